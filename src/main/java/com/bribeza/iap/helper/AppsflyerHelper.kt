/*
 * Starts AppsFlyer's purchase connector for the Google Play store once per process, with
 * subscription and in-app purchase logging turned on and sandbox mode off. The builder chain adds
 * extra event data and two validation result listeners. Then build() creates the client and
 * startObservingTransactions() begins watching purchases. The observed flag is the only shared
 * state, and it turns repeated calls into no-ops.
 */
package com.bribeza.iap.helper

import android.content.Context
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.appsflyer.internal.models.InAppPurchaseValidationResult
import com.appsflyer.internal.models.SubscriptionValidationResult

object AppsflyerHelper {

    private const val TAG = "AppsflyerHelper"

    /**
     * Set only after the whole builder chain has run without throwing, so a failed start leaves it
     * false and the next call tries again.
     */
    private var observed = false

    fun observeTransactions(context: Context) {
        if (observed) return
        // Any exception from building or starting the client is swallowed here, and callers get no
        // signal that it failed.
        runCatching {
            PurchaseClient.Builder(context, Store.GOOGLE)
                .logSubscriptions(true)
                .autoLogInApps(true)
                .setSandbox(false)
                .setSubscriptionPurchaseEventDataSource {
                    // Each logged subscription event carries the extra entry type=Subscription,
                    // while in-app events below get type=InApps.
                    return@setSubscriptionPurchaseEventDataSource hashMapOf("type" to "Subscription")
                }
                .setInAppPurchaseEventDataSource {
                    return@setInAppPurchaseEventDataSource hashMapOf("type" to "InApps")
                }
                .setSubscriptionValidationResultListener(object :
                    PurchaseClient.SubscriptionPurchaseValidationResultListener {
                    override fun onResponse(validationInfoList: Map<String, SubscriptionValidationResult>?) {
                        // A null result map is ignored and nothing is iterated.
                        if (validationInfoList == null) {
                            return
                        }
                        for ((productId, subscription) in validationInfoList.entries) {
                            if (subscription.success) {
                                "[PurchaseConnector]: Subscription with ID $productId was validated successfully, purchase: ${subscription.subscriptionPurchase}"
                            } else {
                                "[PurchaseConnector]: Subscription with ID $productId wasn't validated successfully, failureData: ${subscription.failureData}"
                            }
                        }
                    }

                    override fun onFailure(message: String, error: Throwable?) {
                        "[PurchaseConnector]: Validation fail: $message"
                    }
                })
                .setInAppValidationResultListener(object :
                    PurchaseClient.InAppPurchaseValidationResultListener {
                    override fun onResponse(productValidationInfoList: Map<String, InAppPurchaseValidationResult>?) {
                        if (productValidationInfoList == null) {
                            return
                        }
                        // In-app results are walked per entry, with the key treated as a purchase
                        // token rather than the product id used in the subscription listener.
                        for ((purchaseToken, product) in productValidationInfoList.entries) {
                            if (product.success) {
                                "[PurchaseConnector]: Product with Purchase Token $purchaseToken was validated successfully, purchase: ${product.productPurchase}"
                            } else {
                                "[PurchaseConnector]: Subscription with Purchase Token $purchaseToken wasn't validated successfully, failureData: ${product.failureData}"
                            }
                        }
                    }

                    override fun onFailure(message: String, error: Throwable?) {
                        "[PurchaseConnector]: Validation fail: $message"
                    }
                })
                .build()
                .startObservingTransactions()
            observed = true
        }
    }

}
