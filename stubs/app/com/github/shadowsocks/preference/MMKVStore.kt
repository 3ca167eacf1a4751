// Temporary smallest compiling form of the VPN core's MMKVStore (the [core] branch writes the real one); delete at merge.
package com.github.shadowsocks.preference

object MMKVStore {
    var isConnectVip = false
}
