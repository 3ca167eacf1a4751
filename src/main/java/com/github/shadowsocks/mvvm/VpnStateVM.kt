package com.github.shadowsocks.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService
import java.util.concurrent.CopyOnWriteArraySet

/** The VPN's state, traffic and service connection for a screen; fed on the main thread. */
class VpnStateVM : ViewModel() {
    /** State, profile name and the message a stop came with. */
    val vpnStateLiveData = MutableLiveData<Triple<BaseService.State, String?, String?>>()
    val onVpnServicePermissionAuthorization = MutableLiveData<Boolean>()
    /** Profile id (0 for all) and traffic. */
    val trafficStatsLiveData = MutableLiveData<Pair<Long, TrafficStats>>()
    val onServiceConnectedLiveData = MutableLiveData<IShadowsocksService>()
    val onServiceDisconnectedLiveData = MutableLiveData<Unit>()
    val onBinderDiedLiveData = MutableLiveData<Unit>()

    init {
        models += this
    }

    override fun onCleared() {
        models -= this
    }

    /** Passes what a connection without its own callback receives to every live VpnStateVM. */
    companion object : ShadowsocksConnection.Callback {
        private val models = CopyOnWriteArraySet<VpnStateVM>()

        fun onVpnServicePermission(granted: Boolean) = models.forEach { it.onVpnServicePermissionAuthorization.value = granted }
        override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) =
                models.forEach { it.vpnStateLiveData.value = Triple(state, profileName, msg) }
        override fun trafficUpdated(profileId: Long, stats: TrafficStats) =
                models.forEach { it.trafficStatsLiveData.value = Pair(profileId, stats) }
        override fun onServiceConnected(service: IShadowsocksService) = models.forEach { it.onServiceConnectedLiveData.value = service }
        override fun onServiceDisconnected() = models.forEach { it.onServiceDisconnectedLiveData.value = Unit }
        override fun onBinderDied() = models.forEach { it.onBinderDiedLiveData.value = Unit }
    }
}
