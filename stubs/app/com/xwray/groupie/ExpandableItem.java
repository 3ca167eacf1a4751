// Stand-in for Groupie's ExpandableItem (the Groupie list library is not served): a header told its group.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface ExpandableItem {
    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
