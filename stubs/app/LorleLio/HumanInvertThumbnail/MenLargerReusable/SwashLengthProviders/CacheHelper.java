// Branch-only stand-in for the first-commit CacheHelper of the same name (src/main/java, brought
// into the build by the merger): the same static API over one SharedPreferences file with Gson.
// Drop this file when the net branch is merged.
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class CacheHelper {
    private static SharedPreferences prefs;
    private static final Gson GSON = new Gson();

    public static void init(Context context) {
        prefs = context.getSharedPreferences("cache_helper", Context.MODE_PRIVATE);
    }

    public static <T> boolean putWithEncryption(String key, T value, boolean isEncrypt) {
        return prefs != null && prefs.edit().putString(key, GSON.toJson(value)).commit();
    }

    public static <T> boolean put(String key, T value) {
        return putWithEncryption(key, value, false);
    }

    public static <T> T get(String key, T defValue, Class cls) {
        String json = prefs == null ? null : prefs.getString(key, null);
        if (json == null) {
            return defValue;
        }
        T value = (T) GSON.fromJson(json, cls);
        return value == null ? defValue : value;
    }

    public static String getString(String key, String defValue) {
        return get(key, defValue, String.class);
    }

    public static int getInt(String key, int defValue) {
        return get(key, defValue, Integer.class);
    }

    public static long getLong(String key, long defValue) {
        return get(key, defValue, Long.class);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return get(key, defValue, Boolean.class);
    }

    public static boolean remove(String key) {
        return prefs != null && prefs.edit().remove(key).commit();
    }
}
