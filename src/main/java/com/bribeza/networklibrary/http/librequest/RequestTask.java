/*
 * Holds the outcome of one request: Gson fills error, data and msg from the server JSON, and the
 * loaded and loading methods set state in place and return this for chaining. isSuccessful is true
 * only for error code 0, so the default of -1 makes a task that never received a code count as
 * failed.
 */
package com.bribeza.networklibrary.http.librequest;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.task.Task;

import okhttp3.Call;

public class RequestTask<TResult> extends Task<TResult> {

    @SerializedName("error")
    private int mErrorCode = -1;
    @SerializedName("data")
    public TResult mResult = null;
    @SerializedName("msg")
    private String mErrorMsg = null;

    private boolean mLoaded = false;
    private Call mCall = null;

    /**
     * Copies code, result and message from another Task and marks this one loaded.
     */
    public RequestTask<TResult> loaded(Task<TResult> task) {
        mLoaded = true;
        mErrorCode = task.getErrorCode();
        mResult = task.getResult();
        mErrorMsg = task.getMsg();
        return this;
    }

    public Call getCall() {
        return mCall;
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    public boolean getLoaded() {
        return mLoaded;
    }

    @Override
    public String getMsg() {
        return mErrorMsg;
    }

    @Override
    public TResult getResult() {
        return mResult;
    }

    @Override
    public boolean isSuccessful() {
        return mErrorCode == 0;
    }

    public RequestTask<TResult> loaded(int errorCode, TResult result, String errorMessage) {
        mLoaded = true;
        mErrorCode = errorCode;
        mResult = result;
        mErrorMsg = errorMessage;
        return this;
    }

    /**
     * Leaves the error code and message untouched, so success still depends on a code of 0 being
     * set elsewhere.
     */
    public RequestTask<TResult> loaded(TResult data) {
        mLoaded = true;
        mResult = data;
        return this;
    }

    public RequestTask<TResult> loading() {
        mLoaded = false;
        return this;
    }

    /**
     * Keeps the Call so that getCall can hand it back while the task is still loading.
     */
    public RequestTask<TResult> loading(TResult data, Call call) {
        mLoaded = false;
        mResult = data;
        mCall = call;
        return this;
    }

    public void setCall(Call call) {
        mCall = call;
    }

    @Override
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        mErrorMsg = errorMsg;
    }

    public void setLoaded(boolean loaded) {
        mLoaded = loaded;
    }

    @Override
    public void setResult(TResult result) {
        mResult = result;
    }
}
