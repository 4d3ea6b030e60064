/*
 * Renders archived orders as a list of titled rows and reports row taps to an optional listener.
 * Every row uses one layout, so the view type and the holder do not depend on the item. Binding
 * sets the title and installs a throttled click handler that passes the row's layout view and the
 * position it was bound with.
 */
package am.mister.misteram.ui.order.list

import am.mister.misteram.R
import am.mister.misteram.domain.model.order.ArchivedOrder
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.util.extensions.clickWithThrottle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_order_favorite.view.*

class AdapterFavoriteOrders(items: List<ArchivedOrder>) : BaseRecyclerViewAdapter<ArchivedOrder>(items) {

    // The view type is the layout resource id, the same for every row, so getViewHolder below can
    // ignore viewType.
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_order_favorite
    }

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BaseRecyclerViewAdapter.Binder<ArchivedOrder> {

        override fun bind(item: ArchivedOrder, position: Int, onItemClickListener: OnItemClickListener?) {
            itemView.textTitle?.text = item.title
            itemView.clickWithThrottle {
                onItemClickListener?.let {
                    // A position of -1 (RecyclerView.NO_POSITION) would not point at any item, so
                    // such a tap is not reported.
                    if (position != -1) {
                        it.onItemClick(itemView.layout_order_favorite, position);
                    }
                }
            }
        }

    }


}
