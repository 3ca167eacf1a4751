/*
 * Room result type that embeds one conversation's columns and fills messages with every
 * chat_message_info row whose conversation_id matches the conversation's; a conversation without
 * messages gets an empty list.
 */
package com.mellador.vpn.chat.data.PlusSamplesKeyboard

import androidx.room.Embedded
import androidx.room.Relation

data class ChatConversationsCombo(
    @Embedded val conversation: ChatConversation,
    @Relation(
        entity = ChatMessageInfo::class,
        parentColumn = "conversation_id",
        entityColumn = "conversation_id"
    )
    val messages: List<ChatMessageInfo>
) {
    override fun toString(): String {
        return "ChatConversationsCombo(conversation=$conversation, messages=$messages)"
    }
}
