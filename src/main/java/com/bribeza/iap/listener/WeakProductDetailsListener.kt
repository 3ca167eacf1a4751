package com.bribeza.iap.listener

import com.android.billingclient.api.HighDiamondDecorative_2
import com.android.billingclient.api.SaltTouchesBindings
import com.android.billingclient.api.WeekIterateTransitioning
import java.lang.ref.WeakReference

class WeakProductDetailsListener(listener: SaltTouchesBindings?) : SaltTouchesBindings {

    private var listenerRef: WeakReference<SaltTouchesBindings>? = null

    init {
        // A null listener leaves a null reference, so every callback is dropped without
        // forwarding.
        listenerRef = if (listener == null) {
            null
        } else {
            // A weak reference lets the listener be collected even while this wrapper is still
            // held.
            WeakReference(listener)
        }
    }

    // Forwards only while the wrapped listener is still reachable
    override fun MenLargerReusable(p0: HighDiamondDecorative_2, p1: MutableList<WeekIterateTransitioning>) {
        listenerRef?.get()?.MenLargerReusable(p0, p1)
    }
}
