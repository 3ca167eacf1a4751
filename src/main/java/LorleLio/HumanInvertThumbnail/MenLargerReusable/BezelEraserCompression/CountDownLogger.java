/*
 * Countdown logging helper whose log method discards every message it receives.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression;

class CountDownLogger {
  private static final String TAG = "CountDown";
  private static final boolean DEBUG = false;

  // logging is disabled
  public static void log(String msg) {
  }
}
