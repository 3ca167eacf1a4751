package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.CoderSortedColleague.MenLargerReusable;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail.RewardedAdStore;

import android.app.Activity;
import android.content.Context;

import com.telsavio.telsavio.listener.IAdRewardShowListener;

/**
 * Rewarded ad wrapper that holds the platform's original reward object and its load metadata.
 */
public class RewardedAd extends com.telsavio.telsavio.ad.bean.IAdObject<IAdRewardShowListener, Object> {

    private boolean adShown = false;

    private void checkActivity(final Context context, String adScenes, final IAdRewardShowListener listener) {
        if (!(context instanceof Activity)) {

        }
    }

    @Override
    public void show(Context context, String adScenes, IAdRewardShowListener iAdVideoShowListener) {
        checkActivity(context, adScenes, iAdVideoShowListener);
    }

    /**
     * Records the load time in epoch milliseconds. isAdAvailable measures the ad's age from
     * this timestamp.
     */
    @Override
    public void setAdObject(Object mOriginReward, String adPlatformId, String platformType, int adPlatformWeight) {
        mAdUnitId = adPlatformId;
        mAdUnitName = platformType;
        mWeight = adPlatformWeight;
        mCreateTime = System.currentTimeMillis();
        mItem = mOriginReward;
    }

    /**
     * The ad is usable only while an original object is held and its age is at most the limit from the
     * cloud config (getAdmobCacheAvailableTime). An age exactly equal to the limit still counts as usable.
     */
    @Override
    public boolean isAdAvailable(Context context) {
        if (null == mItem) {
            return false;
        } else if (System.currentTimeMillis() - mCreateTime > com.telsavio.telsavio.cloud.AdConfigServerManager.getInstance().getAdmobCacheAvailableTime()) {
            return false;
        }

        return true;
    }

    @Override
    public void onRemove(Context context, boolean isUseToShow) {
        // The superclass step runs before the values are handed to RewardedAdStore.
        super.onRemove(context, isUseToShow);

        RewardedAdStore.removeMatching(
                getAdUnitId(), mAdCacheId);
    }
}
