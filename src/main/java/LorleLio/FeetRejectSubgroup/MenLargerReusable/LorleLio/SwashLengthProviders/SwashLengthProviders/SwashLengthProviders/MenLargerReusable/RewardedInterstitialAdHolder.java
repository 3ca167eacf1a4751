/*
 * Holds one rewarded interstitial ad with its cache id, a loading flag and the time that flag was
 * set; isFreshLoad counts a load as in progress only within ten seconds of setLoading.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class RewardedInterstitialAdHolder {

    private boolean loading = false;

    private long loadTime = 0L;

    private RewardedInterstitialAd ad;

    private String adCacheId;

    public RewardedInterstitialAdHolder() {}

    public void setAd(RewardedInterstitialAd ad) {
        this.ad = ad;
    }

    /**
     * The flag and timestamp are set together so isFreshLoad can expire the flag by age.
     */
    public void setLoading(boolean loading, long loadTime) {
        this.loading = loading;
        this.loadTime = loadTime;
    }

    public String getAdCacheId() {
        return adCacheId;
    }

    public void setAdCacheId(String adCacheId) {
        this.adCacheId = adCacheId;
    }

    public boolean hasAd() {
        return ad != null;
    }

    public void load(Context context, String adPlacementId,
                        AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        // The loaded ad is not kept here; the callback must pass it to setAd.
        RewardedInterstitialAd.load(context, adPlacementId, request, callback);
    }

    public boolean isFreshLoad() {

        long gapMs = System.currentTimeMillis() - loadTime;

        // 加载时间表示还在10秒内
        if (gapMs > 10 * 1000) {
            return false;
        }
        return loading;
    }
}
