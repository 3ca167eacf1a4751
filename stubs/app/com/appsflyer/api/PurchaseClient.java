// Replaces the AppsFlyer purchase connector's PurchaseClient: a stand-in that observes nothing.
package com.appsflyer.api;

import android.content.Context;

import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.SubscriptionValidationResult;

import java.util.Map;

public final class PurchaseClient {
    public interface SubscriptionPurchaseValidationResultListener {
        void onResponse(Map<String, SubscriptionValidationResult> result);

        void onFailure(String message, Throwable error);
    }

    public interface InAppPurchaseValidationResultListener {
        void onResponse(Map<String, InAppPurchaseValidationResult> result);

        void onFailure(String message, Throwable error);
    }

    public interface EventDataSource {
        Map<String, ?> onNewPurchases(Object purchases);
    }

    /**
     * Does nothing here, whereas the AppsFlyer connector starts watching Play purchases. No
     * listener or data source set on the builder is ever called.
     */
    public void startObservingTransactions() {
    }

    public static final class Builder {
        public Builder(Context context, Store store) {
        }

        public Builder logSubscriptions(boolean log) {
            return this;
        }

        public Builder autoLogInApps(boolean log) {
            return this;
        }

        public Builder setSandbox(boolean sandbox) {
            return this;
        }

        public Builder setSubscriptionPurchaseEventDataSource(EventDataSource source) {
            return this;
        }

        public Builder setInAppPurchaseEventDataSource(EventDataSource source) {
            return this;
        }

        public Builder setSubscriptionValidationResultListener(SubscriptionPurchaseValidationResultListener l) {
            return this;
        }

        public Builder setInAppValidationResultListener(InAppPurchaseValidationResultListener l) {
            return this;
        }

        public PurchaseClient build() {
            return new PurchaseClient();
        }
    }
}
