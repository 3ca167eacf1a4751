package com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague

import com.google.gson.annotations.SerializedName

/**
 * 角色配置总包装类
 */
data class RoleConfigVo(
    @SerializedName("data") val data: Map<String, RoleConfig> = LinkedHashMap()
)
