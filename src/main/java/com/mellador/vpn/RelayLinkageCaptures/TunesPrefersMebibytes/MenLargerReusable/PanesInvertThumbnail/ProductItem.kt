/*
 * Gson-mapped product record: each annotated field takes the value of its JSON key, and any key
 * missing from the JSON leaves the declared default in place.
 */
package com.mellador.vpn.RelayLinkageCaptures.TunesPrefersMebibytes.MenLargerReusable.PanesInvertThumbnail

import com.google.gson.annotations.SerializedName

class ProductItem: ProductBase() {
    @SerializedName("product_id")
    override val productId: String = ""

    /**
     * Has no backing field, so it always returns productId and is not serialized separately.
     */
    val sku: String
        get() = productId

    @SerializedName("purchase_type")
    val purchaseType: String = ""

    @SerializedName("title")
    val title: String = ""

    @SerializedName("desc")
    var desc: String? = null
        /**
         * Only this class, or Gson through reflection, can assign desc. It stays null when "desc"
         * is absent.
         */
        private set

    /**
     * Prices are kept as strings and default to "0".
     */
    @SerializedName("price")
    val price: String = "0"

    @SerializedName("original_price")
    val originalPrice: String = "0"

    @SerializedName("credits")
    private var credits: Long = 0

    @SerializedName("expire")
    private var expire: String? = null

    @SerializedName("btn")
    val button: String = ""

    @SerializedName("is_sale")
    private var isSale: Boolean = false

    @SerializedName("available")
    private var available = false

    @SerializedName("new")
    private var isNew = false

    @SerializedName("is_hot")
    private var isHot = false

    /**
     * Has no SerializedName, yet Gson still maps it under the key "flagged" because the field is
     * not transient.
     */
    private var flagged = false
}
