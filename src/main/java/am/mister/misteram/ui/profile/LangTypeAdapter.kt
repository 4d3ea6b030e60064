/*
 * Adapts a list of Lang items for a spinner. The closed spinner always shows the selected layout
 * as inflated, without item data, while each dropdown row is inflated from the dropdown resource
 * and shows the item's name.
 */
package am.mister.misteram.ui.profile

import am.mister.misteram.data.model.Lang

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import live.dots.salateira.R

class LangTypeAdapter(context: Context, private val selectedResource: Int, objects: List<Lang>) :
    ArrayAdapter<Lang>(context, selectedResource, objects) {

    /**
     * Starts at 0 and is set only through setDropDownViewResource, which must run before the
     * dropdown is first shown.
     */
    private var droDownResource = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(selectedResource, null)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh view is inflated for every row and convertView is not reused.
        val view: View = LayoutInflater.from(context).inflate(droDownResource, null)
        val textView = view.findViewById<TextView>(R.id.textTitle)
        getItem(position)?.let {
            textView.text = it.name
        }
        return view
    }

    override fun setDropDownViewResource(resource: Int) {
        super.setDropDownViewResource(resource)
        droDownResource = resource
    }

    fun getLang(position: Int): Lang? {
        return getItem(position)
    }
}
