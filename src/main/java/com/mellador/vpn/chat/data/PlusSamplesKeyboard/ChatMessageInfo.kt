/*
 * Room row for one chat message, tied to its conversation by conversation_id, with its ChatItem
 * list stored in a single column. The extra property exists only in memory because Room ignores
 * it; the secondary constructor takes every stored column and fills extra with an empty string.
 */
package com.mellador.vpn.chat.data.PlusSamplesKeyboard

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.mellador.vpn.chat.data.response.ChatItem
import java.util.Date

/**
 * Indexing conversation_id speeds up fetching a conversation's messages, as the relation in
 * ChatConversationsCombo does.
 */
@Entity(
    tableName = "chat_message_info",
    indices = [Index(value = ["conversation_id"])],
    ignoredColumns = ["extra"]
)
data class ChatMessageInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "conversation_id")
    var conversationId: String,
    @ColumnInfo(name = "message_items", defaultValue = "")
    var messageItems: ArrayList<ChatItem>,
    @ColumnInfo(name = "state")
    var state: String = "empty",
    @ColumnInfo(name = "from")
    var from: String = "user",
    @ColumnInfo(name = "answer_of_input")
    var answerOfInput: String = "",
    @ColumnInfo(name = "recode_create_time")
    val recordCreateTime: Date = Date(),
    @ColumnInfo(name = "recode_update_time")
    var recordUpdateTime: Date = Date(),
    var extra: String = "",
) {

    // Constructor without the ignored extra column
    constructor(
        id: Long,
        conversationId: String,
        messageItems: ArrayList<ChatItem>,
        state: String,
        from: String,
        answerOfInput: String,
        recordCreateTime: Date,
        recordUpdateTime: Date
    ) : this(id, conversationId, messageItems, state, from, answerOfInput, recordCreateTime, recordUpdateTime, "")

    /**
     * Equality rests on id alone, so two unsaved messages both still at id 0 compare equal
     * whatever their content; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatMessageInfo

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Prints extra too, although it is never written to the table.
     */
    override fun toString(): String {
        return "ChatMessageInfo(id=$id, conversationId=$conversationId, messageItems=$messageItems, state=$state, from=$from, answerOfInput=$answerOfInput, recordCreateTime=$recordCreateTime, recordUpdateTime=$recordUpdateTime, extra=$extra)"
    }
}
