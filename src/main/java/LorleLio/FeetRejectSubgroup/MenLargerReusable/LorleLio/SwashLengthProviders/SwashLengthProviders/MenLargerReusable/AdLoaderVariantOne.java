package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

/**
 * HighDiamondDecorative() is stored as each cache entry's type, and NortaDor() is the
 * unit id used for both loading and the cache key.
 */
public class AdLoaderVariantOne extends AbstractAdLoader {
    @Override
    public String HighDiamondDecorative() {
        return PanesInvertThumbnail;
    }

    @Override
    public String NortaDor() {
        return MenLargerReusable_4;
    }

}
