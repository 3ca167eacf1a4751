package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

/**
 * getUnitName() is stored as each cache entry's type, and getUnitId() is the
 * unit id used for both loading and the cache key.
 */
public class AdLoaderVariantOne extends com.telsavio.telsavio.ad.platform.admob.interstitial.AdmobInterstitialPlatform {
    @Override
    public String getUnitName() {
        return unitName;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

}
