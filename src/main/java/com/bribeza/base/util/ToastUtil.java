/*
 * Shows short toasts with the application context, so BaseApplication.attachBaseContext must have
 * run first.
 */
package com.bribeza.base.util;

import android.widget.Toast;

import com.bribeza.base.app.ProxyBaseApplication;

/** Short toasts from anywhere. */
public class ToastUtil {
    public static void showToast(int resId) {
        showToast(ProxyBaseApplication.getAppContext().getString(resId));
    }

    public static void showToast(String text) {
        Toast.makeText(ProxyBaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
