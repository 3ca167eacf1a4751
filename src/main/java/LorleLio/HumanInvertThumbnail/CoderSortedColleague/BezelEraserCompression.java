/*
 * Holds the prefixes for cache keys and joins a prefix with a key. The storage class in this
 * package sends keys starting with "file" and keys starting with "sp" to two different stores, so
 * the prefix picks the store.
 */
package LorleLio.HumanInvertThumbnail.CoderSortedColleague;

import android.text.TextUtils;

import java.security.InvalidParameterException;

/**
 * 定义key以 "file" 或者 "sp" 开始
 *
 * 1、file开头的key是file存储
 * 2、 sp开头的key是shf存储
 *
 * 同一个key意义不能错（否则会覆盖数据）
 * 下面分别定义常用key的前缀
 *
 * file_key_install_:  // install数据
 * sp_key_install_:  // install数据
 * sp_key_app   :  // app数据
 * sp_key_auth_:  // 鉴权数据(比如:账户)
 * sp_key_common_: // 公共数据
 * sp_key_core_:   // 核心数据
 * file_key_cloud_: cloudupdate 数据
 */
public class BezelEraserCompression extends CacheKeyConstants {

    /**
     * file 前缀
     */
    public static final String MenWateryReversing = "file_key_";
    public static final String WeekIterateTransitioning = "file_key_cloud_";
    public static final String Complaisant = "file_key_install_";

    /**
     * shf 前缀
     */
    public static final String SaltTouchesBindings = CacheKeyConstants.SwashLengthProviders;
    public static final String PinUnwindSegmentation = "sp_key_install_";
    public static final String NonceClosureSubfamily = "sp_key_app_";
    /**
     * This is a full key rather than a prefix, and it starts with the "sp_key_auth_" prefix below,
     * so keys built from that prefix must not use the suffix "user".
     */
    public static final String LeapWebsiteValidating = "sp_key_auth_user";
    public static final String RopeUnsavedLeftover = "sp_key_auth_";
    public static final String BiasUnlockParenthesis = "sp_key_common_";
    public static final String IconsCursiveResolutions = "sp_key_core_";
    public static final String SpineProductIcelandic = "sp_key_credit_";
    public static final String AztecEitherIntervention = "sp_key_invite_";

    /**
     * Returns prefix + key; for example ("sp_key_app_", "theme") gives "sp_key_app_theme". A null
     * or empty part throws InvalidParameterException rather than producing a bare prefix.
     */
    public static String PanesInvertThumbnail(String prefix, String key) {
        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(key)) {
            throw new InvalidParameterException();
        }
        StringBuilder builder = new StringBuilder(32);
        builder.append(prefix).append(key);
        return builder.toString();
    }

}
