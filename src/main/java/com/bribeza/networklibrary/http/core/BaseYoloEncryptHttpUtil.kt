/*
 * Builds one cached OkHttp client builder with fixed timeouts and two interceptors. The first
 * interceptor encrypts JSON POST bodies through the subclass's `encrypt`, using a fresh random
 * init vector per request. It signs the Base64 result with an HMAC key from the business config
 * and adds the init vector and `xToken` headers. It also decrypts any response that returns an
 * init vector header. The second interceptor logs bodies, decrypting them with the same `decrypt`.
 * Subclasses supply `encrypt`, `decrypt` and `xToken`, and may extend the builder in
 * `resetBuilder`.
 */
package com.bribeza.networklibrary.http.core

import android.text.TextUtils
import android.util.Base64

import androidx.annotation.CallSuper

import com.bribeza.networklibrary.common.util.MediaTypeUtils
import com.bribeza.networklibrary.common.util.RandomStringUtils
import com.bribeza.networklibrary.common.util.crypto.HmacMD5
import com.bribeza.networklibrary.http.base.IHttpUtil
import com.bribeza.networklibrary.http.constants.YoloHttpUtilConstants
import com.bribeza.networklibrary.http.intercept.HttpUtilInterceptor
import com.bribeza.networklibrary.http.logger.YoloDecryptHttpLogger
import com.bribeza.networklibrary.initializer.config.HttpConfigManager

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import okio.Buffer

/**
 * <p>
 * <b>Description</b> 网络基类，带加解密的 <br>
 * </p>
 */
abstract class BaseYoloEncryptHttpUtil : IHttpUtil {

    /** 缓存的 OkHttpClient.Builder */
    private var builder: OkHttpClient.Builder? = null

    /**
     * Fixed at 15 s connect and 30 s read/write; they are read only when the builder is first
     * created.
     */
    private var connectTimeoutMilliseconds = 15 * 1000L
    private var readTimeoutMilliseconds = 30 * 1000L
    private var writeTimeoutMilliseconds = 30 * 1000L

    /**
     * 自定义的okhttp/retrofit加一些自己的功能
     */
    @CallSuper
    open fun resetBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder

    /**
     * The interceptor chain is built only while no builder is cached. resetBuilder runs once, on
     * the new builder, and that builder is cached and returned.
     */
    final override fun createOkHttpClientBuilder(): OkHttpClient.Builder {
        // A cached builder is returned unchanged, so later calls skip the interceptor setup and
        // `resetBuilder`.
        var newBuilder = builder
        if (newBuilder == null) {
            newBuilder = HttpUtilInterceptor.getBuilder(
                OkHttpClient.Builder()
                    .connectTimeout(connectTimeoutMilliseconds, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeoutMilliseconds, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeoutMilliseconds, TimeUnit.MILLISECONDS)

                    // 自定义拦截器，处理 request/response
                    .addInterceptor(object : Interceptor {
                        @Throws(IOException::class)
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val request = chain.request()

                            val oldRequestBody = request.body
                            val newRequestBuilder = request.newBuilder()

                            // A new 16-character alphanumeric value per request. It is sent in the
                            // X-Yolo-Auth header even when the body is not encrypted, for example
                            // on GET.
                            val initVector = RandomStringUtils.randomAlphanumeric(16)
                            // Only POST bodies whose content type equals `MediaTypeUtils.JSON` are
                            // replaced. Any other request keeps its body and only gains headers.
                            if (request.method == "POST") {
                                if (oldRequestBody != null) {
                                    val contentType = oldRequestBody.contentType()

                                    // 是json data
                                    if ((contentType != null) && contentType == MediaTypeUtils.JSON) {
                                        // encrypt data
                                        val dataBuffer = Buffer()
                                        // The original body is copied into a buffer and read back
                                        // as UTF-8 text before encryption.
                                        oldRequestBody.writeTo(dataBuffer)
                                        val text = dataBuffer.readByteString().utf8()
                                        // Android's DEFAULT Base64 flag wraps lines and adds a
                                        // trailing newline. The HMAC and the new body both use
                                        // this exact string, so they stay consistent.
                                        val base64Cryt = Base64.encodeToString(encrypt(initVector, text), Base64.DEFAULT)

                                        // add Authorization Header
                                        val hexHMAC = HmacMD5.encode(base64Cryt, hmacMd5Key) ?: ""
                                        // A null or empty HMAC leaves the Authorization header
                                        // out, and the request is still sent.
                                        if (!TextUtils.isEmpty(hexHMAC)) {
                                            newRequestBuilder.addHeader(YoloHttpUtilConstants.HEADER_AUTHORIZATION, hexHMAC)
                                        }

                                        // replace old request.body which encrypted
                                        val newRequestBody = base64Cryt.toRequestBody(MediaTypeUtils.JSON)
                                        // Replaces the body with the Base64 text, labelled as
                                        // JSON.
                                        newRequestBuilder.post(newRequestBody)
                                    }
                                }
                            }

                            // add Yolo Header
                            newRequestBuilder.addHeader(YoloHttpUtilConstants.HEADER_X_YOLO_AUTH, initVector)
                            // `xToken` is read on every request, so a changed value applies from
                            // the next call.
                            newRequestBuilder.addHeader(YoloHttpUtilConstants.HEADER_X_TOKEN, xToken)

                            // send request with encrypted Body
                            var response = chain.proceed(newRequestBuilder.build())

                            // 处理回调的 response
                            var yoloAuthResponseHeader = response.header(YoloHttpUtilConstants.HEADER_X_YOLO_AUTH) ?: ""
                            // A response is decrypted only if it carries a non-empty X-Yolo-Auth
                            // header. That header's value, not the request's init vector, is
                            // passed to `decrypt`.
                            if (!TextUtils.isEmpty(yoloAuthResponseHeader)) {
                                val oldResponseBody = response.body
                                // decrypt
                                if (oldResponseBody != null) {
                                    // `bytes()` reads the whole original body. A null decryption
                                    // result yields an empty body with the original content type.
                                    val newResponseBodyDecryptyStr = decrypt(yoloAuthResponseHeader, oldResponseBody.bytes()) ?: ""
                                    val newResponseBody = newResponseBodyDecryptyStr.toResponseBody(oldResponseBody.contentType())
                                    response = response.newBuilder()
                                        .body(newResponseBody)
                                        .build()
                                }
                            }
                            return response
                        }
                    })

                    // 控制台日志拦截器
                    .addInterceptor(HttpLoggingInterceptor(object : YoloDecryptHttpLogger() {
                        // This interceptor runs inside the encrypting one. It therefore sees the
                        // encrypted request and the still-encrypted response, which is why the
                        // logger decrypts too.
                        override fun decrypt(initVector: String, encrypted: ByteArray): String {
                            return this@BaseYoloEncryptHttpUtil.decrypt(initVector, encrypted) ?: ""
                        }
                    }).setLevel(HttpLoggingInterceptor.Level.BODY))
            )
            // The subclass hook runs once, after both interceptors, so anything it adds comes
            // later in the chain.
            newBuilder = resetBuilder(newBuilder!!)
            builder = newBuilder
        }
        return newBuilder
    }

    /**
     *  加密上传body内容
     */
    abstract fun encrypt(initVector: String, data: String): ByteArray?

    /**
     *  解密回调的body内容
     */
    abstract fun decrypt(initVector: String, encrypted: ByteArray): String?

    /**
     * 获取xToken，必须实现
     */
    abstract val xToken: String

    /**
     * Read from the business HTTP config on every encrypted request.
     */
    private val hmacMd5Key: String
        get() = HttpConfigManager
            .businessHttpConfigModel
            .hmacMd5Key

    /**
     * All subclasses share the plain HTTP key, and it cannot be overridden.
     */
    final override val key: String
        get() = YoloHttpUtilConstants.YOLO_HTTP_KEY
}
