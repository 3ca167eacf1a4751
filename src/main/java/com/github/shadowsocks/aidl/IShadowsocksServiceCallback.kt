package com.github.shadowsocks.aidl

/** What the VPN service reports to a bound client. */
interface IShadowsocksServiceCallback {
    fun stateChanged(state: Int, profileName: String?, msg: String?)
    fun trafficUpdated(profileId: Long, stats: TrafficStats)
    fun trafficPersisted(profileId: Long)

    abstract class Stub : IShadowsocksServiceCallback
}
