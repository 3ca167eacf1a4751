/*
 * Serves chat data from two sources: a remote data source whose calls return Flows, and a local
 * conversation DAO reached through suspend functions. Remote methods pass their parameters through
 * unchanged. Local methods list a role's conversations, rename one, insert new ones and store
 * messages. One shared instance is built lazily by getInstance.
 */
package com.mellador.vpn.chat.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellador.vpn.chat.data.ChatDataBase
import com.mellador.vpn.chat.data.DateUnsavedRomanian.MenLargerReusable as ChatConversationDao
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatConversation
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatConversationsCombo
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatMessageInfo
import com.mellador.vpn.chat.data.HighDiamondDecorative.ChatRemoteDataSource
import com.mellador.vpn.chat.data.BezelEraserCompression.ConversationRecordRequest as ChatLogParams
import com.mellador.vpn.chat.data.BezelEraserCompression.PurchaseResourceParams
import com.mellador.vpn.chat.data.response.ChatRoleResponse
import com.mellador.vpn.chat.data.response.PurchaseResourceResponse
import com.mellador.vpn.chat.data.response.PushMessageResponse
import com.mellador.vpn.chat.data.response.SuggestMessageResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

class ChatRepository(
    private val remoteDataSource: ChatRemoteDataSource,
    private val chatConversationDao: ChatConversationDao
) {

    companion object {
        /**
         * Volatile lets a thread that reads INSTANCE outside the lock see an instance another
         * thread has just stored.
         */
        @Volatile
        private var INSTANCE: ChatRepository? = null

        /**
         * JvmOverloads gives Java callers overloads that fall back on the default data source and
         * DAO.
         */
        @JvmOverloads
        fun getInstance(
            remoteDataSource: ChatRemoteDataSource = ChatRemoteDataSource.getInstance(),
            chatConversationDao: ChatConversationDao = ChatDataBase.getInstance().chatDao()
        ): ChatRepository =
            INSTANCE ?: synchronized(this) {
                // Checked again under the lock so that two threads which both saw null build only
                // one repository; once it exists, arguments passed to later calls are ignored.
                INSTANCE ?: ChatRepository(remoteDataSource, chatConversationDao).also { INSTANCE = it }
            }
    }

    fun chatRoles(): Flow<ChatRoleResponse> = remoteDataSource.fetchUserRoleRecommend()

    fun observeAutoMessages(): Flow<PushMessageResponse> = remoteDataSource.fetchUserPushMessage()

    fun suggestedMessages(): Flow<SuggestMessageResponse> = remoteDataSource.fetchUserSuggestMessage()

    fun purchaseResources(params: PurchaseResourceParams): Flow<PurchaseResourceResponse> =
        remoteDataSource.fetchPurchaseResource(params)

    fun sendRecord(params: ChatLogParams): Flow<Unit> =
        remoteDataSource.sendConversationRecord(params)

    suspend fun getConversations(roleId: String): List<ChatConversationsCombo> =
        chatConversationDao.queryConversationsByRole(roleId)

    /**
     * The DAO takes the new title first and the id second, the reverse of this method's parameter
     * order.
     */
    suspend fun updateConversationTitle(conversationId: String, title: String): Int =
        chatConversationDao.updateConversationName(title, conversationId)

    suspend fun createConversation(name: String, roleId: String, conversationId: String) {
        // Insert failures are caught and never reach the caller, except CancellationException,
        // which is rethrown so coroutine cancellation still propagates.
        runCatching {
            // Names over 30 characters keep only their first 30, so a 45-character name is stored
            // as its first 30 characters.
            val truncatedTitle = if (name.length > 30) name.take(30) else name
            chatConversationDao.insertConversation(
                ChatConversation(conversationId = conversationId, conversationName = truncatedTitle, roleId = roleId)
            )
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            FirebaseCrashlytics.getInstance().recordException(exception)
            exception.printStackTrace()
        }
    }

    suspend fun saveMessage(chatMessage: ChatMessageInfo): Long {
        return chatConversationDao.insertMessage(chatMessage)
    }
}
