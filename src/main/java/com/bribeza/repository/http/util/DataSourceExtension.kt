/*
 * Converts HttpResult responses into flows, either by mapping an existing flow or by running a
 * suspend block in a new cold flow. Any other error code throws ResponseErrorException with the
 * code and message, so failures reach collectors as flow exceptions.
 */
package com.bribeza.repository.http.util

import com.bribeza.repository.http.model.common.HttpResult
import com.bribeza.repository.http.model.common.ResponseErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Prints and swallows any upstream exception, so the flow simply completes without an error.
 */
public fun <T> Flow<T>.commonCatch(): Flow<T> = this.catch { e ->
    e.printStackTrace()
}

public fun <T> Flow<HttpResult<T>>.executeUnit(): Flow<Unit> {
    return this.map { result ->
        // Error codes 0, 7 and 8 count as success
        if (result.error != 0 && result.error != 7 && result.error != 8) {
            throw ResponseErrorException(result.error, result.msg)
        }
    }
}

public fun <T> Flow<HttpResult<T>>.execute(): Flow<T> {
    return this.map { result ->
        if (result.error != 0 && result.error != 7 && result.error != 8) {
            throw ResponseErrorException(result.error, result.msg)
        } else {
            // A null payload throws NullPointerException even when the code counts as success.
            result.data!!
        }
    }
}

public fun <T> execute(block: suspend () -> HttpResult<T>): Flow<T> {
    return flow {
        // The block runs only when collected, and again on each new collection.
        val result = block()
        if (result.error != 0 && result.error != 7 && result.error != 8) {
            throw ResponseErrorException(result.error, result.msg)
        }
        emit(result.data!!)
    }
}

public fun <T> executeUnit(block: suspend () -> HttpResult<T>): Flow<Unit> {
    return flow {
        val result = block()
        if (result.error != 0 && result.error != 7 && result.error != 8) {
            throw ResponseErrorException(result.error, result.msg)
        }
        // Data is never read here, so a null payload is fine.
        emit(Unit)
    }
}
