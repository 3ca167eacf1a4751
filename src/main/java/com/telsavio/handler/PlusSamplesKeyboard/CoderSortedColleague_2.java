package com.telsavio.handler.PlusSamplesKeyboard;

import com.telsavio.telsavio.ad.manager.DiscourageManager;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail.RewardedAdDisplay;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail.RewardedAdProvider;

/**
 * The primary rewarded source (video reward units): AdMob rewarded ads of scene type 300000.
 */
public class CoderSortedColleague_2 extends DiscourageManager<RewardedAdDisplay> {
    private static final CoderSortedColleague_2 INSTANCE = new CoderSortedColleague_2();

    private CoderSortedColleague_2() {
        super(300000);
    }

    public static CoderSortedColleague_2 Complaisant() {
        return INSTANCE;
    }

    @Override
    public BaseAdLoader platformCreator(AdCloudMeta adCloudMeta) {
        return platformCreator(new RewardedAdProvider(), adCloudMeta);
    }
}
