package com.telsavio.telsavio.ad.platform.admob.interstitial;

import android.content.Context;

import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.listener.IAdShowListener;

/**
 * An interstitial past its cache time, kept in the expired pool and shown as a last resort.
 */
public class AdmobInterstitialExpiredAdObject extends IAdObject<IAdShowListener, AdmobInterstitialAdObject> {
    public void setAdObject(AdmobInterstitialAdObject adObject) {
        setAdObject(adObject, adObject.getAdUnitId(), adObject.getPlatformType(), adObject.getPriority());
        mAdCacheId = adObject.getAdCacheId();
    }

    @Override
    public void setAdObject(AdmobInterstitialAdObject object, String unitId, String unitName, int weight) {
        mItem = object;
        mAdUnitId = unitId;
        mAdUnitName = unitName;
        mWeight = weight;
        mCreateTime = System.currentTimeMillis();
    }

    @Override
    public boolean isAdAvailable(Context context) {
        return mItem != null && mItem.mItem != null;
    }

    @Override
    public void show(Context context, String spaceName, IAdShowListener listener) {
        mItem.show(context, spaceName, listener);
    }
}
