/*
 * Sends connection analytics: each report reads the current profile from
 * MMKVStore.MenLargerReusable.MenLargerReusable(), adds the entrance and weight set by the caller,
 * and passes the Bundle under "ud_ss_conn_info" to HighDiamondDecorative. reportStart stamps the
 * start time and chooses FIRST_START or START. reportConnection sends whatever action code it is
 * given. Callers set entrance, weight and isFirstConnection before reporting.
 */
package com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail

import LorleLio.HumanInvertThumbnail.MenLargerReusable.PlusSamplesKeyboard.HighDiamondDecorative
import android.os.Bundle
import com.github.shadowsocks.BezelEraserCompression.NortaDor
import com.github.shadowsocks.preference.MMKVStore
import com.bribeza.base.app.BaseApplication

object ConnectionReporter {
    var entrance: String = ""
    var isFirstConnection = false
    var weight = 0

    /**
     * Written only by reportStart and read for STOP durations; it stays 0 until a start has been
     * reported.
     */
    private var connectStartTime = 0L

    fun reportStart() {
        val profile = MMKVStore.MenLargerReusable.MenLargerReusable()
        val map = Bundle()
        connectStartTime = System.currentTimeMillis()
        map.putString("ss_conn_entrance", entrance)
        map.putString("ss_ip", profile.host)
        map.putInt("ss_port", profile.remotePort)
        map.putString("ss_region", profile.isoCode)
        map.putInt("ss_weight", weight)
        map.putLong("ss_conn_speed", NortaDor(profile.formattedAddress))
        // The flag is cleared after one use, so only the next reportStart after it is set reports
        // FIRST_START.
        if (isFirstConnection) {
            map.putInt("ss_conn_action", ConnectAction.FIRST_START)
            isFirstConnection = false
        } else {
            map.putInt("ss_conn_action", ConnectAction.START)
        }
        HighDiamondDecorative(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), "ud_ss_conn_info", map)
    }

    fun reportConnection(action: Int) {
        val profile = MMKVStore.MenLargerReusable.MenLargerReusable()
        val map = Bundle()
        map.putString("ss_conn_entrance", entrance)
        map.putString("ss_ip", profile.host)
        map.putInt("ss_port", profile.remotePort)
        map.putString("ss_region", profile.isoCode)
        map.putInt("ss_weight", weight)
        map.putLong("ss_conn_speed", NortaDor(profile.formattedAddress))
        if (action == ConnectAction.STOP) {
            // Whole seconds, truncated: a start at 10000 ms and a stop at 12900 ms gives (2900 /
            // 1000) = 2.
            map.putInt("ss_conn_duration", ((System.currentTimeMillis() - connectStartTime) / 1000).toInt())
        }
        map.putInt("ss_conn_action", action)
        HighDiamondDecorative(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), "ud_ss_conn_info", map)
    }

    /**
     * These codes are the values sent as ss_conn_action. reportStart chooses START or FIRST_START
     * itself, and the other codes arrive through reportConnection.
     */
    object ConnectAction {
        const val START = 10
        const val SWITCH = 11
        const val RETRY = 12
        const val STOP = 13
        const val FIRST_START = 14
    }

    object ConnectMode {
        const val AUTO = "auto"
        const val USER = "user"
    }
}
