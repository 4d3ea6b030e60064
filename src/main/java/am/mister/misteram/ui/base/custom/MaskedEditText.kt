/*
 * Keeps its text in the mask's shape. The mask setter and the text watcher both call format, which
 * gets the slot digits from slotDigits and lays them into the mask's fixed characters; rawText
 * reads the same digits back out.
 */
package am.mister.misteram.ui.base.custom

import am.mister.misteram.ui.base.listener.TextChangedWatcher
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A phone input shaped by the backend's mask: each '#' is a digit slot and every other character
 * is shown as it is ("+38 (###) ###-##-##"). Digits typed or set fill the slots, with or without
 * the digits of the mask's prefix. Without a mask it is a plain EditText.
 */
class MaskedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * True while format writes its own text, so the watcher's nested call from setText returns at
     * once.
     */
    private var isFormatting = false

    var mask: String? = null
        set(value) {
            field = value
            // Reformats at once, so text typed before the mask arrives is reshaped; null leaves
            // the text as it is.
            format()
        }

    /**
     * The digits in the slots of the mask (10 for the example above), or all digits of the text
     * when no mask is set.
     */
    val rawText: String?
        get() = mask?.let { slotDigits("${text ?: ""}", it) } ?: text?.filter { it.isDigit() }?.toString()

    init {
        addTextChangedListener(object : TextChangedWatcher() {
            override fun afterTextChanged(s: Editable) = format()
        })
    }

    /**
     * The text ends at the last filled slot, so Back always removes a digit. An empty text stays
     * empty, so the hint shows.
     */
    private fun format() {
        val mask = mask ?: return
        if (isFormatting) return
        val digits = slotDigits("${text ?: ""}", mask)
        val formatted = StringBuilder()
        var index = 0
        for (char in mask) {
            // Example with the mask above: digits "0501" give "+38 (050) 1"; ") " is added because
            // a digit still follows it.
            if (index == digits.length) break
            formatted.append(if (char == '#') digits[index++] else char)
        }
        if ("$formatted" != "${text ?: ""}") {
            isFormatting = true
            setText(formatted)
            setSelection(formatted.length)
            isFormatting = false
        }
    }

    /**
     * A text that starts with the mask's prefix ("+38 (") has its slot digits after it. Otherwise
     * the prefix digits ("38") are dropped when more digits than slots were given.
     */
    private fun slotDigits(text: String, mask: String): String {
        // With no '#' the whole mask is the prefix and slots is 0, so format always empties the
        // field.
        val prefix = mask.substringBefore('#')
        val slots = mask.count { it == '#' }
        // Deleting down to the bare prefix leaves no digits, so "+38 (" is cleared to "".
        if (prefix.isNotEmpty() && text.startsWith(prefix)) {
            return text.substring(prefix.length).filter { it.isDigit() }.take(slots)
        }
        val digits = text.filter { it.isDigit() }
        val prefixDigits = prefix.filter { it.isDigit() }
        // "+380501234567" has 12 digits, above the 10 slots, and starts with "38", so "0501234567"
        // remains.
        return (if (digits.length > slots && digits.startsWith(prefixDigits)) digits.substring(prefixDigits.length) else digits).take(slots)
    }
}
