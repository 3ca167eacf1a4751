/*
 * Static entry points for ad setup. One starts the mobile ads SDK, one requests the ad cloud
 * config, and one checks the install referrer's source.
 */
package com.mellador.vpn.common.ad.helper;

import android.app.Application;
import android.content.Context;

import com.bribeza.base.auth.UserAttributeFilter;
import com.bribeza.networklibrary.common.util.InstallReferrerAttributionUtil;
import com.google.android.gms.ads.MobileAds;
import com.telsavio.telsavio.TelsavioAdSdk;
import com.telsavio.telsavio.ad.manager.GoogleMobileAdsConsentManager;
import com.telsavio.telsavio.cloud.AdConfigServerManager;

/** Starts the ad SDK and the app's ad handlers for a user who gets ads, and tells a Play-sourced user. */
public class WonderAdSdkHelper {
    public static void initSdk(Context context) {
        // Both the ad SDK's availability and the consent manager's permission must hold; otherwise
        // nothing is initialized.
        if (TelsavioAdSdk.isAdAvailable()
                && GoogleMobileAdsConsentManager.Companion.getInstance(context).getCanRequestAds()) {
            MobileAds.initialize(context);
        }
    }

    public static void initTelsavioAdHandler(Application application) {
        AdConfigServerManager.getInstance().getCloudConfigResponse();
    }

    public static boolean isUserGpSource() {
        // True when the Play referrer's utm source passes the user attribute filter.
        return UserAttributeFilter.INSTANCE.isGpUtm(InstallReferrerAttributionUtil.Companion.getGpReferrerUtmSource());
    }
}
