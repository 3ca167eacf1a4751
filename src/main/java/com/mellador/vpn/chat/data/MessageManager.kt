/*
 * Stores server-pushed auto messages in local chat storage and reports them back to the server.
 * requestAutoMessage collects the repository's auto-message flow on an IO coroutine and hands each
 * message to the main looper. It also starts a 5-second timer, and whichever of the timer and the
 * message comes last triggers sendPending. sendPending resolves the role and updates the chat user
 * list. addMessage then saves each text into a conversation and calls sendConversationRecord.
 */
package com.mellador.vpn.chat.data

import android.os.Handler
import android.os.Looper
import com.mellador.vpn.chat.data.BezelEraserCompression.ConversationRecordRequest
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatMessageInfo
import com.mellador.vpn.chat.data.repository.ChatRepository
import com.mellador.vpn.chat.data.response.ChatItem
import com.mellador.vpn.chat.data.response.PushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object MessageManager {
    private val TAG = MessageManager::class.java.simpleName

    /**
     * Both the timer and each collected message run through this main-looper handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Set when the delayed send found no message yet; the next arriving message is then sent at once.
    private var retryPending = false
    /**
     * Holds the latest pushed message; a newer one overwrites it before the timer fires, so the
     * timer sends only the last one.
     */
    private var pendingMessage: PushMessage? = null

    private val retryRunnable = Runnable {
        sendPending()
    }


    private fun scheduleRetry() {
        retryPending = false
        // Clearing the flag first makes an arriving message wait for the timer; for example, a
        // message at 2 s is sent at 5 s.
        handler.postDelayed(retryRunnable, 5000L)
    }

    private fun sendPending() {
        pendingMessage?.let { it ->
            val role = UserRoleListManager.findRole(it.roleId)
            // With no known role the message is not stored, and retryPending stays as it was.
            if (role != null) {
                // Passes the first text as the preview and the text count; for example, three
                // texts give a count of 3.
                UserRoleListManager.upsertChatUser(role, it.messages.firstOrNull(), it.messages.size)
                MessageManager.addMessage(it.roleId, it.messages) {
                }
            }
        } ?: run {
            retryPending = true
        }

    }


    fun requestAutoMessage() {
        CoroutineScope(Dispatchers.IO).launch {
            ChatRepository.getInstance()
                .observeAutoMessages()
                .catch {

                }
                .collect { message ->
                    handler.post {
                        pendingMessage = message.messages
                        // This branch runs only after the timer found nothing. Otherwise the message
                        // waits for the timer. Here sendPending runs on the main looper.
                        if (retryPending) {
                            sendPending()
                        }
                    }
                }
        }
        // The 5000 ms count starts from this call, not from collection setup.
        scheduleRetry()
    }

    fun sendConversationRecord(conversationId: String, message: List<String>) {
        CoroutineScope(Dispatchers.IO)
            .launch(Dispatchers.IO) {
                val request = ConversationRecordRequest().apply {
                    this.conversationId = conversationId
                    messages.addAll(message)
                }
                // Failures from sendRecord are swallowed, and emitted results are ignored.
                ChatRepository.getInstance()
                    .sendRecord(request)
                    .catch {

                    }
                    .collect {

                    }
            }
    }


    /**
     * Removes only the pending timer; the auto-message collection keeps running.
     */
    fun cancelRetry() {
        handler.removeCallbacks(retryRunnable)
    }

    fun addMessage(roleId: String, message: List<String>, block: () -> Unit) {
        CoroutineScope(Dispatchers.IO)
            .launch(Dispatchers.IO) {
                (ChatRepository.getInstance().getConversations(roleId).firstOrNull()?.conversation?.conversationId
                    ?: run {
                        ChatIdGenerator.newConversationId().apply {
                            ChatRepository.getInstance().createConversation("", roleId, this)
                        }
                    }).apply {
                        // Each string becomes its own stored message holding one text item, with
                        // id 0L.
                        for (i in message) {
                            ChatRepository.getInstance().saveMessage(
                                ChatMessageInfo(
                                    0L,
                                    this,
                                    arrayListOf(ChatItem("text", i)),
                                    "success", "server"
                                )
                            )
                        }
                        // The whole list is reported once, after all saves, from the same IO
                        // coroutine.
                        sendConversationRecord(this, message)
                        // block runs on the IO dispatcher, not the main looper.
                        block.invoke()
                    }
            }
    }
}
