/*
 * RequestConfig whose base URL is fixed at construction; all else defaults.
 */
package com.zalteza.zapr.basesdk.HighDiamondDecorative;

public class UrlRequestConfig extends RequestConfig {
    public UrlRequestConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
