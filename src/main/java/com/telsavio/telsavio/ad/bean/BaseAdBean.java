/*
 * Common state for one loaded ad from a platform: unit id, platform type and id, priority, cache
 * id, creation time, and the platform's ad object of type T. Subclasses supply load and render.
 * The rest stores these values, derives the ad's age from createTime, and orders beans by priority
 * through compareTo. Readiness here means only that adObject has been set.
 */
package com.telsavio.telsavio.ad.bean;

import android.content.Context;

import com.telsavio.telsavio.cache.TelsavioCacheConstants;
import com.telsavio.telsavio.cache.TelsavioCacheStorage;
import com.telsavio.telsavio.listener.AdLoadListener;

public abstract class BaseAdBean<E extends AdLoadListener, T> implements Comparable<BaseAdBean> {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, which still fits in an int.
     */
    public static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    protected String adUnitId;    // 广告位id
    protected String platformType;
    private int platformId;

    private int platformCacheType = 100001;
    // 缓存时长，单位分钟
    private double cacheMinutes = 0.01;

    public int priority;
    public String adCacheId;
    public long createTime;
    public T adObject;

    public abstract void load(Context context, String adId, E adListener);

    public abstract void render(T adObject, String requestId, String adUnitId, int priority);

    private boolean isExpired() {
        // Values under 0.01 minutes are raised to that floor before the comparison.
        if (getCacheMinutes() < 0.01) {
            setCacheMinutes(0.01);
        }

        //当前时间
        long nowTime = System.currentTimeMillis();
        // The stored time is keyed by platform type, so all beans of one platform share it. A
        // missing entry reads as 0, which makes the difference huge and the ad expired.
        String key = TelsavioCacheConstants.KEY_SPACE_SP_AD + this.getPlatformType();
        //暂存的数据
        long offerTime = TelsavioCacheStorage.getLong(key, 0);
        // The ad is expired once more than cacheMinutes have passed since the stored time. At the
        // 0.01 floor the window is 0.01 × 60 × 1000 = 600 ms.
        return nowTime - offerTime > (long) (getCacheMinutes() * 60 * 1000);
    }

    public int getPlatformCacheType() {
        return platformCacheType;
    }

    public double getCacheMinutes() {
        return cacheMinutes;
    }

    /**
     * 返回这次广告加载到使用的实际经过的秒数
     */
    public long getAgeSeconds() {
        final long now = System.currentTimeMillis();
        // Despite the name, this difference is in milliseconds; it is divided by 1000 below.
        final long ageSeconds = (now - createTime);
        // A createTime of 0 means unset, and it returns -1, as does any time not in the past. For
        // example, an ad created 2,500 ms ago returns 2.
        if (ageSeconds > 0 && createTime != 0) {
            return ageSeconds / 1000;
        }

        return -1;
    }

    public void setAdCacheId(String adCacheId) {
        this.adCacheId = adCacheId;
    }

    /**
     * 当前广告存活的时间
     */
    public int getCappedAgeMillis() {
        final long now = System.currentTimeMillis();
        // An ad created 90,000,000 ms ago reports 86,400,000. An unset createTime of 0 also hits
        // the cap.
        long ageMilis = now - createTime;
        //  最多统计最近24 小时以内的广告生命周期
        return (int) (ageMilis > ONE_DAY_MILLIS ? ONE_DAY_MILLIS : ageMilis);
    }

    public void setCacheMinutes(double showDelayTime) {
        this.cacheMinutes = showDelayTime;
    }


    /**
     * 当前广告是否准备好了
     */
    public boolean isReady(Context context) {
        // The context is not used here. Subclasses may check more.
        return adObject != null;
    }

    /**
     * 预加载广告平台广告
     */
    public void prepare(Context context, boolean onlyPrepared) {
        //do nothing
    }

    public void setAdObject(T adObject) {
        this.adObject = adObject;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }


    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setPlatformCacheType(int platformCacheType) {
        this.platformCacheType = platformCacheType;
    }

    public int getPriority() {
        return priority;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAdCacheId() {
        return adCacheId;
    }

    @Override
    public int compareTo(BaseAdBean another) {
        // Sorts in ascending order: a lower priority value comes first. For example, priorities 3
        // and 1 give 2, so the bean with 1 sorts before the one with 3.
        return this.getPriority() - another.getPriority();
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setPriority(int weight) {
        this.priority = weight;
    }

    public int getPlatformId() {
        return platformId;
    }
}
