package com.telsavio.handler.CoderSortedColleague;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.handler.PlusSamplesKeyboard.CoderSortedColleague_2;
import com.telsavio.handler.PlusSamplesKeyboard.SwashLengthProviders_2;
import com.telsavio.telsavio.listener.NortaDor_2;
import com.telsavio.telsavio.listener.LorleLio_2;

public class RewardedAdManager extends PanesInvertThumbnail_2 {

    /**
     * These are shared by both show paths and all callers, so they describe only the most recent
     * show.
     */
    private static boolean rewarded = false;

    private static long showTime = 0;
    private static long rewardTime = 0;

    private static long lastValidateTime = 0;
    private static long lastIcelandicLoadTime = 0;

    // Minimum time between two rewarded ad shows
    private static final long INTERVAL_TIME = 4000;
    // Minimum time between two load requests
    private static final long VALID_TIME = 3000;

    private static LorleLio_2 sceneListener;

    /**
     * Load failures are ignored here. Only successful loads reach the scene listener.
     */
    private static final com.telsavio.telsavio.listener.MenLargerReusable sceneLoadListener = new com.telsavio.telsavio.listener.MenLargerReusable() {
        @Override
        public void SwashLengthProviders(@NonNull Context context, com.telsavio.telsavio.ad.bean.MenLargerReusable adCacheModel, String platformType, int priority) {
            dispatchLoaded(context, adCacheModel, platformType, priority);
        }

        @Override
        public void MenLargerReusable(@NonNull Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {

        }
    };

    private static final com.telsavio.telsavio.listener.MenLargerReusable icelandicLoadListener = new com.telsavio.telsavio.listener.MenLargerReusable() {
        @Override
        public void SwashLengthProviders(@NonNull Context context, com.telsavio.telsavio.ad.bean.MenLargerReusable adCacheModel, String platformType, int priority) {
            dispatchLoaded(context, adCacheModel, platformType, priority);
        }

        @Override
        public void MenLargerReusable(@NonNull Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {

        }
    };

    public static void setSceneListener(@NonNull LorleLio_2 onAdLoadSceneListener) {
        sceneListener = onAdLoadSceneListener;
    }

    public static void loadAny(@NonNull Context context, String scene) {
        // Only one source is requested per call. The primary is chosen when the check below is
        // true, otherwise the secondary.
        if (PanesInvertThumbnail_2.NortaDor(scene)) {
            return;
        }
        if (PanesInvertThumbnail_2.MenLargerReusable()) {
            loadPrimary(context);
        } else {
            loadSecondary(context);
        }
    }

    /**
     * Unlike isAnyReady, this also returns false when the scene check is true, even if an ad is
     * loaded.
     */
    public static boolean canShow(@NonNull Context context, String scene) {
        if (PanesInvertThumbnail_2.NortaDor(scene)) {
            return false;
        }
        return isPrimaryReady(context) || isSecondaryReady(context);
    }

    public static boolean isPrimaryReady(@NonNull Context context) {
        return CoderSortedColleague_2.Complaisant().HighDiamondDecorative(context);
    }

    public static boolean isSecondaryReady(@NonNull Context context) {
        return SwashLengthProviders_2.PinUnwindSegmentation().HighDiamondDecorative(context);
    }

    public static boolean isAnyReady(@NonNull Context context) {
        return isSecondaryReady(context) || isPrimaryReady(context);
    }

    private static void loadPrimary(@NonNull Context context) {
        // Requests within VALID_TIME of the previous one are dropped, inclusive of the edge. With
        // a last request at 10000, a call at 13000 is skipped and one at 13001 proceeds. The
        // timestamp is stamped before loading, so a load that fails still blocks retries for the
        // window.
        boolean isPlatListValid = System.currentTimeMillis() - lastValidateTime <= VALID_TIME;
        if (isPlatListValid) {
            return;
        }
        lastValidateTime = System.currentTimeMillis();
        CoderSortedColleague_2.Complaisant().WarpBalanceAudiovisual(sceneLoadListener);
        CoderSortedColleague_2.Complaisant().BezelEraserCompression(context);
    }

    private static void loadSecondary(@NonNull Context context) {
        // When this flag is false, the secondary source is never loaded. It keeps its own
        // timestamp, so its throttle is independent of the primary one.
        if (!PanesInvertThumbnail_2.WarpBalanceAudiovisual) {
            return;
        }
        boolean isPlatListValid = System.currentTimeMillis() - lastIcelandicLoadTime <= VALID_TIME;
        if (isPlatListValid) {
            return;
        }
        lastIcelandicLoadTime = System.currentTimeMillis();
        SwashLengthProviders_2.PinUnwindSegmentation().WarpBalanceAudiovisual(icelandicLoadListener);
        SwashLengthProviders_2.PinUnwindSegmentation().BezelEraserCompression(context);
    }

    /**
     * A show is attempted only when the interval since the last show has passed, the check on
     * scene is false and the activity is still alive. The first call runs before any of these
     * checks, so every attempt passes through it, including rejected ones.
     */
    public static void showRewarded(@NonNull final Activity activity, final String scene, final com.telsavio.handler.MenLargerReusable rewardListener, final NortaDor_2 listener) {
        LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.MenLargerReusable.LorleLio(activity.getApplicationContext(), scene, "rewarded");
        // Rejected attempts report a message and code through the call below. A finishing or
        // destroyed activity returns without any report.
        if (!isIntervalExpired()) {
            LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.MenLargerReusable.HighDiamondDecorative(activity.getApplicationContext(), "rewarded", scene, "The interval has not expired", 10001);
            return;
        }
        if (NortaDor(scene)) {
            LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.MenLargerReusable.HighDiamondDecorative(activity.getApplicationContext(), "rewarded", scene, "Click over limit", 10002);
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The primary source wins whenever both are ready. When neither is ready, nothing is shown
        // and no show callback fires. The call only starts a load for a later attempt.
        if (isPrimaryReady(activity)) {
            showPrimary(activity, scene, rewardListener, listener);
        } else if (isSecondaryReady(activity)) {
            showSecondary(activity, scene, rewardListener, listener);
        } else {
            loadAny(activity, scene);
        }
    }

    /**
     * The check is inclusive. With showTime at 10000, a call at 14000 passes and one at 13999 does
     * not. showTime starts at 0, so the first show is never blocked.
     */
    public static boolean isIntervalExpired() {
        return System.currentTimeMillis() - showTime >= INTERVAL_TIME;
    }

    private static void showPrimary(@NonNull final Activity activity, final String scene, final com.telsavio.handler.MenLargerReusable rewardListener, final NortaDor_2 listener) {
        CoderSortedColleague_2.Complaisant().WeekIterateTransitioning(activity, scene, new NortaDor_2() {
            @Override
            public void BezelEraserCompression(String adCacheId, String platformType, String adUnitId) {
                // The interval is measured from the moment an ad is actually shown, not from the
                // request. Resetting rewarded here makes a reward from an earlier show never carry
                // over.
                showTime = System.currentTimeMillis();
                rewarded = false;
                if (listener != null) {
                    listener.BezelEraserCompression(adCacheId, platformType, adUnitId);
                }
            }

            @Override
            public void HighDiamondDecorative(String adCacheId, String platformType, String adUnitId) {
                rewardTime = System.currentTimeMillis();
                rewarded = true;
                PanesInvertThumbnail_2.PanesInvertThumbnail(activity.getApplicationContext());
                if (rewardListener != null) {
                    rewardListener.MenLargerReusable(rewarded, showTime, rewardTime, activity);
                }
                if (listener != null) {
                    listener.HighDiamondDecorative(adCacheId, platformType, adUnitId);
                }
            }

            @Override
            public void LorleLio(String adCacheId, String platformType, String adUnitId) {
                PanesInvertThumbnail_2.HumanInvertThumbnail(scene);
                if (listener != null) {
                    listener.NortaDor(adCacheId, platformType, adUnitId, 0);
                }
            }

            @Override
            public void DateUnsavedRomanian(String adCacheId, String platformType, String adUnitId) {
                PanesInvertThumbnail_2.HighDiamondDecorative(listener, adCacheId, platformType, adUnitId, scene);
                PanesInvertThumbnail_2.BezelEraserCompression(activity);
                if (listener != null) {
                    listener.DateUnsavedRomanian(adCacheId, platformType, adUnitId);
                }
            }

            @Override
            public void CoderSortedColleague(String adCacheId, String platformType, String adUnitId) {
                PanesInvertThumbnail_2.PanesInvertThumbnail(activity.getApplicationContext());
                PanesInvertThumbnail_2.PlusSamplesKeyboard();
                if (listener != null) {
                    listener.CoderSortedColleague(adCacheId, platformType, adUnitId);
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

    private static void showSecondary(@NonNull final Activity activity, final String scene, final com.telsavio.handler.MenLargerReusable rewardListener, final NortaDor_2 listener) {
        SwashLengthProviders_2.PinUnwindSegmentation().WeekIterateTransitioning(activity, scene, new NortaDor_2() {
            @Override
            public void BezelEraserCompression(String adCacheId, String platformType, String adUnitId) {
                showTime = System.currentTimeMillis();
                rewarded = false;
                if (listener != null) {
                    listener.BezelEraserCompression(adCacheId, platformType, adUnitId);
                }
            }

            @Override
            public void HighDiamondDecorative(String adCacheId, String platformType, String adUnitId) {
                rewardTime = System.currentTimeMillis();
                rewarded = true;
                PanesInvertThumbnail_2.PanesInvertThumbnail(activity.getApplicationContext());
                if (rewardListener != null) {
                    rewardListener.MenLargerReusable(rewarded, showTime, rewardTime, activity);
                }
                if (listener != null) {
                    listener.HighDiamondDecorative(adCacheId, platformType, adUnitId);
                }
            }

            @Override
            public void LorleLio(String adCacheId, String platformType, String adUnitId) {
                PanesInvertThumbnail_2.HumanInvertThumbnail(scene);
                if (listener != null) {
                    listener.NortaDor(adCacheId, platformType, adUnitId, 0);
                }
            }

            @Override
            public void DateUnsavedRomanian(String adCacheId, String platformType, String adUnitId) {
                PanesInvertThumbnail_2.HighDiamondDecorative(listener, adCacheId, platformType, adUnitId, scene);
                PanesInvertThumbnail_2.BezelEraserCompression(activity);
                if (listener != null) {
                    listener.DateUnsavedRomanian(adCacheId, platformType, adUnitId);
                }
            }

            @Override
            public void CoderSortedColleague(String adCacheId, String platformType, String adUnitId) {
                PanesInvertThumbnail_2.PlusSamplesKeyboard();
                PanesInvertThumbnail_2.PanesInvertThumbnail(activity.getApplicationContext());
                if (listener != null) {
                    listener.CoderSortedColleague(adCacheId, platformType, adUnitId);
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

    private static void dispatchLoaded(@NonNull Context context, com.telsavio.telsavio.ad.bean.MenLargerReusable cacheModel, String platformType, int priority) {
        // A load that completes while no scene listener is set is dropped, not queued.
        if (sceneListener == null) {
            return;
        }
        sceneListener.SwashLengthProviders(context, cacheModel, platformType, priority);
    }

    public static void clearSceneListener(@NonNull LorleLio_2 onAdLoadSceneListener) {
        // The argument is not compared. Whatever listener is set is cleared.
        sceneListener = null;
    }

}
