/*
 * Keeps, for one scene type, a list of ad loaders built from the cloud config, a cache of loaded
 * ad objects and a list of load listeners. The constructor builds the loader list and registers a
 * cloud-config listener once; that listener rebuilds the list whenever new config arrives.
 * Subclasses start loads after loadAdAvailable passes its gates: SDK enabled, loaders present, no
 * call within 500 ms, and the cache below its limit. Subclasses then pull ads out through
 * getAdBean. Walks over the cache lock on the list object itself, matching the
 * Collections.synchronizedList that DiscourageManager stores there.
 */
package com.telsavio.telsavio.ad.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.TelsavioAdSdk;
import com.telsavio.telsavio.ad.bean.IAdObject;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;
import com.telsavio.telsavio.cloud.AdConfigServerManager;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;
import com.telsavio.telsavio.cloud.bean.AdConfigResponse;
import com.telsavio.telsavio.listener.IAdLoadListener;
import com.telsavio.telsavio.listener.IAdShowListener;
import com.telsavio.telsavio.task.OnFinishListener;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AdBaseManager<T extends IAdObject> {
    
    /**
     * Loaders for this scene. This is a CopyOnWriteArrayList once initPlatformList runs with the
     * SDK enabled; it is null before that and empty when the config had no entries.
     */
    List<BaseAdLoader> mAdPlatformList;
    private int mAdSceneType;
    public List<IAdObject> mCacheAdList;
    public List< IAdLoadListener> mAdLoadListeners;
    /**
     * Set by subclasses when a load starts; loadAdAvailable refuses calls less than 500 ms after
     * it.
     */
    long mLastLoadTime;
    /**
     * Prevents the cloud-config listener from being registered more than once per manager.
     */
    private boolean mCloudListenerRegistered;

    AdBaseManager(int sceneType) {
        // initPlatformList runs inside the constructor, so a subclass's platformCreator is called
        // before that subclass's own field initializers have run.
        mAdSceneType = sceneType;
        initPlatformList();
    }

    public abstract BaseAdLoader platformCreator(AdCloudMeta adCloudMeta);

    
    public List<AdCloudMeta> getCloudListByType(int type) {
        // Maps the scene type to its list in the current cloud config. Any type not listed returns
        // null, which both callers treat as having no loaders.
        switch (type) {

            case 300000://激励视频
                return AdConfigServerManager.getInstance().getCloudConfigResponse().getVideoRewardCloud();
            case 100000://普通插屏
                return AdConfigServerManager.getInstance().getCloudConfigResponse().getCommonCloud();
            case 110000://特殊激励视频广告
                return AdConfigServerManager.getInstance().getCloudConfigResponse().getSpecialVideoRewardCloud();
            case 200000:
                return AdConfigServerManager.getInstance().getCloudConfigResponse().getExtraCloud();
        }
        return null;
    }
    
    public void initPlatformList(){
        // Returning here also skips listener registration, so a later call retries both.
        if (!TelsavioAdSdk.isAdAvailable()){
            return;
        }
        // An existing non-empty list is kept as it is; only a null or empty list is rebuilt from
        // config.
        if (mAdPlatformList != null && mAdPlatformList.size()!=0){
            
        }else {
            mAdPlatformList = new CopyOnWriteArrayList<>();
            List<AdCloudMeta> cloudMetaListConfig = getCloudListByType(mAdSceneType);
            // The list stays empty and no listener is registered. Because the list is empty, the
            // next loadAdAvailable call comes back here and tries again.
            if (cloudMetaListConfig == null || cloudMetaListConfig.size() == 0) {
                return;
            }
            for (AdCloudMeta cloudMeta : cloudMetaListConfig) {
                BaseAdLoader adBasePlatform = platformCreator(cloudMeta);
                // contains relies on BaseAdLoader's equals, so loaders it judges equal are added
                // only once.
                if (adBasePlatform != null  && !mAdPlatformList.contains(adBasePlatform)) {
                    mAdPlatformList.add(adBasePlatform);
                }
            }
        }

        if (mCloudListenerRegistered) {
            return;
        }
        mCloudListenerRegistered = true;
        AdConfigServerManager.getInstance().registerCloudConfigListener(new OnFinishListener<AdConfigResponse>() {
            @Override
            public void onFinish(AdConfigResponse... objects) {
                updatePlatformList();
            }
        });
    }
    
    public void updatePlatformList() {
        // Empty or missing config keeps the current loaders rather than clearing them.
        List<AdCloudMeta> cloudMetaListConfig = getCloudListByType(mAdSceneType);
        if (cloudMetaListConfig == null || cloudMetaListConfig.size() == 0) {
            return;
        }
        ArrayList<BaseAdLoader> newAdBasePlatSortList = new ArrayList<>();
        for (AdCloudMeta cloudMeta : cloudMetaListConfig) {
            BaseAdLoader adBasePlatform = platformCreator(cloudMeta);
            if (adBasePlatform != null  && !newAdBasePlatSortList.contains(adBasePlatform)) {
                newAdBasePlatSortList.add(adBasePlatform);
            }
        }
        // Each existing loader whose unit id matches a new one replaces that new one, so the
        // existing instance is kept, and it moves to the end. Example: old [A, B] with config A2
        // (same unit as A) and C gives the new list [C, A] with equalsNum 1, which is installed.
        // Old [A, B] with config A2 and B2 gives equalsNum 2, matching both sizes, so nothing
        // changes.
        int equalsNum = 0;
        //每次服务器下发后重置需加载广告的实体对象
        for (BaseAdLoader adBasePlat : mAdPlatformList) {
            //如果有相同的对象优先保留adBasePlat
            for (BaseAdLoader platformSortBean : newAdBasePlatSortList) {
                // Unit ids of the new loaders are dereferenced, so each must be non-null. The
                // removal inside this for-each is followed at once by break, so the iterator never
                // advances over the changed list.
                if (platformSortBean.getUnitId().equals(adBasePlat.getUnitId())) {
                    newAdBasePlatSortList.remove(platformSortBean);
                    newAdBasePlatSortList.add(adBasePlat);
                    equalsNum++;
                    break;
                }
            }
        }

        if (equalsNum == newAdBasePlatSortList.size() && equalsNum == mAdPlatformList.size()) {
            //两个List一样则不需要更新
            return;
        }
        // The list is cleared and refilled in place, so any holder of this list object sees the
        // new loaders.
        mAdPlatformList.clear();
        mAdPlatformList.addAll(newAdBasePlatSortList);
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
        // Iterating a synchronized list needs a manual lock on the list, which this block
        // provides.
        synchronized (mCacheAdList) {
            Iterator<IAdObject> iterator = mCacheAdList.iterator();
            // Entries are checked from the front. Unavailable ones are removed with
            // onRemove(context, false) until the first available one, which ends the walk and
            // leaves later entries unchecked.
            while (iterator.hasNext()){
                IAdObject adBaseBean = iterator.next();
                if ( adBaseBean.isAdAvailable(context) ) {
                    return true;
                } else {
                    adBaseBean.onRemove(context, false);
                    iterator.remove();
                }
            }
        }
        return false;
    }


    public abstract void loadAd(@NonNull Context context);

    public abstract T getAdBean(@NonNull Context context);


    public boolean loadAdAvailable(Context context) {
        if (!TelsavioAdSdk.isAdAvailable()) {
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getName())
                    .append(" oadAd not Available with TelsavioLibSdk.isAdAvailable is false");
            return false;
        }
        if (mAdPlatformList == null || mAdPlatformList.size() == 0) {
            initPlatformList();
        }
        if (mAdPlatformList == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getName())
                    .append(" oadAd not Available with AdPlatformList is null");
            return false;
        }

        // 过于频繁请求
        if ((System.currentTimeMillis() - mLastLoadTime) < 500) {
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getName())
                    .append(" loadAd not Available with request ad frequently");
            return false;
        }

        // 过载
        if (checkIsLimitCacheSize(context)) {
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getName())
                    .append(" oadAd not Available isOutCacheSize");
            return false;
        }

        return true;
    }

    /**
     * Removes every unavailable entry with onRemove(context, false), counts the remaining entries
     * of cache type 100001, and returns true once that count reaches the cloud maximum. Example:
     * with a maximum of 2, two live type-100001 entries plus one live entry of another type give a
     * count of 2, so loading stops. A maximum of 0 blocks loading whenever the list is non-empty.
     */
    private boolean checkIsLimitCacheSize(Context context) {
        if (mCacheAdList == null || mCacheAdList.size() == 0) {
            return false;
        }

        synchronized (mCacheAdList) {
            int removeItem = 0;
            Iterator<IAdObject> iterator = mCacheAdList.iterator();
            while (iterator.hasNext()) {
                IAdObject adBaseBean = iterator.next();
                // 检查广告缓存是否有效,清理失效缓存(过期/无内容对象)
                if (!adBaseBean.isAdAvailable(context)) {
                    adBaseBean.onRemove(context, false);
                    iterator.remove();
                    continue;
                }

                // 只有“需要缓存的广告类型"才计算数
                if (adBaseBean.getPlatformCacheType() == 100001) {
                    removeItem++;
                }
            }
            //计数器大于需要缓存的广告类型时，则不需要加载缓存广告
            if (removeItem >= getAdMaxCacheCount()) {
                return true;
            }
            return false;
        }
    }

    public int getAdMaxCacheCount() {
        // Read from the current cloud config on every call, so a new config changes the limit at
        // once.
        return AdConfigServerManager.getInstance().getCloudConfigResponse().getAdMaxCacheCount();
    }

    public void removeUseCacheData(Context context , IAdObject adBean, boolean isNeedCheckDataCollation) {
        if (mCacheAdList == null || mCacheAdList.size() == 0) {
            return;
        }
        synchronized (mCacheAdList) {
            if (mCacheAdList != null && mCacheAdList.size() > 0) {
                // onRemove runs with the caller's flag even when adBean is not in the list, as
                // long as the list is non-empty.
                adBean.onRemove(context, isNeedCheckDataCollation);
                mCacheAdList.remove(adBean);
            }
        }
    }




    public void show(@NonNull Context context, String spaceName, IAdShowListener listener) {
        if (!TelsavioAdSdk.isAdAvailable()) {
            return ;
        }
        // A null bean means nothing is shown and the listener gets no callback.
        T adBean = getAdBean(context);
        if (adBean != null) {
            adBean.show(context, spaceName, listener);
        }
    }



    void notifyEverySenseSuccessListener(Context context, IAdObject object, String eventName, int maxCacheTime) {
        if (mAdLoadListeners == null) {
            return;
        }
        // Callbacks iterate over a snapshot, so a listener can register or remove listeners from
        // inside its callback without disturbing this loop.
        CopyOnWriteArrayList<IAdLoadListener> adLoadListenerArrayList =
                new CopyOnWriteArrayList<IAdLoadListener>(mAdLoadListeners);
        for (IAdLoadListener iAdLoadListener : adLoadListenerArrayList) {
            iAdLoadListener.onLoadSuccess(context, object, eventName, maxCacheTime);
        }
    }

    void notifyEverySenseFailedListener(Context context , String platformType, String unitName, int i, String msg, String extraMsg) {
        if (mAdLoadListeners == null) {
            return;
        }
        CopyOnWriteArrayList<IAdLoadListener> adLoadListenerArrayList =
                new CopyOnWriteArrayList<IAdLoadListener>(mAdLoadListeners);
        for (IAdLoadListener iAdLoadListener : adLoadListenerArrayList) {
            iAdLoadListener.onLoadFailed(context, platformType, unitName, i, msg, extraMsg);
        }
    }

    public void registerLoadListener(IAdLoadListener loadListener) {
        if (mAdLoadListeners == null) {
            // Created lazily as a synchronized list; the contains check keeps each listener at
            // most once.
            mAdLoadListeners = Collections.synchronizedList(new ArrayList<>());
        }
        synchronized (mAdLoadListeners) {
            if (!mAdLoadListeners.contains(loadListener)) {
                mAdLoadListeners.add(loadListener);
            }
        }
    }

    public void removeLoadListener(IAdLoadListener loadListener) {
        if (mAdLoadListeners == null) {
            return;
        }
        synchronized (mAdLoadListeners) {
            if (mAdLoadListeners.contains(loadListener)) {
                mAdLoadListeners.remove(loadListener);
            }
        }
    }
}
