package com.github.shadowsocks.utils

object Action {
    const val SERVICE = "com.github.shadowsocks.SERVICE"
    const val CLOSE = "com.github.shadowsocks.CLOSE"
    const val RELOAD = "com.github.shadowsocks.RELOAD"
    /** The action of the intent the VPN notification opens the configure activity with. */
    val CLICK_VPN_NOTIFICATION = "com.github.shadowsocks.CLICK_VPN_NOTIFICATION"
}
