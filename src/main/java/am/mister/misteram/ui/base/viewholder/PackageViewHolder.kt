package am.mister.misteram.ui.base.viewholder

import am.mister.misteram.R

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import android.view.View

class PackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(packagePrice: Double, currency: Pair<String, String>) {
        // A zero price shows a "free" label instead of an amount.
        if (packagePrice == 0.0) {
            itemView.findViewById<TextView>(R.id.textPackagePrice)
                .setText(R.string.order_free)
        } else {
            // Removing ".0" drops a whole-number decimal, e.g. "500.0" becomes "500", but it also
            // changes "10.05" to "105".
            itemView.findViewById<TextView>(R.id.textPackagePrice).text = itemView.context.getString(
                    R.string.general_currency,
                    currency.first,
                    packagePrice,
                    currency.second
            ).replace(".0", "")
        }
    }
}
