/*
 * Holds one shared manager for rewarded ads. The private constructor passes its number to the
 * DiscourageManager base, and platformCreator builds a loader for each ad config entry from a new
 * RewardedAdProvider.
 */
package com.telsavio.handler.PlusSamplesKeyboard;

import com.telsavio.telsavio.ad.manager.DiscourageManager;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail.RewardedAdDisplay;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail.RewardedAdProvider;

/**
 * The secondary rewarded source (special video reward units): AdMob rewarded ads of scene type 110000.
 */
public class SpecialVideoRewardAdManager extends DiscourageManager<RewardedAdDisplay> {
    private static final SpecialVideoRewardAdManager INSTANCE = new SpecialVideoRewardAdManager();

    private SpecialVideoRewardAdManager() {
        super(110000);
    }

    public static SpecialVideoRewardAdManager PinUnwindSegmentation() {
        return INSTANCE;
    }

    @Override
    public BaseAdLoader platformCreator(AdCloudMeta adCloudMeta) {
        // Each call hands the base class a provider of its own rather than one held by this
        // manager.
        return platformCreator(new RewardedAdProvider(), adCloudMeta);
    }
}
