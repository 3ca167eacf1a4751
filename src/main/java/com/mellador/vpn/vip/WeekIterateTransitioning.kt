/*
 * Works out how many milliseconds a combo offer has left. It counts either to a fixed end time or
 * to the cached first-open date plus a duration.
 */
package com.mellador.vpn.vip

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper

import com.blankj.utilcode.util.TimeUtils
import com.mellador.vpn.common.constants.HomeCacheConstants
import com.bribeza.iap.server.response.purchase.ComboInfo

object WeekIterateTransitioning {
    const val MINUTE_MILLIS = 60 * 1000L
    const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    const val DAY_MILLIS = 24 * HOUR_MILLIS
    fun remainingMillis(comboInfo: ComboInfo): Long {
        return if (comboInfo.endTime.isNotEmpty()) {
            // The result goes negative once the end time has passed, so callers must handle values
            // at or below zero.
            TimeUtils.string2Millis(comboInfo.endTime) - System.currentTimeMillis()
        } else {
            // stored start time plus the duration given in seconds
            CacheHelper.getLong(HomeCacheConstants.KEY_FIRST_OPEN_DATE, -1L) +
                comboInfo.duration * 1000 - System.currentTimeMillis()
        }
    }

}
