/*
 * Connect timeout 20 s, read and write 30 s, and an optional Dns.
 */
package com.bribeza.networklibrary.http.librequest.http;

import okhttp3.Dns;

public class HttpClientConfig {
    public long connectTimeoutMilliseconds = 20000;
    public long readTimeoutMilliseconds = 30000;
    public long writeTimeoutMilliseconds = 30000;
    public Dns dns;
}
