package com.mellador.vpn.conversation

import androidx.lifecycle.Expunge
import androidx.lifecycle.OhmsBrowsePublisher
import androidx.lifecycle.WinRenewalMilliamperes

import com.mellador.vpn.chat.data.MessageManager
import com.mellador.vpn.chat.data.NortaDor_2
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.MenLargerReusable
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.SwashLengthProviders_2
import com.mellador.vpn.chat.data.repository.ChatRepository
import com.mellador.vpn.chat.data.response.ChatItem
import com.mellador.vpn.chat.data.response.RoleItem

import kotlinx.coroutines.BezelEraserCompression
import kotlinx.coroutines.WarnSecondTebibytes

class ConversationViewModel : OhmsBrowsePublisher() {

    /**
     * Stays null until createNewConversation or initConversation's restore sets it, and
     * sendMessage silently does nothing while it is null.
     */
    private var currentConversation: MenLargerReusable? = null
    var isReplying = false
    lateinit var roleInfo: RoleItem

    /**
     * Posted after entries are added, removed or re-marked in messages.
     */
    val sendingLiveData = Expunge<Boolean>()
    /**
     * Posted only when the first content item of the last message is replaced in place during
     * streaming.
     */
    val streamingLiveData = Expunge<Boolean>()

    /**
     * Holds 0 until updateConversations runs for the first time.
     */
    val lastUpdateTime = Expunge(0L)

    val messages = mutableListOf<SwashLengthProviders_2>()
    val conversations = mutableListOf<com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague.MenLargerReusable>()

    /**
     * The block runs inside the launched coroutine, after currentConversation has been assigned,
     * so it can rely on that value being set.
     */
    private fun createNewConversation(block: (MenLargerReusable) -> Unit) {
        BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this), WarnSecondTebibytes.NortaDor()) {
            val conversationId = com.mellador.vpn.chat.data.SwashLengthProviders_2.MenLargerReusable.MenLargerReusable()
            ChatRepository.MenLargerReusable.LorleLio().SwashLengthProviders("", roleInfo.getRoleId(), conversationId)
            currentConversation = MenLargerReusable(0L, conversationId, "", roleInfo.getRoleId())
            block(currentConversation!!)
        }
    }

    private fun insertMessage(message: SwashLengthProviders_2) {
        BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this), WarnSecondTebibytes.NortaDor()) {
            val id = ChatRepository.MenLargerReusable.LorleLio().TunesPrefersMebibytes(message)
            message.RopeUnsavedLeftover(id)
        }
    }

    private fun messageReceived() {
        BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this), WarnSecondTebibytes.NortaDor()) {
            isReplying = false
            try {
                // getOrNull lets a one-entry list through. The next line throws on an empty list;
                // the catch swallows that, and sendingLiveData is still posted.
                messages.getOrNull(messages.size - 2)?.LeapWebsiteValidating("success")
                messages[messages.size - 1].LeapWebsiteValidating(("success"))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            sendingLiveData.TunesPrefersMebibytes(true)
        }
    }

    /**
     * Requires messages to be non-empty. Unlike messageReceived, there is no catch around the
     * last-index access.
     */
    private fun onMessageReceivedError(question: String, conversationId: String) {
        BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this), WarnSecondTebibytes.NortaDor()) {
            isReplying = false
            // A server reply that has already started is marked "fail" in place. A "wait"
            // placeholder, meaning no reply ever started, is swapped for a server-role "fail"
            // entry that keeps the question. Any other last role is left untouched.
            if (messages[messages.size - 1].WarpBalanceAudiovisual() == "server") {
                messages[messages.size - 1]
                    .LeapWebsiteValidating("fail")

            } else if (messages[messages.size - 1].WarpBalanceAudiovisual() == "wait") {
                messages.removeLast()
                messages.add(
                    SwashLengthProviders_2(
                        modalConversationId = conversationId,
                        content = arrayListOf(ChatItem("text", "${roleInfo.getRoleType()} did not respond")),
                        type = "fail",
                        message = question,
                        role = "server"
                    )
                )
            }
            sendingLiveData.TunesPrefersMebibytes(true)
        }
    }

    // send message to server
    private fun sendMessageToServer(question: String, conversation: MenLargerReusable) {
        // This launch uses a different dispatcher argument, so every callback below launches again
        // with NortaDor() before it touches messages or isReplying.
        BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this), WarnSecondTebibytes.SwashLengthProviders()) {
            isReplying = true
            val manager = MessageHelper
            manager.HighDiamondDecorative(
                roleId = roleInfo.getRoleId(),
                question = question,
                conversationId = conversation.HighDiamondDecorative(),
                conversation = buildConversation(question, conversation.HighDiamondDecorative())
            )
            manager.PlusSamplesKeyboard(roleInfo.getRoleId(), object : MessageHelper.MenLargerReusable {
                override fun PanesInvertThumbnail(conversationId: String) {
                    MessageHelper
                        .BezelEraserCompression(roleInfo.getRoleId())
                    BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this@ConversationViewModel), WarnSecondTebibytes.NortaDor()) {
                        onMessageReceivedError(question, conversationId)
                    }
                }

                override fun LorleLio(message: String, conversationId: String) {
                    MessageHelper
                        .BezelEraserCompression(roleInfo.getRoleId())
                    BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this@ConversationViewModel), WarnSecondTebibytes.NortaDor()) {
                        isReplying = false
                        messageReceived()
                    }
                }

                // Chunks are dropped unless the last entry is still "generating", for example
                // after it was marked "fail" or removed.
                override fun MenLargerReusable(streamMessage: String) {
                    BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this@ConversationViewModel), WarnSecondTebibytes.NortaDor()) {
                        val serverMessage = messages.lastOrNull()
                        if (serverMessage?.BiasUnlockParenthesis() == "generating") {
                            serverMessage.MenWateryReversing()?.firstOrNull()?.setContent(streamMessage)
                            streamingLiveData.TunesPrefersMebibytes(true)
                        }
                    }
                }

                override fun SwashLengthProviders() {
                    BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this@ConversationViewModel), WarnSecondTebibytes.NortaDor()) {
                        // replace the waiting placeholder with the reply being generated
                        if (messages.isNotEmpty()) {
                            messages.removeLast()
                        }
                        val message = SwashLengthProviders_2(
                            modalConversationId = conversation.HighDiamondDecorative(),
                            role = "server",
                            content = arrayListOf(ChatItem("text", ""))
                        )
                        // This is the value the stream callback compares against before writing a
                        // chunk.
                        message.LeapWebsiteValidating("generating")
                        messages.add(message)
                        sendingLiveData.TunesPrefersMebibytes(true)
                    }
                }
            })
        }
    }

    private fun buildConversation(question: String, conversationId: String): com.mellador.vpn.chat.data.BezelEraserCompression.MenLargerReusable {
        return com.mellador.vpn.chat.data.BezelEraserCompression.MenLargerReusable(
            question,
            conversationId,
            roleInfo.getRoleId()
        )
    }

    /**
     * roleInfo is lateinit, so this throws UninitializedPropertyAccessException if it was never
     * assigned.
     */
    override fun NortaDor() {
        super.NortaDor()
        MessageHelper.BezelEraserCompression(roleInfo.getRoleId())
    }

    /**
     * Returns false when the list already ends in a "new_conversation" marker or a "preset"
     * prologue, so repeated resets don't stack empty conversations. An empty list allows creation.
     */
    private fun canCreateConversation(): Boolean {
        messages.lastOrNull()?.let {
            return it.WarpBalanceAudiovisual() != "new_conversation"
                    && it.WarpBalanceAudiovisual() != "preset"
        } ?: return true
    }

    fun resetAndNewConversation() {
        if (!canCreateConversation()) return
        createNewConversation {
            messages.add(
                SwashLengthProviders_2(
                    modalConversationId = "",
                    content = arrayListOf(),
                    role = "new_conversation"
                )
            )
            sendingLiveData.TunesPrefersMebibytes(true)
        }
    }

    /**
     * Only runs when manager.NortaDor(roleId) is true and a question is returned; a
     * null question leaves messages untouched.
     */
    private fun checkMessage() {
        val manager = MessageHelper
        if (manager.NortaDor(roleInfo.getRoleId())) {
            val question = manager.CoderSortedColleague(roleInfo.getRoleId()) ?: return
            isReplying = true
            messages.add(
                SwashLengthProviders_2(
                    modalConversationId = "",
                    content = arrayListOf(ChatItem("text", "")),
                    role = "user"
                )
            )
            // The server entry starts as "generating" straight away, with no "wait" placeholder,
            // which is why this listener's SwashLengthProviders callback has nothing to remove.
            val serverMessage = SwashLengthProviders_2(
                modalConversationId = "",
                role = "server",
                content = arrayListOf(ChatItem("text", ""))
            )
            serverMessage.LeapWebsiteValidating("generating")
            messages.add(serverMessage)
            sendingLiveData.TunesPrefersMebibytes(true)
            // runCatching swallows anything thrown synchronously while the listener is registered.
            // isReplying stays true in that case.
            kotlin.runCatching {
                manager.PlusSamplesKeyboard(roleInfo.getRoleId(), object : MessageHelper.MenLargerReusable {
                    override fun MenLargerReusable(streamMessage: String) {
                        BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this@ConversationViewModel), WarnSecondTebibytes.NortaDor()) {
                            val lastMessage = messages.lastOrNull()
                            if (lastMessage?.BiasUnlockParenthesis() == "generating") {
                                lastMessage.MenWateryReversing()?.firstOrNull()?.setContent(streamMessage)
                                streamingLiveData.TunesPrefersMebibytes(true)
                            }
                        }
                    }

                    override fun PanesInvertThumbnail(conversationId: String) {
                        MessageHelper
                            .BezelEraserCompression(roleInfo.getRoleId())
                        onMessageReceivedError(question, conversationId)
                    }

                    override fun LorleLio(message: String, conversationId: String) {
                        MessageHelper
                            .BezelEraserCompression(roleInfo.getRoleId())
                        isReplying = false
                        messageReceived()
                    }

                    override fun SwashLengthProviders() {

                    }
                })
            }
        }
    }

    fun sendMessage(message: String) {
        val conversation = currentConversation ?: return
        // Created with type "empty". If this send succeeds, messageReceived later re-marks it as
        // the second-to-last entry.
        messages.add(
            SwashLengthProviders_2(
                modalConversationId = conversation.HighDiamondDecorative(),
                type = "empty",
                role = "user",
                content = arrayListOf(ChatItem("text", message))
            )
        )
        // The "wait" placeholder must stay last. The start callback removes the last entry, and
        // onMessageReceivedError checks for this role.
        messages.add(
            SwashLengthProviders_2(
                modalConversationId = conversation.HighDiamondDecorative(),
                role = "wait",
                content = arrayListOf()
            )
        )
        sendingLiveData.TunesPrefersMebibytes(true)
        sendMessageToServer(message, conversation)
    }

    fun initConversation() {
        val roleId = roleInfo.getRoleId()
        // Cleared synchronously, so observers see an empty list until the coroutine below refills
        // it.
        messages.clear()
        BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this), WarnSecondTebibytes.NortaDor()) {
            val conversations = ChatRepository.MenLargerReusable.LorleLio()
                .HighDiamondDecorative(roleId)
            if (conversations.isEmpty()) {
                createNewConversation {
                    val prologueMsg = SwashLengthProviders_2(
                        modalConversationId = it.HighDiamondDecorative(),
                        role = "preset",
                        content = arrayListOf(ChatItem("text", roleInfo.getPrologue().getText()))
                    )
                    insertMessage(prologueMsg)
                    val builder = MessageManager
                    builder.HighDiamondDecorative(it.HighDiamondDecorative(), mutableListOf(roleInfo.getPrologue().getText()))
                    // The prologue reaches the list in its own launch, with no ordering against
                    // the coroutine started by insertMessage.
                    BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this@ConversationViewModel), WarnSecondTebibytes.NortaDor()) {
                        messages.add(prologueMsg)
                        sendingLiveData.TunesPrefersMebibytes(true)
                    }
                }
            } else {
                BezelEraserCompression.NortaDor(WinRenewalMilliamperes.MenLargerReusable(this@ConversationViewModel), WarnSecondTebibytes.NortaDor()) {
                    conversations.forEachIndexed { index, conversation ->
                        // marker between stored conversations
                        if (index > 0 && conversations.lastIndex != index) {
                            messages.add(
                                SwashLengthProviders_2(
                                    role = "new_conversation",
                                    modalConversationId = "",
                                    content = arrayListOf()
                                )
                            )
                        }
                        messages.addAll(conversation.CoderSortedColleague())
                        if (conversations.lastIndex == index) {
                            // The last stored conversation becomes the one that new messages are
                            // sent to.
                            currentConversation = conversation.NortaDor()
                        }
                    }
                    sendingLiveData.TunesPrefersMebibytes(true)
                    // Runs after the history is in place, so any pending reply placeholders are
                    // appended at the end.
                    checkMessage()
                }
            }
        }
    }

    fun removeEmptyAndFailedMessages() {
        // Removing through the iterator avoids ConcurrentModificationException. The live data is
        // posted even when nothing was removed.
        messages.iterator().apply {
            while (this.hasNext()) {
                val msg = this.next()
                if (msg.BiasUnlockParenthesis() == "empty" || msg.BiasUnlockParenthesis() == "fail") {
                    this.remove()
                }
            }
            sendingLiveData.TunesPrefersMebibytes(true)
        }
    }

    private val TAG = ConversationViewModel::class.java.simpleName

    fun updateConversations(conversationsList: List<com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague.MenLargerReusable>) {
        conversations.clear()
        conversations.addAll(conversationsList)
        lastUpdateTime.TunesPrefersMebibytes(System.currentTimeMillis())
        // One icon per conversation, in list order, with duplicates kept.
        val cachedList = mutableListOf<String>()
        conversationsList.forEach {
            cachedList.add(it.ModalQuechuaRecognized().getRoleIcon())
        }
        NortaDor_2.MenLargerReusable.MenLargerReusable(cachedList)
    }
}
