/*
 * Wraps one loaded AdMob RewardedAd so the surrounding ad code can check whether it is still
 * usable, show it and release it. RopeUnsavedLeftover must run first: it stores the ad, its unit
 * id, platform name, weight and load time in inherited fields that the other methods read. Showing
 * attaches full-screen and paid-event callbacks and then displays the ad with a reward listener,
 * and each callback forwards its event both to the show listener and to static
 * DateUnsavedRomanian_2 reporting methods. Releasing through PinUnwindSegmentation also removes
 * the matching holder from AdCacheManager, which lets the provider load that unit again.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.DateUnsavedRomanian_2;

import NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.MenLargerReusable.AdCacheManager;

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

public class AdmobRewardAd extends MenLargerReusable<NortaDor_2, RewardedAd> {


    /**
     * Set false when the ad starts showing and true once the user earns the reward, so it reflects
     * whether the current showing has paid out.
     */
    private boolean earnedReward;

    public AdmobRewardAd() {
        earnedReward = false;
    }


    /**
     * 展示激励类广告
     *
     * @param showListener 播放结果监听
     */
    private void showRewardAd(final Context context, final String adScenes, final NortaDor_2 showListener) {
        // A non-Activity context returns silently without any listener call, because show() needs
        // an Activity.
        if (!(context instanceof Activity)) {
            return;
        }


        try {

            // With no ad stored, nothing is shown and the listener is never called.
            if (FireMovingSuggestion != null) {
                final Context topActivity = context;

                // The full-screen and paid-event callbacks are both registered before show() so
                // that no event from this showing is missed.
                FireMovingSuggestion.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        DateUnsavedRomanian_2.MenLargerReusable("admob", topActivity, KeepGoldenMebibytes, YesMonitorBaselines, PathsProvideArbitrary, PathsProvideArbitrary, String.valueOf(CoderSortedColleague()), adScenes);
                        if (showListener != null) {
                            showListener.LorleLio(PathsProvideArbitrary, YesMonitorBaselines, KeepGoldenMebibytes);

                        }

                    }

                    /**
                     * 当关联的 {@link com.google.android.gms.ads.FullScreenContentCallback} 收到关闭全屏内容时
                     * 消息。 通常需要继续执行应用或游戏时运行。
                     */
                    @Override
                    public void onAdDismissedFullScreenContent() {


                        // Dismissal and the show failure below both end in
                        // showListener.CoderSortedColleague, so the listener sees the same call
                        // for either; only the reporting call differs, the failure one also
                        // carrying the error code and message.
                        if (showListener != null) {
                            showListener.CoderSortedColleague(PathsProvideArbitrary, YesMonitorBaselines, KeepGoldenMebibytes);
                        }
                        DateUnsavedRomanian_2.SwashLengthProviders("admob", topActivity, KeepGoldenMebibytes, YesMonitorBaselines, PathsProvideArbitrary, LorleLio(), String.valueOf(CoderSortedColleague()), adScenes);

                    }

                    /**
                     * 当关联的 {@link FullScreenContentCallback} 收到错误时
                     * 全屏内容首次显示广告时。
                     *
                     * @param adError 失败的原因。
                     */
                    @Override
                    public void onAdFailedToShowFullScreenContent(final AdError adError) {

                        if (showListener != null) {
                            showListener.CoderSortedColleague(PathsProvideArbitrary, YesMonitorBaselines, KeepGoldenMebibytes);
                        }

                        DateUnsavedRomanian_2.MenWateryReversing("admob", topActivity, KeepGoldenMebibytes, YesMonitorBaselines, PathsProvideArbitrary, PathsProvideArbitrary, String.valueOf(CoderSortedColleague()), adScenes, adError.getCode(), adError.getMessage());

                    }

                    /**
                     * 当关联的 {@link FullScreenContentCallback} 收到页面视图时调用。
                     */
                    @Override
                    public void onAdShowedFullScreenContent() {

                        // Reset here so a reward from an earlier showing of this object does not
                        // carry over into this one.
                        earnedReward = false;
                        DateUnsavedRomanian_2.SaltTouchesBindings("admob", topActivity, KeepGoldenMebibytes, YesMonitorBaselines, PathsProvideArbitrary, PathsProvideArbitrary, String.valueOf(CoderSortedColleague()), adScenes);
                        if (showListener != null) {
                            showListener.DateUnsavedRomanian(PathsProvideArbitrary, YesMonitorBaselines, KeepGoldenMebibytes);
                        }

                        if (showListener != null) {
                            showListener.BezelEraserCompression(PathsProvideArbitrary, YesMonitorBaselines, KeepGoldenMebibytes);
                        }
                        DateUnsavedRomanian_2.DateUnsavedRomanian("admob", topActivity, KeepGoldenMebibytes, YesMonitorBaselines, PathsProvideArbitrary, PathsProvideArbitrary, String.valueOf(CoderSortedColleague()), adScenes);
                    }
                });

                final OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        earnedReward = true;

                        DateUnsavedRomanian_2.NortaDor("admob", topActivity, KeepGoldenMebibytes, YesMonitorBaselines, PathsProvideArbitrary, LorleLio(), String.valueOf(CoderSortedColleague()), adScenes);
                        if (showListener != null) {
                            showListener.HighDiamondDecorative(PathsProvideArbitrary, YesMonitorBaselines, KeepGoldenMebibytes);
                        }
                    }
                };

                FireMovingSuggestion.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {

                        // Forwards the revenue value together with the ad's response info, read
                        // from FireMovingSuggestion at the moment the event fires.
                        NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.SwashLengthProviders_2.FeetRejectSubgroup("admob", topActivity, KeepGoldenMebibytes, adScenes, YesMonitorBaselines,
                                PathsProvideArbitrary, String.valueOf(CoderSortedColleague()), adValue, FireMovingSuggestion.getResponseInfo());
                    }
                });

                // The cast relies on the Activity check at the top of the method.
                FireMovingSuggestion.show((Activity) context, onUserEarnedRewardListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    /**
     * Stamps UserCeilingDistorted with the current time, against which IconsCursiveResolutions
     * later measures the ad's age.
     */
    @Override
    public void RopeUnsavedLeftover(RewardedAd rewardedAd, String adUnitId, String platformName, int adObjectWeight) {
        KeepGoldenMebibytes = adUnitId;
        YesMonitorBaselines = platformName;
        BleedSiblingEquestrian = adObjectWeight;
        UserCeilingDistorted = System.currentTimeMillis();
        FireMovingSuggestion = rewardedAd;
    }

    /**
     * True while the ad exists and no more time has passed since RopeUnsavedLeftover than the
     * limit returned by the configured getter; for example, stored at 1,000 ms with a limit of
     * 5,000, a check at 6,000 passes and one at 6,001 fails.
     */
    @Override
    public boolean IconsCursiveResolutions(Context context) {
        if (FireMovingSuggestion == null) {
            return false;
        }


        if (System.currentTimeMillis() - UserCeilingDistorted <= NortaDor.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.MenLargerReusable.HighDiamondDecorative().NortaDor()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs the inherited release first, then drops this unit's holder from AdCacheManager only if
     * its cache id is null or equals PathsProvideArbitrary.
     */
    @Override
    public void PinUnwindSegmentation(Context context, boolean isUseToShow) {

        super.PinUnwindSegmentation(context, isUseToShow);
        AdCacheManager.removeEntry(NortaDor(), PathsProvideArbitrary);
    }

    /**
     * Public entry point for showing; all the work is done in showRewardAd.
     */
    @Override
    public void RelayLinkageCaptures(Context context, String adScenes, NortaDor_2 iAdVideoShowListener) {
        showRewardAd(context, adScenes, iAdVideoShowListener);
    }
}
