/*
 * Holds one shared manager for AdMob interstitials. The private constructor passes its number to
 * the DiscourageManager base, and platformCreator gives the base an interstitial platform built
 * from each ad config entry.
 */
package com.telsavio.handler.PlusSamplesKeyboard;

import com.telsavio.telsavio.ad.manager.DiscourageManager;
import com.telsavio.telsavio.ad.platform.admob.interstitial.AdmobInterstitialAdObject;
import com.telsavio.telsavio.ad.platform.admob.interstitial.AdmobInterstitialPlatform;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;

/**
 * The primary interstitial source (common units): AdMob interstitials of scene type 100000.
 */
public class CommonInterstitialAdManager extends DiscourageManager<AdmobInterstitialAdObject> {
    /**
     * Built once when the class is initialised, so every call to NonceClosureSubfamily returns
     * this same object.
     */
    private static final CommonInterstitialAdManager INSTANCE = new CommonInterstitialAdManager();

    private CommonInterstitialAdManager() {
        super(100000);
    }

    public static CommonInterstitialAdManager NonceClosureSubfamily() {
        return INSTANCE;
    }

    @Override
    public BaseAdLoader platformCreator(AdCloudMeta adCloudMeta) {
        return platformCreator(new AdmobInterstitialPlatform() {
        }, adCloudMeta);
    }
}
