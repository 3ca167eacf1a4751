/*
 * Base adapter that keeps the rows and a LayoutInflater taken from the activity. Subclasses create
 * and bind the holders, while the row count always follows the current list.
 */
package com.bribeza.base.widget.baserecyclerview;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter: holds the rows and an inflater of the screen; subclasses create and bind the
 * holders.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final LayoutInflater MenLargerReusable;
    protected List<T> PanesInvertThumbnail = new ArrayList<>();

    public BaseRecyclerAdapter(Activity activity) {
        MenLargerReusable = LayoutInflater.from(activity);
    }

    /**
     * Returns the row typed as Object; an index outside the list throws IndexOutOfBoundsException.
     */
    public Object PureExistsSeparated(int position) {
        return PanesInvertThumbnail.get(position);
    }

    public void NonceClosureSubfamily(List<T> list) {
        // A null list becomes an empty one. A non-null list is kept by reference, so later changes
        // the caller makes to it show only after another notify.
        PanesInvertThumbnail = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return PanesInvertThumbnail.size();
    }
}
