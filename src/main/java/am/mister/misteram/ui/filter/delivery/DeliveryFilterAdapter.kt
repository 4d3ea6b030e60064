/*
 * Shows delivery options as rows with a radio button, keeping a single checked row through the
 * shared lastPositionChecked index. Binding seeds that index from the first item flagged selected,
 * checks the matching row, and shows a struck-through overlay for unavailable options. When a
 * radio button becomes checked, the previously checked row is redrawn so it unchecks, and the
 * click goes on to the listener.
 */
package am.mister.misteram.ui.filter.delivery

import am.mister.misteram.R
import am.mister.misteram.domain.model.restaurant.DeliveryFilter
import am.mister.misteram.ui.base.adapters.BaseDecoratedRecyclerViewAdapter
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.util.extensions.setVisible

import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_filter_delivery.view.*

class DeliveryFilterAdapter(items: List<DeliveryFilter>) :
    BaseDecoratedRecyclerViewAdapter<DeliveryFilter>(items = items) {

    // Index of the checked row, or -1 until one is known; for example, if the item at position 2
    // is flagged selected, binding it sets this to 2.
    var lastPositionChecked = -1

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_filter_delivery
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseRecyclerViewAdapter.Binder<DeliveryFilter> {

        override fun bind(item: DeliveryFilter, position: Int, onItemClickListener: OnItemClickListener?) {

            // Only seeds while the index is still -1, so the item flag never overwrites a later
            // bind or a user choice.
            if (lastPositionChecked == -1 && getItem(position).isSelected) {
                lastPositionChecked = position
            }

            itemView.radioButton.setOnCheckedChangeListener(null)
            itemView.radioButton.isChecked = position == lastPositionChecked
            itemView.image.setImageResource(item.image)

            // The old listener is cleared before isChecked is assigned, so setting the checked
            // state here never calls the handler left by a previous bind.
            itemView.radioButton.setOnCheckedChangeListener { _, isChecked ->
                handleCheckedChange(isChecked, position)
            }

            // Reporting the overlay view lets the listener tell an unavailable row apart from a
            // radio click by view id.
            itemView.layoutNotActive.setOnClickListener { onItemClickListener?.onItemClick(itemView.layoutNotActive, position) }

            when (item.isAvailable) {
                true -> {
                    itemView.layoutNotActive.setVisible(false)
                    itemView.radioButton.text = item.title
                }
                false -> {
                    itemView.layoutNotActive.setVisible(true)
                    itemView.notActiveTitle.paintFlags = itemView.notActiveTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    itemView.notActiveTitle.text = item.title
                }
            }
        }

        internal fun handleCheckedChange(isChecked: Boolean, position: Int) {
            if (isChecked) {
                val copyOfLastPositionChecked = lastPositionChecked
                lastPositionChecked = position
                // Rebinding the old row makes its position differ from the new index, so it
                // unchecks; choosing row 3 after row 1 leaves 3 checked and redraws row 1.
                notifyItemChanged(copyOfLastPositionChecked)
                onItemClickListener?.onItemClick(itemView.radioButton, position)
            }
        }
    }

}
