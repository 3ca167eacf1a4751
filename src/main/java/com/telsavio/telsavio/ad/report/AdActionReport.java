package com.telsavio.telsavio.ad.report;

import android.content.Context;

/**
 * Show requests of the ad handlers and the reason a request was turned down.
 */
public class AdActionReport {
    public static void reportShowAdRequest(Context context, String adScenes, String adFormat) {
        AdInterstitialReport.report(adFormat + "_show_request", adScenes);
    }

    public static void reportShowAdReject(Context context, String adFormat, String adScenes, String msg, int code) {
        AdInterstitialReport.report(adFormat + "_show_reject", adScenes, msg, code);
    }
}
