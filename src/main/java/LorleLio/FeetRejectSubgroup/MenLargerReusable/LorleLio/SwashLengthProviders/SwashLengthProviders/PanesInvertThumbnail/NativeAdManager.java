/*
 * Requests native ads through the Google Mobile Ads AdLoader and hands each loaded ad to a load
 * listener, wrapped in DateUnsavedRomanian_2. PanesInvertThumbnail forwards to the inner
 * AdLoaderHelper. The helper skips a unit that AdCacheManager reports as loading or loaded,
 * creates a fresh load state, and attaches a success callback and an AdListener. That AdListener
 * sends close, click and impression events to the unit's show listener. It sends every event to
 * the extra listeners that AdCacheManager holds under NortaDor().
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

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
import com.telsavio.telsavio.listener.SwashLengthProviders_2;

import java.util.Map;
import java.util.UUID;

public class NativeAdManager extends LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.MenLargerReusable<DateUnsavedRomanian_2> {


    /**
     * One helper per manager; each loadAd call overwrites its context, scene and listener fields.
     */
    protected AdLoaderHelper loaderHelper = new AdLoaderHelper();
    /**
     * Replaced by the one-argument constructor and put into NativeAdOptions on every load.
     */
    private int adChoicesPlacement = LorleLio.FeetRejectSubgroup.MenLargerReusable.SwashLengthProviders_2.NortaDor;

    public NativeAdManager() {
    }

    public NativeAdManager(int adChoicesPlacement) {
        this.adChoicesPlacement = adChoicesPlacement;
    }


    /**
     * With a null ad it returns without calling the listener. Otherwise it copies the ad, the
     * manager's current values and the request's cache id into a new wrapper and passes that on.
     */
    protected void IconsCursiveResolutions(@NonNull final Context context, final String adScenes, final NativeAd nativeAd, final String adCacheId, com.telsavio.telsavio.listener.MenLargerReusable adLoadListener) {
        if (nativeAd == null) return;
        DateUnsavedRomanian_2 ads = new DateUnsavedRomanian_2();
        ads.IconsCursiveResolutions(nativeAd, NortaDor(), HighDiamondDecorative(), LorleLio());
        ads.RopeUnsavedLeftover(DateUnsavedRomanian());
        ads.BiasUnlockParenthesis(adCacheId);
        ads.LeapWebsiteValidating(PlusSamplesKeyboard());
        ads.NonceClosureSubfamily(SwashLengthProviders());
        if (adLoadListener != null) {
            adLoadListener.SwashLengthProviders(context, ads, HighDiamondDecorative(), LorleLio());
        }
    }

    /**
     * Holds the latest request's context, scene and listener, which the success callback reads
     * when the SDK delivers the ad.
     */
    protected class AdLoaderHelper {
        private com.telsavio.telsavio.listener.MenLargerReusable loadListener;
        private Context context;
        private String adScenes;

        protected void loadAd(@NonNull final Context context, final String adUnitId, final String adScenes, @NonNull final com.telsavio.telsavio.listener.MenLargerReusable loadListener) {
            try {
                this.context = context;
                this.adScenes = adScenes;
                // Each call gets a new random id that tags its ad and its state; the id is made
                // even if the call then returns early.
                final String adCacheId = UUID.randomUUID().toString();
                // An empty unit id returns here, after context and scene were already overwritten
                // but before the listener is.
                if (TextUtils.isEmpty(adUnitId)) return;
                this.loadListener = loadListener;
                // Both checks read the state left by the last createLoadState for this unit; if it
                // reports loading or loaded, the call returns with no request and no listener
                // callback.
                if (AdCacheManager.isLoading(adUnitId)) {
                    String logMessage = "admob is loading==" + HighDiamondDecorative() + " ;;" + adUnitId;
                    return;
                }
                if (AdCacheManager.isLoaded(adUnitId)) {
                    String logMessage = "admob is loaded==" + HighDiamondDecorative() + " ;;" + adUnitId;
                    return;
                }
                AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
                // Get the video options.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                // Video starts with sound on, multiple images are requested, and the manager's
                // AdChoices placement is applied.
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(adChoicesPlacement)
                        .setRequestMultipleImages(true).setMediaAspectRatio(3)
                        .build();
                builder.withNativeAdOptions(adOptions);
                // Made before the callbacks, so both callbacks capture this exact state object.
                final NativeAdLoadState state = AdCacheManager.createLoadState(adUnitId);

                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // Reads the helper's fields when the ad arrives, so a newer loadAd call in
                        // the meantime supplies its own context, scene and listener. The listener
                        // runs before the cache id and ad are recorded on the state.
                        IconsCursiveResolutions(AdLoaderHelper.this.context, AdLoaderHelper.this.adScenes, nativeAd, adCacheId, AdLoaderHelper.this.loadListener);
                        state.CoderSortedColleague(adCacheId);
                        state.PlusSamplesKeyboard(nativeAd);
                        String logMessage = "admob load successful==;;" + HighDiamondDecorative() + " ;;" + NortaDor();
                    }
                });
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        String logMessage = "admob onAdClosed==" + HighDiamondDecorative() + " ;;" + adUnitId;
                        // Listener lookups use NortaDor(), not adUnitId; through
                        // PanesInvertThumbnail the two are the same value.
                        SwashLengthProviders_2 providerListener = AdCacheManager.getProviderListener(NortaDor());
                        if (providerListener != null) {
                            providerListener.CoderSortedColleague(NativeAdWrapper.YesMonitorBaselines, HighDiamondDecorative(), NortaDor());
                        }
                        // The extra listeners get the event after the show listener, in HashMap
                        // order.
                        Map<String, AdListener> adListeners = AdCacheManager.getAdListeners(NortaDor());
                        for (AdListener item : adListeners.values()) {
                            item.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        String logMessage = "admob load error==" + loadAdError.getMessage()
                                + ";;" + HighDiamondDecorative() + " ;;" + adUnitId;
                        // Here context and loadListener are this call's own parameters, which hide
                        // the helper's fields, unlike in the success callback; the error's code,
                        // message and domain are passed on.
                        if (loadListener != null) {
                            loadListener.MenLargerReusable(context,
                                    HighDiamondDecorative(),
                                    NortaDor(), loadAdError.getCode(),
                                    loadAdError.getMessage(),
                                    loadAdError.getDomain());
                        }
                        if (loadAdError.getResponseInfo() != null) {
                            loadAdError.getResponseInfo().getResponseId();
                        }

                        Map<String, AdListener> adListeners = AdCacheManager.getAdListeners(NortaDor());
                        for (AdListener item : adListeners.values()) {
                            item.onAdFailedToLoad(loadAdError);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        String logMessage = "admob onAdClicked==" + HighDiamondDecorative() + " ;;" + adUnitId;
                        // Code to be executed when the user clicks on an ad.
                        SwashLengthProviders_2 providerListener = AdCacheManager.getProviderListener(NortaDor());
                        if (providerListener != null) {
                            providerListener.NortaDor(NativeAdWrapper.YesMonitorBaselines, HighDiamondDecorative(), NortaDor(), 0);
                        }
                        Map<String, AdListener> adListeners = AdCacheManager.getAdListeners(NortaDor());
                        for (AdListener item : adListeners.values()) {
                            item.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        String logMessage = "admob onAdImpression==" + HighDiamondDecorative() + " ;;" + adUnitId;
                        // Code to be executed when an impression is recorded
                        // for an ad.
                        SwashLengthProviders_2 providerListener = AdCacheManager.getProviderListener(NortaDor());
                        if (providerListener != null) {
                            providerListener.MenLargerReusable(NativeAdWrapper.YesMonitorBaselines, HighDiamondDecorative(), NortaDor());
                        }


                        Map<String, AdListener> adListeners = AdCacheManager.getAdListeners(NortaDor());
                        for (AdListener item : adListeners.values()) {
                            item.onAdImpression();
                        }
                    }

                    // Opening an overlay reaches only the extra listeners; no show listener is
                    // called.
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        String logMessage = "admob onAdOpened==" + HighDiamondDecorative() + " ;;" + adUnitId;
                        // Code to be executed when an ad opens an overlay that
                        // covers the screen.
                        Map<String, AdListener> adListeners = AdCacheManager.getAdListeners(NortaDor());
                        for (AdListener item : adListeners.values()) {
                            item.onAdOpened();
                        }
                    }
                };
                builder.withAdListener(adListener);
                // This method never calls the AdLoader itself; the loader goes to the state first
                // and the request after it.
                state.DateUnsavedRomanian(builder.build());
                AdRequest adRequest = new AdRequest.Builder().build();


                state.NortaDor(adRequest);

                String logMessage = "admob start load==" + HighDiamondDecorative() + " ;;" + adUnitId;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All calls on one manager share a single helper, so overlapping loads share its fields.
     */
    @Override
    public void PanesInvertThumbnail(@NonNull Context context, com.telsavio.telsavio.listener.MenLargerReusable adLoadListener, String adScenes) {
        // NortaDor() is passed as the ad unit id for the load.
        loaderHelper.loadAd(context, NortaDor(), adScenes, adLoadListener);
    }
}
