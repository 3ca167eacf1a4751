/*
 * Reports each step of a VPN connection twice: as a named analytics event carrying a Bundle, and
 * as a ConnectUserRequest sent through the base network layer. reportStart stores the start time
 * and the selected server type in static fields, and later reportConnect and reportStop calls
 * reuse them. So reportStart must run first for those reports to carry a type and a non-zero
 * duration. reportConnect and reportStop read host, port, region and group from the stored
 * Profile, while reportStart sends only the region and group it is given. reportDisconnect logs a
 * separate event that carries only a reason.
 */
package com.github.shadowsocks.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.gson.annotations.SerializedName;
import com.bribeza.base.network.BaseRequest;
import com.bribeza.base.util.TunesPrefersMebibytes;

public class ConnectReporter {

    // set by reportStart; connection durations are measured from it
    private static long connectStartTime = 0L;
    /**
     * Set only by reportStart and copied into every later event and request; it stays null until
     * the first reportStart call.
     */
    private static String selectServerType;

    private static final String VPN_DISCONNECT_KEY = "ud_vpn_disconnect";

    /**
     * Values sent as the connect action: reportStart sends START, reportConnect sends CONNECT and
     * reportStop sends STOP.
     */
    public static class Action {
        public static final int START = 0;
        public static final int CONNECT = 1;
        public static final int STOP = 2;
    }

    /**
     * Bundle keys for the ud_connect_vpn event; each carries the same value as the matching
     * ConnectUserRequest field.
     */
    public static class BundleKeys
            extends com.github.shadowsocks.LoopSlidingHeadline.PanesInvertThumbnail.MenLargerReusable.PanesInvertThumbnail_2 {
        public static final String SERVER = "ud_connect_server";
        public static final String SERVER_PORT = "ud_connect_server_port";

        public static final String FAIL_DIALOG_ACTION = "ud_connect_fail_dialog_action";

        public static final String REGION = "ud_connect_region";
        public static final String GROUP_ID = "ud_connect_group_id";
        public static final String ACTION = "ud_connect_action";
        public static final String STOP_MSG = "ud_connect_stop_msg";
        public static final String PING = "ud_connect_ping";
        public static final String NET = "ud_connect_net";
        public static final String DURATION = "ud_connect_duration";

        public static final String SELECT_SERVER_TYPE = "ud_connect_select_server_type";
        public static final String IS_SELECT_VIP = "ud_connect_is_select_vip";
    }

    /**
     * Request body mirroring the event Bundle; the SerializedName annotations fix the JSON keys
     * Gson writes, so a Java field can be renamed without changing the sent JSON, while editing an
     * annotation changes it.
     */
    public static class ConnectUserRequest extends BaseRequest {
        @SerializedName("server")
        public String connectServer;
        @SerializedName("server_port")
        public int  connectServerPort;

        @SerializedName("server_region")
        public String connectRegion;
        @SerializedName("server_group")
        public String connectGroupId;
        @SerializedName("connect_action")
        public int    connectAction;
        @SerializedName("error_msg")
        public String connectStopMsg;
        @SerializedName("server_ping")
        public long   connectPing;
        @SerializedName("connect_net")
        public int    connectNet;
        @SerializedName("connect_duration")
        public long   connectDuration;
        @SerializedName("select_vip")
        public boolean isSelectVip;
        @SerializedName("select_server_type")
        public String  selectServerType;
    }

    /**
     * Restarts the duration clock on every call, so a later CONNECT or STOP measures from the most
     * recent start; server and port go out empty and zero because no profile is read here.
     */
    public static void reportStart(@NonNull Context context, String region, String groupId, String selectServerType, boolean isSelectVip) {
        connectStartTime = System.currentTimeMillis();
        ConnectReporter.selectServerType = selectServerType;
        sendConnectEvent(context, Action.START, 0, "", 0, region, groupId, "", isSelectVip);
        sendUserRequest(context, Action.START, 0, "", 0, region, groupId, "", isSelectVip);
    }

    /**
     * Independent of the connect reports: it neither reads nor resets the start time.
     */
    public static void reportDisconnect(@NonNull Context context, String reason) {
        Bundle bundle = new Bundle();
        bundle.putString(VPN_DISCONNECT_KEY, reason);
        com.github.shadowsocks.LoopSlidingHeadline.MenLargerReusable.MenLargerReusable(context, "ud_disconnect_vpn", bundle);
    }

    public static void reportConnect(@NonNull Context context) {
        final Profile server = MMKVStore.MenLargerReusable.MenLargerReusable();
        String outboundKey = server.getHost();
        int outboundPort = server.getRemotePort();
        // The ping lookup key joins host and remote port with a colon; the boxed Long is unboxed
        // when passed to the long ping parameter, so the lookup has to return a value for this
        // key.
        Long ping = com.github.shadowsocks.BezelEraserCompression.LorleLio_2.NortaDor(outboundKey + ":" + outboundPort);
        String regionKey = server.getIsoCode();
        String groupKey = server.getGroupId();
        // Only reportStart forwards the caller's VIP choice; CONNECT and STOP always send false.
        sendConnectEvent(context, Action.CONNECT, ping, outboundKey, outboundPort, regionKey, groupKey, "", false);
        sendUserRequest(context, Action.CONNECT, ping, outboundKey, outboundPort, regionKey, groupKey, "", false);
    }

    /**
     * Reads the same profile fields as reportConnect, but sends ping as 0 and passes msg on as the
     * stop message.
     */
    public static void reportStop(@NonNull Context context, String msg) {
        final Profile server = MMKVStore.MenLargerReusable.MenLargerReusable();
        String outboundKey = server.getHost();
        int outboundPort = server.getRemotePort();
        String regionKey = server.getIsoCode();
        String groupKey = server.getGroupId();
        sendConnectEvent(context, Action.STOP, 0, outboundKey, outboundPort, regionKey, groupKey, msg, false);
        sendUserRequest(context, Action.STOP, 0, outboundKey, outboundPort, regionKey, groupKey, msg, false);
    }

    private static void sendConnectEvent(@NonNull Context context, int action, long ping, String server, int serverPort, String region, String groupId, String msg, boolean isSelectVip) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.SELECT_SERVER_TYPE, selectServerType);
        bundle.putBoolean(BundleKeys.IS_SELECT_VIP, isSelectVip);
        bundle.putInt(BundleKeys.ACTION, action);
        bundle.putLong(BundleKeys.PING, ping);
        bundle.putString(BundleKeys.SERVER, server);
        bundle.putInt(BundleKeys.SERVER_PORT, serverPort);
        bundle.putString(BundleKeys.REGION, region);
        bundle.putString(BundleKeys.GROUP_ID, groupId);
        bundle.putString(BundleKeys.STOP_MSG, msg);
        bundle.putInt(BundleKeys.NET, TunesPrefersMebibytes.SwashLengthProviders(context));
        // Duration stays 0 until reportStart has set the start time; after that it is the
        // milliseconds since that call, so a start at 1000 and a report at 3500 give 2500.
        long duration = 0L;
        if (connectStartTime > 0) {
            duration = System.currentTimeMillis() - connectStartTime;
        }
        bundle.putLong(BundleKeys.DURATION, duration);
        com.github.shadowsocks.LoopSlidingHeadline.MenLargerReusable.MenLargerReusable(context, "ud_connect_vpn", bundle);
    }

    private static void sendUserRequest(@NonNull Context context, int action, long ping, String server, int serverPort, String region, String groupId, String msg, boolean isSelectVip) {
        ConnectUserRequest request = new ConnectUserRequest();
        request.selectServerType = selectServerType;
        request.isSelectVip = isSelectVip;
        request.connectAction = action;
        request.connectPing = ping;
        request.connectServer = server;
        request.connectServerPort = serverPort;
        request.connectRegion = region;
        request.connectGroupId = groupId;
        request.connectStopMsg = msg;
        request.connectNet = TunesPrefersMebibytes.SwashLengthProviders(context);
        long duration = 0L;
        // Computed again rather than shared with sendConnectEvent, so the event and the request
        // for one report can differ by the time between the two calls.
        if (connectStartTime > 0) {
            duration = System.currentTimeMillis() - connectStartTime;
        }
        request.connectDuration = duration;
        com.bribeza.base.network.DateUnsavedRomanian_2.LorleLio().PanesInvertThumbnail(com.github.shadowsocks.FeetRejectSubgroup.MenLargerReusable.SwashLengthProviders, request, ConnectUserRequest.class, null);
    }

}
