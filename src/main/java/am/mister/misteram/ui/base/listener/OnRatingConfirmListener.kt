/*
 * Callback carrying an order's company and courier ratings, the pressed button and a
 * courier-visibility flag.
 */
package am.mister.misteram.ui.base.listener

import android.widget.Button

interface OnRatingConfirmListener {
    fun onRatingConfirmed(view: Button, orderId: Int, companyRating: Int, courierRating: Int, showCourierRating: Boolean)
}
