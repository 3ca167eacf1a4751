// Stand-in for the AppsFlyer attribution SDK (not served): logs events locally, sends nothing.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values) {
        Log.d("AppsFlyerLib", eventName + " " + values);
    }
}
