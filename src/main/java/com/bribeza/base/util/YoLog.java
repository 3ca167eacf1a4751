/*
 * Debug logging to Logcat that setEnabled can switch off for the whole process; it starts enabled.
 */
package com.bribeza.base.util;

import android.util.Log;

/** The app's debug log. */
public class YoLog {
    private static boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }
}
