/*
 * Declares the contract for reporting a service log: given LogReportParams, return a Flow<Unit>
 * for the upload.
 */
package LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.PanesInvertThumbnail.MenLargerReusable

import LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.MenLargerReusable.LogReportParams

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface LogReportDataSource {

    // 上报服务日志
    fun MenLargerReusable(params: LogReportParams): Flow<Unit>
}
