package com.telsavio.handler.PlusSamplesKeyboard;

import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.ad.manager.DiscourageManager;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;

/**
 * The second native source (no units of its own in the ad config): loaded and shown when the first has nothing ready.
 */
public class PanesInvertThumbnail_2 extends DiscourageManager<IAdObject> {
    private static final PanesInvertThumbnail_2 INSTANCE = new PanesInvertThumbnail_2();

    private PanesInvertThumbnail_2() {
        super(0);
    }

    public static PanesInvertThumbnail_2 LeapWebsiteValidating() {
        return INSTANCE;
    }

    /**
     * The ad config has no native units and the build has no native loader, so no platform is made.
     */
    @Override
    public BaseAdLoader platformCreator(AdCloudMeta adCloudMeta) {
        return null;
    }
}
