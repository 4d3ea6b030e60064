/*
 * Binds cities into rows that show each name in the user's language, followed by one empty footer
 * row. Row taps reach the registered OnItemClickListener with the row position.
 */
package am.mister.misteram.ui.cities

import am.mister.misteram.R
import am.mister.misteram.data.model.CityShort
import am.mister.misteram.ui.base.adapters.BaseDecoratedRecyclerViewAdapter
import am.mister.misteram.ui.base.listener.OnItemClickListener
import am.mister.misteram.ui.base.viewholder.EmptyViewHolder
import am.mister.misteram.util.extensions.clickWithThrottle

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class CitiesAdapter(items: List<CityShort>, private val lang: String?) : BaseDecoratedRecyclerViewAdapter<CityShort>(items) {

    // One extra trailing item renders an empty footer
    override fun getItemCount(): Int {
        // An empty list yields 0 rows, so no lone footer appears; three cities yield 4 rows.
        return when {
            items.isEmpty() -> 0
            else -> items.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Layout ids double as view types, and only the last position is the footer: with 3
            // cities, position 3 is item_empty and 0–2 are item_city.
            position == itemCount - 1 -> R.layout.item_empty
            else -> R.layout.item_city
        }
    }

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any other view type, which here is only the footer, gets a holder with no binding.
            R.layout.item_city -> CityViewHolder(view)
            else -> EmptyViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are left unbound.
        when (holder) {
            is CityViewHolder -> holder.bind(position, onItemClickListener)
        }
    }

    inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int, onItemClickListener: OnItemClickListener?) {
            // The listener is set again on each bind and reports the position captured at bind
            // time.
            itemView.clickWithThrottle {
                onItemClickListener?.onItemClick(itemView, position)
            }

            val item = getItem(position)

            // Any other language, including null, falls back to nameUa.
            val name = when (lang) {
                "en" -> item.nameEn
                "fr" -> item.nameFr
                "pl" -> item.namePl
                "ru" -> item.nameRu
                else -> item.nameUa
            }
            itemView.findViewById<TextView>(R.id.textName)?.let {
                it.text = name
            }
        }
    }
}
