// Temporary smallest compiling form of the ad layer's interstitial handler (the [ads] branch writes the real one);
// delete at merge. No ad is loaded or shown.
package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;

public class AdInterstitialHandler {
    public static void loadAd(Context context, String scene) {
    }

    public static void showAnyAd(Activity activity, String scene, Object listener) {
    }
}
