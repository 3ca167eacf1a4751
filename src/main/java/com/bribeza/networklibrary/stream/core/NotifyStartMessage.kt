/*
 * Tells the listener, if any, that a streamed message is starting.
 */
package com.bribeza.networklibrary.stream.core

import com.bribeza.networklibrary.stream.inter.OnStreamListener

internal suspend fun notifyStartMessage(mListener: OnStreamListener?) {
    mListener?.onStartMessage()
}
