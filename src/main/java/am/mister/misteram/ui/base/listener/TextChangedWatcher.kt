/*
 * Base for the input watchers: beforeTextChanged and onTextChanged do nothing, and subclasses must
 * implement afterTextChanged, which here takes a non-null Editable.
 */
package am.mister.misteram.ui.base.listener

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that only needs afterTextChanged.
 */
abstract class TextChangedWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    abstract override fun afterTextChanged(s: Editable)
}
