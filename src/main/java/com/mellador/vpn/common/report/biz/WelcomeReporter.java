/*
 * Sends "ud_welcome_funnel" events that carry one string under ACTION_KEY. WelcomeAction lists the
 * expected values, but any string is accepted and sent as it is.
 */
package com.mellador.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class WelcomeReporter {
    /**
     * Builds a new Bundle on each call, so nothing carries over from one event to the next.
     */
    public static void reportWelcomeAction(@NonNull Context context, String action) {
        Bundle bundle = new Bundle();
        bundle.putString(WelcomeKeys.ACTION_KEY, action);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder
                .PlusSamplesKeyboard(context, "ud_welcome_funnel", bundle);
    }

    public static class WelcomeKeys extends com.mellador.vpn.common.report.constants.ReportConstants.Param {
        public static final String ACTION_KEY = "ud_welcome_user_action";
    }

    /**
     * Values intended for the action argument of reportWelcomeAction.
     */
    public static class WelcomeAction {
        public static final String ACCEPT = "accept";
        public static final String SHOW = "show";
        public static final String PRIVACY = "privacy";
        public static final String PAGE_CHANGE = "page_change";
    }

}
