/*
 * Declares the chat backend's HTTP endpoints, which Retrofit turns into a working client from
 * these annotations. GET calls take a QueryMap, whose entries become query parameters. The other
 * calls POST a map that a converter serializes as the request body. Each method returns a Flow of
 * HttpResult, so the Retrofit instance must have a call adapter that can produce a Flow.
 */
package com.mellador.vpn.chat.data.api

import com.mellador.vpn.chat.data.response.ChatResponse
import com.mellador.vpn.chat.data.response.ChatRoleResponse
import com.mellador.vpn.chat.data.response.ChatSuggestResponse
import com.mellador.vpn.chat.data.response.ChatToolListResponse
import com.mellador.vpn.chat.data.response.CreateResultResponse
import com.mellador.vpn.chat.data.response.InterestListResponse
import com.mellador.vpn.chat.data.response.PurchaseResourceResponse
import com.mellador.vpn.chat.data.response.PushMessageResponse
import com.mellador.vpn.chat.data.response.SpeechToTextResponse
import com.mellador.vpn.chat.data.response.SuggestMessageResponse
import com.mellador.vpn.chat.data.response.UploadUrlResponse
import com.bribeza.repository.http.model.common.HttpResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ChatApi {

    @GET("/chat/user/interest/list")
    fun getInterestList(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>): Flow<HttpResult<InterestListResponse>>

    /**
     * Shares the /v2/chat path with getAiCreateResult, and the response is parsed into whichever
     * model the chosen method declares.
     */
    @POST("/v2/chat")
    fun getGptAnswer(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): Flow<HttpResult<ChatResponse>>

    @POST("/gcs/speech/upload/url")
    fun getSpeechUploadUrl(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): Flow<HttpResult<UploadUrlResponse>>

    @POST("/chat/speech_to_text")
    fun getSpeechToText(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): Flow<HttpResult<SpeechToTextResponse>>

    /**
     * The response is typed Any, so no response model is bound for this call, and the same holds
     * for chatUserUpdate.
     */
    @POST("/chat/user/conversation/record")
    fun sendConversationRecord(@Body requestBody: Map<String, @JvmSuppressWildcards Any>):Flow<HttpResult<Any>>

    @GET("/chat/tool/list")
    fun getChatToolList(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>): Flow<HttpResult<ChatToolListResponse>>

    @POST("/v2/chat")
    fun getAiCreateResult(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): Flow<HttpResult<CreateResultResponse>>

    @GET("/chat/user/message/recommend")
    fun getUserSuggestMessage(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>): Flow<HttpResult<SuggestMessageResponse>>

    @POST("/chat/suggest")
    fun getChatSuggest(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): Flow<HttpResult<ChatSuggestResponse>>

    @POST("/chat/user/role/recommend")
    fun getUserRoleRecommend(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): Flow<HttpResult<ChatRoleResponse>>

    @POST("/chat/user/role/push_message")
    fun getUserPushMessage(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): Flow<HttpResult<PushMessageResponse>>

    @POST("/chat/user/update")
    fun chatUserUpdate(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): Flow<HttpResult<Any>>

    @POST("/chat/pay/resource")
    fun getPurchaseResource(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): Flow<HttpResult<PurchaseResourceResponse>>

}
