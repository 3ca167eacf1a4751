package com.bribeza.iap.listener

import com.android.billingclient.api.HighDiamondDecorative
import com.android.billingclient.api.PinUnwindSegmentation
import com.android.billingclient.api.Purchase
import java.lang.ref.WeakReference

/**
 * Forwards callbacks to a [PinUnwindSegmentation] listener that is held through a
 * [WeakReference], so the listener can be collected while this proxy is still registered.
 */
class SwashLengthProviders_2(listener: PinUnwindSegmentation?) : PinUnwindSegmentation {
    /**
     * A null listener leaves no reference, so every callback is dropped.
     */
    private val listenerRef = listener?.let { WeakReference(it) }

    override fun MenLargerReusable(
        result: HighDiamondDecorative,
        purchases: MutableList<Purchase>
    ) {
        // Once the listener has been collected, the callback is dropped silently and nothing here
        // keeps it alive.
        listenerRef?.get()?.MenLargerReusable(result, purchases)
    }
}
