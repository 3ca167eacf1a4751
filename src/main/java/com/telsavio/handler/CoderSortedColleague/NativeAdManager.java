/*
 * Fills a ViewGroup with a native ad for a named scene, choosing among three ad singletons
 * obtained through LeapWebsiteValidating() or RopeUnsavedLeftover(). The public entry points all
 * lead to EastWrittenCopyright, which applies a 500 ms load throttle. RelayLinkageCaptures then
 * checks the container and the fast-click block, and picks the source that can serve now. When
 * nothing can be shown yet, a one-shot load listener is registered. The first successful load
 * either reaches the caller's loadListener or runs the whole entry path again. The timestamps are
 * static, so every scene and caller is throttled against the same clocks.
 */
package com.telsavio.handler.CoderSortedColleague;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.LayoutRes;

import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.listener.IAdLoadListener;
import com.telsavio.telsavio.listener.IAdShowListener;

/**
 * The fields and methods used here without qualification, such as nativeEnabled,
 * isFastClickBlocked, canShowNative, canLoad and trackFastClick, come from the NativeAdHelper
 * hierarchy.
 */
public class NativeAdManager extends NativeAdHelper  {

    /**
     * Minimum gap in milliseconds between two shows on the same path. showAdWithThrottle and
     * showAdInView each test it against their own timestamp.
     */
    public static final long Complaisant = 500L;
    /**
     * Load-throttle window in milliseconds for the entry points. preloadAd also uses it to hold
     * off the third source right after either show path has run.
     */
    public static final long RopeUnsavedLeftover = 500L;
    /**
     * Written only by showAdWithThrottle and read again by preloadAd. All three timestamps start
     * at 0, so the first call always passes.
     */
    private static long lastThrottledShowTime;
    /**
     * Shared by EastWrittenCopyright and TempCursorsDiastolic, so a call to either one blocks both
     * for 500 ms.
     */
    private static long lastLoadTime;
    /**
     * Written only by showAdInView and also read by preloadAd.
     */
    private static long lastShowTime;

    /**
     * Passes -1 where a layout resource would go, and keeps the caller's loadListener.
     */
    public static void LhShutterDescribe(
            @NonNull Context context,
            final ViewGroup adViewContainer,
            final String adScenes,
            IAdLoadListener loadListener,
            final NativeAdsListener nativeAdsListener
    ) {
        EastWrittenCopyright(context, adViewContainer, -1,
                adScenes, loadListener, nativeAdsListener);
    }
    /**
     * Same as LhShutterDescribe but with no loadListener, because EpochSisterCorrelation passes
     * null.
     */
    public static void StarGrantedDeciliter(
            @NonNull Context context,
            final ViewGroup adViewContainer,
            final String adScenes,
            final NativeAdsListener nativeAdsListener
    ) {
        EpochSisterCorrelation(context, adViewContainer, -1,
                adScenes, nativeAdsListener);
    }
    /**
     * Runs only after EastWrittenCopyright has stamped lastLoadTime. The three branches are tried
     * in order: show from the NortaDor_2 singleton, show from PanesInvertThumbnail_2 and wait for
     * a load, or preload and wait.
     */
    protected static void RelayLinkageCaptures(
            @NonNull Context context,
            final ViewGroup adViewContainer,
            @LayoutRes int adNativeLayout,
            final String adScenes,
            IAdLoadListener loadListener,
            final NativeAdsListener nativeAdsListener
    ) {
        // The caller has already stamped lastLoadTime, so a null container still uses up the next
        // 500 ms. No listener is told.
        if (null == adViewContainer) {
            return;
        }
        // A blocked scene returns without any callback.
        if (isFastClickBlocked(adScenes)) {
            return;
        }
        // The first branch needs nothing more; its show method applies its own 500 ms gate.
        if(canShowNative(context, adScenes)) {
            showAdWithThrottle(context, adViewContainer, adNativeLayout,
                    adScenes, nativeAdsListener);
        }else if (canLoad(context, adScenes)) {
            // Shows whatever PanesInvertThumbnail_2 can show now, preloads, then registers a
            // callback so a later load can refill the container.
            showAdInView(context, adViewContainer, adNativeLayout,
                    adScenes, nativeAdsListener);
            preloadAdIfReady(context, adScenes);
            registerAdLoadCallback(context, adViewContainer, adNativeLayout,
                    adScenes, loadListener, nativeAdsListener);
        } else {
            // The two-argument call is NativeAdHelper's preload for the scene. The four-argument
            // call below is this class's attempt to show from the PlusSamplesKeyboard singleton.
            NativeAdHelper.preloadAd(context, adScenes);
            preloadAd(context, adScenes, adViewContainer, nativeAdsListener);
            // The singleton that receives the one-shot listener depends on
            // isCurrentPlatformAllowed().
            registerFallbackCallback(context, adViewContainer, adNativeLayout,
                    adScenes, loadListener, nativeAdsListener);
        }
    }

    /**
     * Shows an ad from the PlusSamplesKeyboard singleton into the container, and loads the next
     * one only after onShow fires. Example: if showAdInView ran at t=1000 and this runs at t=1300,
     * then 300 < 500 and it returns.
     */
    private static void preloadAd(Context context,
                                  String adScenes,
                                  ViewGroup adViewContainer,
                                  NativeAdsListener nativeAdsListener) {
        if(System.currentTimeMillis() - lastThrottledShowTime < RopeUnsavedLeftover ||
                System.currentTimeMillis() - lastShowTime < RopeUnsavedLeftover ||
                !com.telsavio.handler.PlusSamplesKeyboard.PlusSamplesKeyboard.RopeUnsavedLeftover().isAdAvailable(context)) {
            return;
        }
        com.telsavio.handler.PlusSamplesKeyboard.PlusSamplesKeyboard.RopeUnsavedLeftover().show(context, adScenes, adViewContainer, -1, new IAdShowListener() {
            @Override
            public void onShow(String adCacheId, String adPlatformType, String adUnitId) {
                // Reveals the container and its direct parent so the ad is visible even if the
                // parent was hidden.
                adViewContainer.setVisibility(View.VISIBLE);
                if (null != adViewContainer.getParent()) {
                    ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                }
                if(null != nativeAdsListener) {
                    nativeAdsListener.onShow();
                }
                // Reloads at once, so that isAdAvailable can hold on the next call.
                com.telsavio.handler.PlusSamplesKeyboard.PlusSamplesKeyboard.RopeUnsavedLeftover().loadAd(context);
            }

            @Override
            public void onDismiss(String adCacheId, String adPlatformType, String adUnitId) {

            }

            // Unlike the other two show paths, clicks here neither feed trackFastClick nor reach
            // nativeAdsListener.onClick.
            @Override
            public void onClick(String adCacheId, String adPlatformType, String adUnitId) {

            }
        });
    }

    private static void registerAdLoadCallback(@NonNull Context context,
                                               final ViewGroup container,
                                               @LayoutRes int nativeLayout,
                                               final String adScenes,
                                               IAdLoadListener loadListener,
                                               final NativeAdsListener nativeAdsListener
    ) {
        // One-shot load listener: on the first successful load it forwards to loadListener, or
        // re-enters EastWrittenCopyright with a null loadListener, then unregisters itself. The
        // re-entry still passes the 500 ms load throttle, so a load that lands within 500 ms of
        // the last call shows nothing. A failed load also unregisters the listener.
        com.telsavio.handler.PlusSamplesKeyboard.NortaDor_2.LeapWebsiteValidating().registerLoadListener(new IAdLoadListener() {
            @Override
            public void onLoadSuccess(@NonNull Context context,
                                             IAdObject adCacheMan,
                                             String platformType, int priority) {
                // With a caller-supplied listener the load only notifies. The container is filled
                // only when no listener was given.
                if (loadListener != null) {
                    loadListener.onLoadSuccess(context, adCacheMan, platformType, priority);
                }else {
                    // Passing null means any callback that the re-run registers will also re-enter
                    // instead of notifying.
                    com.telsavio.handler.CoderSortedColleague.NativeAdManager.EastWrittenCopyright(context,
                            container,
                            nativeLayout,
                            adScenes, null,
                            nativeAdsListener
                    );
                }
                // Removed inside the callback so it fires once.
                com.telsavio.handler.PlusSamplesKeyboard.NortaDor_2.LeapWebsiteValidating().removeLoadListener(this);
            }

            @Override
            public void onLoadFailed(@NonNull Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
                // A failure removes the listener with no retry and no caller notification.
                com.telsavio.handler.PlusSamplesKeyboard.NortaDor_2.LeapWebsiteValidating().removeLoadListener(this);
            }
        });
    }

    private static void registerFallbackCallback(@NonNull Context context,
                                                 final ViewGroup container,
                                                 @LayoutRes int nativeLayout,
                                                 final String adScenes,
                                                 IAdLoadListener loadListener,
                                                 final NativeAdsListener
                                                         nativeAdsListener) {
        // Same one-shot pattern as registerAdLoadCallback. Which singleton gets the listener
        // depends on isCurrentPlatformAllowed().
        if (isCurrentPlatformAllowed()) {
            // When the platform is allowed, the listener goes to the same NortaDor_2 singleton as
            // in the load path.
            registerAdLoadCallback(context, container, nativeLayout,
                    adScenes, loadListener, nativeAdsListener);
        }else {
            // Otherwise the one-shot listener goes on PanesInvertThumbnail_2, whose ad
            // showAdInView also displays.
            com.telsavio.handler.PlusSamplesKeyboard.PanesInvertThumbnail_2.LeapWebsiteValidating().registerLoadListener(new IAdLoadListener() {
                @Override
                public void onLoadSuccess(@NonNull Context context,
                                                 IAdObject adCacheMan,
                                                 String platformType, int priority) {
                    if (loadListener != null) {
                        loadListener.onLoadSuccess(context, adCacheMan, platformType, priority);
                    }else {
                        com.telsavio.handler.CoderSortedColleague.NativeAdManager.EastWrittenCopyright(
                                context,
                                container,
                                nativeLayout,
                                adScenes, null,
                                nativeAdsListener
                        );
                    }
                    // Removed inside the callback so it fires once per registration.
                    com.telsavio.handler.PlusSamplesKeyboard.PanesInvertThumbnail_2.LeapWebsiteValidating().removeLoadListener(this);
                }

                @Override
                public void onLoadFailed(@NonNull Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
                    // Failure also unregisters, so later loads from this singleton no longer reach
                    // this call.
                    com.telsavio.handler.PlusSamplesKeyboard.PanesInvertThumbnail_2.LeapWebsiteValidating().removeLoadListener(this);
                }
            });
        }
    }

    /**
     * Main gate for every entry point, including re-entry from the load callbacks.
     */
    public static void EastWrittenCopyright(
            @NonNull Context context,
            final ViewGroup adViewContainer,
            @LayoutRes int adNativeLayout,
            final String adScenes,
            IAdLoadListener loadListener,
            final NativeAdsListener nativeAdsListener
    ) {
        // When native ads are disabled the call is dropped and no listener is told.
        if (!nativeEnabled) {
            return;
        }
        // Ignore repeated calls within the interval
        if(System.currentTimeMillis() - lastLoadTime < RopeUnsavedLeftover) {
            return;
        }
        // The stamp is taken before the decision, so calls that return early still use up the
        // window. Example: a pass at t=10000 blocks t=10300 (300 < 500) and allows t=10500 (500 is
        // not < 500).
        lastLoadTime = System.currentTimeMillis();
        RelayLinkageCaptures(context, adViewContainer, adNativeLayout,
                adScenes, loadListener, nativeAdsListener);
    }

    /**
     * Takes an explicit layout but never a loadListener.
     */
    public static void EpochSisterCorrelation(
            @NonNull Context context,
            final ViewGroup adViewContainer,
            @LayoutRes int adNativeLayout,
            final String adScenes,
            final NativeAdsListener nativeAdsListener
    ) {
        EastWrittenCopyright(context, adViewContainer, adNativeLayout,
                adScenes, null, nativeAdsListener);
    }

    /**
     * A variant with its own gates. It never tries the NortaDor_2 show path or the fallback
     * callback, and when nothing can load it only calls loadAdIfAllowed.
     */
    public static void TempCursorsDiastolic(
            @NonNull Context context,
            final ViewGroup adViewContainer,
            final String adScenes,
            final NativeAdsListener nativeAdsListener

    ) {
        if (!nativeEnabled) {
            return;
        }
        if(System.currentTimeMillis() - lastLoadTime < RopeUnsavedLeftover) {
            return;
        }
        // Stamped before the container and fast-click checks, as in EastWrittenCopyright.
        lastLoadTime = System.currentTimeMillis();
        if (null == adViewContainer) {
            return;
        }
        if (isFastClickBlocked(adScenes)) {
            return;
        }
        if (isFastClickBlocked(adScenes)) {
            return;
        }
        // Same as the second branch of RelayLinkageCaptures with layout -1 and no loadListener.
        if(canLoad(context, adScenes)) {
            showAdInView(context, adViewContainer, -1,
                    adScenes, nativeAdsListener);
            preloadAdIfReady(context, adScenes);
            registerAdLoadCallback(context, adViewContainer, -1,
                    adScenes, null, nativeAdsListener);
        } else {
            loadAdIfAllowed(context, adScenes);
        }
    }

    /**
     * Shows from the NortaDor_2 singleton. Unlike showAdInView, it starts no preload after a show.
     */
    private static void showAdWithThrottle(
            @NonNull Context context,
            final ViewGroup adViewContainer,
            @LayoutRes int adNativeLayout,
            final String adScenes,
            final NativeAdsListener nativeAdsListener
    ) {
        if(System.currentTimeMillis() - lastThrottledShowTime < Complaisant) {
            return;
        }
        // Stamped before show() returns, so a second request within 500 ms is dropped even if this
        // show fails.
        lastThrottledShowTime = System.currentTimeMillis();
        com.telsavio.handler.PlusSamplesKeyboard.NortaDor_2.LeapWebsiteValidating()
                .show(context, adScenes, adViewContainer,
                        adNativeLayout,
                        new IAdShowListener() {
            @Override
            public void onShow(String adCacheId, String adPlatformType, String adUnitId) {
                // Makes the container and its direct parent visible only once the SDK reports the
                // show.
                adViewContainer.setVisibility(View.VISIBLE);
                if (null != adViewContainer.getParent()) {
                    ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                }
                if (null != nativeAdsListener) {
                    nativeAdsListener.onShow();
                }
            }

            @Override
            public void onDismiss(String adCacheId, String adPlatformType, String adUnitId) {

            }

            @Override
            public void onClick(String adCacheId, String adPlatformType, String adUnitId) {
                // On a click the scene's fast-click count is fed before the listener is told.
                trackFastClick(adScenes);
                if (null != nativeAdsListener) {
                    nativeAdsListener.onClick();
                }
            }
        });
    }

    /**
     * Uses the PanesInvertThumbnail_2 singleton. Unlike showAdWithThrottle, a successful show also
     * calls preloadAd.
     */
    private static void showAdInView(
            @NonNull Context context,
            final ViewGroup adViewContainer,
            @LayoutRes int adNativeLayout,
            final String adScenes,
            final NativeAdsListener nativeAdsListener
    ) {
        if(System.currentTimeMillis() - lastShowTime < Complaisant) {
            return;
        }
        // preloadAd also reads this value, so a show here blocks the PlusSamplesKeyboard path for
        // 500 ms.
        lastShowTime = System.currentTimeMillis();
        com.telsavio.handler.PlusSamplesKeyboard.PanesInvertThumbnail_2.LeapWebsiteValidating()
                .show(context, adScenes, adViewContainer,
                        adNativeLayout,
                        new IAdShowListener() {
                            @Override
                            public void onShow(String adCacheId, String adPlatformType, String adUnitId) {
                                adViewContainer.setVisibility(View.VISIBLE);
                                if (null != adViewContainer.getParent()) {
                                    ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                                }
                                if (null != nativeAdsListener) {
                                    nativeAdsListener.onShow();
                                }
                                // Refills the scene's cache after each successful show.
                                NativeAdHelper.preloadAd(context, adScenes);
                            }

                            @Override
                            public void onDismiss(String adCacheId, String adPlatformType, String adUnitId) {

                            }

                            @Override
                            public void onClick(String adCacheId, String adPlatformType, String adUnitId) {
                                // Feeds the fast-click count first, so the next request can
                                // already be blocked by isFastClickBlocked.
                                trackFastClick(adScenes);
                                if (null != nativeAdsListener) {
                                    nativeAdsListener.onClick();
                                }
                            }
                        });
    }
}
