/*
 * Holds one unit's load state: the loaded ad, the cache id set by the loader, and a loading flag
 * with its start time. load only starts the SDK request; the result arrives in the supplied
 * callback.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdEntry {

    private RewardedAd rewardedAd;
    private String adCacheId;

    //是否正在加载广告
    private boolean loading = false;
    private long loadStartTime = 0;


    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;

    }


    public void setLoading(boolean loading, long loadStartTime) {
        this.loading = loading;
        this.loadStartTime = loadStartTime;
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

    public void load(@NonNull Context context, String adUnitId, AdManagerAdRequest adRequest, RewardedAdLoadCallback adLoadCallback) {
        RewardedAd.load(context, adUnitId, adRequest, adLoadCallback);
    }


    public boolean isLoading() {
        //loading 超过10s，直接返回
        if (System.currentTimeMillis() - loadStartTime > 10 * 1000) {
            return false;
        }

        return loading;
    }

}
