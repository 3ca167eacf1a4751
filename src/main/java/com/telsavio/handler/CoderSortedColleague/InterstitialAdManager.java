/*
 * Decides whether an interstitial may be shown and, if so, shows one from the first ready source
 * in a fixed preference order, then starts reloads to refill the sources. There are four sources:
 * the CommonInterstitialAdManager instance (primary), the ExtraInterstitialAdManager instance
 * (cache), InterstitialAdExpiredManager (timed), and the DateUnsavedRomanian_2 instance
 * (mediated). Each public show entry point first reports the request through AdActionReport, then
 * rejects on an interval, click or daily limit, and only then picks a source. The private show
 * wrappers stamp lastShownTime on display, toggle AdHotSplashManager's interstitial status and
 * forward every callback to the caller. All state is static and shared by every caller and thread.
 */
package com.telsavio.handler.CoderSortedColleague;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.mellador.vpn.common.ad.hotsplash.AdHotSplashManager;
import com.telsavio.handler.PlusSamplesKeyboard.DateUnsavedRomanian_2;
import com.telsavio.handler.PlusSamplesKeyboard.CommonInterstitialAdManager;
import com.telsavio.handler.PlusSamplesKeyboard.ExtraInterstitialAdManager;
import com.telsavio.telsavio.TelsavioAdSdk;
import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.ad.manager.InterstitialAdExpiredManager;
import com.telsavio.telsavio.ad.report.AdActionReport;
import com.telsavio.telsavio.listener.IAdLoadListener;
import com.telsavio.telsavio.listener.IAdShowListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * isFastClickBlocked, isUnderDailyLimit, interstitialEnabled and isCurrentPlatformAllowed are used
 * unqualified with no static import, so they resolve through the AdShowGuard hierarchy.
 */
public class InterstitialAdManager extends AdShowGuard {

    /**
     * Stays null until the first LeapWebsiteValidating call creates it. Both notify methods clear
     * it completely, so a registration receives at most one load result, success or failure.
     */
    private static List<IAdLoadListener> loadListeners;
    /**
     * Start time of the last reload begun by AztecEitherIntervention. It starts at 0, so the first
     * call always passes the 3-second throttle.
     */
    private static long lastLoadTime;
    /**
     * Start time of the last reload begun by PinUnwindSegmentation. It is kept apart from
     * lastLoadTime so the two reload paths throttle independently.
     */
    private static long lastCacheTime;
    /**
     * Set only in the onShow callbacks, so the 5-second interval counts from real display, not
     * from the request. Example: shown at 100000 ms, asked again at 103000 ms, the gap is 3000 <
     * 5000, so the request is rejected. Its starting value of 0 never blocks the first show.
     */
    private static long lastShownTime;

    /**
     * Registered on the primary source by PinUnwindSegmentation. It forwards both outcomes to
     * whatever listeners are pending in loadListeners.
     */
    private static IAdLoadListener cacheLoadListener = new IAdLoadListener() {
        @Override
        public void onLoadFailed(Context context, String unitName, String unitId, int code, String msg, String domain) {
            notifyLoadFailed(context, unitName, unitId, code, msg, domain);
        }

        @Override
        public void onLoadSuccess(Context context, IAdObject bean, String unitName, int priority) {
            notifyLoaded(context, bean, unitName, priority);
        }
    };

    /**
     * Registered on the cache source by AztecEitherIntervention. Its forwarding is identical to
     * cacheLoadListener's, so pending listeners cannot tell which source produced the result.
     */
    private static IAdLoadListener adLoadListener = new IAdLoadListener() {
        @Override
        public void onLoadFailed(Context context, String unitName, String unitId, int code, String msg, String domain) {
            notifyLoadFailed(context, unitName, unitId, code, msg, domain);
        }

        @Override
        public void onLoadSuccess(Context context, IAdObject bean, String unitName, int priority) {
            notifyLoaded(context, bean, unitName, priority);
        }
    };

    /**
     * Registered on the mediated source by Complaisant. It drops both outcomes, so mediated loads
     * never reach the pending loadListeners.
     */
    private static IAdLoadListener noOpListener = new IAdLoadListener() {
        @Override
        public void onLoadFailed(Context context, String unitName, String unitId, int code, String msg, String domain) {
        }

        @Override
        public void onLoadSuccess(Context context, IAdObject bean, String unitName, int priority) {
        }
    };

    /**
     * Returns false whenever the scene is click-blocked. Otherwise it returns true if either the
     * primary or the cache source reports normal mediation available. The timed and mediated
     * sources are not consulted.
     */
    public static boolean ModalQuechuaRecognized(@NonNull Context context, String adScenes) {
        if (isFastClickBlocked(adScenes)) return false;
        if (CommonInterstitialAdManager.NonceClosureSubfamily().isNormalMediationAvailable(context)) return true;
        return ExtraInterstitialAdManager.SpineProductIcelandic().isNormalMediationAvailable(context);
    }

    /**
     * Short-circuits in preference order: primary, cache, then timed. Unlike
     * ModalQuechuaRecognized, it applies no click check for any scene.
     */
    public static boolean RopeUnsavedLeftover(@NonNull Context context) {
        if (BiasUnlockParenthesis(context)) return true;
        if (SaltTouchesBindings(context)) return true;
        return MenWateryReversing(context);
    }

    /**
     * Same order as RopeUnsavedLeftover, with the mediated source as a last resort. That source is
     * asked directly, without the SDK-wide gate that showMediatedAd applies before showing.
     */
    public static boolean WarpBalanceAudiovisual(@NonNull Context context) {
        if (BiasUnlockParenthesis(context)) return true;
        if (SaltTouchesBindings(context)) return true;
        if (MenWateryReversing(context)) return true;
        return DateUnsavedRomanian_2.RopeUnsavedLeftover().isAdAvailable(context);
    }

    public static boolean BiasUnlockParenthesis(@NonNull Context context) {
        return CommonInterstitialAdManager.NonceClosureSubfamily().isAdAvailable(context);
    }

    public static boolean SaltTouchesBindings(@NonNull Context context) {
        return ExtraInterstitialAdManager.SpineProductIcelandic().isAdAvailable(context);
    }

    public static boolean MenWateryReversing(@NonNull Context context) {
        return InterstitialAdExpiredManager.getInstance().isAdAvailable(context);
    }

    public static boolean WeekIterateTransitioning() {
        // At least 5 seconds must have passed since the last shown interstitial
        return System.currentTimeMillis() - lastShownTime >= 5000L;
    }

    /**
     * Adds the listener at most once, using the list's contains, which compares with equals. The
     * listener then waits for the next load result from either reload path.
     */
    public static void LeapWebsiteValidating(IAdLoadListener loadListener) {
        if (loadListeners == null) {
            loadListeners = Collections.synchronizedList(new ArrayList<IAdLoadListener>());
        }

        // Holding the list's monitor makes the contains-then-add pair atomic against the other
        // blocks that lock it, so concurrent registrations of one listener cannot both be added.
        synchronized (loadListeners) {
            if (!loadListeners.contains(loadListener)) {
                loadListeners.add(loadListener);
            }
        }
    }

    /**
     * Does nothing if the list was never created or the listener is absent. A listener already
     * consumed by a notify is gone, and removing it is harmless.
     */
    public static void PureExistsSeparated(IAdLoadListener loadListener) {
        if (loadListeners != null) {
            synchronized (loadListeners) {
                if (loadListeners.contains(loadListener)) {
                    loadListeners.remove(loadListener);
                }
            }
        }
    }

    // Each registered listener is notified once and then removed
    static void notifyLoadFailed(Context context, String unitName, String unitId, int code, String msg, String domain) {
        // The emptiness test outside the lock is only a shortcut. The copy and clear happen under
        // the lock, and callbacks run on the copy after the lock is released. A listener that
        // re-registers inside its callback lands in the fresh list and waits for the next result
        // instead of being notified twice.
        if (loadListeners != null && !loadListeners.isEmpty()) {
            List<IAdLoadListener> snapshot;
            synchronized (loadListeners) {
                snapshot = new ArrayList<IAdLoadListener>(loadListeners);
                loadListeners.clear();
            }
            Iterator<IAdLoadListener> it = snapshot.iterator();
            while (it.hasNext()) {
                IAdLoadListener listener = it.next();
                listener.onLoadFailed(context, unitName, unitId, code, msg, domain);
            }
        }
    }

    /**
     * Mirror of notifyLoadFailed: every pending listener receives the same ad object, unit name
     * and priority, whichever reload path produced them.
     */
    static void notifyLoaded(Context context, IAdObject ad, String unitName, int priority) {
        if (loadListeners != null && !loadListeners.isEmpty()) {
            List<IAdLoadListener> snapshot;
            synchronized (loadListeners) {
                snapshot = new ArrayList<IAdLoadListener>(loadListeners);
                loadListeners.clear();
            }
            Iterator<IAdLoadListener> it = snapshot.iterator();
            while (it.hasNext()) {
                IAdLoadListener listener = it.next();
                listener.onLoadSuccess(context, ad, unitName, priority);
            }
        }
    }

    /**
     * Shows from the primary source if it is ready, otherwise from the mediated source. The cache
     * and timed sources are skipped.
     */
    public static void AsFollowDeletion(@NonNull final Activity activity, final String adScenes,
                                        final IAdShowListener adListener) {
        AdActionReport.reportShowAdRequest(activity.getApplicationContext(), adScenes, "interstitial");
        // A rejection for the interval (code 10001) shows nothing and starts no reload, and the
        // caller's listener gets no callback.
        if (!WeekIterateTransitioning()) {
            AdActionReport.reportShowAdReject(activity.getApplicationContext(), "interstitial", adScenes, "The interval has not expired", 10001);
            return;
        }
        // After reporting the click-limit rejection (code 10002), the method still hands the
        // request to showMediatedAd and then returns, skipping the primary source and any reload.
        if (isFastClickBlocked(adScenes)) {
            AdActionReport.reportShowAdReject(activity.getApplicationContext(), "interstitial", adScenes, "Click over limit", 10002);
            showMediatedAd(activity, adScenes, adListener);
            return;
        }
        if (BiasUnlockParenthesis(activity)) {
            showPrimaryAd(activity, adScenes, adListener);
        } else {
            // The primary source was not ready, so a primary reload starts alongside the mediated
            // show, subject to PinUnwindSegmentation's 3-second throttle.
            showMediatedAd(activity, adScenes, adListener);
            PinUnwindSegmentation(activity, adScenes);
        }
    }

    /**
     * The only entry point that checks the daily limit, and it checks it first. If none of the
     * primary, cache or timed sources is ready, nothing is shown, no reload starts and the
     * caller's listener hears nothing.
     */
    public static void Expunge(@NonNull final Activity activity, final String adScenes,
                               final IAdShowListener adListener) {
        AdActionReport.reportShowAdRequest(activity.getApplicationContext(), adScenes, "interstitial");
        if (!isUnderDailyLimit()) {
            AdActionReport.reportShowAdReject(activity.getApplicationContext(), "interstitial", adScenes, "Show over limit", 10003);
            return;
        }
        // Same test as WeekIterateTransitioning, written inline.
        if (System.currentTimeMillis() - lastShownTime < 5000L) {
            AdActionReport.reportShowAdReject(activity.getApplicationContext(), "interstitial", adScenes, "The interval has not expired", 10001);
            return;
        }
        if (isFastClickBlocked(adScenes)) {
            AdActionReport.reportShowAdReject(activity.getApplicationContext(), "interstitial", adScenes, "Click over limit", 10002);
            showMediatedAd(activity, adScenes, adListener);
            return;
        }
        if (BiasUnlockParenthesis(activity)) {
            showPrimaryAd(activity, adScenes, adListener);
        } else if (SaltTouchesBindings(activity)) {
            showCacheAd(activity, adScenes, adListener);
        } else if (MenWateryReversing(activity)) {
            // Only the timed branch triggers a reload, through IconsCursiveResolutions. It passes
            // the application context, whereas MilesThanksRegistrations passes the activity
            // itself.
            showTimed(activity, adScenes, adListener);
            IconsCursiveResolutions(activity.getApplicationContext(), adScenes);
        }
    }

    /**
     * Same cascade as Expunge without the daily-limit check. It adds a final mediated fallback,
     * and both lower branches then refill through IconsCursiveResolutions.
     */
    public static void MilesThanksRegistrations(@NonNull final Activity activity, final String adScenes,
                                                final IAdShowListener adListener) {
        AdActionReport.reportShowAdRequest(activity.getApplicationContext(), adScenes, "interstitial");
        if (!WeekIterateTransitioning()) {
            AdActionReport.reportShowAdReject(activity.getApplicationContext(), "interstitial", adScenes, "The interval has not expired", 10001);
            return;
        }
        if (isFastClickBlocked(adScenes)) {
            AdActionReport.reportShowAdReject(activity.getApplicationContext(), "interstitial", adScenes, "Click over limit", 10002);
            showMediatedAd(activity, adScenes, adListener);
            return;
        }
        if (BiasUnlockParenthesis(activity)) {
            showPrimaryAd(activity, adScenes, adListener);
        } else if (SaltTouchesBindings(activity)) {
            showCacheAd(activity, adScenes, adListener);
        } else if (MenWateryReversing(activity)) {
            showTimed(activity, adScenes, adListener);
            IconsCursiveResolutions(activity, adScenes);
        } else {
            showMediatedAd(activity, adScenes, adListener);
            IconsCursiveResolutions(activity, adScenes);
        }
    }

    /**
     * Never tries the primary source: cache first, then timed, then mediated. The two lower
     * branches refill only the cache source, calling AztecEitherIntervention directly, which stays
     * subject to interstitialEnabled and its 3-second throttle.
     */
    public static void TimerBeaconsSegmented(@NonNull final Activity activity, final String adScenes,
                                             final IAdShowListener adListener) {
        AdActionReport.reportShowAdRequest(activity.getApplicationContext(), adScenes, "interstitial");
        if (!WeekIterateTransitioning()) {
            AdActionReport.reportShowAdReject(activity.getApplicationContext(), "interstitial", adScenes, "The interval has not expired", 10001);
            return;
        }

        if (isFastClickBlocked(adScenes)) {
            AdActionReport.reportShowAdReject(activity.getApplicationContext(), "interstitial", adScenes, "Click over limit", 10002);
            showMediatedAd(activity, adScenes, adListener);
            return;
        }

        if (SaltTouchesBindings(activity)) {
            showCacheAd(activity, adScenes, adListener);
        } else if (MenWateryReversing(activity)) {
            showTimed(activity, adScenes, adListener);
            AztecEitherIntervention(activity, adScenes);
        } else {
            showMediatedAd(activity, adScenes, adListener);
            AztecEitherIntervention(activity, adScenes);
        }
    }

    /**
     * Wraps the timed source's show. startTimeMillis is captured before the request so onShow can
     * compute how long display took.
     */
    private static void showTimed(@NonNull Activity activity, final String adScenes, final IAdShowListener adListener) {
        final long startTimeMillis = System.currentTimeMillis();
        InterstitialAdExpiredManager.getInstance().show(activity, adScenes, new IAdShowListener() {

            @Override
            public void onShow(String adCacheId, String adUnitName, String adUnitId) {
                long showDurationTime = System.currentTimeMillis() - startTimeMillis;
                String showDurationMsg = "interstitial do onShow expired ads;;showDurationTime ==" + showDurationTime;
                // Stamped in the callback, not before show(), so a failed show leaves
                // lastShownTime unchanged and does not delay the next attempt.
                lastShownTime = System.currentTimeMillis();
                AdShowGuard.show(adListener, adCacheId, adUnitName, adUnitId, adScenes);
                AdShowGuard.init(activity);
                // recordShow runs in the timed, cache and primary wrappers but not in
                // showMediatedAd.
                AdShowGuard.recordShow();
                AdHotSplashManager.toggleInterstitialShowStatus(true);

                // AdHotSplashManager gets the caller's listener and ad identifiers before the
                // caller's own onShow runs.
                AdHotSplashManager.setAdShowListener(adListener, adCacheId, adUnitName, adUnitId, adScenes);
                if (adListener != null) {
                    adListener.onShow(adCacheId, adUnitName, adUnitId);
                }
            }

            @Override
            public void onDismiss(String adCacheId, String adUnitName, String adUnitId) {
                // Teardown order on dismiss: release, destroy for the activity, clear the
                // AdHotSplashManager status, then tell the caller.
                AdShowGuard.release();
                AdShowGuard.destroy(activity);
                AdHotSplashManager.toggleInterstitialShowStatus(false);
                if (adListener != null) {
                    adListener.onDismiss(adCacheId, adUnitName, adUnitId);
                }
            }

            @Override
            public void onClick(String adCacheId, String adUnitName, String adUnitId) {
                // Records the click against adScenes for AdShowGuard, ahead of the caller's
                // onClick. The mediated wrapper does not do this.
                AdShowGuard.trackFastClick(adScenes);
                if (adListener != null) {
                    adListener.onClick(adCacheId, adUnitName, adUnitId);
                }
            }

            // Failures are only forwarded. No guard state, show status or timestamp is touched.
            @Override
            public void onShowFailed(String adCacheId, String adUnitName, String adUnitId, int errorCode, String errorMsg) {
                if (adListener != null) {
                    adListener.onShowFailed(adCacheId, adUnitName, adUnitId, errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Callback handling is the same as in showTimed, applied to the cache source, without duration
     * timing.
     */
    private static void showCacheAd(@NonNull Activity activity, final String adScenes, final IAdShowListener adListener) {
        ExtraInterstitialAdManager.SpineProductIcelandic().show(activity, adScenes, new IAdShowListener() {

            @Override
            public void onShow(String adCacheId, String adUnitName, String adUnitId) {
                lastShownTime = System.currentTimeMillis();
                AdShowGuard.show(adListener, adCacheId, adUnitName, adUnitId, adScenes);
                AdShowGuard.init(activity);
                AdShowGuard.recordShow();
                AdHotSplashManager.toggleInterstitialShowStatus(true);

                AdHotSplashManager.setAdShowListener(adListener, adCacheId, adUnitName, adUnitId, adScenes);
                if (adListener != null) {
                    adListener.onShow(adCacheId, adUnitName, adUnitId);
                }
            }

            @Override
            public void onDismiss(String adCacheId, String adUnitName, String adUnitId) {
                AdShowGuard.release();
                AdShowGuard.destroy(activity);
                AdHotSplashManager.toggleInterstitialShowStatus(false);
                if (adListener != null) {
                    adListener.onDismiss(adCacheId, adUnitName, adUnitId);
                }
            }

            @Override
            public void onClick(String adCacheId, String adUnitName, String adUnitId) {
                AdShowGuard.trackFastClick(adScenes);
                if (adListener != null) {
                    adListener.onClick(adCacheId, adUnitName, adUnitId);
                }
            }

            @Override
            public void onShowFailed(String adCacheId, String adUnitName, String adUnitId, int errorCode, String errorMsg) {
                if (adListener != null) {
                    adListener.onShowFailed(adCacheId, adUnitName, adUnitId, errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Callback handling is the same as in showTimed, applied to the primary source, without
     * duration timing.
     */
    private static void showPrimaryAd(@NonNull Activity activity, final String adScenes, final IAdShowListener adListener) {
        CommonInterstitialAdManager.NonceClosureSubfamily().show(activity, adScenes, new IAdShowListener() {

            @Override
            public void onShow(String adCacheId, String adUnitName, String adUnitId) {
                lastShownTime = System.currentTimeMillis();
                AdShowGuard.show(adListener, adCacheId, adUnitName, adUnitId, adScenes);
                AdShowGuard.init(activity);
                AdShowGuard.recordShow();
                AdHotSplashManager.toggleInterstitialShowStatus(true);

                AdHotSplashManager.setAdShowListener(adListener, adCacheId, adUnitName, adUnitId, adScenes);
                if (adListener != null) {
                    adListener.onShow(adCacheId, adUnitName, adUnitId);
                }
            }

            @Override
            public void onDismiss(String adCacheId, String adUnitName, String adUnitId) {
                AdShowGuard.release();
                AdShowGuard.destroy(activity);
                AdHotSplashManager.toggleInterstitialShowStatus(false);
                if (adListener != null) {
                    adListener.onDismiss(adCacheId, adUnitName, adUnitId);
                }
            }

            @Override
            public void onClick(String adCacheId, String adUnitName, String adUnitId) {
                AdShowGuard.trackFastClick(adScenes);
                if (adListener != null) {
                    adListener.onClick(adCacheId, adUnitName, adUnitId);
                }
            }

            @Override
            public void onShowFailed(String adCacheId, String adUnitName, String adUnitId, int errorCode, String errorMsg) {
                if (adListener != null) {
                    adListener.onShowFailed(adCacheId, adUnitName, adUnitId, errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Unlike the other wrappers, onShow skips recordShow and onClick skips trackFastClick.
     */
    private static void showMediatedAd(@NonNull Activity activity, final String adScenes, IAdShowListener adListener) {
        // When the SDK-wide check fails, the method returns silently and adListener receives no
        // callback of any kind.
        if (!TelsavioAdSdk.isAdAvailable()) return;
        DateUnsavedRomanian_2.RopeUnsavedLeftover().show(activity, adScenes, new IAdShowListener() {

            @Override
            public void onShow(String adCacheId, String adUnitName, String adUnitId) {
                lastShownTime = System.currentTimeMillis();
                AdShowGuard.show(adListener, adCacheId, adUnitName, adUnitId, adScenes);
                AdShowGuard.init(activity);
                AdHotSplashManager.toggleInterstitialShowStatus(true);

                AdHotSplashManager.setAdShowListener(adListener, adCacheId, adUnitName, adUnitId, adScenes);
                if (adListener != null) {
                    adListener.onShow(adCacheId, adUnitName, adUnitId);
                }
            }

            @Override
            public void onDismiss(String adCacheId, String adUnitName, String adUnitId) {
                AdShowGuard.release();
                AdShowGuard.destroy(activity);
                AdHotSplashManager.toggleInterstitialShowStatus(false);
                if (adListener != null) {
                    adListener.onDismiss(adCacheId, adUnitName, adUnitId);
                }
            }

            @Override
            public void onClick(String adCacheId, String adUnitName, String adUnitId) {
                if (adListener != null) {
                    adListener.onClick(adCacheId, adUnitName, adUnitId);
                }
            }

            @Override
            public void onShowFailed(String adCacheId, String adUnitName, String adUnitId, int errorCode, String errorMsg) {
                if (adListener != null) {
                    adListener.onShowFailed(adCacheId, adUnitName, adUnitId, errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Picks which source to refill. If the scene is click-blocked, only the mediated reload runs.
     * Otherwise the primary source is refilled if the platform is allowed, else the cache source,
     * and the mediated reload follows in both cases.
     */
    public static void IconsCursiveResolutions(@NonNull Context context, final String adScenes) {
        if (isFastClickBlocked(adScenes)) {
            Complaisant(context);
            return;
        }
        if (AdShowGuard.isCurrentPlatformAllowed()) {
            PinUnwindSegmentation(context, adScenes);
        } else {
            AztecEitherIntervention(context, adScenes);
        }
        Complaisant(context);
    }

    /**
     * Does nothing while interstitialEnabled is false. Example of the throttle: last start at
     * 10000 ms, a call at 13000 ms gives 3000 <= 3000 and is skipped; a call at 13001 ms proceeds.
     */
    public static void AztecEitherIntervention(@NonNull Context context, final String adScenes) {
        if (!interstitialEnabled) return;

        // Skip if a load was started within the last 3 seconds
        if (System.currentTimeMillis() - lastLoadTime <= 3000L) {
            return;
        }
        // The timestamp is taken before loading, so a load that fails still blocks further
        // attempts for 3 seconds.
        lastLoadTime = System.currentTimeMillis();
        // Registration comes before loadAd, so this load's outcome flows through adLoadListener to
        // the pending loadListeners.
        ExtraInterstitialAdManager.SpineProductIcelandic().registerLoadListener(adLoadListener);
        ExtraInterstitialAdManager.SpineProductIcelandic().loadAd(context);
    }

    /**
     * Unlike AztecEitherIntervention, this path ignores interstitialEnabled and throttles on its
     * own lastCacheTime.
     */
    public static void PinUnwindSegmentation(@NonNull Context context, final String adScenes) {

        // Skip if a load was started within the last 3 seconds
        if (System.currentTimeMillis() - lastCacheTime <= 3000L) {
            return;
        }
        lastCacheTime = System.currentTimeMillis();
        // The primary source reports through cacheLoadListener, which feeds the same notify
        // methods as the cache path.
        CommonInterstitialAdManager.NonceClosureSubfamily().registerLoadListener(cacheLoadListener);
        CommonInterstitialAdManager.NonceClosureSubfamily().loadAd(context);
    }

    /**
     * Gated by the same SDK-wide check as showMediatedAd. It starts the load before registering
     * noOpListener, and because that listener discards results, pending loadListeners are never
     * told about mediated loads.
     */
    public static void Complaisant(@NonNull Context context) {
        if (!TelsavioAdSdk.isAdAvailable()) return;
        DateUnsavedRomanian_2.RopeUnsavedLeftover().loadAd(context);
        DateUnsavedRomanian_2.RopeUnsavedLeftover().registerLoadListener(noOpListener);
    }
}
