// Stand-in for redmadrobot's input-mask listener (no AndroidX build of the library is served here).
// Formats an EditText by a mask as the user types and reports (maskFilled, extractedValue).
// Mask rule: text outside brackets is literal (typed where it stands; a typed character equal to
// it is taken as that literal); inside [ ] each '0' or '9' is one digit slot and anything else is
// literal; text inside { } is literal and also counts in the extracted value. Example:
// "+380 ([00]) [000]-[00]-[00]" turns "0501234567" into "+380 (50) 123-45-67", extracted
// "501234567", filled. A mask without slots leaves the text as typed.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private static final class Element {
        final boolean slot;
        final char literal;
        final boolean extracted;

        Element(boolean slot, char literal, boolean extracted) {
            this.slot = slot;
            this.literal = literal;
            this.extracted = extracted;
        }
    }

    private static final class Result {
        final String text;
        final String extracted;
        final boolean filled;

        Result(String text, String extracted, boolean filled) {
            this.text = text;
            this.extracted = extracted;
            this.filled = filled;
        }
    }

    private final String format;
    private final EditText field;
    private final ValueListener listener;
    private final List<Element> mask;
    private final int slotCount;
    private boolean editing;

    public MaskedTextChangedListener(String format, EditText field, ValueListener listener) {
        this.format = format == null ? "" : format;
        this.field = field;
        this.listener = listener;
        this.mask = parse(this.format);
        int slots = 0;
        for (Element e : mask) {
            if (e.slot) {
                slots++;
            }
        }
        this.slotCount = slots;
    }

    /** The mask as it looks empty: literals in place, each slot shown as '_'. */
    public String placeholder() {
        StringBuilder sb = new StringBuilder();
        for (Element e : mask) {
            sb.append(e.slot ? '_' : e.literal);
        }
        return sb.toString();
    }

    // TextWatcher

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editing) {
            return;
        }
        String current = editable.toString();
        Result result = apply(current);
        if (!result.text.equals(current)) {
            editing = true;
            try {
                editable.replace(0, editable.length(), result.text);
            } finally {
                editing = false;
            }
            if (field != null && field.getText() != null) {
                // After reformatting, the caret always goes to the end here; the library places it
                // by where the edit was made.
                field.setSelection(field.getText().length());
            }
        }
        if (listener != null) {
            listener.onTextChanged(result.filled, result.extracted);
        }
    }

    // Focus: an empty field gets the fixed start of the mask; a field left with only that is emptied.

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (field == null || slotCount == 0) {
            return;
        }
        String text = field.getText() == null ? "" : field.getText().toString();
        String prefix = prefix();
        if (hasFocus && text.isEmpty() && !prefix.isEmpty()) {
            field.setText(prefix);
            field.setSelection(field.getText().length());
        } else if (!hasFocus && !text.isEmpty() && apply(text).extracted.equals(extractedPrefix())) {
            field.setText("");
        }
    }

    // Mask work

    private static List<Element> parse(String format) {
        List<Element> elements = new ArrayList<>();
        char closing = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (closing == 0 && (c == '[' || c == '{')) {
                closing = c == '[' ? ']' : '}';
            } else if (closing != 0 && c == closing) {
                closing = 0;
            } else if (closing == ']' && (c == '0' || c == '9')) {
                elements.add(new Element(true, c, true));
            } else {
                elements.add(new Element(false, c, closing == '}'));
            }
        }
        return elements;
    }

    private Result apply(String input) {
        if (slotCount == 0) {
            String digits = input.replaceAll("\\D", "");
            return new Result(input, digits, !digits.isEmpty());
        }
        StringBuilder out = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int filled = 0;
        int i = 0;
        for (Element e : mask) {
            if (i >= input.length()) {
                break;
            }
            if (e.slot) {
                while (i < input.length() && !Character.isDigit(input.charAt(i))) {
                    i++;
                }
                if (i >= input.length()) {
                    break;
                }
                char digit = input.charAt(i++);
                out.append(digit);
                extracted.append(digit);
                filled++;
            } else {
                boolean typed = input.charAt(i) == e.literal;
                if (!typed && !hasDigitFrom(input, i)) {
                    break;
                }
                out.append(e.literal);
                if (e.extracted) {
                    extracted.append(e.literal);
                }
                if (typed) {
                    i++;
                }
            }
        }
        return new Result(out.toString(), extracted.toString(), filled == slotCount);
    }

    private static boolean hasDigitFrom(String s, int from) {
        for (int k = from; k < s.length(); k++) {
            if (Character.isDigit(s.charAt(k))) {
                return true;
            }
        }
        return false;
    }

    /** The literals before the first slot. */
    private String prefix() {
        StringBuilder sb = new StringBuilder();
        for (Element e : mask) {
            if (e.slot) {
                break;
            }
            sb.append(e.literal);
        }
        return sb.toString();
    }

    private String extractedPrefix() {
        StringBuilder sb = new StringBuilder();
        for (Element e : mask) {
            if (e.slot) {
                break;
            }
            if (e.extracted) {
                sb.append(e.literal);
            }
        }
        return sb.toString();
    }
}
