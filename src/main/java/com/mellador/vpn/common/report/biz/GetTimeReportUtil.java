/*
 * Reports steps of the time-earning flow as "ud_get_time" events. Each method fills a scene name
 * (show_container, show_remind, click_remind, get_free or get_video) and an action code: 1
 * request, 2 success, 3 ad shown. The get_free and get_video methods also add a source, "guide" or
 * "home", chosen from the static isFromGuide flag. Callers must set that flag before reporting,
 * and it stays in effect for every later call until changed.
 */
package com.mellador.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import com.mellador.vpn.common.report.ReportUtils;
import com.mellador.vpn.common.report.constants.ReportConstants;

public class GetTimeReportUtil {
    /**
     * Values written under the source key.
     */
    public static final String SOURCE_HOME = "home";
    public static final String SOURCE_GUIDE = "guide";

    /**
     * Shared switch read by the six get_free and get_video methods; false, the default, yields
     * "home". It is not persisted.
     */
    public static boolean isFromGuide = false;


    /**
     * Keys are package-private, so only code in this package can name them.
     */
    public static class ActionTypeParam extends ReportConstants.Param{
        static final String UD_GET_TIME_SCENES = "get_time_scenes";
        static final String UD_GET_ACTION = "get_action";
        static final String UD_GET_TIME_SOURCE = "get_time_source";
    }

    /**
     * Action codes written under get_action; the container and remind scenes always send
     * ACTION_REQUEST.
     */
    private static final int ACTION_REQUEST = 1;
    private static final int ACTION_REQUEST_SUCCESS = 2;
    private static final int ACTION_REQUEST_SHOW_AD = 3;

    /**
     * Container and remind events carry no source, unlike the get_free and get_video events.
     */
    public static void reportShowGetContainer(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(ActionTypeParam.UD_GET_TIME_SCENES,"show_container");
        bundle.putInt(ActionTypeParam.UD_GET_ACTION,ACTION_REQUEST);
        ReportUtils.report(context, "ud_get_time", bundle);
    }

    public static void reportShowRemindDialog(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(ActionTypeParam.UD_GET_TIME_SCENES,"show_remind");
        bundle.putInt(ActionTypeParam.UD_GET_ACTION,ACTION_REQUEST);
        ReportUtils.report(context, "ud_get_time", bundle);
    }

    public static void reportClickRemindDialog(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(ActionTypeParam.UD_GET_TIME_SCENES,"click_remind");
        bundle.putInt(ActionTypeParam.UD_GET_ACTION,ACTION_REQUEST);
        ReportUtils.report(context, "ud_get_time", bundle);
    }

    public static void reportGetFreeTimeRequest(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(ActionTypeParam.UD_GET_TIME_SCENES,"get_free");
        bundle.putInt(ActionTypeParam.UD_GET_ACTION,ACTION_REQUEST);
        // Example: with isFromGuide true this event carries get_time_scenes=get_free,
        // get_action=1, get_time_source=guide.
        bundle.putString(ActionTypeParam.UD_GET_TIME_SOURCE,isFromGuide?SOURCE_GUIDE:SOURCE_HOME );
        ReportUtils.report(context, "ud_get_time", bundle);
    }

    public static void reportGetFreeTimeSuccess(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(ActionTypeParam.UD_GET_TIME_SCENES,"get_free");
        // Same scene as the request event; only the action code 2 marks success.
        bundle.putInt(ActionTypeParam.UD_GET_ACTION,ACTION_REQUEST_SUCCESS);
        bundle.putString(ActionTypeParam.UD_GET_TIME_SOURCE,isFromGuide?SOURCE_GUIDE:SOURCE_HOME );
        ReportUtils.report(context, "ud_get_time", bundle);
    }

    public static void reportGetFreeTimeShowAd(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(ActionTypeParam.UD_GET_TIME_SCENES,"get_free");
        // Code 3 records that an ad was shown within the get_free flow.
        bundle.putInt(ActionTypeParam.UD_GET_ACTION,ACTION_REQUEST_SHOW_AD);
        bundle.putString(ActionTypeParam.UD_GET_TIME_SOURCE,isFromGuide?SOURCE_GUIDE:SOURCE_HOME );
        ReportUtils.report(context, "ud_get_time", bundle);
    }

    /**
     * The get_video trio mirrors get_free with the same action codes and source rule; only the
     * scene name differs.
     */
    public static void reportGetVideoTimeRequest(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(ActionTypeParam.UD_GET_TIME_SCENES,"get_video");
        bundle.putInt(ActionTypeParam.UD_GET_ACTION,ACTION_REQUEST);
        bundle.putString(ActionTypeParam.UD_GET_TIME_SOURCE,isFromGuide?SOURCE_GUIDE:SOURCE_HOME );
        ReportUtils.report(context, "ud_get_time", bundle);
    }

    public static void reportGetVideoTimeSuccess(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(ActionTypeParam.UD_GET_TIME_SCENES,"get_video");
        bundle.putInt(ActionTypeParam.UD_GET_ACTION,ACTION_REQUEST_SUCCESS);
        bundle.putString(ActionTypeParam.UD_GET_TIME_SOURCE,isFromGuide?SOURCE_GUIDE:SOURCE_HOME );
        ReportUtils.report(context, "ud_get_time", bundle);
    }

    public static void reportGetVideoTimeShowAd(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(ActionTypeParam.UD_GET_TIME_SCENES,"get_video");
        bundle.putInt(ActionTypeParam.UD_GET_ACTION,ACTION_REQUEST_SHOW_AD);
        bundle.putString(ActionTypeParam.UD_GET_TIME_SOURCE,isFromGuide?SOURCE_GUIDE:SOURCE_HOME );
        ReportUtils.report(context, "ud_get_time", bundle);
    }

}
