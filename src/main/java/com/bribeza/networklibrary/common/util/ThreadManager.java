/*
 * Holds five fixed-size EasyThread pools that are created once when the class loads and shared by
 * every caller through the static getters. The pools differ in size, name and requested priority.
 * The normal, core and ping pools also attach DefaultCallback, which lowers the running thread to
 * background priority when a task starts and prints task errors.
 */
package com.bribeza.networklibrary.common.util;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

public class ThreadManager {

    private final static EasyThread normal = EasyThread.Builder.createFixed(6)
            .setName("normal")
            .setPriority(1)
            .setCallback(new DefaultCallback()).build();

    /**
     * No callback on this pool, so DefaultCallback neither changes its thread priority nor prints
     * its errors; the same holds for http.
     */
    private final static EasyThread ads = EasyThread.Builder.createFixed(6)
            .setName("ads")
            .setPriority(Thread.MIN_PRIORITY)
            .build();

    private final static EasyThread http = EasyThread.Builder.createFixed(6)
            .setName("http")
            .setPriority(Thread.MIN_PRIORITY)
            .build();

    private final static EasyThread core = EasyThread.Builder.createFixed(10)
            .setName("core")
            .setPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
            .setCallback(new DefaultCallback()).build();

    /**
     * Fixed at 300 threads, by far the largest pool here.
     */
    private final static EasyThread ping = EasyThread.Builder.createFixed(300)
            .setName("ping")
            .setPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
            .setCallback(new DefaultCallback()).build();

    public static EasyThread getAds() {
        return ads;
    }

    public static EasyThread getCore() {
        return core;
    }

    public static EasyThread getHttp() {
        return http;
    }

    public static EasyThread getNormal() {
        return normal;
    }

    public static EasyThread getPing() {
        return ping;
    }

    private static class DefaultCallback implements Callback {
        @Override
        public void onStart(String id) {
            // Lowers the current thread to background priority at the start of each task.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public void onCompleted(String id) {

        }

        @Override
        public void onError(String id, Throwable error) {
            error.printStackTrace();
        }
    }

}
