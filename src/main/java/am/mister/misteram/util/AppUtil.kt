/*
 * Gathers the app's shared helpers: weekday and date conversions, copying between plain lists and
 * Realm lists, the cart menu icon, network checks, phone cleanup, alert dialog factories, intents
 * that open the store or system settings, map bounds and decimal rounding. Every member sits on
 * one stateless object, so call order doesn't matter. The only data read from storage is the cart
 * count, which comes from the default Realm. Most dialog builders only wire string resources and
 * caller callbacks; the reorder, cart, stream and delivery price builders take their text and
 * buttons from popup data objects.
 */
package am.mister.misteram.util

import am.mister.misteram.R
import am.mister.misteram.data.model.order.CartPopupData
import am.mister.misteram.data.model.order.DeliveryPricePopupData
import am.mister.misteram.data.model.order.OrderItemEntity
import am.mister.misteram.data.model.order.ReorderPopupData
import am.mister.misteram.data.model.order.VideoStreamPopupData
import am.mister.misteram.data.model.support.RealmInteger
import am.mister.misteram.data.model.support.RealmString
import am.mister.misteram.ui.profile.data.ProfileDataActivity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.snackbar.Snackbar
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object AppUtil {

    /**
     * Package id placed into the store details link that toPlayMarket builds.
     */
    private const val plusServiceName = "com.example.shopapp"

    /**
     * Returns a Monday-first weekday number from 1 to 7, using the device's default time zone and
     * locale.
     */
    fun getCurrentDayOfWeek(): Int {
        return getDayOfWeek(Calendar.getInstance())
    }

    /**
     * Adding 1 to DAY_OF_WEEK moves the calendar forward one day, so on a Saturday the result is 7
     * (Sunday).
     */
    fun getNextDayOfWeek(): Int {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_WEEK, 1)

        return getDayOfWeek(calendar)
    }

    /**
     * Uses day directly as an index into the day_names array, so day must be non-null. A null
     * context gives an empty array. An index at or past the array size returns an empty string.
     */
    fun getDayNameById(context: Context?, day: Int?): String {
        val days = context?.resources?.getStringArray(R.array.day_names) ?: emptyArray()
        return if (days.size > day!!) days[day]
        else ""
    }

    /**
     * Entries whose value is null are dropped. A null list gives null, and an empty list gives an
     * empty list.
     */
    fun toStringList(realmStrings: RealmList<RealmString>?): List<String>? {
        if (realmStrings == null) return null

        val stringList = ArrayList<String>()
        for (realmString in realmStrings) realmString.value?.let { stringList.add(it) }

        return stringList
    }

    fun toIntList(realmIntegers: RealmList<RealmInteger>?): List<Int>? {
        if (realmIntegers == null) return null

        val intList = ArrayList<Int>()
        for (realmInteger in realmIntegers) realmInteger.value?.let { intList.add(it) }

        return intList
    }

    /**
     * Null strings are kept as RealmString(null) entries, so converting back with toStringList
     * drops them and shortens the list.
     */
    fun toRealmStringList(stringList: List<String?>?): RealmList<RealmString>? {
        if (stringList == null) return null

        val realmStrings = RealmList<RealmString>()
        for (string in stringList) realmStrings.add(RealmString(string))

        return realmStrings
    }

    fun toRealmIntList(intList: List<Int>?): RealmList<RealmInteger>? {
        if (intList == null) return null

        val realmIntegers = RealmList<RealmInteger>()
        for (integer in intList) realmIntegers.add(RealmInteger(integer))

        return realmIntegers
    }

    /**
     * Adds the same objects to a new RealmList in order, without copying them into Realm.
     */
    fun <T : RealmObject> toRealmList(list: List<T>?): RealmList<T>? {
        if (list == null) return null

        val realmList = RealmList<T>()
        for (item in list) realmList.add(item)

        return realmList
    }

    /**
     * True when both are null or both hold equal text. A null paired with a non-null is false.
     */
    fun equalsStrings(string1: String?, string2: String?): Boolean {
        return string1 == null && string2 == null ||
                string1 != null && string1 == string2
    }

    /**
     * Counts cart rows in the default Realm whose count field is above zero. Any such row switches
     * the icon to the full-cart drawable.
     */
    private fun getCartIcon(): Int {
        val iCartCount = Realm.getDefaultInstance()
            .where(OrderItemEntity::class.java)
            .greaterThan("count", 0)
            .count()
        return if (iCartCount == 0L) R.drawable.ic_cart
        else R.drawable.ic_cart_full
    }

    /**
     * Does nothing if the menu is null or has no action_cart item.
     */
    fun updateCartIcon(menu: Menu?) {
        if (menu != null) menu.findItem(R.id.action_cart)
            ?.setIcon(getCartIcon())
    }

    /**
     * Calendar numbers Sunday 1 through Saturday 7. Sunday is mapped to 7 and every other day is
     * shifted down by one, so Monday (2) becomes 1 and Saturday (7) becomes 6.
     */
    fun getDayOfWeek(calendar: Calendar): Int {
        val day = calendar[Calendar.DAY_OF_WEEK]
        if (day == Calendar.SUNDAY) return 7

        return day - 1
    }

    /**
     * Reads the day of month in the device's default time zone, so a date near midnight UTC can
     * give a different day than in other zones.
     */
    fun getDayOfMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * The pattern is applied with the device's default locale. The time zone is looked up by ID,
     * and TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
     */
    fun dateToString(date: Date, format: String, timeZone: String): String {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone(timeZone)

        return dateFormat.format(date)
    }

    /**
     * Counts a network that is still connecting as connected. A null context or no active network
     * gives false.
     */
    fun isNetworkConnected(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetworkInfo
        return network != null && network.isConnectedOrConnecting
    }

    /**
     * The snackbar stays until it is dismissed or replaced. The retry button is added only when a
     * listener is given.
     */
    fun showNetworkFailed(view: View?, onRetry: View.OnClickListener?) {
        if (view == null) return

        val snackbar = Snackbar.make(view, R.string.general_no_connection, Snackbar.LENGTH_INDEFINITE)
        if (onRetry != null) snackbar.setAction(R.string.action_retry, onRetry)
        snackbar.show()
    }

    /**
     * Removes spaces, parentheses, plus signs, carets and hyphens. For example, "+374 (10) 12-34"
     * becomes "374101234". A null phone returns null.
     */
    fun removeExtraCharsFromPhone(phone: String?): String? {
        return phone?.replace("[ ()+^-]".toRegex(), "")
    }

    /**
     * Not cancelable, so the only way to close it is the OK button, which runs onOkClick.
     */
    fun createUnableToOrderErrorAlert(
        context: Context,
        onOkClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.general_oops)
            .setMessage(R.string.order_alert_unable_to_order_msg)
            .setNegativeButton(R.string.general_ok, onOkClick)
            .setCancelable(false)
            .create()
    }

    /**
     * Its close button only dismisses the dialog. A null message leaves the dialog without body
     * text.
     */
    fun createDefaultAlert(
        context: Context,
        title: String,
        message: String?
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.general_close) { di, _ -> di.dismiss() }
            .create()
    }

    /**
     * Same as the overload above, except the caller supplies the close button label.
     */
    fun createDefaultAlert(
        context: Context,
        title: String,
        message: String,
        cancleTitle: String
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(cancleTitle) { di, _ -> di.dismiss() }
            .create()
    }

    /**
     * cancelable must be non-null. It decides whether back press or an outside tap closes the
     * dialog.
     */
    fun createDefaultAlert(
        context: Context,
        title: String?,
        message: String?,
        cancelable: Boolean?
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.general_close) { di, _ -> di.dismiss() }
            .setCancelable(cancelable!!)
            .create()
    }

    /**
     * The close button runs the caller's listener instead of just dismissing.
     */
    fun createDefaultAlert(
        context: Context,
        title: String,
        message: String,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.general_close, onPositiveClick)
            .create()
    }

    /**
     * Resolves to the three-string overload, so the dialog gets a close button that only
     * dismisses.
     */
    fun createDefaultErrorAlert(context: Context): AlertDialog {
        return createDefaultAlert(context,
            context.getString(R.string.general_oops),
            context.getString(R.string.general_alert_default_error_msg))
    }

    fun createRestaurantOnPauseAlert(context: Context): AlertDialog {
        return createDefaultAlert(context,
            context.getString(R.string.general_oops),
            context.getString(R.string.restaurant_pause_alert_msg))
    }

    fun createCityPauseAlert(context: Context): AlertDialog {
        return createDefaultAlert(context,
            context.getString(R.string.general_oops),
            context.getString(R.string.order_alert_city_pause_msg))
    }

    fun createResolveNewDishAlert(
        context: Context,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.dish_alert_resolve_title)
            .setMessage(R.string.dish_alert_resolve_msg)
            .setPositiveButton(R.string.dish_alert_resolve_yes, onPositiveClick)
            .setNegativeButton(R.string.dish_alert_resolve_no) { dialog , _ -> dialog.dismiss() }
            .create()
    }

    fun createDeleteAddressAlert(
        context: Context,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.address_confirmation_delete_title)
            .setMessage(R.string.address_confirmation_delete)
            .setPositiveButton(R.string.order_alert_delete_yes, onPositiveClick)
            .setNegativeButton(R.string.general_close) { dialog , _ -> dialog.dismiss() }
            .create()
    }

    fun createClearCartAlert(
        context: Context,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.order_alert_delete_title)
            .setMessage(R.string.order_alert_delete_msg)
            .setPositiveButton(R.string.order_alert_delete_yes, onPositiveClick)
            .setNegativeButton(R.string.order_alert_delete_no) { dialog , _ -> dialog.dismiss() }
            .create()
    }

    fun createNotWorkAlert(
        context: Context,
        msg: String,
        onNegativeClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.title_attention)
            .setMessage(msg)
            .setNegativeButton(R.string.general_ok, onNegativeClick)
            .create()
    }

    /**
     * The positive "pay" button only dismisses, so the user stays on the payment screen. The
     * negative "back" button runs the caller's listener.
     */
    fun createPayCloseAlert(context: Context, onNegativeClick: DialogInterface.OnClickListener): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.order_pay_alert_title)
            .setMessage(R.string.order_pay_alert_msg)
            .setPositiveButton(R.string.order_pay_alert_pay) { dialog , _ -> dialog.dismiss();  }
            .setNegativeButton(R.string.order_pay_alert_back, onNegativeClick)
            .create()
    }

    fun createOrderErrorAlert(
        context: Context,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.general_oops)
            .setMessage(R.string.order_alert_order_msg)
            .setPositiveButton(R.string.general_call, onPositiveClick)
            .setNegativeButton(R.string.general_cancel) { dialog , _ -> dialog.dismiss() }
            .create()
    }

    /**
     * Yes opens ProfileDataActivity through the given context. No just dismisses the dialog.
     */
    fun createNeedLoginAlert(
        context: Context,
        title: String,
        message: String
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.general_yes) { _ , _ ->
                context.startActivity(Intent(context, ProfileDataActivity::class.java))
            }
            .setNegativeButton(R.string.general_no) { dialog , _ -> dialog.dismiss() }
            .create()
    }

    fun createLogoutAlert(
        context: Context,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.profile_logout_alert_title)
            .setMessage(R.string.profile_logout_alert_msg)
            .setPositiveButton(R.string.general_confirm, onPositiveClick)
            .setNegativeButton(R.string.general_cancel) { dialog , _ -> dialog.dismiss() }
            .create()
    }

    fun createOrderCancelAlert(
        context: Context,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.orders_alert_cancel_title)
            .setMessage(R.string.orders_alert_cancel_msg)
            .setPositiveButton(R.string.orders_alert_cancel_yes, onPositiveClick)
            .setNegativeButton(R.string.orders_alert_cancel_no) { dialog , _ -> dialog.dismiss() }
            .create()
    }

    /**
     * When payment is online, a second paragraph is added after a blank line.
     */
    fun createWeightDishAlert(
        context: Context,
        onlinePayment: Boolean,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        var msg = context.getString(R.string.order_alert_weight_msg)
        if (onlinePayment) msg += "\n\n${context.getString(R.string.order_alert_weight_msg_more)}"

        return AlertDialog.Builder(context)
            .setTitle(R.string.order_alert_weight_title)
            .setMessage(msg)
            .setPositiveButton(R.string.general_confirm, onPositiveClick)
            .setNegativeButton(R.string.general_cancel) { dialog , _ -> dialog.dismiss() }
            .create()
    }

    /**
     * popupData and both of its button flags must be non-null, because each flag is unwrapped with
     * !!. Each button is added only when its flag is true, so both flags false gives a dialog
     * without buttons.
     */
    fun createDeliveryPriceChangeAlert(
        context: Context,
        popupData: DeliveryPricePopupData?,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(popupData?.title)
        builder.setMessage(popupData?.message)
        if (popupData?.isAcceptButtonShow!!) {
            builder.setPositiveButton(R.string.general_confirm, onPositiveClick)
        }
        if (popupData.isCancelButtonShow!!) {
            builder.setNegativeButton(R.string.general_cancel) { dialog , _ -> dialog.dismiss() }
        }

        return builder.create()
    }

    fun createOrderCancelImpossibleAlert(context: Context, onPositiveClick: DialogInterface.OnClickListener): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.order_cancel_impossible_title)
            .setMessage(R.string.order_cancel_impossible_msg)
            .setPositiveButton(R.string.general_ok, onPositiveClick)
            .create()
    }

    /**
     * str must contain at least one digit, because group() is read after find() without checking
     * the result. For "abc12", the first run found is "12", and indexOf returns 3.
     */
    fun getFirstDigitIndexInString(str: String?): Int {
        val pattern = Pattern.compile("\\d+")
        val matcher = pattern.matcher(str)
        matcher.find()
        return str?.indexOf(matcher.group()) ?: 0
    }

    fun createCommentNeededAlert(
        context: Context,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.order_rating_comment_needed_title)
            .setMessage(R.string.order_rating_comment_needed_msg)
            .setPositiveButton(R.string.general_ok, onPositiveClick)
            .setCancelable(false)
            .create()
    }

    /**
     * The flags keep the opened store page out of the back stack and ask for it to start in a
     * separate, cleared task.
     */
    fun createRateInGooglePlayIntent(uri: Uri): Intent {
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK)

        return goToMarket
    }

    /**
     * The title and the OK button are always set. The message and an optional cancel button depend
     * on popupData.
     */
    fun createReorderAlert(
        context: Context,
        popupData: ReorderPopupData?,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(popupData?.title)
        builder.setPositiveButton(R.string.general_ok, onPositiveClick)

        // An info text that is null or empty gives a plain message.
        if (popupData?.infoText.isNullOrEmpty()) {
            builder.setMessage(popupData?.mainText)
        } else {
            // A non-empty main text is followed by a blank line before the info text. An empty
            // main text adds nothing before it.
            val postfixText = if (popupData?.mainText?.isEmpty() == true) {
                ""
            } else {
                "${popupData?.mainText}\n\n"
            }
            val message = SpannableString("$postfixText${popupData?.infoText}")
            val messageColor =
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.ma_green_text))

            // Colouring starts at the length of the main text and runs to the end. With main text
            // "Ab" and info "cd", the message "Ab\n\ncd" has length 6, so characters 2 to 6 are
            // coloured: the two line breaks and "cd". With empty main text, colouring starts at 0.
            message.setSpan(
                messageColor,
                popupData?.mainText?.length ?: 0,
                message.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder.setMessage(message)
        }

        // A cancel button is shown only when isRedirectToCart is true. Otherwise OK is the only
        // button.
        popupData?.let {
            if (it.isRedirectToCart) {
                builder.setNegativeButton(R.string.general_cancel) { dialog , _ -> dialog.dismiss() }
            }
        }

        return builder.create()
    }

    /**
     * Grows the bounds to include every point. LatLngBounds.Builder.build throws if no point was
     * included, so the polygon must not be empty.
     */
    fun getPolygonLatLngBounds(polygon: List<LatLng>): LatLngBounds {
        val boundsBuilder = LatLngBounds.builder()

        for (point: LatLng in polygon) boundsBuilder.include(point)

        return boundsBuilder.build()
    }

    /**
     * Joins each message with a blank line after it, then trims characters at or below a space
     * from both ends, which removes the trailing breaks. A null popupData or null message list
     * gives an empty message and a null title.
     */
    fun createCartInfoAlert(context: Context, popupData: CartPopupData?): AlertDialog {
        val messages = StringBuilder()

        val messageList = popupData?.messages
        if (messageList != null) {
            for (message in messageList) {
                messages.append(message).append("\n\n")
            }
        }

        return AlertDialog.Builder(context)
            .setTitle(popupData?.title)
            .setMessage(messages.toString().trim { it <= ' ' })
            .setPositiveButton(R.string.general_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * Builds the message the same way as createCartInfoAlert, but reads the title and messages
     * through getter methods.
     */
    fun createStreamInfoAlert(context: Context, popupData: VideoStreamPopupData?): AlertDialog {
        val messages = StringBuilder()

        val messageList = popupData?.getMessages()
        if (messageList != null) {
            for (message in messageList) {
                messages.append(message).append("\n\n")
            }
        }

        return AlertDialog.Builder(context)
            .setTitle(popupData?.getTitle())
            .setMessage(messages.toString().trim { it <= ' ' })
            .setPositiveButton(R.string.general_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * Opens the store's web details page for the package id held in plusServiceName.
     */
    fun toPlayMarket(): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$plusServiceName"),
        )
    }

    /**
     * A "package" URI built from the app's own package name opens this app's details page in
     * system settings.
     */
    fun toApplicationSettings(context: Context): Intent {
        return Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        ).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
    }

    fun toLocationSettings(): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, and HALF_EVEN rounds ties to the even
     * digit. For example, 0.125 at precision 2 gives 0.12, while 2.675, which is stored slightly
     * below that value, gives 2.67.
     */
    fun roundDoubleWithPrecision(value: Double, precision: Int): Double {
        return BigDecimal(value).setScale(precision, RoundingMode.HALF_EVEN).toDouble()
    }
}
