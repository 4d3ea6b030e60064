/*
 * ArrayAdapter for a spinner of TypeAddress entries. The closed spinner inflates selectedResource
 * and shows the entry title between a place icon and a chevron. Open rows inflate the layout
 * passed to setDropDownViewResource and put the title in textTitle. That method must therefore be
 * called before the dropdown opens.
 */
package am.mister.misteram.ui.profile.address.details

import am.mister.misteram.R
import am.mister.misteram.data.model.user.address.TypeAddress
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class SpinnerTypeAdapter(context: Context, private val selectedResource: Int, private val types: List<TypeAddress>) : ArrayAdapter<TypeAddress>(context, selectedResource, types) {
    /**
     * Stays 0 until setDropDownViewResource runs; inflating resource 0 throws
     * Resources.NotFoundException.
     */
    private var dropDownResource: Int = 0

    /**
     * convertView is not reused; each call inflates a fresh view with text1 filled from the entry
     * at position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val selectedView = LayoutInflater.from(context).inflate(selectedResource, null)
        val text = selectedView.findViewById<TextView>(android.R.id.text1)
        text.text = types[position].title
        text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_place_green, 0, R.drawable.ic_chevron_down_green, 0)
        return selectedView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dropDownView = LayoutInflater.from(context).inflate(dropDownResource, null)
        val text = dropDownView.findViewById<TextView>(live.dots.salateira.R.id.textTitle)
        text.text = types[position].title
        return dropDownView
    }

    /**
     * Overridden to keep the layout id, because getDropDownView inflates it itself rather than
     * relying on the base adapter.
     */
    override fun setDropDownViewResource(resource: Int) {
        super.setDropDownViewResource(resource)
        this.dropDownResource = resource
    }
}
