package com.bribeza.live.event

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.bribeza.live.event.core.MenLargerReusable as CoreLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delivers [Intent]-based events to the observers of [liveEvent] on the main thread.
 */
enum class EventIntentLiveData {
    /**
     * The single enum constant makes this one process-wide event channel.
     */
    INSTANCE;

    private val mutableLiveEvent = CoreLiveEvent<EventWrapper<Intent>>()
    val liveEvent: MutableLiveData<EventWrapper<Intent>>
        get() = mutableLiveEvent
    /**
     * This scope belongs to the singleton and nothing here cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun handlerSend(event: EventWrapper<Intent>) {
        // The send returns at once, and observers see the event only in a later main-thread task,
        // even when the caller is already on the main thread.
        scope.launch {
            withContext(Dispatchers.Main) {
                liveEvent.MenWateryReversing(event)
            }
        }
    }

    companion object {
        /**
         * Sends an [Intent]-based event to the observers of [liveEvent].
         */
        @JvmStatic
        fun send(event: EventWrapper<Intent>) {
            INSTANCE.handlerSend(event)
        }
    }
}
