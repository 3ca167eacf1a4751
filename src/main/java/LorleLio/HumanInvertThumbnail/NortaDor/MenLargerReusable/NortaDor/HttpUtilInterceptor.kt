/*
 * A global registry of InterceptorProvider objects whose interceptors are copied onto an
 * OkHttpClient.Builder. Providers in listeners contribute only appInterceptor, and those in
 * networkListeners only networkInterceptor, each in the order they were registered, with null
 * results skipped. Providers must be registered before applyInterceptors is called, because
 * clearing later does not remove interceptors already added to a builder.
 */
package LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.NortaDor

import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient

object HttpUtilInterceptor {

    private val listeners: ArrayList<InterceptorProvider> = ArrayList()
    private val networkListeners: ArrayList<InterceptorProvider> = ArrayList()

    @JvmStatic
    fun applyInterceptors(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Providers are asked again on each call, so applying to the same builder twice adds every
        // interceptor twice.
        listeners.forEach {
            val appInterceptor = it.appInterceptor()
            if (appInterceptor != null) {
                builder.addInterceptor(appInterceptor)
            }
        }
        networkListeners.forEach {
            val networkInterceptor = it.networkInterceptor()
            if (networkInterceptor != null) {
                builder.addNetworkInterceptor(networkInterceptor)
            }
        }
        return builder
    }

    @JvmStatic
    fun clearAll() {
        clearListeners()
        clearNetworkListeners()
    }

    fun addListener(interceptor: InterceptorProvider) {
        listeners.add(interceptor)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun addNetworkListener(networkInterceptor: InterceptorProvider) {
        networkListeners.add(networkInterceptor)
    }

    fun clearNetworkListeners() {
        networkListeners.clear()
    }
}
