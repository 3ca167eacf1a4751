/*
 * Callback that receives an install event name together with its ad data as JSON.
 */
package com.telsavio.telsavio.listener;

import android.content.Context;

public interface AdInstallCallback {
    void onInstallInfo(Context context, String eventName, String adJson);
}
