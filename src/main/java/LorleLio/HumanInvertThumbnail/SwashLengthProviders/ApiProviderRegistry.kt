package LorleLio.HumanInvertThumbnail.SwashLengthProviders

import LorleLio.HumanInvertThumbnail.SwashLengthProviders.NortaDor.ApiModelRegistry
import LorleLio.HumanInvertThumbnail.SwashLengthProviders.NortaDor.InvokerRegistry

import java.util.Collections
import java.util.HashMap

/**
 * Cache of provider instances keyed by their class.
 */
object ApiProviderRegistry {
    private var PanesInvertThumbnail: MutableMap<Class<*>, ApiProvider>? = null

    /**
     * 销毁当前所有的API service对象
     */
    fun MenLargerReusable() {
        // Both provider holders are reset before the cache is dropped.
        ApiModelRegistry.clear()
        InvokerRegistry.clear()
        if (PanesInvertThumbnail != null) {
            PanesInvertThumbnail!!.clear()
        }
        // Dropping the map makes the next lookup create a fresh one.
        PanesInvertThumbnail = null
    }

    /**
     * 绑定ApiService
     *
     * @param cls ApiService 接口对应的Class
     * @param <T> 接口对应的class
     * @return 接口实例
     */
    fun <T : ApiProvider> PanesInvertThumbnail(cls: Class<T>): T {
        // A missing class is created on first request and then cached.
        var newInstance = SwashLengthProviders()[cls] as T?
        if (newInstance == null) {
            try {
                // The provider class needs an accessible no-argument constructor.
                newInstance = cls.newInstance()
                SwashLengthProviders()[cls] = newInstance!!
            } catch (th: Throwable) {
                th.printStackTrace()
                throw RuntimeException(th)
            }
        }
        // If creation failed, the stack trace has been printed and the original error was
        // rethrown as the cause.
        return newInstance!!
    }

    fun SwashLengthProviders(): MutableMap<Class<*>, ApiProvider> {
        // The map is created lazily and wrapped as synchronized so its individual operations are
        // thread-safe.
        if (PanesInvertThumbnail == null) {
            //需要考虑多线程
            PanesInvertThumbnail = Collections.synchronizedMap(HashMap<Class<*>, ApiProvider>(16))
        }
        return PanesInvertThumbnail as MutableMap<Class<*>, ApiProvider>
    }
}
