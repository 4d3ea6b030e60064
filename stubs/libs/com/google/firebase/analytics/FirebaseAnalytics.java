// Stand-in for Firebase Analytics (Google's servers are not reachable here).
// Accepts the app's events and drops them; only the names the app uses are provided.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Events go nowhere: there is no analytics backend. */
    public void logEvent(String name, Bundle params) {
        // Firebase checks event names and params, such as length and reserved prefixes. Here the
        // only check is on a null name, which throws.
        if (name == null) {
            throw new IllegalArgumentException("event name is null");
        }
    }

    public static final class Event {
        public static final String VIEW_ITEM_LIST = "view_item_list";
        public static final String VIEW_ITEM = "view_item";
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String BEGIN_CHECKOUT = "begin_checkout";

        private Event() {
        }
    }

    public static final class Param {
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String QUANTITY = "quantity";
        public static final String PRICE = "price";
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";

        private Param() {
        }
    }
}
