/*
 * Two identical Gson shapes for a role list; a missing chat_list key leaves an empty list.
 */
package com.mellador.vpn.chat.data.response

import com.google.gson.annotations.SerializedName

data class ChatRoleResponse(@SerializedName("chat_list") var chatList: ArrayList<RoleItem> = arrayListOf())

data class ChatRoleResponseDefault(@SerializedName("chat_list") var chatList: ArrayList<RoleItem> = arrayListOf())
