/*
 * Builds and sends one disconnect event from values stored in MMKVStore and the rate samples held
 * by TrafficRateSampler. Duration comes from the stored connect timestamp, usage from the stored
 * rx/tx totals, and the server fields from the stored best-server profile. Call it before
 * TrafficRateSampler.reset(), or both rate fields are sent as 0.
 */
package com.github.shadowsocks.LoopSlidingHeadline.PanesInvertThumbnail;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

public class DisconnectReporter {

    public static class DisconnectKeys {

        public static final String DISCONNECT = "ud_disconnect"; // 设备断开时数据
        public static final String CONNECT_DURATION = "ud_connect_duration";        // 当前设备连接服务器持续时长

        public static final String DOWNLOAD_USAGE = "ud_download_usage";            // 当前连接服务器产生的流量
        public static final String UPLOAD_USAGE = "ud_upload_usage";

        public static final String CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        public static final String CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";

        public static final String SERVER_IP = "ud_server_ip";
        public static final String SERVER_PORT = "ud_server_port";
        public static final String SERVER_GROUP_ID = "ud_server_group_id";
        public static final String SERVER_REGION = "ud_server_region";

    }

    public static void reportDisconnect(@NonNull Context context) {

        MMKVStore mmkv = MMKVStore.INSTANCE;

        long connectDuration = 0;

        // A stored timestamp of zero or less counts as never connected and leaves the duration at
        // 0 ms. Otherwise, for example, connected at 1,000,000 with a current time of 1,060,000
        // gives 60,000 ms.
        long lastConnectTimestamp = mmkv.getVpnConnectedTimestamp();
        if (lastConnectTimestamp > 0) {
            connectDuration = System.currentTimeMillis() - lastConnectTimestamp;
        }

        long upload = 0;
        // A stored total of zero or less is sent as 0.
        long lastUploadBytes = mmkv.getTxTotal();
        if (lastUploadBytes > 0) {
            upload = lastUploadBytes;
        }

        long download = 0;
        long lastDownloadBytes = mmkv.getRxTotal();
        if (lastDownloadBytes > 0) {
            download = lastDownloadBytes;
        }

        Profile profile = mmkv.getBestServer();

        Bundle bundle = new Bundle();

        bundle.putLong(DisconnectKeys.CONNECT_DURATION, (connectDuration));
        // Both rate fields carry the average of the retained samples divided by 1000, so samples
        // averaging 250,000 give 250. With no samples the value is 0.
        bundle.putLong(DisconnectKeys.CONNECT_MAX_UPLOAD_RATE, (TrafficRateSampler.averageUploadRate() / 1000));
        bundle.putLong(DisconnectKeys.CONNECT_MAX_DOWNLOAD_RATE, (TrafficRateSampler.averageDownloadRate() / 1000));

        // Byte totals are divided by 1000 with integer truncation, so 1,999 bytes is reported as
        // 1.
        bundle.putLong(DisconnectKeys.DOWNLOAD_USAGE, (download / 1000));
        bundle.putLong(DisconnectKeys.UPLOAD_USAGE, (upload / 1000));

        bundle.putString(DisconnectKeys.SERVER_IP, profile.getHost());
        bundle.putInt(DisconnectKeys.SERVER_PORT, profile.getRemotePort());
        bundle.putString(DisconnectKeys.SERVER_GROUP_ID, profile.getGroupId());
        bundle.putString(DisconnectKeys.SERVER_REGION, profile.getIsoCode());

        // A literal key, not in DisconnectKeys, that carries the stored VIP flag.
        bundle.putBoolean("ud_server_is_vip", mmkv.isConnectVip());

        // The event name is the same string as DisconnectKeys.DISCONNECT.
        com.bribeza.base.report.ReportUtils.report(context, "ud_disconnect", bundle);
    }


}
