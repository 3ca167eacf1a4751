/*
 * Gathers static helpers used by the home screen: launches that tag HomeActivity with a
 * launch-source code, drawer menu routing, the drawer UID label, a time-guide overlay, a
 * once-per-day open report with an install-day index, ad preloading, an ad-gated VPN stop and
 * in-app review checks. State is shared through public static flags and one static countdown
 * timer, along with values persisted through CacheHelper: first-open date, last-report date and a
 * connect count. In stopVpn, isDisconnectShowAd decides whether the timer or the ad's dismiss
 * callback is the one that stops the service.
 */
package com.mellador.vpn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.shadowsocks.Core;
import com.mellador.vpn.common.CommonHomeSupplement;
import com.mellador.vpn.common.ad.UserLimitHandler;
import com.mellador.vpn.common.ad.helper.WonderAdSdkHelper;
import com.mellador.vpn.common.appproxy.ProxyAppsActivity;
import com.mellador.vpn.common.constants.HomeCacheConstants;
import com.mellador.vpn.common.more.AboutActivity;
import com.mellador.vpn.common.more.faq.FAQActivity;
import com.mellador.vpn.common.more.feedback.FeedbackActivity;
import com.mellador.vpn.common.more.share.ShareActivity;
import com.mellador.vpn.common.report.FBReportUtils;
import com.mellador.vpn.common.report.biz.AppReportUtils;
import com.mellador.vpn.common.tool.InAppReviewHelper;
import com.mellador.vpn.dialog.time.TimeRemindDialogFragment;
import com.telsavio.telsavio.listener.IAdShowListener;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.UserAttributeFilter;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.install.BaseAppOpenOptionHelper;
import com.bribeza.base.util.ActivityUtils;
import com.bribeza.base.util.AppStoreUtil;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public class HomeSupplement {


    /**
     * Launch-source codes. Several of the click and go-back helpers below write them as int extras
     * under the key "home_activity_launch_src".
     */
    public static final int KEY_EXTRA_ACTION_SHOW_REGION = 1001;
    public static final int KEY_EXTRA_ACTION_CLICK_VIDEO_VIEW = 1002;
    public static final int KEY_EXTRA_ACTION_CLICK_NORMAL_TIME_VIEW = 1003;
    public static final int KEY_EXTRA_ACTION_CLICK_REGION = 6003;
    public static final int KEY_EXTRA_ACTION_RETRY_CONNECT = 6002;
    public static final int KEY_EXTRA_ACTION_GO_BACK_HOME = 6004;

    public static final String KEY_EXTRA_AD_ACTION = "key_extra_ad_action";


    public static Boolean sBackToHomeActivityByWatchRewardVideo = false;
    public static boolean sPreConnectVipServerVideoCanReward = false;
    public static boolean sIsFirstTimeCanShowGuideVip = true;
    public static boolean sDidBackHome = false;

    private static WeakReference<TextView> sDrawerUidRef;
    private static boolean sAuthListenerAdded = false;

    /**
     * 断开告警后是否展示广告
     */
    public static boolean isDisconnectShowAd = false;

    /**
     * 断开触发告警后发送广告请求到展示广告的状态
     */
    public static boolean isDisconnectQuestAd = false;

    /**
     * 判断是否是超时断开链接
     */
    public static boolean isTimeOverDisconnect = false;


    /**
     * Sends the user to the device launcher's home screen, not to HomeActivity. The activity is
     * left running behind it. NEW_TASK is set because the launcher runs in its own task. Any
     * failure to start it is printed and swallowed, so callers never see an exception.
     */
    public static void backToHome(AppCompatActivity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Maps drawer rows 1 to 6 to their screens. Any other position, including 0, does nothing.
     * Case 3 opens the store page for this app's own package name. Case 2 passes a fixed feedback
     * form address.
     */
    public static void drawerClickEvent(int position, AppCompatActivity activity) {
        switch (position) {
            case 1:
                ActivityUtils.safeStartActivityWithIntentClass(activity, ProxyAppsActivity.class);
                break;
            case 2:
                FeedbackActivity.openFeedBackActivity(activity, "https://feedback.example/form");
                break;
            case 3:
                AppStoreUtil.openAppStore(activity.getApplicationContext(), activity.getPackageName());
                break;
            case 4:
                ActivityUtils.safeStartActivityWithIntentClass(activity, ShareActivity.class);
                break;
            case 5:
                ActivityUtils.safeStartActivityWithIntentClass(activity, FAQActivity.class);
                break;
            case 6:
                ActivityUtils.safeStartActivityWithIntentClass(activity, AboutActivity.class);
                break;
        }
    }

    /**
     * With no user yet, the listener is registered before initUserInfo() so the result of that
     * call reaches the label. The listener is registered once, stays registered and rewrites the
     * most recently passed label on every later auth change.
     */
    public static void initUserInfo(final TextView drawerUid) {
        // The weak reference is refreshed on every call, even when a user already exists. This
        // lets the single registered listener write to the newest label, and it does not keep an
        // old label or its activity alive.
        sDrawerUidRef = new WeakReference<>(drawerUid);
        User currentUser = BaseAuthManager.Companion.getCurrentUser();
        if (currentUser == null) {
            // The flag is never reset, so later calls with no user only trigger initUserInfo again
            // and never add a second listener.
            if (!sAuthListenerAdded) {
                sAuthListenerAdded = true;
                BaseAuthManager.Companion.getInstance().addAuthStateListener(() -> {
                    TextView uidView = sDrawerUidRef != null ? sDrawerUidRef.get() : null;
                    if (uidView != null) {
                        User loginUser = BaseAuthManager.Companion.getCurrentUser();
                        if (loginUser != null) {
                            uidView.setText("UID: " + loginUser.getUid());
                        } else {
                            uidView.setText("UID:UNKOWN");
                        }
                    }
                });
            }
            BaseAuthManager.Companion.getInstance().initUserInfo();
        } else {
            drawerUid.setText("UID: " + currentUser.getUid());
        }
    }

    /**
     * Must be paired with dismissTimeGetGuide. Tapping the dimmed background view calls it, which
     * hides the dialog and both guide views.
     */
    public static void showTimeGetGuide(HomeActivity activity) {
        TimeRemindDialogFragment.showTimeRemindDialogFragment(activity.getSupportFragmentManager());
        activity.findViewById(R.id.guide_view_main_bg).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.guide_ll_view_home_guide).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.guide_view_main_bg).setOnClickListener(v -> {
            HomeSupplement.dismissTimeGetGuide(activity);
        });
    }

    public static void dismissTimeGetGuide(HomeActivity activity) {
        TimeRemindDialogFragment.hideTimeRemindDialogFragment();
        // INVISIBLE rather than GONE keeps the guide views' layout space, so the surrounding
        // layout does not shift when the guide closes.
        activity.findViewById(R.id.guide_view_main_bg).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.guide_ll_view_home_guide).setVisibility(View.INVISIBLE);
    }


    /**
     * Index reported for the install day; later days count up from it.
     */
    private static final int APP_INSTALL_FIRST_DAY_INDEX = 1;

    /**
     * Reports an app open at most once per calendar day. The last report date is written before
     * reporting, so a second call on the same day returns early. If an earlier report exists but
     * no first-open date was stored, it returns without writing anything, so the same check runs
     * again on the next call.
     */
    public static void checkToReportNewDay(Context context) {
        long lastReportDate = CacheHelper.getLong(HomeCacheConstants.KEY_LAST_REPORT_DATE, 0L);
        boolean hasReport = LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.DateUtils.isSameDay(lastReportDate, System.currentTimeMillis());
        if (hasReport) {
            return;
        }

        // This branch needs both a non-first open and an earlier report. Otherwise the open counts
        // as the first: it reports activation, records the first-open and last-report times
        // together, and reports day index 1.
        if (!BaseAppOpenOptionHelper.isFirstOpenApp() && lastReportDate != 0L) {
            long firstOpenDate = CacheHelper.getLong(HomeCacheConstants.KEY_FIRST_OPEN_DATE, -1L);
            if (firstOpenDate == -1L) {
                return;
            }
            CacheHelper.put(HomeCacheConstants.KEY_LAST_REPORT_DATE, System.currentTimeMillis());
            AppReportUtils.reportOpen(context, getInstallDayIndex(firstOpenDate, System.currentTimeMillis()));
        } else {
            FBReportUtils.reportActivated(context.getApplicationContext());
            CacheHelper.put(HomeCacheConstants.KEY_FIRST_OPEN_DATE, System.currentTimeMillis());
            CacheHelper.put(HomeCacheConstants.KEY_LAST_REPORT_DATE, System.currentTimeMillis());
            AppReportUtils.reportOpen(context, APP_INSTALL_FIRST_DAY_INDEX);
        }
    }

    /**
     * Counts whole days from the midnight after start. Example: start day 1 at 15:00, end day 3 at
     * 10:00 gives next midnight day 2 00:00, delta 34 h, count 1, firstDayIndex 2, and +1 because
     * the days differ, so 3. On the same day, the delta is negative, and integer division
     * truncates toward zero, giving 0 and index 1. On the next day at 09:00, count is 0, plus 1,
     * giving 2.
     */
    private static int getInstallDayIndex(long start, long end) {
        long nextDayTs = getNextDayTs(start);
        long deltaMs = end - nextDayTs;
        // 86,400,000 ms per day fits in an int, so the constant does not overflow before the long
        // division.
        int count = (int) (deltaMs / (1000 * 60 * 60 * 24));
        int firstDayIndex = count + APP_INSTALL_FIRST_DAY_INDEX;
        if (!LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.DateUtils.isSameDay(start, end)) {
            return firstDayIndex + 1;
        }
        return firstDayIndex;
    }

    /**
     * Returns local midnight at the start of the day after currentTs, in the default time zone.
     */
    private static long getNextDayTs(long currentTs) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTs);
        calendar = getAfterDay(calendar);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static Calendar getAfterDay(Calendar calendar) {
        // Calendar.getInstance() is lenient by default, so day 366 or 367 rolls over into the next
        // year instead of failing.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        return calendar;
    }

    public static void clickToGetVideoTimeViewFromHome(Activity currentActivity) {
        Intent intent = new Intent(currentActivity, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", KEY_EXTRA_ACTION_CLICK_VIDEO_VIEW);
        ActivityUtils.safeStartActivityWithIntent(currentActivity, intent);
    }

    /**
     * Same as the overload above, but the target activity class is chosen by the caller.
     */
    public static void clickToGetVideoTimeViewFromHome(Activity currentActivity, Class activityClass) {
        Intent intent = new Intent(currentActivity, activityClass);
        intent.putExtra("home_activity_launch_src", KEY_EXTRA_ACTION_CLICK_VIDEO_VIEW);
        ActivityUtils.safeStartActivityWithIntent(currentActivity, intent);
    }

    public static void clickToGetNormalTimeFromHome(Activity currentActivity) {
        // Relaunches the caller's own activity class with the normal-time code, rather than
        // HomeActivity.
        Intent intent = new Intent(currentActivity, currentActivity.getClass());
        intent.putExtra("home_activity_launch_src", KEY_EXTRA_ACTION_CLICK_NORMAL_TIME_VIEW);
        ActivityUtils.safeStartActivityWithIntent(currentActivity, intent);
    }

    /**
     * A null context is ignored, here and in the two methods below.
     */
    public static void clickToReConnectVpnFromHome(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", KEY_EXTRA_ACTION_RETRY_CONNECT);
        ActivityUtils.safeStartActivityWithIntent(context, intent);
    }


    public static void clickSelectRegionToConnectVpnFromHome(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", KEY_EXTRA_ACTION_CLICK_REGION);
        ActivityUtils.safeStartActivityWithIntent(context, intent);
    }

    public static void goBackHome(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", KEY_EXTRA_ACTION_GO_BACK_HOME);
        ActivityUtils.safeStartActivityWithIntent(context, intent);
    }

    /**
     * Refreshes the shared connect state first, then calls the interstitial and rewarded ad
     * managers with the same source tag.
     */
    public static void loadAllAds(Activity fragmentActivity, String from) {
        CommonHomeSupplement.updateConnectState();
        com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.IconsCursiveResolutions(fragmentActivity, from);
        com.telsavio.handler.CoderSortedColleague.RewardedAdManager.loadAny(fragmentActivity, from);
    }

    /**
     * Marks the disconnect ad request as pending, asks for the disconnect-scene interstitial, and
     * starts the 2 s timer. If the ad shows first, onShow sets isDisconnectShowAd, so the timer's
     * finish skips stopping. The dismiss callback then cancels the timer, clears both flags and
     * stops the service.
     */
    public static void stopVpn(Activity activity) {
        isDisconnectQuestAd = true;
        // 广告未展示时2秒后自动断开连接
        com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.MilesThanksRegistrations(activity, "ad_scenes_disconnect", new IAdShowListener() {
            @Override
            public void onShow(String scene, String adType, String adId) {
                isDisconnectShowAd = true;
            }

            @Override
            public void onClick(String scene, String adType, String adId) {

            }

            @Override
            public void onDismiss(String scene, String adType, String adId) {
                isDisconnectShowAd = false;
                isDisconnectQuestAd = false;
                timer.cancel();
                Core.INSTANCE.stopService();
            }
        });
        timer.start();
    }


    /**
     * A single static timer shared by every stopVpn call, running for 2 s with 1 s ticks. Only
     * onFinish does any work.
     */
    private static final CountDownTimer timer = new CountDownTimer(2 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // 广告正在展示时由关闭回调断开
            if (!isDisconnectShowAd) {
                isDisconnectQuestAd = false;
                Core.INSTANCE.stopService();
            }
        }
    };

    /**
     * Read-modify-write on the persisted count. An unset count reads as 0, so the first call
     * stores 1.
     */
    public static void addConnectCount() {
        int connectCount = getConnectCount();
        CacheHelper.put("sp_key_app_user_connect_count", connectCount + 1);
    }

    public static int getConnectCount() {
        return CacheHelper.getInt("sp_key_app_user_connect_count", 0);
    }

    /**
     * The two checks are independent, and each one that holds makes its own tryInAppReview call.
     * Example: a GP-source user with 2 connects who is not requesting ads reaches both calls.
     */
    public static void showInAppReview(Activity activity) {
        boolean isRequestAd = UserLimitHandler.INSTANCE.isRequestAd();
        boolean gpSource = WonderAdSdkHelper.isUserGpSource();
        // 不请求广告的用户直接尝试应用内评价
        if (!isRequestAd) {
            InAppReviewHelper.Companion.tryInAppReview(activity);
        }
        if (gpSource && getConnectCount() >= 2) {
            // GP来源用户连接达到2次后尝试应用内评价
            InAppReviewHelper.Companion.tryInAppReview(activity);
        }
    }

    /**
     * Returns true when either the recent-install-limited flag or the GP-source flag holds.
     */
    public static boolean shouldShowAppReviewView() {
        boolean oldUser = UserAttributeFilter.INSTANCE.getRecentInstallLimited();
        boolean gpSource = WonderAdSdkHelper.isUserGpSource();
        if (oldUser) {
            return true;
        }
        if (gpSource) {
            return true;
        }
        return false;
    }
}
