/*
 * Static access to one process-wide CacheStore held in a static field. FeetRejectSubgroup must run
 * first; until it succeeds, typed reads return their default, NortaDor returns its default, the
 * other object reads return null, and existence checks and writes return false. Each typed getter
 * goes through the private SwashLengthProviders lookup and maps a null result (missing key, wrong
 * type, or a failed decode inside the store) to the caller's default. Writes go straight to the
 * store, with or without forced encryption.
 */
package NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * static access to the cache store.
 */

public class CacheFacade {

    private static CacheStore store;

    /**
     * init the cache store.
     */
    public static void FeetRejectSubgroup(Context context) {
        // Any Throwable is printed and swallowed. If the EncodedCache constructor throws, store
        // keeps its previous value; if only the last call throws, the new store is already
        // assigned.
        try {
            CacheBuilder cacheBuilder = new CacheBuilder(context);
            store = new EncodedCache(cacheBuilder);
            NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a string produced by WarpBalanceAudiovisual back into an object of clazz. It only
     * works when the store is an EncodedCache and returns null otherwise.
     */
    public static <T> T LoopSlidingHeadline(String value, Class clazz) {
        if (store instanceof EncodedCache) {
            return ((EncodedCache) store).NortaDor(value, clazz);
        }

        return null;
    }

    private static <T> T SwashLengthProviders(String key, Class clazz) {
        if (store == null) {
            return null;
        }
        return store.LorleLio(key, clazz);
    }

    /**
     * get int from cache.
     */
    public static int PlusSamplesKeyboard(String key, @NonNull int defValue) {
        // defValue also comes back when the stored entry exists but cannot be decoded as an
        // Integer, because the store returns null in that case.
        Integer val = SwashLengthProviders(key, Integer.class);
        if (val == null) {
            return defValue;
        }

        return val.intValue();
    }

    /**
     * get long from cache.
     */
    public static long HighDiamondDecorative(String key, @Nullable long defValue) {
        // Same rule as the int getter: a missing or undecodable entry yields defValue.
        Long val = SwashLengthProviders(key, Long.class);
        if (val == null) {
            return defValue;
        }

        return val.longValue();
    }

    /**
     * get string from cache.
     */
    public static String BezelEraserCompression(String key, @NonNull String defValue) {
        String val = SwashLengthProviders(key, String.class);
        // Besides null, an empty string and the literal text "null" count as missing, so a stored
        // "" returns defValue.
        if (TextUtils.isEmpty(val) || "null".equals(val)) {
            return defValue;
        }

        return val;
    }

    /**
     * get boolean from cache with a default value.
     */
    public static boolean LorleLio(String key, boolean defValue) {
        Boolean val = SwashLengthProviders(key, Boolean.class);
        if (val == null) {
            return defValue;
        }

        return val;
    }

    /**
     * get float from cache.
     */
    public static Float DateUnsavedRomanian(String key, @NonNull float defValue) {
        // The primitive default is boxed on return, so this method never returns null.
        Float val = SwashLengthProviders(key, Float.class);
        if (val == null) {
            return defValue;
        }

        return val;
    }


    /**
     * get double from cache.
     */
    public static Double CoderSortedColleague(String key, @NonNull double defValue) {
        Double val = SwashLengthProviders(key, Double.class);
        if (val == null) {
            return defValue;
        }

        return val;
    }

    /**
     * Forwards to the store's MenLargerReusable, which EncodedCache routes by the "file" or "sp"
     * prefix; any other prefix gives false.
     */
    public static boolean PanesInvertThumbnail(String key) {
        if (store == null) {
            return false;
        }
        return store.MenLargerReusable(key);
    }

    /**
     * if existing the given key.
     */
    public static boolean MenLargerReusable(String key) {
        if (store == null) {
            return false;
        }
        // EncodedCache's contains reads key.startsWith before anything else, so a null key throws
        // here once a store exists.
        return store.contains(key);
    }

    /**
     * Encodes a value to a Base64 string. It returns null when the store is not an EncodedCache,
     * and EncodedCache itself returns "" when it has no encryptor.
     */
    public static <T> String WarpBalanceAudiovisual(T val) {
        if (store instanceof EncodedCache) {
            return ((EncodedCache) store).CoderSortedColleague(val);
        }

        return null;
    }

    /**
     * cache return boolean
     *
     * @param key   key
     * @param value value
     * @return true if succeed
     */
    public static <T> boolean HumanInvertThumbnail(String key, @NonNull T value) {
        // Writes without forcing encryption.
        return TunesPrefersMebibytes(key, value, false);
    }

    public static <T> boolean TunesPrefersMebibytes(String key, @NonNull T value, boolean forceEncrypt) {
        if (store == null) {
            return false;
        }
        // With forceEncrypt true, the write returns false when the store has no encryptor. An
        // empty key or one not starting with "sp" or "file" makes the store throw
        // IllegalArgumentException, which is not caught here.
        return store.SwashLengthProviders(key, value, forceEncrypt);
    }

    public static <T> T NortaDor(String key, T defValue, Class clazz) {
        if (store == null) {
            return defValue;
        }
        // Returns defValue both when there is no store and when the store's lookup yields null.
        return store.PanesInvertThumbnail(key, defValue, clazz);
    }
}
