// Stand-in for the full-screen show of Google Mobile Ads' interstitial and rewarded ads (the ad SDK is not served).
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) { this.adUnitId = adUnitId; }

    public static void post(Runnable r) { MAIN.post(r); }

    public String getAdUnitId() { return adUnitId; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(adUnitId); }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.paidListener = listener; }

    /** Shows once: shown, impression and paid event now; the reward hook; dismissed on the next main-loop turn. */
    protected void showFullScreen(Activity activity, Runnable onShown) {
        FullScreenContentCallback cb = callback;
        if (shown) {
            if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        shown = true;
        android.util.Log.i("Ads", getClass().getSimpleName() + " shown full screen: " + adUnitId);
        if (cb != null) { cb.onAdShowedFullScreenContent(); cb.onAdImpression(); }
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(0));
        if (onShown != null) onShown.run();
        MAIN.post(() -> {
            android.util.Log.i("Ads", getClass().getSimpleName() + " dismissed: " + adUnitId);
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }
}
