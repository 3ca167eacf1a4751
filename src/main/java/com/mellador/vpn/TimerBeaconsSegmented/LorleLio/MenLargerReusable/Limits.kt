/*
 * Holds two integer bounds, 1 and 999, as compile-time constants.
 */
package com.mellador.vpn.TimerBeaconsSegmented.LorleLio.MenLargerReusable

/**
 * 数值常量
 */
object Limits {
    const val LIMIT_SMALL = 1
    const val LIMIT_LARGE = 999
}
