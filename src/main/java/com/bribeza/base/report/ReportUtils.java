package com.bribeza.base.report;

import android.content.Context;

/** Smallest form for the net branch (analytics user id); the merger's copy replaces it. */
public class ReportUtils {
    public static void initUserIdProperty(Context context, String uid) {
    }
}
