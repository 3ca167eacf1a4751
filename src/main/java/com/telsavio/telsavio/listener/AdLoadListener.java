package com.telsavio.telsavio.listener;

/**
 * Listener of a native ad object: told of clicks on the ad, each with (adCacheId, adPlatformType, adUnitId).
 */
public interface AdLoadListener {
    void onAdClicked(String adCacheId, String adPlatformType, String adUnitId);
}
