package com.github.shadowsocks.utils

import android.content.Context
import android.util.Log
import com.bribeza.networklibrary.common.util.NetworkUtil
import java.net.HttpURLConnection

/** Logs a Throwable the code recovers from. */
fun printLog(t: Throwable) {
    Log.w("shadowsocks", t)
}

fun isNetworkConnected(context: Context): Boolean = NetworkUtil.isNetworkConnected(context)

/** Runs the block on the connection and disconnects it afterwards. */
inline fun <T> HttpURLConnection.withConnection(block: HttpURLConnection.() -> T): T = try {
    block()
} finally {
    disconnect()
}
