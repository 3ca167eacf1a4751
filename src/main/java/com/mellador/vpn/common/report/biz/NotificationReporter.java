/*
 * Reports when a notification is shown and when it is clicked. Both public methods go through one
 * private method, which logs "ud_notification_click" with the action code under KEY_ACTION. Shown
 * events are therefore logged under the click event name as well, and only the code (0 for shown,
 * 1 for clicked) separates them.
 */
package com.mellador.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class NotificationReporter {

    /**
     * The event name is fixed, so the action code is the only field that differs between calls.
     */
    private static void reportNotificationClick(@NonNull Context context, int action) {
        Bundle b = new Bundle();
        b.putInt(NotificationKeys.KEY_ACTION, action);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder
                .PlusSamplesKeyboard(context, "ud_notification_click", b);
    }

    public static void reportNotificationShown(@NonNull Context context) {
        reportNotificationClick(context, NotificationAction.SHOWN);
    }

    public static void reportNotificationClicked(@NonNull Context context) {
        reportNotificationClick(context, NotificationAction.CLICKED);
    }

    public static class NotificationKeys extends com.mellador.vpn.common.report.constants.ReportConstants.Param {
        public static final String KEY_ACTION = "ud_notification_action";
        public static final String KEY_TXT_INDEX = "ud_notification_txt_index";
    }

    /**
     * Codes stored under KEY_ACTION.
     */
    public static class NotificationAction {
        public static final int SHOWN = 0;
        public static final int CLICKED = 1;
    }
}
