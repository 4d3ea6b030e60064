/*
 * Shows a list of dishes in a RecyclerView with one extra empty row after them, and passes taps
 * and count changes out to listeners. The adapter reports one more item than it holds, gives the
 * last position the empty layout, and binds every other position through DishViewHolder. Each
 * holder registers with its counter view when created, and on add or delete sends its current
 * adapter position and selected option to the listener set by setOnDishCountChangeListener.
 * updateDishOrderItemCount copies a new count into the matching stored dish and redraws that row.
 */
package am.mister.misteram.ui.dish.list

import am.mister.misteram.R
import am.mister.misteram.domain.model.dish.Dish
import am.mister.misteram.ui.base.adapters.BaseDecoratedRecyclerViewAdapter
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnCountChangeListener
import am.mister.misteram.ui.base.listener.OnDishCountChangeListener
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.base.viewholder.EmptyViewHolder
import am.mister.misteram.util.ViewUtil
import am.mister.misteram.util.extensions.clickWithThrottle
import am.mister.misteram.util.extensions.setVisible

import android.graphics.Paint
import android.view.View
import android.widget.ArrayAdapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.item_dish.view.*

class DishAdapter(items: MutableList<Dish>) : BaseDecoratedRecyclerViewAdapter<Dish>(items) {

    private var onDishCountChangeListener: OnDishCountChangeListener? = null

    // The first value is placed before the amount and the second after it in the general_currency
    // string; it is read at bind time and nothing is notified on change, so only rows bound
    // afterwards show a new value.
    var currency: Pair<String, String> = Pair("", "")

    // View types are layout resource ids, and the last position always gets the empty row: with 3
    // dishes, positions 0 to 2 are dishes and 3 is empty, and with no dishes the only row is
    // empty.
    override fun getItemViewType(position: Int): Int {
        if (position == itemCount - 1) {
            return R.layout.item_empty
        }
        return R.layout.item_dish
    }

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_empty -> EmptyViewHolder(view)
            else -> DishViewHolder(view)
        }
    }

    // Only dish rows need data; because the extra row is last, a dish row's position is also its
    // index in items.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DishViewHolder -> {
                holder.bind(getItem(position), position, onItemClickListener)
            }
        }
    }

    // The +1 is the trailing empty row, so loops over the dishes use items.size rather than
    // itemCount.
    override fun getItemCount(): Int {
        return items.size + 1
    }

    internal fun setOnDishCountChangeListener(onDishCountChangeListener: OnDishCountChangeListener?) {
        this.onDishCountChangeListener = onDishCountChangeListener
    }

    // Linear search by id that updates only the first match in place and refreshes that row; if no
    // dish has the id, nothing changes.
    fun updateDishOrderItemCount(dish: Dish) {
        for (i in 0 until items.size) {
            if (getItem(i).id == dish.id) {
                getItem(i).countOrderItem = dish.countOrderItem
                notifyItemChanged(i)
                break
            }
        }
    }

    inner class DishViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnCountChangeListener,
        BaseRecyclerViewAdapter.Binder<Dish> {

        init {
            // Makes this holder receive the counter's onAdd and onDelete calls.
            itemView.viewCounter.setCountChangeListener(this)
        }

        /**
         * Gives the selected option text only when the spinner exists in the layout and is
         * visible; setOptions hides it for dishes without options, so those report null.
         */
        private fun getOption(): String? {
            return if (itemView.spinnerOptions != null && itemView.spinnerOptions.visibility == View.VISIBLE)
                itemView.spinnerOptions.selectedItem.toString()
            else
                null
        }

        override fun onAdd() {
            // adapterPosition is NO_POSITION while the row is pending removal or layout, and such
            // presses are dropped rather than sent with an invalid index.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onDishCountChangeListener?.onAdd(adapterPosition, getOption())
            }
        }

        override fun onDelete() {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onDishCountChangeListener?.onDelete(adapterPosition, getOption())
            }
        }

        override fun bind(item: Dish, position: Int, onItemClickListener: OnItemClickListener?) {
            // The tap uses the position captured at bind time, while the counter callbacks read
            // adapterPosition when pressed.
            itemView.layout_parent.clickWithThrottle {
                onItemClickListener?.onItemClick(itemView, position)
            }

            Glide.with(itemView.context)
                .load(item.imageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_loading_small)
                        .error(R.drawable.img_default_dish_small)
                )
                .into(itemView.imageMain)

            itemView.textTitle.text = item.name
            itemView.viewCounter.setCount(item.countOrderItem)

            displayPrice(item)

            setOptions(item)

            setPromo(item)

            showIsActiveStatus(item)

            setIsFavorite(item)
        }

        /**
         * Shows the promo price if present, else the regular price, with ".0" dropped, so 1500.0
         * shows as 1500 and 1500.5 is unchanged; the comparison below treats a null price or promo
         * as 0.
         */
        private fun displayPrice(dish: Dish) = with(itemView) {
            // whole prices are shown without ".0"
            textPrice.text =
                context.getString(R.string.general_currency, currency.first, "${dish.promoPrice ?: dish.price}".removeSuffix(".0"), currency.second)
            if (dish.price != 0.0 && (dish.price ?: 0.0) > (dish.promoPrice ?: 0.0)) {
                textOldPrice.text =
                    context.getString(R.string.general_currency, currency.first, "${dish.price}".removeSuffix(".0"), currency.second)
                textOldPrice.paintFlags = textOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                textOldPrice.setVisible(true)
            } else {
                textOldPrice.setVisible(false)
            }
            // Makes the expression body return Unit instead of the if result.
            Unit
        }

        private fun setPromo(dish: Dish) {
            if (dish.promoIds.isNullOrEmpty()) {
                with(itemView.imgPromo) {
                    setVisible(false)
                }
            } else {
                with(itemView.imgPromo) {
                    setVisible(true)
                    // Left margin is 84dp; bottom is 14dp only when options is a non-null empty
                    // list, and 4dp otherwise, including when options is null.
                    itemView.imgPromo.layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(
                            ViewUtil.dpToPx(84f), 0, 0,
                            ViewUtil.dpToPx(if (dish.options?.isEmpty() == true) 14 else 4)
                        )
                    }
                }
            }
        }

        private fun setOptions(dish: Dish) {
            if (dish.options.isNullOrEmpty()) {
                itemView.spinnerOptions?.setVisible(false)
            } else {
                val adapter = ArrayAdapter(
                    itemView.context,
                    R.layout.item_spinner_selected_dish,
                    dish.options
                )
                adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                itemView.spinnerOptions?.adapter = adapter
                itemView.spinnerOptions?.setVisible(true)
            }
        }

        private fun setIsFavorite(dish: Dish) {
            itemView.imageFavorite?.setVisible(dish.isFavoriteForUser)
        }

        /**
         * Both branches set every color and visibility because recycled rows keep state from the
         * dish they showed before.
         */
        private fun showIsActiveStatus(dish: Dish) = with(itemView) {
            if (!dish.isActive) {
                val color = ContextCompat.getColor(context, R.color.ma_icon_gray)
                textOldPrice.setTextColor(color)
                textTitle.setTextColor(color)
                textPrice.setTextColor(color)
                viewCounter.setVisible(false)
                textNotActive.setVisible(true)
                textNotActive.text = dish.statusOrderMessage
            } else {
                textOldPrice.setTextColor(ContextCompat.getColor(context, R.color.ma_gray_text))
                textTitle.setTextColor(ContextCompat.getColor(context, R.color.ma_dark_gray_text))
                textPrice.setTextColor(ContextCompat.getColor(context, R.color.ma_green_text))
                viewCounter.setVisible(true)
                textNotActive.setVisible(false)
            }
        }
    }
}
