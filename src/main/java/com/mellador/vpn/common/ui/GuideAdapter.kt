/*
 * Shows a fixed list of GuideBean entries in a RecyclerView, one inflated row per entry with an
 * image, a title and a body text. The list is taken at construction and never changed here, so the
 * item count is simply its size.
 */
package com.mellador.vpn.common.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellador.vpn.common.bean.GuideBean
import com.world.wonder.vpn.R

class GuideAdapter(private val items: List<GuideBean>) : 
    RecyclerView.Adapter<GuideAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root = itemView
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val content: TextView = itemView.findViewById(R.id.tv_content)
        val image: ImageView = itemView.findViewById(R.id.iv_image)
    }

    /**
     * Set from the parent in onCreateViewHolder and read while binding, which works because
     * RecyclerView creates a holder before it binds one.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_imge_info, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The drawable is set as the view's background, not its image source, so it is stretched
        // to the view's bounds.
        holder.image.background =
ContextCompat.getDrawable(mContext, items[position].drawerRes)
        holder.title.text = items[position].title
        holder.content.text = items[position].content
    }
}
