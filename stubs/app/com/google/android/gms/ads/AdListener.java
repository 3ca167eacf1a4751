// Stand-in for Google Mobile Ads' AdListener (the ad SDK is not served): the ad's event callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }
}
