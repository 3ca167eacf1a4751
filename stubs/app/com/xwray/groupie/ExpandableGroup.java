// Stand-in for Groupie's ExpandableGroup (the Groupie list library is not served): a header with children shown while expanded.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean expanded;
    GroupAdapter<?> adapter;

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        parent = expandableItem;
        expanded = isExpanded;
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
    }

    public void add(Group group) {
        children.add(group);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onToggleExpanded() {
        expanded = !expanded;
        // This stub redraws the whole list through the adapter that GroupAdapter.update set, or
        // redraws nothing before that, whereas Groupie notifies only the inserted or removed child
        // range.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (expanded) for (Group child : children) count += child.getItemCount();
        return count;
    }

    @Override
    public Item<?> getItem(int position) {
        if (position < parent.getItemCount()) return parent.getItem(position);
        position -= parent.getItemCount();
        for (Group child : children) {
            if (position < child.getItemCount()) return child.getItem(position);
            position -= child.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }
}
