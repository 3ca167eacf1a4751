/*
 * Static reporting hooks for connect, reward time, normal time, activation, ad click and ad show
 * events. Every method body is empty, so each call returns immediately without side effects.
 */
package com.mellador.vpn.common.report;

import android.content.Context;

public class FBReportUtils {

    public static void reportConnect(Context context) {
    }

    public static void reportRewardTime(Context context) {
    }

    public static void reportNormalTime(Context context) {
    }

    public static void reportActivated(Context context) {
    }

    public static void reportAdClick(Context context, String tag) {
    }

    public static void reportAdShow(Context context, String tag) {
    }
}
