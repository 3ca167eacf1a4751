/*
 * put passes the value to SharedPrefsHelper with the application context on the caller's thread,
 * while asyPut queues the same call on one background thread, so its writes run in order. Reads
 * come back as strings and are parsed.
 */
package com.telsavio.telsavio.cache;

import com.blankj.utilcode.util.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.SharedPrefsHelper;

/**
 * The ad library's key-value store, kept in the app's shared preferences.
 */
public class TelsavioCacheStorage {
    private static final ExecutorService WRITE_EXECUTOR = Executors.newSingleThreadExecutor();
    public static void put(String key, Object value) {
        SharedPrefsHelper.putValue(Utils.getApp(), key, value);
    }

    public static void asyPut(String key, Object value) {
        WRITE_EXECUTOR.execute(() -> put(key, value));
    }

    public static int getInt(String key, int defaultValue) {
        // The long is cast to int, so values outside the int range wrap.
        return (int) getLong(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        String value = SharedPrefsHelper.getValue(Utils.getApp(), key);
        try {
            return value == null ? defaultValue : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
