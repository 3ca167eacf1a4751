/*
 * Defines the custom analytics event names as string constants, grouped in a subclass of the
 * Firebase analytics event-name holder, plus an empty subclass of its parameter-name holder. Each
 * custom name is lowercase words joined by underscores, and all but one start with ud_. This keeps
 * them within Firebase's rules for event names: letters, digits and underscores, at most 40
 * characters, beginning with a letter.
 */
package com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.PlusSamplesKeyboard;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Only a namespace for the two nested holders; it declares no state or methods of its own.
 */
public class AnalyticsEvents {
    /**
     * Static names of FirebaseAnalytics.Event are inherited, so both these custom names and
     * Firebase's predefined event names can be reached through Events.
     */
    public static class Events extends FirebaseAnalytics.Event {
        // app的启动
        public static final String APP_OPEN = "ud_app_open";
        // 2s api
        public static final String API_2S = "ud_2s_api";
        // app的推送来源
        public static final String NOTIFICATION_CLICK = "ud_notification_click";
        // app的vip的检测返回
        public static final String VIP_CHECK_PURCHASES = "ud_vip_check_purchases";
        // vip的订阅返回（包含订阅成功和取消订阅）
        public static final String VIP_SUBSCRIBE = "ud_vip_subscribe";
        // 记录订阅的详细日志
        public static final String VIP_SUBSCRIBE_DETAIL = "ud_vip_subscribe_detail";
        /**
         * Events are keyed by their string, so renaming a value starts a separate event in
         * analytics and earlier counts stay under the old name.
         */
        public static final String RETENTION_24H = "ud_24h_retention";
        public static final String DISCONNECT_VPN = "ud_disconnect_vpn";
        public static final String CONNECT_VPN = "ud_connect_vpn";
        public static final String CONNECTED_FORCE_HTTPS_TEST = "ud_connected_force_https_test";
        public static final String AD_ACTION_INFO = "ud_ad_action_info";
        public static final String HOST_SPLASH_SHOW = "ud_host_splash_show";
        public static final String IN_APP_REVIEW = "ud_in_app_review";
        public static final String FIX_NETWORK = "ud_fix_network";
        // vpn链接的信息
        public static final String SS_CONN_INFO = "ud_ss_conn_info";
        // vpn打点的action
        public static final String VPN_CORE_ACTION = "e_vpn_core_action";
        //all servers time out
        public static final String ALL_SERVERS_TIME_OUT = "ud_all_servers_time_out";
        //connect failed info
        public static final String CONNECT_FAIL_INFO = "ud_connect_fail_info";
        /**
         * VPN_CORE_ACTION above is the only name here that uses the e_ prefix instead of ud_.
         */
        public static final String GET_TIME = "ud_get_time";

        /**
         * uac 广告点击跳走
         */
        public static final String UAC_AD_CLICK_NATIVE = "ud_uac_ad_click_native";
        /**
         * Reward-video counterpart of the native click name; the Javadoc above covers only the
         * native one.
         */
        public static final String UAC_AD_CLICK_REWARD_VIDEO = "ud_uac_ad_click_reward_video";
        /**
         * 插屏
         */
        public static final String UAC_AD_CLICK_INTERSTITIAL = "ud_uac_ad_click_interstitial";
        /**
         * uac 广告展示
         */
        public static final String UAC_AD_SHOW = "ud_uac_ad_show";
        /**
         * uac 获取vip时长
         */
        public static final String UAC_GET_VIP_TIME = "ud_uac_get_vip_time";
        /**
         * uac 获取Normal时长
         */
        public static final String UAC_GET_NORMAL_TIME = "ud_uac_get_normal_time";
        /**
         * uac 进入region的点击
         */
        public static final String UAC_CLICK_REGIONS = "ud_uac_click_regions";
        /**
         * uac unlocked vip servers
         */
        public static final String UAC_UNLOCKED_VIP_SERVERS = "ud_uac_unlocked_vip_servers";

        /**
         * app install for play store
         */
        public static final String APP_PLAY_STORE_INSTALL = "ud_app_play_store_install";
        /**
         * uac welcome view log
         */
        public static final String WELCOME_FUNNEL = "ud_welcome_funnel";
        /**
         * uac connect vpn
         */
        public static final String UAC_CONNECT_VPN = "ud_uac_connect_vpn";

        /**
         * uac request install url
         */
        public static final String INSTALL_REQUEST_INSTALL_URL =
                "ud_install_request_install_url";
    }

    /**
     * Adds no members, so it only exposes Firebase's standard parameter keys under this name.
     */
    public static class BaseEvents extends FirebaseAnalytics.Param {

    }
}
