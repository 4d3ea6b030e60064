/*
 * Lists the custom screen-view and user-action events that Analytic.logFirebaseEvent sends to
 * Firebase. Each constant carries the snake_case string used as the event name.
 */
package am.mister.misteram.data.analytic

/**
 * Firebase receives eventName, not the constant's name. Renaming a constant leaves the logged data
 * unchanged, but editing a string starts a new event series.
 */
enum class UserEvent(val eventName: String) {

    /**
     * These entries mark screens being opened.
     */
    ViewCityList("view_city_list"),
    ViewUnavailableAddress("view_unavailable_address"),
    ViewLocationWithLastSavedAddress("view_location_with_last_saved_address"),
    ViewFilters("view_filters"),
    ViewCompanySearch("view_company_search"),
    ViewCompanyDeliveryArea("view_company_delivery_area"),
    ViewUserData("view_user_data"),
    ViewCashbackHistory("view_cashback_history"),
    ViewOrderHistory("view_order_history"),
    ViewServiceInfo("view_service_info"),
    ViewSupport("view_support"),
    ViewChat("view_chat"),
    ViewOrderDetail("view_order_detail"),
    ViewCourierMap("view_courier_map"),
    ViewPromoFromDish("view_promo_from_dish"),
    ViewCart("view_cart"),
    ViewCancelOrder("view_cancel_order"),
    ViewVideoStream("view_video_stream"),
    ViewUserAddressList("view_user_address_list"),
    ViewUserAddressDetail("view_user_address_detail"),
    ViewFavoriteDishes("view_favorite_dishes"),

    /**
     * These entries mark taps and applied choices.
     */
    ApplyCompanyFilters("apply_company_filters"),
    TapNotificationCard("tap_notification_card"),
    TapDishInOrderDetail("tap_dish_in_order_detail"),
    TapAddAddress("tap_add_address"),
    TapRulesLink("tap_rules_link"),
    TapEnterAddressManually("tap_enter_address_manually"),
    TapFavoriteOrderFromActiveOrders("tap_favorite_order_from_active_orders"),
    TapUserAddressOnCheckout("tap_user_address_on_checkout"),

    /**
     * The swipe is recorded separately from the deletion itself.
     */
    SwipeAddressToDelete("swipe_address_to_delete"),
    DeleteUserAddress("delete_user_address"),

    /**
     * These entries mark account and order actions.
     */
    UserLogout("user_logout"),
    ChangeOrderTitle("change_order_title"),
    SelectExistingUserAddress("select_existing_user_address"),
    Reorder("reorder")
}
