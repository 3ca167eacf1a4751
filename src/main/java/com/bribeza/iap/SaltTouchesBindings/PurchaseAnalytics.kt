/*
 * Builds one Bundle for a completed purchase, holding the SKU id, the order id, the currency and a
 * price in whole currency units. It then passes that Bundle to BaseReportUtils.report under
 * several event names, each paired with the token that IapReportEvent.adjustEventTokenMap holds
 * for that name, or an empty string when the map has none. One-time products and subscriptions
 * read their price from different parts of ProductDetails and end with different final event
 * names. The purchase source is added to the Bundle only before the last report of each branch.
 */
package com.bribeza.iap.SaltTouchesBindings

import android.content.Context
import android.os.Bundle

import com.android.billingclient.api.ProductDetails
import com.bribeza.iap.report.BaseReportUtils
import com.bribeza.iap.report.IapReportEvent
import com.bribeza.iap.report.PurchasePageReportUtil

object PurchaseAnalytics {

    /**
     * Keys for the Bundle used by both branches; value is stored as a Double and the other keys as
     * Strings.
     */
    object BundleKeys {
        const val VALUE = "value"
        const val CURRENCY = "currency"
        const val SKU_ID = "sku_id"
        const val ORDER_ID = "order_id"
        const val OPEN_SOURCE = "open_source"
    }

    /**
     * 上报购买事件, isTrial 为 true 时金额记为 0 且不上报 uac_pay
     */
    fun trackPurchase(
        context: Context,
        purchaseType: String,
        productDetails: ProductDetails,
        productId: String,
        orderId: String,
        isTrial: Boolean = false
    ) {
        try {
            val params = Bundle()
            params.putString(BundleKeys.SKU_ID, productId)
            params.putString(BundleKeys.ORDER_ID, orderId)

            // purchaseType must equal "inapp" or "subs" exactly, and any other value fills in the
            // ids but reports nothing.
            if (purchaseType == "inapp") {
                // The !! throws when the product has no one-time offer; this happens before any
                // report and is caught below, so no event is sent.
                val offerDetails = productDetails.oneTimePurchaseOfferDetails!!
                val currency = offerDetails.priceCurrencyCode
                // Micros are millionths of a unit, so 4990000 micros becomes 4.99.
                val price = if (isTrial) 0.0 else offerDetails.priceAmountMicros / 1000000.0

                params.putString(BundleKeys.CURRENCY, currency)
                params.putDouble(BundleKeys.VALUE, price)

                BaseReportUtils.report(
                    context,
                    "uac_purchase",
                    params,
                    IapReportEvent.adjustEventTokenMap["uac_purchase"] ?: ""
                )

                if (!isTrial) {
                    BaseReportUtils.report(
                        context,
                        "uac_pay",
                        params,
                        IapReportEvent.adjustEventTokenMap["uac_pay"] ?: ""
                    )
                }

                // The same Bundle is reused, so open_source is put in only after both uac calls
                // have been made, and ud_iap is the only call in this branch made with the key
                // present.
                params.putString(BundleKeys.OPEN_SOURCE, PurchasePageReportUtil.currentOpenPurchaseSource)
                BaseReportUtils.report(
                    context,
                    "ud_iap",
                    params,
                    IapReportEvent.adjustEventTokenMap["ud_iap"] ?: ""
                )

            } else if (purchaseType == "subs") {

                // Takes the first offer's first pricing phase; an empty offer or phase list throws
                // and is caught, so nothing is reported.
                val pricingPhase = productDetails.subscriptionOfferDetails!![0]
                    .pricingPhases
                    .pricingPhaseList[0]
                val currency = pricingPhase.priceCurrencyCode
                val price = if (isTrial) 0.0 else pricingPhase.priceAmountMicros / 1000000.0

                params.putString(BundleKeys.CURRENCY, currency)
                params.putDouble(BundleKeys.VALUE, price)

                BaseReportUtils.report(
                    context,
                    "uac_purchase",
                    params,
                    IapReportEvent.adjustEventTokenMap["uac_purchase"] ?: ""
                )

                if (!isTrial) {
                    BaseReportUtils.report(
                        context,
                        "uac_pay",
                        params,
                        IapReportEvent.adjustEventTokenMap["uac_pay"] ?: ""
                    )
                }

                params.putString(BundleKeys.OPEN_SOURCE, PurchasePageReportUtil.currentOpenPurchaseSource)
                BaseReportUtils.report(
                    context,
                    "ud_sub",
                    params,
                    IapReportEvent.adjustEventTokenMap["ud_sub"] ?: ""
                )
            }

        } catch (e: Throwable) {
            // Any throw, including one from a report call, skips the remaining reports of this
            // call and is only printed.
            e.printStackTrace()
        }
    }
}
