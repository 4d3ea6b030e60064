/*
 * Order row callbacks: a plain click by view and position, and marking an ArchivedOrder as
 * favorite.
 */
package am.mister.misteram.ui.base.listener

import am.mister.misteram.domain.model.order.ArchivedOrder
import android.view.View

interface OnOrderItemClickListener {

    fun onItemClick(itemView: View, position: Int)

    fun onMarkFavoriteOrder(position: Int, order: ArchivedOrder)

}
