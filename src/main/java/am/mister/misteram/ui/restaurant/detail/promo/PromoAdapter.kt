/*
 * Shows a list of Promo items, each in the same item_promo row. The base adapter asks
 * getViewHolder for a holder and fills it through the Binder interface that PromoViewHolder
 * implements. Each row gets its image, name, description and end text from one Promo.
 */
package am.mister.misteram.ui.restaurant.detail.promo

import am.mister.misteram.R
import am.mister.misteram.domain.model.restaurant.Promo
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_promo.view.*

class PromoAdapter(items: List<Promo>) :
        BaseRecyclerViewAdapter<Promo>(items) {

    // Every position returns the same layout id, so all rows share one view type and one holder
    // class.
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_promo
    }

    override fun getViewHolder(
            view: View,
            viewType: Int
    ): RecyclerView.ViewHolder {
        return PromoViewHolder(
                view
        )
    }

    inner class PromoViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView),
            BaseRecyclerViewAdapter.Binder<Promo> {
        override fun bind(item: Promo, position: Int, onItemClickListener: OnItemClickListener?) {
            // Glide loads the promo image into the row, showing the default restaurant drawable
            // while it loads.
            Glide.with(itemView.context).load(item.imageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.img_default_restaurant))
                    .into(itemView.imagePromo)
            itemView.textTitle.text = item.name
            itemView.textDescription.text = item.description
            itemView.textEnd.text = item.endText
        }
    }
}
