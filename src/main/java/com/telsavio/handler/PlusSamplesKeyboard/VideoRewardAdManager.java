/*
 * Holds one shared manager for rewarded ads. It is built the same way as
 * SpecialVideoRewardAdManager and differs only in the number its private constructor passes to the
 * DiscourageManager base.
 */
package com.telsavio.handler.PlusSamplesKeyboard;

import com.telsavio.telsavio.ad.manager.DiscourageManager;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail.RewardedAdDisplay;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail.RewardedAdProvider;

/**
 * The primary rewarded source (video reward units): AdMob rewarded ads of scene type 300000.
 */
public class VideoRewardAdManager extends DiscourageManager<RewardedAdDisplay> {
    private static final VideoRewardAdManager INSTANCE = new VideoRewardAdManager();

    private VideoRewardAdManager() {
        super(300000);
    }

    /**
     * Returns the instance created when the class is initialised. The private constructor means no
     * other instance of this class can exist.
     */
    public static VideoRewardAdManager Complaisant() {
        return INSTANCE;
    }

    @Override
    public BaseAdLoader platformCreator(AdCloudMeta adCloudMeta) {
        return platformCreator(new RewardedAdProvider(), adCloudMeta);
    }
}
