/*
 * Builds ready-made AlertDialogs for city and delivery-zone problems, location permission and
 * location-service prompts, address lookup, order errors, checkout validation and cashback. Each
 * factory passes a Context into AlertDialog.Builder, sets text mostly from string resources,
 * attaches the caller's click listeners, and returns the result of create(). The dialog is not
 * shown yet, so the caller must call show(). Most of the location, address and order dialogs call
 * setCancelable(false), which blocks back-press and outside-tap dismissal, so the user has to
 * press a button. The two cashback factories hand off to AppUtil.createDefaultAlert instead of
 * building their own dialog.
 */
package am.mister.misteram.util

import am.mister.misteram.R
import am.mister.misteram.data.model.order.checkout.CheckoutPopupData
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Stateless singleton, so any factory can be called from anywhere with a live Context.
 */
object AlertHelper {

    /**
     * The forward button's label and action come from the caller, while the back button only
     * dismisses. No setCancelable call is made, so the default applies and this dialog can also be
     * closed without pressing a button.
     */
    fun createCityUnavailableAlert(
        context: Context,
        nextButtonTitle: String,
        onNextClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.alert_city_unavailable_title)
            .setMessage(R.string.alert_city_unavailable_msg)
            .setPositiveButton(nextButtonTitle, onNextClick)
            .setNegativeButton(R.string.alert_back_btn) { di, _ -> di.dismiss() }
            .create()
    }

    /**
     * Uses fixed resource labels for both buttons, and the cancel button only dismisses. It stays
     * cancelable because it never calls setCancelable.
     */
    fun createOutZoneAlert(
        context: Context,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.alert_out_of_zone_title)
            .setMessage(R.string.alert_out_of_zone_message)
            .setPositiveButton(R.string.btn_change_location_title, onPositiveClick)
            .setNegativeButton(R.string.btn_cancel_change_location_title) { di, _ ->
                di.dismiss()
            }.create()
    }

    /**
     * The message text comes from the caller. The caller's nextButtonTitle and onPositiveClick are
     * placed on the dialog's negative button, and the positive button (settings label) runs
     * onSettingsClick.
     */
    fun createLocationPermissionDeniedAlert(
        context: Context,
        msg: String,
        nextButtonTitle: String,
        onSettingsClick: DialogInterface.OnClickListener,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.alert_location_permission_denied_title)
            .setMessage(msg)
            .setNegativeButton(nextButtonTitle, onPositiveClick)
            .setPositiveButton(R.string.alert_to_settings_btn, onSettingsClick)
            .setCancelable(false).create()
    }

    /**
     * Both buttons run caller listeners, and the dialog is not cancelable, so one of the two
     * listeners always decides the outcome.
     */
    fun createLocationPermissionRationaleAlert(
        context: Context,
        cancelButtonTitle: String,
        onCancelClick: DialogInterface.OnClickListener,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.alert_location_permission_denied_title)
            .setMessage(R.string.alert_location_permission_denied_rationale_msg)
            .setNegativeButton(cancelButtonTitle, onCancelClick)
            .setPositiveButton(R.string.alert_allow_btn, onPositiveClick)
            .setCancelable(false).create()
    }

    /**
     * Mirrors the permission rationale dialog, but uses the location-disabled title and message.
     */
    fun createLocationServicesRationaleAlert(
        context: Context,
        cancelButtonTitle: String,
        onCancelClick: DialogInterface.OnClickListener,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.alert_location_disabled_title)
            .setMessage(R.string.alert_location_disabled_rationale_msg)
            .setNegativeButton(cancelButtonTitle, onCancelClick)
            .setPositiveButton(R.string.alert_allow_btn, onPositiveClick)
            .setCancelable(false).create()
    }

    /**
     * Reuses the permission-denied title with the location error message, and uses the same
     * negative/positive button layout as the permission-denied dialog.
     */
    fun createLocationServicesErrorAlert(
        context: Context,
        nextButtonTitle: String,
        onSettingsClick: DialogInterface.OnClickListener,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.alert_location_permission_denied_title)
            .setMessage(R.string.alert_location_error_msg)
            .setNegativeButton(nextButtonTitle, onPositiveClick)
            .setPositiveButton(R.string.alert_to_settings_btn, onSettingsClick)
            .setCancelable(false).create()
    }

    /**
     * Negative and positive are used here as two alternatives: go back to the map or continue.
     * There is no plain dismiss button.
     */
    fun createAddressNotFoundAlert(
        context: Context,
        onNegativeClick: DialogInterface.OnClickListener,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.alert_address_not_found_title)
            .setMessage(R.string.alert_address_not_found_msg)
            .setNegativeButton(R.string.alert_to_map_btn, onNegativeClick)
            .setPositiveButton(R.string.alert_continue_btn, onPositiveClick)
            .setCancelable(false).create()
    }

    /**
     * This is a single-button dialog, and its OK sits on the negative slot. Because it is not
     * cancelable, onOkClick is the only way out.
     */
    fun createUnableToOrderErrorAlert(
        context: Context,
        onOkClick: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog
            .Builder(context)
            .setTitle(R.string.general_oops)
            .setMessage(R.string.order_alert_unable_to_order_msg)
            .setNegativeButton(R.string.general_ok, onOkClick)
            .setCancelable(false).create()
    }

    /**
     * Title and message come from popupData rather than resources. The OK button always runs
     * onPositiveClick.
     */
    fun createCheckoutValidationResultAlert(
        context: Context,
        popupData: CheckoutPopupData,
        showCancelButton: Boolean,
        onPositiveClick: DialogInterface.OnClickListener
    ): AlertDialog {
        // The builder is kept in a variable so the optional cancel button can be added before
        // create() is called.
        val b = AlertDialog.Builder(context)
            .setTitle(popupData.title)
            .setMessage(popupData.message)
            .setPositiveButton(R.string.general_ok, onPositiveClick)
            .setCancelable(false)

        // When false, OK is the only button, and because the dialog is not cancelable the user
        // must accept it.
        if (showCancelButton) {
            b.setNegativeButton(R.string.general_cancel) { di, _ -> di.dismiss() }
        }

        return b.create()
    }

    /**
     * minAmount is passed as a format argument to the message resource, so how it is printed
     * depends on that resource's format specifier.
     */
    fun createCashBackUnavailableAlert(
        context: Context,
        minAmount: Double
    ): AlertDialog = AppUtil.createDefaultAlert(
        context,
        context.getString(R.string.cashback_unavailable_title),
        context.getString(R.string.cashback_unavailable_msg, minAmount)
    )

    fun createCashBackUnavailableNotAuthorizedAlert(context: Context): AlertDialog = AppUtil.createDefaultAlert(
        context,
        context.getString(R.string.general_oops),
        context.getString(R.string.cashback_unavailable_not_auth_msg)
    )
}
