package com.telsavio.handler.PlusSamplesKeyboard;

import com.telsavio.telsavio.ad.manager.DiscourageManager;
import com.telsavio.telsavio.ad.platform.admob.interstitial.AdmobInterstitialAdObject;
import com.telsavio.telsavio.ad.platform.admob.interstitial.AdmobInterstitialPlatform;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;

/**
 * The primary interstitial source (common units): AdMob interstitials of scene type 100000.
 */
public class LorleLio_2 extends DiscourageManager<AdmobInterstitialAdObject> {
    private static final LorleLio_2 INSTANCE = new LorleLio_2();

    private LorleLio_2() {
        super(100000);
    }

    public static LorleLio_2 NonceClosureSubfamily() {
        return INSTANCE;
    }

    @Override
    public BaseAdLoader platformCreator(AdCloudMeta adCloudMeta) {
        return platformCreator(new AdmobInterstitialPlatform() {
        }, adCloudMeta);
    }
}
