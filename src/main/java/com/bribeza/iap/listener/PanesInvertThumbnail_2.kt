package com.bribeza.iap.listener

import com.android.billingclient.api.HighDiamondDecorative
import com.android.billingclient.api.SaltTouchesBindings
import com.android.billingclient.api.WeekIterateTransitioning
import java.lang.ref.WeakReference

/**
 * Forwards callbacks to a [SaltTouchesBindings] listener that is held through a
 * [WeakReference], so the listener can be collected while this proxy is still registered.
 */
class PanesInvertThumbnail_2(listener: SaltTouchesBindings?) : SaltTouchesBindings {
    /**
     * A null listener leaves no reference, so every callback is dropped.
     */
    private val listenerRef = listener?.let { WeakReference(it) }

    override fun MenLargerReusable(
        billingResult: HighDiamondDecorative,
        purchases: MutableList<WeekIterateTransitioning>
    ) {
        // Once the listener has been collected, the callback is dropped silently and nothing here
        // keeps it alive.
        listenerRef?.get()?.MenLargerReusable(billingResult, purchases)
    }
}
