/*
 * Single argumentless callback signalling that a restaurant was invalidated.
 */
package am.mister.misteram.ui.base.listener

interface OnRestaurantInvalidatedListener {

    fun onRestaurantInvalidated()
}
