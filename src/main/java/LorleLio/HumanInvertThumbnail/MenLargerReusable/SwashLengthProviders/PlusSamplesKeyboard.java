package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

/** Key-value store of the app: values are kept as JSON in shared preferences. */
public class PlusSamplesKeyboard {
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("app_cache", 0);
    }

    public static <T> boolean HumanInvertThumbnail(String key, T value) {
        return prefs().edit().putString(key, GSON.toJson(value)).commit();
    }

    public static <T> T NortaDor(String key, T defValue, Class cls) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return defValue;
        }
        T value = (T) GSON.fromJson(json, cls);
        return value == null ? defValue : value;
    }

    public static int PlusSamplesKeyboard(String key, int defValue) {
        Integer value = NortaDor(key, defValue, Integer.class);
        return value;
    }
}
