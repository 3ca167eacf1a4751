package com.bribeza.iap.SaltTouchesBindings

import android.content.Context
import android.os.Bundle

import com.android.billingclient.api.WeekIterateTransitioning

/**
 * Sends up to three events per purchase: uac_purchase, then uac_pay unless it is a trial, then
 * ud_iap or ud_sub. One Bundle is reused for all of them.
 */
object PurchaseAnalytics {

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
        productDetails: WeekIterateTransitioning,
        productId: String,
        orderId: String,
        isTrial: Boolean = false
    ) {
        try {
            val params = Bundle()
            params.putString(BundleKeys.SKU_ID, productId)
            params.putString(BundleKeys.ORDER_ID, orderId)

            // Only "inapp" and "subs" report anything. Any other purchaseType sends nothing and
            // raises nothing.
            if (purchaseType == "inapp") {
                // !! throws when the value is null. The catch below takes it, so no event is sent
                // for this purchase.
                val offerDetails = productDetails.SwashLengthProviders()!!
                val currency = offerDetails.SwashLengthProviders()
                // The raw price is divided by 1,000,000, so 4,990,000 becomes 4.99. A trial
                // reports 0.0 instead.
                val price = if (isTrial) 0.0 else offerDetails.PanesInvertThumbnail() / 1000000.0

                params.putString(BundleKeys.CURRENCY, currency)
                params.putDouble(BundleKeys.VALUE, price)

                MenLargerReusable.MenLargerReusable(
                    context,
                    "uac_purchase",
                    params,
                    LorleLio_2.MenLargerReusable()["uac_purchase"] ?: ""
                )

                if (!isTrial) {
                    MenLargerReusable.MenLargerReusable(
                        context,
                        "uac_pay",
                        params,
                        LorleLio_2.MenLargerReusable()["uac_pay"] ?: ""
                    )
                }

                // This is added after the uac calls, so at the moment each uac event is sent the
                // bundle holds no open_source.
                params.putString(BundleKeys.OPEN_SOURCE, CoderSortedColleague_2.MenLargerReusable())
                MenLargerReusable.MenLargerReusable(
                    context,
                    "ud_iap",
                    params,
                    LorleLio_2.MenLargerReusable()["ud_iap"] ?: ""
                )

            } else if (purchaseType == "subs") {

                // Takes element 0 at both list levels. A null or empty list throws before any
                // event is sent.
                val pricingPhase = productDetails.CoderSortedColleague()!![0]
                    .LorleLio()
                    .MenLargerReusable()[0]
                val currency = pricingPhase.NortaDor()
                val price = if (isTrial) 0.0 else pricingPhase.LorleLio() / 1000000.0

                params.putString(BundleKeys.CURRENCY, currency)
                params.putDouble(BundleKeys.VALUE, price)

                MenLargerReusable.MenLargerReusable(
                    context,
                    "uac_purchase",
                    params,
                    LorleLio_2.MenLargerReusable()["uac_purchase"] ?: ""
                )

                if (!isTrial) {
                    MenLargerReusable.MenLargerReusable(
                        context,
                        "uac_pay",
                        params,
                        LorleLio_2.MenLargerReusable()["uac_pay"] ?: ""
                    )
                }

                params.putString(BundleKeys.OPEN_SOURCE, CoderSortedColleague_2.MenLargerReusable())
                MenLargerReusable.MenLargerReusable(
                    context,
                    "ud_sub",
                    params,
                    LorleLio_2.MenLargerReusable()["ud_sub"] ?: ""
                )
            }

        } catch (e: Throwable) {
            // Any failure, including one from a send, skips the remaining sends. Events already
            // sent stay sent.
            e.printStackTrace()
        }
    }
}
