/*
 * Keeps one process-wide pool of ad objects handed over through addExpiredAdObjectToCache, which
 * sorts the pool by priority and holds it to at most seven entries. isAdAvailable and getAdBean
 * drop unavailable entries as they walk the pool from the front. show takes the first available
 * object and wraps the caller's listener to record the show time per source. Unlike AdBaseManager,
 * this pool never calls onRemove on entries it drops.
 */
package com.telsavio.telsavio.ad.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.TelsavioAdSdk;
import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.ad.list.CustomAdCacheList;
import com.telsavio.telsavio.cache.TelsavioCacheConstants;
import com.telsavio.telsavio.cache.TelsavioCacheStorage;
import com.telsavio.telsavio.listener.IAdShowListener;


import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class InterstitialAdExpiredManager {

    /**
     * Lazy singleton; the method lock means creation happens only once, even with concurrent first
     * calls.
     */
    public static synchronized InterstitialAdExpiredManager getInstance(){
        if (mInstance == null){
            mInstance = new InterstitialAdExpiredManager();
        }
        return mInstance;
    }

    public List<IAdObject> mCacheAdList;
    private static InterstitialAdExpiredManager mInstance ;

    public void addExpiredAdObjectToCache(Context context, IAdObject adBean) {
        // 兜底
        if (mCacheAdList == null) {
            mCacheAdList = Collections.synchronizedList(new CustomAdCacheList());
        }

        try {
            synchronized (mCacheAdList) {
                // The first entry goes in without sorting, since a single item is already in
                // order.
                if (mCacheAdList.size() == 0) {
                    mCacheAdList.add(adBean);
                    return;
                }

                if (mCacheAdList.contains(adBean)) {
                    return;
                }

                // At seven or more entries, a newcomer created earlier than the last,
                // highest-weight entry is dropped. Otherwise entries from index 5 on are removed
                // and the newcomer is added. Example: 7 entries become 5, then 6 after the add,
                // and one more plain add brings the pool back to 7.
                if (mCacheAdList.size() > 6) {
                    if (mCacheAdList.get(mCacheAdList.size() - 1).getCreateTime() > adBean.getCreateTime()) {
                        //缓存已满且新对象比最后一条更早创建时不加入
                        return;
                    }
                    List<IAdObject> iAdObjectList = mCacheAdList.subList(5, mCacheAdList.size());
                    mCacheAdList.removeAll(iAdObjectList);
                }
                mCacheAdList.add(adBean);
                // compareTo puts the lowest weight first, so getAdBean hands out lower-weight
                // objects before higher-weight ones.
                Collections.sort(mCacheAdList);
            }
        } catch (Throwable t) {
            // Any failure while updating the pool is only printed, and the caller is not told.
            t.printStackTrace();
        }

    }

    /**
     * 当前是否有缓存广告bean
     *
     * @param context
     */
    public boolean isAdAvailable(@NonNull Context context) {
        if ( mCacheAdList == null || mCacheAdList.size() == 0) {
            return false;
        }
        synchronized (mCacheAdList) {
            Iterator<IAdObject> iterator = mCacheAdList.iterator();
            while (iterator.hasNext()){
                IAdObject adBaseBean = iterator.next();
                // Unavailable entries before the first available one are removed without onRemove;
                // later entries stay unchecked.
                if ( adBaseBean.isAdAvailable(context) ) {
                    return true;
                } else {
                    iterator.remove();
                }
            }
            return false;
        }
    }

    private IAdObject getAdBean(Context context) {
        if (!TelsavioAdSdk.isAdAvailable()) {
            return null;
        }
        if ( mCacheAdList == null || mCacheAdList.size() == 0 ) {
            return null;
        }
        synchronized (mCacheAdList) {
            Iterator<IAdObject> iterator = mCacheAdList.iterator();
            while (iterator.hasNext()){
                IAdObject adBean = iterator.next();
                // Each visited entry leaves the pool before it is tested, so the returned object
                // is no longer cached. Example: [expired X, live Y, Z] returns Y and leaves [Z].
                iterator.remove();
                if (adBean.isAdAvailable(context)) {
                    return adBean;
                }
            }
            return null;
        }
    }

    private void removeUseCacheData(Context context , IAdObject adBean) {
        if (mCacheAdList == null || mCacheAdList.size() == 0) {
            return;
        }
        synchronized (mCacheAdList) {
            if (mCacheAdList != null && mCacheAdList.size() > 0) {
                mCacheAdList.remove(adBean);
            }
        }
    }

    public void show(@NonNull Context context, String spaceName, IAdShowListener listener) {
        if (!TelsavioAdSdk.isAdAvailable()) {
            return ;
        }
        IAdObject adBean = getAdBean(context);
        if (adBean != null) {
            adBean.show(context, spaceName, new IAdShowListener() {
                @Override
                public void onShow(String eventType,String source,String spaceName) {
                    if (listener != null) {
                        listener.onShow(eventType,source,spaceName);
                    }
                    // Records the show time per source the same way as DiscourageManager. The
                    // dismiss callback here only forwards and starts no reload.
                    TelsavioCacheStorage.asyPut(TelsavioCacheConstants.optCacheKey(TelsavioCacheConstants.KEY_SPACE_SP_AD, source), System.currentTimeMillis());
                }

                @Override
                public void onDismiss(String eventType,String source,String spaceName) {
                    if (listener != null) {
                        listener.onDismiss(eventType,source,spaceName);
                    }
                }

                @Override
                public void onClick(String eventType,String source,String spaceName) {
                    if (listener != null) {
                        listener.onClick(eventType,source,spaceName);
                    }
                }

                @Override
                public void onShowFailed(String eventType, String source, String spaceName, int errorCode, String errorMsg) {
                    if (listener != null) {
                        listener.onShowFailed(eventType, source, spaceName, errorCode, errorMsg);
                    }
                }
            });
        }
    }



}
