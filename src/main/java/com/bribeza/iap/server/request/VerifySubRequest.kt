package com.bribeza.iap.server.request

import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.google.gson.annotations.SerializedName

/** An order sent to the server for verification; type 0 = subscription, 1 = in-app. */
class VerifySubRequest(
    @SerializedName("product_id") val productId: String,
    @SerializedName("purchase_token") val token: String,
    @SerializedName("price") val price: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("type") val type: Int
) : BaseRequest()
