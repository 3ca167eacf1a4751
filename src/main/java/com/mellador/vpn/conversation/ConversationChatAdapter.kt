/*
 * Shows a chat as a RecyclerView list, reading straight from the caller's mutable list of
 * ChatMessage. getItemViewType turns each message's from string into one of four view types, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then fills text and wires
 * callbacks. Only user and server rows get content; wait and new-conversation rows show their
 * layouts as inflated. A long press on message text, and a tap on resend for a failed server
 * reply, go to listeners the host sets through the two setters.
 */
package com.mellador.vpn.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.ItemConversationUserMessageBinding
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.ItemChatNewConversationBinding
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.ItemChatWaitBinding
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.ItemConversationServerMessageBinding
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatMessageInfo as ChatMessage
import com.mellador.vpn.chat.data.response.ChatItem

class ConversationChatAdapter(
    val messages: MutableList<ChatMessage>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty lambdas by default, so clicks before a setter call do nothing instead of failing. Each
     * setter replaces the single listener rather than adding another.
     */
    private var resendListener: (ChatMessage) -> Unit = {}
    private var copyMessageListener: (ChatMessage) -> Unit = {}

    companion object {
        private const val VIEW_TYPE_USER = 1
        private const val VIEW_TYPE_SERVER = 2
        private const val VIEW_TYPE_WAIT = 3
        private const val VIEW_TYPE_NEW_CONVERSATION = 4
    }

    /**
     * The click lambdas read the field at the moment of the click, so a listener set after rows
     * are bound still receives their events.
     */
    fun setOnResendListener(listener: (ChatMessage) -> Unit) {
        resendListener = listener
    }

    fun setOnCopyMessageListener(listener: (ChatMessage) -> Unit) {
        copyMessageListener = listener
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        val m = messages[position]

        // preset shares the server layout, and any other value, including an unknown one, falls
        // back to the user layout; for example, from = "preset" gives 2.
        return when (m.from) {
            "user" -> VIEW_TYPE_USER
            "server" -> VIEW_TYPE_SERVER
            "wait" -> VIEW_TYPE_WAIT
            "new_conversation" -> VIEW_TYPE_NEW_CONVERSATION
            "preset" -> VIEW_TYPE_SERVER
            else -> VIEW_TYPE_USER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SERVER -> {
                val binding = ItemConversationServerMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ServerViewHolder(binding)
            }

            VIEW_TYPE_WAIT -> {
                val binding = ItemChatWaitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WaitViewHolder(binding)
            }

            VIEW_TYPE_NEW_CONVERSATION -> {
                val binding = ItemChatNewConversationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewConversationViewHolder(binding)
            }

            VIEW_TYPE_USER -> {
                val binding = ItemConversationUserMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UserViewHolder(binding)
            }

            else -> {
                val binding = ItemConversationUserMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UserViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]

        when (holder) {
            is UserViewHolder -> {
                holder.bind(message)
                // Returning true consumes the long press, so no further click handling runs for
                // it.
                holder.binding.tvServerMessage.setOnLongClickListener {
                    copyMessageListener.invoke(message)
                    true
                }
            }


            is ServerViewHolder -> {
                val binding = holder.binding
                // Requires messageItems to be non-empty with a ChatItem first; otherwise this
                // throws IndexOutOfBoundsException or ClassCastException. Only the first item is
                // shown.
                val item = message.messageItems[0] as ChatItem
                binding.tvMessage.text = item.content

                // Resend shows only when state is exactly "fail". The else branch must hide it
                // because holders are recycled, and a view last bound to a failed message would
                // otherwise keep the button.
                if (message.state == "fail") {
                    binding.resendButton.visibility = View.VISIBLE
                    binding.resendButton.setOnClickListener {
                        resendListener.invoke(message)
                    }
                } else {
                    binding.resendButton.visibility = View.GONE
                }

                binding.tvMessage.setOnLongClickListener {
                    copyMessageListener.invoke(message)
                    true
                }
            }
        }
    }

    // 用户消息的ViewHolder
    class UserViewHolder(val binding: ItemConversationUserMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            (binding.tvServerMessage.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Set once per holder, not per bind, to 70% of
                // ScreenUtils.getScreenWidth(); e.g. 1080 gives 756.
                matchConstraintMaxWidth = (ScreenUtils.getScreenWidth() * 0.7f).toInt()
            }
        }

        /**
         * Same first-item rule as the server branch: an empty messageItems or a non-ChatItem first
         * element throws.
         */
        fun bind(data: ChatMessage) {
            val item = data.messageItems[0] as ChatItem
            binding.tvServerMessage.text = item.content
        }
    }

    // 服务器响应的ViewHolder
    class ServerViewHolder(val binding: ItemConversationServerMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            (binding.tvMessage.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Gives server bubbles the same width cap as user bubbles, so both wrap at the
                // same point.
                matchConstraintMaxWidth = (ScreenUtils.getScreenWidth() * 0.7f).toInt()
            }
        }
    }

    /**
     * No bind method: onBindViewHolder has no branch for this holder or NewConversationViewHolder,
     * so their layouts are never changed per message.
     */
    class WaitViewHolder(val binding: ItemChatWaitBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NewConversationViewHolder(val binding: ItemChatNewConversationBinding) :
        RecyclerView.ViewHolder(binding.root)

}
