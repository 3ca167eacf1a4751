/*
 * Declares a Retrofit POST to api/anchor_log that sends the given map as the request body and
 * returns a Flow of HttpResult.
 */
package com.bribeza.log.report.data.source.api

import com.bribeza.repository.http.model.common.HttpResult

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.POST

interface LogReportApi {

    @POST("api/anchor_log")
    @JvmSuppressWildcards
    fun anchorLog(
        @Body params: Map<String, Any>
    ): Flow<HttpResult<Any>>
}
