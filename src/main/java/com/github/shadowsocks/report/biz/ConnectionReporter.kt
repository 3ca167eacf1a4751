/*
 * Builds connection analytics bundles from the current best server profile and sends them as the
 * "ud_ss_conn_info" event. The shared fields entrance, weight and reconnecting are set by callers
 * and copied into each event, so they must be set before reporting. markConnecting must run before
 * a later report(DISCONNECTED) call, because it records the start time that the duration is
 * measured from. It also consumes the reconnecting flag, setting it back to false.
 */
package com.github.shadowsocks.report.biz

import android.os.Bundle

import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.preference.MMKVStore
import com.bribeza.base.app.BaseApplication

object ConnectionReporter {

    var entrance = ""
    var weight = 0
    private var connectStartTime: Long = 0
    /**
     * When true, the next markConnecting call reports RECONNECTED instead of CONNECTED and then
     * clears the flag.
     */
    var reconnecting = false

    object RouteMode {
        const val USER = "user"
        const val AUTO = "auto"
    }

    /**
     * These are the action codes sent as ss_conn_action; report accepts any of them, but only
     * DISCONNECTED adds a duration.
     */
    object ConnectionAction {
        const val CONNECTED = 10;
        const val STOPPED = 11;
        const val FAILED = 12;
        const val DISCONNECTED = 13
        const val RECONNECTED = 14
    }


    fun report(action: Int) {
        val profile: Profile = MMKVStore.bestServer
        val reportBundle = Bundle()
        reportBundle.putString("ss_conn_entrance", entrance)
        reportBundle.putString("ss_ip", profile.host)
        reportBundle.putInt("ss_port", profile.remotePort)
        reportBundle.putString("ss_region", profile.isoCode)
        reportBundle.putInt("ss_weight", weight)
        reportBundle.putLong(
            "ss_conn_speed",
            com.github.shadowsocks.optimizer.ServerOptimizer.getServerScore(profile.formattedAddress)
        )
        // For a start 90,500 ms earlier, integer division gives a duration of 90.
        if (action == ConnectionAction.DISCONNECTED) {
            // Seconds since the connection was started
            reportBundle.putInt("ss_conn_duration", ((System.currentTimeMillis() - connectStartTime) / 1000).toInt())
        }
        reportBundle.putInt("ss_conn_action", action)
        com.bribeza.base.report.ReportUtils.report(
            BaseApplication.PolesAspectSynchronized.MenLargerReusable(),
            "ud_ss_conn_info",
            reportBundle
        )
    }

    // Records the start time and reports either a connect or a reconnect
    fun markConnecting() {
        connectStartTime = System.currentTimeMillis()
        val profile: Profile = MMKVStore.bestServer
        val reportBundle = Bundle()
        reportBundle.putString("ss_conn_entrance", entrance)
        reportBundle.putString("ss_ip", profile.host)
        reportBundle.putInt("ss_port", profile.remotePort)
        reportBundle.putString("ss_region", profile.isoCode)
        reportBundle.putInt("ss_weight", weight)
        reportBundle.putLong(
            "ss_conn_speed",
            com.github.shadowsocks.optimizer.ServerOptimizer.getServerScore(profile.formattedAddress)
        )
        // Because the flag is read and cleared here, each reconnect is reported only once.
        if (reconnecting) {
            reconnecting = false
            reportBundle.putInt("ss_conn_action", ConnectionAction.RECONNECTED)
        } else {
            reportBundle.putInt("ss_conn_action", ConnectionAction.CONNECTED)
        }
        com.bribeza.base.report.ReportUtils.report(
            BaseApplication.PolesAspectSynchronized.MenLargerReusable(),
            "ud_ss_conn_info",
            reportBundle
        )
    }


}
