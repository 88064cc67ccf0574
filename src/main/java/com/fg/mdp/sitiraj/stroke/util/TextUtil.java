package com.fg.mdp.sitiraj.stroke.util;

import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TextUtil {

    /**
     * Writes a one-character time part into edt as two digits, e.g. "7" gives "07". Empty or longer
     * text leaves edt unchanged.
     */
    public static void checkLenghtEdtTime(EditText edt, String text) {
        if (text != null && text.length() == 1) {
            edt.setText("0" + text);
        }
    }

    /**
     * The text URL-encoded as UTF-8, for a form field or query parameter.
     */
    public static String convertJSONtoURL(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            return "";
        }
    }
}
