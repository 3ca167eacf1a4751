/*
 * Ad object whose setAdObject stores the item, unit id, name and weight. Its show works only with
 * an Activity context: it reports open to the listener, records the cache id and listener in
 * AdSessionHolder, and runs the one-time AppInitializer.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.NortaDor;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.AppInitializer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.listener.IAdRewardShowListener;

public class InterstitialAd extends IAdObject<IAdRewardShowListener, Object> {

    @Override
    public void setAdObject(Object originAd, String adPlatformId, String platformType, int adPlatformWeight) {
        mItem = originAd;
        mAdUnitId = adPlatformId;
        mAdUnitName = platformType;
        mWeight = adPlatformWeight;
    }

    /**
     * Every path returns false, whether or not mAdUnitId is set.
     */
    @Override
    public boolean isAdAvailable(Context context) {
        try {
            if (TextUtils.isEmpty(mAdUnitId)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void onRemove(Context context, boolean isUseToShow) {
        super.onRemove(context, isUseToShow);
    }

    @Override
    public void show(Context context, String adScenes, IAdRewardShowListener listener) {
        // A non-Activity context returns before onOpen, so the listener is never called.
        if (!(context instanceof Activity)) {
            return;
        }

        // The listener must be non-null here. onOpen fires before the session is stored.
        listener.onOpen(mAdCacheId, getPlatformType(), mAdUnitId);

        AdSessionHolder.store((Activity) context, mAdCacheId, mAdUnitId, listener);

        AppInitializer.init(context);
    }
}
