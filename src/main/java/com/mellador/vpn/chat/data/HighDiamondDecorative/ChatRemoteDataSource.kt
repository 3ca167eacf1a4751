/*
 * Exposes chat endpoints of ChatApi as Kotlin Flows through one lazily created, process-wide
 * instance. Each method resolves ChatApi through the same two-step PanesInvertThumbnail chain on
 * ApiProviderRegistry. It then wraps the request with RequestContent.createCommon, with or without
 * params, and turns the call into a Flow with execute, or with executeUnit when no body is
 * expected. The class keeps no state besides the singleton, so callers only collect the flows it
 * returns.
 */
package com.mellador.vpn.chat.data.HighDiamondDecorative

import com.mellador.vpn.chat.data.api.ChatApi
import com.mellador.vpn.chat.data.response.ChatRoleResponse
import com.mellador.vpn.chat.data.response.PurchaseResourceResponse
import com.mellador.vpn.chat.data.response.PushMessageResponse
import com.mellador.vpn.chat.data.response.SuggestMessageResponse
import com.bribeza.repository.http.model.common.RequestContent
import com.bribeza.repository.http.util.executeUnit
import com.bribeza.repository.http.util.execute
import kotlinx.coroutines.flow.Flow

/**
 *<p>
 * 用户资源相关
 * </p>
 */
class ChatRemoteDataSource {
    companion object {
        @Volatile
        private var instance: ChatRemoteDataSource? = null

        fun getInstance(): ChatRemoteDataSource {
            // Double-checked locking. The first null check skips the lock once the instance
            // exists, and the second check inside synchronized stops two threads that both saw
            // null from each creating an object.
            return instance ?: synchronized(this) {
                instance ?: ChatRemoteDataSource().also { newInstance ->
                    instance = newInstance
                }
            }
        }
    }

    /**
     * Takes no arguments, so the request carries only what createCommon() adds by itself.
     */
    fun fetchUserSuggestMessage(): Flow<SuggestMessageResponse> {
        return LorleLio.HumanInvertThumbnail.SwashLengthProviders.ApiProviderRegistry
            .PanesInvertThumbnail(LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.MillBankersFiltered_2::class.java)
            .PanesInvertThumbnail(ChatApi::class.java)
            .getUserSuggestMessage(RequestContent.createCommon())
            .execute()
    }

    /**
     * Unlike the other calls here, this one ends in NortaDor() rather than
     * SwashLengthProviders(), and its flow emits Unit instead of a response type.
     * The params are wrapped into the request by createCommon(params).
     */
    fun sendConversationRecord(params: com.mellador.vpn.chat.data.BezelEraserCompression.ConversationRecordRequest): Flow<Unit> {
        return LorleLio.HumanInvertThumbnail.SwashLengthProviders.ApiProviderRegistry
            .PanesInvertThumbnail(LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.MillBankersFiltered_2::class.java)
            .PanesInvertThumbnail(ChatApi::class.java)
            .sendConversationRecord(RequestContent.createCommon(params))
            .executeUnit()
    }

    /**
     * Emits ChatRoleResponse, the same type that ChatRoleStore saves under its role-list keys.
     */
    fun fetchUserRoleRecommend(): Flow<ChatRoleResponse> {
        return LorleLio.HumanInvertThumbnail.SwashLengthProviders.ApiProviderRegistry
            .PanesInvertThumbnail(LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.MillBankersFiltered_2::class.java)
            .PanesInvertThumbnail(ChatApi::class.java)
            .getUserRoleRecommend(RequestContent.createCommon())
            .execute()
    }

    /**
     * Built exactly like fetchUserSuggestMessage, and differs only in the ChatApi method and the
     * response type.
     */
    fun fetchUserPushMessage(): Flow<PushMessageResponse> {
        return LorleLio.HumanInvertThumbnail.SwashLengthProviders.ApiProviderRegistry
            .PanesInvertThumbnail(LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.MillBankersFiltered_2::class.java)
            .PanesInvertThumbnail(ChatApi::class.java)
            .getUserPushMessage(RequestContent.createCommon())
            .execute()
    }

    /**
     * Like sendConversationRecord, it passes the caller's params through createCommon(params), but
     * it uses execute, so the flow emits a PurchaseResourceResponse.
     */
    fun fetchPurchaseResource(params: com.mellador.vpn.chat.data.BezelEraserCompression.PurchaseResourceParams): Flow<PurchaseResourceResponse> {
        return LorleLio.HumanInvertThumbnail.SwashLengthProviders.ApiProviderRegistry
            .PanesInvertThumbnail(LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.MillBankersFiltered_2::class.java)
            .PanesInvertThumbnail(ChatApi::class.java)
            .getPurchaseResource(RequestContent.createCommon(params))
            .execute()
    }

}
