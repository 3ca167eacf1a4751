/*
 * Wraps one binding to the VPN service. connect binds with auto-create, and onServiceConnected
 * then registers the inner callback and, when bandwidthTimeout is above 0, asks for traffic
 * updates. The inner callback forwards each report to the current Callback. A second connect is
 * ignored until disconnect, which unregisters, unbinds and clears the binder, service and
 * callback.
 */
package com.github.shadowsocks.aidl

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.bg.VpnService
import com.github.shadowsocks.mvvm.VpnStateVM
import com.github.shadowsocks.utils.Action

/** Binds to the VPN service and passes its state and traffic to a callback (VpnStateVM when none is given). */
class ShadowsocksConnection(private val listenForDeath: Boolean = false) : ServiceConnection, IBinder.DeathRecipient {
    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun trafficUpdated(profileId: Long, stats: TrafficStats)
        fun onServiceConnected(service: IShadowsocksService)
        fun onServiceDisconnected()
        fun onBinderDied()
    }

    /**
     * Guards connect against binding twice and tells disconnect whether unbindService is due.
     */
    private var connectionActive = false
    private var callback: Callback? = null
    private var binder: IBinder? = null
    var service: IShadowsocksService? = null
        private set
    /**
     * Registered with the service on connection; trafficPersisted reports are dropped.
     */
    private val serviceCallback = object : IShadowsocksServiceCallback.Stub() {
        override fun stateChanged(state: Int, profileName: String?, msg: String?) {
            // The service reports a State by its ordinal, as BaseService.Binder sends it, so the
            // int is turned back into the enum here.
            callback?.stateChanged(BaseService.State.values()[state], profileName, msg)
        }
        override fun trafficUpdated(profileId: Long, stats: TrafficStats) {
            callback?.trafficUpdated(profileId, stats)
        }
        override fun trafficPersisted(profileId: Long) {}
    }

    /** Milliseconds between traffic updates; 0 stops them. */
    var bandwidthTimeout = 0L
        set(value) {
            // Only a bound service is told; before binding the value is just stored and
            // onServiceConnected applies it.
            service?.run { if (value > 0) startListeningForBandwidth(serviceCallback, value) else stopListeningForBandwidth(serviceCallback) }
            field = value
        }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // Any other kind of binder is ignored, so service stays null.
        val service = binder as? IShadowsocksService ?: return
        this.binder = binder
        this.service = service
        // Linked only when asked for at construction; disconnect unlinks under the same flag.
        if (listenForDeath) binder.linkToDeath(this, 0)
        service.registerCallback(serviceCallback)
        if (bandwidthTimeout > 0) service.startListeningForBandwidth(serviceCallback, bandwidthTimeout)
        callback?.onServiceConnected(service)
    }

    /**
     * The service object is dropped but connectionActive stays true, so connect still does nothing
     * until disconnect runs.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        service?.unregisterCallback(serviceCallback)
        callback?.onServiceDisconnected()
        service = null
        binder = null
    }

    /**
     * Reached only when listenForDeath linked the binder; unbinding and unlinking are left for
     * disconnect.
     */
    override fun binderDied() {
        service = null
        callback?.onBinderDied()
    }

    fun connect(context: Context, callback: Callback?) {
        if (connectionActive) return
        connectionActive = true
        this.callback = callback ?: VpnStateVM
        context.bindService(Intent(context, VpnService::class.java).setAction(Action.SERVICE), this, Context.BIND_AUTO_CREATE)
    }

    fun disconnect(context: Context) {
        service?.unregisterCallback(serviceCallback)
        // unbindService throws IllegalArgumentException for a binding the system does not know,
        // and that is ignored here.
        if (connectionActive) try {
            context.unbindService(this)
        } catch (_: IllegalArgumentException) { }
        connectionActive = false
        if (listenForDeath) binder?.unlinkToDeath(this, 0)
        binder = null
        service = null
        callback = null
    }
}
