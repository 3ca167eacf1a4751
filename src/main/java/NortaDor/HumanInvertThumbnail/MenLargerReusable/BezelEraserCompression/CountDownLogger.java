/*
 * Sends debug messages to the Android log under a fixed tag, but only while DEBUG is true.
 */
package NortaDor.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression;

class CountDownLogger {
	
    private static final String TAG = "CountDown";
    private static final boolean DEBUG = false;
	
	public static void log(String msg) {
		if(DEBUG) {
			android.util.Log.d(TAG, msg);
		}
	}
}
