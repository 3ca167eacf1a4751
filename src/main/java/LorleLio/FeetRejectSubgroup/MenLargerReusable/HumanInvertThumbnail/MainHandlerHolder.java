/*
 * Creates one Handler on the main thread's Looper when the class loads, and returns that same
 * Handler to every caller.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程handler
 */

public class MainHandlerHolder {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized Handler getMainHandler() {
        return mainHandler;
    }

}
