// Stand-in for the Cloudipsp payment SDK's Receipt (the payment service is not served here).
// The outcome of a processed payment (the stand-in never produces an approved one).
package com.cloudipsp.android;

public final class Receipt {

    public enum Status {
        created,
        processing,
        declined,
        approved,
        expired,
        reversed
    }

    public final Status status;

    public Receipt(Status status) {
        this.status = status;
    }
}
