// Stand-in for the Cloudipsp payment SDK's Card (the payment service is not served here).
// The card details CardInputLayout.confirm read and checked.
package com.cloudipsp.android;

public final class Card {

    final String number;
    final int expMonth;
    final int expYear;
    final String cvv;

    Card(String number, int expMonth, int expYear, String cvv) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvv = cvv;
    }

    @Override
    public String toString() {
        String tail = number.length() > 4 ? number.substring(number.length() - 4) : number;
        return "Card{**** " + tail + ", " + expMonth + "/" + expYear + "}";
    }
}
