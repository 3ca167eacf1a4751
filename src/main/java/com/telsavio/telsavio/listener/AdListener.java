/*
 * Base class for ad lifecycle callbacks, each keyed by cache id, platform type and unit id.
 * Subclasses must implement the loaded, shown and closed callbacks, while init, request, click,
 * preload and error are no-ops unless overridden.
 */
package com.telsavio.telsavio.listener;

public abstract class AdListener {
    public abstract void onAdLoaded(String adCacheId,String adPlatformType,String adUnitId);
    public void onAdInit(){}
    public void onAdRequested(String adCacheId,String adPlatformType,String adUnitId){}
    public abstract void onAdShown(String adCacheId,String adPlatformType,String adUnitId);
    public void onAdClicked(String adCacheId,String adPlatformType,String adUnitId,int  clickZone){}
    public void onAdPreload(){}
    public void onAdError(String adCacheId,String adPlatformType,String adUnitId,int errorCode,String errorMsg){}
    public abstract void onAdClosed(String adCacheId,String adPlatformType,String adUnitId);
}
