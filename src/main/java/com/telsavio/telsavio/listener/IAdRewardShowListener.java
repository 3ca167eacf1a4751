package com.telsavio.telsavio.listener;

/**
 * Show callbacks of a rewarded ad: the show callbacks plus opened and rewarded.
 */
public interface IAdRewardShowListener extends IAdShowListener {
    default void onOpen(String adCacheId, String adPlatformType, String adUnitId) {
    }

    void onReward(String adCacheId, String adPlatformType, String adUnitId);
}
