/*
 * Static facade over one shared CacheStorage that callers use to read and write keyed values. init
 * must run first: it builds a context holder, wraps it in the storage implementation, and keeps
 * that implementation in the static field. Until that succeeds, getters return null or their
 * default, and put, contains and isPresent return false. The typed getters all read through
 * getValue and swap a null result for the caller's default.
 */
package LorleLio.HumanInvertThumbnail.CoderSortedColleague;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class LoopSlidingHeadline {
    private static CacheStorage providers;

    /**
     * 初始化
     */
    public static void init(Context context) {
        // Any Throwable is caught and printed, so init never throws. If the failure happens at the
        // later call, providers has already been assigned and stays usable.
        try {
            LorleLio_2 channels = new LorleLio_2(context);
            providers = new DateUnsavedRomanian_2(channels);

            LorleLio.HumanInvertThumbnail.CoderSortedColleague.WarpBalanceAudiovisual.MenLargerReusable.HumanInvertThumbnail(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static <T> T getObject(String key, Class<T> tClass) {
        // instanceof is false for null, so this also covers the case where init has not run or
        // failed before the assignment.
        if (!(providers instanceof DateUnsavedRomanian_2)) {
            return null;
        }
        return ((DateUnsavedRomanian_2) providers).NortaDor(key, tClass);
    }

    public static <T> String toJson(T obj) {
        if (!(providers instanceof DateUnsavedRomanian_2)) {
            return null;
        }
        return ((DateUnsavedRomanian_2) providers).CoderSortedColleague(obj);
    }

    public static boolean contains(String key) {
        if (providers == null) {
            return false;
        }
        return providers.contains(key);
    }

    public static String getString(String key, @NonNull String defValue) {
        String result = getValue(key, String.class);
        // Both an empty value and the literal text "null" count as missing, so a stored "null"
        // returns defValue.
        if (TextUtils.isEmpty(result) || "null".equals(result)) {
            result = defValue;
        }
        return result;
    }

    public static int getInt(String key, @NonNull int defValue) {
        Integer result = getValue(key, Integer.class);
        // A missing key or an uninitialized store yields null, which is replaced by the default
        // before unboxing, so the return never throws a NullPointerException.
        if (result == null) {
            result = defValue;
        }
        return result;
    }

    public static Float getFloat(String key, @NonNull float defValue) {
        Float result = getValue(key, Float.class);
        if (result == null) {
            result = defValue;
        }
        return result;
    }

    public static long getLong(String key, @Nullable long defValue) {
        Long result = getValue(key, Long.class);
        if (result == null) {
            result = defValue;
        }
        return result;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        Boolean result = getValue(key, Boolean.class);
        if (result == null) {
            result = defValue;
        }
        return result;
    }

    public static Double getDouble(String key, @NonNull double defVal) {
        Double result = getValue(key, Double.class);
        if (result == null) {
            result = defVal;
        }
        return result;
    }

    /**
     * This is the single null guard that all typed getters share.
     */
    private static <T> T getValue(String key, Class<T> tClass) {
        if (providers == null) {
            return null;
        }
        return providers.get(key, tClass);
    }

    /**
     * Convenience form that always stores without encryption.
     */
    public static <T> boolean put(String key, @NonNull T value) {
        return putValue(key, value, false);
    }

    public static <T> boolean putValue(String key, @NonNull T value, boolean encrypt) {
        if (providers == null) {
            return false;
        }
        return providers.put(key, value, encrypt);
    }

    /**
     * Without a store, the caller's default comes back directly; otherwise the default is resolved
     * by the storage itself.
     */
    public static <T> T getObject(String key, T defValue, Class<T> tClass) {
        if (providers == null) {
            return defValue;
        }
        return providers.getOrDefault(key, defValue, tClass);
    }

    public static boolean isPresent(String key) {
        if (providers == null) {
            return false;
        }
        return providers.isPresent(key);
    }
}
