/*
 * Keeps one process-wide pause/resume listener in a static field; a later set call replaces the
 * earlier listener, and the getter returns null until the first set.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression;

import com.telsavio.telsavio.activity.BaseActivity;

public class ActivityHolder {
    
    private static BaseActivity.PauseResumeListener hotSplashInjector;

    public static BaseActivity.PauseResumeListener getHotSplashInjector() {
        return hotSplashInjector;
    }

    public static void setHotSplashInjector(BaseActivity.PauseResumeListener hotSplashInjector) {
        ActivityHolder.hotSplashInjector = hotSplashInjector;
    }


}
