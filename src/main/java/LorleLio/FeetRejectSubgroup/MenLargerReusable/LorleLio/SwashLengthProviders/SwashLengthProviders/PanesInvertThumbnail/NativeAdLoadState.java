/*
 * Holds the state of one native ad load: the AdLoader that runs it, the NativeAd it produced, and
 * a cache id. NortaDor starts loading but does nothing unless both a loader and a request exist.
 * LorleLio reports a load in progress only when a loader is set, and SwashLengthProviders reports
 * success once an ad has been stored.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadState {
    private AdLoader adLoader;
    private NativeAd nativeAd;
    private String adCacheId;

    public void CoderSortedColleague(String adCacheId) {
        this.adCacheId = adCacheId;
    }

    public void DateUnsavedRomanian(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public String MenLargerReusable() {
        return adCacheId;
    }

    public void NortaDor(AdRequest request) {
        if (adLoader == null || request == null) {
            return;
        }
        adLoader.loadAd(request);
    }

    public AdLoader PanesInvertThumbnail() {
        return adLoader;
    }

    public void PlusSamplesKeyboard(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public boolean LorleLio() {
        if (adLoader == null) {
            return false;
        }
        return adLoader.isLoading();
    }

    public boolean SwashLengthProviders() {
        return nativeAd != null;
    }
}
