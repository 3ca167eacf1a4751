/*
 * Wraps one loaded RewardedAd with the unit id, type, priority and load time recorded by
 * RopeUnsavedLeftover, reports whether it is still fresh enough to show, and shows it.
 * RelayLinkageCaptures goes through showAd, which attaches full-screen, reward and paid-event
 * callbacks before calling show. Each callback passes PathsProvideArbitrary, YesMonitorBaselines
 * and KeepGoldenMebibytes to the NortaDor_2 listener. PinUnwindSegmentation also drops the
 * matching RewardedAdCache entry, after which the loader no longer sees an ad held for that unit.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail;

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
import com.telsavio.telsavio.listener.NortaDor_2;

public class RewardedAdAdapter extends com.telsavio.telsavio.ad.bean.MenLargerReusable<NortaDor_2, RewardedAd> {


    /**
     * Cleared when the ad appears and set when the reward callback fires, so it reflects only the
     * current showing.
     */
    private boolean rewardEarned = false;

    @Override
    public void RopeUnsavedLeftover(RewardedAd ad, String unitId, String adType, int priorityType) {
        KeepGoldenMebibytes = unitId;
        YesMonitorBaselines = adType;
        BleedSiblingEquestrian = priorityType;
        // IconsCursiveResolutions measures the ad's age from this timestamp.
        UserCeilingDistorted = System.currentTimeMillis();
        FireMovingSuggestion = ad;
    }


    @Override
    public void RelayLinkageCaptures(Context activity, String scenes, NortaDor_2 listener) {


        showAd(activity, scenes, listener);
    }

    /**
     * True only while an ad is held and its age since RopeUnsavedLeftover is at most the limit
     * from HighDiamondDecorative().NortaDor(); otherwise false.
     */
    @Override
    public boolean IconsCursiveResolutions(Context context) {
        if (FireMovingSuggestion == null) {
            return false;
        }

        // For example, with a limit of 60000 ms and a load at time 1000, the ad is valid through
        // 61000 and stale from 61001.
        if (System.currentTimeMillis() - UserCeilingDistorted > NortaDor.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.MenLargerReusable.HighDiamondDecorative().NortaDor()) {
            return false;
        }

        return true;
    }

    @Override
    public void PinUnwindSegmentation(Context context, boolean isUseToShow) {
        super.PinUnwindSegmentation(context, isUseToShow);
        // Removal happens only when the cached entry's id equals PathsProvideArbitrary, so an
        // entry already replaced by a newer load for the unit stays.
        RewardedAdCache.removeIfMatches(NortaDor(), PathsProvideArbitrary);
    }

    private void showAd(final Context context, String adScenes, final NortaDor_2 listener) {

        // Show needs an Activity; with any other Context nothing is shown and the listener hears
        // nothing.
        if (!(context instanceof Activity)) {
            return;
        }

        try {
            if (FireMovingSuggestion != null) {
                FireMovingSuggestion.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (listener != null) {
                            // Dismissal and failure to show end in the same CoderSortedColleague
                            // call, so the listener cannot tell them apart.
                            listener.CoderSortedColleague(PathsProvideArbitrary, YesMonitorBaselines, KeepGoldenMebibytes);
                        }


                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (listener != null) {
                            listener.CoderSortedColleague(PathsProvideArbitrary, YesMonitorBaselines, KeepGoldenMebibytes);
                        }


                    }


                    @Override
                    public void onAdShowedFullScreenContent() {

                        rewardEarned = false;

                        if (listener != null) {
                            // On showing, the listener gets DateUnsavedRomanian and then
                            // BezelEraserCompression with the same three values.
                            listener.DateUnsavedRomanian(PathsProvideArbitrary, YesMonitorBaselines, KeepGoldenMebibytes);
                        }

                        if (listener != null) {
                            listener.BezelEraserCompression(PathsProvideArbitrary, YesMonitorBaselines, KeepGoldenMebibytes);
                        }


                    }
                });

                //激励广告奖励
                final OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        rewardEarned = true;
                        if (listener != null) {
                            listener.HighDiamondDecorative(PathsProvideArbitrary, YesMonitorBaselines, KeepGoldenMebibytes);
                        }

                    }
                };

                FireMovingSuggestion.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // Each paid event is reported with the source tag "adx", the scene given
                        // to showAd, CoderSortedColleague() as a string and the ad's response
                        // info.
                        NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.SwashLengthProviders_2.BezelEraserCompression("adx", context, KeepGoldenMebibytes, adScenes, YesMonitorBaselines, PathsProvideArbitrary, String.valueOf(CoderSortedColleague()), adValue, FireMovingSuggestion.getResponseInfo());
                    }
                });
                FireMovingSuggestion.show((Activity) context, onUserEarnedRewardListener);
            }

        } catch (Exception e) {
            // Errors from the SDK calls are only printed; neither catch block calls the listener.
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
