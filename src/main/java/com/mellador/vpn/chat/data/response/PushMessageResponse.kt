/*
 * Pushed lines for one role sit under a nested messages key; the outer field stays null when that
 * key is absent.
 */
package com.mellador.vpn.chat.data.response

import com.google.gson.annotations.SerializedName

data class PushMessageResponse(@SerializedName("messages") var messages: PushMessage? = null)

data class PushMessage(
    @SerializedName("role_id") var roleId: String = "",
    @SerializedName("messages") var messages: List<String> = emptyList()
)
