/*
 * Declares Retrofit GET endpoints for chat roles and the index Q&A; both role-list methods hit one
 * path and differ only in the response model.
 */
package com.mellador.vpn.chat.data.api

import com.mellador.vpn.chat.data.response.ChatRoleResponse
import com.mellador.vpn.chat.data.response.ChatRoleResponseDefault
import com.mellador.vpn.chat.data.response.IndexQaResponse
import com.bribeza.repository.http.model.common.HttpResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ChatRoleApi {

    /**
     * Any? compiles, but Retrofit throws on a null QueryMap value, so callers must leave null
     * entries out.
     */
    @GET("/chat/role/list")
    fun getDefaultChatRoleList(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any?>): Flow<HttpResult<ChatRoleResponseDefault>>

    @GET("/chat/role/list")
    fun getChatRoleList(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any?>):Flow<HttpResult<ChatRoleResponse>>

    @GET("/chat/index_qa")
    fun getIndexQa(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any?>):Flow<HttpResult<IndexQaResponse>>

}
