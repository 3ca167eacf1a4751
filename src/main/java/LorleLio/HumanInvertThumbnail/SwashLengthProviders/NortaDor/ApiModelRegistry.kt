/*
 * Caches ApiModel instances per service interface class. obtain returns an existing model whose
 * baseUrl matches and creates a new one only when none does. The map is built lazily, and clear
 * drops it.
 */
package LorleLio.HumanInvertThumbnail.SwashLengthProviders.NortaDor

import java.util.Collections

import okhttp3.OkHttpClient

object ApiModelRegistry {
    @Volatile
    private var registry: MutableMap<Class<*>, MutableList<ApiModel<*>>>? = null

    fun <T> obtain(
        client: OkHttpClient? = null,
        cls: Class<T>,
        baseUrl: String,
        key: String = HttpDefaults.DEFAULT_KEY,
    ): ApiModel<T> {
        val models = modelsFor(cls)
        // When a model for cls and baseUrl already exists, the client and key passed here are not
        // applied, and that existing model is returned unchanged.
        return (models.firstOrNull { (it as ApiModel<T>).baseUrl.ifEmpty { "" } == baseUrl } as? ApiModel<T>?
            ?: ApiModel(key, client, baseUrl, cls)).also { remember(cls, it) }
    }

    fun clear() {
        registry?.clear()
        registry = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> modelsFor(cls: Class<T>): MutableList<ApiModel<T>> {
        // A class with no entry gets a fresh synchronized list, which remember then stores in the
        // map.
        return (registryMap()[cls] as? MutableList<ApiModel<T>>)
            ?: Collections.synchronizedList(mutableListOf<ApiModel<T>>())
    }

    private fun <T> remember(cls: Class<T>, model: ApiModel<T>) {
        val models = modelsFor(cls)
        if (!models.contains(model)) models.add(model)
        registryMap()[cls] = models as MutableList<ApiModel<*>>
    }

    private fun registryMap(): MutableMap<Class<*>, MutableList<ApiModel<*>>> {
        if (registry == null) {
            registry = Collections.synchronizedMap(HashMap<Class<*>, MutableList<ApiModel<*>>>(16))
        }
        return registry!!
    }
}
