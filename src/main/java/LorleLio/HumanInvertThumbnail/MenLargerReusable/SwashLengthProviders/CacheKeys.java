/*
 * Adds more key prefixes and a join helper that glues a prefix to a sub-key. Because CacheKeys
 * extends CacheKeyConstants, the constants of both classes are reachable through CacheKeys.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

import android.text.TextUtils;

import java.security.InvalidParameterException;

public class CacheKeys extends CacheKeyConstants {
    public static final String SP_KEY_CORE = "sp_key_core_";
    public static final String SP_KEY_INSTALL = "sp_key_install_";
    public static final String SP_KEY_COMMON = "sp_key_common_";
    public static final String SP_KEY_CREDIT = "sp_key_credit_";
    public static final String SP_KEY_AUTH = "sp_key_auth_";
    public static final String SP_KEY_INVITE = "sp_key_invite_";
    public static final String SP_KEY_AUTH_USER = "sp_key_auth_user";
    public static final String FILE_KEY_INSTALL = "file_key_install_";
    public static final String FILE_KEY_CLOUD = "file_key_cloud_";
    public static final String SP_KEY_APP = "sp_key_app_";
    public static final String FILE_KEY = "file_key_";
    /**
     * Copies the prefix value at class initialization; a later reassignment of the non-final
     * source field does not reach this constant.
     */
    public static final String IMG_CACHE_PREFIX = SP_KEY_COMMON_IMG_CACHE_PREFIX;


    /**
     * join("sp_key_core_", "token") returns "sp_key_core_token"; a null or empty part throws
     * InvalidParameterException.
     */
    public static String join(String primaryKey, String subKey) {
        if (TextUtils.isEmpty(primaryKey) || TextUtils.isEmpty(subKey)) {
            throw new InvalidParameterException();
        }
        return primaryKey + subKey;
    }

}
