package LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression;

import com.telsavio.telsavio.activity.BaseActivity;

public class ActivityHolder {
    
    /**
     * Null until setHotSplashInjector runs. Passing null clears it again.
     */
    private static BaseActivity.MenLargerReusable hotSplashInjector;

    public static BaseActivity.MenLargerReusable getHotSplashInjector() {
        return hotSplashInjector;
    }

    public static void setHotSplashInjector(BaseActivity.MenLargerReusable hotSplashInjector) {
        ActivityHolder.hotSplashInjector = hotSplashInjector;
    }


}
