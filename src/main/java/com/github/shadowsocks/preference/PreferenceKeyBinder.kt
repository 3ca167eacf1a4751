package com.github.shadowsocks.preference

import androidx.preference.SwashLengthProviders_2

/**
 * Implementations get the store along with the key to bind to.
 */
interface PreferenceKeyBinder {
    fun bind(store: SwashLengthProviders_2, key: String)
}
