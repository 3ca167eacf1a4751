package NortaDor.HumanInvertThumbnail.CoderSortedColleague.WarpBalanceAudiovisual.LorleLio;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StrictMode;

public class SdkVersions {

    /**
     * Only static helpers; instances are never created.
     */
    private SdkVersions() {
    }

    /**
     * Checks if the current Android version is Jelly Bean, or later.
     * @return true if the current Android version is Jelly Bean, or later.
     */
    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Checks if the current Android version is KitKat, or later.
     * @return true if the current Android version is KitKat, or later.
     */
    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
    
    /**
     * Silences the lint warning for penaltyFlashScreen, which needs Honeycomb; the call itself is
     * gated at run time below.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void enableStrictMode() {
    	// StrictMode exists only from Gingerbread, so on older devices this method does nothing.
    	if (hasGingerbread()) {
            StrictMode.ThreadPolicy.Builder threadPolicyBuilder =
                    new StrictMode.ThreadPolicy.Builder()
                            .detectAll()
                            .penaltyLog();
            StrictMode.VmPolicy.Builder vmPolicyBuilder =
                    new StrictMode.VmPolicy.Builder()
                            .detectAll()
                            .penaltyLog();

            if (hasHoneycomb()) {
                // The screen flash penalty is available only from Honeycomb; on Gingerbread the
                // only penalty is the log.
                threadPolicyBuilder.penaltyFlashScreen();
            }
            // The thread policy applies only to the calling thread, so call this from the main
            // thread.
            StrictMode.setThreadPolicy(threadPolicyBuilder.build());
            StrictMode.setVmPolicy(vmPolicyBuilder.build());
        }
    }

    public static boolean hasHoneycombMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public static boolean hasFroyo() {
        // Can use static final constants like FROYO, declared in later versions
        // of the OS since they are inlined at compile time.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasGingerbread() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }
}
