package com.bribeza.iap

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * Callbacks of one purchase flow, from the launch to the server's verification of the order.
 */
abstract class PayListener {
    abstract fun onOneTimePurchaseBegin()

    abstract fun onOneTimePurchaseSuccess(productDetails: ProductDetails, purchase: Purchase, purchaseType: String)

    abstract fun onOneTimePurchaseFailure(responseCode: Int, errorMsg: String, productId: String)

    abstract fun onGPConnectionFailure(productType: String, productId: String)

    abstract fun onSubsBegin()

    abstract fun onSubsSuccessAndAck(result: BillingResult?, purchase: Purchase, productDetail: ProductDetails, purchaseType: String)

    abstract fun onSubsFailure(responseCode: Int, debugMsg: String?, productId: String = "", syncServer: Boolean = false)

    /** The server accepted the order and granted VIP. */
    open fun onServerVerified(productDetails: ProductDetails?, purchase: Purchase?, purchaseType: String) {}
}
