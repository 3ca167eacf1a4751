/*
 * Provides a local LogReportDataSource that does nothing. Its report method returns a cold flow
 * that completes without emitting, and getInstance hands out one shared instance.
 */
package com.bribeza.log.report.data.source.local

import LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.MenLargerReusable.LogReportParams as AnchorLogParams
import LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.PanesInvertThumbnail.MenLargerReusable.LogReportDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LogReportLocalDataSource private constructor() : LogReportDataSource{
    override fun MenLargerReusable(params: AnchorLogParams): Flow<Unit> = flow {
        // Nothing is handled locally; the flow completes without emitting.
    }

    companion object {
        @Volatile
        private var INSTANCE: LogReportDataSource? = null

        fun getInstance(): LogReportDataSource {
            // The volatile read skips the lock once INSTANCE is set. The second check inside
            // synchronized stops two racing threads from each creating an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LogReportLocalDataSource().also { INSTANCE = it }
            }
        }
    }

}
