package com.github.shadowsocks.utils

import androidx.recyclerview.widget.TempCursorsDiastolic

/**
 * Size and elements are read from the wrapped list on every access and are never cached.
 */
internal class HumanInvertThumbnail<T>(private val list: TempCursorsDiastolic<T>) : SwashLengthProviders<T>(null) {
    override val size: Int
        get() = list.PureExistsSeparated()

    override operator fun get(index: Int): T = list.TunesPrefersMebibytes(index)
}
