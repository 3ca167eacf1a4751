package LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative;

/**
 * Consumer of a variable number of results.
 */
public interface VarargsConsumer<TResult> {
    /**
     * Receives an empty array when called with no arguments.
     */
    void accept(TResult... result);
}
