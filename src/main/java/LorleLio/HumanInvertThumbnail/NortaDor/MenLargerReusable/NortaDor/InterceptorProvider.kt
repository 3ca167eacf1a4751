/*
 * Supplies optional application and network interceptors, where null means none.
 */
package LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.NortaDor

import okhttp3.Interceptor

interface InterceptorProvider {
    fun appInterceptor(): Interceptor?
    fun networkInterceptor(): Interceptor?
}
