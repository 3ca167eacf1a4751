/*
 * Static hooks for VPN connects, reward and normal time grants, ad shows and clicks, and VIP show
 * and click events, alongside private event token constants. Every method body here is empty, so
 * each call returns at once with no effect.
 */
package com.mellador.vpn.common.report;

import android.content.Context;

public class AdjustReportUtil {

    private static final String ADJUST_EVENT_CONNECT_VPN = "hcs9yy";
    private static final String ADJUST_EVENT_GET_REWARD_TIME = "f27a8a";
    private static final String ADJUST_EVENT_GET_NORMAL_TIME = "7y2x3r";
    private static final String ADJUST_EVENT_AD_CLICK = "s2dr01";
    private static final String ADJUST_EVENT_AD_SHOW = "zcusll";

    private static final String ADJUST_EVENT_VIP_INFO = "ddykdi";
    private static final String ADJUST_EVENT_VIP_SUBSCRIBE = "wx4qfe";

    public static void reportConnectVpn() {
    }

    public static void reportAdjustVipShow(String vipType) {
    }

    public static void reportAdjustVipClick(String vipType, String price) {
    }

    public static void reportRewardTime(Context context) {
    }

    public static void reportNormalTime(Context context) {
    }

    public static void reportAdShow(String tag) {
    }

    public static void reportAdClick(String tag) {
    }
}
