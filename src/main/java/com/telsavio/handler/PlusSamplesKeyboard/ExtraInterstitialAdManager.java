/*
 * Holds one shared manager for AdMob interstitials, keyed by the number its private constructor
 * passes to the DiscourageManager base. platformCreator turns each ad config entry into a loader
 * through an interstitial platform.
 */
package com.telsavio.handler.PlusSamplesKeyboard;

import com.telsavio.telsavio.ad.manager.DiscourageManager;
import com.telsavio.telsavio.ad.platform.admob.interstitial.AdmobInterstitialAdObject;
import com.telsavio.telsavio.ad.platform.admob.interstitial.AdmobInterstitialPlatform;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;

/**
 * The cached interstitial source (extra units): AdMob interstitials of scene type 200000.
 */
public class ExtraInterstitialAdManager extends DiscourageManager<AdmobInterstitialAdObject> {
    private static final ExtraInterstitialAdManager INSTANCE = new ExtraInterstitialAdManager();

    /**
     * Private so that INSTANCE, returned by SpineProductIcelandic, stays the only object of this
     * class.
     */
    private ExtraInterstitialAdManager() {
        super(200000);
    }

    public static ExtraInterstitialAdManager SpineProductIcelandic() {
        return INSTANCE;
    }

    @Override
    public BaseAdLoader platformCreator(AdCloudMeta adCloudMeta) {
        return platformCreator(new AdmobInterstitialPlatform() {
        }, adCloudMeta);
    }
}
