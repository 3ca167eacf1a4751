/*
 * Implementers must provide only onShow, onClick and onDismiss.
 */
package com.telsavio.telsavio.listener;

/**
 * Show callbacks of a full-screen ad, each with (adCacheId, adPlatformType, adUnitId).
 */
public interface IAdShowListener {
    void onShow(String adCacheId, String adPlatformType, String adUnitId);

    void onClick(String adCacheId, String adPlatformType, String adUnitId);

    void onDismiss(String adCacheId, String adPlatformType, String adUnitId);

    /**
     * This overload drops the zone and passes on to the three-argument onClick, so implementers
     * can ignore zones.
     */
    default void onClick(String adCacheId, String adPlatformType, String adUnitId, int clickZone) {
        onClick(adCacheId, adPlatformType, adUnitId);
    }

    /**
     * This method is empty by default, so show failures are ignored unless it is overridden.
     */
    default void onShowFailed(String adCacheId, String adPlatformType, String adUnitId, int errorCode, String errorMsg) {
    }
}
