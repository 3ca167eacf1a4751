package com.bribeza.base.auth.bean.adlimit

import com.google.gson.annotations.SerializedName

/**
 * 保量地区禁止策略
 * @property common CommonLimit
 * @constructor
 */
data class ForbiddenRegion(
    @SerializedName("common")
    var common : CommonLimit = CommonLimit(),
)
