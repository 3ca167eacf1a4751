/*
 * Declares a single-method task that is handed a non-null AsyncResult.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup;

import androidx.annotation.NonNull;

public interface ResultTask<TResult> {
    void execute(@NonNull final AsyncResult<TResult> result);
}
