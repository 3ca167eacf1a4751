/*
 * Passes an unsuccessful response's status code and the response itself to the listener's
 * onFailure; a null listener is skipped.
 */
package com.bribeza.networklibrary.stream.core

import com.bribeza.networklibrary.stream.inter.OnStreamListener
import okhttp3.Response

internal suspend fun notifyResponseFailure(
    mListener: OnStreamListener?,
    response: Response
) {
    mListener?.onFailure(
        response.code,
        null,
        response
    )
}
