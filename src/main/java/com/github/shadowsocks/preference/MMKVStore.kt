package com.github.shadowsocks.preference

import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.KeyValuePair
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile

/**
 * The core's stored state, kept in the KeyValuePair table of the PrivateDatabase; the chosen server
 * is kept as a row of its Profile table.
 */
object MMKVStore {
    private fun long(key: String) = PrivateDatabase.kvPairDao[key]?.long ?: 0L
    private fun putLong(key: String, value: Long) = PrivateDatabase.kvPairDao.insert(KeyValuePair(key).putLong(value))

    var vpnState: BaseService.State
        get() = BaseService.State.values()[long("vpnState").toInt()]
        set(value) { putLong("vpnState", value.ordinal.toLong()) }

    /** Wall-clock time (ms) at which the current session connected; 0 when none. */
    var vpnConnectedTimestamp: Long
        get() = long("vpnConnectedTimestamp")
        set(value) { putLong("vpnConnectedTimestamp", value) }

    /** Bytes sent and received in the current or last session. */
    var txTotal: Long
        get() = long("txTotal")
        set(value) { putLong("txTotal", value) }
    var rxTotal: Long
        get() = long("rxTotal")
        set(value) { putLong("rxTotal", value) }

    /** Seconds of connect time left when it was last set; the notification counts down from it. */
    var serviceUptime: Long
        get() = long("serviceUptime")
        set(value) { putLong("serviceUptime", value) }

    var isConnectVip: Boolean
        get() = PrivateDatabase.kvPairDao["connectVip"]?.boolean ?: false
        set(value) { PrivateDatabase.kvPairDao.insert(KeyValuePair("connectVip").putBoolean(value)) }

    var selectServerType: String?
        get() = PrivateDatabase.kvPairDao["selectServerType"]?.string
        set(value) {
            if (value == null) PrivateDatabase.kvPairDao.delete("selectServerType")
            else PrivateDatabase.kvPairDao.insert(KeyValuePair("selectServerType").putString(value))
        }

    /** The server last chosen to connect to; an empty Profile before the first choice. */
    var bestServer: Profile
        get() = PrivateDatabase.profileDao[long("bestServerId")] ?: Profile()
        set(value) {
            value.id = PrivateDatabase.profileDao.insert(value)
            putLong("bestServerId", value.id)
        }
}
