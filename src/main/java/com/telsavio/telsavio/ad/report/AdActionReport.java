/*
 * Turns show-side ad outcomes into event names and hands them to AdInterstitialReport.report,
 * which logs them; the Context argument is never read. Request, reject and no-cache events add a
 * suffix to the ad format, so format "interstitial" gives "interstitial_show_reject", while
 * app-open events use fixed names.
 */
package com.telsavio.telsavio.ad.report;

import android.content.Context;

/**
 * Show requests of the ad handlers and the reason a request was turned down.
 */
public class AdActionReport {
    public static void reportShowAdRequest(Context context, String adScenes, String adFormat) {
        AdInterstitialReport.report(adFormat + "_show_request", adScenes);
    }

    /**
     * Unlike reportShowAdRequest, the format comes before the scene here; the log prints the
     * scene, message and code in that order.
     */
    public static void reportShowAdReject(Context context, String adFormat, String adScenes, String msg, int code) {
        AdInterstitialReport.report(adFormat + "_show_reject", adScenes, msg, code);
    }

    public static void reportAdmobAppOpenShow(Context context, String adScenes) {
        AdInterstitialReport.report("app_open_show", adScenes);
    }

    public static void reportAdmobAppOpenShowSuccess(Context context, String unitId, String from, String adScenes) {
        AdInterstitialReport.report("app_open_show_success", unitId, from, adScenes);
    }

    public static void reportAdmobAppOpenShowFail(Context context, String unitId, String from, String adScenes, String msg, int code) {
        AdInterstitialReport.report("app_open_show_fail", unitId, from, adScenes, msg, code);
    }

    public static void reportAdmobAppOpenClose(Context context, String unitId, String from, String adScenes) {
        AdInterstitialReport.report("app_open_close", unitId, from, adScenes);
    }

    public static void reportShowAdNotCache(Context context, String adFormat, String adScenes, String msg, int code) {
        AdInterstitialReport.report(adFormat + "_show_not_cache", adScenes, msg, code);
    }
}
