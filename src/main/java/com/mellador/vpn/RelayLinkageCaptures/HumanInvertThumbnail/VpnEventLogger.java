/*
 * Builds Firebase event bundles for VPN connection attempts and results and sends each as an
 * "e_vpn_core_action" event through AnalyticsReporter.logEvent. Every event carries an action, a
 * category and a label of "VIP" or "normal" taken from the vip flag. logConnect also carries the
 * entrance and takes its category from the caller. The success and failure loggers build the
 * category from the selection stored in MMKVStore. The nested classes hold string constants for
 * event values.
 */
package com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail;

import android.content.Context;
import android.os.Bundle;

import com.github.shadowsocks.preference.MMKVStore;

public class VpnEventLogger {

    private static final String ENTRANCE_KEY = "e_entrance";
    private static final String ACTION_KEY = "e_action";
    private static final String CATEGORY_KEY = "e_category";
    private static final String LABEL_KEY = "e_label";

    public static class Buttons {
        public final static String HOME_CONNECT = "home_connect";
        public final static String HOME_RELOAD = "home_reload";

        public final static String REGION_VIP_BTN = "region_vip_btn";
        public final static String REGION_NORMAL_BTN = "region_normal_btn";


    }

    public static class CategoryValues {
        public static final String SMART = "smart";
        public static final String SINGLE_SUFFIX = "_single";
        public static final String SMART_SUFFIX = "_smart";


    }

    public static class LabelValues {
        public static final String VIP = "VIP";
        public static final String NORMAL = "normal";

    }

    public static class Actions {
        public static final String CONNECT = "connect";
        public static final String CONNECT_FAIL = "connect_fail";
        public static final String CONNECT_SUCCESS = "connect_success";
    }

    public static void logConnect(Context context, String category, boolean vip, String entrance) {
        String label = vip ? LabelValues.VIP : LabelValues.NORMAL;

        Bundle bundle = new Bundle();
        bundle.putString(ENTRANCE_KEY, entrance);
        bundle.putString(ACTION_KEY, Actions.CONNECT);
        bundle.putString(CATEGORY_KEY, category);
        bundle.putString(LABEL_KEY, label);
        AnalyticsReporter.logEvent(context, "e_vpn_core_action", bundle);
    }

    public static void logConnectSuccess(Context context, boolean vip) {
        String label = vip ? LabelValues.VIP : LabelValues.NORMAL;
        MMKVStore store = MMKVStore.MenLargerReusable;
        // The category comes from the store's selection type and selected group id as they stand
        // when this runs.
        String category = buildCategory(store.CoderSortedColleague(), store.MenLargerReusable().getGroupId());

        Bundle bundle = new Bundle();
        bundle.putString(ACTION_KEY, Actions.CONNECT_SUCCESS);
        bundle.putString(CATEGORY_KEY, category);
        bundle.putString(LABEL_KEY, label);
        AnalyticsReporter.logEvent(context, "e_vpn_core_action", bundle);
    }

    public static void logConnectFail(Context context, boolean vip) {
        String label = vip ? LabelValues.VIP : LabelValues.NORMAL;
        MMKVStore store = MMKVStore.MenLargerReusable;
        String category = buildCategory(store.CoderSortedColleague(), store.MenLargerReusable().getGroupId());

        Bundle bundle = new Bundle();
        bundle.putString(ACTION_KEY, Actions.CONNECT_FAIL);
        bundle.putString(CATEGORY_KEY, category);
        bundle.putString(LABEL_KEY, label);
        AnalyticsReporter.logEvent(context, "e_vpn_core_action", bundle);
    }

    // Category is the group id with a mode suffix, or "smart" for any other selection type
    public static String buildCategory(String selectedType, String groupId) {
        String category;
        // A switch on a String throws NullPointerException when selectedType is null. Example:
        // ("group-smart", "g1") gives "g1_smart", ("single-server", "g1") gives "g1_single", and
        // any other type gives "smart" with groupId unused.
        switch (selectedType) {
            case "group-smart":
                // A null groupId is concatenated as the text "null", giving "null_smart".
                category = groupId + CategoryValues.SMART_SUFFIX;
                break;
            case "single-server":
                category = groupId + CategoryValues.SINGLE_SUFFIX;
                break;
            default:
                category = CategoryValues.SMART;
                break;
        }
        return category;
    }

}
