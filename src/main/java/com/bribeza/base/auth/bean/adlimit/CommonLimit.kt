/*
 * Ad-limit flags that Gson reads from the debug_state and label keys.
 */
package com.bribeza.base.auth.bean.adlimit

import com.google.gson.annotations.SerializedName

data class CommonLimit(
    @SerializedName("debug_state")
    var debugState : Boolean? = null,
    @SerializedName("label")
    var label : Int = 0,
)
