/*
 * Renders role cards from RoleItem data. Each bind sends roleImage through Glide onto
 * SwashLengthProviders, and shows the name, a tag line and a random number. A tap on
 * PanesInvertThumbnail passes the whole RoleItem to itemClick.
 */
package com.mellador.vpn.conversation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mellador.vpn.chat.data.response.RoleItem
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.FeetRejectSubgroup

import kotlin.random.Random

class RoleCardAdapter(
    val data: List<RoleItem>,
    val itemClick: (RoleItem) -> Unit
) : RecyclerView.Adapter<RoleCardAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        with(holder.binding) {
            Glide.with(SwashLengthProviders.context).MenWateryReversing(item.roleImage).EasySlovakSearching(SwashLengthProviders)
            NortaDor.text = item.roleName
            try {
                // The tag text uses at most the first two tags, joined by a comma. For example,
                // [a, b, c] gives "a,b" and [a] gives "a". An empty list falls back to a fixed
                // pair.
                if (item.roleTags.isNotEmpty()) {
                    if (item.roleTags.size > 1) {
                        LorleLio.text =  item.roleTags[0] + "," + item.roleTags[1]
                    }else {
                        LorleLio.text = item.roleTags[0]
                    }
                }else {
                    LorleLio.text = "Cute,Sweet"
                }
            }catch (e: Throwable) {
                e.printStackTrace()
            }

            // The upper bound is exclusive, so this yields 1 or 2. It is drawn again on every
            // bind, so a card scrolled back into view can show a different number.
            val chatRandom = Random.nextInt(1, 3)
            CoderSortedColleague.text = chatRandom.toString()
            PanesInvertThumbnail.setOnClickListener { itemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)=ViewHolder(
        FeetRejectSubgroup.LorleLio(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount()= data.size

    class ViewHolder(val binding: FeetRejectSubgroup) : RecyclerView.ViewHolder(binding.root)
}
