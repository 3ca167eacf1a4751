// Replaces a Retrofit call adapter for kotlinx Flow (no such adapter is served): a cold Flow that runs the call once.
package com.bribeza.repository.http.flow

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

class FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        val body = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType() = body
            override fun adapt(call: Call<Any>): Flow<Any> = flow {
                val response = call.clone().execute()
                emit(response.body() ?: throw HttpException(response))
            }.flowOn(Dispatchers.IO)
        }
    }
}
