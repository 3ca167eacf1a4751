/*
 * Request task that tracks whether a result has arrived. The loaded overloads copy the error code,
 * result and message into the task and set the flag, loading clears it, and each returns this for
 * chaining.
 */
package com.bribeza.networklibrary.http.librequest;

import com.bribeza.networklibrary.http.librequest.task.Task;

public class LoadableRequestTask<TResult> extends RequestTask<TResult> {

    /**
     * False until a loaded call or setLoaded(true); loading resets it.
     */
    private boolean mLoaded = false;

    public LoadableRequestTask() {
        super();
    }

    @Override
    public LoadableRequestTask<TResult> loaded(Task<TResult> task) {
        mLoaded = true;
        setErrorCode(task.getErrorCode());
        setResult(task.getResult());
        setErrorMsg(task.getMsg());
        return this;
    }

    @Override
    public LoadableRequestTask<TResult> loaded(int errorCode, TResult data, String msg) {
        mLoaded = true;
        setErrorCode(errorCode);
        setResult(data);
        setErrorMsg(msg);
        return this;
    }

    @Override
    public boolean getLoaded() {
        return mLoaded;
    }

    @Override
    public LoadableRequestTask<TResult> loading() {
        mLoaded = false;
        return this;
    }

    @Override
    public void setLoaded(boolean loaded) {
        mLoaded = loaded;
    }
}
