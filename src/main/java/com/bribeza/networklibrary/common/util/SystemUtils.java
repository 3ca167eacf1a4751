/*
 * Returns the device brand, model and Android release name straight from android.os.Build
 * constants, with nothing computed or cached.
 */
package com.bribeza.networklibrary.common.util;

import android.os.Build;

public class SystemUtils {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
