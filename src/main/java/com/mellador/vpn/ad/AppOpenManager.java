/*
 * Keeps at most one Google Mobile Ads app open ad cached and shows it over the activity in the
 * foreground. Each load, show, close, show failure and paid event is reported through
 * AdActionReport and AdLTVReport. The constructor starts the Mobile Ads SDK and registers the
 * instance for activity and process lifecycle callbacks; the activity callbacks keep
 * currentActivity pointing at the latest started or resumed activity. fetchAd requests an ad only
 * when the Telsavio SDK allows ads, no fresh ad is cached and no load is in flight, and its
 * callback stores the ad with its load time. showOpenAd applies the gates before showAdIfAvailable
 * either shows the cached ad or starts a load, and each show callback clears the cached ad and
 * calls fetchAd again.
 */
package com.mellador.vpn.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mellador.vpn.common.ad.hotsplash.AdHotSplashManager;
import com.telsavio.telsavio.TelsavioAdSdk;
import com.telsavio.telsavio.ad.report.AdActionReport;
import com.telsavio.telsavio.ad.report.AdLTVReport;

import java.util.Date;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String AD_SCENES_APP_OPEN = "ad_scenes_app_open";
    private static final String AD_FROM_SPLASH_ADB_APP_OPEN = "splash_adb_app_open";
    /**
     * Static, so this in-flight guard is shared by every AppOpenManager instance; it is set true
     * just before AppOpenAd.load and cleared by either load callback or by the timer's onFinish.
     */
    private static boolean AdIsLoading = false;
    // Clears a stuck loading flag if no load callback arrives within 90 seconds.
    private static CountDownTimer timer = new CountDownTimer(90000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        // Runs 90 seconds after fetchAd starts the timer unless a load callback cancels it first;
        // clearing the flag lets the next fetchAd request again instead of staying blocked.
        @Override
        public void onFinish() {
            if (AdIsLoading) {
                AdIsLoading = false;
            }
        }
    };
    /**
     * Static and public; set true only once the ad's content is on screen and false again on
     * dismissal, and both showAdIfAvailable and reportShowFail check it.
     */
    public static boolean isShowingAd = false;
    private final Application mApplication;
    /**
     * The single cached ad; isAdAvailable treats it as usable only while it is non-null and under
     * four hours old.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    private boolean isFirstShow = true;
    /**
     * Wall-clock milliseconds of the last successful load, read by wasLoadTimeLessThanNHoursAgo; 0
     * until the first load.
     */
    private long loadTime = 0;

    /**
     * Checked in showOpenAd after the SDK and hot-splash gates; when true the ad is not shown and
     * no fetch is started.
     */
    public boolean ignoreShowAD = false;
    private long mLastShowtime;
    /**
     * Both load callbacks turn the time since this start into mCacheTime as a string, e.g. a
     * request at 1,000 ms that returns at 3,500 ms gives "2500".
     */
    private long mRequestStartTime = 0;
    private String mCacheTime = "";
    /**
     * Replaced with a new random UUID by each request fetchAd issues.
     */
    private String mCacheId = "";

    /**
     * Constructor.
     */
    public AppOpenManager(@NonNull Application myApplication) {
        // The completion listener is empty and the constructor does not wait for initialization to
        // finish.
        MobileAds.initialize(myApplication, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.mApplication = myApplication;
        // Activity callbacks maintain currentActivity, which show() uses as its host and the
        // reports use as the scene label.
        this.mApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows the app open ad when allowed.
     */
    private void showOpenAd() {
        // Order matters: the SDK gate skips even the show report below, while hot-splash and
        // ignoreShowAD block the show only after that report is sent.
        if (!TelsavioAdSdk.isAdAvailable()) {
            return;
        }
        // The scene label is the current activity's local class name, or AD_SCENES_APP_OPEN when
        // no activity is tracked; the same fallback recurs in every report below.
        AdActionReport.reportAdmobAppOpenShow(mApplication, currentActivity != null ? currentActivity.getLocalClassName() : AD_SCENES_APP_OPEN);
        if (AdHotSplashManager.isShowFullscreenAds()) {
            return;
        }
        if (ignoreShowAD) {
            reportIgnoreShowAD();
            return;
        }
        showAdIfAvailable();
    }

    private void reportIgnoreShowAD() {
        StringBuilder b = new StringBuilder();
        b.append("ad block").append(" act =").append(this.currentActivity);
    }

    /**
     * Show the ad if one isn't already showing.
     */
    private void showAdIfAvailable() {
        // Needs both no ad on screen and a cached ad under four hours old; otherwise the else
        // branch starts a load and reports that nothing was cached.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            AppOpenManager.isShowingAd = false;

                            // fetchAd runs after the reference is cleared because it returns early
                            // while isAdAvailable still sees a cached ad.
                            fetchAd();
                            AdActionReport.reportAdmobAppOpenClose(mApplication, AD_UNIT_ID,
                                    AD_FROM_SPLASH_ADB_APP_OPEN, currentActivity != null ? currentActivity.getLocalClassName() : AD_SCENES_APP_OPEN);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            AdActionReport.reportAdmobAppOpenShowFail(mApplication,
                                    AD_UNIT_ID,
                                    AD_FROM_SPLASH_ADB_APP_OPEN,
                                    currentActivity != null ? currentActivity.getLocalClassName() : AD_SCENES_APP_OPEN,
                                    adError.getMessage(),
                                    adError.getCode());
                            // Clearing here too lets fetchAd replace the ad that could not be
                            // shown; isShowingAd stays false because it was never set.
                            AppOpenManager.this.appOpenAd = null;
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            AppOpenManager.isShowingAd = true;
                            mLastShowtime = System.currentTimeMillis();
                            AdActionReport.reportAdmobAppOpenShowSuccess(mApplication,
                                    AD_UNIT_ID,
                                    AD_FROM_SPLASH_ADB_APP_OPEN,
                                    currentActivity != null ? currentActivity.getLocalClassName() : AD_SCENES_APP_OPEN);
                            // The ad on screen is dropped as soon as it appears, so a replacement
                            // starts loading during the display; the dismiss callback's own
                            // fetchAd then finds the load in flight or finished and returns early.
                            appOpenAd = null;
                            fetchAd();
                        }
                    };
            // Captured before show because onAdShowedFullScreenContent calls fetchAd, which
            // overwrites mCacheId with the next request's id.
            final String shownCacheId = mCacheId;
            appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                    // The cache id is taken when the ad is shown, not when the paid event fires.
                    AdLTVReport.reportAppOpenLTV("admob", mApplication, AD_UNIT_ID,
                            currentActivity != null ? currentActivity.getLocalClassName() : AD_SCENES_APP_OPEN, AD_FROM_SPLASH_ADB_APP_OPEN,
                            adValue, null, shownCacheId);
                }
            });
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The host is the latest activity reported by onActivityStarted or onActivityResumed.
            appOpenAd.show(currentActivity);

        } else {
            // A load is requested first, then reportShowFail reports the miss unless an ad is
            // already on screen.
            fetchAd();
            reportShowFail();
        }
        isFirstShow = false;
    }

    private void reportShowFail() {
        final boolean showing = isShowingAd;
        if (!showing) {
            String errorMessage = "";
            String reason = "";
            int errorCode = 0;

            StringBuilder b = new StringBuilder();
            b.append("Can not show ad.")
                    .append("Because ")
                    .append(reason)
                    .append(";errorCode")
                    .append(errorCode);

            // Reported under the "app_open" type with an empty message and error code 0.
            AdActionReport.reportShowAdNotCache(mApplication, "app_open", currentActivity != null ? currentActivity.getLocalClassName() : AD_SCENES_APP_OPEN, errorMessage, errorCode);
        }
    }

    /**
     * Request an ad.
     */
    private void fetchAd() {
        // Three guards in order: ads disabled by the Telsavio SDK, a fresh ad already cached, or a
        // load already in flight; any one skips the request.
        if (!TelsavioAdSdk.isAdAvailable()) {
            return;
        }
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        if (AdIsLoading) {
            return;
        }
        mRequestStartTime = System.currentTimeMillis();
        mCacheId = UUID.randomUUID().toString();
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        mCacheTime = String.valueOf(System.currentTimeMillis() - mRequestStartTime);
                        // Clearing the flag and cancelling the timer together end the in-flight
                        // state so a later fetchAd is not blocked.
                        AdIsLoading = false;
                        timer.cancel();
                        AppOpenManager.this.appOpenAd = ad;
                        // Stamped at load, so the four-hour age in isAdAvailable counts from when
                        // the ad arrived, not from the request.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        AdIsLoading = false;
                        // No ad is stored on failure, so the next fetchAd, e.g. from the next show
                        // attempt, requests again.
                        timer.cancel();
                        mCacheTime = String.valueOf(System.currentTimeMillis() - mRequestStartTime);

                        StringBuilder append = new StringBuilder().append("loadAdError =");
                        append.append(loadAdError.toString());

                    }
                };
        AdRequest request = getAdRequest();
        // Flag and timer are set just before load; if neither callback arrives, onFinish clears
        // the flag after 90 seconds.
        AdIsLoading = true;
        timer.start();
        // Loaded with the application context in portrait orientation; the ad arrives through
        // loadCallback.
        AppOpenAd.load(mApplication, AD_UNIT_ID, request, AppOpenAd
                .APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // With numHours 4 the limit is 14,400,000 ms, so an ad loaded 3 h 59 min ago passes and
        // one loaded exactly 4 h ago fails because the comparison is strict.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000L;
        return dateDifference < numMilliSecondsPerHour * numHours;
    }

    /**
     * Check if ad exists and can be shown.
     */

    public boolean isAdAvailable() {
        // An expired ad that is still referenced counts as absent, and fetchAd then overwrites it
        // with a new load.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4L);
    }


    /**
     * Started minus stopped activities; it reaches 0 when no activity is started.
     */
    private int activityStartCount = 0;

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activityStartCount++;
        // Tracking the started activity as well as the resumed one sets currentActivity before
        // onResume arrives.
        currentActivity = activity;

        if (activityStartCount == 1) {
            new StringBuilder().append("onActivityStarted= ").append(activityStartCount);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        activityStartCount--;
        if (activityStartCount == 0) {
            new StringBuilder().append("activityStartCount= ").append(activityStartCount);
        }
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!hasInit) {
            hasInit = true;
        }

    }

    /**
     * Set true on the first activity creation and left true afterwards.
     */
    private boolean hasInit;

    /**
     * ActivityLifecycleCallback methods.
     */

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle outState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared when the tracked activity is destroyed, and callers then fall back to the
        // AD_SCENES_APP_OPEN label.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }
}
