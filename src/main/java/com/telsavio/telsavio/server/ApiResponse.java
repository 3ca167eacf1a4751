/*
 * Result holder for server calls that Gson fills from the JSON keys "error", "data" and "msg", and
 * that can be passed wherever an AsyncResult is expected. Next to the payload, code and message it
 * keeps a loaded flag and an optional OkHttp Call. isSuccess compares the code with
 * ApiConstants.CODE_SUCCESS.
 */
package com.telsavio.telsavio.server;

import com.google.gson.annotations.SerializedName;

import okhttp3.Call;

public class ApiResponse<TResult>  extends LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup.AsyncResult<TResult> {
    /**
     * Starts at -1, so isSuccess stays false until a code is parsed or set.
     */
    @SerializedName("error")
    private int errorCode = -1;
    @SerializedName("data")
    public TResult data = null;
    @SerializedName("msg")
    private String errorMsg = null;
    /**
     * Set true by copyFrom, setData and the three-argument setResult; cleared by reset and
     * setResultAndCall.
     */
    private boolean loaded = false;

    private Call call = null;

    public ApiResponse<TResult> copyFrom(LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup.AsyncResult<TResult> result) {
        this.loaded = true;
        this.errorCode = result.getErrorCode();
        this.data = result.getResult();
        this.errorMsg = result.getMessage();
        return this;
    }
    /**
     * Unlike the three-argument form, this replaces only the payload; the code, message and loaded
     * flag keep their values.
     */
    @Override
    public void setResult(TResult data){
        this.data = data;
    }



    public Call getCall()
    {
        return call;
    }

    /**
     * Clears only the flag; data, code, message and call are all kept.
     */
    public ApiResponse<TResult> reset(){
        loaded = false;
        return this;
    }

    public ApiResponse<TResult> setResult(int errorCode, TResult data, String errorMsg) {
        loaded = true;
        this.errorCode = errorCode;
        this.data = data;
        this.errorMsg = errorMsg;
        return this;
    }

    /**
     * Stores the payload and call but marks the response as not loaded.
     */
    public ApiResponse<TResult> setResultAndCall(TResult data, Call call) {
        loaded = false;
        this.data = data;
        this.call = call;
        return this;
    }

    public ApiResponse<TResult> setData(TResult data) {
        loaded = true;
        this.data = data;
        return this;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }
    @Override
    public void setErrorCode(int value){
        this.errorCode = value;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
    @Override
    public String getMessage() {
        return errorMsg;
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean isSuccess()
    {
        return this.errorCode == ApiConstants.CODE_SUCCESS;
    }

    @Override
    public TResult getResult() {
        return data;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
