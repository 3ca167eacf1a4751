/*
 * Detects app foreground and background transitions by counting started activities across the
 * process. It calls OnAppStatusListener.onFront when the count goes from 0 to 1 and onBack when it
 * drops back to 0. It also records whether the latest started activity is the Google Mobile Ads
 * AdActivity. If the app goes to background while AdHotSplashManager marks an interstitial as
 * shown, that ad activity was on top, and no click was reported yet, leaving is treated as an ad
 * click. That click is reported once through the manager's listener.
 */
package com.mellador.vpn.common.ad.hotsplash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdActivity;
import com.telsavio.handler.base.AdClickBean;


public class AppFrontBackHelper {

  private static OnAppStatusListener mOnAppStatusListener;
  private static boolean isAdmobAdShow = false;
  private static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
    // The count lives in the single shared callbacks instance, so every registered Application
    // feeds the same counter.
    private int activityStartCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
      activityStartCount++;
      if (activityStartCount == 1) {
        if (mOnAppStatusListener != null) {
          mOnAppStatusListener.onFront(activity);
        }
      }
      // Reflects only the most recently started activity; starting any other activity clears it.
      if (activity instanceof AdActivity) {
        isAdmobAdShow = true;
      } else {
        isAdmobAdShow = false;
      }

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
      activityStartCount--;
      if (activityStartCount == 0) {
        if (isAdmobInterstitialNeedReportClick()) {

          AdClickBean adClickBean = AdHotSplashManager.getAdClickBean();
          // The flag is set before the listener runs, so further background transitions during the
          // same showing do not report again.
          AdHotSplashManager.updateInterstitialClickDone();
          if(AdHotSplashManager.getAdShowListener() != null){
            AdHotSplashManager.getAdShowListener().onClick(adClickBean.getAdCacheId(),adClickBean.getAdPlatformType(),adClickBean.getAdUnitId(),0);
          }
        }
        if (mOnAppStatusListener != null) {
          mOnAppStatusListener.onBack();
        }
      }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
  };

  /**
   * Holds a single listener; each call replaces the previous one.
   */
  public static void register(Application app, OnAppStatusListener onAppStatusListener) {
    mOnAppStatusListener = onAppStatusListener;
    app.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
  }

  public static void unRegister(Application app) {
    app.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
  }

  /**
   * All three must hold: an interstitial is marked shown, the AdMob activity was last started, and
   * no click has been reported for this showing.
   */
  private static boolean isAdmobInterstitialNeedReportClick() {
    if (!AdHotSplashManager.isInterstitialAdShow()) {
      return false;
    }

    if (!isAdmobAdShow) {
      return false;
    }

    return !AdHotSplashManager.sHasReportInterstitialAdClick;
  }


  public interface OnAppStatusListener {
    void onFront(Activity activity);

    void onBack();
  }

}
