/*
 * A base ServiceFactory that lazily builds one cached OkHttpClient.Builder. Its first interceptor
 * encrypts JSON POST bodies and decrypts responses, while subclasses supply the cipher and the
 * token through encryptBytes, decrypt and xToken. Each request gets a fresh IV in the X-Yolo-Auth
 * header, and any response that carries that header has its body decrypted with the header's
 * value. A logging interceptor follows in the chain, and customizeBuilder runs once on the
 * finished builder before it is cached.
 */
package LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio

import android.text.TextUtils
import android.util.Base64
import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import com.bribeza.repository.http.util.HmacMD5
import com.bribeza.repository.http.util.MediaTypes
import com.bribeza.repository.http.util.RandomStrings
import LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.CoderSortedColleague.BodyDecryptor
import LorleLio.HumanInvertThumbnail.SwashLengthProviders.ServiceFactory

/**
 * HTTP 加密与默认链式配置。
 */
abstract class MenLargerReusable : ServiceFactory {

    /**
     * Fixed to SERVICE_KEY and final, so every subclass reports the same key.
     */
    final override val key: String
        get() = SERVICE_KEY

    /**
     * 网络连接超时时间。
     */
    private var connectTimeoutMs: Long = 10_000

    /**
     * 网络读取超时时间。
     */
    private var readTimeoutMs: Long = 30_000

    /**
     * 网络写入超时时间。
     */
    private var writeTimeoutMs: Long = 30_000

    /**
     * Null until the first httpClientBuilder call, then reused.
     */
    private var clientBuilder: OkHttpClient.Builder? = null
    private var dns: Dns? = null

    /**
     * Read on every request, so a later HttpConfig.configure takes effect without rebuilding the
     * client.
     */
    private fun authorizationKey(): String {
        return HttpConfig.authorizationHmacMd5Key
    }

    abstract fun xToken(): String
    /**
     * Hook applied once to the fully built builder; the default returns it unchanged.
     */
    open fun customizeBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder

    /**
     * 返回网络请求加密后的字节数据。
     */
    abstract fun encryptBytes(initVector: String, data: String): ByteArray?

    /**
     * 返回网络解密后的文本数据。
     */
    abstract fun decrypt(initVector: String, data: ByteArray): String?

    final override fun httpClientBuilder(): OkHttpClient.Builder {
        if (clientBuilder == null) {
            clientBuilder = OkHttpClient.Builder()
                .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS)
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val origin = chain.request()
                        val body = origin.body
                        val builder = origin.newBuilder()
                        // A new value for each request; it is sent as X-Yolo-Auth even when the
                        // body is not encrypted.
                        val iv = RandomStrings.randomString(16)

                        // Only POST bodies whose content type equals MediaTypes.jsonType() are
                        // rewritten; other methods, other types and POSTs with no body pass
                        // through with their bodies untouched.
                        if ("POST" == origin.method) {
                            val requestType: MediaType? = if (body == null) null else body.contentType()

                            if (body != null && requestType != null && requestType == MediaTypes.jsonType()) {
                                val buffer = Buffer()
                                body.writeTo(buffer)
                                // The whole body is buffered in memory and read as UTF-8 before
                                // encryption.
                                val alpha = buffer.readByteString().utf8()
                                val alpha2 = encryptBytes(iv, alpha)
                                val beta = Base64.encodeToString(alpha2, Base64.DEFAULT)

                                // The signature covers the Base64 text that is actually sent; a
                                // null or empty result just leaves out the Authorization header.
                                val auth = HmacMD5.encode(beta, authorizationKey()) ?: ""
                                if (!TextUtils.isEmpty(auth)) {
                                    builder.addHeader("Authorization", auth)
                                }
                                // Replaces the original body with the Base64 ciphertext, still
                                // labelled as JSON.
                                builder.post(beta.toRequestBody(MediaTypes.jsonType()))
                            }
                        }

                        builder.addHeader("X-Yolo-Auth", iv)
                        builder.addHeader("x-token", xToken())

                        var response = chain.proceed(builder.build())
                        // The decryption IV is the server's X-Yolo-Auth value, not the IV sent
                        // with the request.
                        val auth2 = response.header("X-Yolo-Auth") ?: ""
                        if (!TextUtils.isEmpty(auth2)) {
                            response.body?.let { body2 ->
                                val auth3 = decrypt(auth2, body2.bytes()) ?: ""
                                // bytes() consumes the body, so the response must be rebuilt with
                                // the plaintext; a null decrypt result becomes an empty body with
                                // the original content type.
                                response = response.newBuilder()
                                    .body(auth3.toResponseBody(body2.contentType()))
                                    .build()
                            }
                        }
                        return response
                    }
                })
                .addInterceptor(
                    HttpLoggingInterceptor(
                        object : BodyDecryptor {
                            // The logging interceptor comes after the encryption interceptor, so
                            // it sees the encrypted request and the raw response; this adapter
                            // lets it decrypt bodies, turning null into an empty string.
                            override fun decrypt(iv: String, encryptedBody: ByteArray): String {
                                return this@MenLargerReusable.decrypt(iv, encryptedBody) ?: ""
                            }
                        },
                    ).setLevel(HttpLoggingInterceptor.Level.BODY),
                )
            // Runs only inside the null check, so the builder is customized once per instance.
            clientBuilder = customizeBuilder(clientBuilder!!)
        }
        // The stored builder is customized once, and that customized builder is returned.
        return clientBuilder!!
    }

    /**
     * Passes straight through to the ServiceFactory implementation, spreading the headers vararg
     * again.
     */
    override fun <T : Any> createService(service: Class<T>, vararg headers: String?): T {
        return super.createService(service, *headers)
    }

    companion object {
        private const val SERVICE_KEY = "yolo_http_key"
    }
}
