// Stand-in for Google Mobile Ads' AdValue (the ad SDK is not served).
package com.google.android.gms.ads;

public class AdValue {
    private final long valueMicros;
    public AdValue(long valueMicros) { this.valueMicros = valueMicros; }
    public long getValueMicros() { return valueMicros; }
    public String getCurrencyCode() { return "USD"; }
    public int getPrecisionType() { return 0; }
}
