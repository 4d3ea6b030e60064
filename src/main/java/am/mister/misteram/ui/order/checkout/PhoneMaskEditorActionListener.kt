/*
 * Editor action listener that returns false, so the editor's default action handling still runs.
 */
package am.mister.misteram.ui.order.checkout

import android.view.KeyEvent
import android.widget.TextView

internal object PhoneMaskEditorActionListener : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return false
    }
}
