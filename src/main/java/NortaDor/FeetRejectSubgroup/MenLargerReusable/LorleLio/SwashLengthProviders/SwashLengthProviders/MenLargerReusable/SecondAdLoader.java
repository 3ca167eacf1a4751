/*
 * Another AdLoaderBase that takes its name and unit id from the inherited PanesInvertThumbnail_3
 * and MenLargerReusable_4 fields.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

public class SecondAdLoader extends AdLoaderBase {
    @Override
    public String HighDiamondDecorative() {
        return PanesInvertThumbnail_3;
    }

    @Override
    public String NortaDor() {
        return MenLargerReusable_4;
    }
}
