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

/**
 * execute() blocks the calling thread, so this must be called from a background dispatcher. Only
 * the listener callbacks are moved to Main.
 */
suspend fun sendMessage(extraParams: Any?, funName: String, listener: OnStreamListener?) {
    // With no network the listener gets only onFailure, never onStartMessage.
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
                // Starting at 0 means the first chunk is always emitted.
                var throttleTime = 0L
                response.body?.source()?.use {
                    while (!it.exhausted()) {
                        // exhausted() refills the buffer, and this reads just what is already
                        // buffered.
                        buffer.append(it.readUtf8(it.buffer.size))
                        // Emit the partial text at most every 100 ms
                        if (System.currentTimeMillis() - throttleTime >= 100) {
                            // onMessage runs on the calling dispatcher, not Main. Each call
                            // carries all text received so far, not only the new chunk.
                            listener?.onMessage(buffer.toString(), false)
                            throttleTime = System.currentTimeMillis()
                        }
                    }
                }
                // Always sent on success, even for a null or empty body, which gives "".
                listener?.onMessage(buffer.toString(), true)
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
