package com.bribeza.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the store page of a package, in the store app or else in the browser. */
public class AppStoreUtil {
    public static void openAppStore(Context context, String packageName) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!ActivityUtils.safeStartActivityWithIntent(context, market)) {
            ActivityUtils.safeStartActivityWithIntent(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
