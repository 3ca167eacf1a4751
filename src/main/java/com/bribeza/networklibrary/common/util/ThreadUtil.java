/*
 * Helpers for running work on the Android main thread through the handler supplied by
 * MainHandlerHolder.
 */
package com.bribeza.networklibrary.common.util;

import android.os.Looper;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder;

public class ThreadUtil {

    /**
     * Runs synchronously when already on the main thread, otherwise queues it, so callers cannot
     * assume it has run on return.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            MainHandlerHolder.getMainHandler().post(runnable);
        }
    }

    /**
     * Always posts, even from the main thread; the delay is in milliseconds.
     */
    public static void delayRunOnMainThread(Runnable runnable,long delay) {
        MainHandlerHolder.getMainHandler().postDelayed(runnable,delay);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
