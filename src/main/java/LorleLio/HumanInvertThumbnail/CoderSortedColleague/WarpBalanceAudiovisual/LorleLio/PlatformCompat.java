/*
 * Gates platform-specific code on the running SDK level: each check compares Build.VERSION.SDK_INT
 * with one version code, and enableStrictMode uses two of these checks to turn on logging
 * StrictMode policies from Gingerbread on, adding a screen flash for thread violations from
 * Honeycomb on.
 */
package LorleLio.HumanInvertThumbnail.CoderSortedColleague.WarpBalanceAudiovisual.LorleLio;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StrictMode;

/**
 * 平台兼容类
 */
public class PlatformCompat {
  /**
   * Not instantiable; callers use only the static checks.
   */
  private PlatformCompat() {
  }

  public static boolean isJellyBeanOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
  }

  public static boolean isKitKatOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  }

  /**
   * TargetApi covers the Honeycomb-only flash call, which the inner check guards; below
   * Gingerbread, where StrictMode does not exist, the method does nothing.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB) public static void enableStrictMode() {
    if (isGingerbreadOrLater()) {
      StrictMode.ThreadPolicy.Builder threadPolicyBuilder =
          new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog();
      StrictMode.VmPolicy.Builder vmPolicyBuilder =
          new StrictMode.VmPolicy.Builder().detectAll().penaltyLog();

      if (isHoneycombOrLater()) {
        threadPolicyBuilder.penaltyFlashScreen();
      }

      StrictMode.setThreadPolicy(threadPolicyBuilder.build());
      StrictMode.setVmPolicy(vmPolicyBuilder.build());
    }
  }

  public static boolean isHoneycombMr1OrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
  }

  public static boolean isFroyoOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
  }

  public static boolean isHoneycombOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
  }

  public static boolean isGingerbreadOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
  }
}
