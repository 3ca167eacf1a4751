// Replaces the AppsFlyer purchase connector's SubscriptionValidationResult.
package com.appsflyer.internal.models;

public final class SubscriptionValidationResult {
    public boolean getSuccess() {
        // Always false in this stub.
        return false;
    }

    public Object getSubscriptionPurchase() {
        return null;
    }

    public Object getFailureData() {
        return null;
    }
}
