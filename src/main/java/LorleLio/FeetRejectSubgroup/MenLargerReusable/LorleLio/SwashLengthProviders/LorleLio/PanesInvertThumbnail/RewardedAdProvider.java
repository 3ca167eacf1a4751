/*
 * Loads AdMob rewarded ads for the configured unit and hands each one to the load listener as a
 * RewardedAdDisplay. doLoad goes through the inner AdLoader. It asks RewardedAdStore whether a
 * load is pending or an ad is already held; if not, it creates a fresh holder, marks it loading
 * and starts the SDK request. On success the display is built and reported, then the holder
 * records the ad and cache id and loading clears. On failure loading clears and the error goes to
 * the listener and to a report.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.telsavio.telsavio.ad.report.AdInterstitialReport;
import com.telsavio.telsavio.listener.IAdLoadListener;

import java.util.UUID;

/**
 * AdMob
 */
public class RewardedAdProvider extends LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader<RewardedAdDisplay> {

    private AdLoader adLoader = new AdLoader();

    @Override
    public String getUnitName() {
        return unitName;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public void doLoad(@NonNull Context context, IAdLoadListener listener, String adScenes) {
        // The ad unit id is getUnitId(), the unit of the cloud config entry.
        adLoader.load(context, adScenes, getUnitId(), listener);
    }

    private class AdLoader {

        private void load(final Context context, String adScenes, final String adsId, @NonNull final IAdLoadListener listener) {
            // An empty unit id returns without any listener callback.
            if (TextUtils.isEmpty(adsId)) {
                return;
            }
            try {
                // A pending load for this unit is not repeated, and the listener hears nothing.
                if (RewardedAdStore.isLoading(adsId)) {
                    return;
                }
                // While the held ad remains, loads are skipped until the display's onRemove clears
                // the entry.
                if (RewardedAdStore.hasAd(adsId)) {
                    return;
                }
                // The random cache id ties the display to this holder, so removeMatching clears
                // only the holder from this load.
                final String cacheId = UUID.randomUUID().toString();
                // createHolder replaces any earlier holder for this unit, resetting its ad and
                // flags.
                final RewardedAdHolder holder = RewardedAdStore.createHolder(context, adsId);
                // The unit is marked loading before the request starts, so a doLoad call arriving
                // before the callback is skipped.
                RewardedAdStore.setLoading(adsId, true, System.currentTimeMillis());

                RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // The listener is notified inside createDisplay before the holder records
                        // the ad. Code run from onLoadSuccess therefore sees hasAd false and a
                        // null holder cache id.
                        createDisplay(context, adScenes, ad, cacheId, listener);
                        holder.setRewardedAd(ad);
                        holder.setAdCacheId(cacheId);
                        RewardedAdStore.setLoading(adsId, false, 0);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Clearing the flag lets the next doLoad retry at once; the holder stays,
                        // with no ad.
                        RewardedAdStore.setLoading(adsId, false, 0);
                        if (listener != null) {
                            listener.onLoadFailed(context, getUnitName(), getUnitId(), loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
                        }
                        AdInterstitialReport.report("rewarded_load_fail", getUnitId(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                };

                // Each load sends a new empty request.
                holder.load(context, adsId, new AdManagerAdRequest.Builder().build(), callback);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * A null ad returns without notifying the listener.
     */
    private void createDisplay(@NonNull Context context, String adScenes, RewardedAd rewardedAd, String cacheId, IAdLoadListener loadListener) {
        if (rewardedAd == null) {
            return;
        }
        RewardedAdDisplay display = new RewardedAdDisplay();
        // The display takes the unit, weight, cache type, platform id and show delay from this
        // provider's configuration.
        display.setAdObject(rewardedAd, getUnitId(), getUnitName(), getAdPlatformWeight());
        display.setPlatformCacheType(getPlatformCacheType());
        display.setAdCacheId(cacheId);
        display.setPlatformId(getAdPlatformId());
        display.setShowDelayTime(getShowDelayTime());

        if (loadListener != null) {
            loadListener.onLoadSuccess(context, display, getUnitName(), getAdPlatformWeight());
        }
    }
}
