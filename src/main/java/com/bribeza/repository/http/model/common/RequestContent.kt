package com.bribeza.repository.http.model.common

import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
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
            map.putAll(gson.fromJson<Map<String, Any>>(gson.toJson(params), object : TypeToken<Map<String, Any>>() {}.type))
        }
        return map
    }
}
