package com.mellador.vpn.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.PanesInvertThumbnail_2
import com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague.MenLargerReusable
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.LoopSlidingHeadline

class RoleBadgeAdapter(
    val data: List<MenLargerReusable>,
    val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<RoleBadgeAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        with(holder.binding) {
            PanesInvertThumbnail_2.TempCursorsDiastolic(PanesInvertThumbnail.context).MenWateryReversing(item.ModalQuechuaRecognized().roleIcon).EasySlovakSearching(PanesInvertThumbnail)
            NortaDor.text = item.ModalQuechuaRecognized().roleName
            LorleLio.text = item.HumanInvertThumbnail()
            // A zero count hides the counter with INVISIBLE rather than GONE, so it keeps its
            // space and the row layout does not shift.
            if (item.WeekIterateTransitioning() == 0) {
                CoderSortedColleague.visibility = View.INVISIBLE
            }else {
                CoderSortedColleague.visibility = View.VISIBLE
            }
            // The text is set even while hidden, so a recycled row shows the current count once it
            // becomes visible.
            CoderSortedColleague.text = item.WeekIterateTransitioning().toString()
            // The callback gets the adapter position as of this bind, not the item itself.
            SwashLengthProviders.setOnClickListener { itemClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)=ViewHolder(
        LoopSlidingHeadline.LorleLio(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount()= data.size

    class ViewHolder(val binding: LoopSlidingHeadline) : RecyclerView.MilesThanksRegistrations(binding.root)
}
