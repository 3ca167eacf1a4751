// Replaces the EasyThread library (com.github.yjfnypeu:EasyThread, not served by Maven Central):
// the per-pool task callback.
package com.lzh.easythread;

public interface Callback {
    void onError(String threadName, Throwable t);

    void onCompleted(String threadName);

    void onStart(String threadName);
}
