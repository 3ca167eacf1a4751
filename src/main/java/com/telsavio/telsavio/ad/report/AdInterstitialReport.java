/*
 * Every method ends in report, which writes one info line under the tag TelsavioAdReport and does
 * nothing else. Each typed method picks a fixed event name for one life-cycle step and passes its
 * other arguments in the order declared, leaving out the Context, so the logged order is the
 * parameter order.
 */
package com.telsavio.telsavio.ad.report;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Ad events of the interstitial life cycle (request, load, show, click, close, return to the app),
 * written to the log with their unit, cache id and scene.
 */
public class AdInterstitialReport {
    /**
     * Arrays.toString prints the parameters comma-separated in brackets, so report("x", "a", 5)
     * logs "x [a, 5]", a null parameter prints as "null", and no parameters give "x []".
     */
    public static void report(String event, Object... params) {
        Log.i("TelsavioAdReport", event + " " + Arrays.toString(params));
    }

    public static void reportAdRequestStart(String platform, Context context, String unitId, String unitName, String cacheId, String scenes) {
        report("interstitial_request", platform, unitId, unitName, cacheId, scenes);
    }

    /**
     * The long loadTime is boxed into the parameter array and prints as its decimal value.
     */
    public static void reportAdLoadSuccess(String platform, Context context, String unitId, String unitName, long loadTime, String cacheId, String scenes) {
        report("interstitial_load_success", platform, unitId, unitName, loadTime, cacheId, scenes);
    }

    public static void reportAdLoadNoFill(String platform, Context context, String unitId, String unitName, long loadTime, String cacheId, String scenes, String msg, int code) {
        report("interstitial_load_no_fill", platform, unitId, unitName, loadTime, cacheId, scenes, msg, code);
    }

    public static void reportAdLoadFail(String platform, Context context, String unitId, String unitName, long loadTime, String cacheId, String scenes, String msg, int code) {
        report("interstitial_load_fail", platform, unitId, unitName, loadTime, cacheId, scenes, msg, code);
    }

    public static void reportAdShowSuccess(String platform, Context context, String unitId, String unitName, String cacheId, String cacheTime, String scenes) {
        report("interstitial_show", platform, unitId, unitName, cacheId, cacheTime, scenes);
    }

    /**
     * Here code comes before msg, the opposite of the load methods, and the log follows each
     * method's own order.
     */
    public static void reportAdShowFail(String platform, Context context, String unitId, String unitName, String cacheId, String cacheTime, String scenes, int code, String msg) {
        report("interstitial_show_fail", platform, unitId, unitName, cacheId, cacheTime, scenes, code, msg);
    }

    public static void reportAdClick(String platform, Context context, String unitId, String unitName, String cacheId, String cacheTime, long clickTime, String scenes) {
        report("interstitial_click", platform, unitId, unitName, cacheId, cacheTime, clickTime, scenes);
    }

    public static void reportAdClose(String platform, Context context, String unitId, String unitName, String cacheId, String cacheTime, long showDuration, String scenes) {
        report("interstitial_close", platform, unitId, unitName, cacheId, cacheTime, showDuration, scenes);
    }

    /**
     * backTime is the last value logged, after the scene.
     */
    public static void reportAdBackApplication(String platform, Context context, String unitId, String unitName, String cacheId, String cacheTime, String scenes, long backTime) {
        report("interstitial_back_app", platform, unitId, unitName, cacheId, cacheTime, scenes, backTime);
    }
}
