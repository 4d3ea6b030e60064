/*
 * Lists an order's dishes followed by two fixed rows: a package-price row and an empty footer.
 * getItemViewType picks each row's layout by its distance from the end, and getViewHolder maps
 * that layout to a holder. onBindViewHolder then fills dish rows from the item list and the
 * package row from packagePrice and currency. Those two properties are read only at bind time, so
 * rows already bound keep the old values until they are bound again.
 */
package am.mister.misteram.ui.order.details.dishes

import am.mister.misteram.R
import am.mister.misteram.domain.model.order.DishesDataItem
import am.mister.misteram.ui.base.adapters.BaseDecoratedRecyclerViewAdapter
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.base.viewholder.EmptyViewHolder
import am.mister.misteram.ui.base.viewholder.PackageViewHolder
import am.mister.misteram.util.extensions.clickWithThrottle
import am.mister.misteram.util.extensions.setVisible

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.item_order_details_dish.view.*

class OrderDetailsDishesAdapter(
    items: List<DishesDataItem>,
) : BaseDecoratedRecyclerViewAdapter<DishesDataItem>(items) {

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_package -> PackageViewHolder(view)
            R.layout.item_empty -> EmptyViewHolder(view)
            else -> DishViewHolder(view)
        }
    }

    // With 3 dishes itemCount is 5, so position 3 is the package row, position 4 is the footer and
    // positions 0 to 2 are dishes. With no dishes itemCount is 0 and no row is asked for.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            itemCount - 2 -> R.layout.item_package
            itemCount - 1 -> R.layout.item_empty
            else -> R.layout.item_order_details_dish
        }
    }

    var packagePrice: Double = 0.0
    // The first part goes before the amount in the price string and the second part after it.
    var currency: Pair<String, String> = "" to ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EmptyViewHolder matches no branch, so the footer is never bound.
        when (holder) {
            is DishViewHolder -> {
                holder.bind(getItem(position), position, onItemClickListener = onItemClickListener)
            }
            is PackageViewHolder -> {
                // The package row shows packagePrice with the same currency pair the dish prices
                // use.
                holder.bind(packagePrice, currency)
            }
        }
    }

    // Two extra rows after the dishes: the package row and an empty footer.
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size + 2
    }

    inner class DishViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), BaseRecyclerViewAdapter.Binder<DishesDataItem> {
        override fun bind(item: DishesDataItem, position: Int, onItemClickListener: OnItemClickListener?) {
            Glide.with(itemView.context)
                .load(item.image)
                .apply(RequestOptions().placeholder(R.drawable.img_default_dish_small))
                .into(itemView.imageMain)
            itemView.textTitle.text = item.name
            // A whole price drops its ".0", so 500.0 shows as 500.
            itemView.textPrice.text = itemView.context.getString(
                R.string.general_currency,
                currency.first,
                "${item.price}".removeSuffix(".0"),
                currency.second,
            )
            itemView.textCounter.text = item.count.toString()
            itemView.textOption.text = item.optionValue.toString()
            // The option text is hidden when its value is the string "0".
            itemView.textOption.setVisible(item.optionValue != "0")

            // The position is captured when the row binds and is passed to the listener unchanged.
            itemView.clickWithThrottle {
                onItemClickListener?.onItemClick(itemView, position)
            }
        }
    }

}
