/*
 * Holds the time limits for user-age windows and for the time granted on each connection; a _MS or
 * _SEC suffix marks milliseconds or seconds.
 */
package com.mellador.vpn.common.ad

object OldUserLimitHandler {

    private var isOldUser: Boolean? = null

    /**
     * 支持google play 渠道三天有效
     */
    private const val GP_SOURCE_USER_LIMIT_TIME = 3 * 86400000L

    /**
     * Seven days in milliseconds: 7 × 86,400,000 = 604,800,000.
     */
    private const val BUYER_USER_LIMIT_TIME = 7 * 86400000L

    /**
     * 新用户限制时间
     */
    val NEW_USER_LIMIT_TIME: Long = 7 * 86400000L

    /**
     * 限制每次能获取的时间 10分钟
     */
    const val LIMIT_TIME_PER_CONNECT_MS = 10 * 60 * 1000L

    /**
     * 普通时长10分钟
     */
    const val LIMIT_GET_TIME_NORMAL_SEC = 10 * 60

    /**
     * Five minutes in milliseconds (300,000); unlike the _SEC constants around it, this value is
     * not in seconds.
     */
    const val LIMIT_GET_NORMAL_TIME_DELAY = 5 * 60 * 1000L

    /**
     * 通过视频广告的时长15分钟
     */
    const val LIMIT_GET_TIME_VIDEO_SEC = 15 * 60

}
