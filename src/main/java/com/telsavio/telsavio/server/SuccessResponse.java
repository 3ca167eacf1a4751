/*
 * Subclass of ApiResponse that keeps its own loaded flag alongside the base one, setting and
 * clearing both through reset and setLoaded.
 */
package com.telsavio.telsavio.server;

/**
 * isLoaded reports this class's own flag or the base-class flag. setData and setResultAndCall are inherited
 * unchanged and set the base-class flag instead.
 */
public class SuccessResponse<TResult> extends ApiResponse<TResult> {

    /**
     * Shadows the base field of the same name; the base setters cannot see it.
     */
    private boolean loaded=false;
    @Override
    public SuccessResponse<TResult> setResult(int value, TResult data, String errorMsg) {
        this.loaded = true;
        this.setErrorCode(value);
        // This call reaches the one-argument setResult of ApiResponse, which sets only the
        // payload. After this method, the flag here is true while the base flag keeps its old
        // value.
        this.setResult(data);
        this.setErrorMsg(errorMsg);
        return this;
    }
    @Override
    public void setLoaded(boolean loaded){
        this.loaded = loaded;
        super.setLoaded(loaded);
    }

    @Override
    public boolean isLoaded() {
        return loaded || super.isLoaded();
    }

    @Override
    public SuccessResponse<TResult> reset(){
        loaded = false;
        super.setLoaded(false);
        return this;
    }

    /**
     * Like setResult here, sets this class's flag but leaves the base flag unchanged.
     */
    @Override
    public SuccessResponse<TResult> copyFrom(LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup.AsyncResult<TResult> default_code) {
        this.loaded = true;
        this.setErrorCode(default_code.getErrorCode());
        this.setResult(default_code.getResult());
        this.setErrorMsg(default_code.getMessage());
        return this;
    }
}
