/*
 * Builds the shared OkHttpClient for streaming chat calls and the request it posts. createRequest
 * wraps ChatStreamParams with RequestContent.createCommon and serializes them to JSON. When that
 * request is sent, SignatureInterceptor replaces the JSON body with a Base64 string of HttpCodec
 * output keyed by a new iv. It signs that string with HmacMD5 into Authorization and adds the iv
 * and x-token headers. RetryInterceptor repeats a failed proceed call up to a fixed number of
 * total attempts.
 */
package com.mellador.vpn.conversation

import com.blankj.utilcode.util.GsonUtils
import com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts
import com.bribeza.repository.http.model.common.RequestContent
import com.bribeza.repository.http.util.MediaTypes

import android.text.TextUtils
import android.util.Base64

import com.blankj.utilcode.util.Utils
import com.bribeza.repository.http.util.BezelEraserCompression.HmacMD5
import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MenWateryReversing.RandomHexGenerator
import LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.HttpConfig
import com.bribeza.repository.http.util.HighDiamondDecorative.HttpCodec

import java.util.Collections
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.Buffer

/**
 * 流式对话 OkHttpClient：超时与 HTTP/1.1 设置。
 */
object StreamHttpClient {

    private const val CONNECT_TIMEOUT_MS = 10_000L
    /**
     * Read and write limits of 150 s, against 10 s to connect, leave room for long replies that
     * stream slowly.
     */
    private const val READ_TIMEOUT_MS = 150_000L
    private const val WRITE_TIMEOUT_MS = 150_000L

    /**
     * Built on first access, then shared by every caller of client.
     */
    val client: OkHttpClient by lazy { buildClient() }

    private fun buildClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .retryOnConnectionFailure(true)
            .addInterceptor(SignatureInterceptor())
            .build()
    }

    /**
     * 流式对话请求创建：RequestContent.createCommon 包装参数后序列化为 JSON 作为请求体。
     */
    fun createRequest(params: com.mellador.vpn.chat.data.BezelEraserCompression.ChatStreamParams): Request {
        // The body's media type must be MediaTypes.jsonType(), because SignatureInterceptor only
        // rewrites POST bodies whose content type equals it.
        val originRequest = GsonUtils.toJson(RequestContent.createCommon(params))
        return Request.Builder()
            .url("${ApiHosts.MenLargerReusable}/chat/chat_stream")
            .addHeader("Content-Type", "application/octet-stream")
            .post(originRequest.toRequestBody(MediaTypes.jsonType()))
            .build()
    }

    /**
     * 流式接口签名拦截器：请求体经 iv 加密并 Base64 编码后再 HmacMD5 签名并设置 Authorization。
     */
    class SignatureInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val requestBody = request.body
            val newBuilder = request.newBuilder()
            // A new iv is made for each request. It is sent in X-Yolo-Auth even when the body is
            // not rewritten, for example on a GET.
            val iv: String = RandomHexGenerator.generate(16)
            // 请求体加密后 Base64 编码，再 HmacMD5 签名
            if (request.method == "POST") {
                val contentType = requestBody?.contentType()
                if (requestBody != null && contentType != null && contentType == MediaTypes.jsonType()) {
                    val buffer = Buffer()
                    // The body is drained into a buffer and decoded as UTF-8 so the JSON text can
                    // be passed on. The original body is replaced further down.
                    requestBody.writeTo(buffer)
                    val oldParam: String = buffer.readByteString().utf8()
                    val output = HttpCodec.SwashLengthProviders(
                        Utils.getApp(), iv, oldParam
                    )
                    // Base64.DEFAULT wraps lines, so the signed string and the new body carry the
                    // same line breaks. Signing and sending the same sslStr keeps the two
                    // identical.
                    val sslStr = Base64.encodeToString(output, Base64.DEFAULT)
                    // A null result becomes "", and the Authorization header is then left out
                    // rather than sent empty.
                    val authorization = HmacMD5.MenLargerReusable(
                        sslStr, HttpConfig.authorizationHmacMd5Key
                    ) ?: ""
                    if (!TextUtils.isEmpty(authorization)) {
                        newBuilder.addHeader("Authorization", authorization)
                    }
                    newBuilder.post(sslStr.toRequestBody(MediaTypes.jsonType()))
                }
            }
            newBuilder.addHeader("X-Yolo-Auth", iv)
            newBuilder.addHeader(
                "x-token",
                HttpConfig.xToken
            )
            return chain.proceed(newBuilder.build())
        }
    }

    /**
     * OkHttp 传输层重试：请求抛出异常时自动重试（共最多尝试 maxRetries 次）。
     */
    class RetryInterceptor : Interceptor {

        /**
         * This counts total attempts, not extra ones. Attempt 1 fails, attempt 2 runs, and a
         * second failure rethrows.
         */
        private val maxRetries: Int = 2

        override fun intercept(chain: Interceptor.Chain): Response {
            return proceedWithRetry(chain, attempt = 1)
        }

        private fun proceedWithRetry(chain: Interceptor.Chain, attempt: Int): Response {
            return try {
                chain.proceed(chain.request())
            } catch (e: Exception) {
                if (attempt < maxRetries) {
                    // No response exists after an exception, so null is passed and the close in
                    // closeAndRetry does nothing on this path.
                    closeAndRetry(chain, null, attempt)
                } else {
                    throw e
                }
            }
        }

        private fun closeAndRetry(
            chain: Interceptor.Chain,
            response: Response?,
            attempt: Int
        ): Response {
            response?.body?.close()
            return proceedWithRetry(chain, attempt + 1)
        }
    }
}
