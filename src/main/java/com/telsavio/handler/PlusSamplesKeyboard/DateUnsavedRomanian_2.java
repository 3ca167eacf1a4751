/*
 * Holds one shared manager for AdMob interstitials. It differs from the other interstitial
 * managers only in the number its private constructor passes to the DiscourageManager base.
 */
package com.telsavio.handler.PlusSamplesKeyboard;

import com.telsavio.telsavio.ad.manager.DiscourageManager;
import com.telsavio.telsavio.ad.platform.admob.interstitial.AdmobInterstitialAdObject;
import com.telsavio.telsavio.ad.platform.admob.interstitial.AdmobInterstitialPlatform;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;

/**
 * The mediated interstitial source (no units of its own in the ad config): AdMob interstitials of scene type 0.
 */
public class DateUnsavedRomanian_2 extends DiscourageManager<AdmobInterstitialAdObject> {
    private static final DateUnsavedRomanian_2 INSTANCE = new DateUnsavedRomanian_2();

    private DateUnsavedRomanian_2() {
        super(0);
    }

    public static DateUnsavedRomanian_2 RopeUnsavedLeftover() {
        return INSTANCE;
    }

    @Override
    public BaseAdLoader platformCreator(AdCloudMeta adCloudMeta) {
        // A fresh empty anonymous subclass of AdmobInterstitialPlatform is made on each call and
        // handed, with the config entry, to the base class's two-argument platformCreator.
        return platformCreator(new AdmobInterstitialPlatform() {
        }, adCloudMeta);
    }
}
