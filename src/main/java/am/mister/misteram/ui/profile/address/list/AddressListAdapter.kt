/*
 * Renders user addresses as swipeable rows, where a swipe reveals a delete control, and removes a
 * row locally once its id has been deleted. The fragment sets onClickDeleteListener and
 * showSwipeLayout before the adapter is attached, and bind reads both every time a row is bound.
 * So a later change to showSwipeLayout reaches only rows bound afterwards. Deletion copies items
 * into a mutable list, drops the matching address and hands the copy to update.
 */
package am.mister.misteram.ui.profile.address.list

import am.mister.misteram.R
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnClickDeleteListener
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.util.extensions.clickWithThrottle

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout

class AddressListAdapter(items: List<UserAddress>) : BaseRecyclerViewAdapter<UserAddress>(items) {

    var onClickDeleteListener: OnClickDeleteListener? = null

    /**
     * When false, bind locks dragging, so rows cannot be swiped open to reach the delete control.
     */
    var showSwipeLayout = true

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = AddressViewHolder(view)

    /**
     * Only the first address with this id is removed, and the loop breaks straight after removing
     * it. If no id matches, update is never called.
     */
    fun deleteItem(addressId: Int) {
        val customers = items.toMutableList()

        for (address in customers) {
            if (address.id == addressId) {
                customers.remove(address)
                update(customers)
                break
            }
        }
    }

    /**
     * The layout id doubles as the view type, so every row shares one type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_user_address

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            Binder<UserAddress> {

        override fun bind(item: UserAddress, position: Int, onItemClickListener: OnItemClickListener?) {

            // A recycled view may still be swiped open from its previous item, so each bind resets
            // the lock and closes the row without animation.
            itemView.findViewById<SwipeRevealLayout>(R.id.swipeLayout).setLockDrag(!showSwipeLayout)
            itemView.findViewById<SwipeRevealLayout>(R.id.swipeLayout).close(false)

            itemView.findViewById<LinearLayout>(R.id.layoutAddress)?.clickWithThrottle {
                onItemClickListener?.onItemClick(itemView, position)
            }

            itemView.findViewById<FrameLayout>(R.id.layoutDelete)?.setOnClickListener {
                // An address with a null id reports 0 to the listener.
                onClickDeleteListener?.onClickDeleteListener(item.id ?: 0)
            }

            when {
                // The title falls back from addressTitle to formattedName to title. For example,
                // with addressTitle "" and formattedName "Main St 5", the row shows "Main St 5".
                !item.addressTitle.isNullOrEmpty() -> itemView.findViewById<TextView>(R.id.textTitle).text = item.addressTitle
                !item.formattedName.isNullOrEmpty() -> itemView.findViewById<TextView>(R.id.textTitle).text = item.formattedName
                else -> itemView.findViewById<TextView>(R.id.textTitle).text = item.title
            }

            // The color is set on every bind so that a recycled row never keeps the previous
            // item's selected color.
            val colorId = if (item.isSelected) R.color.ma_orange else R.color.ma_dark_gray_text
            itemView.findViewById<TextView>(R.id.textTitle)
                    .setTextColor(ContextCompat.getColor(itemView.context, colorId))
        }
    }
}
