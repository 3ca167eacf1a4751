/*
 * Defines an abstract result holder that reports success, a typed result value, an integer error
 * code and a message.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup;

public abstract class AsyncResult<TResult> {
    public abstract boolean isSuccess();
    public abstract TResult getResult();

    public abstract void setResult( TResult result );
    public abstract int getErrorCode();
    public abstract void setErrorCode( int errorCode );

    public abstract String getMessage();
}
