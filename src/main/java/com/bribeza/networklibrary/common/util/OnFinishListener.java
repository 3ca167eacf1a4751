/*
 * A single-method callback that is handed one value of type T.
 */
package com.bribeza.networklibrary.common.util;

public interface OnFinishListener<T> {
    void onFinish(T t);
}
