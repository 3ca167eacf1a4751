/*
 * onStartCommand registers the close and reload receiver, shows the notification and posts
 * startRunner to the main-looper handler. startRunner builds the TUN interface and starts the
 * tunnel, then resets the stored totals and schedules monitor every second. A failure there goes
 * to stopRunner with its message. reload and stopRunner both cancel monitor and stop the tunnel
 * first. Every state change goes through changeState, which updates the store, the notification
 * and bound clients in that order.
 */
package com.github.shadowsocks.bg

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import com.github.shadowsocks.AppConfig
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService.State
import com.github.shadowsocks.preference.MMKVStore
import com.github.shadowsocks.utils.Action
import java.net.InetAddress

/**
 * The VPN: sets up the TUN interface for the stored best server, hands it to the packet tunnel (which
 * opens it and carries the packets), and reports state and traffic (once a second, also stored for
 * the summary) until it is stopped.
 */
class VpnService : android.net.VpnService(), BaseService.Interface {
    override val data = BaseService.Data(this)
    val tunnel = PacketTunnel()
    private val handler = Handler(Looper.getMainLooper())
    private var last = TrafficStats()
    private val monitor = object : Runnable {
        override fun run() {
            val tx = tunnel.txTotal
            val rx = tunnel.rxTotal
            // Rates are the change since the previous tick, one second earlier: totals of 5000
            // then 8000 sent bytes give a tx rate of 3000.
            last = TrafficStats(tx - last.txTotal, rx - last.rxTotal, tx, rx)
            MMKVStore.txTotal = tx
            MMKVStore.rxTotal = rx
            data.binder.trafficUpdated(last)
            // A forceDisconnectAt of 0 never matches because the range starts at 1. Once the
            // elapsed clock reaches a set time, the loop ends by stopping the VPN instead of
            // reposting.
            if (Core.forceDisconnectAt in 1..SystemClock.elapsedRealtime()) stopRunner(null)
            else handler.postDelayed(this, 1000)
        }
    }

    override fun onBind(intent: Intent): IBinder? =
            if (intent.action == Action.SERVICE) data.binder else super.onBind(intent)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Starts that arrive while Connecting, Connected or Stopping are ignored.
        if (data.state != State.Idle && data.state != State.Stopped) return START_NOT_STICKY
        val profile = MMKVStore.bestServer
        data.profile = profile
        val filter = IntentFilter(Action.CLOSE).apply { addAction(Action.RELOAD) }
        // From API 33 a runtime receiver must declare whether it is exported; Core sends CLOSE and
        // RELOAD to this package with setPackage.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(data.closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(data.closeReceiver, filter)
        // Lets stopRunner unregister exactly once, since unregistering a receiver that is not
        // registered throws.
        data.closeReceiverRegistered = true
        changeState(State.Connecting)
        data.notification = ServiceNotification(this, State.Connecting, Core.CHANNEL_ID)
        // Posted rather than called, so onStartCommand returns before the tunnel is built.
        handler.post(::startRunner)
        return START_NOT_STICKY
    }

    private fun startRunner() {
        // Null when no best server was stored, or when stopRunner cleared the profile before this
        // post ran.
        val profile = data.profile ?: return
        try {
            val builder = Builder().setSession(profile.formattedAddress).setMtu(1500)
                    .addAddress(ipv4(172, 19, 0, 1), 30).addRoute(ipv4(0, 0, 0, 0), 0).addDnsServer(ipv4(172, 19, 0, 2))
            // individual holds one package name per line; blank lines are skipped and packages
            // that are not installed are ignored. bypass excludes the listed apps instead of
            // keeping only them.
            if (profile.proxyApps) profile.individual.split('\n').filter { it.isNotBlank() }.forEach {
                try {
                    if (profile.bypass) builder.addDisallowedApplication(it) else builder.addAllowedApplication(it)
                } catch (_: PackageManager.NameNotFoundException) { }
            }
            tunnel.start(builder, profile.host, profile.remotePort, profile.password, profile.method,
                    AppConfig.proxyPort, AppConfig.dnsPort)
        } catch (e: Exception) {
            // Any failure while building or starting stops the service and reports the message, or
            // else the exception's class name.
            return stopRunner(e.message ?: e.javaClass.simpleName)
        }
        // Cleared so the first monitor tick measures its rate from zero.
        last = TrafficStats()
        MMKVStore.txTotal = 0
        MMKVStore.rxTotal = 0
        MMKVStore.vpnConnectedTimestamp = System.currentTimeMillis()
        changeState(State.Connected)
        handler.postDelayed(monitor, 1000)
    }

    /**
     * Builds an address from four values, e.g. ipv4(172, 19, 0, 1); each value is cut to a byte.
     */
    private fun ipv4(vararg b: Int) = InetAddress.getByAddress(ByteArray(4) { b[it].toByte() })

    private fun stopTunnel() {
        // Cancels the pending tick first so no monitor run follows the tunnel stop.
        handler.removeCallbacks(monitor)
        tunnel.stop()
    }

    /** Switches a running VPN to the stored best server without stopping it. */
    override fun reload() {
        // Only Connecting or Connected can switch; the state returns to Connecting until the
        // posted startRunner connects again.
        if (!data.state.canStop) return
        stopTunnel()
        data.profile = MMKVStore.bestServer
        changeState(State.Connecting)
        handler.post(::startRunner)
    }

    override fun stopRunner(msg: String?) {
        // Repeated calls return here, e.g. onDestroy after stopSelf has already stopped the
        // runner.
        if (data.state == State.Stopping || data.state == State.Stopped) return
        changeState(State.Stopping)
        stopTunnel()
        if (data.closeReceiverRegistered) {
            unregisterReceiver(data.closeReceiver)
            data.closeReceiverRegistered = false
        }
        data.notification?.shutdown()
        data.notification = null
        // Stopped goes out carrying msg while the profile is still set, so clients still get its
        // name; the profile is cleared only after.
        changeState(State.Stopped, msg)
        data.profile = null
        stopSelf()
    }

    private fun changeState(state: State, msg: String? = null) {
        data.state = state
        MMKVStore.vpnState = state
        data.notification?.onStateChanged(state)
        data.binder.stateChanged(state, msg)
    }

    /**
     * Called when the system withdraws the VPN; it stops the same way a close broadcast does.
     */
    override fun onRevoke() = stopRunner(null)

    override fun onDestroy() {
        stopRunner(null)
        super.onDestroy()
    }
}
