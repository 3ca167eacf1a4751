/*
 * Mutable outcome of RequestTask.execute; error stays the default UNKNOWN_ERROR object on success.
 */
package com.zalteza.zapr.basesdk.HighDiamondDecorative;

public class RequestResult {
    public String body;
    public String contentType;
    public int responseCode;
    public String responseMessage;
    public boolean success = false;
    public NetworkError error = new NetworkError();
    public RequestConfig config;
}
