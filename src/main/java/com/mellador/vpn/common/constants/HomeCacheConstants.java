package com.mellador.vpn.common.constants;

/** Cache keys of the home flow (the cache routes keys by their "sp" prefix). */
public final class HomeCacheConstants {
    public static final String KEY_FIRST_OPEN_DATE = "sp_key_home_first_open_date";
    public static final String KEY_FIRST_OPEN_TS = "sp_key_home_first_open_ts";
    public static final String KEY_LAST_REPORT_DATE = "sp_key_home_last_report_date";
    public static final String KEY_DID_REPORT_24H_RETENTION = "sp_key_home_did_report_24h_retention";
    public static final String KEY_REPORT_INSTALL_INFO_SERVER_SUCCESSFUL = "sp_key_home_report_install_info_server_successful";

    private HomeCacheConstants() {
    }
}
