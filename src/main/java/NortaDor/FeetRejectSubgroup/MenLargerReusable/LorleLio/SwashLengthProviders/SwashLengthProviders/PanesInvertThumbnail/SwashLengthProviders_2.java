/*
 * Loads AdMob native ads for a placement and hands each loaded ad, wrapped in a holder object, to
 * a load listener. The public PanesInvertThumbnail entry point passes the placement from
 * NortaDor() and a fixed AdChoices value to one shared inner loader. That loader skips placements
 * that LorleLio_2 reports as loading or loaded, then builds an AdLoader and passes it and a new
 * AdRequest to the per-placement state object. A loaded ad goes through BiasUnlockParenthesis,
 * which tags it with a random cache id before calling the listener. Close, failure, click,
 * impression and open events go to an optional listener from LorleLio_2 and to every AdListener
 * registered for the placement.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.UUID;

public abstract class SwashLengthProviders_2  extends NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.MenLargerReusable {
    /**
     * One loader instance serves every call on this provider. Its context, scenes and listener
     * fields are overwritten on each call, so a pending load delivers its ad with the values of
     * the most recent call.
     */
    protected SwashLengthProviders_2.PanesInvertThumbnail HighDiamondDecorative =  new SwashLengthProviders_2.PanesInvertThumbnail();
    /**
     * Wraps a loaded native ad in a new holder, sets the holder's cache id to adCacheId, and
     * passes it to the listener with the values of HighDiamondDecorative() and LorleLio().
     */
    protected void BiasUnlockParenthesis(@NonNull Context context,
                                        String adScenes,
                                        final NativeAd ad,
                                        final String adCacheId,
                                        final com.telsavio.telsavio.listener.MenLargerReusable IAdLoadListener) {

        // A null ad ends here without any listener call, so the caller gets neither success nor
        // failure.
        if (ad == null) {
            return;
        }
        NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.PanesInvertThumbnail adObj = new NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.PanesInvertThumbnail();
        adObj.RopeUnsavedLeftover(ad,NortaDor(),HighDiamondDecorative(),LorleLio());

        adObj.PureExistsSeparated(DateUnsavedRomanian());
        adObj.Complaisant(adCacheId);
        adObj.Expunge(PlusSamplesKeyboard());
        adObj.MilesThanksRegistrations(SwashLengthProviders());

        // The listener is optional here; without it the holder is built and then dropped.
        if(IAdLoadListener != null){
            IAdLoadListener.SwashLengthProviders(context,adObj,HighDiamondDecorative(),LorleLio());
        }
    }

    /**
     * Returns before any result exists. The outcome reaches loadListener later, through
     * BiasUnlockParenthesis on success or onAdFailedToLoad on failure.
     */
    @Override
    public void PanesInvertThumbnail(@NonNull Context context, com.telsavio.telsavio.listener.MenLargerReusable loadListener,
                                     String adScenes) {
        // The placement comes from NortaDor() and the AdChoices setting is a fixed
        // value, so callers choose only the listener and the scenes.
        HighDiamondDecorative.LorleLio(context, NortaDor(), adScenes, loadListener,
                NortaDor.FeetRejectSubgroup.MenLargerReusable.SwashLengthProviders_2.NortaDor_4);
    }


    /**
     * admob 接口实现类
     */

    protected class PanesInvertThumbnail {
        /**
         * Read by the success callback when the ad arrives, not when the request is made.
         */
        private Context context;
        private String adScenes;
        private com.telsavio.telsavio.listener.MenLargerReusable listener;
        /**
         * Requests one native ad for adPlacement unless a load for it is in progress or an ad for
         * it is already held.
         */
        protected void LorleLio(@NonNull final Context context, final String adPlacement,  String adScenes,
                            @NonNull final com.telsavio.telsavio.listener.MenLargerReusable loadListener,int adChoiceSwitch) {
            try {

                // Context and scenes are stored before the placement check, so a call with an
                // empty placement still replaces them.
                this.context = context;
                this.adScenes = adScenes;
                // Each request gets a fresh id, which becomes both the holder's cache id and the
                // id recorded on the load state.
                final String uuid = UUID.randomUUID().toString();
                // A null or empty placement returns without calling the listener. The listener
                // field then keeps the previous call's value.
                if (TextUtils.isEmpty(adPlacement)){
                    return;
                }
                this.listener = loadListener;
                // The listener was already replaced above, so a duplicate call made while a load
                // is running redirects that load's result to the newer listener.
                if(LorleLio_2.PlusSamplesKeyboard(adPlacement)){
                    final String logInfo = "admob is loading=="+HighDiamondDecorative()+" ;;" + adPlacement;
                    return;
                }
                // A placement that already holds an ad returns without any callback.
                if(LorleLio_2.DateUnsavedRomanian(adPlacement)){
                    final String logInfo = "admob is loaded=="+HighDiamondDecorative()+" ;;" + adPlacement;
                    return;
                }

                AdLoader.Builder builder = new AdLoader.Builder(context, adPlacement);
                // video starts with sound only for these three styles
                final boolean isMuteVideoSound =  !(SwashLengthProviders() == 100011
                        || SwashLengthProviders() == 200011
                        || SwashLengthProviders() == 700001);
                // For example, a value of 200011 gives setStartMuted(false), while any other
                // value, such as 100012, starts the video muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(isMuteVideoSound)
                        .build();
                // adChoiceSwitch is passed straight through as the AdChoices placement, and
                // multiple images are requested for each ad.
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(adChoiceSwitch).setRequestMultipleImages(true).build();
                builder.withNativeAdOptions(adOptions);
                // The state object is looked up once and captured by the callbacks, so later
                // events for this request use the same object.
                final MenLargerReusable loadState = LorleLio_2.CoderSortedColleague(adPlacement);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd ad) {
                        // The holder is built and reported first. Only after that are the cache id
                        // and the ad recorded on the load state.
                        BiasUnlockParenthesis(PanesInvertThumbnail.this.context,PanesInvertThumbnail.this.adScenes,ad,uuid, PanesInvertThumbnail.this.listener);
                        loadState.CoderSortedColleague(uuid);
                        loadState.PlusSamplesKeyboard(ad);
                        String logInfo = "admob load successful==;;"+HighDiamondDecorative()+" ;;" + NortaDor();
                    }
                });
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        String logInfo = "admob onAdClosed=="+HighDiamondDecorative()+" ;;" + adPlacement;
                        // The optional listener gets the holder class's MsStylizeSubscript
                        // constant with HighDiamondDecorative() and NortaDor().
                        com.telsavio.telsavio.listener.SwashLengthProviders_2 adListener = LorleLio_2.NortaDor(NortaDor());
                        if(adListener != null){
                            adListener.CoderSortedColleague(NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.PanesInvertThumbnail.MsStylizeSubscript,HighDiamondDecorative(),NortaDor());
                        }
                        // After the optional listener, each AdListener registered under NortaDor()
                        // receives the event, in the order the map yields its values.
                        for( AdListener l : LorleLio_2.LorleLio(NortaDor()) .values()){
                            l.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        String logInfo = "admob load error=="+loadAdError.getMessage()+";;"+HighDiamondDecorative()+" ;;" + adPlacement;
                        // Code, message and domain of the error are forwarded. The listener is
                        // declared non-null but is still checked.
                        if(loadListener !=null){
                            loadListener.MenLargerReusable(context,HighDiamondDecorative(),NortaDor(), loadAdError.getCode(),loadAdError.getMessage(),loadAdError.getDomain());
                        }
                        if(loadAdError.getResponseInfo()!=null){
                            loadAdError.getResponseInfo().getResponseId();
                        }

                        for( AdListener l : LorleLio_2.LorleLio(NortaDor()) .values()){
                            l.onAdFailedToLoad(loadAdError);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        String logInfo = "admob onAdClicked=="+HighDiamondDecorative()+" ;;" + adPlacement;
                        if(TextUtils.isEmpty(adScenes)){

                        }

                        // Clicks go to the same optional listener as closes, through a different
                        // method and with an extra argument of 0.
                        com.telsavio.telsavio.listener.SwashLengthProviders_2 adListener = LorleLio_2.NortaDor(NortaDor());
                        if(adListener != null){
                            adListener.NortaDor(NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.PanesInvertThumbnail.MsStylizeSubscript,HighDiamondDecorative(),NortaDor(),0);
                        }

                        for( AdListener l : LorleLio_2.LorleLio(NortaDor()) .values()){
                            l.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        String logInfo = "admob onAdImpression=="+HighDiamondDecorative()+" ;;" + adPlacement;
                        if(TextUtils.isEmpty(adScenes)){

                        }

                        for( AdListener l : LorleLio_2.LorleLio(NortaDor()) .values()){
                            l.onAdImpression();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        String logInfo = "admob onAdOpened=="+HighDiamondDecorative()+" ;;" + adPlacement;
                        for( AdListener l : LorleLio_2.LorleLio(NortaDor()) .values()){
                            l.onAdOpened();
                        }
                    }


                });

                // The built AdLoader and a new AdRequest are handed to the load state object
                // rather than used here.
                loadState.DateUnsavedRomanian(builder.build());
                loadState.NortaDor( new AdRequest.Builder().build());
                String logInfo = "admob start load=="+ HighDiamondDecorative()+" ;;" + adPlacement;

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Private, so only the enclosing provider creates the shared instance.
         */
        private PanesInvertThumbnail() {}
    }


}
