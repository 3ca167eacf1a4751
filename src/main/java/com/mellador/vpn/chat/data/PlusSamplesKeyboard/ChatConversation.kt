package com.mellador.vpn.chat.data.PlusSamplesKeyboard

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * With id left at 0, Room assigns a new key on insert; both timestamps default to when the object
 * is built.
 */
@Entity(tableName = "chat_conversation")
data class ChatConversation(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "conversation_id") val conversationId: String,
    @ColumnInfo(name = "conversation_name") var conversationName: String = "",
    @ColumnInfo(name = "role_id") val roleId: String = "",
    @ColumnInfo(name = "create_time") val createTime: Date = Date(),
    @ColumnInfo(name = "update_time") val updateTime: Date = Date()
){
    override fun toString(): String {
        return "ChatConversation(id=$id, conversationId=$conversationId, conversationName=$conversationName, roleId=$roleId, createTime=$createTime, updateTime=$updateTime)"
    }
}
