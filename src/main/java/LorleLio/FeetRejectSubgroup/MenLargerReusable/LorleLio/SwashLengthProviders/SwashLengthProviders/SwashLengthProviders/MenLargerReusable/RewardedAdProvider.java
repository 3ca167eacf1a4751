/*
 * Loads a rewarded interstitial ad for this provider's ad unit and, on success, wraps it and
 * passes it to the caller's listener. PanesInvertThumbnail hands off to the inner
 * RewardedAdLoader. The loader checks AdCacheManager and skips the request when one is in flight
 * or an ad is already held. Otherwise it creates a new cache entry, marks it loading and starts
 * the SDK load. The load callback clears the loading flag on both outcomes, and on success it
 * stores the ad and a random id in the holder.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.UUID;

public class RewardedAdProvider
        extends LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.MenLargerReusable {
    private RewardedAdLoader loader = new RewardedAdLoader();

    @Override
    public String HighDiamondDecorative() {
        return PanesInvertThumbnail;
    }

    /**
     * Packs the ad with the unit id, the platform string and the values from the inherited getters
     * into a PanesInvertThumbnail_2. It tags the wrapper with adId, the same id later saved in the
     * holder. If the SDK gave no ad, it returns without notifying anyone.
     */
    private void notifyAdLoaded(@NonNull final Context context, String adScenes, RewardedInterstitialAd mRewardedAd,
                                final String adId, final com.telsavio.telsavio.listener.MenLargerReusable listener) {
        if (mRewardedAd == null) return;

        PanesInvertThumbnail_2 wrapper = new PanesInvertThumbnail_2();
        wrapper.IconsCursiveResolutions(
                mRewardedAd,
                NortaDor(),
                HighDiamondDecorative(),
                LorleLio()
        );
        wrapper.RopeUnsavedLeftover(DateUnsavedRomanian());
        wrapper.LeapWebsiteValidating(PlusSamplesKeyboard());
        wrapper.NonceClosureSubfamily(SwashLengthProviders());
        wrapper.BiasUnlockParenthesis(adId);

        if (listener != null)
            listener.SwashLengthProviders(context, wrapper, HighDiamondDecorative(), LorleLio());
    }

    @Override
    public String NortaDor() {
        return MenLargerReusable_4;
    }

    @Override
    public void PanesInvertThumbnail(@NonNull Context context, com.telsavio.telsavio.listener.MenLargerReusable listener, String adScenes) {
        loader.load(context, adScenes, NortaDor(), listener);
    }

    /**
     * An inner class, so its callbacks can reach the outer provider's getters and notifyAdLoaded.
     */
    private class RewardedAdLoader {

        private void load(@NonNull final Context context, String adScenes, final String adUnitId, @NonNull final com.telsavio.telsavio.listener.MenLargerReusable listener) {
            // A null or empty unit id ends the call with no listener callback.
            if (TextUtils.isEmpty(adUnitId)) return;
            try {
                // Both guard branches return quietly, and the listener gets neither a success nor
                // a failure call. Callers must not wait for a callback in these cases.
                if (AdCacheManager.isLoading(adUnitId)) {
                    String errorCode = "admob reward is loading==" + HighDiamondDecorative() + " ;;" + adUnitId;
                    return;
                }

                if (AdCacheManager.hasLoadedAd(adUnitId)) {
                    String errorCode = "admob reward is loaded==" + HighDiamondDecorative() + " ;;" + adUnitId;
                    return;
                }

                // A random id is made for each request and stored in the holder once the ad
                // arrives. AdCacheManager.removeIfMatches uses it to remove only this load's
                // entry.
                final String adId = UUID.randomUUID().toString();
                final RewardedInterstitialAdHolder holder = AdCacheManager.createEntry(adUnitId);
                // The loading flag is set right after createEntry. A second load for the same
                // unit, started before the callback returns, is then stopped by the isLoading
                // check.
                AdCacheManager.setLoadState(adUnitId, true, System.currentTimeMillis());

                RewardedInterstitialAdLoadCallback callback =
                        new RewardedInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(RewardedInterstitialAd mRewardedAd) {
                                String errorCode = "admob loaded successful ==" + HighDiamondDecorative() + " ;;" + adUnitId;


                                // The listener is notified before setAd and setAdCacheId run on
                                // the holder. During that callback the holder still lacks this ad
                                // and its id.
                                notifyAdLoaded(context, adScenes, mRewardedAd, adId, listener);

                                holder.setAd(mRewardedAd);
                                holder.setAdCacheId(adId);
                                AdCacheManager.setLoadState(adUnitId, false,0);
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                String errorCode = "admob loaded failed ==" + HighDiamondDecorative() + " ;;" + adUnitId + ";;errorCode=" + loadAdError.getMessage() + ";;;;domain==" + loadAdError.getDomain();


                                // Loading is cleared before the listener's failure call, so a
                                // retry started from that call is not blocked by the isLoading
                                // check.
                                AdCacheManager.setLoadState(adUnitId, false, 0);
                                if (listener != null)
                                    listener.MenLargerReusable(context, HighDiamondDecorative(), NortaDor(), loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());

                                String responseId = "";
                                if(loadAdError.getResponseInfo() != null){
                                    responseId = loadAdError.getResponseInfo().getResponseId();
                                }
                                int code = loadAdError.getCode();
                                ((LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.MenLargerReusable) null).MenLargerReusable
                                        .SwashLengthProviders();


                            }
                        };

                String errorCode = "admob start load==" + HighDiamondDecorative() + " ;;" + adUnitId;

                // The request goes through the holder captured above, the same object the callback
                // fills on success.
                holder.load(context, adUnitId, new AdRequest.Builder().build(), callback);


            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }
}
