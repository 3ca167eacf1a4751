// Stand-in for Google Mobile Ads' AdLoader (the ad SDK is not served): no native request is sent, so none is in flight.
package com.google.android.gms.ads;

public class AdLoader {
    public boolean isLoading() {
        return false;
    }

    public void loadAd(AdRequest request) {
    }
}
