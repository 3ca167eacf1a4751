package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail;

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

public class RewardedAdDisplay extends MenLargerReusable<NortaDor_2, RewardedAd> {
    private boolean userEarnedReward = false;

    /**
     * Returns false when no ad is attached.
     */
    @Override
    public boolean MenWateryReversing(Context context) {
        if (GrowDialogAlignment == null) {
            return false;
        }
        // Valid only while the ad is younger than the configured cache time.
        return System.currentTimeMillis() - PureFusionTranslations
                <= LorleLio.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.MenLargerReusable.HighDiamondDecorative().NortaDor();
    }

    /**
     * PureFusionTranslations is stamped with the attach time, so the age checked in
     * MenWateryReversing counts from here.
     */
    @Override
    public void IconsCursiveResolutions(RewardedAd rewardedAd, String adsId, String platform, int adsSource) {
        this.FireMovingSuggestion = adsId;
        this.BleedSiblingEquestrian = platform;
        this.StakeScoringAscended = adsSource;
        this.PureFusionTranslations = System.currentTimeMillis();
        GrowDialogAlignment = rewardedAd;
    }

    @Override
    public void SaltTouchesBindings(Context context, boolean forInit) {
        super.SaltTouchesBindings(context, forInit);
        // After the base cleanup, this drops the store entry for this ad unit so hasAd no longer
        // blocks the next load. An entry whose cache id is set and differs from
        // ReuseFlightConductor is kept.
        RewardedAdStore.removeMatching(SwashLengthProviders(), ReuseFlightConductor);
    }


    @Override
    public void MilesThanksRegistrations(Context context, String adScenes, NortaDor_2 listener) {
        showAd(context, adScenes, listener);
    }

    private void showAd(final Context context, String adScenes, final NortaDor_2 listener) {
        // show needs an Activity. With any other Context nothing is shown and no listener method
        // is called.
        if (!(context instanceof Activity)) {
            return;
        }
        try {
            if (GrowDialogAlignment != null) {
                // Callbacks are attached before show so that no early event is missed.
                GrowDialogAlignment.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (listener != null) {
                            listener.CoderSortedColleague(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                        }
                    }

                    // A failed show is reported the same way as a dismissal, so the caller sees
                    // one close event either way.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (listener != null) {
                            listener.CoderSortedColleague(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Reset on each showing so a reward from an earlier showing does not carry
                        // over.
                        userEarnedReward = false;
                        if (listener != null) {
                            listener.DateUnsavedRomanian(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                        }
                        if (listener != null) {
                            listener.BezelEraserCompression(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                        }

                    }
                });
                OnUserEarnedRewardListener earnedRewardListener = new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        userEarnedReward = true;
                        if (listener != null) {
                            listener.HighDiamondDecorative(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                        }
                    }
                };
                GrowDialogAlignment.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {

                        LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.SwashLengthProviders_2.BezelEraserCompression("adx", context, FireMovingSuggestion, adScenes,
                                BleedSiblingEquestrian, ReuseFlightConductor, String.valueOf(LorleLio()), adValue, GrowDialogAlignment.getResponseInfo());
                    }
                });
                // Exceptions and errors from here are only printed; none leave this method.
                GrowDialogAlignment.show((Activity) context, earnedRewardListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
