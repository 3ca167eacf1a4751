// Replaces the AppsFlyer purchase connector's InAppPurchaseValidationResult.
package com.appsflyer.internal.models;

public final class InAppPurchaseValidationResult {
    public boolean getSuccess() {
        // Always false in this stub.
        return false;
    }

    public Object getProductPurchase() {
        return null;
    }

    public Object getFailureData() {
        return null;
    }
}
