/*
 * Sends a question for a role over a streaming HTTP call and relays the growing answer to
 * whichever Listener is registered for that role. Jobs, questions and listeners are kept in
 * synchronized maps keyed by roleId, so each role has at most one tracked job and one listener at
 * a time. When the stream ends, the question and then the full answer are saved as two messages
 * before onSuccess runs. Any exception in the job is recorded to Crashlytics and reported through
 * onError.
 */
package com.mellador.vpn.conversation

import com.blankj.utilcode.util.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellador.vpn.chat.data.BezelEraserCompression.ChatStreamParams
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatMessageInfo
import com.mellador.vpn.chat.data.UserRoleListManager
import com.mellador.vpn.chat.data.repository.ChatRepository
import com.mellador.vpn.chat.data.response.ChatItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Collections

object MessageHelper {

    private val TAG = MessageHelper::class.java.simpleName

    /**
     * Callbacks run on an IO thread, in the order onStart, any number of onPartial calls, then
     * onSuccess; a non-successful response or an exception gives onError instead.
     */
    interface Listener {
        fun onStart()                     
        fun onPartial(text: String)       
        fun onSuccess(text: String, conversationId: String)
        fun onError(conversationId: String)
    }

    /**
     * The jobs launched here run on this object's own scope, so they continue after the screen
     * that started them is gone.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * A new sendMessage for the same roleId replaces the stored job without cancelling the old
     * one.
     */
    private val jobs = Collections.synchronizedMap(mutableMapOf<String, Job?>())
    private val questions = Collections.synchronizedMap(mutableMapOf<String, String?>())

    /**
     * clearListener stores null rather than removing the key, and a null listener makes the job
     * update UserRoleListManager when it finishes.
     */
    private var listeners = Collections.synchronizedMap(mutableMapOf<String, Listener?>())

    // 入数据库
    private suspend fun insertMessage(message: ChatMessageInfo) {
        // The id returned by the repository is written back onto the passed message.
        val repository = ChatRepository.getInstance()
        val insertId = repository.saveMessage(message)
        message.id = insertId
    }

    fun setListener(roleId: String, listener: Listener) {
        listeners[roleId] = listener
    }

    fun clearListener(roleId: String) {
        listeners[roleId] = null
    }

    /**
     * Only the most recently launched job for the role is checked.
     */
    fun isSending(roleId: String): Boolean = jobs[roleId]?.isActive == true

    fun getQuestion(roleId: String): String? = questions[roleId]

    fun sendMessage(
        roleId: String,
        question: String,
        conversationId: String,
        params: ChatStreamParams
    ) {
        // The question is stored before the launch, so getQuestion returns it while the answer is
        // still streaming.
        questions[roleId] = question

        jobs[roleId] = scope.launch(Dispatchers.IO) {
            runCatching {
                val response = StreamHttpClient.client
                    .newCall(StreamHttpClient.createRequest(params))
                    .execute()

                response.use { resp ->
                    if (!resp.isSuccessful) {
                        listeners[roleId]?.onError(conversationId)
                        return@launch
                    }

                    // A missing body ends the job without calling any listener method.
                    val source = resp.body?.source() ?: return@launch
                    source.use {
                        listeners[roleId]?.onStart()

                        // 节流
                        val contentBuilder = StringBuilder()
                        // Starting at 0 makes the first chunk emit at once.
                        var lastEmitTime = 0L
                        while (true){
                            // exhausted() blocks until more bytes arrive or the stream ends, and
                            // it fills the buffer that the inner loop then drains.
                            if (!source.exhausted()) {
                                val chunk = StringBuilder()
                                while (source.buffer.size > 0) chunk.appendCodePoint(source.readUtf8CodePoint())
                                contentBuilder.append(chunk)

                                // For example, after an emit at 0 ms, a chunk arriving at 30 ms is
                                // only accumulated, and a chunk at 60 ms emits all the text
                                // received so far.
                                if (System.currentTimeMillis() - lastEmitTime >= 50) {
                                    listeners[roleId]?.onPartial(contentBuilder.toString())
                                    lastEmitTime = System.currentTimeMillis()
                                }
                            }else{
                                // onPartial
                                listeners[roleId]?.onPartial(contentBuilder.toString())
                                // The user message is saved before the server message, so its
                                // repository id comes first.
                                insertMessage(
                                    ChatMessageInfo(
                                        conversationId = conversationId,
                                        state = "success",
                                        from = "user",
                                        messageItems = arrayListOf(
                                            ChatItem("text", question) // 用户输入
                                        )
                                    )
                                )

                                val serverAnswer = contentBuilder.toString()
                                insertMessage(
                                    ChatMessageInfo(
                                        conversationId = conversationId,
                                        state = "success",
                                        from = "server",
                                        messageItems = arrayListOf(
                                            ChatItem("text", serverAnswer) // 服务端回答
                                        ),
                                        answerOfInput = question
                                    )
                                )
                                break
                            }
                        }

                        Complaisant.recvMsg(Utils.getApp())
                        ChatTimesManager.consumeTime()
                        // Only when no listener is attached does the role list get the final text,
                        // the current time and a count of 1.
                        if((listeners[roleId]) == null){
                            UserRoleListManager.updateChatUser(roleId, contentBuilder.toString(),
                                System.currentTimeMillis(), 1)
                        }
                        listeners[roleId]?.onSuccess(contentBuilder.toString(), conversationId)
                    }
                }
            }.onFailure {
                // Both onFailure blocks run in order, so logging finishes before the listener is
                // told.
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
                "onFailure == ${it.message}"
            }.onFailure {
                listeners[roleId]?.onError(conversationId)
            }
        }
    }
}
