/*
 * Wraps a loaded AdMob interstitial so the shared ad base class can check it, show it and cache
 * it. IconsCursiveResolutions records the ad with its unit id, platform type, queue weight and
 * load time. MenWateryReversing then treats the ad as usable only while that load time is within
 * the configured age limit. MilesThanksRegistrations shows the ad from an Activity and reports
 * each click, dismissal, show failure, show and paid event with the tag "admob". It forwards the
 * first four of those events to the listener. SaltTouchesBindings hands the ad to a shared cache
 * unless the caller asks to skip caching.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

public class SwashLengthProviders_2 extends com.telsavio.telsavio.ad.bean.MenLargerReusable<com.telsavio.telsavio.listener.SwashLengthProviders_2, InterstitialAd> {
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
    public void MilesThanksRegistrations(Context context, String adScenes, com.telsavio.telsavio.listener.SwashLengthProviders_2 listener) {
        // Interstitials can only be shown from an Activity, so any other context type is rejected
        // with a ClassCastException rather than ignored.
        if (context instanceof Activity) {
            showAd((Activity) context, adScenes, listener);
        } else {
            throw new ClassCastException("Ad show must use activity context");
        }
    }

    @Override
    public void IconsCursiveResolutions(InterstitialAd item, String adUnitId, String adPlatformType, int adLoopQueueWeight) {
        FireMovingSuggestion = adUnitId;
        BleedSiblingEquestrian = adPlatformType;
        StakeScoringAscended = adLoopQueueWeight;
        PureFusionTranslations = System.currentTimeMillis();
        GrowDialogAlignment = item;
    }

    private void showAd(Activity activity, String adScenes, final com.telsavio.telsavio.listener.SwashLengthProviders_2 listener) {
        // A null activity fails at once, while a missing ad returns silently without any listener
        // callback.
        Objects.requireNonNull(activity);
        if (GrowDialogAlignment == null) {
            return;
        }
        // Callbacks are attached on every show, replacing any earlier set, and they capture this
        // call's activity, scene and listener. Each callback reports to the event tracker first
        // and only then notifies the listener, if one was given.
        GrowDialogAlignment.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.PanesInvertThumbnail_2.MenLargerReusable("admob",activity.getApplicationContext(), FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor, String.valueOf(LorleLio()), adScenes);
                if(listener!=null){
                    listener.LorleLio(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.PanesInvertThumbnail_2.SwashLengthProviders("admob",activity.getApplicationContext(), FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor, PanesInvertThumbnail(), String.valueOf(LorleLio()), adScenes);
                if(listener!=null){
                    listener.CoderSortedColleague(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.PanesInvertThumbnail_2.HighDiamondDecorative("admob",activity.getApplicationContext(), FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor, String.valueOf(LorleLio()), adScenes,adError.getCode(),adError.getMessage());
                if(listener!=null){
                    listener.PlusSamplesKeyboard(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion, adError.getCode(),adError.getMessage());
                }
            }

            @Override
            public void onAdImpression() {
                // Impressions are neither reported nor forwarded to the listener.
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.PanesInvertThumbnail_2.LoopSlidingHeadline("admob",activity.getApplicationContext(), FireMovingSuggestion, BleedSiblingEquestrian, ReuseFlightConductor, PanesInvertThumbnail(), String.valueOf(LorleLio()), adScenes);
                if(listener!=null){
                    listener.DateUnsavedRomanian(ReuseFlightConductor, BleedSiblingEquestrian, FireMovingSuggestion);
                }
            }
        });
        // Paid events carry the ad's revenue value and response info to the revenue reporter; the
        // listener is not told about them.
        GrowDialogAlignment.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.SwashLengthProviders_2.CoderSortedColleague("admob",activity.getApplicationContext(), FireMovingSuggestion, adScenes, BleedSiblingEquestrian, ReuseFlightConductor, String.valueOf(LorleLio()), adValue, GrowDialogAlignment.getResponseInfo());
            }
        });
        // Anything thrown by show, Errors included, is printed and swallowed, so the caller gets
        // no exception and the listener gets no callback from this path.
        try {
            GrowDialogAlignment.show(activity);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void SaltTouchesBindings(Context context, boolean avoidCache) {
        // Runs before the cache step whatever the value of avoidCache.
        MenLargerReusable.NortaDor(SwashLengthProviders(), ReuseFlightConductor);
        // With avoidCache false and an ad present, this object is wrapped in a LorleLio_2 item and
        // passed to the shared cache instance; in every other case nothing is cached.
        if (!avoidCache) {
            if (GrowDialogAlignment != null) {
                LorleLio_2 cacheItem = new LorleLio_2();
                cacheItem.QuoteSpokenEstonian(this);
                LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.PanesInvertThumbnail.LorleLio_2.SwashLengthProviders().MenLargerReusable(context, cacheItem);
            }
        }
    }
}
