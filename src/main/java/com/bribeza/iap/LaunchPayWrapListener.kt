/*
 * Relays a billing-connection result: response code 0 starts the purchase flow for the stored
 * product, and any other code reports a connection failure to IapManager's current listener, if
 * one is set.
 */
package com.bribeza.iap

import android.app.Activity

import com.android.billingclient.api.BillingResult

class LaunchPayWrapListener internal constructor(
    private val activity: Activity,
    private val productType: String,
    private val productId: String
) : IapManager.OnBillingResultCallBackListener {
    override fun onBillingResult(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            IapManager.launchPay(activity, productType, productId)
        } else {
            val listener = IapManager.currentListener
            listener?.onGPConnectionFailure(productType, productId)
        }
    }
}
