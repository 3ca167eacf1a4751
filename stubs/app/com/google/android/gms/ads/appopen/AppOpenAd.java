// Stand-in for Google Mobile Ads' AppOpenAd (the ad SDK is not served): a load with a unit id completes on the main loop.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    AppOpenAd(String adUnitId) { super(adUnitId); }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        post(() -> {
            if (TextUtils.isEmpty(adUnitId)) callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads"));
            else callback.onAdLoaded(new AppOpenAd(adUnitId));
        });
    }

    public void show(Activity activity) { showFullScreen(activity, null); }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}
        public void onAdFailedToLoad(LoadAdError error) {}
    }
}
