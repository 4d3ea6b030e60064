/*
 * The isErrorShown flag tracks the error tint. showError sets both, and the watcher added in init
 * clears both on the next text change. Other classes can read the flag, but only showError and the
 * watcher change it.
 */
package am.mister.misteram.ui.base.custom

import am.mister.misteram.R
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import am.mister.misteram.ui.base.listener.TextChangedWatcher

/**
 * An input that marks itself as wrong (its underline turns to the error colour) until the user
 * types in it again.
 */
class ErrorEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    var isErrorShown = false
        private set

    init {
        addTextChangedListener(object : TextChangedWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Any change clears the error, including one made by setText, so text set after
                // showError removes the mark; the check avoids resetting the tint on ordinary
                // typing.
                if (isErrorShown) hideError()
            }
        })
    }

    fun showError() {
        isErrorShown = true
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ma_orange_error)))
    }

    private fun hideError() {
        isErrorShown = false
        // A null tint list drops the error colour and lets the view's default background tint
        // apply again.
        ViewCompat.setBackgroundTintList(this, null)
    }
}
