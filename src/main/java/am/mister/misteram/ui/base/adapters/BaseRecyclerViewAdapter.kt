/*
 * Generic RecyclerView adapter that holds a replaceable item list and a click listener and
 * inflates each row from the layout id passed as viewType. Subclasses build the holders, and
 * binding hands every holder its item, position and the current listener.
 */
package am.mister.misteram.ui.base.adapters

import am.mister.misteram.ui.base.listener.OnItemClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T>(items: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /* Data holder */
    protected var items: List<T> = items

    protected var onItemClickListener: OnItemClickListener? = null

    open fun update(items: List<T>) {
        // The whole list is swapped and every row is refreshed at once, with no per-item change
        // notifications.
        this.items = items
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is inflated directly as a layout resource id, so getItemViewType must return a
        // layout id.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return getViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Binder<T>).bind(getItem(position), position, onItemClickListener)
    }

    abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder

    override fun getItemCount(): Int {
        return items.size
    }

    interface Binder<in T> {
        fun bind(item: T, position: Int, onItemClickListener: OnItemClickListener?)
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        // The listener is read only when a row binds, so rows already on screen keep the old one
        // until they are rebound.
        onItemClickListener = listener
    }

}
