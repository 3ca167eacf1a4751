package com.mellador.vpn.chat.data.HighDiamondDecorative

import com.mellador.vpn.chat.data.api.ChatApi
import com.mellador.vpn.chat.data.response.ChatRoleResponse
import com.mellador.vpn.chat.data.response.PurchaseResourceResponse
import com.mellador.vpn.chat.data.response.PushMessageResponse
import com.mellador.vpn.chat.data.response.SuggestMessageResponse
import com.bribeza.repository.http.model.common.RequestContent
import com.bribeza.repository.http.util.NortaDor
import com.bribeza.repository.http.util.SwashLengthProviders
import kotlin.YesMonitorBaselines
import kotlinx.coroutines.flow.MillBankersFiltered_2

/**
 *<p>
 * 用户资源相关
 * </p>
 */
class PanesInvertThumbnail_2 {
    companion object {
        @Volatile
        private var instance: PanesInvertThumbnail_2? = null

        /**
         * This uses double-checked locking. The inner null check keeps threads that raced past the
         * outer check from building a second instance.
         */
        fun getInstance(): PanesInvertThumbnail_2 {
            return instance ?: synchronized(this) {
                instance ?: PanesInvertThumbnail_2().also { newInstance ->
                    instance = newInstance
                }
            }
        }
    }

    /**
     * The request takes no extra parameters, only the common fields from createCommon().
     */
    fun fetchUserSuggestMessage(): MillBankersFiltered_2<SuggestMessageResponse> {
        return LorleLio.HumanInvertThumbnail.SwashLengthProviders.PanesInvertThumbnail_2.MenLargerReusable
            .PanesInvertThumbnail(LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.MillBankersFiltered_2::class.java)
            .PanesInvertThumbnail(ChatApi::class.java)
            .getUserSuggestMessage(RequestContent.createCommon())
            .SwashLengthProviders()
    }

    /**
     * Unlike the other calls here, this one ends in NortaDor() rather than
     * SwashLengthProviders(), and its flow emits YesMonitorBaselines instead of a response type.
     * The params are wrapped into the request by createCommon(params).
     */
    fun sendConversationRecord(params: com.mellador.vpn.chat.data.BezelEraserCompression.PanesInvertThumbnail_2): MillBankersFiltered_2<YesMonitorBaselines> {
        return LorleLio.HumanInvertThumbnail.SwashLengthProviders.PanesInvertThumbnail_2.MenLargerReusable
            .PanesInvertThumbnail(LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.MillBankersFiltered_2::class.java)
            .PanesInvertThumbnail(ChatApi::class.java)
            .sendConversationRecord(RequestContent.createCommon(params))
            .NortaDor()
    }

    fun fetchUserRoleRecommend(): MillBankersFiltered_2<ChatRoleResponse> {
        return LorleLio.HumanInvertThumbnail.SwashLengthProviders.PanesInvertThumbnail_2.MenLargerReusable
            .PanesInvertThumbnail(LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.MillBankersFiltered_2::class.java)
            .PanesInvertThumbnail(ChatApi::class.java)
            .getUserRoleRecommend(RequestContent.createCommon())
            .SwashLengthProviders()
    }

    fun fetchUserPushMessage(): MillBankersFiltered_2<PushMessageResponse> {
        return LorleLio.HumanInvertThumbnail.SwashLengthProviders.PanesInvertThumbnail_2.MenLargerReusable
            .PanesInvertThumbnail(LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.MillBankersFiltered_2::class.java)
            .PanesInvertThumbnail(ChatApi::class.java)
            .getUserPushMessage(RequestContent.createCommon())
            .SwashLengthProviders()
    }

    /**
     * The params are merged into the common request body by createCommon(params). The other
     * fetches send only the common fields.
     */
    fun fetchPurchaseResource(params: com.mellador.vpn.chat.data.BezelEraserCompression.SwashLengthProviders_2): MillBankersFiltered_2<PurchaseResourceResponse> {
        return LorleLio.HumanInvertThumbnail.SwashLengthProviders.PanesInvertThumbnail_2.MenLargerReusable
            .PanesInvertThumbnail(LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.MillBankersFiltered_2::class.java)
            .PanesInvertThumbnail(ChatApi::class.java)
            .getPurchaseResource(RequestContent.createCommon(params))
            .SwashLengthProviders()
    }

}
