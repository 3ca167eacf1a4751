/*
 * Wraps the "user_list" JSON array as a mutable list of ChatUserInfo, empty by default.
 */
package com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague

import com.google.gson.annotations.SerializedName

data class ChatUserResponse(
    @SerializedName("user_list")
    var userList: MutableList<ChatUserInfo> = mutableListOf()
)
