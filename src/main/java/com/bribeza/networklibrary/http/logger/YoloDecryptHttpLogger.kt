/*
 * Gathers OkHttp logging lines for one HTTP exchange into a buffer and emits them as a single
 * debug log entry, trying to decrypt body lines through the subclass's decrypt. The iv and buffer
 * persist between log calls, so an exchange is built up from its start marker to its end marker,
 * using an IV taken from an earlier header line.
 */
package com.bribeza.networklibrary.http.logger

import android.text.TextUtils
import android.util.Log

import com.bribeza.networklibrary.http.constants.YoloHttpUtilConstants
import com.bribeza.networklibrary.initializer.config.HttpConfigManager

import java.util.Locale

import okhttp3.logging.HttpLoggingInterceptor

abstract class YoloDecryptHttpLogger : HttpLoggingInterceptor.Logger {

    private var iv = ""
    private var sb = java.lang.StringBuffer()

    override fun log(message: String) {
        if (HttpConfigManager.IS_DEBUG.not()) return

        if (!TextUtils.isEmpty(message)) {
            val rowDatas = message.split(": ")
            // The X-Yolo-Auth header value serves as IV for decrypting the body
            if (message.lowercase(Locale.ROOT).contains("X-Yolo-Auth".lowercase(Locale.ROOT))) {
                // The IV is the text after the last ": " in that line, and it is kept for later
                // body lines until another such header arrives.
                iv = rowDatas[rowDatas.size - 1]
            }
            if (YoloHttpUtilConstants.isHttpStart(message)) {
                sb.setLength(0)
                sb.append("\u2193\n")
            }
            // Lines without header separator or request/response markers are body lines
            val data = if (!(message.contains(": ")
                            || message.contains("-->")
                            || message.contains("<--"))) {
                try {
                    val dd = decrypt(iv, message.toByteArray())
                    // On success the raw line is followed by its decrypted text on the next line;
                    // if decrypt throws, only the raw line is kept.
                    sb.append(message)
                    if (sb.lastIndexOf("\n") != sb.length - 1) {
                        sb.append("\n")
                    }
                    "decrypt->$dd"
                } catch (t: Throwable) {
                    message
                }
            } else {
                message
            }
            sb.append(data).append("\n")
            if (YoloHttpUtilConstants.isHttpEnd(message)) {
                try {
                    // Drops the trailing newline so the log entry does not end with a blank line.
                    sb.deleteCharAt(sb.lastIndexOf("\n"))
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                Log.d("YoloDecryptHttpLogger", sb.toString())
            }
        }
    }

    abstract fun decrypt(iv: String, bytes: ByteArray): String
}
