/*
 * Acts as the load listener for its own loaders. loadAd hands this manager to every loader, and
 * each successful load lands in onLoadSuccess, which adds the object to the cache list and passes
 * the event on to registered listeners. getAdBean takes the first available object out of that
 * cache. show wraps the caller's listener so that a show records its time under a per-source key
 * and a dismiss starts a new load. platformCreator(loader, meta) copies one cloud entry's settings
 * onto a loader.
 */
package com.telsavio.telsavio.ad.manager;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.TelsavioAdSdk;
import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.ad.list.CustomAdCacheList;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;
import com.telsavio.telsavio.cache.TelsavioCacheConstants;
import com.telsavio.telsavio.cache.TelsavioCacheStorage;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;
import com.telsavio.telsavio.listener.IAdLoadListener;
import com.telsavio.telsavio.listener.IAdRequestListener;
import com.telsavio.telsavio.listener.IAdRewardShowListener;
import com.telsavio.telsavio.listener.IAdShowListener;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder;

import java.util.Collections;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DiscourageManager<T extends IAdObject> extends AdBaseManager implements IAdLoadListener {

    Handler mHandler = MainHandlerHolder.getMainHandler();

    public DiscourageManager(int sceneType) {
        super(sceneType);
    }

    @Override
    public void loadAd(@NonNull Context context) {
        loadAd(context, "");
    }

    public void loadAd(Context context, String from) {
        if (!loadAdAvailable(context)) {
            return;
        }
        // Stamped before any loader starts, so loadAdAvailable refuses a second call within 500
        // ms.
        mLastLoadTime = System.currentTimeMillis();
        // Loads run over a snapshot, so a config update replacing the loaders mid-loop does not
        // affect this pass.
        CopyOnWriteArrayList<BaseAdLoader>  copyOnWriteArrayList = new CopyOnWriteArrayList<>(mAdPlatformList) ;
        Iterator<BaseAdLoader> iterator = copyOnWriteArrayList.iterator();
        while (iterator.hasNext()){
            BaseAdLoader adBasePlatform = iterator.next() ;
            // A delay of 0 loads now, and a positive delay loads later on the main thread;
            // postDelayed takes the value as milliseconds. A negative delay skips the loader
            // entirely.
            if (adBasePlatform.getLoadAdDelayTime() == 0){
                adBasePlatform.setRequestListener(mIAdRequestListener);
                adBasePlatform.loadAd( context , this);
            }else if (adBasePlatform.getLoadAdDelayTime() > 0){
                // The request listener is attached now, so the delayed load uses the one that was
                // current when it was scheduled.
                adBasePlatform.setRequestListener(mIAdRequestListener);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adBasePlatform.loadAd( context , DiscourageManager.this);
                    }
                }, adBasePlatform.getLoadAdDelayTime());
            }

        }
    }

    public boolean isNormalMediationAvailable(Context context) {
        if ( mCacheAdList == null || mCacheAdList.size() == 0) {
            return false;
        }
        for (Object item : mCacheAdList) {
            IAdObject adBean = (IAdObject) item;
            // Only entries of cache type 100001 count. Unlike isAdAvailable, this walk removes
            // nothing.
            if (adBean.getPlatformCacheType() != 100001) {
            } else if (adBean.isAdAvailable(context)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public T getAdBean(Context context) {
        if (!TelsavioAdSdk.isAdAvailable()) {
            return null;
        }
        if ( mCacheAdList == null || mCacheAdList.size() == 0 ) {
            return null;
        }

        synchronized (mCacheAdList) {
            Iterator<IAdObject> iterator = mCacheAdList.iterator();
            // Every entry visited is removed and gets onRemove(context, true), whether available
            // or not, and the first available one is returned. Example: [expired X, live Y, Z]
            // removes X and Y, returns Y and leaves Z.
            while (iterator.hasNext()){
                IAdObject adBean = iterator.next();
                if (adBean.isAdAvailable(context)) {
                    adBean.onRemove(context, true);
                    iterator.remove();
                    return (T) adBean;
                } else {
                    adBean.onRemove(context, true);
                    iterator.remove();
                }
            }
            //清空失效的对象
            return null;
        }
    }

    @Override
    public void show(@NonNull Context context, String spaceName, IAdShowListener listener) {
        if (!TelsavioAdSdk.isAdAvailable()) {
            return ;
        }
        T adBean = getAdBean(context);
        if (adBean != null) {
            // The wrapper forwards onOpen and onReward only when the caller's listener is an
            // IAdRewardShowListener. The other callbacks are forwarded whenever the listener is
            // non-null.
            adBean.show(context, spaceName, new IAdRewardShowListener() {
                @Override
                public void onOpen(String eventType, String source, String spaceName) {
                    if (listener instanceof IAdRewardShowListener) {
                        ((IAdRewardShowListener) listener).onOpen(eventType, source, spaceName);
                    }
                }

                @Override
                public void onReward(String eventType, String source, String spaceName) {
                    if (listener instanceof IAdRewardShowListener) {
                        ((IAdRewardShowListener) listener).onReward(eventType, source, spaceName);
                    }
                }

                @Override
                public void onShow(String eventType,String source,String spaceName) {
                    if (listener != null) {
                        listener.onShow(eventType,source,spaceName);
                    }
                    // Records the show time per source with an asynchronous write, after the
                    // caller has been told.
                    TelsavioCacheStorage.asyPut(TelsavioCacheConstants.optCacheKey(TelsavioCacheConstants.KEY_SPACE_SP_AD, source), System.currentTimeMillis());
                }

                @Override
                public void onDismiss(String eventType,String source,String spaceName) {
                    // Starts a refill before the caller hears of the dismiss; loadAd's own gates
                    // still apply.
                    loadAd(context);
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
            });
        }
    }

    /**
     * Shows a cached native ad inside the container.
     */
    public void show(@NonNull Context context, String spaceName, ViewGroup container, int layoutId, IAdShowListener listener) {
        // Takes the object out of the cache the same way the full-screen show does. The container
        // show in IAdObject is empty unless overridden.
        T adBean = getAdBean(context);
        if (adBean != null) {
            adBean.show(context, spaceName, container, layoutId, listener);
        }
    }

    public BaseAdLoader platformCreator(BaseAdLoader adBasePlatform, AdCloudMeta adCloudMeta) {
        // Returns null if either argument is missing; otherwise it configures and returns the same
        // loader instance.
        if (adBasePlatform == null || adCloudMeta == null) {
            return null;
        }
        adBasePlatform.setUnitId(adCloudMeta.getUnit());
        adBasePlatform.setAdPlatformId(adCloudMeta.getId());
        adBasePlatform.setAdPlatformWeight(adCloudMeta.getWeight());
        adBasePlatform.setUnitName(adCloudMeta.getName());
        adBasePlatform.setLoadAdDelayTime(adCloudMeta.getLoadDelaySec());
        adBasePlatform.setShowDelayTime(adCloudMeta.getShowDelayMinute());
        adBasePlatform.setPlatformCacheType(adCloudMeta.getAdPlatformCacheType());
        return adBasePlatform;
    }

    @Override
    public void onLoadSuccess(Context context, IAdObject object, String eventName, int maxCacheTime) {
        if (mCacheAdList == null) {
            // Created lazily on the first successful load, and wrapped so that walks can lock on
            // the list.
            mCacheAdList = Collections.synchronizedList(new CustomAdCacheList());
        }
        // The contains check keeps a single copy of an object, but listeners are notified even for
        // a repeat.
        if (!mCacheAdList.contains(object)) {
            mCacheAdList.add(object);
        }
        notifyEverySenseSuccessListener(context, object, eventName, maxCacheTime);
    }

    @Override
    public void onLoadFailed(Context context, String platformType, String unitName, int i, String msg, String extraMsg) {
        notifyEverySenseFailedListener(context, platformType, unitName, i, msg, extraMsg);
    }

    /**
     * Handed to each loader when loadAd runs, so a change here affects later loads only.
     */
    public IAdRequestListener mIAdRequestListener ;

    public IAdRequestListener getIAdRequestListener() {
        return mIAdRequestListener;
    }

    public void setIAdRequestListener(IAdRequestListener iAdRequestListener) {
        this.mIAdRequestListener = iAdRequestListener;
    }
}
