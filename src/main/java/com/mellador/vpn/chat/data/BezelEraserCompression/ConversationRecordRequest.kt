package com.mellador.vpn.chat.data.BezelEraserCompression

import com.google.gson.annotations.SerializedName

/** Record of a conversation's messages sent to the server. */
class ConversationRecordRequest {
    @SerializedName("conversation_id") var conversationId: String = ""
    @SerializedName("messages") var messages: MutableList<String> = mutableListOf()
}
