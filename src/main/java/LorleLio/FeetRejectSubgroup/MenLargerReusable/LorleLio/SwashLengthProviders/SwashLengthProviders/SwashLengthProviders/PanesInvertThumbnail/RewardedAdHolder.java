/*
 * Holds one rewarded ad with its cache id and a loading flag stamped with a start time, and starts
 * the SDK load for it. The loading flag counts only for 10 seconds after loadTime.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdHolder {

    private RewardedAd rewardedAd;
    private String adCacheId;
    private boolean loading = false;
    private long loadTime = 0;


    public void setAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    public void setLoadState(boolean loading, long loadTime) {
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
        return rewardedAd != null;
    }

    public void load(@NonNull Context context, String adUnit, AdRequest adRequest, RewardedAdLoadCallback callback){
        RewardedAd.load(context, adUnit, adRequest, callback);
    }

    public boolean isLoading() {
        // Example: with loadTime 1,000 ms and now 12,500 ms, the gap is 11,500 > 10,000, so this
        // returns false even if loading is still true. A loadTime of 0 makes it false at any
        // current clock value.
        if (System.currentTimeMillis() - loadTime > 10 * 1000) return  false;

        return loading;
    }

}
