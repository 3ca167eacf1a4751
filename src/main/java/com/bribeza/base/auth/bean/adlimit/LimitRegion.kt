/*
 * Pairs shared CommonLimit flags with a Rule parsed from the rules key; limitMcc defaults to
 * empty.
 */
package com.bribeza.base.auth.bean.adlimit

import com.google.gson.annotations.SerializedName

data class LimitRegion(
    @SerializedName("common")
    var common : CommonLimit = CommonLimit(),
    @SerializedName("rules")
    var rule : Rule = Rule()
){
    data class Rule(@SerializedName("mccs")
                    var limitMcc : List<String> = listOf())
}
