/*
 * Declares a single-method callback that receives a non-null result.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup;

import androidx.annotation.NonNull;

public interface ResultCallback<TResult> {
    void onResult( @NonNull TResult result );
}
