/*
 * Collects the VIP-related key strings, each built by appending a suffix to one shared prefix so
 * every key falls in the same namespace, together with a purchase-order cache lifetime.
 */
package com.mellador.vpn.common.vip;

import android.text.format.DateUtils;

public class VipConstants {

    /**
     * Prefix for every other key here; changing it changes all of them at once.
     */
    public final static String KEY_SPACE_SP_VIP = "sp_key_vip_";
    public final static String KEY_PURCHASE_ORDERS_CACHE = KEY_SPACE_SP_VIP + "purchase_order_cache";
    public final static String KEY_PURCHASE_ORDERS_CACHE_LAST_TIME = KEY_SPACE_SP_VIP + "purchase_order_cache_last_time";

    public static String KEY_IS_SUBSCRIBE_VIP = KEY_SPACE_SP_VIP + "is_subscribe_vip";
    public static String KEY_IS_TRAIL_VIP = KEY_SPACE_SP_VIP + "is_trail_vip";
    public static String KEY_IS_SECOND_DAY = KEY_SPACE_SP_VIP + "vip_is_second_day";
    public static String KEY_HAS_GET_VIP = KEY_SPACE_SP_VIP + "has_get_vip";
    public static String KEY_SUBSCRIBE_INFO = KEY_SPACE_SP_VIP + "subscribe_vip_info";

    public static String KEY_SP_PURCHASE_LIST = KEY_SPACE_SP_VIP + "purchase_products";

    /**
     * Six hours in milliseconds: 6 × 3,600,000 = 21,600,000.
     */
    public static final long PURCHASE_ORDERS_CACHE_TIME = 6 * DateUtils.HOUR_IN_MILLIS;

    public static final String KEY_VIP_TIME = KEY_SPACE_SP_VIP + "vip_time";

    public static final String PURCHASE_START_TIME = KEY_SPACE_SP_VIP + "purchase_start_time";


    public static final String KEY_VIP_REST_TIME_LOCAL = KEY_SPACE_SP_VIP + "local_timestamp";


}
