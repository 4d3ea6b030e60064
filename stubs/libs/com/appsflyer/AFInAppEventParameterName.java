// Stand-in for AppsFlyer's event parameter names (attribution service not reachable here).
// Plain String constants used by the app's analytics.
package com.appsflyer;

public final class AFInAppEventParameterName {
    public static final String CONTENT_TYPE = "af_content_type";
    public static final String CONTENT_ID = "af_content_id";
    public static final String CONTENT = "af_content";
    public static final String QUANTITY = "af_quantity";
    public static final String PRICE = "af_price";
    public static final String CURRENCY = "af_currency";
    public static final String REVENUE = "af_revenue";

    private AFInAppEventParameterName() {
    }
}
