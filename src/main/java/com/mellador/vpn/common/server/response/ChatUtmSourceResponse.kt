/*
 * Gson model for the server's list of UTM source strings, empty by default.
 */
package com.mellador.vpn.common.server.response

import com.google.gson.annotations.SerializedName

class ChatUtmSourceResponse {
    @SerializedName("utm_source_list")
    val utmSourceList: ArrayList<String> = ArrayList()
}
