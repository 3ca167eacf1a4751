/*
 * Keeps one lazily created instance and fetches the chat role list as a Flow, going through the
 * API provider registry to ChatRoleApi and sending only the common request fields.
 */
package com.mellador.vpn.chat.data.HighDiamondDecorative

import com.mellador.vpn.chat.data.api.ChatRoleApi
import com.mellador.vpn.chat.data.response.ChatRoleResponse
import com.bribeza.repository.http.model.common.RequestContent
import com.bribeza.repository.http.util.execute
import kotlinx.coroutines.flow.Flow

class ChatRoleRemoteDataSource {
    companion object {
        @Volatile
        private var instance: ChatRoleRemoteDataSource? = null

        fun getInstance(): ChatRoleRemoteDataSource {
            // Reading the @Volatile field first avoids the lock once the instance exists. The null
            // check inside synchronized stops two threads that both saw null from each creating an
            // instance.
            return instance ?: synchronized(this) {
                instance ?: ChatRoleRemoteDataSource().also { newInstance ->
                    instance = newInstance
                }
            }
        }
    }

    /**
     * This goes through ChatRoleApi like defaultChatRoleList, but calls getChatRoleList and emits
     * ChatRoleResponse.
     */
    fun fetchChatRoleList(): Flow<ChatRoleResponse> {
        return LorleLio.HumanInvertThumbnail.SwashLengthProviders.ApiProviderRegistry
            .PanesInvertThumbnail(LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.MillBankersFiltered_2::class.java)
            .PanesInvertThumbnail(ChatRoleApi::class.java)
            .getChatRoleList(RequestContent.createCommon())
            .execute()
    }

}
