/*
 * Forwards IapManager's purchase outcomes to a nullable PayListener and does nothing when it is
 * null.
 */
package com.bribeza.iap

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** Hands IapManager's results to the current listener, which may be absent. */
object PayListenerWrapper {
    fun notifyFailure(listener: PayListener?, productType: String, productId: String, code: Int, msg: String) {
        // Only SUBS routes to onSubsFailure, with its syncServer default of false. INAPP and any
        // other type string go to the one-time failure callback.
        if (productType == BillingClient.ProductType.SUBS) {
            listener?.onSubsFailure(code, msg, productId)
        } else {
            listener?.onOneTimePurchaseFailure(code, msg, productId)
        }
    }

    fun notifyOneTimePurchaseSuccess(listener: PayListener?, details: ProductDetails, purchase: Purchase, purchaseType: String) {
        listener?.onOneTimePurchaseSuccess(details, purchase, purchaseType)
    }

    fun notifySubsSuccessAndAck(listener: PayListener?, result: BillingResult?, purchase: Purchase, details: ProductDetails, purchaseType: String) {
        listener?.onSubsSuccessAndAck(result, purchase, details, purchaseType)
    }

    fun notifySubsBegin(listener: PayListener?) {
        listener?.onSubsBegin()
    }

    fun notifyOneTimePurchaseBegin(listener: PayListener?) {
        listener?.onOneTimePurchaseBegin()
    }
}
