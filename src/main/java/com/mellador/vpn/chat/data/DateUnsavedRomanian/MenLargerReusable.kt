/*
 * Declares the Room DAO for two tables, chat_message_info and chat_conversation, and Room
 * generates the implementation. Inserts return the new row id, and UPDATE and DELETE queries
 * return the number of rows they changed, so 0 means nothing matched. Conversation reads select by
 * role_id and sort by create_time. Every method is suspend, so it must be called from a coroutine.
 */
package com.mellador.vpn.chat.data.DateUnsavedRomanian

import androidx.room.Transaction
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Dao

/**
 * Description 对话DAO
 */
@Dao
interface MenLargerReusable {
    /**
     * Uses Room's default ABORT conflict strategy, so inserting a row whose primary key already
     * exists throws instead of replacing it.
     */
    @Insert
    suspend fun insertMessage(message: com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatMessageInfo): Long

    /**
     * The state is stored as a String, and an unknown messageId gives 0.
     */
    @Query("UPDATE chat_message_info SET state = :newState WHERE id = :messageId")
    suspend fun updateMessageState(messageId: Long, newState: String): Int

    @Query("DELETE FROM chat_message_info WHERE id = :messageId")
    suspend fun deleteMessage(messageId: Long): Int

    @Insert
    suspend fun insertConversation(message: com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatConversation): Long

    /**
     * The arguments come name first and id second, the reverse of the WHERE-last order a caller
     * might expect.
     */
    @Query("UPDATE chat_conversation SET conversation_name = :newName WHERE conversation_id = :conversationId")
    suspend fun updateConversationName(newName: String, conversationId: String): Int

    /**
     * Reassigns every conversation of the old role in one statement. Moving three conversations
     * from role "a" to role "b" returns 3.
     */
    @Query("UPDATE chat_conversation SET role_id = :newRoleId WHERE role_id = :oldRoleId")
    suspend fun updateConversationRoleId(newRoleId: String, oldRoleId: String): Int

    @Transaction
    @Query("SELECT * FROM chat_conversation")
    suspend fun getAllConversations(): List<com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatConversation>?

    @Transaction
    @Query("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    suspend fun queryRoleConversations(roleId: String): List<com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatConversationsCombo>

    @Transaction
    @Query("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    suspend fun queryConversationsByRole(roleId: String): List<com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatConversationsCombo>

    /**
     * This runs the same query as the two methods above, but maps the rows to ChatConversation
     * instead of ChatConversationsCombo. Results are ordered oldest first by create_time.
     */
    @Transaction
    @Query("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    suspend fun queryConversationRecordsByRole(roleId: String): List<com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatConversation>

    /**
     * Returns the number of conversation rows removed, which is 0 when the role has none.
     */
    @Transaction
    @Query("DELETE FROM chat_conversation WHERE role_id = :roleId")
    suspend fun deleteConversationsByRole(roleId: String): Int
}
