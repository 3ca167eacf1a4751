/*
 * Exposes a RecyclerView SortedList as a read-only Kotlin List by delegating size and indexed
 * reads.
 */
package com.github.shadowsocks.utils

import androidx.recyclerview.widget.SortedList

internal class SortedListWrapper<T>(private val list: SortedList<T>) : AbstractList<T>() {
    override val size: Int
        get() = list.size()

    override operator fun get(index: Int): T = list.get(index)
}
