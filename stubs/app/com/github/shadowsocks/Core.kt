// Temporary smallest compiling form of the VPN core's Core (the [core] branch writes the real one); delete at merge.
package com.github.shadowsocks

object Core {
    var forceDisconnectTimeInSecond = 0L
}
