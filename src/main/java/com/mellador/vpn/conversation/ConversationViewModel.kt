/*
 * Runs a chat screen for one role. It loads the stored conversations into the in-memory list
 * `messages`, adds user turns with placeholder entries, and updates the last entry as
 * MessageHelper reports reply events. Most changes to `messages` happen in coroutines launched on
 * Dispatchers.Main. Observers learn of structural changes through sendingLiveData and of streamed
 * text through streamingLiveData. roleInfo must be assigned before anything else is called,
 * onCleared included, and sendMessage does nothing until initConversation or createNewConversation
 * has set currentConversation.
 */
package com.mellador.vpn.conversation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellador.vpn.chat.data.ChatIdGenerator
import com.mellador.vpn.chat.data.MessageManager
import com.mellador.vpn.chat.data.RoleImagePreloader
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatConversation
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatMessageInfo
import com.mellador.vpn.chat.data.repository.ChatRepository
import com.mellador.vpn.chat.data.response.ChatItem
import com.mellador.vpn.chat.data.response.RoleItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationViewModel : ViewModel() {

    /**
     * Stays null until initConversation picks the last stored conversation or
     * createNewConversation builds one, and sendMessage returns early while it is null.
     */
    private var currentConversation: ChatConversation? = null
    /**
     * Set true when a request starts or checkMessage resumes one, and set false by
     * messageReceived, onMessageReceivedError and the onSuccess callbacks.
     */
    var isReplying = false
    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roleInfo: RoleItem

    /**
     * Every post in this class is true, so observers react to the event, not to the value.
     */
    val sendingLiveData = MutableLiveData<Boolean>()
    /**
     * Posted only when the text of a "generating" entry is replaced during streaming.
     */
    val streamingLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the time in milliseconds of the last updateConversations call, and 0 before the first
     * one.
     */
    val lastUpdateTime = MutableLiveData(0L)

    /**
     * Methods here read and replace entries from the end, so the last entry is always the one
     * being answered.
     */
    val messages = mutableListOf<ChatMessageInfo>()
    val conversations = mutableListOf<com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague.ChatUserInfo>()

    /**
     * The block runs inside the coroutine after createConversation returns, and gets a
     * ChatConversation built here with 0L and an empty string, not one read back from the
     * repository.
     */
    private fun createNewConversation(block: (ChatConversation) -> Unit) {
        this.viewModelScope.launch(Dispatchers.Main) {
            val conversationId = ChatIdGenerator.newConversationId()
            ChatRepository.getInstance().createConversation("", roleInfo.roleId, conversationId)
            currentConversation = ChatConversation(0L, conversationId, "", roleInfo.roleId)
            block(currentConversation!!)
        }
    }

    /**
     * The id returned by saveMessage is written onto the same object, so a list entry that shares
     * this instance picks the id up later.
     */
    private fun insertMessage(message: ChatMessageInfo) {
        this.viewModelScope.launch(Dispatchers.Main) {
            val id = ChatRepository.getInstance().saveMessage(message)
            message.id = id
        }
    }

    private fun messageReceived() {
        this.viewModelScope.launch(Dispatchers.Main) {
            isReplying = false
            try {
                // getOrNull covers a one-entry list, where only the last entry is marked. An empty
                // list makes the next line throw, and the catch below absorbs it. Example: [user
                // "empty", server "generating"] becomes two "success" entries.
                messages.getOrNull(messages.size - 2)?.state = "success"
                messages[messages.size - 1].state = "success"
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // This is posted even when marking threw.
            sendingLiveData.postValue(true)
        }
    }

    private fun onMessageReceivedError(question: String, conversationId: String) {
        this.viewModelScope.launch(Dispatchers.Main) {
            isReplying = false
            // If streaming had started, the last entry is a server entry, which is marked "fail"
            // and keeps its partial text. If the last entry is still the "wait" placeholder, it is
            // swapped for a failed server entry that records the question in answerOfInput.
            if (messages[messages.size - 1].from == "server") {
                messages[messages.size - 1].state = "fail"

            } else if (messages[messages.size - 1].from == "wait") {
                messages.removeLast()
                messages.add(
                    ChatMessageInfo(
                        conversationId = conversationId,
                        messageItems = arrayListOf(ChatItem("text", "${roleInfo.roleType} did not respond")),
                        state = "fail",
                        answerOfInput = question,
                        from = "server"
                    )
                )
            }
            sendingLiveData.postValue(true)
        }
    }

    // send message to server
    private fun sendMessageToServer(question: String, conversation: ChatConversation) {
        // This launch uses a different dispatcher argument, so every callback below launches again
        // with Dispatchers.Main before it touches messages or isReplying.
        this.viewModelScope.launch(Dispatchers.IO) {
            isReplying = true
            val manager = MessageHelper
            manager.sendMessage(
                roleId = roleInfo.roleId,
                question = question,
                conversationId = conversation.conversationId,
                params = buildConversation(question, conversation.conversationId)
            )
            // The listener is keyed by roleId. onError and onSuccess clear it, so later events for
            // that role no longer reach this instance.
            manager.setListener(roleInfo.roleId, object : MessageHelper.Listener {
                override fun onError(conversationId: String) {
                    MessageHelper
                        .clearListener(roleInfo.roleId)
                    this@ConversationViewModel.viewModelScope.launch(Dispatchers.Main) {
                        onMessageReceivedError(question, conversationId)
                    }
                }

                override fun onSuccess(text: String, conversationId: String) {
                    MessageHelper
                        .clearListener(roleInfo.roleId)
                    // messageReceived launches again on Main, so the entries are marked in a later
                    // coroutine.
                    this@ConversationViewModel.viewModelScope.launch(Dispatchers.Main) {
                        isReplying = false
                        messageReceived()
                    }
                }

                override fun onPartial(streamMessage: String) {
                    this@ConversationViewModel.viewModelScope.launch(Dispatchers.Main) {
                        val serverMessage = messages.lastOrNull()
                        // Once messageReceived or an error changes the state, later partial text
                        // is ignored. The content is replaced each time, not appended.
                        if (serverMessage?.state == "generating") {
                            serverMessage.messageItems.firstOrNull()?.content = streamMessage
                            streamingLiveData.postValue(true)
                        }
                    }
                }

                override fun onStart() {
                    this@ConversationViewModel.viewModelScope.launch(Dispatchers.Main) {
                        // replace the waiting placeholder with the reply being generated
                        if (messages.isNotEmpty()) {
                            messages.removeLast()
                        }
                        val message = ChatMessageInfo(
                            conversationId = conversation.conversationId,
                            from = "server",
                            messageItems = arrayListOf(ChatItem("text", ""))
                        )
                        message.state = "generating"
                        messages.add(message)
                        sendingLiveData.postValue(true)
                    }
                }
            })
        }
    }

    /**
     * The arguments are passed in the order question, conversationId, roleId.
     */
    private fun buildConversation(question: String, conversationId: String): com.mellador.vpn.chat.data.BezelEraserCompression.ChatStreamParams {
        return com.mellador.vpn.chat.data.BezelEraserCompression.ChatStreamParams(
            question,
            conversationId,
            roleInfo.roleId
        )
    }

    override fun onCleared() {
        super.onCleared()
        MessageHelper.clearListener(roleInfo.roleId)
    }

    private fun canCreateConversation(): Boolean {
        messages.lastOrNull()?.let {
            // The check is false while the list ends with a "new_conversation" marker or the
            // "preset" prologue, so two calls in a row add one marker. An empty list returns true.
            return it.from != "new_conversation"
                    && it.from != "preset"
        } ?: return true
    }

    fun resetAndNewConversation() {
        if (!canCreateConversation()) return
        // The marker is added only after the repository has created the conversation, and its
        // conversationId is empty.
        createNewConversation {
            messages.add(
                ChatMessageInfo(
                    conversationId = "",
                    messageItems = arrayListOf(),
                    from = "new_conversation"
                )
            )
            sendingLiveData.postValue(true)
        }
    }

    /**
     * Only runs when manager.isSending(roleId) is true and a question is returned; a
     * null question leaves messages untouched.
     */
    private fun checkMessage() {
        val manager = MessageHelper
        if (manager.isSending(roleInfo.roleId)) {
            val question = manager.getQuestion(roleInfo.roleId) ?: return
            isReplying = true
            messages.add(
                ChatMessageInfo(
                    conversationId = "",
                    messageItems = arrayListOf(ChatItem("text", question)),
                    from = "user"
                )
            )
            // The server entry starts as "generating" straight away, with no "wait" placeholder,
            // which is why this listener's onStart callback has nothing to remove.
            val serverMessage = ChatMessageInfo(
                conversationId = "",
                from = "server",
                messageItems = arrayListOf(ChatItem("text", ""))
            )
            serverMessage.state = "generating"
            messages.add(serverMessage)
            sendingLiveData.postValue(true)
            // runCatching swallows any exception thrown while registering the listener. The
            // entries above stay in place either way.
            kotlin.runCatching {
                manager.setListener(roleInfo.roleId, object : MessageHelper.Listener {
                    override fun onPartial(streamMessage: String) {
                        this@ConversationViewModel.viewModelScope.launch(Dispatchers.Main) {
                            val lastMessage = messages.lastOrNull()
                            if (lastMessage?.state == "generating") {
                                lastMessage.messageItems.firstOrNull()?.content = streamMessage
                                streamingLiveData.postValue(true)
                            }
                        }
                    }

                    override fun onError(conversationId: String) {
                        MessageHelper
                            .clearListener(roleInfo.roleId)
                        // There is no "wait" entry, so onMessageReceivedError finds the
                        // "generating" server entry last and marks it "fail". That method does its
                        // own launch on Main.
                        onMessageReceivedError(question, conversationId)
                    }

                    override fun onSuccess(text: String, conversationId: String) {
                        MessageHelper
                            .clearListener(roleInfo.roleId)
                        isReplying = false
                        messageReceived()
                    }

                    override fun onStart() {

                    }
                })
            }
        }
    }

    fun sendMessage(message: String) {
        val conversation = currentConversation ?: return
        // With no conversation, or when ChatTimesManager.hasTimes() is false, the method returns
        // silently and adds nothing.
        if (!ChatTimesManager.hasTimes()) return
        // The "empty" state lets removeEmptyAndFailedMessages drop this entry unless
        // messageReceived later marks it "success" as the second-to-last entry. Trace: [user,
        // wait], then onStart gives [user, server "generating"], then success gives both
        // "success".
        messages.add(
            ChatMessageInfo(
                conversationId = conversation.conversationId,
                state = "empty",
                from = "user",
                messageItems = arrayListOf(ChatItem("text", message))
            )
        )
        messages.add(
            ChatMessageInfo(
                conversationId = conversation.conversationId,
                from = "wait",
                messageItems = arrayListOf()
            )
        )
        sendingLiveData.postValue(true)
        sendMessageToServer(message, conversation)
    }

    fun initConversation() {
        val roleId = roleInfo.roleId
        // The list is cleared at once, before the repository load finishes.
        messages.clear()
        this.viewModelScope.launch(Dispatchers.Main) {
            val conversations = ChatRepository.getInstance()
                .getConversations(roleId)
            // When no conversation is stored for the role, a new one is created and seeded with
            // the prologue. The prologue is saved and recorded through MessageManager, then shown.
            if (conversations.isEmpty()) {
                createNewConversation {
                    val prologueMsg = ChatMessageInfo(
                        conversationId = it.conversationId,
                        from = "preset",
                        messageItems = arrayListOf(ChatItem("text", roleInfo.prologue.text))
                    )
                    insertMessage(prologueMsg)
                    MessageManager.sendConversationRecord(it.conversationId, mutableListOf(roleInfo.prologue.text))
                    this@ConversationViewModel.viewModelScope.launch(Dispatchers.Main) {
                        messages.add(prologueMsg)
                        sendingLiveData.postValue(true)
                    }
                }
            } else {
                this@ConversationViewModel.viewModelScope.launch(Dispatchers.Main) {
                    // Example: stored A, B, C gives A's messages, a marker, B's, a marker, then
                    // C's, and C becomes currentConversation.
                    conversations.forEachIndexed { index, conversation ->
                        // marker between stored conversations
                        if (index > 0) {
                            messages.add(
                                ChatMessageInfo(
                                    from = "new_conversation",
                                    conversationId = "",
                                    messageItems = arrayListOf()
                                )
                            )
                        }
                        messages.addAll(conversation.messages)
                        if (conversations.lastIndex == index) {
                            currentConversation = conversation.conversation
                        }
                    }
                    sendingLiveData.postValue(true)
                    // Runs after loading so that a reply still in flight for this role is shown at
                    // the end.
                    checkMessage()
                }
            }
        }
    }

    fun removeEmptyAndFailedMessages() {
        // The iterator removes entries in place. After a failed send, [user "empty", server
        // "fail"] loses both entries.
        messages.iterator().apply {
            while (this.hasNext()) {
                val msg = this.next()
                if (msg.state == "empty" || msg.state == "fail") {
                    this.remove()
                }
            }
            sendingLiveData.postValue(true)
        }
    }

    private val TAG = ConversationViewModel::class.java.simpleName

    /**
     * The list is replaced whole and stamped with the current time. Every roleIcon is then handed
     * to RoleImagePreloader.MenLargerReusable in list order.
     */
    fun updateConversations(conversationsList: List<com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague.ChatUserInfo>) {
        conversations.clear()
        conversations.addAll(conversationsList)
        lastUpdateTime.postValue(System.currentTimeMillis())
        val cachedList = mutableListOf<String>()
        conversationsList.forEach {
            cachedList.add(it.roleInfo.roleIcon)
        }
        RoleImagePreloader.MenLargerReusable(cachedList)
    }
}
