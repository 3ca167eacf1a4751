/*
 * Records purchase page events through PurchasePageReportUtil and, for successful Google Play
 * orders, sends the order to the server for verification. One-time and subscription success
 * handlers share the same path: filter by order id, report by purchase type, read a display price,
 * then build a VerifySubRequest on IapManager's executor and hand it to
 * IapVipStatusHelper.notifyOrderToServer. Failure and connection handlers only report. Every
 * override is marked @CallSuper, so subclasses must call these bodies to keep reporting and
 * verification.
 */
package com.bribeza.iap.listener

import androidx.annotation.CallSuper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.bribeza.iap.IapManager
import com.bribeza.iap.IapVipStatusHelper
import com.bribeza.iap.PayListener
import com.bribeza.iap.report.PurchasePageReportUtil
import com.bribeza.iap.server.request.VerifySubRequest

abstract class IapPayListener : PayListener() {

    /**
     * The begin hooks do nothing in the base class, but subclasses overriding them must still call
     * super.
     */
    @CallSuper
    override fun onOneTimePurchaseBegin() {}

    @CallSuper
    override fun onOneTimePurchaseSuccess(
        productDetails: ProductDetails,
        purchase: Purchase,
        purchaseType: String
    ) {
        // Only orders whose id starts with GPA are reported and verified; a null orderId makes the
        // check false, so such purchases do nothing here.
        if (purchase.orderId?.startsWith("GPA") == true) {
            // A purchaseType of "new" reports code 31 and "old" reports 41; any other value
            // reports nothing, but the order is still verified below.
            when (purchaseType) {
                "new" -> {
                    PurchasePageReportUtil.report(
                        IapManager.application,
                        31,
                        BillingClient.ProductType.INAPP,
                        productDetails.productId
                    )
                }

                "old" -> {
                    PurchasePageReportUtil.report(
                        IapManager.application,
                        41,
                        BillingClient.ProductType.INAPP,
                        productDetails.productId
                    )
                }

                else -> {}
            }

            // The price is the formatted price of the first pricing phase of the first offer, and
            // it stays empty when offer details are null or empty.
            var price = ""
            productDetails.subscriptionOfferDetails?.apply {
                if (isNotEmpty()) {
                    price = get(0).pricingPhases.pricingPhaseList[0].formattedPrice
                }
            }

            // Verification runs as a task on the shared executor, so this callback returns without
            // waiting for the server.
            IapManager.executorService.submit {
                val sku = purchase.products.first()
                // The final argument is 1 for one-time products, while the subscription path sends
                // 0.
                val request = VerifySubRequest(
                    sku,
                    purchase.purchaseToken,
                    price,
                    purchase.orderId ?: "",
                    1,
                )
                IapVipStatusHelper.notifyOrderToServer(
                    IapManager.application,
                    request,
                    productDetails,
                    purchaseType,
                    this@IapPayListener,
                )
            }
        }
    }

    @CallSuper
    override fun onOneTimePurchaseFailure(responseCode: Int, errorMsg: String, productId: String) {
        // USER_CANCELED reports code 34, and any other response code reports 32; both reports
        // include the code and message.
        if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // 取消支付
            PurchasePageReportUtil.report(
                IapManager.application,
                34,
                BillingClient.ProductType.INAPP,
                productId,
                responseCode,
                errorMsg,
            )
        } else {
            // 支付失败
            PurchasePageReportUtil.report(
                IapManager.application,
                32,
                BillingClient.ProductType.INAPP,
                productId,
                responseCode,
                errorMsg,
            )
        }
    }

    @CallSuper
    override fun onGPConnectionFailure(productType: String, productId: String) {
        // A connection failure is reported like a user cancel, with code 34, USER_CANCELED and a
        // fixed message; any product type other than INAPP is reported as SUBS.
        if (productType == BillingClient.ProductType.INAPP) {
            PurchasePageReportUtil.report(
                IapManager.application,
                34,
                BillingClient.ProductType.INAPP,
                productId,
                BillingClient.BillingResponseCode.USER_CANCELED,
                "google pay connection failed",
            )
        } else {
            PurchasePageReportUtil.report(
                IapManager.application,
                34,
                BillingClient.ProductType.SUBS,
                productId,
                BillingClient.BillingResponseCode.USER_CANCELED,
                "google pay connection failed",
            )
        }
    }

    @CallSuper
    override fun onSubsBegin() {}

    @CallSuper
    override fun onSubsSuccessAndAck(
        result: BillingResult?,
        purchase: Purchase,
        productDetail: ProductDetails,
        purchaseType: String
    ) {
        if (purchase.orderId?.startsWith("GPA") == true) {
            // Unlike the one-time path there is no else branch, but the effect is the same: other
            // purchase types skip reporting and are still verified.
            when (purchaseType) {
                "new" -> {
                    PurchasePageReportUtil.report(
                        IapManager.application,
                        31,
                        BillingClient.ProductType.SUBS,
                        productDetail.productId
                    )
                }

                "old" -> {
                    PurchasePageReportUtil.report(
                        IapManager.application,
                        41,
                        BillingClient.ProductType.SUBS,
                        productDetail.productId
                    )
                }
            }

            var price = ""
            productDetail.subscriptionOfferDetails?.apply {
                if (isNotEmpty()) {
                    price = get(0).pricingPhases.pricingPhaseList[0].formattedPrice
                }
            }

            IapManager.executorService.submit {
                // Only the first product in the purchase is sent as the sku.
                val sku = purchase.products.first()
                val request = VerifySubRequest(
                    sku,
                    purchase.purchaseToken,
                    price,
                    purchase.orderId ?: "",
                    0,
                )

                // Inside this lambda, this still refers to the enclosing listener, matching the
                // explicit this@IapPayListener used for one-time purchases.
                IapVipStatusHelper.notifyOrderToServer(
                    IapManager.application,
                    request,
                    productDetail,
                    purchaseType,
                    this,
                )
            }
        }
    }

    @CallSuper
    override fun onSubsFailure(
        responseCode: Int,
        debugMsg: String?,
        productId: String,
        syncServer: Boolean,
    ) {
        if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // 取消支付
            PurchasePageReportUtil.report(
                IapManager.application,
                34,
                BillingClient.ProductType.SUBS,
                productId,
                responseCode,
                debugMsg,
            )
        } else {
            // 支付失败
            PurchasePageReportUtil.report(
                IapManager.application,
                32,
                BillingClient.ProductType.SUBS,
                productId,
                responseCode,
                debugMsg,
            )
        }
    }
}
