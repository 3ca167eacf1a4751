package com.telsavio.telsavio;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.telsavio.telsavio.ad.manager.GoogleMobileAdsConsentManager;

/**
 * The ad library's switch: ads load and show only while it is on (it goes off for VIP or limited
 * users and after misclicks). initUMP gathers consent, then starts the ad SDK.
 */
public class TelsavioAdSdk {
    private static volatile boolean sAdAvailable = true;
    /** Set, the bundled ad config is read instead of the saved cloud copy. */
    public static boolean useDefaultConfig;

    public static boolean isAdAvailable() {
        return sAdAvailable;
    }

    public static void setAdAvailable(boolean available) {
        sAdAvailable = available;
    }

    public static void initUMP(Activity activity, String testDeviceHashedId,
                               GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
        GoogleMobileAdsConsentManager manager = GoogleMobileAdsConsentManager.Companion.getInstance(activity);
        manager.gatherConsent(activity, error -> {
            if (manager.getCanRequestAds()) MobileAds.initialize(activity.getApplicationContext());
            if (listener != null) listener.consentGatheringComplete(error);
        });
    }
}
