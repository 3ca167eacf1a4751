/*
 * Shows a splash screen that cycles through loading messages while a main-thread tick counts
 * toward a three-second limit, then opens HomeActivity and finishes itself. onCreate raises the
 * app-open manager's ignoreShowAD flag, starts the cloud and region config updates, builds the
 * TextSwitcher, starts the message cycle and starts the tick. updateTvInfo and switchServerInfo
 * call each other through a 1.5 s delayed post to advance mTvLoadingIndex. Meanwhile countRunnable
 * reposts itself every second on the shared main handler until the time limit or the ad check ends
 * the wait. switchPage is where the flag is lowered again before leaving.
 */
package com.mellador.vpn.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mellador.vpn.HomeActivity;
import com.mellador.vpn.HomeSupplement;
import com.mellador.vpn.WonderApplication;
import com.mellador.vpn.common.CommonHomeSupplement;
import com.mellador.vpn.common.R;
import com.mellador.vpn.common.cloud.CfgServerManager;
import com.mellador.vpn.common.cloud.CloudManager;
import com.mellador.vpn.common.ui.CommonActivity;
import com.telsavio.handler.TelsavioAdInit;
import com.bribeza.base.util.ActivityUtils;

/**
 * 闪屏页
 */
public class SplashActivity extends CommonActivity {
    /**
     * Upper bound for the wait: with TIME_MIN_IN_MS at 1000, countRunnable reaches it on its third
     * tick (3 × 1000 ≥ 3000) and goes home.
     */
    public static final long SPLASH_WAIT_TIME_IN_MS = 3 * 1000L;//闪屏最长等待时间

    public static final long TIME_MIN_IN_MS = 1000;//每过1秒，检测一次，看广告有没有准备好，准备好就可以进首页
    /**
     * Null when the layout lacks tv_sw_loading_info; then no factory is set and no message is
     * shown or cycled.
     */
    private TextSwitcher mTvSwLoadingInfo;

    /**
     * Messages shown in order, taken from TelsavioAdInit.sHotSplashStrs when that array is
     * non-empty, otherwise the three built-in strings.
     */
    private String[] mHotSplashStrs;
    /**
     * Index of the message on screen; it only grows, and the cycle stops once it reaches
     * mHotSplashStrs.length.
     */
    private int mTvLoadingIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Raised before anything else and lowered only in switchPage, so it stays set for as long
        // as the splash is showing.
        WonderApplication.mAppOpenManager.ignoreShowAD = true;
        CommonHomeSupplement.initColdUIStart(this);
        CloudManager.getInstance().updateCloudConfig(getApplicationContext());
        CfgServerManager.updateRegionsCloudConfig(getApplicationContext(), true, null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mTvSwLoadingInfo = findViewById(R.id.tv_sw_loading_info);

        if (mTvSwLoadingInfo != null) {
            if (TelsavioAdInit.sHotSplashStrs == null || TelsavioAdInit.sHotSplashStrs.length == 0) {
                mHotSplashStrs = new String[]{
                        "Hunting for the Ideal Server",
                        "Checking server signal",
                        "Calculating Network Speed"
                };
            } else {
                mHotSplashStrs = TelsavioAdInit.sHotSplashStrs;
            }
            // The factory must be in place before updateTvInfo calls setText, since the switcher
            // builds the two text views it swaps between from it.
            mTvSwLoadingInfo.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    TextView txt = new TextView(SplashActivity.this.getApplicationContext());
                    // A positive sTextSize overrides the 20 dip default; zero or a negative value
                    // falls back to it.
                    if (TelsavioAdInit.sTextSize > 0) {
                        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TelsavioAdInit.sTextSize);
                    } else {
                        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
                    }
                    // Color is applied only when a resource id greater than zero is set; otherwise
                    // the TextView keeps its default color.
                    if (TelsavioAdInit.sTextColorRes > 0) {
                        txt.setTextColor(getResources().getColor(TelsavioAdInit.sTextColorRes));
                    }
                    txt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    return txt;
                }
            });
        }
        // Shows index 0 and starts the 1.5 s message cycle.
        updateTvInfo();

        checkAdToHome();
    }

    private void switchServerInfo() {
        try {
            // new Handler() binds to the calling thread's looper, here the main thread, because
            // this runs from onCreate or from an earlier post. With three messages, index 0 shows
            // at start, 1 after 1.5 s and 2 after 3 s; the next post raises the index to 3 and
            // stops.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTvLoadingIndex = mTvLoadingIndex + 1;
                    if (mHotSplashStrs == null) {
                        return;
                    }
                    if (mTvLoadingIndex >= mHotSplashStrs.length) {
                        return;
                    }
                    updateTvInfo();
                }
            }, 1500);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void updateTvInfo() {
        try {
            if (mTvSwLoadingInfo == null) {
                return;
            }
            // switchServerInfo only calls back while the index is below the array length, so this
            // read stays in range.
            mTvSwLoadingInfo.setText(mHotSplashStrs[mTvLoadingIndex]);
            switchServerInfo();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    // 检测条件
    private int checkTimes = 0;
    /**
     * checkTimes counts one-second ticks and is never reset, so after a pause counting resumes
     * from the stored value and paused time is not counted. Each run of this runnable adds one
     * tick, then either goes home or reposts itself one second later.
     */
    private Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            checkTimes++;

            //已经检测时间超过最长等待时间，跳首页
            if (checkTimes * TIME_MIN_IN_MS >= SPLASH_WAIT_TIME_IN_MS) {
                // Drops any queued copy of this runnable, such as one posted by startCheckAd on
                // resume, so no further tick runs after leaving.
                LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder.getMainHandler().removeCallbacks(this);
                switchPage();
                return;
            }

            //查看是否检测了至少3次广告资源是否在
            boolean needWaitLongCheckAd = checkTimes >= 3;

            //开始检测广告资源是否在，检测到就跳转
            if (needWaitLongCheckAd & com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.WarpBalanceAudiovisual(getApplicationContext())) {
                // Reached only when at least three ticks have passed and the InterstitialAdManager
                // check returns true. The single & evaluates that check on every tick, whatever
                // the count.
                LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder.getMainHandler().removeCallbacks(this);
                switchPage();
                return;
            }

            // Reposts on the same main handler that startCheckAd uses, so removeCallbacks in
            // pauseCheckAd cancels this chain too.
            if (checkTimes * TIME_MIN_IN_MS < SPLASH_WAIT_TIME_IN_MS) {
                LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder.getMainHandler().postDelayed(this, TIME_MIN_IN_MS);
            }
        }
    };

    // 根据 activity 的生命周期开始或暂停广告检测
    private void checkAdToHome() {
        // Ties the tick to the lifecycle: onResume restarts it, and onPause and onDestroy cancel
        // it, so no queued tick runs switchPage after the activity is destroyed.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
                startCheckAd();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
                pauseCheckAd();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                pauseCheckAd();
            }
        });

        // Started directly as well. When onResume then calls startCheckAd, its removeCallbacks
        // leaves a single pending tick.
        startCheckAd();
    }

    private void startCheckAd() {
        // Removing first keeps one chain: a repeated start replaces the pending tick instead of
        // adding a second one that would double the count rate.
        LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder.getMainHandler().removeCallbacks(countRunnable);
        LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder.getMainHandler().postDelayed(countRunnable, TIME_MIN_IN_MS);
    }

    private void pauseCheckAd() {
        LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder.getMainHandler().removeCallbacks(countRunnable);
    }

    private void selectActivity() {
        if (HomeSupplement.sDidBackHome) {
            switchPage();
        } else {
            new Handler().postDelayed(() -> {
                switchPage();
            }, SplashActivity.SPLASH_WAIT_TIME_IN_MS);
        }
    }

    private void switchPage() {
        WonderApplication.mAppOpenManager.ignoreShowAD = false;
        // Zero for both resources requests no enter or exit animation.
        overridePendingTransition(0, 0);
        ActivityUtils.safeStartActivityWithIntent(this, new Intent(SplashActivity.this, HomeActivity.class));
        // Finishing removes the splash from the back stack, so Back from HomeActivity does not
        // return here.
        finish();
    }
}
