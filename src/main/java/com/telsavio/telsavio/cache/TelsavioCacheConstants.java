/*
 * Builds store keys by plain prefixing: "telsavio_ad_" plus "x" gives "telsavio_ad_x".
 */
package com.telsavio.telsavio.cache;

public class TelsavioCacheConstants {
    public static final String KEY_SPACE_SP_AD = "telsavio_ad_";

    public static String optCacheKey(String space, String key) {
        return space + key;
    }
}
