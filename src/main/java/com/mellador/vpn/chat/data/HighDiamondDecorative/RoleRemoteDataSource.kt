/*
 * Fetches the default chat role list from ChatRoleApi as a Flow of ChatRoleResponseDefault. It
 * uses the same ApiProviderRegistry chain, createCommon() request and execute conversion as
 * ChatRemoteDataSource, and the same volatile, double-checked singleton.
 */
package com.mellador.vpn.chat.data.HighDiamondDecorative

import com.mellador.vpn.chat.data.api.ChatRoleApi
import com.mellador.vpn.chat.data.response.ChatRoleResponseDefault
import com.bribeza.repository.http.model.common.RequestContent
import com.bribeza.repository.http.util.execute
import kotlinx.coroutines.flow.Flow

class RoleRemoteDataSource {
    companion object {
        @Volatile
        private var instance: RoleRemoteDataSource? = null

        fun getInstance(): RoleRemoteDataSource {
            // The check runs again inside synchronized, so concurrent first callers still end up
            // sharing one instance.
            return instance ?: synchronized(this) {
                instance ?: RoleRemoteDataSource().also { newInstance ->
                    instance = newInstance
                }
            }
        }
    }

    fun defaultChatRoleList(): Flow<ChatRoleResponseDefault> {
        return LorleLio.HumanInvertThumbnail.SwashLengthProviders.ApiProviderRegistry
            .PanesInvertThumbnail(LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.MillBankersFiltered_2::class.java)
            .PanesInvertThumbnail(ChatRoleApi::class.java)
            .getDefaultChatRoleList(RequestContent.createCommon())
            .execute()
    }
}
