/*
 * Wraps a purchases-query callback in a weak reference, so whoever keeps this wrapper does not
 * keep the real listener alive. Collected listeners get nothing.
 */
package com.bribeza.iap.listener

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.Purchase
import java.lang.ref.WeakReference

class WeakPurchasesUpdatedListener(listener: PurchasesResponseListener?) : PurchasesResponseListener {

    private var listenerRef: WeakReference<PurchasesResponseListener>? = null

    init {
        // With a null listener the reference stays null and all responses are discarded.
        listenerRef = if (listener == null) {
            null
        } else {
            WeakReference(listener)
        }
    }

    // Forwards only while the wrapped listener is still reachable
    override fun onQueryPurchasesResponse(p0: BillingResult, p1: MutableList<Purchase>) {
        listenerRef?.get()?.onQueryPurchasesResponse(p0, p1)
    }
}
