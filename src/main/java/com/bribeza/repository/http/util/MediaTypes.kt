/*
 * Parses the UTF-8 JSON media type once and hands out that same instance.
 */
package com.bribeza.repository.http.util

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaTypes {
    private val JSON = "application/json; charset=utf-8".toMediaType()

    @JvmStatic
    fun jsonType(): MediaType = JSON
}
