/*
 * Holds one AdMob interstitial load for a single unit id and shares its state with AdCache. loadAd
 * stamps loadStartTime and asks the SDK to load. On success, the callback wraps the ad with this
 * entry's cache id and weight, hands it to the listener, stores the ad so hasAd turns true, and
 * reports the elapsed time. On failure, it reports either no-fill or a general failure, then calls
 * onLoadFailed. Both outcomes reset loadStartTime to 0, which ends the loading window that
 * isLoadingRecently checks.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.telsavio.telsavio.ad.platform.admob.interstitial.AdmobInterstitialAdObject;
import com.telsavio.telsavio.ad.report.AdInterstitialReport;
import com.telsavio.telsavio.listener.IAdLoadListener;

public class CachedInterstitial {
     private String unitId;
     private String unitName;
     private int weight;
     private String cacheId;
     private InterstitialAd interstitialAd;

     /**
      * 0 means no load is in progress. With a stamp of 0, isLoadingRecently computes the current
      * time minus 0, which is far above 10000, so it returns false.
      */
     private long loadStartTime = 0L;

    public CachedInterstitial(String unitId, String unitName, String cacheId, int weight) {
    this.unitId = unitId;
    this.unitName = unitName;
    this.cacheId = cacheId;
    this.weight = weight;
}

     /**
      * A null ad produces no callback. The wrapper carries the cache id so the receiver can later
      * match it in AdCache.remove.
      */
     private void notifyListener(@NonNull Context context, final InterstitialAd ad, String cacheId, IAdLoadListener listener) {
          if (ad == null) {
               return;
          }

          AdmobInterstitialAdObject interstitialAdObject = new AdmobInterstitialAdObject();
          interstitialAdObject.setAdObject(ad, unitId, unitName, weight);
          interstitialAdObject.setAdCacheId(cacheId);
          if (listener != null) {
               listener.onLoadSuccess(context, interstitialAdObject, unitName, weight);
          }
     }

     public boolean hasAd() {
         return interstitialAd != null;
     }


    public void loadAd(@NonNull Context context, String scenes, @NonNull final IAdLoadListener listener) {
        loadStartTime = System.currentTimeMillis();
        InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {
               @Override
               public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    String message = "admob loaded successful ==" + unitName + " ;;" + unitId;
                    // This runs before the field is assigned, so inside onLoadSuccess hasAd still
                    // returns false for this entry.
                    notifyListener(context, interstitialAd, cacheId, listener);
                    CachedInterstitial.this.interstitialAd = interstitialAd;
                    // Example: a load started at 1,000,000 ms and finished at 1,002,500 ms reports
                    // 2500. If the stamp was already cleared, for example by setInterstitialAd, it
                    // reports 0.
                    AdInterstitialReport.reportAdLoadSuccess("admob", context, unitId, unitName,
                            loadStartTime == 0L ? 0L : System.currentTimeMillis() - loadStartTime,
                            cacheId, scenes);
                    loadStartTime = 0L;
               }

               @Override
               public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                   // NO_FILL means the request succeeded but no ad was available. It is reported
                   // separately from other errors.
                   if(loadAdError != null && loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL) {
                       AdInterstitialReport.reportAdLoadNoFill("admob", context, unitId, unitName,
                               loadStartTime == 0L ? 0L : System.currentTimeMillis() - loadStartTime,
                               cacheId, scenes, loadAdError.getMessage(), loadAdError.getCode());
                   } else {
                       AdInterstitialReport.reportAdLoadFail("admob", context, unitId, unitName,
                               loadStartTime == 0L ? 0L : System.currentTimeMillis() - loadStartTime,
                               cacheId, scenes, loadAdError.getMessage(), loadAdError.getCode());
                   }
                    // Clearing the stamp ends the 10-second loading window, so AbstractAdLoader
                    // may start a replacement load right away.
                    loadStartTime = 0L;
                    String message = "admob loaded failed ==" + unitName + " ;;" + unitId + ";;errorCode="
                            + loadAdError.getCode() + ";;errorInfo==" + loadAdError.getMessage() + ";;domain=="
                            + loadAdError.getDomain() + ";;" + String.valueOf(loadAdError.getResponseInfo());
                    if(listener != null) {
                        listener.onLoadFailed(context, unitName, unitId, loadAdError.getCode(),
                                loadAdError.getMessage(), loadAdError.getDomain());
                    }
               }
          };
          AdRequest adRequest = new AdRequest.Builder().build();
          // The request returns at once, and one of the callback methods above runs later.
          InterstitialAd.load(context, unitId, adRequest, callback);
    }

    public String getCacheId() {
         return cacheId;
    }

     /**
      * Marks the ad as present and clears the loading stamp in one step.
      */
     public void setInterstitialAd(InterstitialAd ad) {
         this.interstitialAd = ad;
         this.loadStartTime = 0L;
     }

     /**
      * Example: a start at 50,000 ms gives true at 59,000 ms, because 9000 is no more than 10000,
      * and false at 60,001 ms. The bound is inclusive.
      */
     public boolean isLoadingRecently() {
         return (System.currentTimeMillis() - loadStartTime) <= 10000;
     }

    /**
     * Setting 0 here ends the loading state, and any other value starts a new 10-second window
     * from that time.
     */
    public void setLoadStartTime(long loadStartTime) {
        this.loadStartTime = loadStartTime;
    }
}
