/*
 * Declares a callback that receives any number of results as an array.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup;

public interface VarargsCallback<TResult> {
    void onResults( TResult... results );
}
