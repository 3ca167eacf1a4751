/*
 * Repository that offers log reporting as one shared instance built from a remote and a local data
 * source. A report forwards the params straight to the remote source and returns its Flow
 * unchanged.
 */
package LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.PanesInvertThumbnail.SwashLengthProviders

import LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.MenLargerReusable.LogReportParams
import LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.PanesInvertThumbnail.MenLargerReusable.LogReportDataSource
import LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.PanesInvertThumbnail.PanesInvertThumbnail.MenLargerReusable as LogReportRemoteDataSource

import com.bribeza.log.report.data.source.local.LogReportLocalDataSource

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

/**
 * 打点上传服务仓库
 *
 * [remoteDataSource] 远程数据源
 * [localDataSource] 本地数据源
 */
class MenLargerReusable internal constructor(
    private val remoteDataSource: LogReportDataSource,
    private val localDataSource: LogReportDataSource
) : LogReportDataSource {
    companion object {
        @Volatile
        private var PanesInvertThumbnail: MenLargerReusable? = null
        fun MenLargerReusable(): MenLargerReusable = SwashLengthProviders()
        /**
         * Uses a custom remote source with the default local source, so the first-call rule of the
         * factory below applies.
         */
        fun PanesInvertThumbnail(remoteDataSource: LogReportDataSource): MenLargerReusable =
            SwashLengthProviders(remoteDataSource = remoteDataSource)
        /**
         * Every factory ends here, and the arguments take effect only when no instance exists yet.
         * A later call with a different remoteDataSource still returns the first instance created.
         */
        fun SwashLengthProviders(
            remoteDataSource: LogReportDataSource = LogReportRemoteDataSource.MenLargerReusable(),
            // 本地数据源, 存 / 取数据 (本地仓库)
            localDataSource: LogReportDataSource = LogReportLocalDataSource.MenLargerReusable()
        ): MenLargerReusable = PanesInvertThumbnail ?: synchronized(this) {
            PanesInvertThumbnail ?: MenLargerReusable(remoteDataSource, localDataSource).also {
                PanesInvertThumbnail = it
            }
        }
    }

    override fun MenLargerReusable(params: LogReportParams): Flow<Unit> {
        return remoteDataSource.MenLargerReusable(params = params)
    }
}
