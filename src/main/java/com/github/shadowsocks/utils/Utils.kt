package com.github.shadowsocks.utils

import android.util.Log

/** Logs a Throwable the code recovers from. */
fun printLog(t: Throwable) {
    Log.w("shadowsocks", t)
}
