/*
 * Wraps one loaded Google Mobile Ads interstitial with its unit id, name, weight and creation
 * time, and reports it as available only while its age stays within the server-configured cache
 * time. Showing it needs an Activity: the code attaches a full-screen callback and a paid-event
 * listener, then shows the ad. Each callback reports the event and passes it on to the caller's
 * listener. The callbacks share two timestamps: mAdShowTime, set when the ad appears and read on
 * click and close, and mAdClickTime, set when the app goes to the background after a click and
 * read when it returns. A click that comes too soon after the ad appears, or a return to the app
 * that comes too soon after leaving it, turns ads off SDK-wide and stores an "unusual_action"
 * flag. On removal the ad leaves AdCache and, unless isCache is true, goes to the expired-ad
 * manager.
 */
package com.telsavio.telsavio.ad.platform.admob.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telsavio.telsavio.TelsavioAdSdk;
import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.ad.manager.InterstitialAdExpiredManager;
import com.telsavio.telsavio.ad.report.AdInterstitialReport;
import com.telsavio.telsavio.ad.report.AdLTVReport;
import com.telsavio.telsavio.cache.TelsavioCacheConstants;
import com.telsavio.telsavio.cache.TelsavioCacheStorage;
import com.telsavio.telsavio.cloud.AdConfigServerManager;
import com.mellador.vpn.common.ad.hotsplash.AppFrontBackHelper;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable.AdCache;
import com.telsavio.telsavio.listener.IAdShowListener;

public class AdmobInterstitialAdObject extends IAdObject<IAdShowListener, InterstitialAd> {

    /**
     * Zero means no pending leave after a click; onBack sets it and onFront clears it once it has
     * been measured.
     */
    private long mAdClickTime; //点击广告后离开应用的时间
    private long mAdShowTime; //广告展示时间
    private long mAdShowDurationTime; //广告展示时长

    @Override
    public void show(Context context, String adScenes, IAdShowListener listener) {
        // Only Activity contexts are accepted; any other context throws before any callback is
        // attached.
        if(context instanceof Activity){
            doShow((Activity) context,adScenes,listener);
        }else{
            throw new ClassCastException("Ad show must use activity context");
        }
    }

    @Override
    public void setAdObject(InterstitialAd mItem, String mAdUnitId, String mAdUnitName, int mWeight) {
        this.mAdUnitId = mAdUnitId;
        this.mAdUnitName = mAdUnitName;
        this.mWeight = mWeight;
        // Stamped on every set, so isAdAvailable measures age from the latest call here, not from
        // the original load.
        this.mCreateTime = System.currentTimeMillis();
        this.mItem = mItem;
    }

    @Override
    public boolean isAdAvailable(Context context) {
        if(!super.isAdAvailable(context)){
            return false;
        }
        if(this.mItem == null){
            return false;
        }

        // Example: created at 10,000 ms and checked at 70,000 ms gives an age of 60,000, which is
        // available only if the configured time is at least 60,000.
        long available = System.currentTimeMillis() - this.mCreateTime;
        return available <= AdConfigServerManager.getInstance().getAdmobCacheAvailableTime();

    }

    /**
     * 开始展示广告
     */
    private void doShow(final Activity activity, final String adScenes,final IAdShowListener listener){
        if(this.mItem != null){
            // Both times are cleared so values from an earlier show of this object do not leak
            // into this show's click, return or close measurements.
            mAdClickTime = 0;
            mAdShowTime = 0;
            this.mItem.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // If a click arrives before onAdShowedFullScreenContent, mAdShowTime is still
                    // 0, so clickTime is the whole epoch time and never falls below the limit.
                    long clickTime = System.currentTimeMillis() - mAdShowTime;
                    AdInterstitialReport.reportAdClick("admob",
                            activity.getApplicationContext(),
                            mAdUnitId,
                            mAdUnitName,
                            mAdCacheId,
                            String.valueOf(getCacheTime()),
                            clickTime,
                            adScenes);
                    // Example: shown at 1,000 ms and clicked at 1,300 ms gives 300 ms; with a 500
                    // ms limit, ads are turned off globally and the flag is persisted.
                    if(clickTime < mShowClickDurationTsLimit){//判断是太快点击
                        TelsavioAdSdk.setAdAvailable(false);
                        TelsavioCacheStorage.put(TelsavioCacheConstants.KEY_SPACE_SP_AD + "unusual_action", true);
                    }
                    if(listener != null){
                        listener.onClick(mAdCacheId,mAdUnitName,mAdUnitId);
                    }
                    //监听应用前后台切换，记录点击广告后离开和返回的时间
                    AppFrontBackHelper.register(activity.getApplication(), new AppFrontBackHelper.OnAppStatusListener() {
                        @Override
                        public void onFront(Activity appCompatActivity) {
                            // Skips the measurement when no onBack was recorded (time still 0) or
                            // when the clock reads earlier than the recorded leave time.
                            if(mAdClickTime > 0 && System.currentTimeMillis() > mAdClickTime){
                                //返回时间
                                long backTime = System.currentTimeMillis() - mAdClickTime;
                                AdInterstitialReport.reportAdBackApplication("admob",
                                        appCompatActivity.getApplicationContext(),
                                        mAdUnitId,
                                        mAdUnitName,
                                        mAdCacheId,
                                        String.valueOf(getCacheTime()),
                                        adScenes,
                                        backTime);
                                //误点击判断
                                if(backTime < mClickBackDurationTsLimit){ //如果点击返回广告的时间太快
                                    //置为不可用状态
                                    TelsavioAdSdk.setAdAvailable(false);
                                    // Sets the same flag as the fast-click check, so either test
                                    // marks the user.
                                    TelsavioCacheStorage.put(TelsavioCacheConstants.KEY_SPACE_SP_AD + "unusual_action", true);
                                }
                                //进行属性重置
                                mAdClickTime = 0;
                            }
                            // Unregisters on the first return to the foreground even when nothing
                            // was measured, so each registration handles one return only.
                            AppFrontBackHelper.unRegister(appCompatActivity.getApplication());
                        }
                        @Override
                        public void onBack() {
                            // Records the moment the app leaves the foreground after the click;
                            // onFront turns this into the back time.
                            mAdClickTime = System.currentTimeMillis();
                        }
                    });
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // The failure is reported first, then passed to the listener with the ad's
                    // error code and message.
                    AdInterstitialReport.reportAdShowFail("admob",
                            activity.getApplicationContext(),
                            mAdUnitId,
                            mAdUnitName,
                            mAdCacheId,
                            String.valueOf(getCacheTime()),
                            adScenes,
                            adError.getCode(),
                            adError.getMessage());
                    if(listener != null){
                        listener.onShowFailed(mAdCacheId,mAdUnitName,mAdUnitId,adError.getCode(),adError.getMessage());
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    //开始展示广告
                    mAdShowTime = System.currentTimeMillis();
                    // Reports the show success after mAdShowTime is set, so later clicks measure
                    // from this moment.
                    AdInterstitialReport.reportAdShowSuccess("admob",
                            activity.getApplicationContext(),
                            mAdUnitId,
                            mAdUnitName,
                            AdmobInterstitialAdObject.this.getAdCacheId(),
                            String.valueOf(AdmobInterstitialAdObject.this.getCacheTime()),
                            adScenes);
                    if(listener != null){
                        listener.onShow(mAdCacheId,mAdUnitName,mAdUnitId);
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    //计算展示时长
                    if(mAdShowTime > 0 && mAdShowTime < System.currentTimeMillis()){
                        // Measured only when a show time was recorded; otherwise the field keeps
                        // whatever value it held before.
                        mAdShowDurationTime = System.currentTimeMillis() - mAdShowTime;
                    }
                    //埋点
                    AdInterstitialReport.reportAdClose("admob",
                            activity.getApplicationContext(),
                            mAdUnitId,
                            mAdUnitName,
                            AdmobInterstitialAdObject.this.getAdCacheId(),
                            String.valueOf(AdmobInterstitialAdObject.this.getCacheTime()),
                            mAdShowDurationTime,
                            adScenes);
                    if(listener != null){
                        listener.onDismiss(mAdCacheId,mAdUnitName,mAdUnitId);
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
            // Each paid event reports the ad value together with the ad's response info, tagged
            // with the same unit, scene and cache id as the other reports.
            this.mItem.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    AdLTVReport.reportInterstitialLTV("admob",
                            activity.getApplicationContext(),
                            mAdUnitId,
                            adScenes,
                            mAdUnitName,
                            mAdCacheId,
                            String.valueOf(getCacheTime()),
                            adValue,
                            mItem.getResponseInfo());
                }
            });
            try {
                // On a finishing or destroyed Activity the method returns without showing, and the
                // listener hears nothing, though the callbacks are already attached.
                if(activity.isDestroyed() || activity.isFinishing()){
                    return;
                }
                this.mItem.show(activity);
            } catch (Exception e) {
                // Exceptions thrown by show are only printed and are never passed to the listener.
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onRemove(Context context, boolean isCache) {
        // The cache entry is always removed; isCache only decides whether the ad also goes to the
        // expired-ad manager.
        AdCache.remove(getAdUnitId(),this.mAdCacheId);
        if(isCache){
            return;
        }
        if(this.mItem == null){
            return;
        }
        // The wrapper takes this whole object, not just the InterstitialAd, so the expired entry
        // keeps the unit id, name and cache id.
        AdmobInterstitialExpiredAdObject expiredAdObject = new AdmobInterstitialExpiredAdObject();
        expiredAdObject.setAdObject(this);
        InterstitialAdExpiredManager.getInstance().addExpiredAdObjectToCache(context,expiredAdObject);
    }
}
