/*
 * Holds one cached ad item of type T, along with the unit id, unit name, platform id, cache type,
 * weight, creation time and cache id that the managers use to pool it. The managers sort pools
 * through compareTo, which orders by getPriority; that is currently just the weight. They also
 * prune entries whose isAdAvailable is false, and the base check only tests that an item has been
 * set. Subclasses supply setAdObject and the full-screen show, and may override the container show
 * and onRemove, which do nothing here.
 */
package com.telsavio.telsavio.ad.bean;

import android.content.Context;
import android.view.ViewGroup;

import com.telsavio.telsavio.cache.TelsavioCacheConstants;
import com.telsavio.telsavio.cache.TelsavioCacheStorage;
import com.telsavio.telsavio.listener.IAdShowListener;

/**
 * @Description: 广告池缓存对象接口
 */
public abstract class IAdObject<E extends IAdShowListener, T> implements Comparable<IAdObject> {

    /**
     * 24*60*60*1000 = 86,400,000 milliseconds, which still fits in an int.
     */
    public static final int CACHE_MAX_TIME_MS = 24 * 60 * 60 * 1000; //广告对象最大缓存时间
    /** 广告归因时间 */
    public static long mClickBackDurationTsLimit;
    public static long mShowClickDurationTsLimit;

    protected String mAdUnitId;//广告单元Id
    protected String mAdUnitName;//广告单元名称
    /**
     * 100001 is the value the managers' cache-limit check counts, so an object counts toward that
     * limit unless a different type is set.
     */
    private int mPlatformCacheType = 100001;//广告单元类型
    private int mPlatformId; //平台id
    public int mWeight;//优先级
    public long mCreateTime;//创建时间
    public String mAdCacheId; //缓存唯一Id
    private double mShowDelayTime = 0.01;

    public T mItem;

    public abstract void setAdObject(T object, String unitId, String unitName, int weight);


    @Override
    public int compareTo(IAdObject o) {
        // Sorts in ascending order of priority. Weights 3 and 7 give 3 - 7 = -4, so the weight-3
        // object comes first when a pool is sorted.
        return this.getPriority() - o.getPriority();
    }


    public boolean isAdAvailable(Context context) {
        return mItem != null;
    }


    public abstract void show(Context context,String spaceName,E listener);

    /**
     * Shows the ad inside the given container (a native ad; layoutId -1 for its default layout).
     */
    public void show(Context context, String spaceName, ViewGroup container, int layoutId, E listener) {
    }


    public void onRemove(Context context, boolean isNeedDataCollation) {
    }

    public String getAdCacheId() {
        return mAdCacheId;
    }

    public void setAdCacheId(String adCacheId) {
        this.mAdCacheId = adCacheId;
    }

    public int getCacheTimeWithInt() {
        // Age in milliseconds, capped at CACHE_MAX_TIME_MS so the cast to int cannot wrap. An
        // unset mCreateTime of 0 makes the age huge, so it also returns the cap. Example: an
        // object created 5,000 ms ago gives 5000.
        long die = System.currentTimeMillis() - mCreateTime;
        return (int) ((die > CACHE_MAX_TIME_MS) ? CACHE_MAX_TIME_MS : die);
    }


    /**
     * 获取最终的优先级
     */
    public int getPriority() {
        return mWeight;
    }

    /**
     * 广告被缓存的时间
     */
    public long getCacheTime() {
        long current = System.currentTimeMillis();
        long cache = current - mCreateTime;
        // Whole seconds by integer division, so 90,500 ms gives 90. Returns -1 when the creation
        // time was never set or is not in the past.
        return cache > 0 && mCreateTime != 0 ? cache / 1000 : -1;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.mAdUnitId = adUnitId;
    }


    private boolean isOutOfIntervalAvailable() {
        if(getShowDelayTime()<0.01){
            setShowDelayTime(0.01);
        }
        long lastShowTime = TelsavioCacheStorage.getLong(TelsavioCacheConstants.KEY_SPACE_SP_AD + getPlatformType(), 0);
        long duration = System.currentTimeMillis() - lastShowTime;
        return duration > (long) (getShowDelayTime()*1000*60);
    }


    public int getPlatformCacheType() {
        return mPlatformCacheType;
    }

    public void setPlatformCacheType(int platformCacheType) {
        this.mPlatformCacheType = platformCacheType;
    }

    public void setItem(T item) {
        this.mItem = item;
    }

    public void setPlatformType(String unitName) {
        this.mAdUnitName = unitName;
    }

    /**
     * Platform type and unit name are one field here: this returns mAdUnitName as set by
     * setPlatformType.
     */
    public String getPlatformType() {
        return mAdUnitName;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(long createTime) {
        this.mCreateTime = createTime;
    }

    public void setWeight(int weight) {
        this.mWeight = weight;
    }


    public double getShowDelayTime() {
        return mShowDelayTime;
    }

    public void setShowDelayTime(double showDelayTime) {
        this.mShowDelayTime = showDelayTime;
    }


    public int getPlatformId() {
        return mPlatformId;
    }

    public void setPlatformId(int mPlatformId) {
        this.mPlatformId = mPlatformId;
    }
}
