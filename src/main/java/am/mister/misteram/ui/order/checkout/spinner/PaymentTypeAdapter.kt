/*
 * Spinner adapter for payment options. The closed spinner shows the title, an icon chosen by the
 * payment value and a down chevron, while dropdown rows show the title only.
 * setDropDownViewResource stores the dropdown layout so getDropDownView can inflate it, and each
 * call inflates a new view.
 */
package am.mister.misteram.ui.order.checkout.spinner

import am.mister.misteram.R
import am.mister.misteram.data.model.order.PaymentType

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class PaymentTypeAdapter(
    context: Context,
    private val selectedResource: Int,
    objects: List<PaymentType>
) : ArrayAdapter<PaymentType>(context, selectedResource, objects) {

    /**
     * Stays 0 until setDropDownViewResource runs, so that call must come before the dropdown
     * opens.
     */
    private var droDownResource: Int = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(selectedResource, null)
        val titleView = view.findViewById<TextView>(android.R.id.text1)
        titleView.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.compound_drawable_padding)
        getItem(position)?.let {
            titleView.text = it.title
            // The when has no else, so values other than 1, 2 and 3 get neither an icon nor the
            // chevron.
            when (it.value) {
                1 -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_cash,
                    0,
                    R.drawable.ic_chevron_down_green,
                    0
                )
                2 -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_card_checkout,
                    0,
                    R.drawable.ic_chevron_down_green,
                    0
                )
                3 -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_terminal_green,
                    0,
                    R.drawable.ic_chevron_down_green,
                    0
                )
            }
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(droDownResource, null)
        // Dropdown layouts must contain a TextView with id textTitle, while the closed view uses
        // android.R.id.text1 instead.
        val titleView = view.findViewById<TextView>(R.id.textTitle)
        getItem(position)?.let { titleView.text = it.title }
        return view
    }

    override fun setDropDownViewResource(resource: Int) {
        super.setDropDownViewResource(resource)
        this.droDownResource = resource
    }

}
