/*
 * Records VPN connection attempts for reporting. onConnectStart stamps the start time and the
 * selected server type into static fields, and the two private report methods read those fields
 * together with a Profile. One method builds an HTTP POST body (ConnectUserRequest) and the other
 * builds an analytics Bundle keyed by ConnectKeys. Both derive the duration from the stored start
 * time, so onConnectStart has to run first for a nonzero duration. The state is static and shared
 * by every caller, so each new start overwrites the values of the previous attempt.
 */
package com.mellador.vpn.common.report.biz;

import android.app.Application;
import android.os.Bundle;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.gson.annotations.SerializedName;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.RequestManager;
import com.bribeza.base.util.TunesPrefersMebibytes;

import java.util.List;

public class ConnectReporter {

    /**
     * Stays 0 until onConnectStart runs; the report methods test for 0 and send a duration of 0
     * instead of the full epoch time.
     */
    private static long connectStartMillis;
    /**
     * Holds the last value given to onConnectStart and is sent unchanged, so it is null if no
     * connection was started.
     */
    private static String selectServerType;

    public static void clearProfileCache() {
        MMKVStore.INSTANCE.getBestServer();
    }

    /**
     * Copies the selected server's fields into the request and posts it; bestServer must be
     * non-null because its getters are called without a check.
     */
    private static void reportConnectUser(int action, String stopMsg, Profile bestServer) {
        ConnectUserRequest request = new ConnectUserRequest();
        request.selectServerType = selectServerType;
        request.isSelectVip = bestServer.isVip();
        request.connectAction = action;
        request.connectPing = bestServer.getScore();
        request.connectServer = bestServer.getHost();
        request.connectServerPort = bestServer.getRemotePort();
        request.connectRegion = bestServer.getIsoCode();
        request.connectGroupId = bestServer.getGroupId();
        request.connectStopMsg = stopMsg;
        // The network value is an int computed from the application instance returned by
        // BaseApplication, not from a caller-supplied Context.
        request.connectNet = TunesPrefersMebibytes.SwashLengthProviders(BaseApplication.PolesAspectSynchronized.MenLargerReusable());
        // Elapsed time since the start: a start at 1,000,000 ms and a current time of 1,004,500 ms
        // give 4,500; with no recorded start the value is 0.
        request.connectDuration = connectStartMillis > 0L ? System.currentTimeMillis() - connectStartMillis : 0L;

        // Posts to the host constant, passing ConnectUserRequest.class as the type argument and
        // null as the final argument.
        RequestManager.getInstance()
                .doHttpPost(com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts.DateUnsavedRomanian,
                request, ConnectUserRequest.class, null);
    }

    public static void clearProfileCacheOnStop(String stopMsg) {
        MMKVStore.INSTANCE.getBestServer();
    }

    /**
     * Must be called before either report method, because both read the start time and server type
     * stored here.
     */
    public static void onConnectStart(String selectServerType, Profile bestServer, List<Profile> profileList) {
        connectStartMillis = System.currentTimeMillis();
        ConnectReporter.selectServerType = selectServerType;
    }

    public static void onConnected(Profile bestServer) {
    }

    public static void onDisconnected(Profile connectedServer) {
    }

    public static void onConnectFailed(Profile connectedServer) {
    }

    /**
     * Sends the same fields as the HTTP report plus the auto flag, weight and ISP, and logs them
     * as the "ud_connect_vpn" event through AnalyticsHolder.
     */
    private static void reportConnectVpn(int action, String stopMsg, Profile bestServer) {
        Application application = BaseApplication.PolesAspectSynchronized.MenLargerReusable();
        Bundle b = new Bundle();
        b.putString(ConnectKeys.KEY_SELECT_SERVER_TYPE, selectServerType);
        b.putBoolean(ConnectKeys.KEY_IS_SELECT_VIP, bestServer.isVip());
        b.putInt(ConnectKeys.KEY_ACTION, action);
        b.putLong(ConnectKeys.KEY_SCORE, bestServer.getScore());
        b.putString(ConnectKeys.KEY_SERVER, bestServer.getHost());
        b.putInt(ConnectKeys.KEY_SERVER_PORT, bestServer.getRemotePort());
        b.putString(ConnectKeys.KEY_REGION, bestServer.getIsoCode());
        b.putString(ConnectKeys.KEY_GROUP_ID, bestServer.getGroupId());
        b.putString(ConnectKeys.KEY_STOP_MSG, stopMsg);
        b.putBoolean(ConnectKeys.KEY_IS_AUTO, bestServer.isAuto());
        b.putInt(ConnectKeys.KEY_WEIGHT, bestServer.getWeight());
        b.putString(ConnectKeys.KEY_ISP, bestServer.getIsp());
        b.putInt(ConnectKeys.KEY_NET, TunesPrefersMebibytes.SwashLengthProviders(application));
        b.putLong(ConnectKeys.KEY_DURATION, connectStartMillis > 0L ? System.currentTimeMillis() - connectStartMillis : 0L);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder
                .PlusSamplesKeyboard(application, "ud_connect_vpn", b);
    }

    /**
     * Maps the codes 1 to 5 to names, for example 2 gives "WIFI"; every other value, including 0
     * and negative numbers, falls through to the default name.
     */
    public static String getNetworkTypeName(int type) {
        switch (type) {
            case 1:
                return "NONET";
            case 2:
                return "WIFI";
            case 3:
                return "2G";
            case 4:
                return "3G";
            case 5:
                return "4G";
            default:
                return "UNKOWN";
        }
    }

    /**
     * Bundle parameter names for connection events; because the class extends
     * ReportConstants.Param, keys inherited from that class can be reached through this class as
     * well.
     */
    public static class ConnectKeys extends com.mellador.vpn.common.report.constants.ReportConstants.Param {
        public static final String KEY_SELECT_SERVER_TYPE = "ud_connect_select_server_type";
        public static final String KEY_IS_SELECT_VIP = "ud_connect_is_select_vip";
        public static final String KEY_ACTION = "ud_connect_action";
        public static final String KEY_SCORE = "ud_connect_score";
        public static final String KEY_SERVER = "ud_connect_server";
        public static final String KEY_SERVER_PORT = "ud_connect_server_port";
        public static final String KEY_REGION = "ud_connect_region";
        public static final String KEY_GROUP_ID = "ud_connect_group_id";
        public static final String KEY_STOP_MSG = "ud_connect_stop_msg";
        public static final String KEY_ERROR_CODE = "ud_error_code";
        public static final String KEY_SERVER_IP = "ud_server_ip";
        public static final String KEY_DIALOG_ACTION = "ud_dialog_action";
        public static final String KEY_ERROR_MSG = "ud_error_msg";
        public static final String KEY_NET = "ud_connect_net";
        public static final String KEY_DURATION = "ud_connect_duration";
        public static final String KEY_IS_AUTO = "ud_connect_is_auto";
        public static final String KEY_ISP = "ud_connect_isp";
        public static final String KEY_WEIGHT = "ud_connect_weight";

    }

    /**
     * Integer codes meant for the action argument of the report methods.
     */
    public static class ConnectAction {
        public static final int START = 0;
        public static final int SUCCESS = 1;
        public static final int FAILED = 2;
        public static final int STOPPED = 3;
    }

    /**
     * Gson uses the SerializedName values as the JSON field names, so connectStopMsg is sent as
     * "error_msg" and connectPing carries the profile score under "server_ping".
     */
    public static class ConnectUserRequest extends BaseRequest {
        @SerializedName("select_server_type")
        public String selectServerType;
        @SerializedName("select_vip")
        public boolean isSelectVip;
        @SerializedName("connect_action")
        public int connectAction;
        @SerializedName("server_ping")
        public long connectPing;
        @SerializedName("server")
        public String connectServer;
        @SerializedName("server_port")
        public int connectServerPort;
        @SerializedName("server_region")
        public String connectRegion;
        @SerializedName("server_group")
        public String connectGroupId;
        @SerializedName("error_msg")
        public String connectStopMsg;
        @SerializedName("connect_net")
        public int connectNet;
        @SerializedName("connect_duration")
        public long connectDuration;
    }
}
