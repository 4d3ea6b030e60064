// Stand-in for the Cloudipsp payment SDK's card form (the payment service is not served here).
// A LinearLayout holding the app's card fields. confirm() takes its EditText descendants in
// layout order as number, month, year, CVV, checks them (Luhn number of 12-19 digits, month 1-12,
// 2- or 4-digit year, not expired, 3-4 digit CVV), clears the error of each good field, reports
// the first bad one to the handler and returns null, or returns the Card.
package com.cloudipsp.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CardInputLayout extends LinearLayout {

    public interface ConfirmationErrorHandler {
        void onCardInputErrorClear(CardInputLayout view, EditText editText);

        void onCardInputErrorCatched(CardInputLayout view, EditText editText, String error);
    }

    public CardInputLayout(Context context) {
        this(context, null);
    }

    public CardInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Card confirm(ConfirmationErrorHandler handler) {
        List<EditText> inputs = new ArrayList<>();
        collectInputs(this, inputs);
        if (inputs.size() < 4) {
            throw new IllegalStateException("CardInputLayout needs four EditTexts: number, month, year, CVV");
        }
        EditText numberInput = inputs.get(0);
        EditText monthInput = inputs.get(1);
        EditText yearInput = inputs.get(2);
        EditText cvvInput = inputs.get(3);

        String number = textOf(numberInput).replaceAll("[\\s-]", "");
        if (!number.matches("\\d{12,19}") || !luhn(number)) {
            return error(handler, numberInput, "Invalid card number");
        }
        clear(handler, numberInput);

        String monthText = textOf(monthInput);
        int month = monthText.matches("\\d{1,2}") ? Integer.parseInt(monthText) : 0;
        if (month < 1 || month > 12) {
            return error(handler, monthInput, "Invalid expiry month");
        }
        clear(handler, monthInput);

        String yearText = textOf(yearInput);
        int year;
        if (yearText.matches("\\d{2}")) {
            year = 2000 + Integer.parseInt(yearText);
        } else if (yearText.matches("\\d{4}")) {
            year = Integer.parseInt(yearText);
        } else {
            return error(handler, yearInput, "Invalid expiry year");
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (year < thisYear || year > thisYear + 25) {
            return error(handler, yearInput, "Invalid expiry year");
        }
        if (year == thisYear && month < thisMonth) {
            return error(handler, monthInput, "The card has expired");
        }
        clear(handler, yearInput);

        String cvv = textOf(cvvInput);
        if (!cvv.matches("\\d{3,4}")) {
            return error(handler, cvvInput, "Invalid CVV");
        }
        clear(handler, cvvInput);

        return new Card(number, month, year, cvv);
    }

    private Card error(ConfirmationErrorHandler handler, EditText input, String message) {
        if (handler != null) {
            handler.onCardInputErrorCatched(this, input, message);
        }
        return null;
    }

    private void clear(ConfirmationErrorHandler handler, EditText input) {
        if (handler != null) {
            handler.onCardInputErrorClear(this, input);
        }
    }

    private static void collectInputs(ViewGroup group, List<EditText> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                out.add((EditText) child);
            } else if (child instanceof ViewGroup) {
                collectInputs((ViewGroup) child, out);
            }
        }
    }

    private static String textOf(EditText input) {
        return input.getText() == null ? "" : input.getText().toString().trim();
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int n = digits.charAt(i) - '0';
            if (doubleIt) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
