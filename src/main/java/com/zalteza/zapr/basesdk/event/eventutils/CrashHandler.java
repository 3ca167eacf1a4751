/*
 * Records an uncaught exception before the process ends. It sets a fatal flag and the exception
 * text in shared preferences, and passes the throwable to EventDebugHelper tagged "fatal". It then
 * hands the crash to whichever default handler existed when the singleton was built, or kills the
 * process if there was none. The single instance is created lazily under a lock and keeps the
 * application context.
 */
package com.zalteza.zapr.basesdk.event.eventutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.zalteza.zapr.basesdk.DateUnsavedRomanian.EventDebugHelper;
import com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.MenLargerReusable.MenLargerReusable_2;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = CrashHandler.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile CrashHandler instance;
    private transient Context appContext;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler(Context context) {
        // Captured once at construction, so a handler made default after the singleton exists is
        // never called from here.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.appContext = context;
    }

    public static CrashHandler getInstance(Context context) {
        if (context == null) {
            // A null context yields null rather than an instance, so callers must check the
            // result.
            return null;
        }
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // Only the first call builds the instance; later calls return it whatever
                    // context they pass.
                    instance = new CrashHandler(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            final SharedPreferences preferences = appContext.getSharedPreferences("ZAPR_DEBUG_SHARED_PREF", 0);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isFatal", true);
            editor.putString("", throwable.toString());
            // commit writes synchronously, so the values are stored before the finally block
            // forwards the crash or kills the process.
            editor.commit();

            final EventDebugHelper eventDebugHelper = EventDebugHelper.getInstance(appContext);
            MenLargerReusable_2 info = new MenLargerReusable_2();
            info.LeapWebsiteValidating("fatal");
            eventDebugHelper.logException(new Exception(throwable), info);

        } catch (Exception | Error ignore) {
        } finally {
            // Forwarding comes last so recording happens first. Anything thrown while recording
            // is swallowed, and the crash is still forwarded, or the process ends if there was
            // no previous handler.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            } else {
                Process.killProcess(Process.myPid());
            }
        }
    }
}
