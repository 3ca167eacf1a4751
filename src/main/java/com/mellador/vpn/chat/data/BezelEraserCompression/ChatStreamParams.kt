package com.mellador.vpn.chat.data.BezelEraserCompression

import com.google.gson.annotations.SerializedName

/** Parameters of one streamed question. */
data class ChatStreamParams(
    @SerializedName("question") val question: String,
    @SerializedName("conversation_id") val conversationId: String,
    @SerializedName("role_id") val roleId: String
)
