package com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Analytics holder: hands app events to the analytics log. */
public final class AnalyticsHolder {
    public static void PlusSamplesKeyboard(Context context, String event, Bundle bundle) {
        Log.i("Analytics", event + " " + bundle);
    }
}
