/*
 * Posts a JSON request to the configured host plus funName and streams the text reply to a
 * listener. Connectivity is checked first, and without it only the no-network callback fires.
 * Otherwise the start callback fires and the blocking call runs on the caller's dispatcher. Whole
 * UTF-8 characters are accumulated and sent to Main as throttled partial updates, then as one
 * final update flagged true. A failed status goes to the failure callback, and anything thrown in
 * the try block goes to notifyError, including exceptions from listener callbacks.
 */
package com.bribeza.networklibrary.stream.core

import com.blankj.utilcode.util.GsonUtils
import com.bribeza.networklibrary.common.model.RequestContent
import com.bribeza.networklibrary.common.util.MediaTypeUtils
import com.bribeza.networklibrary.common.util.NetworkUtil
import com.bribeza.networklibrary.initializer.config.HttpConfigManager
import com.bribeza.networklibrary.stream.inter.OnStreamListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

suspend fun sendMessage(extraParams: Any?, funName: String, listener: OnStreamListener?) {
    if (!NetworkUtil.isNetworkConnected(HttpConfigManager.mContext)) {
        withContext(Dispatchers.Main) {
            notifyNoNetwork(listener)
        }
        return
    }

    val rawJson = GsonUtils.toJson(RequestContent.createCommon(extraParams))
    val businessHttpConfigModel = HttpConfigManager.businessHttpConfigModel
    val requestBody = rawJson.toRequestBody(MediaTypeUtils.JSON)
    val request: Request = Request.Builder()
        .url(businessHttpConfigModel.hostUrl + funName)
        .addHeader("Content-Type", "application/octet-stream")
        .post(requestBody)
        .build()
    val buffer = StringBuilder()
    withContext(Dispatchers.Main) {
        notifyStartMessage(listener)
    }
    try {
        StreamHttpClient.client.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                // Starting at 0 makes the first decoded chunk go out immediately.
                var throttleTime = 0L
                response.body?.source()?.use {
                    while (!it.exhausted()) {
                        // exhausted() refills the buffer, and this reads the whole characters
                        // already buffered.
                        val complete = completeUtf8Length(it.buffer)
                        if (complete == 0L) {
                            // Only part of a character is buffered; wait for the rest.
                            if (!it.request(it.buffer.size + 1)) break
                            continue
                        }
                        buffer.append(it.readUtf8(complete))
                        // Emit the partial text at most every 100 ms
                        if (System.currentTimeMillis() - throttleTime >= 100) {
                            // onMessage runs on Main. Each call
                            // carries all text received so far, not only the new chunk.
                            withContext(Dispatchers.Main) {
                                listener?.onMessage(buffer.toString(), false)
                            }
                            throttleTime = System.currentTimeMillis()
                        }
                    }
                    // After a break on a truncated final character, this reads the leftover bytes
                    // so they are not silently dropped.
                    buffer.append(it.readUtf8())
                }
                withContext(Dispatchers.Main) {
                    listener?.onMessage(buffer.toString(), true)
                }
            } else {
                withContext(Dispatchers.Main) {
                    notifyResponseFailure(listener, response)
                }
            }
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        withContext(Dispatchers.Main) {
            notifyError(listener, t)
        }
    }
}

/**
 * Returns how many leading bytes end on a character boundary. It walks back over up to three
 * continuation bytes (10xxxxxx) to the lead byte and checks whether that byte's sequence fits.
 * Example: the buffer ends E4 B8; i stops at E4, need is 3 and size minus i is 2, so i is returned
 * and those two bytes wait.
 */
private fun completeUtf8Length(source: Buffer): Long {
    val size = source.size
    var i = size - 1
    var back = 0
    while (i >= 0 && back < 3 && (source[i].toInt() and 0xC0) == 0x80) {
        i--
        back++
    }
    // With fewer than four bytes, all of them continuation bytes, there is no lead byte, so every
    // byte counts as complete.
    if (i < 0) return size
    val lead = source[i].toInt() and 0xFF
    val need = when {
        lead >= 0xF0 -> 4
        lead >= 0xE0 -> 3
        lead >= 0xC0 -> 2
        else -> 1
    }
    return if (size - i < need) i else size
}
