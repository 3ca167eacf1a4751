package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreference Tool Class
 *
 */
public class SharedPrefsHelper {


    /**
     * Put Preference Value
     *
     * @param context Context
     * @param key     Save key value
     * @param value   Corresponding value
     * @param <T>     generic values
     * @return result
     */
    public static <T> boolean putValue(Context context, String key, T value) {
        try {
            // Every value is stored as text, so null becomes "null". Any failure returns false
            // instead of throwing.
            return getEditor(context, key).putString(key, String.valueOf(value)).commit();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }
    }

    public static boolean contains(Context context, String key) {
        SharedPreferences prefs = getPrefs(context, key);
        return prefs.contains(key);
    }

    // The preference file is chosen by the key segment after the first '_'
    private static SharedPreferences getPrefs(Context context, String key) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // Examples: "user_token" goes to "base_storage_token", and "a_b_c" to "base_storage_b".
        // "token" goes to "base_storage_common", and so does "x_", because split drops the
        // trailing empty part.
        String[] prefix = key.split("_");
        return context.getSharedPreferences(prefix.length > 1
                ? "base_storage_" + prefix[1]
                : "base_storage_common", Context.MODE_PRIVATE);

    }

    /**
     * Remove Preference Value
     */
    public static boolean remove(Context context, String key) {
        return getEditor(context, key).remove(key).commit();
    }


    /**
     * Get Preference Editor
     *
     * @param context Context
     * @param key     preference key
     * @return preference editor
     */
    private static SharedPreferences.Editor getEditor(Context context, String key) {
        return getPrefs(context, key).edit();
    }


    /**
     * Get Preference Value
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(Context context, String key) {
        // The stored value is always a String, and the cast to T is unchecked. A missing key gives
        // null.
        return (T) getPrefs(context, key).getString(key, null);
    }

}
