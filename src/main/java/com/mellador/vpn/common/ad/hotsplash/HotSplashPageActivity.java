/*
 * Full-screen waiting page shown when the app comes back to the foreground. It cycles loading
 * messages in a TextSwitcher every 1.5 s while a once-a-second check on the main handler decides
 * when to leave. It leaves on the fourth tick at the latest, or from the second tick onward once
 * both InterstitialAdManager checks return true. Leaving calls
 * InterstitialAdManager.MilesThanksRegistrations with scene "ad_scenes_hot_splash" and finishes. A
 * lifecycle observer stops the check on pause or destroy and restarts it on resume, and back
 * presses are ignored.
 */
package com.mellador.vpn.common.ad.hotsplash;

import android.app.Application;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.world.wonder.vpn.R;
import com.telsavio.handler.TelsavioAdInit;
import com.telsavio.handler.CoderSortedColleague.InterstitialAdManager;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder;

public class HotSplashPageActivity extends AppCompatActivity {
  /**
   * Divided by 1000 this gives 4 ticks, the most the page waits.
   */
  private static final long HOT_SPLASH_WAIT_TIME_IN_MS = 4000;
  private TextSwitcher mTvSwLoadingInfo;
  private String[] mHotSplashStrs;

  private int mTvLoadingIndex = 0;

  /**
   * Not reset on pause, so after resuming the count continues from where it stopped.
   */
  private int checkTimes = 0;


  /**
   * Started from an application context, which requires FLAG_ACTIVITY_NEW_TASK; failures are
   * logged and swallowed.
   */
  public static void showHotSplashPage(Application application, boolean needShowVpnRunningHintDialog) {

    try {
      Intent intent = new Intent(application.getApplicationContext(), HotSplashPageActivity.class);
      intent.putExtra(AdHotSplashManager.NEED_SHOW_RUNNING_DIALOG, needShowVpnRunningHintDialog);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      application.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_splash);

    mTvSwLoadingInfo = findViewById(com.mellador.vpn.common.R.id.tv_sw_loading_info);
    if (mTvSwLoadingInfo != null) {
      // Strings configured in TelsavioAdInit win when non-empty; otherwise three built-in messages
      // are used.
      if (TelsavioAdInit.sHotSplashStrs != null && TelsavioAdInit.sHotSplashStrs.length !=0){
        mHotSplashStrs = TelsavioAdInit.sHotSplashStrs;
      }else{
        mHotSplashStrs = new String[] {"Hunting for the Ideal Server", "Checking server signal", "Calculating Network Speed"};
      }


      // Each TextView gets its size in dip from sTextSize when positive, otherwise 20, and a
      // colour only when sTextColorRes is positive.
      mTvSwLoadingInfo.setFactory(new ViewSwitcher.ViewFactory() {
        public View makeView() {
          TextView text_view = new TextView(HotSplashPageActivity.this.getApplicationContext());
          if (TelsavioAdInit.sTextSize > 0){
            text_view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,TelsavioAdInit.sTextSize);
          }else{
            text_view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
          }
          if (TelsavioAdInit.sTextColorRes > 0){
            text_view.setTextColor(getResources().getColor(TelsavioAdInit.sTextColorRes));
          }
          text_view.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);

          return text_view;
        }
      });
    }
    // Shows the first message and schedules the next one.
    updateTvInfo();
    checkAdToHome();
  }

  @Override
  public void onBackPressed() {
    // Ignoring back keeps the user on the page until it closes itself.
    return;
  }

  private void switchServerInfo() {
    try {
      // After 1500 ms advances the index and shows the next message, stopping past the last; with
      // three messages they appear at 0, 1.5 and 3 s.
      new Handler().postDelayed(new Runnable() {

        @Override
        public void run() {
          mTvLoadingIndex++;
          if (mHotSplashStrs != null) {
            if (mTvLoadingIndex >= mHotSplashStrs.length) {
              return;
            }
            updateTvInfo();
          }
        }
      }, 1500);
    } catch (Throwable tr) {
      tr.printStackTrace();
    }
  }

  private void updateTvInfo() {

    try {
      // Without the switcher no message chain is scheduled; an out-of-range index is caught and
      // logged.
      if (mTvSwLoadingInfo == null) {
        return;
      }
      mTvSwLoadingInfo.setText(mHotSplashStrs[mTvLoadingIndex]);
      switchServerInfo();
    } catch (Throwable tr) {
      tr.printStackTrace();
    }
  }

  private void goHome() {
    // Suppresses the transition animation before handing off and finishing.
    overridePendingTransition(0,0);
    InterstitialAdManager.MilesThanksRegistrations(HotSplashPageActivity.this,"ad_scenes_hot_splash",null);
    HotSplashPageActivity.this.finish();
  }

  private void checkAdToHome() {
    // The first onResume also calls startCheckAd after the direct call below; startCheckAd removes
    // any pending tick, so only one stays queued.
    getLifecycle().addObserver(new DefaultLifecycleObserver() {
      @Override
      public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        pauseCheckAd();
      }

      @Override
      public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        pauseCheckAd();
      }

      @Override
      public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        startCheckAd();
      }
    });
    startCheckAd();

  }

  private void startCheckAd() {
    // Removing first keeps a single pending tick; each restart delays the next tick by a full
    // second.
    MainHandlerHolder.getMainHandler().removeCallbacks(countRunnable);
    MainHandlerHolder.getMainHandler().postDelayed(countRunnable, 1000);
  }

  private void pauseCheckAd() {
    MainHandlerHolder.getMainHandler().removeCallbacks(countRunnable);
  }

  // Checks once a second; leaves early when an interstitial is ready, otherwise after the maximum wait.
  private Runnable countRunnable = new Runnable() {
    @Override
    public void run() {
      checkTimes++;
      if (checkTimes >= HOT_SPLASH_WAIT_TIME_IN_MS / 1000) {
        MainHandlerHolder.getMainHandler().removeCallbacks(countRunnable);
        goHome();
        return;
      }
      // Both sides of & are evaluated every tick because & does not short-circuit, so the
      // InterstitialAdManager calls also run on tick 1 but only count from tick 2.
      if (checkTimes >= 2 & (InterstitialAdManager.WarpBalanceAudiovisual(getApplicationContext()) && InterstitialAdManager.WeekIterateTransitioning())) {
        MainHandlerHolder.getMainHandler().removeCallbacks(countRunnable);
        goHome();
        return;
      }

      // Always true here, since reaching 4 already returned above; reschedules the next tick.
      if (checkTimes < HOT_SPLASH_WAIT_TIME_IN_MS / 1000) {
        MainHandlerHolder.getMainHandler().postDelayed(countRunnable, 1000);
      }
    }
  };

}
