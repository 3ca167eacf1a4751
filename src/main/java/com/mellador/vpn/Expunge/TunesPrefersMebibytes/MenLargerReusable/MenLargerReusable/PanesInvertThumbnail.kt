/*
 * Holds one product offer as Gson fills it from JSON, each field matched to the key in its
 * SerializedName annotation. Every field has an initializer, so a key missing from the JSON leaves
 * that default, such as empty text or a price string of "0". Prices stay strings, not numbers.
 */
package com.mellador.vpn.Expunge.TunesPrefersMebibytes.MenLargerReusable.MenLargerReusable

import com.google.gson.annotations.SerializedName

class PanesInvertThumbnail : MenLargerReusable() {

    @SerializedName("product_id")
    val productId: String = ""

    @SerializedName("purchase_type")
    val purchaseType: String = ""
    /** 标题  */
    @SerializedName("title")
    val title: String = ""

    /**
     * 现价
     */
    @SerializedName("price")
    val price: String = "0"  // 价格

    @SerializedName("original_price")
    val originalPrice: String = "0"    // 原价

    @SerializedName("btn")
    val btnDesc: String = ""   //产品按钮描述

    /** 产品说明  */
    @SerializedName("desc")
    val mProductDesc: String? = null

    /**
     * Stays 0 if the JSON has no credits key.
     */
    @SerializedName("credits")
    private val mCredits: Long = 0

    /**
     * 产品到期时间
     */
    @SerializedName("expire")
    private val mExpireDate: String? = null

    /**
     * 是否是选中的订阅，true：选中；false：未选中
     */
    private val isSelected: Boolean = false


    /**
     * 是否可用
     */
    @SerializedName("available")
    private val isAvailable: Boolean = false



    /**
     * 是否限时, true：sale；false：not sale
     */
    @SerializedName("is_sale")
    private val isOnSale: Boolean = false

    /** 是否火热, true：火热；false：不火热  */
    @SerializedName("is_hot")
    private val isHot: Boolean = false   // true, hot

    /** 是否是最新产品, true：最新；false：不是最新  */
    @SerializedName("new")
    private val isNew: Boolean = false   //true, new

    /**
     * Reports productId as the base class's SKU id, so it is empty when product_id was missing.
     */
    override val mSkuId: String
        get() = productId

}
