/*
 * Sends analytics events to the Adjust SDK through static helpers. Each helper builds an
 * AdjustEvent from one of the fixed token constants and attaches revenue, an order id or partner
 * parameters as needed. It then passes the event to Adjust.trackEvent, and no state is kept
 * between calls. The three VIP helpers share one token and are told apart by their "action"
 * partner parameter.
 */
package com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public class AdjustTracker {
    /**
     * Each helper is tied to its token, so pointing a helper at a different token changes which
     * Adjust event its calls are counted under.
     */
    private static final String AD_PLATFORM_EVENT_TOKEN = "<ADJUST_EVENT_TOKEN_AD_PLATFORM>";
    private static final String REVENUE_EVENT_TOKEN = "<ADJUST_EVENT_TOKEN_REVENUE>";
    private static final String SIMPLE_EVENT_TOKEN = "<ADJUST_EVENT_TOKEN_SIMPLE>";
    private static final String GENERAL_EVENT_TOKEN = "<ADJUST_EVENT_TOKEN_GENERAL>";
    private static final String SECONDARY_EVENT_TOKEN = "<ADJUST_EVENT_TOKEN_SECONDARY>";
    private static final String AD_PLATFORM_PARAM_EVENT_TOKEN = "<ADJUST_EVENT_TOKEN_AD_PLATFORM_PARAM>";
    private static final String VIP_ACTION_EVENT_TOKEN = "<ADJUST_EVENT_TOKEN_VIP_ACTION>";


    public static void trackAdPlatform(String adPlatformType) {
        AdjustEvent adjustEvent = new AdjustEvent(AD_PLATFORM_EVENT_TOKEN);
        // The same adPlatformType value goes under a different token in trackAdPlatformParam, so
        // the two calls appear as separate events.
        adjustEvent.addPartnerParameter("adPlatformType", adPlatformType);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackRevenue(String productId, double priceAmount, String priceCurrency, String orderId) {
        AdjustEvent adjustEvent = new AdjustEvent(REVENUE_EVENT_TOKEN);
        // Amount and currency code are set together; Adjust also uses the order id to drop
        // duplicate revenue events with the same id.
        adjustEvent.setRevenue(priceAmount, priceCurrency);
        adjustEvent.setOrderId(orderId);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackGeneralEvent(Context context) {
        AdjustEvent adjustEvent = new AdjustEvent(GENERAL_EVENT_TOKEN);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackSimpleEvent() {
        AdjustEvent adjustEvent = new AdjustEvent(SIMPLE_EVENT_TOKEN);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackSecondaryEvent(Context context) {
        AdjustEvent adjustEvent = new AdjustEvent(SECONDARY_EVENT_TOKEN);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackAdPlatformParam(String adPlatformType) {
        AdjustEvent adjustEvent = new AdjustEvent(AD_PLATFORM_PARAM_EVENT_TOKEN);
        adjustEvent.addPartnerParameter("adPlatformType", adPlatformType);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackVipShow(String pageOpenSource) {
        AdjustEvent adjustEvent = new AdjustEvent(VIP_ACTION_EVENT_TOKEN);
        // The action is "show" here and "click" and "success" in the two helpers below, which is
        // how the shared VIP event is split.
        adjustEvent.addPartnerParameter("action", "show");
        adjustEvent.addPartnerParameter("vip_sku_id", "clickSkuId");
        adjustEvent.addPartnerParameter("open_source", pageOpenSource);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackVipClick(String clickSkuId, String pageOpenSource) {
        AdjustEvent adjustEvent = new AdjustEvent(VIP_ACTION_EVENT_TOKEN);
        adjustEvent.addPartnerParameter("action", "click");
        adjustEvent.addPartnerParameter("vip_sku_id", clickSkuId);
        adjustEvent.addPartnerParameter("open_source", pageOpenSource);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackVipSuccess(String clickSkuId, double priceAmount, String priceCurrency, String orderId, String pageOpenSource) {
        AdjustEvent adjustEvent = new AdjustEvent(VIP_ACTION_EVENT_TOKEN);
        adjustEvent.addPartnerParameter("action", "success");
        adjustEvent.addPartnerParameter("vip_sku_id", clickSkuId);
        adjustEvent.addPartnerParameter("open_source", pageOpenSource);
        Adjust.trackEvent(adjustEvent);
    }
}
