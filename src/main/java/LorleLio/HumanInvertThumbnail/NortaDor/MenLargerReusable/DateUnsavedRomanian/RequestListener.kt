/*
 * Contract for observing an OkHttp request together with an arbitrary tag.
 */
package LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.DateUnsavedRomanian

import okhttp3.Request

interface RequestListener {
    /**
     * 监听请求。
     */
    fun onRequest(request: Request, tag: Any)
}
