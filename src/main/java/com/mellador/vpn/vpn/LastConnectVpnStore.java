/*
 * Keeps the timestamp of the last VPN connection under one fixed key; reset writes 0 through the
 * same call the setter uses, and the getter reads the key with 0 passed as its fallback.
 */
package com.mellador.vpn.vpn;

public class LastConnectVpnStore {

    public static final String KEY_LAST_CONNECT_VPN_TS = "sp_key_core_last_connect_vpn_ts";

    public static void reset() {
        LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard.HumanInvertThumbnail(KEY_LAST_CONNECT_VPN_TS, 0L);
    }

    public static long getLastConnectTs() {
        return LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard.HighDiamondDecorative(KEY_LAST_CONNECT_VPN_TS, 0L);
    }

    public static void setLastConnectTs(long ts) {
        LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard.HumanInvertThumbnail(KEY_LAST_CONNECT_VPN_TS, ts);
    }
}
