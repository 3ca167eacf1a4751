/*
 * Wraps a loaded AdMob native ad, checks whether it is still fresh, and renders it into a caller's
 * container. IconsCursiveResolutions stores the ad with a new random UUID, its unit id, platform
 * type, queue weight and load time; MenWateryReversing compares that load time against the
 * configured age limit. RelayLinkageCaptures registers the listener in NativeAdRegistry and
 * inflates the given layout. populateAdView binds each ad asset to its view, hides views whose
 * asset is missing, and wires video callbacks that look the listener up again in the registry.
 * Sobriquet clears the static ad and listener fields and the registry entry for a unit id.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.TimerBeaconsSegmented;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.UUID;

public class DateUnsavedRomanian_2 extends NativeAdWrapper {

    public static NativeAd CopSurfaceDecomposed;
    public static com.telsavio.telsavio.listener.SwashLengthProviders_2 YearsUpdatePersonality;

    /**
     * Nulls both static fields and passes null as the listener for adUnitId to NativeAdRegistry.
     */
    public static void Sobriquet(String adUnitId) {
        CopSurfaceDecomposed = null;
        YearsUpdatePersonality = null;
        NativeAdRegistry.FeetRejectSubgroup(adUnitId, null);
    }

    @Override
    public boolean MenWateryReversing(Context context) {
        if (!super.MenWateryReversing(context)) {
            return false;
        }
        if (GrowDialogAlignment == null) {
            return false;
        }
        return System.currentTimeMillis() - PureFusionTranslations <= LorleLio.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.MenLargerReusable.HighDiamondDecorative()
                .NortaDor();
    }

    @Override
    public void MilesThanksRegistrations(Context context, String adScenes, com.telsavio.telsavio.listener.SwashLengthProviders_2 iAdShowListener) {
        // Delegates to the inherited FeedAdoptedCofactor; the scene string is not passed on.
        FeedAdoptedCofactor(context,iAdShowListener);
    }

    @Override
    public void IconsCursiveResolutions(NativeAd item, String adUnitId, String adPlatformType, int adLoopQueueWeight) {
        // Each stored ad gets a fresh random id, which later tags every reported event and
        // listener call for this ad.
        ReuseFlightConductor = UUID.randomUUID().toString();
        GrowDialogAlignment = item;
        FireMovingSuggestion = adUnitId;
        BleedSiblingEquestrian = adPlatformType;
        StakeScoringAscended = adLoopQueueWeight;
        PureFusionTranslations = System.currentTimeMillis();
    }

    @Override
    public void RelayLinkageCaptures(@NonNull Context context, String adScenes, ViewGroup adRootGroup, int adLayout, final com.telsavio.telsavio.listener.SwashLengthProviders_2 listener) {
        // The listener is registered in NativeAdRegistry under the key from SwashLengthProviders()
        // before inflation. The video callbacks later query the registry instead of holding this
        // listener directly.
        NativeAdRegistry.FeetRejectSubgroup(SwashLengthProviders(), listener);
        inflateNativeAd(GrowDialogAlignment, adRootGroup, adLayout,adScenes, listener);
    }

    @SuppressLint("ResourceType")
    private void inflateNativeAd(final NativeAd nativeAd, final ViewGroup container, @TimerBeaconsSegmented int adViewId, final String adScenes, final com.telsavio.telsavio.listener.SwashLengthProviders_2 listener) {
        // A zero or negative layout id counts as no layout, so the method returns without touching
        // the container or calling the listener.
        if (adViewId <= 0) {
            return;
        }
        try {
            // The layout is inflated without a parent so it is attached to the container only
            // after it is filled. The NativeAdView is either the root itself or a child with the
            // native_view_container id.
            final View v = LayoutInflater.from(container.getContext()).inflate(adViewId, null);
            NativeAdView adView = v instanceof NativeAdView ? (NativeAdView) v :
                    (NativeAdView) v.findViewById(LorleLio.FeetRejectSubgroup.MenLargerReusable.PanesInvertThumbnail_2.PlusSamplesKeyboard.native_view_container);
            populateAdView(nativeAd, adView);
            // Paid events are reported with the container's context, the scene and the ad's
            // response info.
            nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.SwashLengthProviders_2.PlusSamplesKeyboard("admob",container.getContext(), DateUnsavedRomanian_2.this.FireMovingSuggestion, adScenes, BleedSiblingEquestrian, ReuseFlightConductor, String.valueOf(LorleLio()), adValue, GrowDialogAlignment.getResponseInfo());
                }
            });
            EpochSisterCorrelation(container, v,adScenes,listener);
            // The container is cleared only after population has succeeded, so an exception
            // earlier leaves its old contents in place. Any Throwable, including one from the
            // listener call, is printed and swallowed.
            container.removeAllViews();
            container.addView(v);
            listener.DateUnsavedRomanian(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    private void populateAdView(NativeAd nativeAd, NativeAdView adView) throws Exception {
        // Each asset view is looked up by id in the ad layout and registered with the NativeAdView
        // before any content is set.
        adView.setHeadlineView(adView.findViewById(LorleLio.FeetRejectSubgroup.MenLargerReusable.PanesInvertThumbnail_2.PlusSamplesKeyboard.ad_headline));
        adView.setBodyView(adView.findViewById(LorleLio.FeetRejectSubgroup.MenLargerReusable.PanesInvertThumbnail_2.PlusSamplesKeyboard.ad_body));
        adView.setCallToActionView(adView.findViewById(LorleLio.FeetRejectSubgroup.MenLargerReusable.PanesInvertThumbnail_2.PlusSamplesKeyboard.ad_call_to_action));
        adView.setIconView(adView.findViewById(LorleLio.FeetRejectSubgroup.MenLargerReusable.PanesInvertThumbnail_2.PlusSamplesKeyboard.ad_app_icon));
        adView.setPriceView(adView.findViewById(LorleLio.FeetRejectSubgroup.MenLargerReusable.PanesInvertThumbnail_2.PlusSamplesKeyboard.ad_price));
        adView.setStarRatingView(adView.findViewById(LorleLio.FeetRejectSubgroup.MenLargerReusable.PanesInvertThumbnail_2.PlusSamplesKeyboard.ad_stars));
        adView.setAdvertiserView(adView.findViewById(LorleLio.FeetRejectSubgroup.MenLargerReusable.PanesInvertThumbnail_2.PlusSamplesKeyboard.ad_advertiser));
        adView.setStoreView(adView.findViewById(LorleLio.FeetRejectSubgroup.MenLargerReusable.PanesInvertThumbnail_2.PlusSamplesKeyboard.ad_store));
        MediaView mediaView = (MediaView) adView.findViewById(LorleLio.FeetRejectSubgroup.MenLargerReusable.PanesInvertThumbnail_2.PlusSamplesKeyboard.ad_media);
        adView.setMediaView(mediaView);
        // Media content is set through the registered view; FIT_XY then stretches images to fill
        // the media view without keeping their aspect ratio.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
        // A missing headline makes its view INVISIBLE so it keeps its space, while the other
        // missing assets below use GONE and collapse.
        if (nativeAd.getHeadline() == null) {
            adView.getHeadlineView().setVisibility(View.INVISIBLE);
        } else if (adView.getHeadlineView() != null) {
            adView.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // There is no hide branch here: without a call to action, the view keeps whatever
        // visibility and text the layout gave it.
        if (nativeAd.getCallToAction() != null) {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(nativeAd.getPrice())) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (TextUtils.isEmpty(nativeAd.getStore())) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // A rating of exactly 0 counts as no rating, so a 0.0 score hides the stars instead of
        // showing an empty bar.
        if (nativeAd.getStarRating() == null || nativeAd.getStarRating() == 0) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(nativeAd.getAdvertiser())) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        final MediaContent mediaContent = nativeAd.getMediaContent();
        // Video callbacks are installed only when the ad actually has video content.
        if (mediaContent != null && mediaContent.hasVideoContent()) {
            mediaContent.getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                    // Playback restarts as soon as the video ends, so the video loops. The
                    // listener is fetched from NativeAdRegistry by unit id at event time and is
                    // told of each end and each play.
                    mediaContent.getVideoController().play();
                    com.telsavio.telsavio.listener.SwashLengthProviders_2 listener = NativeAdRegistry.NortaDor(FireMovingSuggestion);
                    if (listener != null) {
                        listener.PanesInvertThumbnail();
                    }
                }

                @Override
                public void onVideoPlay() {
                    super.onVideoPlay();
                    com.telsavio.telsavio.listener.SwashLengthProviders_2 listener = NativeAdRegistry.NortaDor(FireMovingSuggestion);
                    if (listener != null) {
                        listener.SwashLengthProviders();
                    }
                }
            });
        }
        // Called last, after every asset view is assigned and filled, so the NativeAdView is bound
        // to the ad with its final views.
        adView.setNativeAd(nativeAd);
    }
}
