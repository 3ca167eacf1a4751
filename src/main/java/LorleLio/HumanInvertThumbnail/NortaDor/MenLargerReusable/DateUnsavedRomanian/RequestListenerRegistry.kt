/*
 * A singleton RequestListener that passes each onRequest call to every registered listener, in the
 * order they were added; a listener added twice is called twice.
 */
package LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.DateUnsavedRomanian

import okhttp3.Request

object RequestListenerRegistry : RequestListener {

    private val listeners: ArrayList<RequestListener> = ArrayList()

    fun addListener(interceptor: RequestListener) {
        listeners.add(interceptor)
    }

    fun clearListeners() {
        listeners.clear()
    }

    override fun onRequest(request: Request, tag: Any) {
        // An exception from any listener is swallowed here, and the listeners after it are not
        // called.
        runCatching {
            listeners.forEach {
                it.onRequest(request, tag)
            }
        }
    }
}
