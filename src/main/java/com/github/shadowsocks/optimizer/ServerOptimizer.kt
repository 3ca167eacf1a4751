package com.github.shadowsocks.optimizer

import android.content.Context
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.optimizer.connection.ConnectionUtils
import java.util.concurrent.ConcurrentHashMap

/** Scores of the servers by address (host:port): the ping in ms, lower is better; 0 or less means timed out or not tested. */
object ServerOptimizer {
    private val scores = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun getServerScore(address: String) = scores[address] ?: 0L

    @JvmStatic
    fun saveServerScore(address: String, score: Long) {
        scores[address] = score
    }

    /** Forgets every score, before a new round of pings. */
    @JvmStatic
    fun clearServerScores() = scores.clear()

    /** Pings each server in turn and keeps the ping of each one that answers as its score. */
    @JvmStatic
    fun computeServerScores(context: Context, servers: List<Profile>) = servers.forEach {
        runCatching { saveServerScore(it.formattedAddress, ConnectionUtils.getConnectionResultMultipleSync(context, it)) }
    }

    /** The server with the shortest ping, timed-out ones last, then the highest weight; null for no servers. */
    @JvmStatic
    fun computeBestServer(servers: List<Profile>?): Profile? =
            servers?.minWithOrNull(compareBy<Profile>({ getServerScore(it.formattedAddress).takeIf { s -> s > 0 } ?: Long.MAX_VALUE }, { -it.weight }))
                    ?.apply { score = getServerScore(formattedAddress) }
}
