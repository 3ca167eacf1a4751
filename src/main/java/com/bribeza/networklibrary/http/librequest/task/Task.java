package com.bribeza.networklibrary.http.librequest.task;

/**
 * A request's outcome: error code (0 = success), result and message.
 */
public abstract class Task<TResult> {
    public abstract int getErrorCode();

    public abstract TResult getResult();

    public abstract String getMsg();

    public abstract boolean isSuccessful();

    public abstract void setErrorCode(int errorCode);

    public abstract void setResult(TResult result);
}
