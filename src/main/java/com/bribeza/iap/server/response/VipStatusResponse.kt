package com.bribeza.iap.server.response

import com.google.gson.annotations.SerializedName

/** The server's VIP state of the user: start and expiry in ms. */
class VipStatusResponse {
    @SerializedName("is_vip")
    var isVip: Boolean = false

    @SerializedName("start_time")
    var startTime: Long = 0

    @SerializedName("expire_time")
    var expireTime: Long = 0
}
