/*
 * Logs "ud_get_time" analytics events. Each method builds a fresh Bundle holding a scene name and
 * an action number from 1 to 3, then passes it to AnalyticsHolder.PlusSamplesKeyboard with the
 * caller's Context. The get_video and get_free scenes also add a source, chosen from the static
 * isGuideSource flag. Callers set that flag before reporting, and it keeps its value until it is
 * changed. The show_container, show_remind and click_remind scenes always send action 1 and no
 * source.
 */
package com.mellador.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

public class GetTimeReporter {
    public static final String SOURCE_HOME = "home";
    public static final String SOURCE_GUIDE = "guide";

    /**
     * Step numbers within one scene; get_video and get_free send the same values, so only the
     * scene string tells them apart.
     */
    private static final int ACTION_ONE = 1;
    private static final int ACTION_TWO = 2;
    private static final int ACTION_THREE = 3;

    /**
     * Public shared flag that no method here resets: true reports the source "guide" and false
     * reports "home".
     */
    public static boolean isGuideSource = false;

    /**
     * With the flag false this sends {scenes: "get_video", action: 1, source: "home"}.
     */
    public static void reportGetVideoAction1(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeReporter.GetTimeKeys.SCENES, "get_video");
        bundle.putInt(GetTimeReporter.GetTimeKeys.ACTION, ACTION_ONE);
        bundle.putString(GetTimeKeys.SOURCE, isGuideSource ? SOURCE_GUIDE : SOURCE_HOME);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder
                .PlusSamplesKeyboard(context, "ud_get_time", bundle);
    }

    /**
     * Same as the first get_video step but with action 2, so the two steps can be counted apart
     * inside a single event name.
     */
    public static void reportGetVideoAction2(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeReporter.GetTimeKeys.SCENES, "get_video");
        bundle.putInt(GetTimeReporter.GetTimeKeys.ACTION, ACTION_TWO);
        bundle.putString(GetTimeKeys.SOURCE, isGuideSource ? SOURCE_GUIDE : SOURCE_HOME);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder
                .PlusSamplesKeyboard(context, "ud_get_time", bundle);
    }

    /**
     * Third get_video step; the source still comes from the flag as it stands at the moment of the
     * call.
     */
    public static void reportGetVideoAction3(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeReporter.GetTimeKeys.SCENES, "get_video");
        bundle.putInt(GetTimeReporter.GetTimeKeys.ACTION, ACTION_THREE);
        bundle.putString(GetTimeKeys.SOURCE, isGuideSource ? SOURCE_GUIDE : SOURCE_HOME);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder
                .PlusSamplesKeyboard(context, "ud_get_time", bundle);
    }

    /**
     * Omits the source key, so these events cannot be split by guide or home.
     */
    public static void reportShowContainer(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeReporter.GetTimeKeys.SCENES, "show_container");
        bundle.putInt(GetTimeReporter.GetTimeKeys.ACTION, ACTION_ONE);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder
                .PlusSamplesKeyboard(context, "ud_get_time", bundle);
    }

    public static void reportShowRemind(Context context){
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeReporter.GetTimeKeys.SCENES, "show_remind");
        bundle.putInt(GetTimeReporter.GetTimeKeys.ACTION, ACTION_ONE);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder
                .PlusSamplesKeyboard(context, "ud_get_time", bundle);
    }

    public static void reportClickRemind(Context context){
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeReporter.GetTimeKeys.SCENES, "click_remind");
        bundle.putInt(GetTimeReporter.GetTimeKeys.ACTION, ACTION_ONE);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder
                .PlusSamplesKeyboard(context, "ud_get_time", bundle);
    }

    /**
     * Counterpart of the get_video step 1 for the "get_free" scene, with the same action numbers
     * and source rule.
     */
    public static void reportGetFreeAction1(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeReporter.GetTimeKeys.SCENES, "get_free");
        bundle.putInt(GetTimeReporter.GetTimeKeys.ACTION, ACTION_ONE);
        bundle.putString(GetTimeKeys.SOURCE, isGuideSource ? SOURCE_GUIDE : SOURCE_HOME);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder
                .PlusSamplesKeyboard(context, "ud_get_time", bundle);
    }

    public static void reportGetFreeAction2(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeReporter.GetTimeKeys.SCENES, "get_free");
        bundle.putInt(GetTimeReporter.GetTimeKeys.ACTION, ACTION_TWO);
        bundle.putString(GetTimeKeys.SOURCE, isGuideSource ? SOURCE_GUIDE : SOURCE_HOME);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder
                .PlusSamplesKeyboard(context, "ud_get_time", bundle);
    }

    public static void reportGetFreeAction3(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeReporter.GetTimeKeys.SCENES, "get_free");
        bundle.putInt(GetTimeReporter.GetTimeKeys.ACTION, ACTION_THREE);
        bundle.putString(GetTimeKeys.SOURCE, isGuideSource ? SOURCE_GUIDE : SOURCE_HOME);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder
                .PlusSamplesKeyboard(context, "ud_get_time", bundle);
    }

    /**
     * The keys are package-private, so only classes in this package can use them; other members
     * come from the class it extends.
     */
    public static class GetTimeKeys extends com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.PlusSamplesKeyboard.MenLargerReusable.PanesInvertThumbnail_2 {
        static final String SCENES = "get_time_scenes";
        static final String ACTION = "get_action";
        static final String SOURCE = "get_time_source";
    }
}
