/*
 * Static facade over one CacheStorage set up by init. Before init, or if storage construction
 * failed, every call returns false, null or the caller's default instead of throwing. The typed
 * getters all go through getValue and swap a missing result for the default. encode and decode
 * work only when the storage is a CacheStorageImpl.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class CacheHelper {

    private static CacheStorage cacheStorage;

    // static init
    public static void init(Context context) {
        // Any Throwable is only printed; since cacheStorage is assigned before the file helper
        // call, a throw from that call still leaves the storage usable.
        try {
            // CacheStorage with json serializer
            CacheBuilder builder = new CacheBuilder(context);
            cacheStorage = new CacheStorageImpl(builder);

            LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.FileStorageHelper.HumanInvertThumbnail(context);

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static <T> String encode(T object) {
        if (cacheStorage instanceof CacheStorageImpl) {
            return ((CacheStorageImpl) cacheStorage).encode(object);
        }
        return null;
    }

    public static <T> T decode(String encode, Class cls) {
        if (cacheStorage instanceof CacheStorageImpl) {
            return ((CacheStorageImpl) cacheStorage).decode(encode, cls);
        }
        return null;
    }

    public static <T> boolean putWithEncryption(String key, @NonNull T value, boolean isEncrypt) {
        if (cacheStorage == null) {
            return false;
        }
        return cacheStorage.put(key, value, isEncrypt);
    }

    /**
     * Plain put always stores the value unencrypted.
     */
    public static <T> boolean put(String key, @NonNull T value) {
        return putWithEncryption(key, value, false);
    }

    public static String getString(String key, @NonNull String defValue) {
        String s = getValue(key, String.class);
        // Both an empty string and the literal text "null" count as missing, so a stored "null"
        // yields defValue.
        if (TextUtils.isEmpty(s) || "null".equals(s)) {
            return defValue;
        }
        return s;
    }

    /**
     * Each numeric getter checks for null before returning, so a missing value gives the default
     * rather than a NullPointerException on unboxing.
     */
    public static Double getDouble(String key, @NonNull double defValue) {
        Double value = getValue(key, Double.class);
        if (value == null) {
            return defValue;
        }
        return value;
    }

    public static Float getFloat(String key, @NonNull float defValue) {
        Float value = getValue(key, Float.class);
        if (value == null) {
            return defValue;
        }
        return value;
    }

    /**
     * Returns a primitive; the null check before the return keeps unboxing from failing when the
     * key is absent or unreadable.
     */
    public static int getInt(String key, @NonNull int defValue) {
        Integer value = getValue(key, Integer.class);
        if (value == null) {
            return defValue;
        }
        return value;
    }

    public static long getLong(String key, @Nullable long defValue) {
        Long value = getValue(key, Long.class);
        if (value == null) {
            return defValue;
        }
        return value;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        Boolean value = getValue(key, Boolean.class);
        if (value == null) {
            return defValue;
        }
        return value;
    }

    /**
     * Returns null both when init has not run and when the storage finds nothing, so callers
     * cannot tell these apart.
     */
    private static <T> T getValue(String key, Class cls) {
        if (cacheStorage == null) {
            return null;
        }
        return cacheStorage.get(key, cls);
    }

    /**
     * Unlike the typed getters, the default is passed into the storage, which substitutes it when
     * its own lookup yields null.
     */
    public static <T> T get(String key, T defValue, Class cls) {
        if (cacheStorage == null) {
            return defValue;
        }
        return cacheStorage.get(key, defValue, cls);
    }

    /**
     * Before init this reports false for every key.
     */
    public static boolean contains(String key) {
        if (cacheStorage == null) {
            return false;
        }
        return cacheStorage.contains(key);
    }

    public static boolean remove(String key) {
        if (cacheStorage == null) {
            return false;
        }
        return cacheStorage.remove(key);
    }

}
