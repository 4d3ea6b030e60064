/*
 * Turns taps into a double-tap callback that fires when a click lands under 300 ms after the
 * previous one; a lone click does nothing.
 */
package am.mister.misteram.ui.base.listener

import android.view.View

abstract class DoubleClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            onDoubleClick(v)
        }
        // This runs on every click, so taps at 0, 200 and 400 ms fire onDoubleClick twice.
        lastClickTime = clickTime
    }

    abstract fun onDoubleClick(v: View)

    companion object {

        private const val DOUBLE_CLICK_TIME_DELTA: Long = 300
    }
}
