/*
 * Wraps a product-details callback in a weak reference, so holding this wrapper does not keep the
 * real listener alive. Once that listener is collected, responses are dropped.
 */
package com.bribeza.iap.listener

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProductDetails
import java.lang.ref.WeakReference

class WeakProductDetailsListener(listener: ProductDetailsResponseListener?) : ProductDetailsResponseListener {

    private var listenerRef: WeakReference<ProductDetailsResponseListener>? = null

    init {
        // A null listener leaves the reference null, so every response is ignored.
        listenerRef = if (listener == null) {
            null
        } else {
            WeakReference(listener)
        }
    }

    // Forwards only while the wrapped listener is still reachable
    override fun onProductDetailsResponse(p0: BillingResult, p1: MutableList<ProductDetails>) {
        listenerRef?.get()?.onProductDetailsResponse(p0, p1)
    }
}
