package com.bribeza.iap.server.response.purchase

import com.google.gson.annotations.SerializedName

/** The subscription config: the plans of the VIP page, the festival page (and its fallback) and the discount popup. */
class PurchaseConfigResponse {
    @SerializedName("vip_page")
    var vipPage: ComboInfo = ComboInfo()

    @SerializedName("festival")
    var festival: ComboInfo = ComboInfo()

    @SerializedName("festival_default")
    var festivalDefault: ComboInfo = ComboInfo()

    @SerializedName("discount")
    var discount: ComboInfo = ComboInfo()

    @SerializedName("life_time_products")
    var lifeTimeProducts: List<String> = emptyList()
}
