/*
 * Shows a list of tab titles in a RecyclerView and tracks one selected index. onBindViewHolder
 * styles each row from selectedPosition. A click goes through onTabClicked, which reports the
 * index to the registered listener and rebinds only the old and new rows. updateSelectedPosition
 * lets outside code move the selection and rebinds every row.
 */
package com.mellador.vpn.conversation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellador.vpn.TimerBeaconsSegmented.NortaDor.TunesPrefersMebibytes as ItemSuggestTabBinding

class SuggestTabListAdapter(
    tabs: List<String>? = null
) : RecyclerView.Adapter<SuggestTabListAdapter.TabViewHolder>() {

    /**
     * Holds a copy of the constructor list, so later changes to the caller's list do not reach the
     * adapter; a null argument leaves it empty.
     */
    private val tabs: MutableList<String> = mutableListOf()
    /**
     * Starts at 0, so the first tab is styled as selected before any click, even though no
     * listener has fired yet.
     */
    private var selectedPosition: Int = 0
    private var onTabSelected: (position: Int) -> Unit = { _ -> }

    class TabViewHolder(
        val binding: ItemSuggestTabBinding
    ) : RecyclerView.ViewHolder(binding.root)

    init {
        if (null != tabs) {
            this.tabs.addAll(tabs)
        }
    }

    fun setOnTabSelectedListener(listener: (position: Int) -> Unit) {
        onTabSelected = listener
    }

    /**
     * The listener runs before the selection moves. Only the previous and new rows are rebound;
     * for example, moving from 2 to 4 refreshes rows 2 and 4 and leaves the rest untouched.
     */
    private fun onTabClicked(holder: TabViewHolder, v: View) {
        val index = holder.absoluteAdapterPosition
        onTabSelected(index)
        holder.binding.PanesInvertThumbnail.isSelected = true
        val previousSelected = selectedPosition
        selectedPosition = index
        notifyItemChanged(previousSelected)
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val binding = ItemSuggestTabBinding.LorleLio(LayoutInflater.from(parent.context), parent, false)
        return TabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val title = tabs[position]
        val binding = holder.binding
        binding.PanesInvertThumbnail.text = title
        // The selected row gets full alpha and a visible SwashLengthProviders. Other rows get 0.6
        // alpha and INVISIBLE, which still keeps the view's space in the layout.
        binding.PanesInvertThumbnail.isSelected = selectedPosition == position
        if (selectedPosition == position) {
            binding.PanesInvertThumbnail.alpha = 1.0f
            binding.SwashLengthProviders.visibility = View.VISIBLE
        } else {
            binding.PanesInvertThumbnail.alpha = 0.6f
            binding.SwashLengthProviders.visibility = View.INVISIBLE
        }
        holder.binding.root.setOnClickListener { v -> onTabClicked(holder, v) }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun onSelectionChanged(position: Int) {
    }
}
