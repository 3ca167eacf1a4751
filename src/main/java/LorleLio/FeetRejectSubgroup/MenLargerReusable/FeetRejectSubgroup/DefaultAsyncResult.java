/*
 * Gives AsyncResult plain mutable fields with setters for each of them, including success and
 * message, which the base class leaves read-only.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup;

public class DefaultAsyncResult<TResult> extends AsyncResult<TResult>{

    private boolean success = false;
    private TResult result = null;
    /**
     * The default is read once per instance when it is built, so later changes to
     * ErrorDefaults.defaultErrorCode leave existing results unchanged.
     */
    private int errorCode = ErrorDefaults.defaultErrorCode;
    private String message = null;

    @Override
    public void setResult( TResult result ) {
        this.result = result;
    }

    /**
     * Success is stored apart from the error code and message, and no setter keeps them consistent
     * with each other.
     */
    public void setSuccess(boolean isSuccessful) {
        success = isSuccessful;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public void setErrorCode( int errorCode ) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage( String msg ) {
        message = msg;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public TResult getResult() {
        return result;
    }
}
