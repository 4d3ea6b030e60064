/*
 * Callback reporting one rating chosen on a SimpleRatingBar for an order id.
 */
package am.mister.misteram.ui.base.listener

import com.iarcuschin.simpleratingbar.SimpleRatingBar

interface OnRatingSelectedListener {
    fun onRatingSelected(view: SimpleRatingBar, orderId: Int, rating: Int)
}
