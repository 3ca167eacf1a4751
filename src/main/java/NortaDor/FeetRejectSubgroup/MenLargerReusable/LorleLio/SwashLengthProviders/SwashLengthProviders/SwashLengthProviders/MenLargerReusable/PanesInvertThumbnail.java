/*
 * Wraps a loaded AdMob rewarded interstitial in the shared ad bean and shows it.
 * RopeUnsavedLeftover stores the ad, placement, provider, weight and store time.
 * IconsCursiveResolutions treats the ad as usable while its age stays within a configured limit.
 * Showing needs an Activity and attaches full-screen, reward and paid-event callbacks. Each
 * callback reports the event under "admob" through CoderSortedColleague_2 or
 * SwashLengthProviders_2 and notifies the optional NortaDor_2 listener.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.CoderSortedColleague_2;
import NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.SwashLengthProviders_2;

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

public class PanesInvertThumbnail extends com.telsavio.telsavio.ad.bean.MenLargerReusable<NortaDor_2, RewardedInterstitialAd> {
    @Override
    public boolean IconsCursiveResolutions(Context context) {
        // The age is measured from the store time set in RopeUnsavedLeftover. For example, with a
        // limit of 3600000, an ad stored at 5000 becomes invalid at 3605001.
        if(FireMovingSuggestion == null)return false;
        if(System.currentTimeMillis()-UserCeilingDistorted> NortaDor.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.MenLargerReusable.HighDiamondDecorative().NortaDor()){

            return false;
        }
        return true;
    }

    @Override
    public void PinUnwindSegmentation(Context context, boolean result) {
        super.PinUnwindSegmentation(context, result);
        // After the superclass handling, NortaDor() and LorleLio() are passed to
        // LorleLio_2.CoderSortedColleague. result is not used here.
        LorleLio_2.CoderSortedColleague(NortaDor(), LorleLio());

    }

    @Override
    public void RopeUnsavedLeftover(RewardedInterstitialAd ad_obj, String mPlacementId, String provider, int adObjWeight) {
        KeepGoldenMebibytes = mPlacementId;
        YesMonitorBaselines = provider;
        BleedSiblingEquestrian = adObjWeight;
        // Storing an ad restarts the age clock that IconsCursiveResolutions checks.
        UserCeilingDistorted = System.currentTimeMillis();
        FireMovingSuggestion = ad_obj;
    }

    @Override
    public void RelayLinkageCaptures(Context context, String adScenes, NortaDor_2 videoShowListener) {
        this.showAd(context,adScenes,videoShowListener);
    }

    private void showAd(final Context context,final String adScenes, final NortaDor_2 listener) {
        // A context that is not an Activity returns without any listener call or report.
        if(!(context instanceof Activity))return;
        try {


            // With no ad stored, nothing is shown and no callback fires.
            if (FireMovingSuggestion != null) {
                FullScreenContentCallback adListener =  new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        CoderSortedColleague_2.MenLargerReusable("admob", context,KeepGoldenMebibytes, YesMonitorBaselines,PathsProvideArbitrary, String.valueOf(CoderSortedColleague()),adScenes);
                        if(listener != null)listener.LorleLio(PathsProvideArbitrary,YesMonitorBaselines,KeepGoldenMebibytes);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Dismissal notifies the listener first and reports afterwards.
                        if(listener!=null)listener.CoderSortedColleague(PathsProvideArbitrary,YesMonitorBaselines,KeepGoldenMebibytes);


                        CoderSortedColleague_2.SwashLengthProviders("admob", context,KeepGoldenMebibytes, YesMonitorBaselines,PathsProvideArbitrary, LorleLio(), String.valueOf(CoderSortedColleague()),adScenes);

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Failure to show calls the same listener method as dismissal, so the
                        // listener cannot tell the two apart. Only the report carries the error
                        // code and message.
                        if(listener!=null)listener.CoderSortedColleague(PathsProvideArbitrary,YesMonitorBaselines, KeepGoldenMebibytes);

                        CoderSortedColleague_2.HighDiamondDecorative("admob", context,KeepGoldenMebibytes, YesMonitorBaselines,PathsProvideArbitrary, LorleLio(), String.valueOf(CoderSortedColleague()),adScenes,  adError.getCode(), adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // One showed event produces two reports and two listener calls.
                        CoderSortedColleague_2.LoopSlidingHeadline("admob", context,KeepGoldenMebibytes, YesMonitorBaselines,PathsProvideArbitrary, String.valueOf(CoderSortedColleague()),adScenes);
                        if(listener!=null)listener.DateUnsavedRomanian(PathsProvideArbitrary,YesMonitorBaselines,KeepGoldenMebibytes);
                        if(listener!=null)listener.BezelEraserCompression(PathsProvideArbitrary,YesMonitorBaselines,KeepGoldenMebibytes);
                        CoderSortedColleague_2.DateUnsavedRomanian("admob", context,KeepGoldenMebibytes, YesMonitorBaselines,PathsProvideArbitrary, String.valueOf(CoderSortedColleague()),adScenes);
                    }


                };
                // The callbacks are attached before show so that events fired during show are
                // caught.
                FireMovingSuggestion.setFullScreenContentCallback(adListener);

                OnUserEarnedRewardListener rewardedListener = new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                        // The reward is reported with LorleLio(), then passed to the listener.
                        CoderSortedColleague_2.NortaDor("admob", context,KeepGoldenMebibytes, YesMonitorBaselines,PathsProvideArbitrary, LorleLio(), String.valueOf(CoderSortedColleague()),adScenes);
                        if(listener!=null)listener.HighDiamondDecorative(PathsProvideArbitrary,YesMonitorBaselines,KeepGoldenMebibytes);
                    }
                };

                FireMovingSuggestion.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // Each paid event reports the AdValue together with the ad's response
                        // info.
                        SwashLengthProviders_2.BezelEraserCompression("admob", context, KeepGoldenMebibytes, adScenes, YesMonitorBaselines, PathsProvideArbitrary, String.valueOf(CoderSortedColleague()), adValue,FireMovingSuggestion.getResponseInfo());
                    }
                });

                // The cast holds because of the Activity check at the start of the method.
                FireMovingSuggestion.show((Activity) context, rewardedListener);
            }
        } catch (Exception e) {
            // Errors during show are printed and swallowed, and the listener receives no callback
            // for them.
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
