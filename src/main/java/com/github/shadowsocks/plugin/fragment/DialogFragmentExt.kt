/*
 * Skips showing a dialog once the fragment manager has saved its state, leaving it unshown.
 */
package com.github.shadowsocks.plugin.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

@JvmOverloads
fun DialogFragment.showIfNotStateSaved(fragmentManager: FragmentManager, tag: String? = null) {
    if (!fragmentManager.isStateSaved) show(fragmentManager, tag)
}
