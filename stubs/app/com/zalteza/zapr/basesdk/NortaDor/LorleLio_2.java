// Replaces the video ad SDK's preferences helper: named SharedPreferences read and written by key.
package com.zalteza.zapr.basesdk.NortaDor;

import android.content.Context;
import android.content.SharedPreferences;

public class LorleLio_2 {
    private final SharedPreferences prefs;

    private LorleLio_2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static LorleLio_2 PanesInvertThumbnail(Context context, String name) {
        return new LorleLio_2(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String MenLargerReusable(String key) {
        return prefs.getString(key, null);
    }

    public long LorleLio(String key) {
        return prefs.getLong(key, 0L);
    }

    public int SwashLengthProviders(String key) {
        return prefs.getInt(key, 0);
    }

    public void DateUnsavedRomanian(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void CoderSortedColleague(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void NortaDor(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
