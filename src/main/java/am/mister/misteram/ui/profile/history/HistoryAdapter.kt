/*
 * Binds archived orders to rows of item_order_archived and sends row and heart taps to
 * onOrderItemClickListener. The list is held by the base adapter. addOrders swaps in a new
 * combined list and redraws every row. updateOrder changes the matching items in place and redraws
 * only those rows.
 */
package am.mister.misteram.ui.profile.history

import am.mister.misteram.R
import am.mister.misteram.domain.model.order.ArchivedOrder
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.base.listener.OnOrderItemClickListener
import am.mister.misteram.util.extensions.clickWithThrottle
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_order_archived.view.*

class HistoryAdapter constructor(items: List<ArchivedOrder>) : BaseRecyclerViewAdapter<ArchivedOrder>(items) {

    var onOrderItemClickListener: OnOrderItemClickListener? = null

    override fun getItemViewType(position: Int): Int {
        // Every row uses one layout, so its resource id also serves as the single view type.
        return R.layout.item_order_archived
    }

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    fun updateOrder(order: ArchivedOrder) {
        // Compares by id and updates every match, so an id at positions 3 and 7 changes both rows.
        // Only isUserFavorites is copied. A null id matches items whose id is also null.
        for (i in 0 until items.size) {
            if (order.id == items[i].id) {
                items[i].isUserFavorites = order.isUserFavorites
                notifyItemChanged(i)
            }
        }
    }

    fun addOrders(archivedOrders: List<ArchivedOrder>) {
        // Old items come first, then the new page: 20 held plus 10 loaded gives 30, with the new
        // ones at positions 20 to 29.
        val list = mutableListOf<ArchivedOrder>()
        list.addAll(items)
        list.addAll(archivedOrders)
        items = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BaseRecyclerViewAdapter.Binder<ArchivedOrder> {

        override fun bind(item: ArchivedOrder, position: Int, onItemClickListener: OnItemClickListener?) {

            itemView.clickWithThrottle {
                // Uses the position captured when the row was bound, not the holder's current one.
                onOrderItemClickListener?.onItemClick(this.itemView, position)
            }

            itemView.textTitle.text = item.title
            // Statuses 9 and 8 are shown struck through
            if (item.status == 9
                    || item.status == 8) {
                // The flag is both set and cleared because rows are recycled: a reused row would
                // otherwise keep the strike-through from an earlier order.
                itemView.textTitle.paintFlags = itemView.textTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                itemView.textTitle.paintFlags = itemView.textTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            itemView.imageFavorite.setImageResource(if (item.isUserFavorites) R.drawable.ic_small_heart_orange else R.drawable.ic_small_heart_gray)

            itemView.imageFavorite.visibility = if (item.isCanBeFavorite) {
                View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's space, so titles line up whether or not the heart
                // shows.
                View.INVISIBLE
            }

            itemView.imageFavorite.setOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View?) {
                    // Passes the item bound to this row, and the activity decides mark or unmark
                    // from its current isUserFavorites.
                    onOrderItemClickListener?.onMarkFavoriteOrder(position, item)
                }
            })

        }
    }
}
