/*
 * Sets Firebase Analytics user properties for the device, the current user and the install
 * channel, and logs arbitrary Firebase events. It also computes a day index from the cached
 * first-open time, with the install day counted as day one. Each property setter fetches the
 * FirebaseAnalytics instance for its context and works independently of the others.
 */
package com.mellador.vpn.common.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mellador.vpn.common.constants.APPConstants;
import com.mellador.vpn.common.constants.HomeCacheConstants;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.networklibrary.common.util.DeviceUtil;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

import java.util.Calendar;

public class ReportUtils {

    public static final String COMMON_BASE_PARAMS_CNL = "base_params_cnl";

    /**
     * Every call sets the device id, MCC, MNC, language and app version again, replacing earlier
     * values.
     */
    public static void initDeviceProperty(Context context) {
        FirebaseAnalytics FBAnalytics = FirebaseAnalytics.getInstance(context);

        FBAnalytics.setUserProperty("did", DeviceUtil.getUniqueID(context));
        FBAnalytics.setUserProperty("mcc", DeviceUtil.getMcc(context));
        FBAnalytics.setUserProperty("mnc", DeviceUtil.getMnc(context));
        FBAnalytics.setUserProperty("lang", DeviceUtil.getOSRegionCodeLang(context));

        FBAnalytics.setUserProperty("cv", APPConstants.VERSION_NAME);
        FBAnalytics.setUserProperty("cv_code", String.valueOf(APPConstants.VERSION_CODE));
    }

    /**
     * Sets neither the property nor the user id when there is no current user.
     */
    public static void initUserIdProperty(Context context) {
        FirebaseAnalytics FBAnalytics = FirebaseAnalytics.getInstance(context);

        User user = BaseAuthManager.Companion.getCurrentUser();
        if (user != null) {
            FBAnalytics.setUserProperty("uid", user.getUid());
            FBAnalytics.setUserId(user.getUid());
        }
    }

    /**
     * A null install info sets nothing; each channel value is cut to at most 35 characters first.
     */
    public static void initChannelProperty(Context context, InstallInfoBean installInfoBean) {
        FirebaseAnalytics FBAnalytics = FirebaseAnalytics.getInstance(context);

        if (installInfoBean != null) {
            FBAnalytics.setUserProperty("pcnl", getStringByLength(installInfoBean.getPCnl()));
            FBAnalytics.setUserProperty("cnl", getStringByLength(installInfoBean.getCnl()));
            FBAnalytics.setUserProperty("utm_source", getStringByLength(installInfoBean.getUtmSource()));
            FBAnalytics.setUserProperty("utm_campaign", getStringByLength(installInfoBean.getUtmCampaign()));
            FBAnalytics.setUserProperty("utm_content", getStringByLength(installInfoBean.getUtmContent()));
            FBAnalytics.setUserProperty("utm_medium", getStringByLength(installInfoBean.getUtmMedium()));
            FBAnalytics.setUserProperty("utm_creative_id", getStringByLength(installInfoBean.getUtmCreativeId()));
            FBAnalytics.setUserProperty("utm_country", getStringByLength(installInfoBean.getUtmCountry()));
        }
    }

    /**
     * Null or empty input comes back unchanged, and a 40-character value comes back as its first
     * 35 characters.
     */
    private static String getStringByLength(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }

        if (content.length() > 35) {
            return content.substring(0, 35);
        } else {
            return content;
        }
    }

    /**
     * Logs the bundle under the event name as given, without the extra fields ConnectReportUtil
     * adds.
     */
    public static void report(Context ctx, String event, Bundle bundle) {
        FirebaseAnalytics FBAnalytics = FirebaseAnalytics.getInstance(ctx);
        FBAnalytics.logEvent(event, bundle);
    }

    /**
     * 得到安装的天数。
     */
    public static int getInstallDayIndex() {
        // -1 marks a missing first-open record, which counts as day 1.
        long firstOpenTime = CacheHelper.getLong(HomeCacheConstants.KEY_FIRST_OPEN_DATE, -1);
        if (firstOpenTime == -1) {
            return 1;
        }

        long todayTime = System.currentTimeMillis();

        // 86,400,000 fits in an int, and the time difference stays long until the cast.
        int oneDay = 24 * 60 * 60 * 1000; // 一天的档期毫秒数
        // Counts whole days from the midnight after first open. Java division truncates toward
        // zero, so any time still on the install day, a negative span under one day, gives 0.
        // Example: first open at 15:00 on day D and now 10:00 on D+2 gives 34 hours, which divides
        // to 1, and the increment makes 2.
        int result = (int) ((todayTime - getNextDayTs(firstOpenTime)) / oneDay);
        result++;

        //安装当天为首日
        if (!LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.DateUtils.isSameDay(firstOpenTime, todayTime)) {
            result += 1;
        }

        return result;
    }

    /**
     * 获取下一日的时间戳(时分秒毫秒重置为0)
     *
     * @param outdatedTs 当前时间戳
     * @return 明日的时间戳
     */
    private static long getNextDayTs(long outdatedTs) {
        Calendar outdatedCalendar = Calendar.getInstance();
        outdatedCalendar.setTimeInMillis(outdatedTs);

        Calendar nextDayCalender = ReportUtils.getAfterDay(outdatedCalendar);
        nextDayCalender.set(Calendar.HOUR_OF_DAY, 0);
        nextDayCalender.set(Calendar.MINUTE, 0);
        nextDayCalender.set(Calendar.SECOND, 0);
        nextDayCalender.set(Calendar.MILLISECOND, 0);

        return nextDayCalender.getTimeInMillis();
    }

    /**
     * Changes and returns the same Calendar. Calendar is lenient by default, so stepping past the
     * last day of the year rolls into January of the next year.
     */
    private static Calendar getAfterDay(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);

        return calendar;
    }
}
