// Stand-in for Google Mobile Ads' AdActivity (the ad SDK is not served).
package com.google.android.gms.ads;

public class AdActivity extends android.app.Activity {
}
