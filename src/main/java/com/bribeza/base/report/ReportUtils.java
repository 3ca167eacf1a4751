package com.bribeza.base.report;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The base library's analytics sink: events and the user id go to Firebase Analytics. */
public class ReportUtils {
    public static void initUserIdProperty(Context context, String uid) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.setUserId(uid);
        analytics.setUserProperty("uid", uid);
    }

    public static void report(Context context, String event, Bundle bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
