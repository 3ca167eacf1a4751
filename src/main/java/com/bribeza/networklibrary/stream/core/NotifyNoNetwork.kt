/*
 * Reports a fixed failure code to the listener, if one is set.
 */
package com.bribeza.networklibrary.stream.core

import com.bribeza.networklibrary.stream.inter.OnStreamListener

internal suspend fun notifyNoNetwork(mListener: OnStreamListener?) {
    mListener?.onFailure(-17, null, null)
}
