/*
 * Abstract interstitial loader that turns doLoad into a guarded request for this loader's unit id.
 * The inner helper drops the request when the unit id is empty, the context is null, or AdCache
 * already shows the unit as loading or loaded. Otherwise it registers a CachedInterstitial under a
 * fresh request id and starts its load, and only then notifies the optional request listener and
 * reports the request start.
 */
package com.telsavio.telsavio.ad.platform.admob.interstitial;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable.AdCache;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable.CachedInterstitial;
import com.telsavio.telsavio.ad.report.AdInterstitialReport;
import com.telsavio.telsavio.listener.IAdLoadListener;
import com.telsavio.telsavio.listener.IAdRequestListener;

import java.util.UUID;

/**
 *  Admob插屏Platform基类
 *
 */
public abstract class AdmobInterstitialPlatform extends BaseAdLoader {

    /**
     * Created once in the constructor and reused for every doLoad call.
     */
    private AdmobPlatformRequestHelper mAdmobPlatformRequestHelper;

    /**
     * Optional; when null, requests start without any notification.
     */
    private IAdRequestListener mRequestListener;

    protected AdmobInterstitialPlatform(){
        mAdmobPlatformRequestHelper = new AdmobPlatformRequestHelper();
    }

    @Override
    public void doLoad(@NonNull Context context, IAdLoadListener receiver, String adScenes) {
        // Passes this loader's own unit id, so the checks in the helper and the later reports
        // refer to the same unit.
        mAdmobPlatformRequestHelper.initInterstitialAdRequest(context,
                getUnitId(),
                adScenes,
                receiver);
    }

    @Override
    public void setRequestListener(IAdRequestListener listener) {
        this.mRequestListener = listener;
    }

    /**
     * 用于处理Admob插屏广告EventRequest
     */
    private class AdmobPlatformRequestHelper{
        private void initInterstitialAdRequest(@NonNull final Context context,
                                               String adUnitId,
                                               String adScene,
                                               @NonNull final IAdLoadListener loadListener){
            // A new id is made on every call, even one that returns early, and it identifies this
            // request in the cache entry and in the report.
            String requestId = UUID.randomUUID().toString();//认定为一次request
            //初始化参数判断
            if(TextUtils.isEmpty(adUnitId)){
                return ;
            }
            if(context == null){
                return;
            }
            // The loading and loaded checks stop a second request for a unit that already has one
            // in progress or a cached ad.
            if(AdCache.isLoading(adUnitId)){//当前正在加载
                return;
            }
            if(AdCache.isLoaded(adUnitId)){//当前缓存空间已有
                return;
            }

            // The cache entry is created before the load starts and is not removed here if loadAd
            // throws.
            final CachedInterstitial adObjectHandler = AdCache.put(adUnitId,getUnitName(),requestId,adPlatformWeight);
            try {
                adObjectHandler.loadAd(context,adScene,loadListener);
                // Reached only when loadAd returns without throwing; a throw skips both the
                // listener call and the request-start report.
                if(mRequestListener != null){
                    mRequestListener.startRequest(context,getUnitName(),getUnitId());
                }
                AdInterstitialReport.reportAdRequestStart("admob",context,getUnitId(),getUnitName(),requestId,adScene);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
