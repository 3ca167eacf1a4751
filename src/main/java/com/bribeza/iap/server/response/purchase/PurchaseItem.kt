/*
 * One plan as Gson fills it from a purchase_list entry. Fields have non-null defaults, so a key
 * the JSON lacks leaves the default rather than null. localFormattedPrice and googleProductName
 * carry no @SerializedName, so Gson maps them by field name.
 */
package com.bribeza.iap.server.response.purchase

import com.google.gson.annotations.SerializedName

/** One plan of the subscription config; the local price and name are filled from Play. */
class PurchaseItem {
    @SerializedName("product_id")
    var productId: String = ""

    /**
     * Stays "subs" when the entry has no purchase_iap_type key.
     */
    @SerializedName("purchase_iap_type")
    var purchaseIapType: String = "subs"

    @SerializedName("type")
    var type: String = ""

    @SerializedName("client_product_title")
    var clientProductTitle: String = ""

    @SerializedName("price")
    var price: String = ""

    @SerializedName("strike_through_price")
    var strikeThroughPrice: String = ""

    @SerializedName("converted_price")
    var convertedPrice: String = ""

    @SerializedName("discount")
    var discount: String = ""

    @SerializedName("promote_description")
    var promoteDescription: String = ""

    var localFormattedPrice: String = ""

    var googleProductName: String = ""
}
