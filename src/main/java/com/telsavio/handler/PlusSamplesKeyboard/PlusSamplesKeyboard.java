package com.telsavio.handler.PlusSamplesKeyboard;

import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.ad.manager.DiscourageManager;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;

/**
 * The idle native source (no units of its own in the ad config): loaded on prepare and shown when neither other source has shown lately.
 */
public class PlusSamplesKeyboard extends DiscourageManager<IAdObject> {
    private static final PlusSamplesKeyboard INSTANCE = new PlusSamplesKeyboard();

    private PlusSamplesKeyboard() {
        super(0);
    }

    public static PlusSamplesKeyboard RopeUnsavedLeftover() {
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
