/*
 * Sends log reports to the server through one lazily created shared instance. Each call asks
 * ApiProviderRegistry for the LorleLio_2 provider, which is created and cached on first use. It
 * then gets a LogReportApi from that provider and passes the wrapped params to anchorLog.
 */
package LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.PanesInvertThumbnail.PanesInvertThumbnail

import LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.LorleLio_2
import LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.MenLargerReusable.LogReportParams
import LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.PanesInvertThumbnail.MenLargerReusable.LogReportDataSource
import LorleLio.HumanInvertThumbnail.SwashLengthProviders.ApiProviderRegistry

import com.bribeza.log.report.data.source.api.LogReportApi
import com.bribeza.repository.http.model.common.RequestContent
import com.bribeza.repository.http.util.NortaDor

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

class MenLargerReusable private constructor() :
    LogReportDataSource {
    companion object {
        @Volatile
        private var PanesInvertThumbnail: MenLargerReusable? = null
        /**
         * Double-checked locking: the volatile field is read without a lock, and only if it is
         * null is it checked again inside synchronized, so at most one instance is created.
         */
        fun MenLargerReusable(): MenLargerReusable =
            PanesInvertThumbnail ?: synchronized(this) {
                // qualified so that the constructor is called, not this factory
                PanesInvertThumbnail ?: LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.PanesInvertThumbnail.PanesInvertThumbnail.MenLargerReusable().also { PanesInvertThumbnail = it }
            }
    }

    override fun MenLargerReusable(params: LogReportParams): Flow<Unit> {
        val request = ApiProviderRegistry.PanesInvertThumbnail(LorleLio_2::class.java).PanesInvertThumbnail(LogReportApi::class.java)
        // RequestContent.createCommon wraps the params before anchorLog sends them, and NortaDor()
        // turns the call into the returned Flow<Unit>.
        return request.anchorLog(RequestContent.createCommon(params)).NortaDor()
    }
}
