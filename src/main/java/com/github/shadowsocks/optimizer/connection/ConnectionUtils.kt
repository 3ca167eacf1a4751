package com.github.shadowsocks.optimizer.connection

import android.content.Context
import com.github.shadowsocks.database.Profile
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/** The ping of a server: the time a TCP connection to its host and port takes. */
object ConnectionUtils {
    private const val TRIES = 3
    private const val TIMEOUT_MS = 2000

    /** Average connect time in ms over the tries that succeed; throws when none does. */
    @JvmStatic
    fun getConnectionResultMultipleSync(context: Context, profile: Profile): Long {
        var total = 0L
        var ok = 0
        var last: IOException? = null
        repeat(TRIES) {
            val start = System.nanoTime()
            try {
                Socket().use { it.connect(InetSocketAddress(profile.host, profile.remotePort), TIMEOUT_MS) }
                total += (System.nanoTime() - start) / 1_000_000
                ok++
            } catch (e: IOException) {
                last = e
            }
        }
        if (ok == 0) throw last ?: IOException("no connection to ${profile.host}")
        return maxOf(1L, total / ok)
    }
}
