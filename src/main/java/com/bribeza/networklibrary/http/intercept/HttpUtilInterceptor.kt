/*
 * Collects interceptor factories in two process-wide lists and applies them to an OkHttp client
 * builder. Factories stay registered until they are cleared. getBuilder calls create on each
 * factory in registration order and adds all application interceptors before any network
 * interceptors.
 */
package com.bribeza.networklibrary.http.intercept

import okhttp3.OkHttpClient

object HttpUtilInterceptor {

    private val INTERCEPTOR_LIST: MutableList<IFactoryInterceptor> = mutableListOf()
    private val NETWORK_INTERCEPTOR_LIST: MutableList<IFactoryInterceptor> = mutableListOf()

    fun add(interceptor: IFactoryInterceptor) {
        INTERCEPTOR_LIST.add(interceptor)
    }

    /**
     * Adds the given factories, skipping those already registered.
     * Duplicates are removed from the passed list itself.
     */
    fun addAll(interceptors: MutableList<IFactoryInterceptor>) {
        if (interceptors.isEmpty()) return

        // For each registered factory, the first equal candidate (compared with equals) is
        // removed, and the inner loop breaks at once, so the passed list is never iterated after
        // it changes. Example: with [A, B] registered and [B, C] passed, only C is appended.
        for (existing in INTERCEPTOR_LIST) {
            for (candidate in interceptors) {
                if (existing == candidate) {
                    interceptors.remove(candidate)
                    break
                }
            }
        }
        if (interceptors.isNotEmpty()) {
            INTERCEPTOR_LIST.addAll(interceptors)
        }
    }

    fun addNetwork(interceptor: IFactoryInterceptor) {
        NETWORK_INTERCEPTOR_LIST.add(interceptor)
    }

    fun clearInterceptor() {
        INTERCEPTOR_LIST.clear()
    }

    fun clearNetworkInterceptor() {
        NETWORK_INTERCEPTOR_LIST.clear()
    }

    @JvmStatic
    fun clearAll() {
        clearInterceptor()
        clearNetworkInterceptor()
    }

    @JvmStatic
    fun getBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        for (factory in INTERCEPTOR_LIST) {
            val created = factory.create()
            // A factory returning null contributes nothing, and create is called again on every
            // getBuilder call.
            if (created != null) {
                builder.addInterceptor(created)
            }
        }
        for (factory in NETWORK_INTERCEPTOR_LIST) {
            val created = factory.create()
            if (created != null) {
                builder.addNetworkInterceptor(created)
            }
        }
        return builder
    }

}
