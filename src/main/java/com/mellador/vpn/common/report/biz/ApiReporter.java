/*
 * Reports API traffic as "ud_2s_api" events. reportCall fires before a request and reportResult
 * after it, and both go through one private report method. That method fills a Bundle with the
 * path, phase, duration, error fields and current network type. It also stamps each event with the
 * VPN state and the best server's region, host and port, read from MMKVStore at that moment.
 * Callers pair a call with its result by passing the same call path, as AppReportUtils does for
 * the install post.
 */
package com.mellador.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.mellador.vpn.common.report.ReportUtils;
import com.mellador.vpn.common.report.constants.ReportConstants;
import com.bribeza.networklibrary.common.util.NetworkUtil;

/**
 * 和API接口调用相关的上报
 */
public class ApiReporter {
    /**
     * Values written under UD_API_CALL_ACTION to tell the request phase (CALL = 0) from its
     * outcome (RESULT = 1).
     */
    public static class Action{
        public static final int CALL = 0;
        public static final int RESULT = 1;
    }

    public static class Param extends ReportConstants.Param {
        //api path
        public static final String UD_APP_CALL_PATH = "ud_api_call_path";
        //click server type
        public static final String UD_CLICK_SERVER_TYPE = "ud_server_type";

        //调用类型
        public static final String UD_API_CALL_ACTION = "ud_api_call_action";

        //接口调用 接口调用耗时
        public static final String UD_API_CALL_TIME = "ud_api_call_time";

        //网络类型
        public static final String UD_API_NET = "ud_api_net";


        //服务器返回的错误码
        public static final String UD_API_ERROR = "ud_api_error";
        //错误描述
        public static final String UD_API_ERROR_MSG = "ud_api_error_msg";
        //http_status
        public static final String UD_API_HTTP_STATUS = "ud_api_http_status";

        //当前是否已经连接
        public static final String UD_API_CONNECT_STATE = "ud_api_connect_state";

        //当前连接的国家
        public static final String UD_API_CONNECT_REGION = "ud_api_connect_region";

        //当前连接的ip
        public static final String UD_API_CONNECT_IP = "ud_api_connect_ip";

        //当前连接的port
        public static final String UD_API_CONNECT_PORT = "ud_api_connect_port";
    }

    /**
     * 上报api接口调用
     *
     * @param context 上下文
     * @param callPath    接口调用路径
     */
    public static void reportCall(@NonNull Context context,  String callPath) {
        // A call event has no outcome yet, so duration, error code and HTTP status are zero and
        // the error text is empty.
        report(context,callPath,0L,Action.CALL,0,"",0);
    }

    /**
     * 上报api接口调用结果<br/>
     * @param context 上下文
     * @param callPath    接口调用路径
     * @param callTime    接口调用耗时
     * @param errorCode   服务端返回的自定义错误码，注意不是http状态码
     * @param error       错误描述
     */
    public static void reportResult(@NonNull Context context, String callPath,
                                    long callTime, int errorCode, String error) {
        // HTTP status is passed as 0 here as well, so only the server's own error code separates
        // outcomes; e.g. a 350 ms call with code 0 and message "ok" yields call_time 350, action
        // 1, error 0, error_msg "ok", http_status 0.
        report(context,callPath,callTime,Action.RESULT,errorCode,
                error,0);
    }


    private static void report(@NonNull Context context, String callPath,
                               long callTime,int action, int errorCode, String error, int httpStatus){
        Bundle bundle = new Bundle();
        bundle.putString(Param.UD_APP_CALL_PATH,callPath);
        bundle.putInt(Param.UD_API_CALL_ACTION,action);
        bundle.putLong(Param.UD_API_CALL_TIME,callTime);
        // Network type is sampled when the event is reported, so a result event can show a
        // different network than its call event.
        bundle.putInt(Param.UD_API_NET, NetworkUtil.getNetworkType(context));
        bundle.putInt(Param.UD_API_ERROR,errorCode);
        bundle.putString(Param.UD_API_ERROR_MSG,error);
        bundle.putInt(Param.UD_API_HTTP_STATUS,httpStatus);
        // Adds the connection snapshot so every API event carries the VPN context alongside the
        // request fields.
        initConnectBaseInfo(bundle);

        ReportUtils.report(context, "ud_2s_api", bundle);
    }

    private static void initConnectBaseInfo(Bundle bundle){
        if (bundle == null) return;
        final MMKVStore sStore = MMKVStore.INSTANCE;
        // The best server is read whether or not the VPN is connected, so region, IP and port
        // always describe the stored best server; connect_state is true only when the stored VPN
        // state is Connected.
        Profile bestServer = sStore.getBestServer();
        bundle.putBoolean(Param.UD_API_CONNECT_STATE,sStore.getVpnState() == BaseService.State.Connected);
        bundle.putString(Param.UD_API_CONNECT_REGION,bestServer.getIsoCode());
        bundle.putString(Param.UD_API_CONNECT_IP,bestServer.getHost());
        bundle.putInt(Param.UD_API_CONNECT_PORT,bestServer.getRemotePort());
    }
}
