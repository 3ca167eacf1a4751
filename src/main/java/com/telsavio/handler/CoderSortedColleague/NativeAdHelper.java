/*
 * Extends AdShowGuard to place native ads into a caller's ViewGroup, picking among three sources:
 * NortaDor_2, PanesInvertThumbnail_2 and PlusSamplesKeyboard. Every public showNativeAd overload
 * ends in the six-argument one, which allows one call per 200 ms and passes it to
 * showNativeInternal. That method picks a source by availability, shows it under a 15 s throttle,
 * and registers one-shot load listeners that call showNativeAd again once a load finishes.
 * Preloading uses NortaDor_2 for whitelisted platforms and PanesInvertThumbnail_2 for the rest,
 * each at most once per 3 s. The throttle timestamps are static and shared across all activities
 * and scenes, and click callbacks feed trackFastClick, so rapid clicking can block a scene.
 */
package com.telsavio.handler.CoderSortedColleague;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;

import com.telsavio.handler.PlusSamplesKeyboard.NortaDor_2;
import com.telsavio.handler.PlusSamplesKeyboard.PanesInvertThumbnail_2;
import com.telsavio.handler.PlusSamplesKeyboard.PlusSamplesKeyboard;
import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.listener.IAdLoadListener;
import com.telsavio.telsavio.listener.IAdShowListener;

/**
 * 原生广告展示帮助类。
 */
public class NativeAdHelper extends AdShowGuard {

    /** 原生广告节流：最短展示间隔 (ms) */
    public static final long NATIVE_INTERVAL_MS = 15000;

    /** 展示调用的最短间隔 (ms) */
    public static final long SHOW_CALL_INTERVAL_MS = 200;


    /**
     * Loads PlusSamplesKeyboard with no gating, then lets preloadAd load exactly one of the other
     * two sources according to the whitelist.
     */
    public static void prepare(Context context, @NonNull String adScenes) {
        // 加载广告
        PlusSamplesKeyboard.RopeUnsavedLeftover().loadAd(context);
        preloadAd(context, adScenes);
    }

    public static void showNativeAd(@NonNull Activity activity,
                                    final ViewGroup adViewContainer, final @Nullable String adScenes,
                                    @Nullable NativeAdsListener nativeAdsListener) {
        // Passes -1 as layoutId; the show calls receive that value unchanged.
        showNativeAd(activity, adViewContainer, -1, adScenes, nativeAdsListener);
    }

    public static void showNativeAd(@NonNull Activity activity,
                                    final ViewGroup adViewContainer, final String adScenes,
                                    @Nullable IAdLoadListener loadListener, @Nullable NativeAdsListener nativeAdsListener) {
        showNativeAd(activity, adViewContainer, -1, adScenes, loadListener, nativeAdsListener);
    }


    public static void showNativeAd(@NonNull Activity activity, ViewGroup adViewContainer, @LayoutRes int layoutId, String adScenes, @Nullable NativeAdsListener nativeAdsListener) {
        showNativeAd(activity, adViewContainer, layoutId, adScenes, null, nativeAdsListener);
    }

    public static void showNativeAd(@NonNull Activity activity,
                                    ViewGroup adViewContainer, @LayoutRes int layoutId, final String adScenes, @Nullable IAdLoadListener loadListener, @Nullable NativeAdsListener nativeAdsListener) {
        boolean NI = activity.isDestroyed();
        boolean NI2 = activity.isFinishing();
        String asciiStr = "activity state, activity.isDestroyed="+NI+";;activity.isFinishing="+NI2;

        // With interstitialEnabled off, no native ad is shown and no load listener is registered,
        // because this is the only path into showNativeInternal.
        if (!interstitialEnabled) return;
        // lastShowCallTime changes only when a call passes, so calls at 0 and 150 ms keep only the
        // first, and one at 250 ms passes. The load listeners also re-enter here, so a load
        // finishing within 200 ms of the last call is dropped.
        if (System.currentTimeMillis() - lastShowCallTime < SHOW_CALL_INTERVAL_MS) {
            return;
        }
        lastShowCallTime = System.currentTimeMillis();
        showNativeInternal(activity, adViewContainer, layoutId, adScenes, loadListener, nativeAdsListener);
    }

    /**
     * 判断原生广告是否可展示或可加载。
     */
    public static boolean canShowOrLoad(@NonNull Context activity, @Nullable String adScenes) {
        // Both checks return false for a fast-click-blocked scene, so a blocked scene always gets
        // false.
        if (canShowNative(activity, adScenes)){
            return true;
        }
        return canLoad(activity, adScenes);
    }

    /**
     * 原生广告：根据可展示 / 可加载状态决定展示或加载。
     */
    protected static void showNativeInternal(@NonNull Activity activity, ViewGroup adViewContainer, @LayoutRes int layoutId, final String adScenes, @Nullable IAdLoadListener loadListener, @Nullable NativeAdsListener nativeAdsListener) {
        // A null container returns without any callback to either listener.
        if (adViewContainer == null) return;

        if (isFastClickBlocked(adScenes)) {
            return;
        }

        if (isFastClickBlocked(adScenes)) return;
        // Branch order sets priority: an ad ready in NortaDor_2 first, then a loadable
        // PanesInvertThumbnail_2 ad, then load and wait.
        if (canShowNative(activity, adScenes)) {
            // 有可展示的广告：节流展示
            showThrottled(activity, adViewContainer, layoutId, adScenes, nativeAdsListener);
        } else if (canLoad(activity, adScenes)) {
            // 节流展示、加载广告、等待加载完成后展示
            showNormalNative(activity, adViewContainer, layoutId, adScenes, nativeAdsListener);
            // After the PanesInvertThumbnail_2 show attempt, which can be throttled and do
            // nothing, NortaDor_2 is asked to load. showAdWithListener then waits for that load,
            // so a later re-entry can take the canShowNative branch.
            preloadAdIfReady(activity, adScenes);
            showAdWithListener(activity, adViewContainer, layoutId, adScenes, loadListener, nativeAdsListener);
        } else {
            // 加载广告、空闲时展示、等待加载完成后展示
            preloadAd(activity, adScenes);
            // Shows a PlusSamplesKeyboard ad only when neither 15 s throttle is running.
            // loadOrShowNative then waits for a load so the call can be retried.
            loadNativeIfIdle(activity, adScenes, adViewContainer, nativeAdsListener);
            loadOrShowNative(activity, adViewContainer, layoutId, adScenes, loadListener, nativeAdsListener);
        }
    }

    /**
     * 节流展示原生广告（15 秒间隔）。
     */
    private static void showThrottled(@NonNull Context context, final ViewGroup adViewContainer,@LayoutRes int layoutId, final String adScenes, final @Nullable NativeAdsListener nativeAdsListener) {
        // The timestamp is set before the show is attempted, so a show that never happens still
        // starts the 15 s wait. For example, after a pass at 0 s, a call at 10 s returns, and the
        // first call at 15 s or later passes.
        if (System.currentTimeMillis() - lastThrottledShowTime < NATIVE_INTERVAL_MS) {// 15秒间隔
            return;// 不展示原生广告
        }

        lastThrottledShowTime = System.currentTimeMillis();
        IAdShowListener statusListener = new IAdShowListener() {
            @Override
            public void onShow(String adCacheId, String mediationId, String adUnitId) {
                // The container and its parent are made visible only once the ad is actually
                // shown, so callers can keep them hidden until then.
                adViewContainer.setVisibility(View.VISIBLE);
                if (null != adViewContainer.getParent()) {
                    ((View)adViewContainer.getParent()).setVisibility(View.VISIBLE);
                }
                if (nativeAdsListener != null) {
                    nativeAdsListener.onShow();// 广告展示回调
                }
                // Starts loading the next ad for this scene as soon as the current one is shown.
                preloadAd(context, adScenes);
            }
            @Override
            public void onClick(String adCacheId, String mediationId, String adUnitId) {
                // Each click is counted for this scene, which is how rapid clicking eventually
                // makes isFastClickBlocked stop all shows and loads for it.
                trackFastClick(adScenes);
                if (nativeAdsListener != null) {
                    nativeAdsListener.onClick();
                }
            }
            @Override
            public void onDismiss(String adCacheId, String mediationId, String adUnitId) {
            }
        };
        NortaDor_2.LeapWebsiteValidating().show(context, adScenes, adViewContainer, layoutId, statusListener);
    }

    /**
     * Every timestamp starts at 0, so the first call to each throttle always passes. The two load
     * timestamps are kept apart, so one source's load does not delay the other's.
     */
    private static long lastPreloadIfReadyTime = 0;        // 最近一次加载时间戳 (ms)
    private static long lastLoadIfAllowedTime = 0;        // 最近一次加载时间戳 (ms)
    private static long lastShowCallTime = 0;
    private static long lastThrottledShowTime = 0;
    private static long lastNormalShowTime = 0;

    public static void loadAdIfAllowed(@NonNull Context context, @NonNull String adScenes) {
        if (!nativeEnabled){
            return;
        }
        if (!interstitialEnabled) {
            return;
        }
        // A call exactly 3000 ms after the last load still returns.
        if (System.currentTimeMillis() - lastLoadIfAllowedTime <= MIN_SHOW_INTERVAL_MS) {// 3秒间隔
            return;
        }

        if (isFastClickBlocked(adScenes)) {
            return;
        }
        PanesInvertThumbnail_2 adHeyRefactor = PanesInvertThumbnail_2.LeapWebsiteValidating();// 获取广告加载实例
        adHeyRefactor.loadAd(context);// 加载广告

        // The timestamp is updated only after a load is actually issued, so calls rejected by the
        // checks above do not extend the wait.
        lastLoadIfAllowedTime = System.currentTimeMillis(); // 更新时间戳
    }

    /**
     * Picks which source to warm: NortaDor_2 for a whitelisted country, otherwise
     * PanesInvertThumbnail_2.
     */
    protected static void preloadAd(@NonNull Context context, @Nullable String adScenes) {
        if (isCurrentPlatformAllowed()){
            preloadAdIfReady(context, adScenes);
        }else {
            loadAdIfAllowed(context, adScenes);
        }
    }

    protected static void preloadAdIfReady(@NonNull Context context, @Nullable String adScenes) {
        if (!interstitialEnabled) {
            return;
        }
        if (System.currentTimeMillis() - lastPreloadIfReadyTime <= MIN_SHOW_INTERVAL_MS) {// 3秒间隔
            return;
        }
        if (isFastClickBlocked(adScenes)) {
            return;
        }
        // The whitelist is checked here as well because showNativeInternal calls this method
        // directly. An off-whitelist call leaves lastPreloadIfReadyTime unchanged.
        if (!isCurrentPlatformAllowed()) return;

        NortaDor_2 adHeyRefactor = NortaDor_2.LeapWebsiteValidating();// 获取广告加载实例
        adHeyRefactor.loadAd(context);// 加载广告
        lastPreloadIfReadyTime = System.currentTimeMillis(); // 更新时间戳
    }

    /**
     * 平台在白名单内时交给 showAdWithListener，否则等待广告加载完成后再展示。
     */
    private static void loadOrShowNative(@NonNull Activity activity, ViewGroup adViewContainer,@LayoutRes int layoutId,final String adScenes, @Nullable IAdLoadListener loadListener, @Nullable NativeAdsListener nativeAdsListener) {
        // Off the whitelist, nothing is shown now; the code waits for PanesInvertThumbnail_2 to
        // finish loading instead.
        if (isCurrentPlatformAllowed()) {
            showAdWithListener(activity, adViewContainer, layoutId, adScenes, loadListener, nativeAdsListener);
        } else {
            // The listener removes itself inside its load callback, so one wait leads to at most
            // one show or forward. The error callback removes it as well.
            PanesInvertThumbnail_2.LeapWebsiteValidating().registerLoadListener(new IAdLoadListener() {

                @Override
                public void onLoadSuccess(@NonNull Context context, IAdObject object, String platformType, int priority) {
                    if (loadListener != null) {
                        loadListener.onLoadSuccess(context, object, platformType, priority);
                    }else {
                        // Re-enters through the overload that passes -1 as layoutId. The re-entry
                        // still goes through the 200 ms throttle and the fast-click checks.
                        showNativeAd(activity, adViewContainer, adScenes, null, nativeAdsListener);
                    }
                    // Each registered listener removes itself once it fires. Overlapping calls
                    // register separate listeners, so a single load can trigger several forwards.
                    PanesInvertThumbnail_2.LeapWebsiteValidating().removeLoadListener(this);
                }

                @Override
                public void onLoadFailed(@NonNull Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
                    PanesInvertThumbnail_2.LeapWebsiteValidating().removeLoadListener(this);
                }
            });
        }
    }

    /**
     * 普通原生广告展示（15 秒节流）
     */
    private static void showNormalNative(@NonNull Activity activity, final ViewGroup adViewContainer, @LayoutRes int adNativeLayout, final String adScenes, @Nullable NativeAdsListener nativeAdsListener) {
        // This uses its own timestamp, separate from showThrottled, so one ad from each of the two
        // sources can appear within the same 15 s.
        long h = System.currentTimeMillis() - lastNormalShowTime;
        if (h < NATIVE_INTERVAL_MS) {// 15秒间隔
            String msg = "normal native show ad is so frequently...;;duration = " + h+";;mLastShowNormalTime="+lastNormalShowTime;
            return;// 不展示原生广告
        }

        lastNormalShowTime = System.currentTimeMillis();
        IAdShowListener statusListener = new IAdShowListener() {
            @Override
            public void onShow(String adCacheId, String mediationId, String adUnitId) {
                adViewContainer.setVisibility(View.VISIBLE);
                if (null != adViewContainer.getParent()) {
                    ((View)adViewContainer.getParent()).setVisibility(View.VISIBLE);
                }
                if (nativeAdsListener != null) {
                    nativeAdsListener.onShow();// 广告展示回调
                }
                // Starts the next preload for the scene once this ad is shown, the same as
                // showThrottled does.
                preloadAd(activity, adScenes);
            }

            @Override
            public void onClick(String adCacheId, String mediationId, String adUnitId) {
                trackFastClick(adScenes);
                if (nativeAdsListener != null) {
                    nativeAdsListener.onClick();
                }
            }

            @Override
            public void onDismiss(String adCacheId, String mediationId, String adUnitId) {
            }
        };

        PanesInvertThumbnail_2.LeapWebsiteValidating().show(activity, adScenes, adViewContainer, adNativeLayout, statusListener);
    }

    private static void loadNativeIfIdle(@NonNull Context context, @Nullable String adScenes, @NonNull ViewGroup adViewContainer, @Nullable NativeAdsListener nativeAdsListener) {
        // Both 15 s timers must be idle; a recent show from either of the other sources suppresses
        // this fallback.
        if (System.currentTimeMillis() - lastThrottledShowTime < NATIVE_INTERVAL_MS) return;// 15秒间隔
        if (System.currentTimeMillis() - lastNormalShowTime < NATIVE_INTERVAL_MS) {
            return;// 不展示原生广告
        }
        if (PlusSamplesKeyboard.RopeUnsavedLeftover().isAdAvailable(context)){
            PlusSamplesKeyboard.RopeUnsavedLeftover().show(context, adScenes, adViewContainer, -1,
                    new IAdShowListener() {
                        public void onShow(String adCacheId, String mediationId, String adUnitId) {
                            adViewContainer.setVisibility(View.VISIBLE);
                            if (null != adViewContainer.getParent()) {
                                ((View)adViewContainer.getParent()).setVisibility(View.VISIBLE);
                            }
                            if (nativeAdsListener != null) {
                                nativeAdsListener.onShow();// 广告展示回调
                            }
                            // Reloads this source after each show. onClick here is empty, so
                            // clicks on these ads are not passed to trackFastClick.
                            PlusSamplesKeyboard.RopeUnsavedLeftover().loadAd(context);// 加载广告
                        }
                        public void onDismiss(String adCacheId, String mediationId, String adUnitId) {}
                        public void onClick(String adCacheId, String mediationId, String adUnitId) {}
                    });
        }

    }

    /**
     * 等待广告加载完成后再展示
     */
    private static void showAdWithListener(@NonNull Activity activity, final ViewGroup adViewContainer, @LayoutRes int adNativeLayout, final String adScenes, @Nullable IAdLoadListener loadListener, @Nullable NativeAdsListener nativeAdsListener) {
        // Adds a new listener on every call. When NortaDor_2 finishes a load, every pending
        // listener fires and removes itself, and the ones with no loadListener re-enter
        // showNativeAd using the original layout.
        NortaDor_2.LeapWebsiteValidating().registerLoadListener(new IAdLoadListener() {

            @Override
            public void onLoadSuccess(@NonNull Context context, IAdObject object, String platformType, int priority) {
                if (loadListener != null) {
                    loadListener.onLoadSuccess(context, object, platformType, priority);
                }else {
                    showNativeAd(activity, adViewContainer, adNativeLayout, adScenes, null, nativeAdsListener);
                }
                NortaDor_2.LeapWebsiteValidating().removeLoadListener(this);
            }

            @Override
            public void onLoadFailed(@NonNull Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
                NortaDor_2.LeapWebsiteValidating().removeLoadListener(this);
            }
        });
    }

    /**
     * Reports whether NortaDor_2 already holds an ad, which is the first-priority branch in
     * showNativeInternal.
     */
    public static boolean canShowNative(@NonNull Context context, @Nullable String adScenes) {
        if (isFastClickBlocked(adScenes)) {
            return false;
        }
        return NortaDor_2.LeapWebsiteValidating().isAdAvailable(context);
    }

    /**
     * Same check as canShowNative, applied to PanesInvertThumbnail_2, the second-priority source.
     */
    public static boolean canLoad(@NonNull Context context, @Nullable String adScenes) {
        if (isFastClickBlocked(adScenes)) {
            return false;
        }
        return PanesInvertThumbnail_2.LeapWebsiteValidating().isAdAvailable(context);
    }

    /**
     * 原生广告回调函数
     */
    public interface NativeAdsListener {

        /**
         * 原生广告展示后回调
         */
        void onShow();

        /**
         * 原生广告点击后回调
         */
        void onClick();

    }
}
