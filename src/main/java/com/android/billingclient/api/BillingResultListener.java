package com.android.billingclient.api;

import androidx.annotation.NonNull;

/**
 * Listener receiving a billing result.
 */
public interface BillingResultListener {
    /**
     * Provides the billing result.
     */
    void onResult(@NonNull HighDiamondDecorative billingResult);
}
