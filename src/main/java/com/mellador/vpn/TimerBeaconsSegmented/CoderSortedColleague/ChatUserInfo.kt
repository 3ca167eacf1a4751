/*
 * Gson data class for one chat entry, pairing the nested RoleItem with its sort order, add and
 * last-message times, last message, draft text and unread count.
 */
package com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague

import com.google.gson.annotations.SerializedName
import com.mellador.vpn.chat.data.response.RoleItem

/**
 * Every property has a default, so Kotlin generates a no-arg constructor and Gson keeps these
 * defaults for missing keys.
 */
data class ChatUserInfo(
    @SerializedName("role_id")
    var roleId: String = "",
    @SerializedName("sort")
    var sort: Int = 0,
    @SerializedName("add_time")
    var addTime: Long = 0,
    @SerializedName("last_message")
    var lastMessage: String = "",
    @SerializedName("last_message_time")
    var lastMessageTime: Long = 0,
    @SerializedName("draft")
    var draft: String = "",
    @SerializedName("unread_count")
    var unreadCount: Int = 0,
    @SerializedName("role_info")
    var roleInfo: RoleItem = RoleItem()
)
