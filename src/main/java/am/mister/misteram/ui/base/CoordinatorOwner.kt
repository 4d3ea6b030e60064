/*
 * Lets a component expose its CoordinatorLayout to code that needs one.
 */
package am.mister.misteram.ui.base

import androidx.coordinatorlayout.widget.CoordinatorLayout

interface CoordinatorOwner {

    fun getCoordinatorLayout(): CoordinatorLayout

}
