// Replaces Google Play Billing's ProductDetails: product, one-time offer and subscription offers from their JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    public static final class RecurrenceMode {
        public static final int INFINITE_RECURRING = 1;
        public static final int FINITE_RECURRING = 2;
        public static final int NON_RECURRING = 3;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final JSONObject json;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.json = json;
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }
    }

    public static final class PricingPhase {
        private final JSONObject json;

        PricingPhase(JSONObject json) {
            this.json = json;
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public int getRecurrenceMode() {
            return json.optInt("recurrenceMode");
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list = new ArrayList<>();

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases phases = new PricingPhases();

        SubscriptionOfferDetails(JSONObject json) {
            offerToken = json.optString("offerIdToken");
            JSONArray array = json.optJSONArray("pricingPhases");
            for (int i = 0; array != null && i < array.length(); i++) {
                phases.list.add(new PricingPhase(array.optJSONObject(i)));
            }
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return phases;
        }
    }

    private final JSONObject json;

    public ProductDetails(String jsonString) throws JSONException {
        // Only malformed JSON throws here. Play Billing also throws IllegalArgumentException for
        // an empty productId or type, which this stub lets through as empty strings.
        json = new JSONObject(jsonString);
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public String getProductType() {
        return json.optString("type");
    }

    public String getName() {
        return json.optString("name");
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        JSONArray array = json.optJSONArray("subscriptionOfferDetails");
        if (array == null) {
            return null;
        }
        List<SubscriptionOfferDetails> offers = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            offers.add(new SubscriptionOfferDetails(array.optJSONObject(i)));
        }
        return offers;
    }
}
