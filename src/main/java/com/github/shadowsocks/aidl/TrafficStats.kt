package com.github.shadowsocks.aidl

/** Rates in bytes per second, totals in bytes. */
data class TrafficStats(var txRate: Long = 0L, var rxRate: Long = 0L, var txTotal: Long = 0L, var rxTotal: Long = 0L)
