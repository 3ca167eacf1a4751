/*
 * Static helpers that report analytics events and user properties through Firebase Analytics, each
 * fetching the FirebaseAnalytics instance from the given context. Install attribution values are
 * cut to 35 characters before becoming user properties, and device values are set as properties.
 * logDeviceInfo also starts a server request whose callback records the server-side first-open
 * time. daysSinceFirstOpen reads a stored first-open timestamp and counts calendar days from it,
 * using startOfDay and addOneDay to find the midnight after that timestamp.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.PlusSamplesKeyboard;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.Task;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.TaskCallback;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.LoopSlidingHeadline.PanesInvertThumbnail.PanesInvertThumbnail_2;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.network.BaseRequest;
import com.bribeza.base.network.DateUnsavedRomanian_2;
import com.bribeza.base.util.BezelEraserCompression;

import java.util.Calendar;

/**
 * FirebaseTracker 是埋点上报工具集，通过 Firebase Analytics 上报事件与用户属性。
 */
public class FirebaseTracker {

    /**
     * Logs one campaign_details event carrying the three values under the keys campaign, medium
     * and source, passed as given without truncation.
     */
    public static void logCampaignDetails(
            Context context, String source, String medium, String campaign) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle eventCampaignDetails = new Bundle();
        eventCampaignDetails.putString("campaign", campaign);
        eventCampaignDetails.putString("medium", medium);
        eventCampaignDetails.putString("source", source);
        firebaseAnalytics.logEvent("campaign_details",
                eventCampaignDetails);
    }

    public static void logUtmParams(Context context, InstallInfoBean info) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // A null info sets no properties; each value over 35 chars is cut to 35.
        if (info != null) {
            firebaseAnalytics.setUserProperty("utm_source", truncate35(info.getUtmSource()));
            firebaseAnalytics.setUserProperty("utm_campaign", truncate35(info.getUtmCampaign()));
            firebaseAnalytics.setUserProperty("utm_campaign_name", truncate35(info.getUtmCampaignName()));
            firebaseAnalytics.setUserProperty("utm_content", truncate35(info.getUtmContent()));
            firebaseAnalytics.setUserProperty("utm_medium", truncate35(info.getUtmMedium()));
            firebaseAnalytics.setUserProperty("utm_medium_name", truncate35(info.getUtmMediumName()));
            firebaseAnalytics.setUserProperty("utm_creative_id", truncate35(info.getUtmCreativeId()));
            firebaseAnalytics.setUserProperty("utm_creative_name", truncate35(info.getUtmCreativeName()));
        }
    }

    /**
     * Sets the device properties and stamps ud_first_open_time with the current time, so each call
     * overwrites it; it then starts logServerFirstOpen.
     */
    public static void logDeviceInfo(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty("did",
                BezelEraserCompression.SaltTouchesBindings(context));
        firebaseAnalytics.setUserProperty("mcc", BezelEraserCompression.BezelEraserCompression(context));
        firebaseAnalytics.setUserProperty("mnc", BezelEraserCompression.LoopSlidingHeadline(context));
        firebaseAnalytics.setUserProperty("lang", BezelEraserCompression.HumanInvertThumbnail(context));
        firebaseAnalytics.setUserProperty("cv", AppUtils.PureExistsSeparated());
        firebaseAnalytics.setUserProperty("ud_first_open_time",
                String.valueOf(System.currentTimeMillis()));
        logServerFirstOpen();
    }

    /**
     * Thin wrapper that forwards the event name and bundle unchanged to
     * FirebaseAnalytics.logEvent.
     */
    public static void logEvent(Context context, String eventName, Bundle params) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * Null and empty values pass through; 40 chars become 35, while 35 or fewer stay as they are.
     */
    private static String truncate35(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return raw;
        }
        if (raw.length() > 35) {
            return raw.substring(0, 35);
        } else {
            return raw;
        }
    }

    public static int daysSinceFirstOpen() {
        long firstOpenTimeMillis = PlusSamplesKeyboard.HighDiamondDecorative(
                LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.SuperBrokenChannels_2.HumanInvertThumbnail, -1L);
        // A stored value of -1, which is also the default when nothing is stored under the key, is
        // treated as a first open today and yields 1.
        if (firstOpenTimeMillis == -1L) {
            return 1;
        }
        long nowTimeMillis = System.currentTimeMillis();
        // startOfDay returns the midnight after the first open, not before it; with a first open
        // at 09:00 and now at 15:00 the same day, the difference is -9 hours, which integer
        // division truncates to 0, giving 1 day.
        long betweenMillis = nowTimeMillis - startOfDay(firstOpenTimeMillis);
        // One day is 86,400,000 ms, which fits in an int. Example: a first open at 15:00 on day D
        // and now at 10:00 on day D+2 gives 34 hours after the next midnight, so 34/24 = 1, plus 1
        // makes 2, or 3 if the check below returns false.
        int days = (int) (betweenMillis / (1000 * 60 * 60 * 24)) + 1;
        // One extra day is added when com.bribeza.base.util.SuperBrokenChannels_2.MenLargerReusable
        // returns false for the two timestamps.
        if (com.bribeza.base.util.SuperBrokenChannels_2.MenLargerReusable(firstOpenTimeMillis, nowTimeMillis)) {
            return days;
        } else {
            return days + 1;
        }
    }

    // 返回给定时间次日零点的时间戳
    private static long startOfDay(long date) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(date);
        startCalendar = addOneDay(startCalendar);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        return startCalendar.getTimeInMillis();
    }

    /**
     * Mutates and returns the same Calendar; because Calendar is lenient by default, stepping past
     * the last day of a year rolls over to day 1 of the next year.
     */
    private static Calendar addOneDay(Calendar date) {
        date.set(Calendar.DAY_OF_YEAR, date.get(Calendar.DAY_OF_YEAR) + 1);
        return date;
    }

    /**
     * Sets the analytics user ID only when a current user exists with a non-empty uid; otherwise
     * any earlier user ID is left as it was.
     */
    public static void setUserId(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        User user = BaseAuthManager.MenLargerReusable_4.MenLargerReusable();
        if (null != user && !TextUtils.isEmpty(user.getUid())) {
            firebaseAnalytics.setUserId(user.getUid());
        }
    }

    /**
     * Sends a new BaseRequest to a network endpoint expecting a PanesInvertThumbnail_2 response;
     * the callback writes server_first_open_time only when the task reports success and carries a
     * non-null result.
     */
    public static void logServerFirstOpen() {
        DateUnsavedRomanian_2.LorleLio()
                .MenWateryReversing(com.bribeza.base.network.LoopSlidingHeadline.PanesInvertThumbnail_2.FeetRejectSubgroup,
                        new BaseRequest(), PanesInvertThumbnail_2.class,
                        new TaskCallback<PanesInvertThumbnail_2>() {
                            @Override
                            public void onComplete(@NonNull Task<PanesInvertThumbnail_2> task) {
                                if (task.isSuccess() && task.getResult() != null) {
                                    // logServerFirstOpen takes no context, so the callback obtains
                                    // one from BaseApplication.
                                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(
                                            BaseApplication.PolesAspectSynchronized.MenLargerReusable());
                                    firebaseAnalytics.setUserProperty("server_first_open_time",
                                            String.valueOf(task.getResult().LorleLio()));
                                }
                            }
                        });
    }
}
