/*
 * Shows chat contacts as list rows. Each row has the role's icon loaded by Glide, its name, the
 * last message and an unread badge. Rows are inflated from ItemHomeChatRoleListItemBinding, and
 * tapping a row reports its position to the itemClick callback given at construction.
 */
package com.mellador.vpn.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague.ChatUserInfo
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.ItemHomeChatRoleListItemBinding

class RoleBadgeAdapter(
    val data: List<ChatUserInfo>,
    val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<RoleBadgeAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        with(holder.binding) {
            Glide.with(crlImage.context).load(item.roleInfo.roleIcon).into(crlImage)
            crlName.text = item.roleInfo.roleName
            crlMessage.text = item.lastMessage
            // A count of 0 hides the badge with INVISIBLE, which keeps its space in the layout.
            // Both branches set visibility because a recycled row keeps the previous row's state.
            if (item.unreadCount == 0) {
                crlUnreadCount.visibility = View.INVISIBLE
            }else {
                crlUnreadCount.visibility = View.VISIBLE
            }
            crlUnreadCount.text = item.unreadCount.toString()
            // The callback receives the index captured at bind time, not the ChatUserInfo, so the
            // receiver maps it back to an entry of data.
            cardItemWrap.setOnClickListener { itemClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)=ViewHolder(
        ItemHomeChatRoleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount()= data.size

    class ViewHolder(val binding: ItemHomeChatRoleListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
