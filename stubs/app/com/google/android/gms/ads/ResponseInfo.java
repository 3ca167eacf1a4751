// Stand-in for Google Mobile Ads' ResponseInfo (the ad SDK is not served).
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String responseId;
    public ResponseInfo(String responseId) { this.responseId = responseId; }
    public String getResponseId() { return responseId; }
    public String getMediationAdapterClassName() { return ""; }
}
