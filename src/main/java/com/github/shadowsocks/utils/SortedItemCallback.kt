/*
 * Gives SortedList a callback that ignores change notifications, uses equality for identity and
 * content checks, and has a null-safe compare that passes non-null pairs to compareItems.
 */
package com.github.shadowsocks.utils

import androidx.recyclerview.widget.SortedList

abstract class SortedItemCallback<T> : SortedList.Callback<T>() {
    override fun onInserted(position: Int, count: Int) {}
    override fun onRemoved(position: Int, count: Int) {}
    override fun onMoved(fromPosition: Int, toPosition: Int) {}
    override fun onChanged(position: Int, count: Int) {}

    /**
     * Items equal by equals count as the same item and as unchanged content.
     */
    override fun areItemsTheSame(item1: T?, item2: T?): Boolean = item1 == item2

    override fun areContentsTheSame(oldItem: T?, newItem: T?): Boolean = oldItem == newItem

    abstract fun compareItems(o1: T & Any, o2: T & Any): Int

    /*
     * Nulls are sorted after all other items.
     */
    override fun compare(o1: T?, o2: T?): Int {
        if (o1 == null) {
            return if (o2 == null) 0 else 1
        }
        if (o2 == null) {
            return -1
        }
        return compareItems(o1, o2)
    }

}
