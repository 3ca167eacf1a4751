package com.bribeza.repository.http.model.common

import com.google.gson.annotations.SerializedName

/** The envelope of every reply of the app's backend: error 0 (or 7, 8) carries data. */
data class HttpResult<T>(
    @SerializedName("error") val error: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: T? = null
)
