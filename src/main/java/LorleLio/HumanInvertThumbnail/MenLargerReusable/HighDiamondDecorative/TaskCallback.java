/*
 * Single-method callback that receives a finished, non-null Task with its result.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative;

import androidx.annotation.NonNull;

public interface TaskCallback<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
