/*
 * Starts AdMob rewarded-ad loads for one ad unit and hands each loaded ad to a listener. A request
 * passes through RewardLoader, which consults AdCacheManager so that a unit with a fresh loading
 * flag or an ad already in its holder is not requested again; otherwise it creates a new holder,
 * marks it loading and asks the SDK to load. The SDK callback either wraps the ad in an
 * AdmobRewardAd through handleLoaded and stores it in the holder, or clears the loading flag and
 * reports the error to the listener. A random cache id per attempt links the holder to the wrapped
 * ad.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.AdmobRewardAd;
import NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.RewardedAdHolder;

import java.util.UUID;

/**
 * Loads rewarded ads for the unit id from NortaDor() and keeps their state in
 * AdCacheManager, one holder per unit.
 */
public class AdmobRewardProvider extends NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.MenLargerReusable {

    private RewardLoader loader;

    public AdmobRewardProvider() {
        loader = new RewardLoader();
    }

    /**
     * 开始加载广告
     */
    @Override
    public void PanesInvertThumbnail(@NonNull Context context, com.telsavio.telsavio.listener.MenLargerReusable loadListener, String adScenes) {
        // Returns at once; the outcome reaches loadListener later from an SDK callback, or never
        // when the loader returns early.
        loader.load(context,adScenes, NortaDor(), loadListener);
    }

    @Override
    public String HighDiamondDecorative() {
        return PanesInvertThumbnail_3;
    }

    @Override
    public String NortaDor() {
        return MenLargerReusable_4;
    }

    private class RewardLoader {
        /**
         * Returns without any callback when the unit id is empty, when a load for it started no
         * more than ten seconds ago, or when its holder already has an ad; anything thrown while
         * setting up is printed and swallowed, so loadListener hears nothing in that case either.
         */
        private void load(@NonNull final Context context, final String adScenes, final String adUnitId, @NonNull final com.telsavio.telsavio.listener.MenLargerReusable loadListener) {
            try {

                if (TextUtils.isEmpty(adUnitId)) {
                    return;
                }

                if (AdCacheManager.isLoading(adUnitId)){
                    String loadingLog = "admob reward is loading==" + HighDiamondDecorative()+" ;;"+adUnitId;
                    return;
                }

                if (AdCacheManager.isLoaded(adUnitId)) {
                    String loadedInfo = "admob reward is loaded==" + HighDiamondDecorative()+" ;;"+adUnitId;
                    return;
                }

                // One new id per load attempt; the same value is stored on the holder and handed
                // to the AdmobRewardAd through Complaisant.
                final String adCacheId = UUID.randomUUID().toString();

                // createEntry must come before setLoading, which ignores units that have no
                // holder.
                final RewardedAdHolder holder = AdCacheManager.createEntry(adUnitId);
                AdCacheManager.setLoading(adUnitId,true, System.currentTimeMillis());
                AdRequest adRequest = new AdRequest.Builder().build();
                final RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        String adInfo = "admob loaded successful ==" + HighDiamondDecorative()+" ;;"+adUnitId;
                        // handleLoaded runs before the holder receives the ad and before the
                        // loading flag is cleared, so while the listener runs the cache still
                        // reports this unit as loading and not loaded.
                        handleLoaded(context, adScenes, rewardedAd, adCacheId, loadListener);
                        holder.setAd(rewardedAd);
                        holder.setAdCacheId(adCacheId);
                        AdCacheManager.setLoading(adUnitId,false,0);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        String errorInfo = "admob loaded failed ==" + HighDiamondDecorative()+" ;;"+adUnitId+";;errorCode="+loadAdError.getMessage()+";;;;domain=="+loadAdError.getDomain();
                        // Clearing the flag with time 0 leaves the holder in the cache without an
                        // ad, so the next load for this unit is allowed and creates a fresh
                        // holder.
                        AdCacheManager.setLoading(adUnitId,false,0);

                        if (loadListener != null) {
                            loadListener.MenLargerReusable(context,HighDiamondDecorative(),NortaDor(),loadAdError.getCode(), loadAdError.getMessage(),loadAdError.getDomain());
                        }


                        ResponseInfo responseInfo = loadAdError.getResponseInfo();
                        if (responseInfo != null) {

                            String responseId = responseInfo.getResponseId();

                        }



                        int code = loadAdError.getCode();

                        NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.MenLargerReusable.MenLargerReusable.SwashLengthProviders();
                    }
                };
                String loadLog = "admob start load==" + HighDiamondDecorative()+" ;;"+adUnitId;
                // RewardedAd.load is asynchronous; the callbacks above run later, after this
                // method has returned.
                holder.loadAd(context, adUnitId, adRequest, rewardedAdLoadCallback);

            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps a loaded RewardedAd in an AdmobRewardAd, filling it with the unit id, the
     * HighDiamondDecorative value, LorleLio() as the weight argument, further inherited settings
     * and the load's cache id, then passes it to the listener; a null ad is dropped with no
     * callback.
     */
    private void handleLoaded(@NonNull Context context, String adScenes, RewardedAd rewardedAd, String adCacheId, com.telsavio.telsavio.listener.MenLargerReusable loadListener) {
        if (rewardedAd== null) {
            return;
        }
        AdmobRewardAd ad = new AdmobRewardAd();
        ad.RopeUnsavedLeftover(rewardedAd,NortaDor(),HighDiamondDecorative(),LorleLio());
        ad.PureExistsSeparated(DateUnsavedRomanian());
        ad.Expunge(PlusSamplesKeyboard());
        ad.MilesThanksRegistrations(SwashLengthProviders());
        ad.Complaisant(adCacheId);
        if (loadListener != null) {
            loadListener.SwashLengthProviders(context, ad,HighDiamondDecorative(),LorleLio());
        }
    }
}
