/*
 * Exposes the inherited unitName and unitId fields through the overridden getUnitName and
 * getUnitId methods.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

public class AdLoaderVariantTwo extends com.telsavio.telsavio.ad.platform.admob.interstitial.AdmobInterstitialPlatform  {
    @Override
    public String getUnitName() {
        return unitName;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

}
