/*
 * Lists a dish's nutrients as rows of three texts, title, value100 and valueFull, using one row
 * layout for every item.
 */
package am.mister.misteram.ui.dish.detail.content

import am.mister.misteram.R
import am.mister.misteram.domain.model.dish.Nutrient
import am.mister.misteram.ui.base.adapters.BaseRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class NutritionDataAdapter constructor(items: List<Nutrient>) : BaseRecyclerViewAdapter<Nutrient>(items) {

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return NutritionViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type and is the same for every position.
        return R.layout.item_nutrition_row
    }

    inner class NutritionViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView), BaseRecyclerViewAdapter.Binder<Nutrient> {
        /**
         * Looks up each TextView again on every bind; the click listener is not used.
         */
        override fun bind(item: Nutrient, position: Int, onItemClickListener: OnItemClickListener?) {
            itemView.findViewById<TextView>(R.id.textNutritionTitle).text = item.title
            itemView.findViewById<TextView>(R.id.textNutrition100).text = item.value100
            itemView.findViewById<TextView>(R.id.textNutritionPortion).text = item.valueFull
        }
    }



}
