/*
 * RequestTask.run reports each outcome through exactly one of these methods.
 */
package com.zalteza.zapr.basesdk.HighDiamondDecorative;

public interface RequestCallback {
    void onSuccess(RequestResult result, RequestConfig config);
    void onError(NetworkError error, RequestConfig config);
}
