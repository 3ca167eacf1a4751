/*
 * Sends one ping event with the probed server, the average ping, the success rate as a float and
 * the device network type. Values are passed through unchanged, so their units and the rate's
 * scale are the caller's.
 */
package com.github.shadowsocks.LoopSlidingHeadline.PanesInvertThumbnail;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bribeza.networklibrary.common.util.NetworkUtil;

public class PingReporter {

    public static class PingKeys {

        public static final String PING_SERVER = "ud_ping_server";
        public static final String PING_AVG = "ud_ping_avg";
        public static final String PING_RATE = "ud_ping_rate";
        public static final String PING_NET = "ud_ping_net";
    }

    /**
     * ping 结束后回调
     */
    public static void reportPing(@NonNull Context context, String server, int avgPing, float pingSuccessRate) {

        Bundle bundle = new Bundle();
        bundle.putString(PingKeys.PING_SERVER, server);
        bundle.putInt(PingKeys.PING_AVG, avgPing);
        bundle.putFloat(PingKeys.PING_RATE, pingSuccessRate);

        // The network type is read when the report is sent, not when the ping ran.
        bundle.putInt(PingKeys.PING_NET, NetworkUtil.getNetworkType(context));

        com.bribeza.base.report.ReportUtils.report(context, "ud_ping", bundle);
    }
}
