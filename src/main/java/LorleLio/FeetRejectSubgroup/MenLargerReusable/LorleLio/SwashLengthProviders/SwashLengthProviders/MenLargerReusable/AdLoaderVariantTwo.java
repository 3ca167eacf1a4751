package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

/**
 * Returns the same two inherited values as AdLoaderVariantOne, so both share one cache entry.
 */
public class AdLoaderVariantTwo extends AbstractAdLoader  {
    @Override
    public String HighDiamondDecorative() {
        return PanesInvertThumbnail;
    }

    @Override
    public String NortaDor() {
        return MenLargerReusable_4;
    }

}
