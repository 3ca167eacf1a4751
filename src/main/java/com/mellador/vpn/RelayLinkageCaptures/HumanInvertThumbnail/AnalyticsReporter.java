/*
 * Writes Firebase Analytics user properties and events. logDeviceInfo, logUserInfo and
 * logInstallInfo each fetch the FirebaseAnalytics instance for the context and set properties from
 * device helpers, the signed-in user or install attribution data. logEvent forwards a named event
 * with its Bundle. getDaysSinceInstall reads the stored first install timestamp and turns it into
 * a day count starting at 1 using the Calendar helpers below.
 */
package com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.DateUnsavedRomanian_2;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.util.BezelEraserCompression;

import java.util.Calendar;

public class AnalyticsReporter {

    public static final String BASE_PARAMS_CHANNEL_KEY = "base_params_cnl";

    public static void logDeviceInfo(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty("did", BezelEraserCompression.SaltTouchesBindings(context));
        firebaseAnalytics.setUserProperty("mcc", BezelEraserCompression.BezelEraserCompression(context));
        firebaseAnalytics.setUserProperty("mnc", BezelEraserCompression.LoopSlidingHeadline(
                context));
        firebaseAnalytics.setUserProperty("lang", BezelEraserCompression.HumanInvertThumbnail(context));
        firebaseAnalytics.setUserProperty("cv",
                com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.MenLargerReusable.PanesInvertThumbnail);
        firebaseAnalytics.setUserProperty("cv_code",
                String.valueOf(com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.MenLargerReusable.SwashLengthProviders));
    }

    public static void logUserInfo(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        User user = BaseAuthManager.MenLargerReusable_4.MenLargerReusable();
        // With no signed-in user no uid is set or cleared.
        if (user != null) {
            firebaseAnalytics.setUserProperty("uid", user.getUid());
            firebaseAnalytics.setUserId(user.getUid());
        }
    }

    private static Calendar addOneDay(Calendar day) {
        // Changes the passed Calendar in place and returns that same object; Calendar is lenient
        // by default, so the last day of a year rolls over to the first day of the next.
        day.set(Calendar.DAY_OF_YEAR, day.get(Calendar.DAY_OF_YEAR) + 1);
        return day;
    }

    public static void logInstallInfo(Context context, InstallInfoBean installInfoBean) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // A null bean leaves all install properties as they were.
        if (installInfoBean != null) {
            firebaseAnalytics.setUserProperty("pcnl", truncateParam(installInfoBean.getPCnl()));
            firebaseAnalytics.setUserProperty("cnl", truncateParam(installInfoBean.getCnl()));
            firebaseAnalytics.setUserProperty("utm_source", truncateParam(installInfoBean.getUtmSource()));
            firebaseAnalytics.setUserProperty("utm_campaign", truncateParam(installInfoBean.getUtmCampaign()));
            firebaseAnalytics.setUserProperty("utm_content", truncateParam(installInfoBean.getUtmContent()));
            firebaseAnalytics.setUserProperty("utm_medium", truncateParam(installInfoBean.getUtmMedium()));
            firebaseAnalytics.setUserProperty("utm_creative_id", truncateParam(
                    installInfoBean.getUtmCreativeId()));
            firebaseAnalytics.setUserProperty("utm_country", truncateParam(
                    installInfoBean.getUtmCountry()));
        }
    }

    public static int getDaysSinceInstall() {
        int days = 1;
        long firstInstallTs = PlusSamplesKeyboard.HighDiamondDecorative(
                com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.PanesInvertThumbnail_2.SwashLengthProviders, -1L);
        // -1 is the read default, so a missing install timestamp reports day 1.
        if (firstInstallTs == -1) {
            return days;
        }
        long curTs = System.currentTimeMillis();
        long installTs = firstInstallTs;
        long startOfToday = startOfDay(installTs);
        // The gap is measured from the midnight after the install day and truncated toward zero.
        // Example: install Monday 22:00; Monday 23:00 gives diff 0, same day, result 1; Tuesday
        // 10:00 gives diff 0 plus the extra day, result 2; Wednesday 10:00 gives diff 1 plus the
        // extra day, result 3.
        long diff = (curTs - startOfToday) / (1000 * 60 * 60 * 24);
        days += diff;
        // One more day unless install and now fall on the same day
        if (!DateUnsavedRomanian_2.HighDiamondDecorative(installTs, curTs)) {
            days += 1;
        }
        return days;
    }

    public static void logEvent(Context context, String event, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(event, bundle);
    }

    private static String truncateParam(String param) {
        // Null and empty values come back as they are, so null stays null; the cut keeps values
        // within Firebase's 36-character limit for user property values.
        if (TextUtils.isEmpty(param)) {
            return param;
        }
        // Values over 35 chars are cut to their first 35.
        return param.length() > 35 ? param.substring(0, 35) : param;
    }

    // Midnight at the start of the day after ts
    private static long startOfDay(long ts) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ts);
        // addOneDay moves this same Calendar forward before the time fields are zeroed, which is
        // why the result is the next midnight rather than this one.
        Calendar start = addOneDay(calendar);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start.getTimeInMillis();
    }

}
