/*
 * Holds the state of one rewarded-ad unit for AdCacheManager: the loaded ad, a loading flag with
 * its start time, and the cache id of the load that produced the ad.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdHolder {

    private RewardedAd rewardedAd;
    private boolean loading = false;
    private long loadTime = 0L;
    private String adCacheId;

    public void setAd(RewardedAd ad) {
        rewardedAd = ad;
    }

    public void setLoading(boolean isLoading, long loadTime) {
        loading = isLoading;
        this.loadTime = loadTime;
    }

    public String getAdCacheId() {
        return adCacheId;
    }

    public void setAdCacheId(String adCacheId) {
        this.adCacheId = adCacheId;
    }

    public boolean hasAd() {
        return rewardedAd != null;
    }


    /**
     * Does not store the result; the callback passed in must call setAd itself.
     */
    public void loadAd(@NonNull Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback rewardedAdLoadCallback) {
        RewardedAd.load(context, adUnitId, adRequest, rewardedAdLoadCallback);
    }

    /**
     * For example, setLoading(true, 50,000) reads true at 59,000 ms and false at 60,001 ms, and
     * after setLoading(false, 0) it reads false at any time.
     */
    public boolean isLoading() {
        // A loading flag older than 10 seconds is treated as stale
        if (System.currentTimeMillis() - loadTime > 10 * 1000) {
            return false;
        } else {
            return loading;
        }
    }
}
