/*
 * Spinner adapter for delivery options. The closed spinner shows an icon for each type, a title
 * with the price or a free label, and a down chevron. Dropdown rows show the title only.
 * setDropDownViewResource keeps the dropdown layout in its own field so getDropDownView can
 * inflate it, and both views build their text with one private extension. Every call inflates a
 * new view and ignores convertView.
 */
package am.mister.misteram.ui.order.checkout.spinner

import am.mister.misteram.R
import am.mister.misteram.data.model.order.DeliveryType

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class DeliveryTypeAdapter(
    context: Context,
    private val selectedResource: Int,
    objects: List<DeliveryType>,
    val currency: Pair<String, String>
) : ArrayAdapter<DeliveryType>(context, selectedResource, objects) {

    /**
     * Starts at 0 and is set only in setDropDownViewResource, which must be called before the
     * dropdown is shown.
     */
    private var droDownResource: Int = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(selectedResource, null)
        val titleView = view.findViewById<TextView>(android.R.id.text1)
        titleView.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.compound_drawable_padding)
        getItem(position)?.let {
            titleView.text = it.getTitleText()
            // Codes 0 and 1 share the car icon. Any code not listed gets no icons at all, and
            // because the view is freshly inflated, no drawable is left over from an earlier item.
            when (it.type) {
                0, 1 -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_car,
                    0,
                    R.drawable.ic_chevron_down_green,
                    0
                )
                2 -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_pickup,
                    0,
                    R.drawable.ic_chevron_down_green,
                    0
                )
                3 -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_table_green,
                    0,
                    R.drawable.ic_chevron_down_green,
                    0
                )
                4 -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_fork,
                    0,
                    R.drawable.ic_chevron_down_green,
                    0
                )
                5 -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_door_green,
                    0,
                    R.drawable.ic_chevron_down_green,
                    0
                )
                6 -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_box_green,
                    0,
                    R.drawable.ic_chevron_down_green,
                    0
                )
                else -> { /* NO OP */
                }
            }
            // This runs after the when, so it overrides it. With only one option in the adapter,
            // the chevron is dropped and the title becomes the pickup-only string instead of the
            // priced title.
            if (it.type == 2 && count == 1) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_pickup,
                    0,
                    0,
                    0
                )
                titleView.setText(R.string.order_checkout_pickup_only)
            }
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(droDownResource, null)
        val titleView = view.findViewById<TextView>(R.id.textTitle)
        getItem(position)?.let { titleView.text = it.getTitleText() }
        return view
    }

    override fun setDropDownViewResource(resource: Int) {
        super.setDropDownViewResource(resource)
        this.droDownResource = resource
    }

    /**
     * Any nonzero price, including a negative one, is formatted and trimmed. For example,
     * "Courier" with price 500.0 gives "Courier (" plus the formatted price plus ")", while 0.0
     * gives the free label in parentheses.
     */
    private fun DeliveryType.getTitleText() =
        if (price != 0.0) "$title (${
            context.getString(
                R.string.general_currency_decimal,
                currency.first,
                price,
                currency.second
            ).trim()
        })"
        else "$title (${context.getString(R.string.order_free)})"

}
