package com.fg.mdp.sitiraj.stroke.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GenaralFunction {

    /**
     * A touch that reaches root was not taken by field (or any other child), so it is outside the
     * field: the keyboard is hidden and the focused field loses focus. Root keeps one listener, so
     * a later call for another field of the same root replaces this one; it acts on whichever field
     * has focus, so both stay covered.
     */
    public static void hideKeyboardWhenClickOutside(final EditText field, View root) {
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtil.HideKeyboard(field);
                View focused = v.findFocus();
                if (focused != null) {
                    focused.clearFocus();
                }
                // Not consumed, so root's own click handling still runs.
                return false;
            }
        });
    }

    /**
     * At most 2 decimals, '.' as separator and no grouping, so 63.0 gives "63" and 6.3 gives
     * "6.3". Double.parseDouble reads the result back.
     */
    public static String decimal2ToString(double value) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * 0 for text that is not a number.
     */
    public static double convertToDecimal(String text) {
        return NumberUtil.parseDouble(text);
    }

    /**
     * Groups the digits of a whole number in thousands as it is typed, so "250000" shows as
     * "250,000". Text that is not all digits (after the commas are taken out) is left alone.
     * Readers strip the commas before parsing.
     */
    public static void addCommaInEditText2(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replace(",", "");
                if (!digits.matches("\\d+")) return;
                StringBuilder grouped = new StringBuilder(digits);
                for (int i = digits.length() - 3; i > 0; i -= 3) {
                    grouped.insert(i, ',');
                }
                if (grouped.toString().equals(s.toString())) return;
                // The watcher is off while the text is set, so it does not run again on its own
                // change.
                editText.removeTextChangedListener(this);
                editText.setText(grouped);
                editText.setSelection(grouped.length());
                editText.addTextChangedListener(this);
            }
        });
    }
}
