package com.mellador.vpn.chat.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellador.vpn.chat.data.ChatDataBase
import com.mellador.vpn.chat.data.dao.ChatConversationDao
import com.mellador.vpn.chat.data.entity.ChatConversation
import com.mellador.vpn.chat.data.entity.ChatMessage
import com.mellador.vpn.chat.data.entity.ChatMessageInput
import com.mellador.vpn.chat.data.remote.ChatRemoteDataSource
import com.mellador.vpn.chat.data.request.ChatLogParams
import com.mellador.vpn.chat.data.request.PurchaseResourceParams
import com.mellador.vpn.chat.data.response.ChatRoleResponse
import com.mellador.vpn.chat.data.response.PurchaseResourceResponse
import com.mellador.vpn.chat.data.response.PushMessageResponse
import com.mellador.vpn.chat.data.response.SuggestMessageResponse
import kotlinx.coroutines.flow.Flow

class ChatRepository(
    private val remoteDataSource: ChatRemoteDataSource,
    private val chatConversationDao: ChatConversationDao
) {

    companion object {
        @Volatile
        private var INSTANCE: ChatRepository? = null

        /**
         * Arguments are used only on the first call that creates the instance; later calls return
         * the existing repository and ignore whatever DAO or data source they pass.
         */
        @JvmOverloads
        fun getInstance(
            remoteDataSource: ChatRemoteDataSource = ChatRemoteDataSource.getInstance(),
            chatConversationDao: ChatConversationDao = ChatDataBase.getInstance().chatConversationDao()
        ): ChatRepository =
            INSTANCE ?: synchronized(this) {
                // Second check inside the lock stops two threads that both saw null from building
                // two repositories; @Volatile makes the published instance visible to other
                // threads.
                INSTANCE ?: ChatRepository(remoteDataSource, chatConversationDao).also { INSTANCE = it }
            }
    }

    fun chatRoles(): Flow<ChatRoleResponse> = remoteDataSource.chatRoles()

    fun pushMessages(): Flow<PushMessageResponse> = remoteDataSource.pushMessages()

    fun suggestedMessages(): Flow<SuggestMessageResponse> = remoteDataSource.suggestedMessages()

    fun purchaseResources(params: PurchaseResourceParams): Flow<PurchaseResourceResponse> =
        remoteDataSource.purchaseResources(params)

    fun uploadChatLogs(params: ChatLogParams): Flow<Unit> =
        remoteDataSource.uploadChatLogs(params)

    suspend fun getConversations(): List<ChatConversation> =
        chatConversationDao.getConversations()

    suspend fun searchConversations(keyword: String): List<ChatConversation> =
        chatConversationDao.searchConversations(keyword)

    suspend fun getLatestMessages(conversationId: String): List<ChatMessage> =
        chatConversationDao.getLatestMessages(conversationId)

    suspend fun getMessages(conversationId: String): List<ChatMessage> =
        chatConversationDao.getMessages(conversationId)

    suspend fun getUnreadCount(conversationId: Long): Int =
        chatConversationDao.getUnreadCount(conversationId)

    suspend fun updateConversationTitle(conversationId: Long, title: String): Int =
        chatConversationDao.updateConversationTitle(conversationId, title)

    suspend fun updateConversationFolder(conversationId: String, targetFolderId: String): Int =
        chatConversationDao.updateConversationFolder(conversationId, targetFolderId)

    suspend fun updateMessageContent(messageId: String, content: String): Int =
        chatConversationDao.updateMessageContent(messageId, content)

    suspend fun deleteConversation(conversationId: String): Int =
        chatConversationDao.deleteConversation(conversationId)

    suspend fun createNewConversation(title: String, aiIcon: String, aiId: String) {
        // Any failure is recorded to Crashlytics and printed but not rethrown, so callers get Unit
        // either way and cannot tell whether the conversation was stored.
        runCatching {
            // Conversation titles are limited to 30 characters
            val truncatedTitle = if (title.length > 30) title.take(30) else title

            // Titles over 30 characters keep only their first 30, so a 45-character title loses
            // its last 15. An empty aiIcon leaves the icon argument out, so ChatConversation's own
            // default applies instead of an empty string. The aiId goes into the content field.
            val newConversationId = if (aiIcon.isNotEmpty()) {
                chatConversationDao.insertConversation(
                    ChatConversation(
                        content = aiId,
                        title = truncatedTitle,
                        aiIcon = aiIcon
                    )
                )
            } else {
                chatConversationDao.insertConversation(
                    ChatConversation(
                        content = aiId,
                        title = truncatedTitle
                    )
                )
            }
            newConversationId
        }.onFailure { exception ->
            FirebaseCrashlytics.getInstance().recordException(exception)
            exception.printStackTrace()
        }
    }

    suspend fun insertMessage(chatMessage: ChatMessageInput): Long {
        return chatConversationDao.insertMessage(chatMessage)
    }
}
