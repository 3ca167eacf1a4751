/*
 * Key names for stored values, each made by joining a prefix with a fixed suffix. Keys that are
 * final and joined only from final constants are compile-time constants, inlined into callers. The
 * non-final keys are worked out once when the class initializes and, being public, can be
 * reassigned at run time.
 */
package LorleLio.HumanInvertThumbnail.CoderSortedColleague;

public class CacheKeyConstants {

    /**
     * storageKey and both base_storage_ keys begin with this, so changing it renames all of them.
     */
    public static final String BASE_STORAGE_PREFIX = "base_storage_";

    public static final String BASE_STORAGE_COMMON = BASE_STORAGE_PREFIX + "common";

    /**
     * For example, storageKey("common") equals BASE_STORAGE_COMMON, "base_storage_common".
     */
    public static String storageKey(String masterKey) {
        return CacheKeyConstants.BASE_STORAGE_PREFIX + masterKey;
    }

    /**
     * A compile-time constant, "base_storage_common_gaid", the same text storageKey("common_gaid")
     * returns.
     */
    public static final String BASE_STORAGE_COMMON_GAID = CacheKeyConstants.BASE_STORAGE_COMMON + "_gaid";


    /**
     * These read HOME_KEY_PREFIX before its declaration, which works only while it stays a
     * compile-time constant; otherwise they would begin with "null". KEY_FIRST_OPEN_TS is
     * "sp_key_home_first_open_ts".
     */
    public static String KEY_REPORT_INSTALL_CALL_SUCCESSFUL = CacheKeyConstants.HOME_KEY_PREFIX + "report_install_call_successful";
    public static String KEY_FIRST_OPEN_DATE = CacheKeyConstants.HOME_KEY_PREFIX + "first_open_date";
    public static String KEY_FIRST_OPEN_TS = CacheKeyConstants.HOME_KEY_PREFIX + "first_open_ts";
    public static String KEY_HAS_REPORT_INSTALL_INFO = CacheKeyConstants.HOME_KEY_PREFIX + "has_report_install_info";
    public static String KEY_DID_REPORT_24H_RETENTION = CacheKeyConstants.HOME_KEY_PREFIX + "did_report_24h_retention";
    public static String KEY_OPEN_APP_COUNT = CacheKeyConstants.HOME_KEY_PREFIX + "open_app_count";
    public static final String HOME_KEY_PREFIX = "sp_key_home_";
    /**
     * Written out in full rather than built, though it equals FILE_KEY_INSTALL_PREFIX + "info".
     */
    public static final String FILE_KEY_INSTALL_INFO = "file_key_install_info";
    public static final String FILE_KEY_INSTALL_PREFIX = "file_key_install_";
    public static final String FILE_KEY_INSTALL_INFO_FOR_TELSAVIO = CacheKeyConstants.FILE_KEY_INSTALL_PREFIX + "info_for_telsavio";

    /**
     * Being non-final, this prefix is not inlined into callers, unlike the final prefixes above.
     */
    public static String COMMON_IMG_CACHE_KEY_PREFIX = "sp_key_common_img_cache_";

    /**
     * Evaluates to "sp_key_common_img_cache_app_version_code", using the prefix as set when the
     * class loads.
     */
    public static final String APP_VERSION_CODE_KEY = CacheKeyConstants.COMMON_IMG_CACHE_KEY_PREFIX + "app_version_code";
    /**
     * Gives "sp_key_home_report_install_info_successful". Like the other home keys, it is
     * non-final and can be reassigned.
     */
    public static String KEY_REPORT_INSTALL_INFO_SUCCESSFUL = CacheKeyConstants.HOME_KEY_PREFIX + "report_install_info_successful";

}
