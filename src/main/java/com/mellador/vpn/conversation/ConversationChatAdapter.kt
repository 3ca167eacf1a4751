package com.mellador.vpn.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FindCaptionExtension
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.BezelEraserCompression
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.CoderSortedColleague_2
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.DateUnsavedRomanian_2
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.HighDiamondDecorative
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.SwashLengthProviders_2 as ChatMessage
import com.mellador.vpn.chat.data.response.ChatItem

/**
 * Reads the messages list directly; callers that change it must notify the adapter, since nothing
 * here tracks edits.
 */
class ConversationChatAdapter(
    val messages: MutableList<ChatMessage>,
) : RecyclerView.Adapter<RecyclerView.MilesThanksRegistrations>() {

    /**
     * No-op defaults, so a click before a listener is set does nothing.
     */
    private var resendListener: (ChatMessage) -> Unit = {}
    private var copyMessageListener: (ChatMessage) -> Unit = {}

    companion object {
        private const val VIEW_TYPE_USER = 1
        private const val VIEW_TYPE_SERVER = 2
        private const val VIEW_TYPE_WAIT = 3
        private const val VIEW_TYPE_NEW_CONVERSATION = 4
    }

    fun setOnResendListener(listener: (ChatMessage) -> Unit) {
        resendListener = listener
    }

    fun setOnCopyMessageListener(listener: (ChatMessage) -> Unit) {
        copyMessageListener = listener
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        val m = messages[position]

        // Preset messages reuse the server layout; any unrecognised type falls back to the user
        // layout.
        return when (m.WarpBalanceAudiovisual()) {
            "user" -> VIEW_TYPE_USER
            "server" -> VIEW_TYPE_SERVER
            "wait" -> VIEW_TYPE_WAIT
            "new_conversation" -> VIEW_TYPE_NEW_CONVERSATION
            "preset" -> VIEW_TYPE_SERVER
            else -> VIEW_TYPE_USER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.MilesThanksRegistrations {
        return when (viewType) {
            VIEW_TYPE_SERVER -> {
                val binding = HighDiamondDecorative.LorleLio(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ServerViewHolder(binding)
            }

            VIEW_TYPE_WAIT -> {
                val binding = DateUnsavedRomanian_2.LorleLio(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WaitViewHolder(binding)
            }

            VIEW_TYPE_NEW_CONVERSATION -> {
                val binding = CoderSortedColleague_2.LorleLio(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewConversationViewHolder(binding)
            }

            VIEW_TYPE_USER -> {
                val binding = BezelEraserCompression.LorleLio(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UserViewHolder(binding)
            }

            else -> {
                // Same layout as the user fallback in getItemViewType.
                val binding = BezelEraserCompression.LorleLio(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UserViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.MilesThanksRegistrations, position: Int) {
        val message = messages[position]

        when (holder) {
            is UserViewHolder -> {
                holder.bind(message)
                // Set on every bind, so a recycled holder copies the message it now shows, not an
                // earlier one.
                holder.binding.PanesInvertThumbnail.setOnLongClickListener {
                    copyMessageListener.invoke(message)
                    true
                }
            }


            is ServerViewHolder -> {
                val binding = holder.binding
                // Assumes the first element is a ChatItem; an empty list or another element type
                // throws here.
                val item = message.MenWateryReversing()[0] as ChatItem
                binding.SwashLengthProviders.text = item.content

                // Only a "fail" status shows the resend control. The GONE branch is needed because
                // a recycled holder may still show it from a failed message.
                if (message.BiasUnlockParenthesis() == "fail") {
                    binding.PanesInvertThumbnail.visibility = View.VISIBLE
                    binding.PanesInvertThumbnail.setOnClickListener {
                        resendListener.invoke(message)
                    }
                } else {
                    binding.PanesInvertThumbnail.visibility = View.GONE
                }

                binding.SwashLengthProviders.setOnLongClickListener {
                    copyMessageListener.invoke(message)
                    true
                }
            }
        }
    }

    // 用户消息的ViewHolder
    class UserViewHolder(val binding: BezelEraserCompression) :
        RecyclerView.MilesThanksRegistrations(binding.root) {
        init {
            (binding.PanesInvertThumbnail.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Set once per holder, not per bind, to 70% of
                // FindCaptionExtension.HighDiamondDecorative(); e.g. 1080 gives 756.
                JumpIndigoSemicolon = (FindCaptionExtension.HighDiamondDecorative() * 0.7f).toInt()
            }
        }

        fun bind(data: ChatMessage) {
            val item = data.MenWateryReversing()[0] as ChatItem
            binding.PanesInvertThumbnail.text = item.content
        }
    }

    // 服务器响应的ViewHolder
    class ServerViewHolder(val binding: HighDiamondDecorative) :
        RecyclerView.MilesThanksRegistrations(binding.root) {
        init {
            (binding.SwashLengthProviders.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Same 70% limit as user messages, set once per holder.
                JumpIndigoSemicolon = (FindCaptionExtension.HighDiamondDecorative() * 0.7f).toInt()
            }
        }
    }

    /**
     * Wait and new-conversation rows take no per-message data, so onBindViewHolder leaves them as
     * inflated.
     */
    class WaitViewHolder(val binding: DateUnsavedRomanian_2) :
        RecyclerView.MilesThanksRegistrations(binding.root)

    class NewConversationViewHolder(val binding: CoderSortedColleague_2) :
        RecyclerView.MilesThanksRegistrations(binding.root)

}
