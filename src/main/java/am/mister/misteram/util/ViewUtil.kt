/*
 * Stateless view helpers shared by the screens; each works from its arguments plus system
 * resources or services, and none keeps anything between calls.
 */
package am.mister.misteram.util

import am.mister.misteram.R
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes

object ViewUtil {

    /**
     * Uses the system density, not the activity's, and truncates: 3 dp at density 1.5 is 4.5,
     * returned as 4 px.
     */
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    fun hideKeyboard(activity: Activity) {
        // With nothing focused there is no window token to pass, so it returns without touching
        // the keyboard.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Keeps words and numbers of a notification text together by replacing spaces with
     * non-breaking ones after short words.
     */
    fun formatNonBreakSpace(text: String?): CharSequence =
        text?.replace(Regex("(?<=\\b\\w{1,2}) "), "\u00A0") ?: ""

    /**
     * The backend's phone mask marks each digit with '#' ("+38 (###) ###-##-##"); the masked text
     * listener wants each run of digits in brackets ("+38 ([000]) [000]-[00]-[00]").
     */
    fun formatPhoneMask(mask: String?): String =
        (mask ?: "").replace(Regex("#+")) { "[" + "0".repeat(it.value.length) + "]" }

    /**
     * The icon of a delivery type (-1 is "all delivery types").
     */
    @DrawableRes
    fun getDeliveryFilterImageByType(type: Int): Int = when (type) {
        0 -> R.drawable.ic_car
        // Types 1 and 5 share one icon; any value not listed, -1 included, gets the list icon.
        1 -> R.drawable.ic_door_green
        2 -> R.drawable.ic_pickup
        3 -> R.drawable.ic_table_green
        4 -> R.drawable.ic_fork
        5 -> R.drawable.ic_door_green
        6 -> R.drawable.ic_box_green
        else -> R.drawable.ic_list
    }
}
