/*
 * Binds a list of Restaurant items into RecyclerView rows that share one layout. The base adapter
 * hands each item, its position and an optional click listener to ViewHolder.bind. bind fills the
 * title, payment badges, prices, rating and favorite mark, then calls helpers for the promo label,
 * the images and the open or closed status. Because RecyclerView reuses row views, bind and its
 * helpers set most view state again on every call instead of relying on layout defaults.
 */
package am.mister.misteram.ui.restaurant.list

import am.mister.misteram.R
import am.mister.misteram.domain.model.restaurant.Restaurant
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.util.ViewUtil
import am.mister.misteram.util.extensions.clickWithThrottle
import am.mister.misteram.util.extensions.setVisible
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_restaurant.view.*

class RestaurantAdapter(items: List<Restaurant>) : BaseRecyclerViewAdapter<Restaurant>(items) {

    // Every row reports the same layout id as its view type, so there is only one kind of holder.
    override fun getItemViewType(position: Int) = R.layout.item_restaurant

    override fun getViewHolder(view: View, viewType: Int) = ViewHolder(view)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BaseRecyclerViewAdapter.Binder<Restaurant> {

        override fun bind(item: Restaurant, position: Int, onItemClickListener: OnItemClickListener?) {
            // The position captured here is the one passed to this bind call, so the listener
            // receives that row index.
            itemView.clickWithThrottle {
                onItemClickListener?.onItemClick(itemView, position)
            }

            itemView.textTitle.text = item.name
            itemView.imageCard.setVisible(item.onlinePayment == 1)
            // terminalPayment is compared as a float (1f), while onlinePayment is compared as an
            // integer.
            itemView.imageTerminal.setVisible(item.terminalPayment == 1f)
            itemView.textMenuPrice.text = itemView.context.getString(R.string.restaurant_menu_price)
            itemView.textDeliveryPrice.text =
                itemView.context.getString(R.string.restaurant_delivery_price, item.deliveryPriceText)
            itemView.ratingView.setRating(item.rating)
            itemView.imageFavorite.setVisible(item.isFavoriteForUser)
            // A null promoTexts list counts as zero promos, which hides the label.
            displayPromoCount(item.promoTexts?.size ?: 0)

            setImages(item)
            resolveCompanyStatus(item)
        }

        private fun setImages(item: Restaurant) {
            Glide.with(itemView.context)
                .load(item.imgUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_loading_small)
                        .error(R.drawable.img_default_restaurant_small)
                )
                .into(itemView.imageMain)

            // Clearing first stops a reused row from keeping icons added for an earlier item.
            itemView.layoutSpecializedImages.removeAllViews()
            item.specializedImages?.forEach {
                val imageView = ImageView(itemView.context).apply {
                    // Each icon is a 24 dp square, converted to pixels for the layout params.
                    val size = ViewUtil.dpToPx(24f)
                    layoutParams = LinearLayout.LayoutParams(size, size)
                }

                Glide.with(itemView.context)
                    .load(it)
                    .into(imageView)

                itemView.layoutSpecializedImages.addView(imageView)
            }
        }

        private fun displayPromoCount(count: Int) {
            // The count is passed both to pick the plural form and as its format argument, so 3
            // selects the form for three and fills in 3.
            val promoCount = itemView.context.resources.getQuantityString(R.plurals.promo_count, count, count)
            itemView.textPromoCount.text = promoCount
            itemView.textPromoCount.setVisible(count > 0)
        }

        private fun resolveCompanyStatus(item: Restaurant) {
            // Status 1 shows today's schedule and an open or closed label, green for open and gray
            // for closed. Status 2 hides the label and grays the title. Any other value changes
            // none of these views.
            when (item.status) {
                1 -> {
                    itemView.textSchedule.text = item.todaySchedule
                    itemView.textStatus.setVisible(true)
                    itemView.textTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.ma_green_text))

                    if (item.workingNow == 1) {
                        itemView.textStatus.setText(R.string.restaurant_status_open)
                        itemView.textStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.ma_green_text))
                    } else {
                        itemView.textStatus.setText(R.string.restaurant_status_close)
                        itemView.textStatus.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.ma_dark_gray_text
                            )
                        )
                    }
                }

                2 -> {
                    itemView.textSchedule.setText(R.string.restaurant_not_work_temporarily)
                    itemView.textStatus.setVisible(false)
                    itemView.textTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.ma_dark_gray_text))
                }
            }

        }
    }

}
