/*
 * Reports the "ud_fix_network" event with the host, region, group id and remote port of the best
 * server stored in MMKVStore, read at the moment of the call.
 */
package com.mellador.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.mellador.vpn.common.report.ReportUtils;
import com.mellador.vpn.common.report.constants.ReportConstants;

public class FixNetworkReporter {
    /**
     * Keys for the server fields, extending the shared report keys.
     */
    public static class Param extends ReportConstants.Param{
        // 连接服务器ip
        public static final String UD_CONNECTED_SERVER = "ud_connected_server";
        // 连接服务器port
        public static final String UD_CONNECTED_SERVER_PORT = "ud_connected_server_port";
        // 连接服务器国家
        public static final String UD_CONNECTED_REGION = "ud_connected_region";
        // 连接服务器gid
        public static final String UD_CONNECT_GROUP_ID = "ud_connect_group_id";
    }

    public static void reportAction(@NonNull Context context) {
        MMKVStore sMMKVStore = MMKVStore.INSTANCE;
        // The profile comes from getBestServer, so the fields describe the stored best server;
        // despite the "connected" key names, the VPN state is not checked here.
        Profile connectedServer = sMMKVStore.getBestServer();
        Bundle bundle = new Bundle();
        bundle.putString(Param.UD_CONNECTED_SERVER, connectedServer.getHost());
        bundle.putString(Param.UD_CONNECTED_REGION, connectedServer.getIsoCode());
        bundle.putString(Param.UD_CONNECT_GROUP_ID, connectedServer.getGroupId());
        bundle.putInt(Param.UD_CONNECTED_SERVER_PORT, connectedServer.getRemotePort());
        // The event carries only the server fields; no network or connection state is added.
        ReportUtils.report(context, "ud_fix_network", bundle);
    }
}
