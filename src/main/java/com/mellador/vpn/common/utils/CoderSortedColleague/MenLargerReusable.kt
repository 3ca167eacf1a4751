/*
 * Supplies RecyclerView's DiffUtil with list sizes and item comparisons, treating a null list as
 * empty and using equals for both the identity check and the content check.
 */
package com.mellador.vpn.common.utils.CoderSortedColleague

import androidx.recyclerview.widget.DiffUtil

class MenLargerReusable<T>(private val oldList: List<T>?, private val newList: List<T>?) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        val oldT = oldList?.get(oldPos)
        val newT = newList?.get(newPos)

        // A null new item never matches, not even a null old item, so it always counts as changed.
        return newT != null && newT == oldT;
    }

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        val oldT = oldList?.get(oldPos)
        val newT = newList?.get(newPos)

        return newT != null && newT == oldT;
    }
}
