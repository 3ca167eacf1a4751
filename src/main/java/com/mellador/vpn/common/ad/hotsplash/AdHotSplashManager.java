/*
 * Holds process-wide static state that decides whether a splash page should appear when the app
 * returns to the foreground, and tracks whether an interstitial ad is on screen.
 * shouldShowHotSplash reads the stored leave timestamp from TelsavioCacheStorage and overwrites it
 * with the current time. It returns true only when an earlier timestamp existed and the gap
 * exceeds the interval, which defaults to 3000 ms. tryShowHotSplash applies that check unless the
 * full-screen-ads flag blocks it or test mode forces the page. The interstitial show flag, show
 * time and click-reported flag are set here and read by AppFrontBackHelper to report one click per
 * showing.
 */
package com.mellador.vpn.common.ad.hotsplash;

import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.handler.base.AdClickBean;
import com.telsavio.telsavio.cache.TelsavioCacheStorage;
import com.telsavio.telsavio.listener.IAdShowListener;

public class AdHotSplashManager {
  private static final long HOT_SPLASH_TIME_INTERVAL_IN_MS = 3000;
  private static final String KEY_LEAVE_APP_TIMESTAMP = "sp_key_app_leave_app_timestamp";
  public static final String NEED_SHOW_RUNNING_DIALOG = "need_show_running_dialog";
  public static boolean isTestMode = false;

  public static boolean sHasReportInterstitialAdClick = false;

  private static AdClickBean adClickBean;


  private static IAdShowListener sAdShowListener;

  private static boolean sInterstitialAdShowStatus = false;
  private static boolean sDidShowFullscreenAds = false;
  private static long sInterstitialAdShowTimeTs = 0;

  private static long sHotSplashTimeIntervalInMs = 0;

  /**
   * Showing records the start time and hiding clears it. Either way the click-reported flag is
   * reset, so each showing can report at most one click.
   */
  public static void toggleInterstitialShowStatus(boolean show) {
    sInterstitialAdShowStatus = show;
    if (show) {
      sInterstitialAdShowTimeTs = System.currentTimeMillis();
    } else {
      sInterstitialAdShowTimeTs = 0;
    }

    sHasReportInterstitialAdClick = false;
  }


  /**
   * Returns elapsed ms since the interstitial was marked shown, or -1 when none is; for example,
   * shown at 10000 and read at 12500 gives 2500.
   */
  public static long getInterstitialAdShowDurationTs() {
    if (sInterstitialAdShowStatus) {
      return System.currentTimeMillis() - sInterstitialAdShowTimeTs;
    }

    return -1;
  }

  /**
   * One shared AdClickBean is created lazily and overwritten on every call, so a later click
   * report carries the most recently registered ad's identifiers.
   */
  public static void setAdShowListener(IAdShowListener listener,String adCacheId,String adPlatformType,String adUnitId,String adScenes) {
    if (adClickBean == null){
      adClickBean = new AdClickBean();
    }
    adClickBean.setAdCacheId(adCacheId);
    adClickBean.setAdPlatformType(adPlatformType);
    adClickBean.setAdUnitId(adUnitId);
    adClickBean.setAdScenes(adScenes);
    sAdShowListener = listener;
  }

  public static AdClickBean getAdClickBean(){
    // Never returns null; before any setAdShowListener call it returns a new empty bean without
    // storing it.
    return adClickBean == null ? new AdClickBean() : adClickBean;
  }

  public static IAdShowListener getAdShowListener(){
    return sAdShowListener;
  }

  public static void removeAdShowListener(){
    sAdShowListener = null;
  }

  public static void saveLeaveAppTimestamp() {
    TelsavioCacheStorage.put(KEY_LEAVE_APP_TIMESTAMP, System.currentTimeMillis());
  }

  public static void tryShowHotSplash(AppCompatActivity context, boolean needShowVpnRunningHintDialog) {
    if(isShowFullscreenAds()){
      return;
    }
    // Test mode skips shouldShowHotSplash entirely, so the stored leave timestamp is not refreshed
    // on this path.
    if (isTestMode) {
      HotSplashPageActivity.showHotSplashPage(context.getApplication(), needShowVpnRunningHintDialog);
      return;
    }

    if (!AdHotSplashManager.shouldShowHotSplash()) {
      return;
    }
    HotSplashPageActivity.showHotSplashPage(context.getApplication(), needShowVpnRunningHintDialog);
  }

  /**
   * Calling this rewrites the stored timestamp to now, so a second call right after returns false.
   * Example: left at 100000 and checked at 104000 gives 4000 > 3000, which is true; checked at
   * 103000 gives 3000, which is not greater, so false.
   */
  public static boolean shouldShowHotSplash() {
    long lastLeaveTimestamp = TelsavioCacheStorage.getLong(KEY_LEAVE_APP_TIMESTAMP, 0);

    saveLeaveAppTimestamp();

    // With no stored value the default 0 applies, so the first check after install returns false.
    if (lastLeaveTimestamp <= 0) {
      return false;
    }

    long timestampNow = System.currentTimeMillis();
    return timestampNow - lastLeaveTimestamp > getsHotSplashTimeIntervalInMs();
  }

  public static long getsHotSplashTimeIntervalInMs() {
    // Zero means unset, so passing 0 to the setter restores the 3000 ms default on the next read.
    if (sHotSplashTimeIntervalInMs == 0) {
      sHotSplashTimeIntervalInMs = HOT_SPLASH_TIME_INTERVAL_IN_MS;
    }

    return sHotSplashTimeIntervalInMs;
  }

  public static boolean isInterstitialAdShow() {
    return sInterstitialAdShowStatus;
  }

  public static boolean isShowFullscreenAds() {
    return sDidShowFullscreenAds;
  }

  public static void setDidShowFullscreenAds(boolean show) {
    sDidShowFullscreenAds = show;
  }

  public static void setsHotSplashTimeIntervalInMs(long value) {
    sHotSplashTimeIntervalInMs = value;
  }

  public static void updateInterstitialClickDone() {
    sHasReportInterstitialAdClick = true;
  }
}
