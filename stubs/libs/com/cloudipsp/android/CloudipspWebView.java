// Stand-in for the Cloudipsp payment SDK's 3-D Secure web view (the payment service is not served).
// An empty container: no payment ever waits for a bank confirmation here.
package com.cloudipsp.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CloudipspWebView extends FrameLayout {

    public CloudipspWebView(Context context) {
        this(context, null);
    }

    public CloudipspWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudipspWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean waitingForConfirm() {
        return false;
    }

    /** Nothing is waiting, so there is nothing to skip. */
    public void skipConfirm() {
    }
}
