// Stand-in for AppsFlyer's in-app event names (attribution service not reachable here).
// Plain String constants used by the app's analytics.
package com.appsflyer;

public final class AFInAppEventType {
    public static final String LIST_VIEW = "af_list_view";
    public static final String CONTENT_VIEW = "af_content_view";
    public static final String ADD_TO_CART = "af_add_to_cart";
    public static final String INITIATED_CHECKOUT = "af_initiated_checkout";
    public static final String ADD_PAYMENT_INFO = "af_add_payment_info";
    public static final String PURCHASE = "af_purchase";

    private AFInAppEventType() {
    }
}
