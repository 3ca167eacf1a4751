package LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative;

import androidx.annotation.NonNull;

/**
 * Consumer of a single non-null result.
 */
public interface ValueConsumer<TResult> {
    void accept(@NonNull TResult t);
}
