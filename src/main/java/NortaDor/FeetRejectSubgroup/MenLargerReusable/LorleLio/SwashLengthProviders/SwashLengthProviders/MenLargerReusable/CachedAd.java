/*
 * Holds one unit's interstitial load. load stamps the start time, asks the Google Mobile Ads SDK
 * for an ad with a default AdRequest, and handles the callback. On success the listener gets a
 * wrapped ad, the ad is kept so isReady turns true, and the elapsed time is reported. On failure
 * the elapsed time and the error are reported, split by one error code, and the listener is told.
 * Both callbacks reset loadTime to 0, so isFresh turns false and AdCache stops treating the unit
 * as loading.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import android.content.Context;

import androidx.annotation.NonNull;

import NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.PanesInvertThumbnail;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telsavio.telsavio.listener.MenLargerReusable;

public class CachedAd {
    private long loadTime = 0;
    private String unitId;
    private InterstitialAd interstitialAd;
    private String adCacheId;
    private String unitName;
    private int adWeight;

    public CachedAd(String unitId, String unitName, String adCacheId, int adWeight) {
        this.unitId = unitId;
        this.unitName = unitName;
        this.adCacheId = adCacheId;
        this.adWeight = adWeight;
    }

    /**
     * Wraps the SDK ad with unit id, name, weight and the given cache id. A null ad gives no
     * callback, and with no listener the wrapper is dropped.
     */
    private void notifyLoaded(@NonNull Context context, final InterstitialAd item, String adCacheId, MenLargerReusable listener) {
        if (item == null) {
            return;
        }
        SwashLengthProviders_2 adBaseObject = new SwashLengthProviders_2();
        adBaseObject.RopeUnsavedLeftover(item, unitId, unitName, adWeight);
        adBaseObject.Complaisant(adCacheId);
        if (listener == null) {
            return;
        }
        listener.SwashLengthProviders(context, adBaseObject, unitName, adWeight);
    }

    public boolean isReady() {
        return interstitialAd != null;
    }

    public void load(@NonNull final Context context, String scenes, @NonNull final MenLargerReusable listener) {
        this.loadTime = System.currentTimeMillis();
        InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd item) {
                String logInfo = "admob loaded successful ==" + unitName + " ;;" + unitId;
                // The listener runs before interstitialAd is stored, so isReady is still false
                // inside that callback.
                notifyLoaded(context, item, adCacheId, listener);
                interstitialAd = item;
                // Elapsed time is now minus the stamp from load, or 0 if loadTime was already
                // cleared; a start at 1000 and success at 3500 reports 2500 ms.
                PanesInvertThumbnail.PlusSamplesKeyboard("admob", context, unitId, unitName
                        , loadTime == 0
                                ? 0
                                : System.currentTimeMillis() - loadTime
                        , adCacheId, scenes);
                loadTime = 0;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // Errors whose code equals the value from that method go to one report and all
                // others to a second; both reports carry the message and the code.
                if (error != null && error.getCode() == NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.MenLargerReusable.MenLargerReusable.SwashLengthProviders()) {
                    PanesInvertThumbnail.CoderSortedColleague("admob", context, unitId, unitName, loadTime == 0
                                    ? 0
                                    : System.currentTimeMillis() - loadTime
                            , adCacheId, scenes, error.getMessage(), error.getCode());
                } else {
                    PanesInvertThumbnail.NortaDor("admob", context, unitId, unitName, loadTime == 0
                                    ? 0
                                    : System.currentTimeMillis() - loadTime
                            , adCacheId, scenes, error.getMessage(), error.getCode());
                }
                loadTime = 0;
                String logInfo = "admob loaded failed ==" + unitName + " ;;" + unitId
                        + ";;errorCode=" + error.getCode() + ";;errorInfo==" + error.getMessage() + ";;domain==" + error.getDomain() + ";;"+String.valueOf(error.getResponseInfo());
                if (listener == null) return;
                listener.MenLargerReusable(context, unitName, unitId, error.getCode(), error.getMessage(), error.getDomain());
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, unitId, adRequest, callback);
    }

    public String getAdCacheId() {
        return adCacheId;
    }

    /**
     * Setting an ad this way also clears loadTime, so the entry reads as ready rather than
     * loading.
     */
    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
        this.loadTime = 0;
    }

    /**
     * With loadTime 0 the difference is the whole current epoch time, so the result is false.
     */
    public boolean isFresh() {
        return (System.currentTimeMillis() - loadTime) <= (10 * 1000);
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }
}
