/*
 * Key strings and prefixes for the cache. CacheStorageImpl picks the backend from a key's start:
 * keys beginning with "sp" go to the shared-preferences helper and keys beginning with "file" to
 * the file helper. Derived keys are concatenated once when the class initializes, so reassigning a
 * non-final prefix later does not change them.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

public class CacheKeyConstants {

    /**
     * These keys start with "base", neither "sp" nor "file", so CacheStorageImpl.put throws for
     * them and get, contains and remove treat them as absent.
     */
    public static final String BASE_STORAGE_PREFIX = "base_storage_";
    public static final String BASE_STORAGE_COMMON = "base_storage_common";
    public static final String BASE_STORAGE_COMMON_GAID = "base_storage_common_gaid";
    public static final String FILE_KEY_INSTALL_INFO = "file_key_install_info";
    public static final String FILE_KEY_INSTALL_INFO_FOR_TELSAVIO = "file_key_install_info_for_telsavio";

    public static final String FILE_KEY_INSTALL_PREFIX = "file_key_install_";
    public static final String FILE_KEY_INSTALL_GP_REFERRER_UTM_SOURCE = FILE_KEY_INSTALL_PREFIX + "gp_referrer_utm_source";
    public static String SP_KEY_COMMON_IMG_CACHE_PREFIX = "sp_key_common_img_cache_";
    /**
     * Resolves to "sp_key_common_img_cache_app_version_code".
     */
    public static final String APP_VERSION_CODE_KEY = SP_KEY_COMMON_IMG_CACHE_PREFIX + "app_version_code";
    public static final String SP_KEY_HOME_PREFIX = "sp_key_home_";
    /**
     * Non-final, so other code can reassign it; this example resolves to
     * "sp_key_home_first_open_date".
     */
    public static String SP_KEY_HOME_FIRST_OPEN_DATE = SP_KEY_HOME_PREFIX + "first_open_date";
    public static String SP_KEY_HOME_FIRST_OPEN_TS = SP_KEY_HOME_PREFIX + "first_open_ts";
    public static String SP_KEY_HOME_REPORT_INSTALL_CALL_SUCCESSFUL = SP_KEY_HOME_PREFIX + "report_install_call_successful";
    public static String SP_KEY_HOME_REPORT_INSTALL_INFO_SUCCESSFUL = SP_KEY_HOME_PREFIX + "report_install_info_successful";
    public static String SP_KEY_HOME_HAS_REPORT_INSTALL_INFO = SP_KEY_HOME_PREFIX + "has_report_install_info";
    public static String SP_KEY_HOME_OPEN_APP_COUNT = SP_KEY_HOME_PREFIX + "open_app_count";
    public static String SP_KEY_HOME_DID_REPORT_24H_RETENTION = SP_KEY_HOME_PREFIX + "did_report_24h_retention";

    /**
     * baseStorageKey("x") gives "base_storage_x", which carries the same non-routable prefix.
     */
    public static String baseStorageKey(String key) {
        return BASE_STORAGE_PREFIX + key;
    }

}
