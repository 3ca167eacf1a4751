/*
 * Starts activities from any Context and returns false on failure instead of throwing.
 * getTopActivity delegates to the utilcode library.
 */
package com.bribeza.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts screens without letting a failed start crash the caller. */
public class ActivityUtils {
    public static boolean safeStartActivityWithIntent(Context context, Intent intent) {
        try {
            // A non-Activity context has no task to start into, so Android rejects the start
            // unless FLAG_ACTIVITY_NEW_TASK is added.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    public static boolean safeStartActivityWithIntentClass(Context context, Class<? extends Activity> cls) {
        return safeStartActivityWithIntent(context, new Intent(context, cls));
    }

    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }
}
