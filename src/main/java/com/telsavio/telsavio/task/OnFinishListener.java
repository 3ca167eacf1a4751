/*
 * A generic completion callback that receives any number of results of type T.
 */
package com.telsavio.telsavio.task;

public interface OnFinishListener<T> {
    void onFinish(T... objects);
}
