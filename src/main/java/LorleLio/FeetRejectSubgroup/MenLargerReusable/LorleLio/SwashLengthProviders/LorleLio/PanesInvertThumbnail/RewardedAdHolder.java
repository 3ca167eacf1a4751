/*
 * Holds one ad unit's state for RewardedAdStore: the loaded ad, its cache id, and a loading flag
 * with its start time. isLoading treats the flag as stale after TIME_OUT, so a load whose callback
 * never arrives blocks new loads for at most ten seconds.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdHolder {
    // A load flagged longer ago than this no longer counts as in progress.
    private static final long TIME_OUT = 10 * 1000L;

    private RewardedAd rewardedAd;
    private boolean    loading = false;
    private long       loadTime = 0;
    private String adCacheId;

    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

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

    /**
     * Stays true from setRewardedAd until the store drops this holder, whether or not the ad has
     * been shown or has expired.
     */
    public boolean hasRewardedAd() {
        return rewardedAd != null;
    }

    /**
     * This only starts the SDK request; the callback must record the result through the setters.
     */
    public void load(@NonNull Context context, String id, AdManagerAdRequest adRequest, RewardedAdLoadCallback callback) {
        RewardedAd.load(context, id, adRequest, callback);
    }

    public boolean isLoading() {
        // Example: with the flag set at t, a check at t+5000 returns the flag, while one at
        // t+10001 returns false. After setLoading(false, 0) the age is huge, so the result is
        // false.
        if (System.currentTimeMillis() - loadTime > TIME_OUT) {
            return false;
        } else {
            return loading;
        }
    }
}
