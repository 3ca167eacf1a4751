/*
 * Loads one rewarded ad per unit id through the Google Mobile Ads SDK and hands it, wrapped in a
 * RewardedAdAdapter, to a load listener. LoadTask.load skips the request while RewardedAdCache
 * reports a load in progress or an ad held. Otherwise it replaces the unit's entry, marks it
 * loading and starts the request. The callback then either delivers the adapter and records the ad
 * on the entry, or clears the flag and reports the error to the listener.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.UUID;

public class RewardedAdLoader extends NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.MenLargerReusable {


    /**
     * LoadTask has no fields, so all load state lives in RewardedAdCache.
     */
    private LoadTask loadTask = new LoadTask();

    @Override
    public String NortaDor() {
        return MenLargerReusable_4;
    }


    @Override
    public String HighDiamondDecorative() {
        return PanesInvertThumbnail_3;
    }



    @Override
    public void PanesInvertThumbnail(@NonNull Context context, com.telsavio.telsavio.listener.MenLargerReusable loadListener, String adScenes) {
        loadTask.load(context, adScenes, NortaDor(), loadListener);
    }


    private class LoadTask {
        private void load(final Context context, String adScenes, final String adId, @NonNull final com.telsavio.telsavio.listener.MenLargerReusable loadListener) {
            if (TextUtils.isEmpty(adId)) {
                return;
            }

            try {
                // Either case returns without calling the listener, so a repeat request within the
                // 10 s loading window or while an ad is held is dropped.
                if (RewardedAdCache.isLoading(adId)) {

                    String adLogMsg = "admob reward is loading==" + HighDiamondDecorative() +" ;;"+adId;


                    return;
                }

                if (RewardedAdCache.hasAd(adId)) {

                    String adLogMsg = "admob reward is loaded==" + HighDiamondDecorative()+" ;;"+adId;


                    return;
                }
                // A fresh id per attempt, stored on the entry and given to the adapter through
                // Complaisant.
                String adCacheId = UUID.randomUUID().toString();


                final RewardedAdEntry entry = RewardedAdCache.createEntry(context, adId);
                // Must follow createEntry, since setLoading ignores ids without an entry.
                RewardedAdCache.setLoading(adId, true,System.currentTimeMillis());
                RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {

                    //Gets called when an ad is loaded.
                    @Override
                    public void onAdLoaded(@NonNull final RewardedAd rewardedAd) {
                        String adLogMsg = "admob loaded successful ==" + HighDiamondDecorative() +" ;;"+adId;


                        //保存缓存
                        saveLoadedAd(context, adScenes, rewardedAd, adCacheId, loadListener);
                        entry.setRewardedAd(rewardedAd);
                        entry.setAdCacheId(adCacheId);
                        RewardedAdCache.setLoading(adId, false, 0);




                    }

                    //Gets called when an ad request failed
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        String adLogMsg = "admob loaded failed ==" + HighDiamondDecorative() +" ;;"+adId+";;errorCode="+adError.getMessage()+";;;;domain=="+adError.getDomain();

                        //结束加载状态
                        RewardedAdCache.setLoading(adId, false, 0);


                        //加载链路回调（回调加载数据）
                        if (loadListener != null) {
                            loadListener.MenLargerReusable(context, HighDiamondDecorative(), NortaDor(),
                                    adError.getCode(), adError.getMessage(), adError.getDomain());
                        }

                        adError.getCode();
                        NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.MenLargerReusable.MenLargerReusable.SwashLengthProviders();



                    }
                };

                String adLogMsg = "admob start load==" + HighDiamondDecorative() +" ;;"+adId;

                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                entry.load(context, adId, adRequest, adLoadCallback);
            } catch (Exception e) {
                // Failures here are only printed and the listener is not told; a loading flag set
                // before the failure keeps blocking loads until 10 s pass.
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }


    }




    /**
     * Does nothing for a null ad. RopeUnsavedLeftover also stamps the load time the adapter's
     * freshness check uses, and the setters pass the cache id and further loader values to the
     * adapter.
     */
    private void saveLoadedAd(@NonNull Context context, String adScenes, RewardedAd rewardedAd, String adCacheId, com.telsavio.telsavio.listener.MenLargerReusable loadListener) {
        if (rewardedAd == null) {
            return;
        }



        RewardedAdAdapter rewardedAdAdapter = new RewardedAdAdapter();
        rewardedAdAdapter.RopeUnsavedLeftover(rewardedAd, NortaDor(), HighDiamondDecorative(), LorleLio());
        rewardedAdAdapter.PureExistsSeparated(DateUnsavedRomanian());
        rewardedAdAdapter.Complaisant(adCacheId);
        rewardedAdAdapter.Expunge(PlusSamplesKeyboard());
        rewardedAdAdapter.MilesThanksRegistrations(SwashLengthProviders());

        if (loadListener != null) {
            loadListener.SwashLengthProviders(context, rewardedAdAdapter, HighDiamondDecorative(), LorleLio());
        }


    }



}
