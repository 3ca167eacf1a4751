// Replaces the EasyThread library (com.github.yjfnypeu:EasyThread, not served by Maven Central):
// a named thread pool over java.util.concurrent that reports each task to its Callback.
package com.lzh.easythread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class EasyThread {
    private final ExecutorService executor;
    private final String name;
    private final Callback callback;

    private EasyThread(Builder builder) {
        AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(builder.size, r -> {
            Thread thread = new Thread(r, builder.name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        name = builder.name;
        callback = builder.callback;
    }

    public void execute(Runnable runnable) {
        executor.execute(() -> {
            if (callback != null) callback.onStart(name);
            try {
                runnable.run();
                if (callback != null) callback.onCompleted(name);
            } catch (Throwable t) {
                if (callback == null) throw t;
                callback.onError(name, t);
            }
        });
    }

    /** Runs the task on the pool and hands its result or failure to the callback on the main thread, as the library does on Android. */
    public <T> void async(java.util.concurrent.Callable<T> task, AsyncCallback<T> asyncCallback) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        executor.execute(() -> {
            try {
                T result = task.call();
                main.post(() -> asyncCallback.onSuccess(result));
            } catch (Throwable t) {
                main.post(() -> asyncCallback.onFailed(t));
            }
        });
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public static final class Builder {
        private final int size;
        private String name = "easythread";
        private Callback callback;

        private Builder(int size) {
            this.size = size;
        }

        public static Builder createFixed(int size) {
            return new Builder(size);
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * This stub ignores the priority, so pool threads keep the default priority, whereas the
         * library applies it to the threads its pools create.
         */
        public Builder setPriority(int priority) {
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public EasyThread build() {
            return new EasyThread(this);
        }
    }
}
