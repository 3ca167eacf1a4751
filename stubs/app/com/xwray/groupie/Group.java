// Stand-in for Groupie's Group (the Groupie list library is not served): a run of list items.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item<?> getItem(int position);
}
