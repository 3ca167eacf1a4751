// Replaces the video ad SDK's Log: tagged messages and throwables written through android.util.Log.
package com.zalteza.zapr.basesdk;

public class Log {
    public static void verbose(String tag, String msg) {
        android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void logThrowable(Throwable throwable) {
        android.util.Log.e("zapr", String.valueOf(throwable), throwable);
    }
}
