/*
 * View contract the presenter uses to show the matching restaurant count.
 */
package am.mister.misteram.ui.filter

import am.mister.misteram.ui.base.MvpView

interface FiltersMvpView : MvpView {

    fun showCountRestaurant(count: Int)
}
