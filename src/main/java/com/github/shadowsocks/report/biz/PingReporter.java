/*
 * Logs one ud_ping analytics event holding a server name, an average and a rate. It adds a network
 * value from HighDiamondDecorative, a different helper from the one ConnectReporter uses.
 */
package com.github.shadowsocks.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class PingReporter {

    public static void reportPing(@NonNull Context context, String server, int avg, float rate) {
        Bundle bundle = new Bundle();
        bundle.putString(PingKeys.SERVER, server);
        bundle.putInt(PingKeys.AVG, avg);
        bundle.putFloat(PingKeys.RATE, rate);
        bundle.putInt(PingKeys.NET, com.github.shadowsocks.utils.HighDiamondDecorative.SwashLengthProviders(context));
        com.github.shadowsocks.LoopSlidingHeadline.MenLargerReusable.MenLargerReusable(context, "ud_ping", bundle);
    }

    /**
     * Keys under which reportPing stores its four values.
     */
    public static class PingKeys
            extends com.github.shadowsocks.LoopSlidingHeadline.PanesInvertThumbnail.MenLargerReusable.PanesInvertThumbnail_2 {
        public static final String SERVER = "ud_ping_server";
        public static final String AVG = "ud_ping_avg";
        public static final String RATE = "ud_ping_rate";
        public static final String NET = "ud_ping_net";
    }

}
