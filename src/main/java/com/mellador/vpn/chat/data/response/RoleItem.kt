/*
 * Gson shape of one chat role: its id, name, type, image and icon, tags, and an opening line held
 * in a nested prologue object.
 */
package com.mellador.vpn.chat.data.response

import com.google.gson.annotations.SerializedName

data class RoleItem(
    @SerializedName("role_id") var roleId: String = "",
    @SerializedName("role_name") var roleName: String = "",
    @SerializedName("role_type") var roleType: String = "",
    @SerializedName("role_image") var roleImage: String = "",
    @SerializedName("role_icon") var roleIcon: String = "",
    @SerializedName("role_tags") var roleTags: List<String> = emptyList(),
    @SerializedName("prologue") var prologue: Prologue = Prologue()
)

/**
 * Wraps the prologue's text; a missing prologue key keeps an empty one instead of null.
 */
data class Prologue(@SerializedName("text") var text: String = "")
