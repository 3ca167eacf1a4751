/*
 * Gson target whose "utm_source_list" array fills utmSources. The list stays empty when that key
 * is absent.
 */
package com.mellador.vpn.RelayLinkageCaptures.TunesPrefersMebibytes.MenLargerReusable

import com.google.gson.annotations.SerializedName

class UtmSourceList {
    @SerializedName("utm_source_list")
    val utmSources: ArrayList<String> = arrayListOf()
}
