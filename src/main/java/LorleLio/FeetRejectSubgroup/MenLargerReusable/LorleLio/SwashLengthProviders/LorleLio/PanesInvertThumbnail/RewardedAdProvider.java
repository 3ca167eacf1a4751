package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.telsavio.telsavio.listener.MenLargerReusable;

import java.util.UUID;

/**
 * AdMob
 */
public class RewardedAdProvider extends LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.MenLargerReusable {

    private AdLoader adLoader = new AdLoader();

    @Override
    public String HighDiamondDecorative() {
        return PanesInvertThumbnail;
    }

    @Override
    public String NortaDor() {
        return MenLargerReusable_4;
    }

    @Override
    public void PanesInvertThumbnail(@NonNull Context context, MenLargerReusable listener, String adScenes) {
        // The ad unit id is NortaDor(), which returns MenLargerReusable_4.
        adLoader.load(context, adScenes, NortaDor(), listener);
    }

    private class AdLoader {

        private void load(final Context context, String adScenes, final String adsId, @NonNull final MenLargerReusable listener) {
            // With an empty id nothing loads and the listener is not called.
            if (TextUtils.isEmpty(adsId)) {
                return;
            }
            try {
                // Only one load per ad unit runs at a time, and none starts while a loaded ad is
                // still held. Both cases return without calling the listener.
                if (RewardedAdStore.isLoading(adsId)) {
                    return;
                }
                if (RewardedAdStore.hasAd(adsId)) {
                    return;
                }
                // The same random cacheId goes to the display and the holder.
                final String cacheId = UUID.randomUUID().toString();
                final RewardedAdHolder holder = RewardedAdStore.createHolder(context, adsId);
                // The flag is set before the request goes out, so a second call arriving before
                // the callback is turned away.
                RewardedAdStore.setLoading(adsId, true, System.currentTimeMillis());

                RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // The display reaches the listener before the holder records the ad, so
                        // hasAd still returns false during that listener call.
                        createDisplay(context, adScenes, ad, cacheId, listener);
                        holder.setRewardedAd(ad);
                        holder.setAdCacheId(cacheId);
                        RewardedAdStore.setLoading(adsId, false, 0);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The flag is cleared before the listener runs, so the listener can start
                        // a retry at once.
                        RewardedAdStore.setLoading(adsId, false, 0);
                        if (listener != null) {
                            listener.MenLargerReusable(context, HighDiamondDecorative(), NortaDor(), loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
                        }
                        LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.MenLargerReusable.MenLargerReusable.SwashLengthProviders();
                    }
                };

                // If this throws, the loading flag stays set until the 10-second timeout in
                // RewardedAdHolder.
                holder.load(context, adsId, new AdManagerAdRequest.Builder().build(), callback);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    private void createDisplay(@NonNull Context context, String adScenes, RewardedAd rewardedAd, String cacheId, MenLargerReusable loadListener) {
        // A null ad yields no display and no listener call.
        if (rewardedAd == null) {
            return;
        }
        RewardedAdDisplay display = new RewardedAdDisplay();
        display.IconsCursiveResolutions(rewardedAd, NortaDor(), HighDiamondDecorative(), LorleLio());
        display.RopeUnsavedLeftover(DateUnsavedRomanian());
        display.BiasUnlockParenthesis(cacheId);
        display.LeapWebsiteValidating(PlusSamplesKeyboard());
        display.NonceClosureSubfamily(SwashLengthProviders());

        if (loadListener != null) {
            loadListener.SwashLengthProviders(context, display, HighDiamondDecorative(), LorleLio());
        }
    }
}
