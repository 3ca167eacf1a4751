/*
 * Builds user-action analytics events for home entry, VPN permission acceptance and connection
 * attempts, successes and failures, and sends each to AppsFlyer as "user_action_event". Every
 * public report method fills a Bundle with an action, and connect events also get a category, a
 * VIP or normal label and the server IP. The bundle then goes to reportConnectActionToAf, which
 * adds install-referrer attribution and country before converting it into callback parameters.
 * Success and failure events derive their category from the server type and best server stored in
 * MMKVStore, while the plain connect event takes its category from the caller.
 */
package com.mellador.vpn.common.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.github.shadowsocks.preference.MMKVStore;
import com.telsavio.telsavio.ad.report.AdLTVReport;
import com.bribeza.base.installl.InstallReferrerAttributionHandler;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.networklibrary.common.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

public class ConnectReportUtil {

    private static final String KEY_E_ACTION = "e_action";
    private static final String KEY_E_CATEGORY = "e_category";
    private static final String KEY_E_LABEL = "e_label";
    private static final String KEY_SS_IP = "ss_ip";

    private static final String KEY_E_ENTRANCE = "e_entrance";

    public static class EActionType{
        public static final String ACTION_ENTER_HOME = "enter_home";
        public static final String ACTION_CONNECT = "connect";
        public static final String ACTION_CONNECT_FAILED = "connect_fail";
        public static final String ACTION_CONNECT_SUCCESS = "connect_success";
        public static final String ACTION_ACCEPT_GRANT = "accept_grant";
    }

    public static class ELabel{
        public static final String LABEL_VIP = "VIP";
        public static final String LABEL_NORMAL = "normal";
    }

    /**
     * The two suffixes are appended to a group id, while CATEGORY_SMART is used on its own.
     */
    public static class ECategory{
        //单个国家
        public static final String CATEGORY_REGION_SINGLE = "_single";
        //多个国家智能匹配
        public static final String CATEGORY_REGION_SMART = "_smart";
        //全部国家智能匹配
        public static final String CATEGORY_SMART = "smart";
    }

    public static class ESource{
        public static final String HOME_CONNECT = "home_connect";

        public static final String HOME_RELOAD = "home_reload";
        public static final String SOURCE_REGION_VIP_BTN = "region_vip_btn";
        public static final String SOURCE_REGION_NORMAL_BTN = "region_normal_btn";
    }

    /**
     * Connect VPN
     *
     * @param context
     * @param category reported as the event category
     * @param entrance reported as the event entrance, see {@link ESource}
     */
    public static void reportConnect(Context context, String category, boolean isVipUser, String ip,
                                     String entrance) {
        // The label is "VIP" for VIP users and "normal" otherwise. The caller's category is
        // reported unchanged, and of the shown events only this one carries the entrance key.
        String eLabel = ELabel.LABEL_NORMAL;
        if (isVipUser) {
            eLabel = ELabel.LABEL_VIP;
        }
        Bundle bundle = new Bundle();
        bundle.putString(KEY_E_ENTRANCE, entrance);
        bundle.putString(KEY_E_ACTION, EActionType.ACTION_CONNECT);
        bundle.putString(KEY_E_CATEGORY,category);
        bundle.putString(KEY_E_LABEL, eLabel);
        bundle.putString(KEY_SS_IP, ip);
        reportConnectActionToAf(context, bundle);
    }

    /**
     * Connect VPN Success
     *
     * @param context
     */
    public static void reportConnectSuccess(Context context, boolean isVipUser, String ip) {
        String eLabel = ELabel.LABEL_NORMAL;
        if (isVipUser) {
            eLabel = ELabel.LABEL_VIP;
        }
        // Reads the stored selection instead of taking a category, so the category reflects what
        // MMKVStore holds at report time. For example, a stored "group-smart" with group id "de"
        // becomes "de_smart".
        String serverType = MMKVStore.INSTANCE.getSelectServerType();
        String groupId = MMKVStore.INSTANCE.getBestServer().getGroupId();
        String category = serverTypeFormatCategory(serverType, groupId);

        Bundle bundle = new Bundle();
        bundle.putString(KEY_E_ACTION, EActionType.ACTION_CONNECT_SUCCESS);
        bundle.putString(KEY_E_CATEGORY,category);
        bundle.putString(KEY_E_LABEL, eLabel);
        bundle.putString(KEY_SS_IP, ip);
        reportConnectActionToAf(context, bundle);
    }


    public static void reportConnectFail(Context context, boolean isVipUser, String ip) {
        String eLabel = ELabel.LABEL_NORMAL;
        if (isVipUser) {
            eLabel = ELabel.LABEL_VIP;
        }

        // Same derivation as reportConnectSuccess; the two events differ only in their action
        // value.
        String serverType = MMKVStore.INSTANCE.getSelectServerType();
        String groupId = MMKVStore.INSTANCE.getBestServer().getGroupId();
        String category = serverTypeFormatCategory(serverType, groupId);

        Bundle bundle = new Bundle();
        bundle.putString(KEY_E_ACTION, EActionType.ACTION_CONNECT_FAILED);
        bundle.putString(KEY_E_CATEGORY,category);
        bundle.putString(KEY_E_LABEL, eLabel);
        bundle.putString(KEY_SS_IP, ip);
        reportConnectActionToAf(context, bundle);
    }

    /**
     * 接受VPN权限弹窗
     * @param context
     */
    public static void reportVpnPermissionAccept(Context context) {
        // Carries only the action; reportConnectActionToAf adds the attribution and country
        // fields.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_E_ACTION, EActionType.ACTION_ACCEPT_GRANT);
        reportConnectActionToAf(context, bundle);
    }


    /**
     * enterHome
     * @param context
     */
    public static void reportEnterHome(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_E_ACTION, EActionType.ACTION_ENTER_HOME);
        reportConnectActionToAf(context, bundle);
    }


    /**
     * The current utm source is added to any non-null bundle. The campaign, media, medium and
     * creative fields are added only when install info exists and its utm source is non-empty.
     */
    private static void optionInstallReferrerBundleForAf(Bundle bundle){
        if(bundle == null){
            return;
        }
        bundle.putString("user_utm_source", InstallReferrerAttributionHandler.getUtmSourceCurrent());
        InstallInfoBean installInfoBean = InstallReferrerAttributionHandler.getInstallInfoBean();
        if(installInfoBean == null || TextUtils.isEmpty(installInfoBean.getUtmSource())){
            return;
        }
        bundle.putString("user_utm_campaign",installInfoBean.getUtmCampaign());
        bundle.putString("user_utm_campaign_name",installInfoBean.getUtmCampaignName());
        bundle.putString("user_media_source",installInfoBean.getUtmMediaSource());
        bundle.putString("user_utm_medium",installInfoBean.getUtmMedium());
        bundle.putString("user_utm_medium_name",installInfoBean.getUtmMediumName());
        bundle.putString("user_utm_creative_id",installInfoBean.getUtmCreativeId());
        bundle.putString("user_utm_creative_name",installInfoBean.getUtmCreativeName());
    }
    public static void reportConnectActionToAf(Context context, Bundle bundle) {
        // Changes the caller's bundle in place. Attribution fields go in first and the
        // DeviceUtil.getMcc country code second, so both are present before the bundle is
        // converted.
        optionInstallReferrerBundleForAf(bundle);
        //加上国家
        bundle.putString("ad_country", DeviceUtil.getMcc(context));

        // The whole bundle is converted once by AdLTVReport.getCallBackParams and sent as the
        // single "callback_event_params" value of the event.
        Map<String, Object> extraPrams = new HashMap<>();
        extraPrams.put("callback_event_params",
            AdLTVReport.getCallBackParams(bundle));

        // Any Throwable from the SDK call is caught and printed, so no error reaches the report
        // method's caller.
        try {
        //自定义事件上报
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(),
            "user_action_event", extraPrams);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Maps the strings produced by ServerGroup.getFormatServerType back to categories.
     * ("single-server", "fr") gives "fr_single", ("group-smart", "fr") gives "fr_smart", and any
     * other type gives "smart". A null serverType throws NullPointerException from the string
     * switch.
     */
    public static String serverTypeFormatCategory(String serverType, String groupId) {
        String category;
        switch (serverType) {
            case "single-server":
                category = groupId + ECategory.CATEGORY_REGION_SINGLE;
                break;
            case "group-smart":
                category = groupId + ECategory.CATEGORY_REGION_SMART;
                break;
            default:
                category = ECategory.CATEGORY_SMART;
         }
         return category;
    }
}
