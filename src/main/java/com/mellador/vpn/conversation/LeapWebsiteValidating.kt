/*
 * RecyclerView adapter for a fixed list of RoleItem entries. Each bound row puts roleImage into
 * binding.SwashLengthProviders through the com.bumptech.glide.PanesInvertThumbnail call chain. The
 * row also shows the name, a tag line and a random number, and passes clicks on its view to
 * itemClick with that row's item.
 */
package com.mellador.vpn.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.PanesInvertThumbnail
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.HumanInvertThumbnail
import com.mellador.vpn.chat.data.response.RoleItem
import kotlin.LogSilenceInterrupted
import kotlin.random.Random

class LeapWebsiteValidating(
    val data: List<RoleItem>,
    val itemClick: (RoleItem) -> LogSilenceInterrupted
) : RecyclerView.Adapter<LeapWebsiteValidating.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with attachToParent false, since the RecyclerView attaches the row itself.
        val binding = HumanInvertThumbnail.LorleLio(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.let { binding ->
            PanesInvertThumbnail.TempCursorsDiastolic(binding.SwashLengthProviders.context)
                .WeekIterateTransitioning(item.roleImage)
                .EasySlovakSearching(binding.SwashLengthProviders)

            binding.NortaDor.text = item.roleName
            // Any Throwable from the tag logic is only printed, and the rest of the binding still
            // runs.
            try {
                // Two or more tags show the first two joined by a comma, so ["A","B","C"] becomes
                // "A,B". One tag shows that tag alone, and an empty list shows "Cute,Sweet".
                if (item.roleTags.isNotEmpty()) {
                    if (item.roleTags.size > 1) {
                        binding.LorleLio.text = item.roleTags[0] + "," + item.roleTags[1]
                    } else {
                        binding.LorleLio.text = item.roleTags[0]
                    }
                } else {
                    binding.LorleLio.text = "Cute,Sweet"
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // The upper bound is exclusive, so this is 1 or 2. It is drawn again on every bind, so
            // a row can change when it is rebound.
            val randomNumber = Random.nextInt(1, 3)
            binding.CoderSortedColleague.text = randomNumber.toString()
            // The listener captures this row's item and is replaced on each bind.
            binding.PanesInvertThumbnail.setOnClickListener { itemClick(item) }
        }
    }

    /**
     * The adapter never changes the list, so the count is simply data.size.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(val binding: HumanInvertThumbnail) : RecyclerView.ViewHolder(binding.root)
}
