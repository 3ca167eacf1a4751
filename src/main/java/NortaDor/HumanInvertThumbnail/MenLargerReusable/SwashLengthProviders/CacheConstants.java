/*
 * Holds the key strings and key prefixes used with the cache. EncodedCache picks a backend from
 * the key's leading "sp" or "file", so that prefix decides where a value lives. The
 * "base_storage_" keys start with neither, so EncodedCache rejects them on write and finds nothing
 * for them on read. Several fields are public static but not final, so other code can reassign
 * them.
 */
package NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

public class CacheConstants {


    public static String SwashLengthProviders = "sp_key_common_img_cache_";

    public static String WarpBalanceAudiovisual = "sp_key_home_first_open_ts";

    public static String HumanInvertThumbnail = "sp_key_home_first_open_date";

    public static String DateUnsavedRomanian = "sp_key_home_has_report_install_info";

    public static String TunesPrefersMebibytes = "sp_key_home_did_report_24h_retention";

    public static String CoderSortedColleague = "sp_key_home_report_install_call_successful";

    public static String NortaDor_4 = "sp_key_home_report_install_info_successful";


    /**
     * Evaluated once at class initialisation, giving "sp_key_common_img_cache_app_version_code";
     * reassigning SwashLengthProviders later does not change it.
     */
    public static final String ModalQuechuaRecognized = SwashLengthProviders + "app_version_code";

    public static final String LorleLio = "sp_key_home_";

    public static String MenWateryReversing = LorleLio + "open_app_count";

    public static final String HighDiamondDecorative = "file_key_install_info";
    public static final String PlusSamplesKeyboard = "file_key_install_";
    public static final String LoopSlidingHeadline = "file_key_install_info_for_telsavio";
    /**
     * key for share preference: the gp referrer utm source key
     */
    public static final String BezelEraserCompression = "file_key_install_gp_referrer_utm_source";
    /**
     * key for share preference: the gaid.
     */
    public static final String FeetRejectSubgroup = "base_storage_common_gaid";
    public static final String MenLargerReusable = "base_storage_";
    public static final String PanesInvertThumbnail = "base_storage_common";

    /**
     * Prefixes any key with "base_storage_": "common" gives "base_storage_common", the same as
     * PanesInvertThumbnail. A null key yields "base_storage_null" through string concatenation.
     */
    public static String MenLargerReusable(String key) {
        return "base_storage_" + key;
    }
}
