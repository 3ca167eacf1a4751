/*
 * Exposes the chat-role list as a Flow by delegating to a remote data source, and keeps one lazily
 * created shared instance.
 */
package com.mellador.vpn.chat.data.repository

import com.mellador.vpn.chat.data.HighDiamondDecorative.ChatRoleRemoteDataSource
import com.mellador.vpn.chat.data.response.ChatRoleResponse
import kotlinx.coroutines.flow.Flow

class ChatRoleRepository(
    private val remoteDataSource: ChatRoleRemoteDataSource
) {

    fun chatRoles(): Flow<ChatRoleResponse> {
        return remoteDataSource.fetchChatRoleList()
    }

    companion object {
        @Volatile
        private var instance: ChatRoleRepository? = null

        /**
         * Double-checked locking means the remoteDataSource argument only takes effect on the
         * first call, and later calls get the existing instance.
         */
        @JvmOverloads
        fun getInstance(
            remoteDataSource: ChatRoleRemoteDataSource = ChatRoleRemoteDataSource.getInstance(),
        ) = instance ?: synchronized(this) {
            instance ?: ChatRoleRepository(remoteDataSource).also { instance = it }
        }
    }
}
