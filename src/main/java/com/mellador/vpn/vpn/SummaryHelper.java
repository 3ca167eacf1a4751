/*
 * Stores, reads and clears the last VPN connect timestamp under a single CacheHelper key.
 */
package com.mellador.vpn.vpn;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

public class SummaryHelper {

    public static final String KEY_FOR_LAST_CONNECT_VPN_TS = "sp_key_core_last_connect_vpn_ts";

    public static void saveLastConnectVpnTs(long lastConnectVpnTs) {
        CacheHelper.put(KEY_FOR_LAST_CONNECT_VPN_TS, lastConnectVpnTs);
    }

    public static long getLastConnectVpnTs() {
        // Returns 0 when nothing is stored. Clearing also writes 0, so callers cannot tell a
        // cleared value from a missing one.
        return CacheHelper.getLong(KEY_FOR_LAST_CONNECT_VPN_TS, 0);
    }

    public static void clearLastConnectVpnTs() {
        CacheHelper.put(KEY_FOR_LAST_CONNECT_VPN_TS, 0L);
    }
}
