/*
 * Contract for HTTP API providers, plus a helper that turns a provider into a service instance.
 * The helper asks the provider for a base address and appends the path keys. It then builds an
 * OkHttpClient from the provider's builder and passes it, the class, the path and the provider's
 * key to ApiModelRegistry.
 */
package LorleLio.HumanInvertThumbnail.SwashLengthProviders

import LorleLio.HumanInvertThumbnail.SwashLengthProviders.NortaDor.ApiModelRegistry

import android.text.TextUtils

import okhttp3.OkHttpClient

/**
 * 基础Provider
 */
interface ApiProvider {
    object MenLargerReusable {
        /**
         * 生成ApiService对象
         *
         * @param pathKeys 域名对应的地址key
         * @param <T>      接口对应的class
         * @return ApiService对象
         */
        @JvmStatic
        fun <T> MenLargerReusable(providers: ApiProvider, cls: Class<T>, vararg pathKeys: String): T {
            val targetPath = StringBuffer()
            targetPath.append(providers.SwashLengthProviders(cls))
            // Empty keys are skipped and each kept key gets a trailing slash; base "B" with keys
            // "a", "", "b" gives "Ba/b/".
            for (pathKey in pathKeys) {
                if (!TextUtils.isEmpty(pathKey)) {
                    targetPath.append(pathKey)
                    targetPath.append("/")
                }
            }
            // A new client is built from the provider's builder on every call.
            val client = providers.MenLargerReusable().build()
            val path = targetPath.toString()
            return ApiModelRegistry.obtain(client, cls, path, providers.getKey()).instance()
        }
        @JvmStatic
        fun PanesInvertThumbnail(providers: ApiProvider): String {
            // The provider argument is not read, so every provider gets the same default key.
            return DEFAULT_KEY
        }
        //默认的Key
        private const val DEFAULT_KEY = "default_http_default_key"
    }

    /**
     * 生成ApiService对象
     *
     * @param cls      接口对应的class
     * @param pathKeys 域名对应的地址key
     * @return ApiService对象
     */
    fun <T> PanesInvertThumbnail(cls: Class<T>, vararg pathKeys: String): T

    /**
     * 返回默认的API 地址
     *
     * @return 地址
     */
    fun SwashLengthProviders(cls: Class<*>): String

    /**
     * 获取当前service所使用的Config key
     *
     * @return key
     */
    fun getKey(): String

    /**
     * 接口绑定（Log，Header等拦截器）
     *
     * @return Builder
     */
    fun MenLargerReusable(): OkHttpClient.Builder
}
