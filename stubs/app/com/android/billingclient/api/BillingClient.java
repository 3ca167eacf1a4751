// Replaces Google Play Billing's BillingClient with a stand-in that answers unpaid: Play is not
// reachable here, so no product is offered, no purchase is owned, and a launched flow ends unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    /** The products Play would offer and the purchases it would report: none, as nothing is sold here. */
    public static final List<ProductDetails> PRODUCTS = new ArrayList<>();
    public static final List<Purchase> OWNED = new ArrayList<>();

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new StandIn(listener);
        }
    }

    private static final class StandIn extends BillingClient {
        private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener listener;
        private boolean ready;

        StandIn(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            // Every feature reports OK here, unlike Play Billing, which answers
            // FEATURE_NOT_SUPPORTED for features the device lacks.
            return OK;
        }

        @Override
        public void startConnection(BillingClientStateListener l) {
            // Ready at once without contacting Play, and this stub never calls
            // onBillingServiceDisconnected.
            ready = true;
            main.post(() -> l.onBillingSetupFinished(OK));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
            List<ProductDetails> found = new ArrayList<>();
            // Answers only from the static PRODUCTS list, not from Play, so a requested id not
            // listed there is left out.
            for (QueryProductDetailsParams.Product p : params.products) {
                for (ProductDetails d : PRODUCTS) {
                    if (d.getProductId().equals(p.productId)) found.add(d);
                }
            }
            main.post(() -> l.onProductDetailsResponse(OK, found));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
            List<Purchase> owned = new ArrayList<>();
            for (Purchase p : OWNED) {
                for (ProductDetails d : PRODUCTS) {
                    // A purchase counts only when its first product id is listed in PRODUCTS with
                    // the queried type.
                    if (d.getProductId().equals(p.getProducts().get(0)) && d.getProductType().equals(params.productType)) owned.add(p);
                }
            }
            main.post(() -> l.onQueryPurchasesResponse(OK, owned));
        }

        @Override
        public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
            main.post(() -> l.onPurchaseHistoryResponse(OK, Collections.emptyList()));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // Play's purchase screen never opens: both the return value and the listener get
            // BILLING_UNAVAILABLE, with a null purchase list.
            BillingResult unavailable = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play is not available");
            main.post(() -> listener.onPurchasesUpdated(unavailable, null));
            return unavailable;
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
            // Consume and acknowledge both answer OK without checking the token.
            main.post(() -> l.onConsumeResponse(OK, params.purchaseToken));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
            main.post(() -> l.onAcknowledgePurchaseResponse(OK));
        }
    }
}
