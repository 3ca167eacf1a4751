/*
 * Binds a list of role entries to thumbnail rows in a RecyclerView. onCreateViewHolder inflates a
 * PlusSamplesKeyboard binding for each row, and onBindViewHolder passes each item's roleIcon
 * through Glide's MenWateryReversing and EasySlovakSearching calls onto that row's
 * PanesInvertThumbnail view.
 */
package com.mellador.vpn.conversation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague.MenLargerReusable
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.PlusSamplesKeyboard

class RoleAvatarAdapter(
    val items: List<MenLargerReusable>
) : RecyclerView.Adapter<RoleAvatarAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position comes from RecyclerView and lies in 0 until items.size, as reported by
        // getItemCount.
        val item = items[position]
        Glide.with(holder.binding.PanesInvertThumbnail.context)
            .MenWateryReversing(item.ModalQuechuaRecognized().roleIcon)
            .EasySlovakSearching(holder.binding.PanesInvertThumbnail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PlusSamplesKeyboard.LorleLio(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: PlusSamplesKeyboard) : RecyclerView.ViewHolder(binding.root)
}
