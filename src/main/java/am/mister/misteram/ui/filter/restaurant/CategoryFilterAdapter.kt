/*
 * Drives a single-choice list of category filters shown as radio buttons. The adapter stores the
 * index of the checked row in lastPositionChecked, and bind checks only the button at that index.
 * When a button becomes checked, the adapter records its position, rebinds the previously checked
 * row so that row unchecks, then reports the click. selectItem lets outside code move the
 * selection by filter id.
 */
package am.mister.misteram.ui.filter.restaurant

import am.mister.misteram.R
import am.mister.misteram.data.model.restaurant.Filter
import am.mister.misteram.ui.base.adapters.BaseDecoratedRecyclerViewAdapter
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_filter_category.view.*

class CategoryFilterAdapter(
    items: MutableList<Filter>
) : BaseDecoratedRecyclerViewAdapter<Filter>(items) {

    // Starts at 0, so the first row shows as checked until the user taps another row or selectItem
    // runs.
    var lastPositionChecked = 0

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseRecyclerViewAdapter.Binder<Filter> {

        override fun bind(item: Filter, position: Int, onItemClickListener: OnItemClickListener?) {
            itemView.radioButton.text = item.name
            // The listener is removed before isChecked is set so that reusing a recycled view does
            // not run the listener left by the row it showed before.
            itemView.radioButton.setOnCheckedChangeListener(null)
            itemView.radioButton.isChecked = position == lastPositionChecked

            itemView.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    val lastChecked = lastPositionChecked
                    lastPositionChecked = position
                    // Rebinding the old row unchecks it, since its position no longer equals
                    // lastPositionChecked. The newly checked row is already drawn as checked.
                    notifyItemChanged(lastChecked)
                    onItemClickListener?.onItemClick(itemView, position)
                }
            }
        }

    }

    // Only the first item with a matching id is selected. If no id matches, the selection and the
    // display stay unchanged.
    fun selectItem(id: Int) {
        items.forEachIndexed { index, item ->
            if (item.id == id) {
                lastPositionChecked = index
                notifyDataSetChanged()
                return
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_filter_category
    }

}
