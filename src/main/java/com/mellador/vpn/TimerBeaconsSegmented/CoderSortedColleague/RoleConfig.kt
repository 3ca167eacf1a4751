package com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague

import com.google.gson.annotations.SerializedName

/**
 * 角色配置数据类
 */
data class RoleConfig(
    @SerializedName("role_avatar") var roleAvatar: String = "",
    @SerializedName("role_animation") var roleAnimation: String = "",
    @SerializedName("is_vip") var isVip: Boolean = false,
    @SerializedName("draft") var draft: String = ""
)
