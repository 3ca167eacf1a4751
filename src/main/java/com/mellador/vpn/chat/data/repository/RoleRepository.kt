/*
 * Exposes the remote source's default chat role list as a Flow through one lazily created, shared
 * repository.
 */
package com.mellador.vpn.chat.data.repository

import com.mellador.vpn.chat.data.HighDiamondDecorative.RoleRemoteDataSource
import com.mellador.vpn.chat.data.response.ChatRoleResponseDefault
import kotlinx.coroutines.flow.Flow

class RoleRepository(
    private val remoteDataSource: RoleRemoteDataSource
) {

    companion object {
        @Volatile
        private var INSTANCE: RoleRepository? = null

        @JvmOverloads
        fun getInstance(
            remoteDataSource: RoleRemoteDataSource = RoleRemoteDataSource.getInstance()
        ): RoleRepository =
            INSTANCE ?: synchronized(this) {
                // The second null check under the lock stops racing threads from building two
                // instances; remoteDataSource arguments passed to later calls are ignored.
                INSTANCE ?: RoleRepository(remoteDataSource).also { INSTANCE = it }
            }
    }

    fun chatRoleDefaults(): Flow<ChatRoleResponseDefault> = remoteDataSource.defaultChatRoleList()
}
