/*
 * Billing callbacks that link the Play Billing connection to IapManager's steps.
 * GooglePlayConnectionListener records the connection state in
 * IapManager.mBillingClientDisconnected and forwards the setup result to an
 * OnBillingResultCallBackListener. The other two classes implement that interface: one queries
 * unfinished purchases, and the other resumes a price query at the same index and retry count.
 */
package com.bribeza.iap

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.bribeza.iap.server.response.purchase.PurchaseItem

/** Forwards the end of a Play connection attempt to the step that waits for it. */
internal class GooglePlayConnectionListener(
    private val needReQueryData: Boolean,
    private val listener: IapManager.OnBillingResultCallBackListener
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Cleared on every setup result, including non-OK codes.
        IapManager.mBillingClientDisconnected = false
        listener.onBillingResult(billingResult)
    }

    override fun onBillingServiceDisconnected() {
        IapManager.mBillingClientDisconnected = true
        // A disconnect reaches the waiting step only when needReQueryData is set, as a synthetic
        // SERVICE_DISCONNECTED result. Otherwise only the flag records it.
        if (needReQueryData) {
            listener.onBillingResult(BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "service disconnected"))
        }
    }
}

/** After the first connection, unfinished purchases are processed. */
internal class InitConnectionListener(private val context: Context) : IapManager.OnBillingResultCallBackListener {
    override fun onBillingResult(result: BillingResult) {
        // A non-OK result is ignored, so unfinished purchases are not queried on this attempt.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            IapManager.queryUnfinishedPurchases(context)
        }
    }
}

/** Repeats the price query once connected; a failed connection is reported to the caller. */
internal class QueryLocalPriceConnectionListener(
    private val index: Int,
    private val items: List<PurchaseItem>,
    private val retryCount: Int,
    private val listener: IapManager.OnQueryLocalPriceListener
) : IapManager.OnBillingResultCallBackListener {
    override fun onBillingResult(result: BillingResult) {
        // On OK the same items, index and retryCount go back to queryLocalPrice. Any other code
        // ends the query with that code and its debug message.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            IapManager.queryLocalPrice(items, index, retryCount, listener)
        } else {
            listener.onQueryLocalPrice(result.responseCode, result.debugMessage)
        }
    }
}
