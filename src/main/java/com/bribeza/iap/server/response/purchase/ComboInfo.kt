package com.bribeza.iap.server.response.purchase

import com.google.gson.annotations.SerializedName

/** A set of plans shown by one VIP page, with its texts and its offer's end (endTime, or duration in s). */
class ComboInfo {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("main_desc")
    var mainDesc: String = ""

    @SerializedName("sub_desc")
    var subDesc: String = ""

    @SerializedName("button_title")
    var buttonTitle: String = ""

    @SerializedName("title_image")
    var titleImage: List<String> = emptyList()

    @SerializedName("end_time")
    var endTime: String = ""

    @SerializedName("duration")
    var duration: Long = 0

    @SerializedName("style")
    var style: Int = 0

    @SerializedName("purchase_list")
    var purchaseList: List<PurchaseItem> = emptyList()
}
