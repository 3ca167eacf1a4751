/*
 * Supplies the ApiProvider with an OkHttp builder, a header key name and a key string. On its
 * first call builder() creates one builder with fixed timeouts and a body-level logging
 * interceptor. It caches that builder and hands the same instance back on every later call. So
 * changes a caller makes to it carry over to later calls. The header key and key come from helper
 * objects and constants.
 */
package LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio

import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.CoderSortedColleague.MenLargerReusable as HttpLogger
import LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.SwashLengthProviders.HttpUtilConstants
import LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.SwashLengthProviders.SwashLengthProviders_2 as HeaderNames

internal class SwashLengthProviders_2 : LorleLio.HumanInvertThumbnail.SwashLengthProviders.ApiProvider {
    private var cachedBuilder: OkHttpClient.Builder? = null
    private var dns: Dns? = null
    /**
     * All three timeouts are in milliseconds, since they are passed with TimeUnit.MILLISECONDS:
     * 8000 is 8 s and 30000 is 30 s.
     */
    private var connectTimeout = 8000L//8s
    private var readTimeout = 30000L
    private var writeTimeout = 30000L

    override fun builder(): OkHttpClient.Builder {
        // The elvis builds and configures a new builder only when none is cached yet.
        val builder = cachedBuilder ?: OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY).apply {
                    // keep auth tokens out of the logged headers
                    redactHeader(HttpUtilConstants.AUTHORIZATION)
                    redactHeader(HttpUtilConstants.X_TOKEN)
                    redactHeader(HttpUtilConstants.X_YOLO_AUTH)
                })
        cachedBuilder = builder
        return builder
    }

    /**
     * Returns the same name whatever class is passed, taken from keyName() of the aliased helper
     * object.
     */
    override fun headerKey(cls: Class<*>): String = HeaderNames.keyName()

    override fun getKey(): String = HttpUtilConstants.KEY
}
