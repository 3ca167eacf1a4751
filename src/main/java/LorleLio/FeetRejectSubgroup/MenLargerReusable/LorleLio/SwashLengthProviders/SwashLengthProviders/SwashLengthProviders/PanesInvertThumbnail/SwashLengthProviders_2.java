/*
 * Loads rewarded ads through the Google Mobile Ads SDK for one ad code and reports each stage. A
 * call to PanesInvertThumbnail passes the context, the scene and the ad code from NortaDor() to
 * the inner loader. The loader checks the LorleLio_2 registry, puts a fresh entry there, marks it
 * loading and starts the request through that entry. The SDK callback then either stores the ad in
 * the entry and passes it to onAdLoadedSuccess, or reports the error. Both callback paths clear
 * the loading mark in the registry.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.DateUnsavedRomanian_2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.UUID;

public class SwashLengthProviders_2
        extends LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.MenLargerReusable
{
    /**
     * One loader per instance; as an inner class it reads this object's HighDiamondDecorative()
     * and NortaDor() when reporting.
     */
    private RewardAdLoader loader = new RewardAdLoader();

    @Override
    public String HighDiamondDecorative() {
        return PanesInvertThumbnail;
    }

    @Override
    public String NortaDor() {
        return MenLargerReusable_4;
    }

    @Override
    public void PanesInvertThumbnail(@NonNull Context context, com.telsavio.telsavio.listener.MenLargerReusable loadListener, String adScenes) {
        loader.load(context, adScenes, NortaDor(), loadListener);
    }

    private class RewardAdLoader {
        private void load(final Context context,final String adScenes, final String adCode, @NonNull final com.telsavio.telsavio.listener.MenLargerReusable listener) {
            // An empty or null ad code ends the call without any callback to the listener.
            if (TextUtils.isEmpty(adCode)) {
                return;
            }
            try {
                // Skips the request while the registry reports the code as loaded or as loading,
                // so a second call does not replace an entry that is in use.
                if (LorleLio_2.LorleLio(adCode)) {
                    return;
                }
                if (LorleLio_2.NortaDor(adCode)) {
                    return;
                }
                final String cacheId = UUID.randomUUID().toString();

                // The entry must exist before the loading mark is set, because
                // LorleLio_2.DateUnsavedRomanian does nothing when no entry exists for the code.
                final MenLargerReusable entry = LorleLio_2.SwashLengthProviders(context, adCode);
                LorleLio_2.DateUnsavedRomanian(adCode, true, System.currentTimeMillis());
                RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        // The ad is stored and reported only if the registry does not already show
                        // a loaded ad for the code; the loading mark is cleared either way.
                        if (!LorleLio_2.LorleLio(adCode)) {
                            entry.CoderSortedColleague(rewardedAd);
                            entry.NortaDor(cacheId);
                            onAdLoadedSuccess(context, adScenes, rewardedAd, cacheId, listener);
                        }
                        LorleLio_2.DateUnsavedRomanian(adCode, false, 0);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        LorleLio_2.DateUnsavedRomanian(adCode, false, 0);

                        if (listener != null) {
                            listener.MenLargerReusable(context, HighDiamondDecorative(), NortaDor(), loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
                        }

                        // The error is reported through one of two calls, chosen by whether the
                        // SDK error code equals the value from SwashLengthProviders().
                        if (loadAdError.getCode() == LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.MenLargerReusable.MenLargerReusable.SwashLengthProviders()){
                            DateUnsavedRomanian_2.LoopSlidingHeadline("admob", context, NortaDor(), HighDiamondDecorative(), cacheId, cacheId, adScenes, loadAdError.getCode(), loadAdError.getMessage());
                        }else {
                            DateUnsavedRomanian_2.HighDiamondDecorative("admob", context, NortaDor(), HighDiamondDecorative(), cacheId, cacheId, adScenes, loadAdError.getCode(), loadAdError.getMessage());
                        }
                    }
                };

                // The request goes out through the entry, and the start is reported only after
                // this call returns without throwing.
                entry.LorleLio(context, adCode, new AdRequest.Builder().build(), adLoadCallback);
                DateUnsavedRomanian_2.HumanInvertThumbnail("admob", context, NortaDor(), HighDiamondDecorative(), cacheId, cacheId, adScenes);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    private void onAdLoadedSuccess(@NonNull Context context,String adScenes, RewardedAd rewardedAd, String cacheId, com.telsavio.telsavio.listener.MenLargerReusable com_reward_adListener) {
        // A null ad is dropped without reporting.
        if (rewardedAd == null) {
            return;
        }
        // Bundles the ad with this object's settings and the request's cache id, reports the load
        // with values read back from the bundle, then hands the bundle to the listener.
        PanesInvertThumbnail_2 adExtra = new PanesInvertThumbnail_2();
        adExtra.IconsCursiveResolutions(rewardedAd, NortaDor(), HighDiamondDecorative(), LorleLio());
        adExtra.RopeUnsavedLeftover(DateUnsavedRomanian());
        adExtra.BiasUnlockParenthesis(cacheId);
        adExtra.LeapWebsiteValidating(PlusSamplesKeyboard());
        adExtra.NonceClosureSubfamily(SwashLengthProviders());
        DateUnsavedRomanian_2.WarpBalanceAudiovisual("admob", context, NortaDor(), HighDiamondDecorative(), cacheId, adExtra.PanesInvertThumbnail(), String.valueOf(adExtra.LorleLio()), adScenes);
        if (com_reward_adListener != null) {
            com_reward_adListener.SwashLengthProviders(context, adExtra, HighDiamondDecorative(), LorleLio());
        }
    }
}
