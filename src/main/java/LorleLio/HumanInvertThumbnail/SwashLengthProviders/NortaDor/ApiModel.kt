/*
 * Turns an interface class into a dynamic proxy whose calls all go through handleInvocation. Each
 * call builds a Retrofit from baseUrl and the model's client and key. An invoker registered under
 * key gets the first chance to answer, and otherwise the method is invoked reflectively on the
 * Retrofit-created service.
 */
package LorleLio.HumanInvertThumbnail.SwashLengthProviders.NortaDor

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

import okhttp3.OkHttpClient

class ApiModel<T>(
    private val key: String = HttpDefaults.DEFAULT_KEY,
    private var client: OkHttpClient?,
    val baseUrl: String,
    private val cls: Class<T>,
) {
    /**
     * Built on the first instance() call and returned by every later call.
     */
    private var proxy: T? = null

    private fun resolveClient(): OkHttpClient {
        // A null client falls back to the client for key.
        if (client == null) client = HttpConfig.getClient(key)
        return client!!
    }

    private fun invocationHandler(): InvocationHandler {
        return InvocationHandler { proxy, method, args -> ApiModel.handleInvocation(this, proxy, method, args) }
    }

    companion object {
        private fun handleInvocation(
            model: ApiModel<*>,
            proxy: Any?,
            method: Method,
            args: Array<Any?>?,
        ): Any? {
            val retrofit = HttpConfig.createRetrofit(model.baseUrl, model.resolveClient(), model.key)
            val serviceProxy = retrofit.create(model.cls)
            // An invoker registered for this key may answer the call instead of the Retrofit service.
            val invokerResult = InvokerRegistry.Registry.invoke(model.key, serviceProxy, method, args, model.self())
            // Null covers three cases: no invoker, an invoker that threw, or an invoker that
            // answered null. In each case the call falls through to the Retrofit service.
            if (invokerResult != null) return invokerResult
            // args is null for methods without parameters, so it is spread only when present.
            return if (args != null) {
                method.invoke(serviceProxy, *args)
            } else {
                method.invoke(serviceProxy)
            }
        }
    }

    fun instance(): T {
        if (proxy == null) {
            proxy =
                Proxy.newProxyInstance(cls.classLoader, arrayOf(cls), invocationHandler()) as T
        }
        return proxy!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // key is not compared here, so two models that differ only in key are equal, and
        // ApiModelRegistry.remember stores just one of them.
        if (ApiModel::class.java != other?.javaClass) return false
        other as ApiModel<*>
        if (client != other.client) return false
        if (baseUrl != other.baseUrl) return false
        if (cls != other.cls) return false
        return true
    }

    override fun hashCode(): Int {
        var result = client?.hashCode() ?: 0
        result = 31 * result + baseUrl.hashCode()
        result = 31 * result + cls.hashCode()
        return result
    }

    private fun self(): ApiModel<T> {
        return this
    }
}
