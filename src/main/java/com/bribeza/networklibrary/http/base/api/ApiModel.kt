/*
 * Exposes an interface `cls` as a dynamic proxy whose calls are served by a Retrofit service built
 * from `baseUrl`, the HTTP client and `key`. On each call the proxy asks `RetrofitUtil` for that
 * service and first lets `HttpConfig.serviceInvoke` handle the call. Only when that returns null
 * is the method invoked directly on the service. The proxy and the client are each created on
 * first use and then kept.
 */
package com.bribeza.networklibrary.http.base.api

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

import okhttp3.OkHttpClient

/**
 * <p>
 * <b>Description</b> 封装的各模块的Api接口 <br>
 * </p>
 */
class ApiModel<T>(private val key: String = "default_http_default_key", private var okHttpClient: OkHttpClient?, val baseUrl: String, private val cls: Class<T>) {

    private var apiValue: T? = null
    val api: T
        get() {
            // The proxy is built on first read of `api` and reused afterwards; it implements only
            // `cls`.
            if (apiValue == null) {
                apiValue = Proxy.newProxyInstance(
                    cls.classLoader,
                    arrayOf<Class<*>>(cls),
                    newInvocationHandler()
                ) as T
            }
            return apiValue!!
        }

    private fun newInvocationHandler(): InvocationHandler {
        return InvocationHandler { _, method, args ->
            val api = RetrofitUtil
                .get(baseUrl, httpClient, key)
                .create(cls)

            // A non-null result from the hook is returned as is. Null falls back to reflection,
            // where `args` is null for methods without parameters, hence the two branches.
            HttpConfig.serviceInvoke(
                key,
                api,
                method,
                args,
                getApiModelThis()
            )
                ?: if (args != null) method.invoke(api, *args)
                else method.invoke(api)
        }
    }

    private fun getApiModelThis(): ApiModel<T> {
        return this
    }

    private val httpClient: OkHttpClient
        get() {
            // A client passed as null is replaced once by `RetrofitUtil`'s default and stored for
            // later calls.
            if (okHttpClient == null) {
                okHttpClient = RetrofitUtil.getOkhttpClient()
            }
            return okHttpClient!!
        }

    /**
     * Equality covers the client, `baseUrl` and `cls` only; `key` and the cached proxy are
     * ignored, matching `hashCode`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ApiModel<*>

        if (okHttpClient != other.okHttpClient) return false
        if (baseUrl != other.baseUrl) return false
        if (cls != other.cls) return false

        return true
    }

    override fun hashCode(): Int {
        var result = okHttpClient?.hashCode() ?: 0
        result = 31 * result + baseUrl.hashCode()
        result = 31 * result + cls.hashCode()
        return result
    }
}
