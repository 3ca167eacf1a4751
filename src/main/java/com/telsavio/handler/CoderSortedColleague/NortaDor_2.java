/*
 * Controls full-screen ads shown through the LoopSlidingHeadline singleton, and relays its load
 * successes to one registered listener. TempCursorsDiastolic handles each request: after a 4 s
 * cool-down and the NortaDor scene check, it shows through showRewardAd when PinUnwindSegmentation
 * holds. Otherwise it calls RopeUnsavedLeftover, which may start a new request. Requests are
 * limited to one per 3 s and report success through defaultListener to whichever listener
 * PureExistsSeparated last set. The showRewardAd callbacks update the shared timestamps and the
 * adShowing flag, which decide what rewardListener receives and whether a new request starts.
 */
package com.telsavio.handler.CoderSortedColleague;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.PanesInvertThumbnail.LoopSlidingHeadline;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public class NortaDor_2 extends PanesInvertThumbnail_2 {

    private static long lastRequestTime;
    /**
     * Set only by the showRewardAd callbacks and read by the 4000 ms gate in TempCursorsDiastolic.
     */
    private static long lastAdTime;
    private static long lastRewardTime;
    /**
     * Last time NonceClosureSubfamily passed its 3000 ms gate.
     */
    private static long lastAttemptTime;
    /**
     * Set to true by HighDiamondDecorative and cleared by BezelEraserCompression.
     * CoderSortedColleague reads it to choose whether to report.
     */
    private static boolean adShowing;
    public static final int ModalQuechuaRecognized            = 160000;
    public static final int MenWateryReversing       = 160001;
    /**
     * Forwards each success to notifyLoadListener and ignores failures.
     */
    private static com.telsavio.telsavio.listener.MenLargerReusable defaultListener = new com.telsavio.telsavio.listener.MenLargerReusable() {
        @Override
        public void SwashLengthProviders(Context context,
                                         com.telsavio.telsavio.ad.bean.MenLargerReusable adCacheMan,
                                         String platformType, int priority) {
            notifyLoadListener(context, adCacheMan, platformType, priority);
        }

        @Override
        public void MenLargerReusable(Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {

        }
    };

    private static com.telsavio.telsavio.listener.MenLargerReusable fallbackListener = new com.telsavio.telsavio.listener.MenLargerReusable() {
        @Override
        public void SwashLengthProviders(Context context,
                                         com.telsavio.telsavio.ad.bean.MenLargerReusable adCacheMan,
                                         String platformType, int priority) {
            notifyLoadListener(context, adCacheMan, platformType, priority);
        }

        @Override
        public void MenLargerReusable(Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {

        }
    };

    /**
     * A single slot, so each PureExistsSeparated call replaces the previous listener.
     */
    private static com.telsavio.telsavio.listener.LorleLio_2 loadListener;

    public static void PureExistsSeparated(@NonNull com.telsavio.telsavio.listener.LorleLio_2 onAdLoadSceneListener) {
        loadListener = onAdLoadSceneListener;
    }

    public static void MilesThanksRegistrations(@NonNull com.telsavio.telsavio.listener.LorleLio_2 onAdLoadSceneListener) {
        // Clears the registered listener only when it is the one passed.
        if (loadListener == onAdLoadSceneListener) {
            loadListener = null;
        }
    }

    /**
     * Always returns false. As a result IconsCursiveResolutions matches PinUnwindSegmentation, and
     * TempCursorsDiastolic never reaches showInterstitial.
     */
    public static boolean Complaisant(Context context){
        return false;
    }

    public static boolean PinUnwindSegmentation(Context context) {
        return LoopSlidingHeadline.IconsCursiveResolutions().HighDiamondDecorative(context);
    }

    public static boolean IconsCursiveResolutions(Context context) {
        if (PinUnwindSegmentation(context)) {
            return true;
        } else if (Complaisant(context)) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for scenes that NortaDor blocks, and otherwise gives the same result as
     * PinUnwindSegmentation.
     */
    public static boolean AztecEitherIntervention(Context context, String adScenes) {
        if (NortaDor(adScenes)) {
            return false;
        }
        return LoopSlidingHeadline.IconsCursiveResolutions().HighDiamondDecorative(context);
    }

    public static void NonceClosureSubfamily(Context context){
        if (!PanesInvertThumbnail_2.WarpBalanceAudiovisual) {
            return;
        }
        // The test uses <=, so exactly 3000 ms is still blocked. Example: after an attempt at
        // t=5000, a call at t=8000 returns and one at t=8001 passes.
        if (System.currentTimeMillis() - lastAttemptTime <= 3000) {
            return;
        }
        lastAttemptTime = System.currentTimeMillis();
        // The listener is set before BezelEraserCompression runs, so a success reported during
        // that call still reaches notifyLoadListener.
        LoopSlidingHeadline.IconsCursiveResolutions().WarpBalanceAudiovisual(defaultListener);
        LoopSlidingHeadline.IconsCursiveResolutions().BezelEraserCompression(context);
    }

    public static void SpineProductIcelandic(Context context) {
    }

    public static void RopeUnsavedLeftover(Context context, String adScenes) {
        if (NortaDor(adScenes)) {
            return;
        }
        // When PanesInvertThumbnail_2.MenLargerReusable() holds, SpineProductIcelandic is called
        // and it does nothing.
        if (PanesInvertThumbnail_2.MenLargerReusable()) {
            SpineProductIcelandic(context);
        } else {
            NonceClosureSubfamily(context);
        }
    }

    public static void TempCursorsDiastolic(final AppCompatActivity activity, final String adScenes,
                              final com.telsavio.handler.AdRewardListener listener) {
        // Measured from lastAdTime, which only the ad callbacks set. Requests that show nothing do
        // not push the cool-down forward.
        if (System.currentTimeMillis() - lastAdTime < 4000) {
            return;
        }
        if (NortaDor(adScenes)) {
            return;
        }
        if (Complaisant(activity)) {
            showInterstitial(activity, adScenes, listener);
        } else if (PinUnwindSegmentation(activity)) {
            showRewardAd(activity, adScenes, listener);
        } else {
            RopeUnsavedLeftover(activity, adScenes);
        }
    }

    private static void showInterstitial(AppCompatActivity activity, final String adScenes,
                                         com.telsavio.handler.AdRewardListener adRewardListener) {

    }

    private static void notifyLoadListener(Context context,
                                           com.telsavio.telsavio.ad.bean.MenLargerReusable adCacheMan,
                                           String platformType, int priority) {
        // With no registered listener, successes are dropped.
        if (null == loadListener) {
            return;
        }
        loadListener.SwashLengthProviders(context, adCacheMan, platformType, priority);
    }

    private static void showRewardAd(AppCompatActivity activity, final String adScenes,
                                     final com.telsavio.handler.AdRewardListener rewardListener) {
        LoopSlidingHeadline.IconsCursiveResolutions()
                .WeekIterateTransitioning(activity, adScenes, new com.telsavio.telsavio.listener.NortaDor_2() {
                    @Override
                    public void BezelEraserCompression(String adCacheId, String adPlatformType, String adUnitId) {
                        // Clears adShowing so the next callback sequence starts fresh.
                        lastAdTime = System.currentTimeMillis();
                        adShowing = false;
                    }

                    @Override
                    public void CoderSortedColleague(String adCacheId, String adPlatformType, String adUnitId) {
                        PanesInvertThumbnail_2.PlusSamplesKeyboard();
                        PanesInvertThumbnail_2.PanesInvertThumbnail(activity.getApplicationContext());
                        lastAdTime = System.currentTimeMillis();
                        // When HighDiamondDecorative already reported true, this skips both the
                        // false report and the new request.
                        if(adShowing) {
                            return;
                        }
                        if (null != rewardListener) {
                            // Reports false along with both timestamps. lastRewardTime may hold a
                            // value from an earlier ad.
                            rewardListener.MenLargerReusable(false,
                                    lastAdTime, lastRewardTime, activity);
                        }

                        // Asks for the next ad, subject to the scene check and the 3000 ms gate.
                        RopeUnsavedLeftover(activity, adScenes);
                    }

                    @Override
                    public void DateUnsavedRomanian(String adCacheId, String adPlatformType, String adUnitId) {
                        PanesInvertThumbnail_2.BezelEraserCompression(activity);
                    }

                    @Override
                    public void HighDiamondDecorative(String adCacheId, String adPlatformType, String adUnitId) {
                        // Stamps lastRewardTime before reporting, so rewardListener receives the
                        // current time.
                        lastRewardTime = System.currentTimeMillis();
                        adShowing = true;
                        PanesInvertThumbnail_2.PanesInvertThumbnail(activity.getApplicationContext());
                        if (null != rewardListener) {
                            rewardListener.MenLargerReusable(adShowing,
                                    lastAdTime, lastRewardTime, activity);
                        }
                    }

                    @Override
                    public void LorleLio(String adCacheId, String adPlatformType, String adUnitId) {
                        // Passes the scene on to PanesInvertThumbnail_2.HumanInvertThumbnail.
                        PanesInvertThumbnail_2.HumanInvertThumbnail(adScenes);
                    }
                });
    }
}
