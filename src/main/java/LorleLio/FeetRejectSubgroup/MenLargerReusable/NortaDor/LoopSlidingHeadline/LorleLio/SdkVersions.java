/*
 * Static checks of the running Android API level against fixed version codes, plus a helper that
 * turns on StrictMode for both the thread and VM policies where the platform supports it.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.LoopSlidingHeadline.LorleLio;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StrictMode;

public class SdkVersions {

  private SdkVersions() {
  }

  public static boolean isApi8OrHigher() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
  }

  public static boolean isApi9OrHigher() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
  }

  public static boolean isApi11OrHigher() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
  }

  public static boolean isApi12OrHigher() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
  }

  public static boolean isApi16OrHigher() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
  }

  public static boolean isApi19OrHigher() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  }

  @TargetApi(11)
  public static void enableStrictMode() {
    // StrictMode exists only from API 9, so on older devices this method returns without doing
    // anything.
    if (SdkVersions.isApi9OrHigher()) {
      StrictMode.ThreadPolicy.Builder threadPolicyBuilder =
          new StrictMode.ThreadPolicy.Builder()
              .detectAll()
              .penaltyLog();
      StrictMode.VmPolicy.Builder vmPolicyBuilder =
          new StrictMode.VmPolicy.Builder()
              .detectAll()
              .penaltyLog();

      // Flashing the screen on a violation is added only from API 11; below that, thread
      // violations are logged and nothing more.
      if (SdkVersions.isApi11OrHigher()) {
        threadPolicyBuilder.penaltyFlashScreen();
      }
      // The thread policy applies to the thread that calls this method, while the VM policy covers
      // the whole process.
      StrictMode.setThreadPolicy(threadPolicyBuilder.build());
      StrictMode.setVmPolicy(vmPolicyBuilder.build());
    }
  }
}
