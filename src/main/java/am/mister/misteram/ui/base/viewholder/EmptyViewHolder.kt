/*
 * Holder with no binding logic, used for placeholder rows such as the cities list footer.
 */
package am.mister.misteram.ui.base.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
