// Stand-in for Firebase Analytics (an analytics SDK that is not rebuilt here): keeps what the app sets and logs, sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE }

    public enum ConsentStatus { GRANTED, DENIED }

    /** Holder of event names; the app's report constants extend it. */
    public static class Event {
    }

    /** Holder of parameter names; the app's report constants extend it. */
    public static class Param {
    }

    private static FirebaseAnalytics instance;
    private final Map<String, String> userProperties = new HashMap<>();
    private String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consent) {
        Log.d("FirebaseAnalytics", "consent " + consent);
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
