/*
 * Mutable description of one HTTP request consumed by RequestTask.execute: base URL, method, query
 * parameters, headers, body, timeouts, and the gzip and header-encoding flags. Callers fill the
 * maps through the add and remove methods or through the live maps the getters return. buildUrl
 * then assembles the final URL.
 */
package com.zalteza.zapr.basesdk.HighDiamondDecorative;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class RequestConfig {

    public String baseUrl;
    public String method = "GET";
    private HashMap<String, String> queryParams = new HashMap<String, String>();
    private HashMap<String, String> headers = new HashMap<String, String>();

    public String body;
    /**
     * Timeouts are in milliseconds as passed to HttpURLConnection, so 30000 is 30 seconds.
     */
    public int readTimeout = 30000;
    public int connectTimeout = 30000;
    public String label;
    public boolean usingGzip = false;

    // Headers should be URL encoded
    public boolean encodeHeaders = false;

    public boolean isUsingGzip() {
        return usingGzip;
    }

    public void removeHeader(String key) {
        headers.remove(key);
    }

    public void setUsingGzip(boolean usingGzip) {
        this.usingGzip = usingGzip;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public HashMap<String, String> getQueryParams() {
        return queryParams;
    }

    public void addQueryParam(String key, String value) {
        queryParams.put(key, value);
    }

    public void removeQueryParam(String key) {
        queryParams.remove(key);
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    /**
     * Appends only non-empty values, URL-encoded as UTF-8, while keys go in raw, and HashMap order
     * decides parameter order. A '?' is added only if the base lacks one, and '&' precedes each
     * pair unless the builder ends in '?'. So base api/v1?x=2 with a=1 and an empty b gives
     * api/v1?x=2&a=1.
     */
    public String buildUrl() {
        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        if (queryParams != null && queryParams.size() > 0) {
            if (!baseUrl.contains("?")) {
                urlBuilder.append("?");
            }

            for (String key : queryParams.keySet()) {
                String value = queryParams.get(key);
                if (!TextUtils.isEmpty(value)) {
                    if (urlBuilder.charAt(urlBuilder.length() - 1) != '?') {
                        urlBuilder.append("&");
                    }
                    urlBuilder.append(key).append("=");
                    try {
                        urlBuilder.append(URLEncoder.encode(value, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return urlBuilder.toString();
    }

    @Override
    public String toString() {
        // baseUrl is checked first because buildUrl needs a non-null base to start its builder.
        return new StringBuffer().append("URL: ")
                .append(baseUrl != null ? buildUrl() : "")
                .append(" Method: ").append(method)
                .append(" Headers: ").append(headers.toString())
                .append(" ReadTimeout: ").append(readTimeout)
                .append(" ConnTimeout: ").append(connectTimeout)
                .append(" EncodeHeaders: ").append(encodeHeaders)
                .append(" UsingGzip: ").append(isUsingGzip()).toString();
    }
}
