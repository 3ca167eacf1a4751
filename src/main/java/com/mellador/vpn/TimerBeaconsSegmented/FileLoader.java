package com.mellador.vpn.TimerBeaconsSegmented;

import com.bribeza.networklibrary.common.util.ThreadManager;
import com.lzh.easythread.AsyncCallback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * <pre>
 *     documentation: 文件加载
 * </pre>
 */

public class FileLoader {

    /**
     * A null url returns at once, and the callback is never invoked.
     */
    public static void loadFile(@NonNull final Context context, final String url, final boolean allowRetry,
            AsyncCallback<File> callback) {
        if (null == url) {
            return;
        }

        Callable<File> callable = new Callable<File>() {
            @Override
            public File call() throws Exception {
                // Any Exception is rethrown, so the callback receives it as an error.
                try {
                    // Integer.MIN_VALUE requests the original size
                    return (File) Glide.with(context).load(url)
                            .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                } catch (Exception e) {
                    throw e;
                } catch (OutOfMemoryError e) {
                    // On OutOfMemoryError this retries at most once, on this same thread.
                    // An OutOfMemoryError from the retry is not caught again.
                    if (allowRetry && Util.isOnBackgroundThread()) {
                        Glide.get(context)
                                .trimMemory((int) MemoryCategory.LOW.getMultiplier());
                        // The retry's result is returned to the callback from this callable.
                        return (File) Glide.with(context).load(url)
                                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    }
                }
                return null;
            }
        };

        ThreadManager.getNormal().async(callable, callback);
    }
}
