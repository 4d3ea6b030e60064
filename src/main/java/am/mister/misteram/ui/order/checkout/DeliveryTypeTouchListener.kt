/*
 * Consumes every touch event, so views it is attached to ignore touches.
 */
package am.mister.misteram.ui.order.checkout

import android.view.MotionEvent
import android.view.View

internal object DeliveryTypeTouchListener : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }
}
