/*
 * Gson model for one in-app product, filled from the JSON keys named in each SerializedName
 * annotation. The class has only a no-argument constructor, so Gson can build it with the defaults
 * shown. Fields with private setters or private visibility are written only through reflection.
 * Code typed as PurchaseBaseBean reaches the product through mSkuId.
 */
package com.mellador.vpn.common.server.response.purchase

import com.google.gson.annotations.SerializedName

class PurchaseInAppBean : PurchaseBaseBean() {

    @SerializedName("product_id")
    val productId: String = ""

    @SerializedName("purchase_type")
    val purchaseType: String = ""

    @SerializedName("title")
    val title: String = ""

    /**
     * Prices stay as strings and are never parsed here, with "0" as the default.
     */
    @SerializedName("price")
    val price: String = "0"

    @SerializedName("original_price")
    val originalPrice: String = "0"

    @SerializedName("desc")
    var mProductDesc: String? = null
        private set

    @SerializedName("available")
    private var isAvailable: Boolean = false

    @SerializedName("credits")
    private var mCredits: Long = 0

    private var isSelected: Boolean = false

    @SerializedName("new")
    private var isNew: Boolean = false

    @SerializedName("is_sale")
    private var isOnSale: Boolean = false

    @SerializedName("btn")
    val btnDesc: String = ""

    @SerializedName("expire")
    private var mExpireDate: String? = null

    @SerializedName("is_hot")
    private var isHot: Boolean = false

    /**
     * Returns productId, so the generic SKU id is the JSON "product_id".
     */
    override val mSkuId: String
        get() = productId

}
