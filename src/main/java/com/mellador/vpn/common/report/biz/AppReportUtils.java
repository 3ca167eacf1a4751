/*
 * Collects app-level analytics: install attribution, app opens, VPN disconnects, install-URL
 * request steps and a one-time 24-hour retention event. Most methods build a Bundle and hand it to
 * ReportUtils under a fixed event name. reportPlayStoreInstallToServer instead posts install data
 * to the server, wrapped in ApiReporter call and result events. On success it updates the locally
 * saved install info, which reportOpen later reads for its channel field. State lives in the
 * static isLoading flag and in CacheHelper keys for install success, first-open time and the
 * retention flag.
 */
package com.mellador.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mellador.vpn.common.constants.HomeCacheConstants;
import com.bribeza.networklibrary.http.librequest.constants.HttpUrlConstants;
import com.mellador.vpn.common.report.ReportUtils;
import com.mellador.vpn.common.report.constants.ReportConstants;
import com.bribeza.base.install.BaseAppOpenOptionHelper;
import com.bribeza.base.installl.InstallReferrerAttributionHandler;
import com.bribeza.base.installl.bean.InstallCallResponse;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.installl.bean.InstallParamsRequest;
import com.bribeza.base.util.YoLog;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;
import com.bribeza.networklibrary.http.librequest.RequestManager;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.http.librequest.task.Task;

public class AppReportUtils {
    private static final String TAG = "AppReportUtils";

    /**
     * Blocks overlapping install posts: raised before the request and lowered in the callback or
     * on null arguments. It is a plain static field, so it starts false again in each new process.
     */
    public static boolean isLoading = false;

    /**
     * Attribution parameter keys, inheriting the shared keys of ReportConstants.Param.
     */
    public static class Param extends ReportConstants.Param {
        //追踪渠道
        public static final String UD_CNL = "ud_cnl";
        public static final String UD_UTM_SOURCE = "ud_utm_source";
        public static final String UD_UTM_MEDIUM = "ud_utm_medium";
        public static final String UD_UTM_CAMPAIGN = "ud_utm_campaign";
        public static final String UD_UTM_CONTENT = "ud_utm_content";
        public static final String UD_UTM_CREATIVE_ID = "ud_utm_creative_id";
        public static final String UD_UTM_COUNTRY = "ud_utm_country";
        public static final String UD_UTM_CAMPAIGN_NAME = "ud_utm_campaign_name";
        public static final String UD_UTM_INFO_SOURCE = "ud_utm_info_source";
        public static final String UD_UTM_IS_FIRST_INSTALL = "ud_utm_is_first_install";


    }

    /**
     * Keys used by the open and disconnect events below.
     */
    public static class OpenParam extends ReportConstants.Param {
        //和连接相关的断开连接的reason
        public static final String UD_VPN_DISCONNECT = "ud_vpn_disconnect";
        public static final String UD_OPEN_DAY_INDEX = "ud_open_day_index";
        public static final String UD_OPEN_USER_CNL = "ud_open_user_cnl";
    }


    private static String getStringByLength(String params) {
        if (TextUtils.isEmpty(params)) {
            return params;
        } else {
            if (params.length() > 100) {
                return params.substring(0, 98);
            }
            return params;
        }
    }

    /**
     * 上报play store渠道用户install信息
     *
     * @param context 上下文
     * @param params  install信息
     */
    public static void reportPlayStoreInstallToServer(@NonNull Context context, InstallParamsRequest params) {
        // Skips while a post is in flight or once a post has been accepted, so install info
        // succeeds at most once; a rejected post stores false and a later call tries again.
        if (isLoading || CacheHelper.getBoolean(HomeCacheConstants.KEY_REPORT_INSTALL_INFO_SERVER_SUCCESSFUL, false)) {
            return;
        }
        // The flag is raised before the null check, so that check must lower it again when it
        // returns early.
        isLoading = true;
        if (context == null || params == null) {
            isLoading = false;
            return;
        }
        // Start time for the duration reported in the callback.
        final long requestTimeTs = System.currentTimeMillis();
        // The call event goes out before the post so the result event below can be paired with it
        // by path.
        ApiReporter.reportCall(context, HttpUrlConstants.INSTALL_CALL);
        RequestManager.getInstance().doHttpPost(HttpUrlConstants.INSTALL_CALL, params, InstallCallResponse.class, new OnCompleteListener<InstallCallResponse>() {
            @Override
            public void onComplete(@NonNull Task<InstallCallResponse> task) {
                // Error codes 0, 7 and 8 all mark the install as reported; any other code stores
                // false so the next call posts again.
                if (task.getErrorCode() == 0 || task.getErrorCode() == 7 || task.getErrorCode() == 8) {
                    CacheHelper.put(HomeCacheConstants.KEY_REPORT_INSTALL_INFO_SERVER_SUCCESSFUL, true);
                    // When the in-memory attribution channel is not "gp", a new bean is built with
                    // both cnl and utm source set to the server's cnl, then saved locally,
                    // reported and passed to the attribution handler's library setter.
                    if (!InstallReferrerAttributionHandler.getInstallInfoBean().getCnl().equals("gp")){
                        InstallInfoBean installInfoBean = new InstallInfoBean();
                        installInfoBean.setCnl(task.getResult().getCnl());
                        installInfoBean.setUtmSource(task.getResult().getCnl());
                        InstallReferrerAttributionHandler.saveInstallInfoBeanToLocal(installInfoBean);
                        InstallReferrerAttributionHandler.reportInstallToFirebase(context,installInfoBean);
                        InstallReferrerAttributionHandler.setInstallInfoToTelsavioLib(installInfoBean);
                    }else {
                        // For the "gp" channel only the cnl of an already saved bean is replaced,
                        // and only when that bean exists with a non-empty cnl; otherwise nothing
                        // is saved.
                        InstallInfoBean installInfoBeanFromLocal = InstallReferrerAttributionHandler.getInstallInfoBeanFromLocal();
                        if (installInfoBeanFromLocal != null && !TextUtils.isEmpty(installInfoBeanFromLocal.getCnl())) {
                            installInfoBeanFromLocal.setCnl(task.getResult().getCnl());
                            InstallReferrerAttributionHandler.saveInstallInfoBeanToLocal(installInfoBeanFromLocal);
                        }
                    }
                } else {
                    CacheHelper.put(HomeCacheConstants.KEY_REPORT_INSTALL_INFO_SERVER_SUCCESSFUL, false);
                }
                // Duration is now minus the start time, e.g. a start of 1,000 and an end of 1,420
                // gives 420 ms; the guard yields 0 for a non-positive start time.
                ApiReporter.reportResult(context, HttpUrlConstants.INSTALL_CALL, requestTimeTs > 0 ? System.currentTimeMillis() - requestTimeTs : 0L, task.getErrorCode(), task.getMsg());
                // Lowered last, after every branch of the callback, so any completed request
                // reopens the guard.
                isLoading = false;
            }
        });
    }


    /**
     * 上报用户open app行为<br/>
     * @param context 上下文
     * @param dayIndex 启动index
     */
    public static void reportOpen(@NonNull Context context, int dayIndex) {
        YoLog.d(TAG, "open");
        Bundle bundle = new Bundle();
        bundle.putInt(OpenParam.UD_OPEN_DAY_INDEX, dayIndex);
        // The channel is attached only when install info has been saved locally, for example by
        // the install post above; otherwise the event carries just the day index.
        InstallInfoBean installInfoBeanFromLocal = InstallReferrerAttributionHandler.getInstallInfoBeanFromLocal();
        if (installInfoBeanFromLocal != null)
            bundle.putString(OpenParam.UD_OPEN_USER_CNL, installInfoBeanFromLocal.getCnl());
        ReportUtils.report(context, "ud_app_open", bundle);
    }

    /**
     * 上报用户断开连接行为
     * @param context           上下文
     * @param disconnectReason  断开连接原因
     */
    public static void reportDisconnect(@NonNull Context context, String disconnectReason) {
        Bundle bundle = new Bundle();
        // The reason string is sent unchanged; the method does no checking of its own.
        bundle.putString(OpenParam.UD_VPN_DISCONNECT, disconnectReason);
        ReportUtils.report(context, "ud_disconnect_vpn", bundle);
    }

    /**
     * 上报所有应用市场的安装
     *
     * @param context 上下文
     */
    public static void reportInstallAllPlatRequest(@NonNull Context context) {
        //only first install
        if(!BaseAppOpenOptionHelper.isFirstOpenApp()) return;
        Bundle bundle = new Bundle();
        // Action 1 marks the request step for platform "all"; the success variant sends 2 under
        // the same event name, so the steps differ only by action and platform.
        bundle.putInt("action", 1);
        bundle.putString("platform", "all");
        ReportUtils.report(context, "ud_install_request_install_url", bundle);
    }

    /**
     * 所有应用市场的安装返回成功
     *
     * @param context 上下文
     */
    public static void reportInstallAllPlatRequestSuccessful(@NonNull Context context) {
        //only first install
        if(!BaseAppOpenOptionHelper.isFirstOpenApp()) return;
        Bundle bundle = new Bundle();
        bundle.putInt("action", 2);
        bundle.putString("platform", "all");
        ReportUtils.report(context, "ud_install_request_install_url", bundle);
    }

    /**
     * 上报从adjust平台获取安装URL
     *
     * @param context 上下文
     */
    public static void reportInstallAdjustURLRequest(@NonNull Context context) {
        //only first install
        if(!BaseAppOpenOptionHelper.isFirstOpenApp()) return;
        Bundle bundle = new Bundle();
        // Adjust steps share the event name with the "all" steps and use action 1 for request, 2
        // for success and 3 for failure.
        bundle.putInt("action", 1);
        bundle.putString("platform", "adjust");
        ReportUtils.report(context, "ud_install_request_install_url", bundle);
    }

    /**
     * 从adjust平台获取安装URL成功
     *
     * @param context 上下文
     */
    public static void reportInstallAdjustURLGetSuccessful(@NonNull Context context) {
        //only first install
        if(!BaseAppOpenOptionHelper.isFirstOpenApp()) return;
        Bundle bundle = new Bundle();
        bundle.putInt("action", 2);
        bundle.putString("platform", "adjust");
        ReportUtils.report(context, "ud_install_request_install_url", bundle);
    }

    /**
     * 从adjust平台获取安装URL失败
     *
     * @param context 上下文
     */
    public static void reportInstallAdjustURLFailed(@NonNull Context context) {
        //only first install
        if(!BaseAppOpenOptionHelper.isFirstOpenApp()) return;
        Bundle bundle = new Bundle();
        bundle.putInt("action", 3);
        bundle.putString("platform", "adjust");
        ReportUtils.report(context, "ud_install_request_install_url", bundle);
    }

    /**
     * Fires "ud_24h_retention" at most once: the first call only records the first-open time,
     * later calls report once 24 hours have passed, and then a flag stops all further work.
     */
    public static void report24hRetention(Context context){
        if (CacheHelper.getBoolean(HomeCacheConstants.KEY_DID_REPORT_24H_RETENTION,false)) return;
        long firstOpenTs = CacheHelper.getLong(HomeCacheConstants.KEY_FIRST_OPEN_TS,0);
        // A stored 0 means no first-open time has been recorded yet, so this call only stores the
        // current time and reports nothing.
        if (firstOpenTs == 0) {
            CacheHelper.put(HomeCacheConstants.KEY_FIRST_OPEN_TS,System.currentTimeMillis());
            return;
        }
        // 24*60*60*1000 is 86,400,000 ms, within int range; e.g. first open at 1,000,000 and now
        // at 87,400,000 passes (difference exactly 86,400,000), while 87,399,999 returns without
        // reporting.
        if(System.currentTimeMillis()-firstOpenTs>=24*60*60*1000){
            ReportUtils.report(context,"ud_24h_retention",new Bundle());
            // The flag is set after the report, so later calls return at the first check.
            CacheHelper.put(HomeCacheConstants.KEY_DID_REPORT_24H_RETENTION, true);
        }
    }
}
