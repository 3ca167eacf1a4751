/*
 * Logs ad revenue events through AdInterstitialReport.report with the value in micros, the
 * currency code and the response id, and copies a Bundle into a map.
 */
package com.telsavio.telsavio.ad.report;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad revenue (paid events) of full-screen ads.
 */
public class AdLTVReport {
    public static void reportInterstitialLTV(String platform, Context context, String unitId, String scenes, String unitName,
                                             String cacheId, String cacheTime, AdValue adValue, ResponseInfo responseInfo) {
        // adValue must not be null; a null responseInfo logs an empty response id. The value is in
        // micros, so 15000 means 0.015 of the currency.
        AdInterstitialReport.report("interstitial_ltv", platform, unitId, scenes, unitName, cacheId, cacheTime,
                adValue.getValueMicros(), adValue.getCurrencyCode(), responseInfo == null ? "" : responseInfo.getResponseId());
    }

    public static void reportRewardedLTV(String platform, Context context, String unitId, String scenes, String unitName,
                                         String cacheId, String cacheTime, AdValue adValue, ResponseInfo responseInfo) {
        AdInterstitialReport.report("rewarded_ltv", platform, unitId, scenes, unitName, cacheId, cacheTime,
                adValue.getValueMicros(), adValue.getCurrencyCode(), responseInfo == null ? "" : responseInfo.getResponseId());
    }

    public static void reportAppOpenLTV(String platform, Context context, String unitId, String scenes, String from,
                                        AdValue adValue, ResponseInfo responseInfo, String cacheId) {
        // The app-open event logs from and cacheId in place of the unit name and cache time.
        AdInterstitialReport.report("app_open_ltv", platform, unitId, scenes, from, cacheId,
                adValue.getValueMicros(), adValue.getCurrencyCode(), responseInfo == null ? "" : responseInfo.getResponseId());
    }

    /** The bundle's entries as the callback parameters of an attribution event. */
    public static Map<String, Object> getCallBackParams(Bundle bundle) {
        // A HashMap keeps no order; an empty bundle yields an empty map, and a null bundle fails
        // at keySet.
        Map<String, Object> params = new HashMap<>();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        return params;
    }
}
