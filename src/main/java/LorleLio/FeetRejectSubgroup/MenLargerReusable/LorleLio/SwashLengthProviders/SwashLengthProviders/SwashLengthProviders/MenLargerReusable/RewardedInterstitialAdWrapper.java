/*
 * Wraps a loaded rewarded interstitial ad from the Google Mobile Ads SDK for the app's ad bean
 * base class. IconsCursiveResolutions stores the ad with its placement id, scene, AdChoices
 * position and the time it was set. MenWateryReversing treats the ad as usable until an age limit
 * from a configuration getter passes. showAd needs an Activity context and attaches full-screen,
 * paid-event and reward callbacks to the stored ad before calling show. Each callback reports to
 * the show listener, the CoderSortedColleague_2 reporter, or SwashLengthProviders_2 for paid
 * events.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.CoderSortedColleague_2;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.SwashLengthProviders_2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.telsavio.telsavio.listener.NortaDor_2;

public class RewardedInterstitialAdWrapper
        extends com.telsavio.telsavio.ad.bean.MenLargerReusable<NortaDor_2, RewardedInterstitialAd> {

    @Override
    public boolean MenWateryReversing(Context context) {
        // Without a stored ad the wrapper is never usable.
        if (GrowDialogAlignment == null) {
            return false;
        }
        // Example: ad set at 1000 ms with a limit of 3600000; at 3601001 the gap is 3600001, over
        // the limit, so false; a gap equal to the limit still counts as usable.
        boolean isTimeout = (System.currentTimeMillis() - PureFusionTranslations ) >
                LorleLio.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.MenLargerReusable.HighDiamondDecorative().NortaDor();

        return !isTimeout;
    }

    @Override
    public void MilesThanksRegistrations(Context context, String scene,
                                         NortaDor_2 showListener) {
        showAd(context, scene, showListener);
    }

    private void showAd(final Context context, final String adScene,
                        final NortaDor_2 listener) {

        // A non-Activity context returns silently, with no listener or reporter call.
        if (!(context instanceof Activity)) {
            return;
        }
        try {
            if (GrowDialogAlignment != null) {

                // The callbacks are set again on each show, replacing those from an earlier call.
                GrowDialogAlignment.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (listener != null) {
                            // Dismissal and show failure both call listener.CoderSortedColleague,
                            // so the listener cannot tell them apart from this call; the error
                            // code and message go only to the reporter.
                            listener.CoderSortedColleague(ReuseFlightConductor, BleedSiblingEquestrian,
                                    FireMovingSuggestion);
                        }

                        CoderSortedColleague_2.SwashLengthProviders("admob", context,
                                FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor,
                                PanesInvertThumbnail(), String.valueOf(LorleLio()),
                                adScene);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // On show, the reporter is called first, then the listener twice, then a
                        // second report.
                        CoderSortedColleague_2.LoopSlidingHeadline("admob", context,
                                FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor,
                                String.valueOf(LorleLio()), adScene);
                        if (listener != null) {
                            listener.DateUnsavedRomanian(ReuseFlightConductor, BleedSiblingEquestrian,
                                    FireMovingSuggestion);
                        }
                        if (listener != null) {
                            listener.BezelEraserCompression(ReuseFlightConductor, BleedSiblingEquestrian,
                                    FireMovingSuggestion);
                        }

                        CoderSortedColleague_2.DateUnsavedRomanian("admob", context,
                                FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor,
                                String.valueOf(LorleLio()), adScene);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (listener != null) {
                            listener.CoderSortedColleague(ReuseFlightConductor, BleedSiblingEquestrian,
                                    FireMovingSuggestion);
                        }
                        CoderSortedColleague_2.HighDiamondDecorative("admob", context,
                                FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor,
                                PanesInvertThumbnail(), String.valueOf(LorleLio()),
                                adScene, adError.getCode(), adError.getMessage());
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        CoderSortedColleague_2.MenLargerReusable("admob", context,
                                FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor,
                                String.valueOf(LorleLio()), adScene);
                        if (listener != null) {
                            listener.LorleLio(ReuseFlightConductor, BleedSiblingEquestrian,
                                    FireMovingSuggestion);
                        }
                    }
                });

                // The reward listener is passed to show rather than set on the ad, so it applies
                // only to this showing.
                OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        CoderSortedColleague_2.NortaDor("admob", context,
                                FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor,
                                PanesInvertThumbnail(), String.valueOf(LorleLio()),
                                adScene);
                        if (listener != null) {
                            listener.HighDiamondDecorative(ReuseFlightConductor, BleedSiblingEquestrian,
                                    FireMovingSuggestion);
                        }
                    }
                };
                GrowDialogAlignment.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // Paid events read the ad's response info at the time the event fires.
                        SwashLengthProviders_2.BezelEraserCompression("admob", context,
                                FireMovingSuggestion, adScene, BleedSiblingEquestrian,
                                ReuseFlightConductor, String.valueOf(LorleLio()),
                                adValue, GrowDialogAlignment.getResponseInfo());
                    }
                });

                GrowDialogAlignment.show((Activity) context, rewardListener);

            }
        } catch (Exception e) {
            // Exceptions and then any other Throwable are printed and swallowed, so a failure here
            // reaches no listener.
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void SaltTouchesBindings(Context context, boolean isCache) {
        // The base implementation runs first, then SwashLengthProviders() and
        // PanesInvertThumbnail() are passed to LorleLio_2.CoderSortedColleague.
        super.SaltTouchesBindings(context, isCache);
        LorleLio_2.CoderSortedColleague(SwashLengthProviders(), PanesInvertThumbnail());
    }

    @Override
    public void IconsCursiveResolutions(RewardedInterstitialAd ad, String adPlacementId, String adScene,
                                        int adChoicePosition) {
        this.FireMovingSuggestion = adPlacementId;
        this.BleedSiblingEquestrian = adScene;
        this.StakeScoringAscended = adChoicePosition;
        // The timestamp is reset on each call, so setting an ad again restarts the age that
        // MenWateryReversing checks.
        this.PureFusionTranslations = System.currentTimeMillis();

        GrowDialogAlignment = ad;
    }
}
