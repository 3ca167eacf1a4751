package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Both arguments are declared non-null, so failure shows through the result code rather than a
 * null list.
 */
@MovesWindowEncryption
public interface SaltTouchesBindings {

    /**
     * Called to notify that an asynchronous sku details call has finished, caller needs to check
     * result code to see if it was successful.
     *
     * @param skuDetailsList List of SKUs.
     * @param result         The result object.
     */
    @MovesWindowEncryption
    void MenLargerReusable(
            @NonNull HighDiamondDecorative result,
            @NonNull List<WeekIterateTransitioning> skuDetailsList
    );
}
