package com.telsavio.handler.PlusSamplesKeyboard;

import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.ad.manager.DiscourageManager;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;

/**
 * The first native source (no units of its own in the ad config): a ready ad here is shown before any other.
 */
public class NortaDor_2 extends DiscourageManager<IAdObject> {
    private static final NortaDor_2 INSTANCE = new NortaDor_2();

    private NortaDor_2() {
        super(0);
    }

    public static NortaDor_2 LeapWebsiteValidating() {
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
