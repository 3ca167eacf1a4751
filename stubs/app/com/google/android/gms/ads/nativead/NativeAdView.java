// Stand-in for Google Mobile Ads' NativeAdView (the ad SDK is not served): a frame that registers its asset views and its ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, storeView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public void setHeadlineView(View view) { headlineView = view; }
    public void setBodyView(View view) { bodyView = view; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public void setStoreView(View view) { storeView = view; }
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
