package com.bribeza.base.auth.bean.adlimit

import com.google.gson.annotations.SerializedName

/**
 * 老用户控制
 * @property common CommonLimit
 * @property rule  老用户的规则
 * @constructor
 */
data class OldUser(
    @SerializedName("common")
    var common : CommonLimit = CommonLimit(),
    @SerializedName("rules")
    var rule : Rule = Rule()
){
    /**
     * @property gpSourceLimit Int  从GP商店下载的老用户，几天内限制开屏广告
     * @property notGpSourceLimit Int   从非GP商店下载的老用户，几天内限制开屏广告
     * @constructor
     */
    data class Rule(
        @SerializedName("gp_source")
        var gpSourceLimit : Int = 7,
        @SerializedName("not_gp_source")
        var notGpSourceLimit : Int = 7
    )
}
