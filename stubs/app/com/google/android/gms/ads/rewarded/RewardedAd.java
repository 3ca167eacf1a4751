// Stand-in for Google Mobile Ads' RewardedAd (the ad SDK is not served): a load completes on the main loop, a show earns one reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    RewardedAd(String adUnitId) { super(adUnitId); }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        post(() -> {
            if (TextUtils.isEmpty(adUnitId)) callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads"));
            else callback.onAdLoaded(new RewardedAd(adUnitId));
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showFullScreen(activity, () -> {
            android.util.Log.i("Ads", "RewardedAd reward earned: " + getAdUnitId());
            if (listener != null) listener.onUserEarnedReward(new RewardItem() {
                // The reward amount and type are fixed at 1 and "reward" in this stub, whereas the
                // real SDK takes them from the ad unit's reward settings.
                public int getAmount() { return 1; }
                public String getType() { return "reward"; }
            });
        });
    }
}
