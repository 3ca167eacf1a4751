package com.github.shadowsocks.optimizer

import com.github.shadowsocks.database.Profile
import java.util.concurrent.ConcurrentHashMap

/** Scores of the servers by address (host:port): higher is better, 0 or less means timed out or not tested. */
object ServerOptimizer {
    private val scores = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun getServerScore(address: String) = scores[address] ?: 0L

    @JvmStatic
    fun saveServerScore(address: String, score: Long) {
        scores[address] = score
    }

    /** The server with the highest score, then the highest weight; null for no servers. */
    @JvmStatic
    fun computeBestServer(servers: List<Profile>?): Profile? =
            servers?.maxWithOrNull(compareBy<Profile>({ getServerScore(it.formattedAddress) }, { it.weight }))
                    ?.apply { score = getServerScore(formattedAddress) }
}
