/*
 * Fills a package price row, showing the free label at zero or a formatted amount placed between
 * the two parts of the currency pair.
 */
package am.mister.misteram.ui.base.viewholder

import am.mister.misteram.R

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import android.view.View

class PackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(packagePrice: Double, currency: Pair<String, String>) {
        // The comparison is exact, so only a price of exactly 0.0 shows the free text; any other
        // value, negatives included, goes through the currency format.
        if (packagePrice == 0.0) {
            itemView.findViewById<TextView>(R.id.textPackagePrice)
                .setText(R.string.order_free)
        } else {
            // A whole-number amount drops its ".0", e.g. "500.0" becomes "500"; "10.05" stays.
            itemView.findViewById<TextView>(R.id.textPackagePrice).text = itemView.context.getString(
                    R.string.general_currency,
                    currency.first,
                    "$packagePrice".removeSuffix(".0"),
                    currency.second
            )
        }
    }
}
