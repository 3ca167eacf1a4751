package com.github.shadowsocks.bg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.utils.Action

object BaseService {
    /** A state's place in this list is what the service reports to bound clients. */
    enum class State(val canStop: Boolean = false) {
        Idle, Connecting(true), Connected(true), Stopping, Stopped
    }

    /** The running service's state, profile, notification and the binder clients talk to. */
    class Data(service: Interface) {
        var state = State.Idle
        var profile: Profile? = null
        var notification: ServiceNotification? = null
        val binder = Binder(this)
        var closeReceiverRegistered = false
        val closeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == Action.RELOAD) service.reload() else service.stopRunner(null)
            }
        }
    }

    /** Calls arrive on the main thread; the service lives in the app's process. */
    class Binder(private val data: Data) : android.os.Binder(), IShadowsocksService {
        private val callbacks = LinkedHashSet<IShadowsocksServiceCallback>()
        private val bandwidthListeners = LinkedHashSet<IShadowsocksServiceCallback>()
        override val state get() = data.state.ordinal
        override val profileName get() = data.profile?.name

        override fun registerCallback(cb: IShadowsocksServiceCallback) { callbacks += cb }
        override fun unregisterCallback(cb: IShadowsocksServiceCallback) {
            bandwidthListeners -= cb
            callbacks -= cb
        }
        /** A timeout of 0 or less stops the updates; traffic is sent once a second. */
        override fun startListeningForBandwidth(cb: IShadowsocksServiceCallback, timeout: Long) {
            if (timeout > 0) bandwidthListeners += cb else bandwidthListeners -= cb
        }
        override fun stopListeningForBandwidth(cb: IShadowsocksServiceCallback) { bandwidthListeners -= cb }

        fun stateChanged(state: State, msg: String?) =
                callbacks.toList().forEach { it.stateChanged(state.ordinal, profileName, msg) }
        fun trafficUpdated(stats: TrafficStats) = bandwidthListeners.toList().forEach { it.trafficUpdated(0, stats) }
    }

    interface Interface {
        val data: Data
        fun reload()
        fun stopRunner(msg: String?)
    }
}
