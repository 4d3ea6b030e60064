/*
 * Shows DishCategory items as rows of a single layout, each with a name, optional promotion text
 * and a favorite marker. getItemViewType returns the layout resource id itself, so every row
 * shares one view type. Row clicks are throttled and passed to the listener supplied by the base
 * adapter's bind call.
 */
package am.mister.misteram.ui.restaurant.detail.categories

import am.mister.misteram.R
import am.mister.misteram.domain.model.restaurant.DishCategory
import am.mister.misteram.ui.base.adapters.BaseDecoratedRecyclerViewAdapter
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.util.extensions.clickWithThrottle
import am.mister.misteram.util.extensions.setVisible

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_menu_category.view.*

class MenuCategoriesAdapter(items: List<DishCategory>) :
        BaseDecoratedRecyclerViewAdapter<DishCategory>(items) {
    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_menu_category
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BaseRecyclerViewAdapter.Binder<DishCategory> {

        /**
         * The click handler is set again on each bind and reports the position captured at bind
         * time.
         */
        override fun bind(item: DishCategory, position: Int, onItemClickListener: OnItemClickListener?) {
            itemView.apply {
                clickWithThrottle {
                    onItemClickListener?.onItemClick(this, position)
                }
                textName.text = item.name
                textPromo.text = item.promotionText
                // Null and empty promotion text both hide the promo view; only a non-empty string
                // shows it.
                textPromo.setVisible(item.promotionText != null && item.promotionText!!.isNotEmpty())
                imageFavorite.setVisible(item.isFavorite)
            }
        }


    }
}
