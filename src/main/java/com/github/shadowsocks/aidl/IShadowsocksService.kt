package com.github.shadowsocks.aidl

/** The VPN service as a bound client sees it (the service runs in the app's process). */
interface IShadowsocksService {
    val state: Int
    val profileName: String?
    fun registerCallback(cb: IShadowsocksServiceCallback)
    fun unregisterCallback(cb: IShadowsocksServiceCallback)
    fun startListeningForBandwidth(cb: IShadowsocksServiceCallback, timeout: Long)
    fun stopListeningForBandwidth(cb: IShadowsocksServiceCallback)
}
