/*
 * Coordinates rewarded video ads across a primary VideoRewardAdManager and a fallback
 * SpecialVideoRewardAdManager, holding all state in static fields. Loads go to one manager chosen
 * by isCurrentPlatformAllowed, and each manager has its own time throttle. A load success from
 * either manager is forwarded to a single registered scene listener. showRewarded reports the
 * request and rejects it inside the show interval or when isFastClickBlocked holds; otherwise it
 * shows whichever manager is ready, primary first, or starts a load. The show callbacks record
 * timing and the rewarded flag, call the AdShowGuard hooks, relay events to the caller's listeners
 * and reload after dismissal.
 */
package com.telsavio.handler.CoderSortedColleague;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.handler.PlusSamplesKeyboard.VideoRewardAdManager;
import com.telsavio.handler.PlusSamplesKeyboard.SpecialVideoRewardAdManager;
import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.ad.report.AdActionReport;
import com.telsavio.telsavio.listener.IAdLoadListener;
import com.telsavio.telsavio.listener.IAdRewardShowListener;
import com.telsavio.telsavio.listener.IAdVideoLoadListener;

public class RewardedAdManager extends AdShowGuard {

    /**
     * Shared by both show paths. It is cleared in onOpen and set in onReward, so onDismiss can
     * tell whether this show already sent its reward result.
     */
    private static boolean rewarded = false;

    /**
     * Set when an ad opens, read by isIntervalExpired and passed to the reward listener. It starts
     * at 0, so the first show is never blocked by the interval.
     */
    private static long showTime = 0;
    /**
     * Time of the last reward. When a dismiss reports no reward, this still holds its previous
     * value, which is 0 before any reward.
     */
    private static long rewardTime = 0;

    /**
     * Time of the last load request sent to the primary manager, checked against VALID_TIME in
     * loadPrimary.
     */
    private static long lastValidateTime = 0;
    /**
     * Time of the last load request sent to the secondary manager, checked against VALID_TIME in
     * loadSecondary.
     */
    private static long lastIcelandicLoadTime = 0;

    // Minimum time between two rewarded ad shows
    private static final long INTERVAL_TIME = 4000;
    // Minimum time between two load requests
    private static final long VALID_TIME = 3000;

    /**
     * One scene listener receives load successes from both managers; while it is null, those
     * successes are dropped.
     */
    private static IAdVideoLoadListener sceneListener;

    /**
     * Registered with the primary manager before each load; only successes are forwarded, and
     * failures are not passed on.
     */
    private static final IAdLoadListener sceneLoadListener = new IAdLoadListener() {
        @Override
        public void onLoadSuccess(Context context, IAdObject adCacheModel, String platformType, int priority) {
            dispatchLoaded(context, adCacheModel, platformType, priority);
        }

        @Override
        public void onLoadFailed(Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {

        }
    };

    /**
     * Registered with the secondary manager; it forwards successes the same way as
     * sceneLoadListener but is a separate instance.
     */
    private static final IAdLoadListener icelandicLoadListener = new IAdLoadListener() {
        @Override
        public void onLoadSuccess(Context context, IAdObject adCacheModel, String platformType, int priority) {
            dispatchLoaded(context, adCacheModel, platformType, priority);
        }

        @Override
        public void onLoadFailed(Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {

        }
    };

    /**
     * Replaces any earlier listener, since only one scene listener is held at a time.
     */
    public static void setSceneListener(@NonNull IAdVideoLoadListener onAdLoadSceneListener) {
        sceneListener = onAdLoadSceneListener;
    }

    /**
     * Does nothing when isFastClickBlocked holds for the scene. Otherwise it asks exactly one
     * manager to load, the primary when isCurrentPlatformAllowed is true and the secondary when it
     * is false. Each branch has its own throttle, so a call can still send no request.
     */
    public static void loadAny(@NonNull Context context, String scene) {
        if (isFastClickBlocked(scene)) {
            return;
        }
        if (isCurrentPlatformAllowed()) {
            loadPrimary(context);
        } else {
            loadSecondary(context);
        }
    }

    /**
     * Returns false for a fast-click-blocked scene even when an ad is cached, otherwise true if
     * either manager has an ad. The show interval is not checked, so showRewarded may still reject
     * after this returns true.
     */
    public static boolean canShow(@NonNull Context context, String scene) {
        if (isFastClickBlocked(scene)) {
            return false;
        }
        return isPrimaryReady(context) || isSecondaryReady(context);
    }

    public static boolean isPrimaryReady(@NonNull Context context) {
        return VideoRewardAdManager.Complaisant().isAdAvailable(context);
    }

    public static boolean isSecondaryReady(@NonNull Context context) {
        return SpecialVideoRewardAdManager.PinUnwindSegmentation().isAdAvailable(context);
    }

    /**
     * Gives the same readiness result as canShow but without the fast-click guard; the check order
     * only changes which manager is queried first.
     */
    public static boolean isAnyReady(@NonNull Context context) {
        return isSecondaryReady(context) || isPrimaryReady(context);
    }

    private static void loadPrimary(@NonNull Context context) {
        // Example: with lastValidateTime 10000 and now 12500 the gap is 2500, within 3000, so
        // nothing is requested; at 13001 the gap is 3001 and the load goes ahead. The timestamp is
        // stored before loading, so a failed load still holds off retries for VALID_TIME.
        boolean isPlatListValid = System.currentTimeMillis() - lastValidateTime <= VALID_TIME;
        if (isPlatListValid) {
            return;
        }
        lastValidateTime = System.currentTimeMillis();
        VideoRewardAdManager.Complaisant().registerLoadListener(sceneLoadListener);
        VideoRewardAdManager.Complaisant().loadAd(context);
    }

    private static void loadSecondary(@NonNull Context context) {
        // The secondary path also needs the inherited interstitialEnabled flag; when it is false,
        // loadAny on this branch requests nothing.
        if (!interstitialEnabled) {
            return;
        }
        boolean isPlatListValid = System.currentTimeMillis() - lastIcelandicLoadTime <= VALID_TIME;
        if (isPlatListValid) {
            return;
        }
        lastIcelandicLoadTime = System.currentTimeMillis();
        SpecialVideoRewardAdManager.PinUnwindSegmentation().registerLoadListener(icelandicLoadListener);
        SpecialVideoRewardAdManager.PinUnwindSegmentation().loadAd(context);
    }

    public static void showRewarded(@NonNull final Activity activity, final String scene, final com.telsavio.handler.AdRewardListener rewardListener, final IAdRewardShowListener listener) {
        // The request is reported before any check, so every call is counted even when it is
        // rejected. Interval and fast-click rejections are reported with codes 10001 and 10002,
        // while a finishing or destroyed activity returns without a reject report.
        AdActionReport.reportShowAdRequest(activity.getApplicationContext(), scene, "rewarded");
        if (!isIntervalExpired()) {
            AdActionReport.reportShowAdReject(activity.getApplicationContext(), "rewarded", scene, "The interval has not expired", 10001);
            return;
        }
        if (isFastClickBlocked(scene)) {
            AdActionReport.reportShowAdReject(activity.getApplicationContext(), "rewarded", scene, "Click over limit", 10002);
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (isPrimaryReady(activity)) {
            showPrimary(activity, scene, rewardListener, listener);
        } else if (isSecondaryReady(activity)) {
            showSecondary(activity, scene, rewardListener, listener);
        } else {
            // When neither manager has a cached ad, nothing is shown and only a load starts, so
            // the caller must call again once an ad is ready.
            loadAny(activity, scene);
        }
    }

    /**
     * Example: with showTime 50000 and now 53999 the gap is 3999, below 4000, so this returns
     * false; at 54000 it returns true.
     */
    public static boolean isIntervalExpired() {
        return System.currentTimeMillis() - showTime >= INTERVAL_TIME;
    }

    private static void showPrimary(@NonNull final Activity activity, final String scene, final com.telsavio.handler.AdRewardListener rewardListener, final IAdRewardShowListener listener) {
        // Wraps the caller's listeners; both listener and rewardListener may be null, and every
        // relay checks for that.
        VideoRewardAdManager.Complaisant().show(activity, scene, new IAdRewardShowListener() {
            @Override
            public void onOpen(String adCacheId, String platformType, String adUnitId) {
                showTime = System.currentTimeMillis();
                rewarded = false;
                if (listener != null) {
                    listener.onOpen(adCacheId, platformType, adUnitId);
                }
            }

            @Override
            public void onReward(String adCacheId, String platformType, String adUnitId) {
                // rewardListener gets true here with both timestamps, after AdShowGuard.destroy
                // has already run.
                rewardTime = System.currentTimeMillis();
                rewarded = true;
                AdShowGuard.destroy(activity.getApplicationContext());
                if (rewardListener != null) {
                    rewardListener.MenLargerReusable(rewarded, showTime, rewardTime, activity);
                }
                if (listener != null) {
                    listener.onReward(adCacheId, platformType, adUnitId);
                }
            }

            @Override
            public void onClick(String adCacheId, String platformType, String adUnitId) {
                // Each click feeds the tracking that isFastClickBlocked later checks for this
                // scene; the relay passes 0 as the extra click argument.
                AdShowGuard.trackFastClick(scene);
                if (listener != null) {
                    listener.onClick(adCacheId, platformType, adUnitId, 0);
                }
            }

            @Override
            public void onShow(String adCacheId, String platformType, String adUnitId) {
                // AdShowGuard.show gets the caller's listener and scene before AdShowGuard.init
                // gets the activity, and only then is the caller told.
                AdShowGuard.show(listener, adCacheId, platformType, adUnitId, scene);
                AdShowGuard.init(activity);
                if (listener != null) {
                    listener.onShow(adCacheId, platformType, adUnitId);
                }
            }

            @Override
            public void onDismiss(String adCacheId, String platformType, String adUnitId) {
                AdShowGuard.destroy(activity.getApplicationContext());
                AdShowGuard.release();
                if (listener != null) {
                    listener.onDismiss(adCacheId, platformType, adUnitId);
                }
                // A reload starts on every dismissal, subject to the same fast-click and throttle
                // checks as loadAny. If no reward arrived during this show, rewardListener gets
                // false here, so each opened show yields a result either from onReward or from
                // this branch.
                loadAny(activity, scene);
                if (!rewarded) {
                    if (rewardListener != null) {
                        rewardListener.MenLargerReusable(false, showTime, rewardTime, activity);
                    }
                }
            }
        });
    }

    private static void showSecondary(@NonNull final Activity activity, final String scene, final com.telsavio.handler.AdRewardListener rewardListener, final IAdRewardShowListener listener) {
        // Mirrors showPrimary for the secondary manager and shares the same static showTime,
        // rewardTime and rewarded fields.
        SpecialVideoRewardAdManager.PinUnwindSegmentation().show(activity, scene, new IAdRewardShowListener() {
            @Override
            public void onOpen(String adCacheId, String platformType, String adUnitId) {
                showTime = System.currentTimeMillis();
                rewarded = false;
                if (listener != null) {
                    listener.onOpen(adCacheId, platformType, adUnitId);
                }
            }

            @Override
            public void onReward(String adCacheId, String platformType, String adUnitId) {
                rewardTime = System.currentTimeMillis();
                rewarded = true;
                AdShowGuard.destroy(activity.getApplicationContext());
                if (rewardListener != null) {
                    rewardListener.MenLargerReusable(rewarded, showTime, rewardTime, activity);
                }
                if (listener != null) {
                    listener.onReward(adCacheId, platformType, adUnitId);
                }
            }

            @Override
            public void onClick(String adCacheId, String platformType, String adUnitId) {
                AdShowGuard.trackFastClick(scene);
                if (listener != null) {
                    listener.onClick(adCacheId, platformType, adUnitId, 0);
                }
            }

            @Override
            public void onShow(String adCacheId, String platformType, String adUnitId) {
                AdShowGuard.show(listener, adCacheId, platformType, adUnitId, scene);
                AdShowGuard.init(activity);
                if (listener != null) {
                    listener.onShow(adCacheId, platformType, adUnitId);
                }
            }

            @Override
            public void onDismiss(String adCacheId, String platformType, String adUnitId) {
                // Here release runs before destroy, the reverse of the order in showPrimary's
                // dismiss.
                AdShowGuard.release();
                AdShowGuard.destroy(activity.getApplicationContext());
                if (listener != null) {
                    listener.onDismiss(adCacheId, platformType, adUnitId);
                }
                loadAny(activity, scene);
                if (!rewarded) {
                    if (rewardListener != null) {
                        rewardListener.MenLargerReusable(false, showTime, rewardTime, activity);
                    }
                }
            }
        });
    }

    /**
     * Receives successes from both load listeners through the same call; platformType and priority
     * are passed on unchanged.
     */
    private static void dispatchLoaded(@NonNull Context context, IAdObject cacheModel, String platformType, int priority) {
        if (sceneListener == null) {
            return;
        }
        sceneListener.onLoadSuccess(context, cacheModel, platformType, priority);
    }

    /**
     * The identity check means a listener already replaced by a later setSceneListener call cannot
     * clear its successor.
     */
    public static void clearSceneListener(@NonNull IAdVideoLoadListener onAdLoadSceneListener) {
        // Clears the set listener only when it is the one passed.
        if (sceneListener == onAdLoadSceneListener) {
            sceneListener = null;
        }
    }

}
