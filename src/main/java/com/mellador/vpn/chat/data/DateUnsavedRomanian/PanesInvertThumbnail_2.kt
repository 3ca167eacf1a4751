/*
 * Serves the chat DAO from a RoomDatabase: two insertion adapters write messages and
 * conversations, the update helper runs single UPDATE or DELETE statements, and read turns cursor
 * rows into entities. Every public call runs through CoroutinesRoom.execute with the transaction
 * flag set, and its body also opens its own transaction through inTransaction.
 * queryConversationsByRole loads a role's conversations oldest first, then runs one more query per
 * conversation for its messages, so N conversations cost N+1 queries inside one transaction. One
 * converters instance encodes dates as millis and item lists as JSON in both directions.
 */
package com.mellador.vpn.chat.data.DateUnsavedRomanian

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.mellador.vpn.chat.data.ChatConverters
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatConversation
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatConversationsCombo
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatMessageInfo
import java.util.concurrent.Callable

/** The chat DAO's implementation over ChatDataBase_Impl's tables (what Room's compiler would write). */
class PanesInvertThumbnail_2(private val db: RoomDatabase) : MenLargerReusable {
    /**
     * Both insertion adapters and both row mappers use this, so reads and writes share the same
     * date and JSON encodings.
     */
    private val converters = ChatConverters()

    private val messageInsert = object : EntityInsertionAdapter<ChatMessageInfo>(db) {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh row id, and INSERT OR
        // ABORT fails on a constraint clash instead of replacing the existing row.
        override fun createQuery() =
            "INSERT OR ABORT INTO `chat_message_info` (`id`,`conversation_id`,`message_items`,`state`,`from`,`answer_of_input`,`recode_create_time`,`recode_update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

        // Indexes must follow the column list in createQuery: 1 is id, 3 is the items as JSON, and
        // 7 and 8 are the record times in millis.
        override fun bind(stmt: SupportSQLiteStatement, m: ChatMessageInfo) {
            stmt.bindLong(1, m.id)
            stmt.bindString(2, m.conversationId)
            stmt.bindString(3, converters.fromItems(m.messageItems))
            stmt.bindString(4, m.state)
            stmt.bindString(5, m.from)
            stmt.bindString(6, m.answerOfInput)
            stmt.bindLong(7, converters.fromDate(m.recordCreateTime))
            stmt.bindLong(8, converters.fromDate(m.recordUpdateTime))
        }
    }

    private val conversationInsert = object : EntityInsertionAdapter<ChatConversation>(db) {
        override fun createQuery() =
            "INSERT OR ABORT INTO `chat_conversation` (`id`,`conversation_id`,`conversation_name`,`role_id`,`create_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?)"

        // Follows the same rule as messageInsert: a conversation with id 0 gets a new row id, and
        // the six indexes match the column list above.
        override fun bind(stmt: SupportSQLiteStatement, c: ChatConversation) {
            stmt.bindLong(1, c.id)
            stmt.bindString(2, c.conversationId)
            stmt.bindString(3, c.conversationName)
            stmt.bindString(4, c.roleId)
            stmt.bindLong(5, converters.fromDate(c.createTime))
            stmt.bindLong(6, converters.fromDate(c.updateTime))
        }
    }

    /**
     * Returns the row id that SQLite gave the new message, which is the generated one when the
     * message's id was 0.
     */
    override suspend fun insertMessage(message: ChatMessageInfo): Long =
        CoroutinesRoom.execute(db, true, Callable { inTransaction { messageInsert.insertAndReturnId(message) } })

    override suspend fun updateMessageState(messageId: Long, newState: String): Int =
        update("UPDATE chat_message_info SET state = ? WHERE id = ?", newState, messageId)

    override suspend fun deleteMessage(messageId: Long): Int =
        update("DELETE FROM chat_message_info WHERE id = ?", messageId)

    override suspend fun insertConversation(message: ChatConversation): Long =
        CoroutinesRoom.execute(db, true, Callable { inTransaction { conversationInsert.insertAndReturnId(message) } })

    override suspend fun updateConversationName(newName: String, conversationId: String): Int =
        update("UPDATE chat_conversation SET conversation_name = ? WHERE conversation_id = ?", newName, conversationId)

    /**
     * Moves every conversation with oldRoleId over to newRoleId in one statement and returns the
     * number of rows changed, 0 when none matched.
     */
    override suspend fun updateConversationRoleId(newRoleId: String, oldRoleId: String): Int =
        update("UPDATE chat_conversation SET role_id = ? WHERE role_id = ?", newRoleId, oldRoleId)

    /**
     * Has no ORDER BY, so rows come back in whatever order SQLite scans them, unlike the role
     * queries.
     */
    override suspend fun getAllConversations(): List<ChatConversation>? =
        CoroutinesRoom.execute(db, true, Callable { inTransaction { conversations("SELECT * FROM chat_conversation") } })

    /**
     * Delegates to queryConversationsByRole, so both calls give the same combos.
     */
    override suspend fun queryRoleConversations(roleId: String): List<ChatConversationsCombo> = queryConversationsByRole(roleId)

    override suspend fun queryConversationsByRole(roleId: String): List<ChatConversationsCombo> =
        CoroutinesRoom.execute(db, true, Callable {
            // For a role with 3 conversations this runs 4 queries: one for the conversations, then
            // one for each conversation's messages, pairing them in create_time order.
            inTransaction { conversations(BY_ROLE, roleId).map { ChatConversationsCombo(it, messages(it.conversationId)) } }
        })

    override suspend fun queryConversationRecordsByRole(roleId: String): List<ChatConversation> =
        CoroutinesRoom.execute(db, true, Callable { inTransaction { conversations(BY_ROLE, roleId) } })

    override suspend fun deleteConversationsByRole(roleId: String): Int =
        update("DELETE FROM chat_conversation WHERE role_id = ?", roleId)

    /**
     * Longs bind as integers and any other argument binds as its toString() text. For example,
     * updateMessageState binds newState as text at 1 and messageId as a long at 2. Returns the
     * count of affected rows.
     */
    private suspend fun update(sql: String, vararg args: Any): Int = CoroutinesRoom.execute(db, true, Callable {
        val stmt = db.compileStatement(sql)
        try {
            args.forEachIndexed { i, a -> if (a is Long) stmt.bindLong(i + 1, a) else stmt.bindString(i + 1, a.toString()) }
            inTransaction { stmt.executeUpdateDelete() }
        } finally {
            stmt.close()
        }
    })

    /**
     * Commits only when block returns normally. An exception skips setTransactionSuccessful, so
     * endTransaction rolls back and the exception propagates.
     */
    private fun <T> inTransaction(block: () -> T): T {
        db.beginTransaction()
        try {
            return block().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Binds each argument as a string at positions 1 to n, then maps rows until moveToNext returns
     * false.
     */
    private fun <T> read(sql: String, args: Array<out String>, row: (Cursor) -> T): List<T> {
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, a -> query.bindString(i + 1, a) }
        val cursor = db.query(query, null)
        try {
            // generateSequence stops at the first null, so row must not return null, or every
            // later row would be dropped.
            return generateSequence { if (cursor.moveToNext()) row(cursor) else null }.toList()
        } finally {
            // Closes the cursor and releases the pooled query even when a column lookup throws.
            cursor.close()
            query.release()
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when a named column is missing from
     * the result set.
     */
    private fun conversations(sql: String, vararg args: String) = read(sql, args) { c ->
        ChatConversation(
            c.getLong(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("conversation_id")),
            c.getString(c.getColumnIndexOrThrow("conversation_name")), c.getString(c.getColumnIndexOrThrow("role_id")),
            converters.toDate(c.getLong(c.getColumnIndexOrThrow("create_time"))),
            converters.toDate(c.getLong(c.getColumnIndexOrThrow("update_time")))
        )
    }

    /**
     * Loads one conversation's messages with no ORDER BY. message_items goes through toItems, so
     * an empty stored string comes back as an empty list.
     */
    private fun messages(conversationId: String) =
        read("SELECT * FROM `chat_message_info` WHERE `conversation_id` = ?", arrayOf(conversationId)) { c ->
            ChatMessageInfo(
                c.getLong(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("conversation_id")),
                converters.toItems(c.getString(c.getColumnIndexOrThrow("message_items"))),
                c.getString(c.getColumnIndexOrThrow("state")), c.getString(c.getColumnIndexOrThrow("from")),
                c.getString(c.getColumnIndexOrThrow("answer_of_input")),
                converters.toDate(c.getLong(c.getColumnIndexOrThrow("recode_create_time"))),
                converters.toDate(c.getLong(c.getColumnIndexOrThrow("recode_update_time")))
            )
        }

    companion object {
        /**
         * Sorts on the stored create_time millis ascending, so the oldest conversation comes
         * first.
         */
        private const val BY_ROLE = "SELECT * FROM chat_conversation WHERE role_id = ? ORDER BY create_time ASC"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
