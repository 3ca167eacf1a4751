/*
 * Lets Java code use coroutines: run launches a Runnable on one shared scope and discards any
 * exception it throws, while asLiveData turns a Flow into LiveData, moving upstream work to a
 * dispatcher and sending upstream errors to an optional callback.
 */
package com.bribeza.repository.http.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object JavaKotlinUtils {

    private val scope = CoroutineScope(Dispatchers.IO)

    fun run(runnable: Runnable?, flowOnDispatcher: CoroutineDispatcher = Dispatchers.IO) {
        scope.launch(flowOnDispatcher) {
            runCatching {
                runnable?.run()
            }
        }
    }


    fun <T> asLiveData(flow: Flow<T>, `catch`: ErrorCallback? = null, flowOnDispatcher: CoroutineDispatcher = Dispatchers.IO):
            LiveData<T> {

        // flowOn moves only the upstream flow; once catch handles an error the flow completes, so
        // the LiveData emits nothing more.
        return flow.flowOn(flowOnDispatcher).catch { e ->
            // The error callback is invoked on the main thread
            withContext(Dispatchers.Main) {
                `catch`?.onError(e)
            }
        }.asLiveData()
    }

    interface ErrorCallback {
        fun onError(e: Throwable)
    }

}
