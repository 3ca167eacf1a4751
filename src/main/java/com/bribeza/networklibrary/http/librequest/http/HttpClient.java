/*
 * Builds one OkHttpClient from an HttpClientConfig's timeouts and optional Dns, then creates GET
 * or POST Calls without running them; the caller executes each Call. Both methods share request(),
 * which applies the header map.
 */
package com.bribeza.networklibrary.http.librequest.http;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * OkHttp calls with the given headers; POST bodies go out as JSON text.
 */
public class HttpClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client;

    public HttpClient(HttpClientConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeoutMilliseconds, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeoutMilliseconds, TimeUnit.MILLISECONDS)
                .writeTimeout(config.writeTimeoutMilliseconds, TimeUnit.MILLISECONDS);
        // Without a configured Dns the builder keeps OkHttp's system resolver.
        if (config.dns != null) {
            builder.dns(config.dns);
        }
        client = builder.build();
    }

    public Call newCallWithPost(String url, Map<String, String> head, String body) {
        // The body string is encoded with the utf-8 charset named in JSON.
        return client.newCall(request(url, head).post(RequestBody.create(body, JSON)).build());
    }

    public Call newCallWithGet(String url, Map<String, String> head) {
        return client.newCall(request(url, head).get().build());
    }

    private static Request.Builder request(String url, Map<String, String> head) {
        Request.Builder builder = new Request.Builder().url(url);
        // A null map adds no headers.
        if (head != null) {
            for (Map.Entry<String, String> entry : head.entrySet()) {
                // header() replaces any earlier value of the same name, so each key yields exactly
                // one header.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }
}
