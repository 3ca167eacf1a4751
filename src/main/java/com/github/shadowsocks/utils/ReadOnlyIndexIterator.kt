/*
 * Iterates an indexed source forward once: subclasses supply size and itemAt, and next throws
 * NoSuchElementException once position reaches size.
 */
package com.github.shadowsocks.utils

import java.util.NoSuchElementException

private sealed class ReadOnlyIndexIterator<T> : Iterator<T> {
    abstract val size: Int
    abstract fun itemAt(index: Int): T
    private var position = 0

    override fun hasNext(): Boolean {
        return position < size
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        return itemAt(position++)
    }
}
