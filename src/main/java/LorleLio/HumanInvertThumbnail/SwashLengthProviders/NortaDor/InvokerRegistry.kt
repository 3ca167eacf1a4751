/*
 * Maps keys to ServiceInvoker instances, which ApiModel consults before each Retrofit call. It
 * also forwards Retrofit.Builder settings to HttpConfig. The map is created on the first register,
 * and clear drops it.
 */
package LorleLio.HumanInvertThumbnail.SwashLengthProviders.NortaDor

import java.lang.reflect.Method
import java.util.Collections

import retrofit2.Retrofit

class InvokerRegistry {
    companion object Registry {
        private var invokers: MutableMap<String, ServiceInvoker>? = null

        private fun invokerMap(): MutableMap<String, ServiceInvoker> {
            if (invokers == null) {
                invokers = Collections.synchronizedMap(mutableMapOf<String, ServiceInvoker>())
            }
            return invokers!!
        }

        /**
         * A later register under the same key replaces the earlier invoker.
         */
        fun register(key: String, invoker: ServiceInvoker) {
            invokerMap()[key] = invoker
        }

        fun setDefaultRetrofitBuilder(builder: Retrofit.Builder?){
            HttpConfig.setRetrofitBuilder(builder=builder)
        }

        fun setRetrofitBuilder(key: String , builder: Retrofit.Builder?){
            HttpConfig.setRetrofitBuilder(key,builder)
        }

        fun clear() {
            invokers?.clear()
            invokers = null
        }

        fun invoke(
            key: String,
            proxy: Any?,
            method: Method,
            args: Array<Any?>?,
            apiModel: ApiModel<*>,
        ): Any? {
            return try {
                // Reads the field directly instead of going through invokerMap, so lookups made
                // before any register return null without creating the map.
                val invoker: ServiceInvoker? = if (invokers != null) invokers!![key] else null
                if (invoker != null) {
                    invoker.invoke(proxy, method, args, apiModel)
                } else null
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }
    }
}
