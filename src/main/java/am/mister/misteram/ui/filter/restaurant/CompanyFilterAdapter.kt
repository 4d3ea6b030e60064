/*
 * Drives a multi-choice list of company filters shown as checkboxes. Each CompanyFilter item
 * carries its own isChecked flag, which is the only selection state. bind draws that flag, and
 * toggling a box writes the new value back into the item before reporting the click. selectItem
 * marks items as checked from a list of ids, and getCompanyFilters hands the items, with their
 * current flags, back to the caller.
 */
package am.mister.misteram.ui.filter.restaurant

import am.mister.misteram.R
import am.mister.misteram.domain.model.restaurant.CompanyFilter
import am.mister.misteram.ui.base.adapters.BaseDecoratedRecyclerViewAdapter
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_filter_status_restaurant.view.*

class CompanyFilterAdapter(
    items: MutableList<CompanyFilter>
) : BaseDecoratedRecyclerViewAdapter<CompanyFilter>(items) {

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseRecyclerViewAdapter.Binder<CompanyFilter> {

        override fun bind(item: CompanyFilter, position: Int, onItemClickListener: OnItemClickListener?) {
            itemView.checkbox.text = getTitle(item.id, itemView.context.resources)
            // The listener is cleared first so that restoring the saved state on a recycled view
            // does not overwrite another item's flag.
            itemView.checkbox.setOnCheckedChangeListener(null)
            itemView.checkbox.isChecked = getItem(position).isChecked

            itemView.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                getItem(position).isChecked = isChecked
                onItemClickListener?.onItemClick(itemView, position)
            }
        }

        // Maps a company filter id to its label; unknown ids get an empty title
        private fun getTitle(id: Int, resources: Resources): String {
            return when (id) {
                1 -> resources.getString(R.string.filter_only_active)
                2 -> resources.getString(R.string.filter_online_payment)
                3 -> resources.getString(R.string.filter_only_favorite)
                else -> ""
            }
        }

    }

    // The layout resource id is used as the view type, and it is the same for every row.
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_filter_status_restaurant
    }

    fun getCompanyFilters(): List<CompanyFilter> = items

    // Only sets flags to true and never clears them. For ids [1, 3], the items with ids 1 and 3
    // become checked and id 2 keeps its previous state. A null list changes nothing but still
    // redraws the list.
    fun selectItem(ids: ArrayList<Int>?) {
        ids?.forEach { id ->
            items.forEach {
                if (it.id == id) {
                    it.isChecked = true
                }
            }
        }
        notifyDataSetChanged()
    }

}
