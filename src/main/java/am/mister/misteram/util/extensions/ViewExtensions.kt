/*
 * Extension functions that install listeners or input filters on views; each listener keeps its
 * own state in the closure its call creates.
 */
package am.mister.misteram.util.extensions

import android.os.SystemClock
import android.text.InputFilter
import android.view.View
import android.widget.EditText

private const val CLICK_THROTTLE_MS = 600L

/**
 * A click listener that ignores a second click within a short time, so a double tap does not open
 * a screen twice.
 */
fun View.clickWithThrottle(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Ignored clicks leave lastClick alone: after a click at 1000 ms, one at 1500 is dropped
        // and one at 1600 runs. The very first click also needs elapsedRealtime to be at least
        // 600.
        if (now - lastClick >= CLICK_THROTTLE_MS) {
            lastClick = now
            action()
        }
    }
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Lets the field take an amount with at most two decimals.
 */
fun EditText.addDecimalLimiter(maxDecimals: Int = 2) {
    val pattern = Regex("^\\d*([.,]\\d{0,$maxDecimals})?$")
    // Assigning the array replaces any filters the field had before.
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        // null keeps the edit and "" drops it; the whole text after the edit is tested, so "12.3"
        // takes a "4" but "12.34" then refuses a "5".
        if (pattern.matches(result)) null else ""
    })
}
