/*
 * Lists the user's saved addresses in a single row type and highlights at most one of them in
 * orange, leaving the rest green. The highlighted row is whichever position was last passed to
 * setSelectedIndex.
 */
package am.mister.misteram.ui.map

import am.mister.misteram.R
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.util.extensions.clickWithThrottle

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_map_user_address.view.*

class AddressAdapter(items: MutableList<UserAddress>) :
    BaseRecyclerViewAdapter<UserAddress>(items) {

    // NO_POSITION matches no row, so nothing is highlighted until a selection is set.
    private var selectedIndex = RecyclerView.NO_POSITION

    override fun getItemViewType(position: Int) = R.layout.item_map_user_address

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = AddressViewHolder(view)

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseRecyclerViewAdapter.Binder<UserAddress> {

        override fun bind(item: UserAddress, position: Int, listener: OnItemClickListener?) {
            // The click reports the position captured at bind time, not the holder's current
            // adapter position.
            itemView.clickWithThrottle {
                listener?.onItemClick(itemView, position)
            }

            itemView.title.text = item.title
            val color = if (position == selectedIndex) {
                ContextCompat.getColor(itemView.context, R.color.ma_orange)
            } else {
                ContextCompat.getColor(itemView.context, R.color.ma_green_text)
            }
            itemView.title.setTextColor(color)

            val background = if (position == selectedIndex) {
                R.drawable.bg_btn_rounded_orange
            } else {
                R.drawable.bg_btn_rounded_green
            }
            itemView.layout_address_border.background = ContextCompat.getDrawable(
                itemView.context, background)
        }
    }

    // The whole list is rebound because both the old and the new selected rows change colour; the
    // index is not checked against the item count.
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }
}
