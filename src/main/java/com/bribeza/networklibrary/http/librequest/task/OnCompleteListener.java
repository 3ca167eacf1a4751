/*
 * ServerCallbackHelper calls this on the main thread with the finished Task.
 */
package com.bribeza.networklibrary.http.librequest.task;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
