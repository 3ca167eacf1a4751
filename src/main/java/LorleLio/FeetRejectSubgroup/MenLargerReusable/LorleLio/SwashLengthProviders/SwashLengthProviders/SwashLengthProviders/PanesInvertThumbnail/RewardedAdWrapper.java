/*
 * Wraps a loaded rewarded ad and shows it full screen, relaying each ad event to the caller's
 * listener and to the DateUnsavedRomanian_2 reporting calls. IconsCursiveResolutions must run
 * first: it stores the ad, unit id, platform type, weight and a creation time, and
 * MenWateryReversing uses that time for its age check. MilesThanksRegistrations goes to showAd.
 * showAd sets the content and paid-event callbacks on the ad, then calls show with a reward
 * listener, so events from the display reach the handlers.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.DateUnsavedRomanian_2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.telsavio.telsavio.ad.bean.MenLargerReusable;
import com.telsavio.telsavio.listener.NortaDor_2;

public class RewardedAdWrapper extends MenLargerReusable<NortaDor_2, RewardedAd> {

    /**
     * Reset to false when the ad shows and set to true by the reward callback, so it tells whether
     * the current showing granted a reward.
     */
    private boolean rewardEarned = false;

    @Override
    public void IconsCursiveResolutions(RewardedAd adBean, String adUnitId,
                                        String platformType,
                                        int weight
    ) {
        this.FireMovingSuggestion = adUnitId;
        this.BleedSiblingEquestrian = platformType;
        this.StakeScoringAscended = weight;
        // The creation time that MenWateryReversing measures the ad's age against.
        this.PureFusionTranslations = System.currentTimeMillis();
        this.GrowDialogAlignment = adBean;
    }

    @Override
    public boolean MenWateryReversing(Context context) {
        // The ad counts as usable only while its age in milliseconds is at most the limit returned
        // by the NortaDor() call. For example, a limit of 3,600,000 with an age of 3,600,001 gives
        // false.
        if(GrowDialogAlignment == null) return  false;
        return System.currentTimeMillis() - PureFusionTranslations <= LorleLio.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.MenLargerReusable.HighDiamondDecorative().NortaDor();
    }

    @Override
    public void SaltTouchesBindings(Context context, boolean isUseToShow) {
        // The base handling runs before the extra LorleLio_2 call.
        super.SaltTouchesBindings(context, isUseToShow);

        LorleLio_2.CoderSortedColleague(SwashLengthProviders(), ReuseFlightConductor);
    }

    @Override
    public void MilesThanksRegistrations(Context context, String adScenes, NortaDor_2 listener) {
        showAd(context, adScenes, listener);
    }

    private void showAd(final Context context,
                        final String adScenesParam,
                        final NortaDor_2 listener) {

        // A context that is not an Activity ends the call with no callback, because show takes an
        // Activity.
        if (!(context instanceof Activity)) return;
        try {
            // With no ad stored, nothing is shown and the listener hears nothing.
            if (GrowDialogAlignment != null) {
                GrowDialogAlignment.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // A click is reported first and then forwarded to the listener.
                        DateUnsavedRomanian_2.MenLargerReusable("admob", context, FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor, ReuseFlightConductor, "" + LorleLio(), adScenesParam);
                        if (listener != null) {
                            ((NortaDor_2) listener).LorleLio(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                        }
                    }


                    // Dismissal and a failed show both call the listener's CoderSortedColleague,
                    // so the listener sees both as the end of the attempt. Only the reporting
                    // calls differ: the failure one also passes the error code and message.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        if (listener != null) {
                            ((NortaDor_2) listener).CoderSortedColleague(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                        }


                        DateUnsavedRomanian_2.SwashLengthProviders("admob", context, FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor, PanesInvertThumbnail(), "" + LorleLio(), adScenesParam);

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        if (listener != null) {
                            ((NortaDor_2) listener).CoderSortedColleague(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                        }
                        DateUnsavedRomanian_2.MenWateryReversing("admob", context, FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor, ReuseFlightConductor, "" + LorleLio(), adScenesParam, adError.getCode(), adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        rewardEarned = false;

                        // On show, one reporting call runs, then the two listener calls, then a
                        // second reporting call, in that order.
                        DateUnsavedRomanian_2.SaltTouchesBindings("admob", context, FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor, ReuseFlightConductor, "" + LorleLio(), adScenesParam);
                        if (listener != null) {
                            ((NortaDor_2) listener).DateUnsavedRomanian(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                        }

                        if (listener != null) {
                            listener.BezelEraserCompression(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                        }

                        DateUnsavedRomanian_2.DateUnsavedRomanian("admob", context, FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor, ReuseFlightConductor, "" + LorleLio(), adScenesParam);
                    }
                });

                // This reward handler is passed to show rather than set on the ad. It marks
                // rewardEarned, reports the reward, then tells the listener.
                OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        rewardEarned = true;
                        DateUnsavedRomanian_2.NortaDor("admob", context, FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor, PanesInvertThumbnail(), "" + LorleLio(), adScenesParam);
                        if (listener != null) {
                            ((NortaDor_2) listener).HighDiamondDecorative(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                        }

                    }
                };

                GrowDialogAlignment.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // Each paid event is reported with its AdValue and the ad's response info.
                        LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.SwashLengthProviders_2.FeetRejectSubgroup("admob", context, FireMovingSuggestion, adScenesParam, BleedSiblingEquestrian, ReuseFlightConductor, "" + LorleLio(), adValue, GrowDialogAlignment.getResponseInfo());
                    }
                });
                // show runs last, after the content and paid-event callbacks are set on the ad.
                GrowDialogAlignment.show((Activity) context, rewardListener);


            }
        }catch (Exception e){
            e.printStackTrace();
        }catch (Throwable e){
            e.printStackTrace();
        }

    }



}
