/*
 * Creates chat conversations and keeps a cache of suggested messages, working through the shared
 * ChatRepository. A new conversation goes through insertConversation, which stores a freshly
 * generated id. Then insertMessage saves the role's prologue as a "preset" message. Finally
 * MessageManager is sent the conversation record. Suggested messages are fetched separately by
 * updateUserSuggestMessage, which posts them into messageCache. Observers read that cache through
 * suggestMessages.
 */
package com.mellador.vpn.chat.data

import androidx.lifecycle.MutableLiveData
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatConversation
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatMessageInfo
import com.mellador.vpn.chat.data.repository.ChatRepository
import com.mellador.vpn.chat.data.response.ChatItem
import com.mellador.vpn.chat.data.response.RoleItem
import com.mellador.vpn.chat.data.response.SuggestMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object ChatConfigManager : CoroutineScope by MainScope() {

    private val messageCache = MutableLiveData<Map<String, List<SuggestMessage>>>()

    val suggestMessages: MutableLiveData<Map<String, List<SuggestMessage>>>
        get() = messageCache

    /**
     * Creates a fresh conversation id, stores it under the given role and returns its record.
     */
    private suspend fun insertConversation(roleId: String): ChatConversation {
        val conversationId = ChatIdGenerator.newConversationId()
        ChatRepository.getInstance()
            .createConversation("", roleId, conversationId)
        return ChatConversation(
            roleId = roleId,
            conversationId = conversationId
        )
    }

    private suspend fun insertMessage(messageInfo: ChatMessageInfo) {
        // The id returned by saveMessage is written back onto the passed object, so the caller's
        // messageInfo carries its stored id afterwards.
        messageInfo.id = ChatRepository.getInstance().saveMessage(messageInfo)
    }

    fun updateUserSuggestMessage() {
        // Runs in a new IO scope instead of the object's main scope, so postValue is needed to
        // publish from a background thread; a failing flow is swallowed by catch and leaves the
        // cache unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            ChatRepository.getInstance().suggestedMessages()
                .catch { }
                .collect { messages ->
                    messageCache.postValue(messages.messages)
                }
        }
    }

    /**
     * The conversation is inserted first because its generated id is needed by both the preset
     * message and the record sent to MessageManager.
     */
    suspend fun createNewConversation(role: RoleItem) {
        val conversationInfo = insertConversation(role.roleId)
        val messages = arrayListOf(ChatItem("text", role.prologue.text))
        val messageInfo =
            ChatMessageInfo(conversationId = conversationInfo.conversationId, messageItems = messages, from = "preset")
        insertMessage(messageInfo)

        val prologue = mutableListOf(role.prologue.text)

        MessageManager.sendConversationRecord(conversationInfo.conversationId, prologue)
    }
}
