/*
 * Overrides HighDiamondDecorative and NortaDor to return the inherited PanesInvertThumbnail and
 * MenLargerReusable_4 fields respectively.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

public class NortaDor_2 extends SwashLengthProviders_2 {

    @Override
    public String HighDiamondDecorative() {
        return PanesInvertThumbnail;
    }

    @Override
    public String NortaDor() {
        return MenLargerReusable_4;
    }

}
