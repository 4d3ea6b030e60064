// Stand-in for the Cloudipsp (Fondy) payment SDK (the payment service is not served here).
// Always unpaid: Google Pay is not supported, and every payment attempt ends in onPaidFailure,
// delivered on the main looper.
package com.cloudipsp.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class Cloudipsp {

    /** What every payment callback has in common. */
    public interface Callback {
        void onPaidFailure(Exception e);
    }

    public interface PayCallback extends Callback {
        void onPaidProcessed(Receipt receipt);
    }

    public interface GooglePayCallback extends Callback {
        void onGooglePayInitialized(GooglePayCall call);
    }

    /** A payment that did not go through. */
    public static class Exception extends java.lang.Exception {
        public Exception(String message) {
            super(message);
        }

        public Exception(String message, Throwable cause) {
            super(message, cause);
        }

        /** The payment service could not be reached. */
        public static final class NetworkAccess extends Exception {
            public NetworkAccess(String message) {
                super(message);
            }
        }
    }

    private final int merchantId;
    private final CloudipspWebView webView;
    private final Handler main = new Handler(Looper.getMainLooper());

    public Cloudipsp(int merchantId, CloudipspWebView webView) {
        this.merchantId = merchantId;
        this.webView = webView;
    }

    public static boolean supportsGooglePay(Context context) {
        return false;
    }

    /** Google Pay is not available: the callback gets a failure. */
    public void googlePayInitialize(String token, Activity activity, int requestCode,
                                    GooglePayCallback callback) {
        fail(callback, new Exception("Google Pay is not available"));
    }

    /** Returns false when there is no call to complete; otherwise the callback gets a failure. */
    public boolean googlePayComplete(int resultCode, Intent data, GooglePayCall call, PayCallback callback) {
        if (call == null || resultCode != Activity.RESULT_OK) {
            return false;
        }
        fail(callback, new Exception("Google Pay is not available"));
        return true;
    }

    /** The card is never charged: the callback gets a failure. */
    public void payToken(Card card, String token, PayCallback callback) {
        if (card == null) {
            fail(callback, new Exception("No card"));
        } else if (token == null || token.isEmpty()) {
            fail(callback, new Exception("No payment token"));
        } else {
            fail(callback, new Exception("The card payment was declined"));
        }
    }

    private void fail(final Callback callback, final Exception e) {
        if (callback != null) {
            main.post(() -> callback.onPaidFailure(e));
        }
    }
}
