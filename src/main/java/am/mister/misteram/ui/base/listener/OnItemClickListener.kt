/*
 * Row click callback receiving the clicked item view and its adapter position.
 */
package am.mister.misteram.ui.base.listener

import android.view.View

interface OnItemClickListener {

    fun onItemClick(itemView: View, position: Int)

}
