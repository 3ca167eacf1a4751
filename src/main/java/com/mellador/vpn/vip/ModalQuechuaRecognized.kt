/*
 * Shows purchase plans as a single-choice list with the first plan chosen at start. Each bound row
 * looks chosen or not by comparing its position with selectedPosition. A tap on another row
 * reports an event, asks for the old and new rows to be redrawn, and stores the new choice.
 * Callers read selectedItem to get the picked plan.
 */
package com.mellador.vpn.vip

import android.graphics.Paint
import android.view.View
import com.mellador.vpn.common.ui.HeadTailAdapter
import com.mellador.vpn.common.utils.isFastClick
import com.mellador.vpn.databinding.VPlanHotLayoutItemBinding
import com.world.wonder.vpn.R
import com.bribeza.iap.report.PurchasePageReportUtil
import com.bribeza.iap.server.response.purchase.PurchaseItem

class ModalQuechuaRecognized(
    var data: List<PurchaseItem>,
) :
    HeadTailAdapter<PurchaseItem>(data, bodyLayoutId = R.layout.v_plan_hot_layout_item) {
    //默认选中第一个
    var selectedItem: PurchaseItem = data[0]
    /**
     * Starts at 0 to match selectedItem, which reads data[0], so an empty list throws when the
     * adapter is built; change both fields together.
     */
    private var selectedPosition = 0

    /**
     * Both branches set the weight and visibility of each view, because rows are reused and would
     * otherwise keep the look of the plan bound before.
     */
    override fun onBindBody(
        holder: HeadTailAdapter<PurchaseItem>.ViewHolder,
        position: Int,
        item: Int,
        data: PurchaseItem,
    ) {
        (holder.binding as VPlanHotLayoutItemBinding).run {
            when (position) {
                selectedPosition -> {
                    tvCurrentPrice.setMiddleWeight()
                    tvProductTitle.setMiddleWeight()
                    if (data.promoteDescription.isNotEmpty()) {
                        tvPromoteDescription.text = data.promoteDescription
                        tvPromoteDescription.visibility = View.VISIBLE
                    } else {
                        tvPromoteDescription.visibility = View.GONE
                    }
                    if (data.discount.isNotEmpty()) {
                        tvDiscountDescription.text = data.discount
                        tvDiscountDescription.visibility = View.VISIBLE
                    } else {
                        tvDiscountDescription.visibility = View.GONE
                    }
                    viewSelectBg.visibility = View.VISIBLE
                    viewSelectFg.visibility = View.VISIBLE
                }
                else -> {
                    tvCurrentPrice.setNormalWeight()
                    tvProductTitle.setNormalWeight()
                    // INVISIBLE keeps these views' space in the layout, unlike the GONE used in
                    // the chosen branch.
                    tvDiscountDescription.visibility = View.INVISIBLE
                    tvPromoteDescription.visibility = View.INVISIBLE
                    viewSelectBg.visibility = View.INVISIBLE
                    viewSelectFg.visibility = View.INVISIBLE
                }
            }
            if (data.strikeThroughPrice.isNotEmpty()) {
                tvOldPrice.visibility = View.VISIBLE
                // The paint keeps its flags on a reused row, so the strike is set here and cleared
                // again in the converted-price branch.
                tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                tvOldPrice.setText(data.strikeThroughPrice)
            } else {
                if (data.convertedPrice.isNotEmpty()) {
                    tvOldPrice.visibility = View.VISIBLE
                    tvOldPrice.text = data.convertedPrice
                    tvOldPrice.paint.flags = Paint.ANTI_ALIAS_FLAG
                } else {
                    tvOldPrice.visibility = View.GONE
                }
            }
            tvProductTitle.text = data.clientProductTitle
            tvCurrentPrice.text = "$ ${data.price}"

            root.setOnClickListener {
                // Rapid repeat taps and taps on the row already chosen neither report nor redraw
                // anything.
                if (it.isFastClick()) {
                    return@setOnClickListener
                }
                if (position == selectedPosition) {
                    return@setOnClickListener
                }
                PurchasePageReportUtil.report(
                    holder.itemView.context,
                    21
                )
                // notifyItemChanged only schedules a rebind, so selectedPosition holds the new
                // value by the time both rows bind again: the old row draws as unchosen and the
                // tapped one as chosen.
                notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
                selectedItem = data
                selectedPosition = position
            }
        }
    }

    override fun createBinding(itemView: View): androidx.viewbinding.ViewBinding {
        return VPlanHotLayoutItemBinding.bind(itemView)
    }
}
