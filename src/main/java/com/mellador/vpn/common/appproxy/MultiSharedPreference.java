package com.mellador.vpn.common.appproxy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads a value the older app version kept in its own preferences file.
 */
public class MultiSharedPreference {
    private final SharedPreferences preferences;

    public MultiSharedPreference(Context context, String prefsName) {
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public String NortaDor(String key) {
        return preferences.getString(key, null);
    }
}
