/*
 * Generic spinner adapter. Its closed view shows each item's title, with the item's own resId as
 * the start icon and a down chevron. Dropdown rows show only the title, using the layout stored by
 * setDropDownViewResource.
 */
package am.mister.misteram.ui.order.checkout.spinner

import am.mister.misteram.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class SpinnerItemAdapter(
        context: Context,
        private val selectedResource: Int,
        objects: List<SpinnerItem>
) : ArrayAdapter<SpinnerItem>(context, selectedResource, objects) {

    /**
     * Zero until setDropDownViewResource is called, and getDropDownView inflates whatever this
     * holds.
     */
    private var droDownResource: Int = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(selectedResource, null)
        val titleView = view.findViewById<TextView>(android.R.id.text1)
        titleView.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.compound_drawable_padding)
        getItem(position)?.let {
            // A null title leaves the text empty.
            titleView.text = it.title
            // resId is used directly as the left drawable. A value of 0 leaves that side empty
            // while the chevron still shows.
            titleView.setCompoundDrawablesWithIntrinsicBounds(
                    it.resId,
                    0,
                    R.drawable.ic_chevron_down_green,
                    0
            )
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(droDownResource, null)
        val titleView = view.findViewById<TextView>(R.id.textTitle)
        getItem(position)?.let { titleView.text = it.title }
        return view
    }

    override fun setDropDownViewResource(resource: Int) {
        super.setDropDownViewResource(resource)
        this.droDownResource = resource
    }
}
