/*
 * Shows a list of addresses, one street per row, and reports a row tap to the listener that each
 * holder receives in bind.
 */
package am.mister.misteram.ui.restaurant.detail.info

import am.mister.misteram.R
import am.mister.misteram.domain.model.location.Address
import am.mister.misteram.ui.base.adapters.BaseDecoratedRecyclerViewAdapter
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.util.extensions.clickWithThrottle

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class AddressAdapter(items: List<Address>) : BaseDecoratedRecyclerViewAdapter<Address>(items) {

    /**
     * Every position gets the same view type, the row layout's resource id, so all rows share one
     * holder kind.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_address
    }

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return AddressViewHolder(view)
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BaseRecyclerViewAdapter.Binder<Address> {

        override fun bind(item: Address, position: Int, onItemClickListener: OnItemClickListener?) {
            itemView.findViewById<TextView>(R.id.textStreet).text = item.street

            // The click, wired through clickWithThrottle, reports the position captured at this
            // bind rather than one read at tap time.
            itemView.clickWithThrottle {
                onItemClickListener?.onItemClick(itemView, position)
            }
        }
    }
}
