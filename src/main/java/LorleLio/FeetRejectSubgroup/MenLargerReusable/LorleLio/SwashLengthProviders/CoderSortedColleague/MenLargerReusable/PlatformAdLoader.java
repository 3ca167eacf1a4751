/*
 * Loader whose doLoad passes the unit id, scene and listener to an inner request helper.
 * onAdLoaded wraps a loaded platform object in a RewardedAd. It stamps it with this loader's unit
 * id, name, weight, cache type, show delay and platform id, then reports success to the listener.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.CoderSortedColleague.MenLargerReusable;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.listener.IAdLoadListener;

public class PlatformAdLoader extends BaseAdLoader {

    private final RequestHelper requestHelper = new RequestHelper();

    /**
     * A null original object returns here without calling the listener, so neither success nor
     * failure is reported.
     */
    private void onAdLoaded(@NonNull Context context, Object originReward, String adScenes, String adCacheId, IAdLoadListener loadListener) {
        if (originReward == null) {
            return;
        }

        RewardedAd rewardedAd = new RewardedAd();
        // RewardedAd.setAdObject also records the current time, and isAdAvailable measures the
        // ad's age from that stamp.
        rewardedAd.setAdObject(originReward, getUnitId(), getUnitName(), getAdPlatformWeight());
        rewardedAd.setPlatformCacheType(getPlatformCacheType());
        rewardedAd.setAdCacheId(adCacheId);
        rewardedAd.setShowDelayTime(getShowDelayTime());
        rewardedAd.setPlatformId(getAdPlatformId());

        // The listener is optional here, unlike the helper's @NonNull parameter.
        if (loadListener != null) {
            loadListener.onLoadSuccess(context, rewardedAd, getUnitName(), getAdPlatformWeight());
        }
    }

    @Override
    public String getUnitName() {
        return unitName;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public void doLoad(@NonNull Context context, IAdLoadListener loadListener, String adScenes){
        // getUnitId may be null or empty if setUnitId was never called; the helper tests for an
        // empty id.
        requestHelper.request(context, getUnitId(), adScenes, loadListener);
    }



    private class RequestHelper {
        private void request(final Context context, final String adUnitId, String adScenes, @NonNull final IAdLoadListener loadListener) {
            if (TextUtils.isEmpty(adUnitId)) {

            }
        }
    }
}
