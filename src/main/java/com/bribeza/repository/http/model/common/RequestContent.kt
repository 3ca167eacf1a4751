/*
 * Starts a map with the package name, version name and the default locale's language, then adds
 * each top-level field of params as Gson serializes it, turned back into plain Kotlin values. A
 * params field named like a base key overwrites that key's value, which keeps its original
 * position in the LinkedHashMap.
 */
package com.bribeza.repository.http.model.common

import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.util.Locale

/** Builds the parameters every request carries, merged with the request's own fields. */
object RequestContent {
    @JvmStatic
    @JvmOverloads
    fun createCommon(params: Any? = null): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        map["pkg"] = AppUtils.getAppPackageName()
        map["version"] = AppUtils.getAppVersionName() ?: ""
        map["lang"] = Locale.getDefault().language
        if (params != null) {
            val gson = Gson()
            // asJsonObject throws when params serializes to something other than an object, e.g. a
            // plain String.
            for ((key, value) in gson.toJsonTree(params).asJsonObject.entrySet()) {
                // JSON nulls turn into null in toValue and are skipped.
                toValue(value)?.let { map[key] = it }
            }
        }
        return map
    }

    private fun toValue(element: JsonElement): Any? = when {
        element.isJsonPrimitive -> element.asJsonPrimitive.let {
            if (it.isNumber) it.asNumber else if (it.isBoolean) it.asBoolean else it.asString
        }
        element.isJsonObject -> element.asJsonObject.entrySet().associate { it.key to toValue(it.value) }
        element.isJsonArray -> element.asJsonArray.map { toValue(it) }
        else -> null
    }
}
