/*
 * Generic RecyclerView adapter that puts an optional header row before the data items and an
 * optional footer row after them. While a header is shown, adapter positions map to data indices
 * by subtracting one, and view type choice, holder creation and binding all follow the same head,
 * body and tail decision. Subclasses fill rows through onBindHead, onBindBody and onBindTail and
 * may supply a ViewBinding; a subclass that also implements ItemTypeDelegate picks per-item view
 * types and layouts. Replacing items diffs the lists so only changed rows are notified, while
 * toggling header or footer visibility refreshes everything.
 */
package com.mellador.vpn.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mellador.vpn.common.utils.diff.ListDiffUtilCallback

abstract class HeadTailAdapter<T>(
    private var data: List<T> = emptyList(),
    @LayoutRes private val bodyLayoutId: Int,
    @LayoutRes private val headLayoutId: Int = NO_LAYOUT,
    @LayoutRes private val tailLayoutId: Int = NO_LAYOUT
) : RecyclerView.Adapter<HeadTailAdapter<T>.ViewHolder>() {

    /**
     * Leaves the body layout at NO_LAYOUT, so with this constructor row layouts come from
     * ItemTypeDelegate.layoutFor for the view types it returns.
     */
    constructor(
        data: List<T> = emptyList(),
        @LayoutRes headLayoutId: Int = NO_LAYOUT,
        @LayoutRes tailLayoutId: Int = NO_LAYOUT
    ) : this(data, NO_LAYOUT, headLayoutId, tailLayoutId)

    /**
     * Delegate view types must differ from these three; a delegate type equal to VIEW_TYPE_BODY is
     * handled as a plain body row.
     */
    companion object {
        const val VIEW_TYPE_HEAD = 10000
        const val VIEW_TYPE_BODY = 10001
        const val VIEW_TYPE_TAIL = 10002
        const val NO_LAYOUT = -1
    }

    private var headVisible: Boolean = true

    private var tailVisible: Boolean = true

    /**
     * Showing or hiding a row changes the count by one, so the whole list is refreshed rather than
     * a single row.
     */
    fun showHead(show: Boolean) {
        if (show != headVisible) {
            headVisible = show
            notifyDataSetChanged()
        }
    }

    fun showTail(show: Boolean) {
        if (show != tailVisible) {
            tailVisible = show
            notifyDataSetChanged()
        }
    }

    var items: List<T>
        get() = data
        set(value) {
            // Compares the current data with the new list and dispatches fine-grained insert,
            // remove and move notifications, shifted past a visible header row.
            val diffResult =
                DiffUtil.calculateDiff(ListDiffUtilCallback(data, value))
            // Uses the header state at the moment of assignment; e.g. with a shown header, a diff
            // insert at data index 2 is reported at adapter position 3.
            val offset = if (headLayoutId != NO_LAYOUT && headVisible) 1 else 0
            diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + offset, count)
                override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + offset, count)
                override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + offset, toPosition + offset)
                override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + offset, count, payload)
            })
            data = value
        }

    // Maps an adapter position to a data index, skipping the visible header row
    private fun adjustPosition(position: Int): Int =
        if (headLayoutId != NO_LAYOUT && headVisible) position - 1 else position

    /**
     * Example: 5 items with header and footer shown gives 7, hiding the footer gives 6, and an
     * empty list with both shown gives 2.
     */
    override fun getItemCount(): Int {
        var count = data.size
        if (headLayoutId != NO_LAYOUT && headVisible) count++
        if (tailLayoutId != NO_LAYOUT && tailVisible) count++
        return count
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && headLayoutId != NO_LAYOUT && headVisible) {
            return VIEW_TYPE_HEAD
        }
        // The footer wins only while shown; otherwise the last position falls through to a data
        // item.
        if (position == itemCount - 1 && tailLayoutId != NO_LAYOUT && tailVisible) {
            return VIEW_TYPE_TAIL
        }
        // Only positions between header and footer reach this line, so adjustPosition gives a
        // valid data index, and the delegate's type is used as it returns it.
        return if (this is ItemTypeDelegate<*>) {
            @Suppress("UNCHECKED_CAST")
            return (this as ItemTypeDelegate<T>).itemViewType(position, data[adjustPosition(position)])
        } else VIEW_TYPE_BODY
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A type other than the three constants goes to the delegate's bindItem together with the
        // data index and the type.
        when (getItemViewType(position)) {
            VIEW_TYPE_HEAD -> onBindHead(holder, position)
            VIEW_TYPE_BODY -> onBindBody(
                holder,
                position,
                adjustPosition(position),
                data[adjustPosition(position)])
            VIEW_TYPE_TAIL -> onBindTail(holder, position)
            else -> {
                if (this is ItemTypeDelegate<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val delegate = (this as ItemTypeDelegate<T>)
                    val adjustedPosition = adjustPosition(position)
                    delegate.bindItem(holder, position, adjustedPosition, data[adjustedPosition], getItemViewType(position))
                } else {
                    // Covers unknown types on an adapter that is not a delegate, such as from an
                    // overriding getItemViewType, by binding them as body rows.
                    onBindBody(holder, position, adjustPosition(position), data[adjustPosition(position)])
                }
            }
        }
    }

    /**
     * A non-null result is stored in ViewHolder.binding; with null, rows use the bare view. It is
     * called twice per holder when it returns a binding.
     */
    open fun createBinding(itemView: View): ViewBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEAD -> ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(headLayoutId, parent, false)
            )
            VIEW_TYPE_BODY -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(bodyLayoutId, parent, false)
                if (createBinding(view) != null) ViewHolder(createBinding(view)!!) else ViewHolder(view)
            }
            VIEW_TYPE_TAIL -> ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(tailLayoutId, parent, false)
            )
            else -> {
                if (this is ItemTypeDelegate<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val delegate = (this as ItemTypeDelegate<T>)
                    val view = LayoutInflater.from(parent.context)
                        .inflate(delegate.layoutFor(viewType), parent, false)
                    // Also called twice when it returns a binding; the second result is the one
                    // kept.
                    if (delegate.createBinding(view, viewType) != null) {
                        ViewHolder(delegate.createBinding(view, viewType)!!)
                    } else ViewHolder(view)
                } else {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(bodyLayoutId, parent, false)
                    if (createBinding(view) != null) ViewHolder(createBinding(view)!!) else ViewHolder(view)
                }
            }
        }
    }

    open fun onBindHead(holder: ViewHolder, position: Int) {}
    open fun onBindTail(holder: ViewHolder, position: Int) {}
    open fun onBindBody(holder: ViewHolder, position: Int, itemPosition: Int, item: T) {}

    inner class ViewHolder : RecyclerView.ViewHolder {
        var binding: ViewBinding? = null

        constructor(viewBinding: ViewBinding) : this(viewBinding.root) {
            binding = viewBinding
        }

        constructor(itemView: View) : super(itemView)
    }

    interface ItemTypeDelegate<T> {
        fun itemViewType(position: Int, item: T): Int
        fun bindItem(
            holder: HeadTailAdapter<T>.ViewHolder,
            position: Int,
            itemPosition: Int,
            item: T,
            viewType: Int
        )
        fun createBinding(itemView: View, viewType: Int): ViewBinding? = null
        /**
         * Must give a real layout for every type that itemViewType returns apart from the three
         * constants, because that layout is inflated for those types.
         */
        @LayoutRes
        fun layoutFor(viewType: Int): Int
    }

}
