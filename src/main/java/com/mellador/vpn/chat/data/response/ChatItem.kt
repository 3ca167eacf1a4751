/*
 * Gson shape of one chat entry; type defaults to "text", content empty.
 */
package com.mellador.vpn.chat.data.response

import com.google.gson.annotations.SerializedName

data class ChatItem(
    @SerializedName("type") var type: String = "text",
    @SerializedName("content") var content: String = ""
)
