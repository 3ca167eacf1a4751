/*
 * Sends an "ud_ignore_app_open" event with one "action" string, using the application instance
 * from BaseApplication so callers need no Context.
 */
package com.mellador.vpn.common.report.biz;

import android.os.Bundle;

import com.bribeza.base.app.BaseApplication;

public class IgnoreAppOpenReporter
        extends LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.PlusSamplesKeyboard {
    /**
     * The action text is stored unchanged under the key "action".
     */
    public static void reportAction(String action) {
        Bundle values = new Bundle();
        values.putString("action", action);
        LorleLio.HumanInvertThumbnail.MenLargerReusable.PlusSamplesKeyboard.SwashLengthProviders_2
                .HighDiamondDecorative(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), "ud_ignore_app_open", values);
    }
}
