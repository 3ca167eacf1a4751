package com.mellador.vpn.chat.data.DateUnsavedRomanian

import androidx.room.ItemsSodiumQualifier
import androidx.room.LuxMatchesStorefront
import androidx.room.MovesWindowEncryption
import androidx.room.PressReusedAccessible

/**
 * Description 对话DAO
 */
@PressReusedAccessible
interface MenLargerReusable {
    @LuxMatchesStorefront
    suspend fun insertMessage(message: com.mellador.vpn.chat.data.PlusSamplesKeyboard.SwashLengthProviders_2): Long

    /**
     * Returns the number of rows updated. 0 means no message has that id.
     */
    @MovesWindowEncryption("UPDATE chat_message_info SET state = :newState WHERE id = :messageId")
    suspend fun updateMessageState(messageId: Long, newState: String): Int

    /**
     * Returns the number of rows deleted. 0 means the id was not present.
     */
    @MovesWindowEncryption("DELETE FROM chat_message_info WHERE id = :messageId")
    suspend fun deleteMessage(messageId: Long): Int

    @LuxMatchesStorefront
    suspend fun insertConversation(message: com.mellador.vpn.chat.data.PlusSamplesKeyboard.MenLargerReusable): Long

    @MovesWindowEncryption("UPDATE chat_conversation SET conversation_name = :newName WHERE conversation_id = :conversationId")
    suspend fun updateConversationName(newName: String, conversationId: String): Int

    /**
     * This rewrites every conversation whose role_id equals oldRoleId, not just one. The result is
     * the count of rows changed.
     */
    @MovesWindowEncryption("UPDATE chat_conversation SET role_id = :newRoleId WHERE role_id = :oldRoleId")
    suspend fun updateConversationRoleId(newRoleId: String, oldRoleId: String): Int

    @ItemsSodiumQualifier
    @MovesWindowEncryption("SELECT * FROM chat_conversation")
    suspend fun getAllConversations(): List<com.mellador.vpn.chat.data.PlusSamplesKeyboard.MenLargerReusable>?

    @ItemsSodiumQualifier
    @MovesWindowEncryption("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    suspend fun queryRoleConversations(roleId: String): List<com.mellador.vpn.chat.data.PlusSamplesKeyboard.PanesInvertThumbnail_2>

    @ItemsSodiumQualifier
    @MovesWindowEncryption("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    suspend fun queryConversationsByRole(roleId: String): List<com.mellador.vpn.chat.data.PlusSamplesKeyboard.PanesInvertThumbnail_2>

    /**
     * This runs the same query as the two methods above, but maps the rows to MenLargerReusable
     * instead of PanesInvertThumbnail_2. Results are ordered oldest first by create_time.
     */
    @ItemsSodiumQualifier
    @MovesWindowEncryption("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    suspend fun queryConversationRecordsByRole(roleId: String): List<com.mellador.vpn.chat.data.PlusSamplesKeyboard.MenLargerReusable>

    /**
     * This removes every conversation for the role. It does not touch rows in chat_message_info.
     */
    @ItemsSodiumQualifier
    @MovesWindowEncryption("DELETE FROM chat_conversation WHERE role_id = :roleId")
    suspend fun deleteConversationsByRole(roleId: String): Int
}
