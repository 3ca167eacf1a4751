/*
 * Loads native ads through the Google Mobile Ads SDK for the placement id that NortaDor() returns,
 * and hands each loaded ad to a listener wrapped in a NativeAdWrapper. PanesInvertThumbnail
 * delegates to the inner NativeAdLoader. The loader skips the request when NativeAdRegistry
 * reports the placement is already loading or already holds a loaded ad. Otherwise it builds an
 * AdLoader and gives it, with a fresh AdRequest, to the placement's NativeAdLoadState from the
 * registry. The loader keeps the latest context, scene and listener in fields that the success
 * callback reads. Click, close, failure, impression and open events are forwarded to every
 * AdListener the registry holds for the placement.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.SwashLengthProviders_2;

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

public abstract class NativeAdProvider
        extends LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.MenLargerReusable {

    /**
     * One loader per provider instance, so its context, scene and listener fields are shared by
     * every load this provider starts.
     */
    protected NativeAdLoader nativeAdLoader = new NativeAdLoader();

    /**
     * Notify that the Native Ad has been loaded successfully
     */
    protected void notifyAdLoaded(@NonNull final Context context, String adScene,
                                  final NativeAd nativeAd, final String adObjId,
                                  final com.telsavio.telsavio.listener.MenLargerReusable iAdLoadListener) {
        // A null ad ends the call with no listener callback and no wrapper built.
        if (nativeAd == null) {
            return;
        }
        // The wrapper gets the ad, placement id and provider values, plus adObjId, the same id the
        // load callback then records in the placement's state holder.
        NativeAdWrapper nativeAdWrapper = new NativeAdWrapper();
        nativeAdWrapper.IconsCursiveResolutions(nativeAd, NortaDor(),
                HighDiamondDecorative(), LorleLio());
        nativeAdWrapper.RopeUnsavedLeftover(DateUnsavedRomanian());
        nativeAdWrapper.BiasUnlockParenthesis(adObjId);
        nativeAdWrapper.LeapWebsiteValidating(PlusSamplesKeyboard());
        nativeAdWrapper.NonceClosureSubfamily(SwashLengthProviders());
        // With a null listener the wrapper is built but never delivered.
        if (iAdLoadListener != null) {
            iAdLoadListener.SwashLengthProviders(context, nativeAdWrapper, HighDiamondDecorative(),
                    LorleLio());
        }
    }

    /**
     * Loads the placement from NortaDor() with a fixed AdChoices placement constant.
     */
    @Override
    public void PanesInvertThumbnail(@NonNull final Context context,
                                     final com.telsavio.telsavio.listener.MenLargerReusable loadListener, String adScene) {
        // Every load uses NortaDor() as the placement id and the constant
        // SwashLengthProviders_2.NortaDor as the AdChoices placement; adScene is passed through
        // unchanged.
        nativeAdLoader.loadNativeAd(context, NortaDor(), adScene, loadListener,
                SwashLengthProviders_2.NortaDor);
    }

    protected class NativeAdLoader {

        /**
         * Overwritten by each loadNativeAd call and read by the success callback through
         * NativeAdLoader.this, so an ad reports to the most recent caller's listener, not
         * necessarily the one that started the request.
         */
        private com.telsavio.telsavio.listener.MenLargerReusable loadListener;

        private Context context;

        private String adScenes;

        private NativeAdLoader() {}

        protected void loadNativeAd(@NonNull final Context context, final String adPlacementId, String adScenes,
                                    @NonNull final com.telsavio.telsavio.listener.MenLargerReusable loadListener, int adChoicesPlacement) {

            try {
                // Context and scene are stored before any early return, but the listener only
                // after the empty-id check, so a call with an empty placement id leaves the
                // previous listener in place.
                this.context = context;
                this.adScenes = adScenes;
                // A new random id per call; it tags the wrapper and is stored in the state holder
                // when the ad arrives.
                final String adObjId = UUID.randomUUID().toString();
                if (TextUtils.isEmpty(adPlacementId)) {
                    return;
                }
                this.loadListener = loadListener;
                // While a load is in progress nothing new is requested, yet the listener was
                // already replaced above, so the pending request's success goes to this newer
                // caller.
                if (NativeAdRegistry.PlusSamplesKeyboard(adPlacementId)) {
                    String string = "admob is loading==" + HighDiamondDecorative() + " ;;" + adPlacementId;
                    return;
                }
                // 如果已经有一个载入完毕的广告在缓存队列中,则直接返回，不继续载入
                if (NativeAdRegistry.DateUnsavedRomanian(adPlacementId)) {
                    String string = "admob is loaded==" + HighDiamondDecorative() + " ;;"
                            + adPlacementId;
                    // No listener callback is made when an ad is already cached.
                    return;
                }

                AdLoader.Builder builder = new AdLoader.Builder(context, adPlacementId);

                // Video starts muted unless SwashLengthProviders() returns 100011, 200011 or
                // 700001; for example a value of 200011 gives adStartMuted false.
                boolean adStartMuted = SwashLengthProviders() != 100011 && SwashLengthProviders() != 200011
                        && SwashLengthProviders() != 700001;

                // 控制视频在native广告中的行为(静音)
                VideoOptions videoOptions =
                        new VideoOptions.Builder().setStartMuted(adStartMuted).build();

                // setRequestMultipleImages(true) asks the SDK for all of the ad's images instead
                // of only the first.
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions).setAdChoicesPlacement(adChoicesPlacement)
                        .setRequestMultipleImages(true).build();
                builder.withNativeAdOptions(adOptions);
                // Fetched once before the callbacks are registered, so both the success callback
                // and the final hand-off below write into this placement's holder.
                final NativeAdLoadState cacheHolder = NativeAdRegistry.CoderSortedColleague(adPlacementId);

                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // 返回载入的广告
                        notifyAdLoaded(NativeAdLoader.this.context, NativeAdLoader.this.adScenes, nativeAd,
                                adObjId, NativeAdLoader.this.loadListener);

                        // The id and ad are stored only after the listener has been notified, so
                        // during that callback the holder does not yet contain this ad.
                        cacheHolder.CoderSortedColleague(adObjId);
                        cacheHolder.PlusSamplesKeyboard(nativeAd);
                        String string = "admob load successful==;;" + HighDiamondDecorative() + " ;;" + NortaDor();
                    }
                });

                builder.withAdListener(new AdListener() {

                    // Ad clicks
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        String string = "admob onAdClicked==" + HighDiamondDecorative() + " ;;"
                                + adPlacementId;
                        // The registry lookups here use NortaDor(), not the captured
                        // adPlacementId; they match when the load came through
                        // PanesInvertThumbnail.
                        com.telsavio.telsavio.listener.SwashLengthProviders_2 appChannelListener = NativeAdRegistry.NortaDor(NortaDor());
                        if (appChannelListener != null) {
                            appChannelListener.NortaDor(((NativeAdWrapper) null).YesMonitorBaselines,
                                    HighDiamondDecorative(), NortaDor(), 0);
                        }
                        // Forwarded after the channel listener, to every AdListener registered for
                        // the placement.
                        for (AdListener adListener : NativeAdRegistry.LorleLio(NortaDor()).values()) {
                            adListener.onAdClicked();
                        }
                    }

                    // 广告被关闭时调用
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        String string = "admob onAdClosed==" + HighDiamondDecorative() + " ;;"
                                + adPlacementId;
                        com.telsavio.telsavio.listener.SwashLengthProviders_2 appChannelListener = NativeAdRegistry.NortaDor(NortaDor());
                        if (appChannelListener != null) {
                            appChannelListener.CoderSortedColleague(((NativeAdWrapper) null).YesMonitorBaselines,
                                    HighDiamondDecorative(), NortaDor());
                        }
                        for (AdListener adListener : NativeAdRegistry.LorleLio(NortaDor()).values()) {
                            adListener.onAdClosed();
                        }
                    }

                    // 载入异常
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        String string = "admob load error==" + loadAdError.getMessage() + ";;"
                                + HighDiamondDecorative() + " ;;" + adPlacementId;
                        // Unlike the success path, this uses the listener and context passed to
                        // this call, not the fields a later call may have replaced.
                        if (loadListener != null) {
                            loadListener.MenLargerReusable(context, HighDiamondDecorative(),
                                    NortaDor(), loadAdError.getCode(), loadAdError.getMessage(),
                                    loadAdError.getDomain());
                        }

                        if (loadAdError.getResponseInfo() != null) {
                            loadAdError.getResponseInfo().getResponseId();
                        }
                        for (AdListener adListener : NativeAdRegistry.LorleLio(NortaDor()).values()) {
                            adListener.onAdFailedToLoad(loadAdError);
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        String string = "admob onAdImpression==" + HighDiamondDecorative() + " ;;"
                                + adPlacementId;
                        for (AdListener adListener : NativeAdRegistry.LorleLio(NortaDor()).values()) {
                            adListener.onAdImpression();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        String string = "admob onAdOpened==" + HighDiamondDecorative() + " ;;"
                                + adPlacementId;
                        for (AdListener adListener : NativeAdRegistry.LorleLio(NortaDor()).values()) {
                            adListener.onAdOpened();
                        }
                    }
                });
                // The AdLoader and a fresh AdRequest are handed to the placement's holder; no
                // request is issued directly in this method.
                cacheHolder.DateUnsavedRomanian(builder.build());
                cacheHolder.NortaDor(new AdRequest.Builder().build());

                String string = "admob start load==" + HighDiamondDecorative() + " ;;" + adPlacementId;

            } catch (Throwable throwable) {
                // Any Throwable, including an SDK builder error, is printed and swallowed, so the
                // caller gets no failure callback for it.
                throwable.printStackTrace();
            }
        }
    }

}
