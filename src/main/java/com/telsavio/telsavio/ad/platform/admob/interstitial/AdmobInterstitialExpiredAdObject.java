package com.telsavio.telsavio.ad.platform.admob.interstitial;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telsavio.telsavio.ad.bean.IAdObject;

/**
 * admob插屏广告
 */
public class AdmobInterstitialExpiredAdObject extends AdmobInterstitialAdObject {

    @Override
    public int compareTo(IAdObject another) {
        // This equals getCacheTimeWithInt() minus another's value, which sorts in ascending order.
        // For example, 5 against 3 gives 2, so this object sorts after the other.
        return ((another.getCacheTimeWithInt() - getCacheTimeWithInt())) * -1;
    }

    @Override
    public boolean isAdAvailable(Context context) {
        // An object with no mItem is never valid.
        if(mItem == null) {
            return false;
        }
        return getCacheTimeWithInt() <= 86400000;
    }


    public void setAdObject(AdmobInterstitialAdObject adObject) {
        setPlatformCacheType(getPlatformCacheType());
        setAdCacheId(adObject.getAdCacheId());
        setAdUnitId(adObject.getAdUnitId());

        // the copy gets a unit name (platform type) marked as expired
        String cacheId = adObject.getPlatformType();
        // replace changes every occurrence. For example, "adb_i_7" becomes "adb_i_expired_7", and
        // a null or empty name becomes "expired".
        setPlatformType(!TextUtils.isEmpty(cacheId) ? cacheId.replace("adb_i", "adb_i_expired") : "expired");
        setWeight(adObject.mWeight);
        setCreateTime(adObject.mCreateTime);
        setItem((InterstitialAd) adObject.mItem);
        setShowDelayTime(adObject.getShowDelayTime());
        setPlatformId(adObject.getPlatformId());
        setPlatformCacheType(adObject.getPlatformCacheType());
    }
}
