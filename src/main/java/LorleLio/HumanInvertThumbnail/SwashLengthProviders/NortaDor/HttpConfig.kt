/*
 * Holds one OkHttpClient and one Retrofit.Builder per string key in concurrent maps, creating
 * defaults on first lookup. createRetrofit and createDefaultRetrofit combine a key's builder and
 * client with a base URL. Because a builder is shared and mutable, both lock on it while
 * configuring and building. ApiModel calls createRetrofit on each proxied call.
 */
package LorleLio.HumanInvertThumbnail.SwashLengthProviders.NortaDor

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.Retrofit

object HttpConfig {
    private const val CONNECT_TIMEOUT_MS = 20_000L
    private const val READ_TIMEOUT_MS = 20_000L
    private const val MAX_IDLE_CONNECTIONS = 10
    private const val KEEP_ALIVE_MINUTES = 5L
    /**
     * Keyed by the same strings as retrofitBuilders and InvokerRegistry, with
     * HttpDefaults.DEFAULT_KEY used when no key is given.
     */
    private val clients: MutableMap<String, OkHttpClient> = ConcurrentHashMap()
    private val retrofitBuilders: MutableMap<String, Retrofit.Builder> = ConcurrentHashMap()
    fun getClient(key: String = HttpDefaults.DEFAULT_KEY): OkHttpClient {
        val map: MutableMap<String, OkHttpClient> = clients
        var client = map[key]
        // A missing key gets a new client and then stores it. That client has 20-second connect
        // and read timeouts and a pool of up to 10 idle connections kept for 5 minutes.
        if (client == null) {
            client = HttpConfig.createClientBuilder().build()
        }
        if (!map.containsKey(key)) {
            setClient(key, client)
        }
        return client
    }

    fun setClient(key: String = HttpDefaults.DEFAULT_KEY, client: OkHttpClient?) {
        // Passing null replaces the entry with a fresh default client instead of removing it.
        clients[key] = client ?: HttpConfig.createClientBuilder().build()
    }

    fun getRetrofitBuilder(key: String = HttpDefaults.DEFAULT_KEY): Retrofit.Builder {
        val map: MutableMap<String, Retrofit.Builder> = retrofitBuilders
        var builder = map[key]
        if (builder == null) {
            builder = HttpConfig.createRetrofitBuilder()
        }
        if (!map.containsKey(key)) {
            map[key] = builder
        }
        return builder
    }

    fun setRetrofitBuilder(key: String = HttpDefaults.DEFAULT_KEY, builder: Retrofit.Builder?) {
        retrofitBuilders[key] = builder ?: createRetrofitBuilder()
    }

    fun createClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .connectionPool(ConnectionPool(MAX_IDLE_CONNECTIONS, KEEP_ALIVE_MINUTES, TimeUnit.MINUTES))

        return builder
    }

    fun createRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
    }

    fun createDefaultRetrofit(baseUrl: String?): Retrofit {
        // Rejects both null and empty strings with NullPointerException before the shared builder
        // is touched.
        if (baseUrl.isNullOrEmpty()) throw (NullPointerException("baseUrl is null or \"\"."))
        // Always uses the default key's builder and client.
        val builder = getRetrofitBuilder()
        return synchronized(builder) {
            builder
                .baseUrl(baseUrl)
                .client(getClient())
                .build()
        }
    }

    fun createRetrofit(
        baseUrl: String,
        client: OkHttpClient?,
        key: String = HttpDefaults.DEFAULT_KEY,
    ): Retrofit {
        // A null client falls back to the key's client, which getClient creates and stores if it
        // is missing.
        val client1: OkHttpClient? = client ?: getClient(key)
        if (!clients.containsKey(key)) setClient(key, client)
        val builder = getRetrofitBuilder(key)
        return synchronized(builder) {
            builder
                .baseUrl(baseUrl)
                .client(client1!!)
                .build()
        }
    }
}
