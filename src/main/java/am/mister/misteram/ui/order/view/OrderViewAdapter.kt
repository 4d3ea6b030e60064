/*
 * Shows the items of a live Realm collection as dish rows, followed by one package row and one
 * empty footer row. The adapter adds two rows to the collection size and picks each row's view
 * type from its position. Dish rows bind from the collection, while the package row binds from
 * packagePrice and currency, which callers set from outside. The adapter also supplies the
 * margins, visibility and paint for a horizontal divider decoration. Dish rows pass counter add
 * and delete events to the listener set through setOnDishCountChangeListener, along with the row
 * position and the option text shown.
 */
package am.mister.misteram.ui.order.view

import am.mister.misteram.R
import am.mister.misteram.data.model.order.OrderItemEntity
import am.mister.misteram.ui.base.listener.OnCountChangeListener
import am.mister.misteram.ui.base.listener.OnDishCountChangeListener
import am.mister.misteram.ui.base.viewholder.EmptyViewHolder
import am.mister.misteram.ui.base.viewholder.PackageViewHolder
import am.mister.misteram.util.ViewUtil

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

import kotlinx.android.synthetic.main.item_dish.view.*

class OrderViewAdapter(
        private val context: Context,
        data: OrderedRealmCollection<OrderItemEntity>?) : RealmRecyclerViewAdapter<OrderItemEntity, RecyclerView.ViewHolder>(data, true),
        HorizontalDividerItemDecoration.MarginProvider, FlexibleDividerDecoration.VisibilityProvider, FlexibleDividerDecoration.PaintProvider {

    companion object {
        /**
         * ITEM_TYPE_EMPTY also serves as the fallback in onCreateViewHolder, so any unknown view
         * type gets an empty row.
         */
        private val ITEM_TYPE_DISH = 0
        private val ITEM_TYPE_PACKAGE = 1
        private val ITEM_TYPE_EMPTY = 2
    }

    private var onDishCountChangeListener: OnDishCountChangeListener? = null
    // packagePrice and currency are read only when a row binds, and their setters do not notify,
    // so rows already shown keep the old values until they are rebound.
    private var packagePrice: Double = 0.toDouble()
    // first and second are passed to R.string.general_currency as the arguments before and after
    // the amount.
    var currency: Pair<String, String> = Pair("", "")

    // The last two rows are the package row and an empty footer row
    override fun getItemViewType(position: Int): Int {
        // With 3 items, itemCount is 5: positions 0 to 2 are dishes, 3 is the package row and 4 is
        // the footer.
        return if (position == itemCount - 2)
            ITEM_TYPE_PACKAGE
        else if (position == itemCount - 1)
            ITEM_TYPE_EMPTY
        else
            ITEM_TYPE_DISH
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_DISH -> DishViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dish, parent, false))
            ITEM_TYPE_PACKAGE -> PackageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_package, parent, false))
            else -> {
                EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DishViewHolder) {
            // Dish positions equal collection indexes because both extra rows come after the
            // dishes.
            val orderItem: OrderItemEntity? = getItem(position)
            if (orderItem != null)
                holder.bind(orderItem)
        } else if (holder is PackageViewHolder) {
            holder.bind(packagePrice, currency)
        }
    }

    override fun getItemCount(): Int {
        // Null or invalid data gives 0 rows, which hides even the package and footer rows, while a
        // valid empty collection still gives 2 rows.
        return if (data != null && data!!.isValid) data!!.size + 2 else 0
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return ViewUtil.dpToPx(16f)
    }

    override fun dividerRightMargin(position: Int, parent: RecyclerView?): Int {
        return ViewUtil.dpToPx(16f)
    }

    override fun shouldHideDivider(position: Int, parent: RecyclerView?): Boolean {
        return false
    }

    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        val paint = Paint()
        // Without a parent, the paint keeps its default color.
        if (parent != null)
            paint.color = ContextCompat.getColor(parent.context, R.color.ma_gray_divider)
        paint.strokeWidth = ViewUtil.dpToPx(0.5f).toFloat()

        return paint
    }

    fun setOnDishCountChangeListener(onDishCountChangeListener: OnDishCountChangeListener) {
        this.onDishCountChangeListener = onDishCountChangeListener
    }

    fun setPackagePrice(packagePrice: Double) {
        this.packagePrice = packagePrice
    }

    // The holder is inner so it can reach the adapter's context, currency and listener.
    inner class DishViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnCountChangeListener {

        init {
            // The holder registers once at creation, so each event reports whichever item the
            // holder is bound to at that moment, through adapterPosition.
            itemView.viewCounter.setCountChangeListener(this)
        }

        /**
         * Read from the view rather than the item, it is null whenever bind has hidden textOption,
         * that is, when the item option is null or "0".
         */
        private val option: String?
            get() {
                var option: String? = null
                if (itemView.textOption != null) {
                    if (itemView.textOption.visibility == View.VISIBLE)
                        option = itemView.textOption.text.toString()
                }
                return option
            }

        override fun onAdd() {
            // While a row is being removed or animated, the position can be NO_POSITION, and the
            // event is then dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                if (onDishCountChangeListener != null)
                    onDishCountChangeListener!!.onAdd(adapterPosition, option)
            }
        }

        override fun onDelete() {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                if (onDishCountChangeListener != null)
                    onDishCountChangeListener!!.onDelete(adapterPosition, option)
            }
        }

        fun bind(orderItem: OrderItemEntity) {
            val dish = orderItem.dish

            Glide.with(context)
                    .load(dish?.imageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.img_default_dish_small))
                    .into(itemView.imageMain)

            itemView.textTitle.text = dish?.name

            // Only a count of exactly 0 strikes through the title; null or any other count clears
            // the flag, which is needed because recycled holders may still carry it.
            if (orderItem.count == null || orderItem.count != 0)
                itemView.textTitle.paintFlags = itemView.textTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            else
                itemView.textTitle.paintFlags = itemView.textTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


            // A whole price drops its ".0", so 1500.0 shows as 1500; 10.05 stays as it is.
            itemView.textPrice.text = context.getString(R.string.general_currency, currency.first, "${dish?.promoPrice ?: dish?.price}".removeSuffix(".0"), currency.second)

            // A null price or promoPrice counts as 0.0 here; for example, price 2000 with promo
            // 1500 shows 1500 as the price and 2000 struck through as the old price.
            if (dish?.price != 0.0 && (dish?.price ?: 0.0) > (dish?.promoPrice ?: 0.0)) {
                itemView.textOldPrice.text = context.getString(R.string.general_currency, currency.first, "${dish?.price}".removeSuffix(".0"), currency.second)
                itemView.textOldPrice.paintFlags = itemView.textOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                itemView.textOldPrice.visibility = View.VISIBLE
            } else
                itemView.textOldPrice.visibility = View.GONE

            // The count is passed as it is, even when it is null.
            itemView.viewCounter.setCount(orderItem.count)

            // The string "0" is treated the same as no option.
            if (orderItem.option != null && orderItem.option != "0") {
                itemView.textOption.text = orderItem.option
                itemView.textOption.visibility = View.VISIBLE
            } else {
                itemView.textOption.visibility = View.GONE
            }
        }
    }
}
