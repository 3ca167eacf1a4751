// Stand-in for Google Mobile Ads' NativeAd (the ad SDK is not served): the assets a native ad carries.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract String getStore();
    public abstract void destroy();
}
