package com.mellador.vpn.vip

import android.graphics.Paint
import android.view.View
import com.mellador.vpn.AsFollowDeletion.LeapWebsiteValidating
import com.mellador.vpn.common.ui.SwashLengthProviders_2
import com.mellador.vpn.common.utils.LorleLio
import com.world.wonder.vpn.R
import com.bribeza.iap.SaltTouchesBindings.CoderSortedColleague_2
import com.bribeza.iap.server.response.purchase.PurchaseItem

/**
 * Requires a non-empty list, because the first item is read at construction and becomes the
 * initial selection.
 */
class ModalQuechuaRecognized(
    var data: List<PurchaseItem>,
) :
    SwashLengthProviders_2<PurchaseItem>(data, R.layout.v_plan_hot_layout_item) {
    //默认选中第一个
    var selectedItem: PurchaseItem = data[0]
    /**
     * Must stay the index of selectedItem; the click handler updates both together.
     */
    private var selectedPosition = 0

    override fun bindItem(
        holder: SwashLengthProviders_2<PurchaseItem>.SwashLengthProviders_3,
        position: Int,
        item: Int,
        data: PurchaseItem,
    ) {
        (holder.SwashLengthProviders() as LeapWebsiteValidating).run {
            // Only the selected row shows the offer, discount and badges. Empty offer or discount
            // text is hidden with GONE there, while other rows use INVISIBLE and keep the space.
            when (position) {
                selectedPosition -> {
                    tvPlanPrice.setMiddleWeight()
                    tvPlanPeriod.setMiddleWeight()
                    if (data.promoteDescription.isNotEmpty()) {
                        tvOffer.text = data.promoteDescription
                        tvOffer.visibility = View.VISIBLE
                    } else {
                        tvOffer.visibility = View.GONE
                    }
                    if (data.discount.isNotEmpty()) {
                        tvDiscount.text = data.discount
                        tvDiscount.visibility = View.VISIBLE
                    } else {
                        tvDiscount.visibility = View.GONE
                    }
                    ivHot.visibility = View.VISIBLE
                    ivSelect.visibility = View.VISIBLE
                }
                else -> {
                    tvPlanPrice.setNormalWeight()
                    tvPlanPeriod.setNormalWeight()
                    tvDiscount.visibility = View.INVISIBLE
                    tvOffer.visibility = View.INVISIBLE
                    ivHot.visibility = View.INVISIBLE
                    ivSelect.visibility = View.INVISIBLE
                }
            }
            if (data.strikeThroughPrice.isNotEmpty()) {
                tvFirstPrice.visibility = View.VISIBLE
                // Assigning flags replaces all paint flags, so the plain-price branch resets them
                // to drop a strike-through left on a recycled row.
                tvFirstPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                tvFirstPrice.setText(data.strikeThroughPrice)
            } else {
                if (data.convertedPrice.isNotEmpty()) {
                    tvFirstPrice.visibility = View.VISIBLE
                    tvFirstPrice.text = data.convertedPrice
                    tvFirstPrice.paint.flags = Paint.ANTI_ALIAS_FLAG
                } else {
                    tvFirstPrice.visibility = View.GONE
                }
            }
            tvPlanPeriod.text = data.clientProductTitle
            tvPlanPrice.text = "$ ${data.price}"

            root.setOnClickListener {
                if (it.LorleLio()) {
                    return@setOnClickListener
                }
                // Clicking the row that is already selected does nothing.
                if (position == selectedPosition) {
                    return@setOnClickListener
                }
                CoderSortedColleague_2.DateUnsavedRomanian(
                    holder.itemView.context,
                    21
                )
                // The old index is notified before selectedPosition is overwritten, so both rows
                // redraw.
                notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
                selectedItem = data
                selectedPosition = position
            }
        }
    }

    override fun createHolder(itemView: View): androidx.viewbinding.ViewBinding {
        return LeapWebsiteValidating.MenLargerReusable(itemView)
    }
}
