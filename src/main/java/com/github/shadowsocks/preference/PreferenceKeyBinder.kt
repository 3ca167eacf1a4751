/*
 * Defines one callback that ties an implementer to a key in a PreferenceDataStore.
 */
package com.github.shadowsocks.preference

import androidx.preference.PreferenceDataStore

interface PreferenceKeyBinder {
    fun bind(store: PreferenceDataStore, key: String)
}
