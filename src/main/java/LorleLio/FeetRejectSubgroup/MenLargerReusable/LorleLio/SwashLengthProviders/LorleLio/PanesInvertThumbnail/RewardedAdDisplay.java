/*
 * Wraps a loaded AdMob rewarded ad so the shared ad framework can check, show and discard it.
 * setAdObject stamps the creation time, and isAdAvailable compares it with the server-configured
 * cache window. show attaches the full-screen, reward and paid-event callbacks and then calls the
 * SDK show; each event goes to the listener with this ad's cache id, unit name and unit id.
 * onRemove clears the matching RewardedAdStore entry so the provider can load a fresh ad for the
 * same unit.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.ad.report.AdLTVReport;
import com.telsavio.telsavio.cloud.AdConfigServerManager;
import com.telsavio.telsavio.listener.IAdRewardShowListener;

public class RewardedAdDisplay extends IAdObject<IAdRewardShowListener, RewardedAd> {
    /**
     * Reset to false each time the ad opens and set to true when the SDK grants the reward, so it
     * reflects only the current showing.
     */
    private boolean userEarnedReward = false;

    @Override
    public boolean isAdAvailable(Context context) {
        // With no ad attached there is nothing to show, whatever the age. Otherwise an age equal
        // to the limit still passes: with a 1000 ms limit, an age of 1000 ms is available and 1001
        // ms is not.
        if (mItem == null) {
            return false;
        }
        // Valid only while the ad is younger than the configured cache time.
        return System.currentTimeMillis() - mCreateTime
                <= AdConfigServerManager.getInstance().getAdmobCacheAvailableTime();
    }

    /**
     * mCreateTime is stamped with the attach time, so the age checked in
     * MenWateryReversing counts from here.
     */
    @Override
    public void setAdObject(RewardedAd rewardedAd, String adsId, String platform, int adsSource) {
        // The parameter names do not match the fields: the provider passes its unit name as
        // platform and its platform weight as adsSource, which end up in mAdUnitName and mWeight.
        this.mAdUnitId = adsId;
        this.mAdUnitName = platform;
        this.mWeight = adsSource;
        this.mCreateTime = System.currentTimeMillis();
        mItem = rewardedAd;
    }

    @Override
    public void onRemove(Context context, boolean forInit) {
        // The base cleanup runs first, then the store entry is dropped.
        super.onRemove(context, forInit);
        // After the base cleanup, this drops the store entry for this ad unit so hasAd no longer
        // blocks the next load. An entry whose cache id is set and differs from
        // mAdCacheId is kept.
        RewardedAdStore.removeMatching(getAdUnitId(), mAdCacheId);
    }


    @Override
    public void show(Context context, String adScenes, IAdRewardShowListener listener) {
        showAd(context, adScenes, listener);
    }

    private void showAd(final Context context, String adScenes, final IAdRewardShowListener listener) {
        // The SDK show needs an Activity, as the cast below shows; any other context returns
        // silently and the listener gets no callback.
        if (!(context instanceof Activity)) {
            return;
        }
        try {
            if (mItem != null) {
                // The callbacks are set before show so that events from this showing reach this
                // call's listener. They replace any callbacks left by an earlier show.
                mItem.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (listener != null) {
                            listener.onDismiss(mAdCacheId, mAdUnitName, mAdUnitId);
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show also reports onDismiss, so the caller sees the same end
                        // event whether the ad closed or never appeared.
                        if (listener != null) {
                            listener.onDismiss(mAdCacheId, mAdUnitName, mAdUnitId);
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        userEarnedReward = false;
                        if (listener != null) {
                            // onShow and then onOpen fire back to back, in that order, when the ad
                            // appears.
                            listener.onShow(mAdCacheId, mAdUnitName, mAdUnitId);
                        }
                        if (listener != null) {
                            listener.onOpen(mAdCacheId, mAdUnitName, mAdUnitId);
                        }

                    }
                });
                OnUserEarnedRewardListener earnedRewardListener = new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        userEarnedReward = true;
                        if (listener != null) {
                            listener.onReward(mAdCacheId, mAdUnitName, mAdUnitId);
                        }
                    }
                };
                mItem.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {

                        // Each paid event forwards the SDK ad value and response info to the LTV
                        // report, together with this ad's ids, the scene and the "adx" label.
                        AdLTVReport.reportRewardedLTV("adx", context, mAdUnitId, adScenes,
                                mAdUnitName, mAdCacheId, String.valueOf(getCacheTime()), adValue, mItem.getResponseInfo());
                    }
                });
                // The reward listener goes in with the show call; the SDK calls it only if the
                // user earns the reward.
                mItem.show((Activity) context, earnedRewardListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
