/*
 * Turns typed hour and minute text into two-digit strings kept inside the clock range. Hours go to
 * "00"–"23" and minutes to "00"–"59". A negative value gives "00", too large a value gives the
 * maximum, and text that is not a number gives "00". For example, "7" becomes "07" and an hour of
 * "45" becomes "23".
 */
package com.fg.mdp.sitiraj.stroke.util;

public class ValidateDateAndTime {
    /**
     * Hold the last value that parsed successfully; a failed parse leaves the earlier value in
     * place.
     */
    public static int intHr;
    public static int intMn;

    /**
     * A null argument becomes the text "null" through String.valueOf, which fails to parse, so the
     * result is "00".
     */
    public static String validateStringHr(String _hr) {
        String result = "00";

        try {
            intHr = Integer.parseInt(String.valueOf(_hr));
            if (intHr < 0) {
                result = "00";
            } else if (intHr <= 23) {
                if (intHr <= 9) {
                    result = "0" + String.valueOf(intHr);
                } else {
                    result = String.valueOf(intHr);
                }
            } else {
                result = "23";
            }

        } catch (NumberFormatException ne) {
        }
        return result;
    }

    public static String validateStringMinute(String _minute) {
        String result = "00";
        try {
            intMn = Integer.parseInt(String.valueOf(_minute));
            if (intMn < 0) {
                result = "00";
            } else if (intMn <= 59) {
                if (intMn <= 9) {
                    result = "0" + String.valueOf(intMn);
                } else {
                    result = String.valueOf(intMn);
                }
            } else {
                result = "59";
            }
        } catch (NumberFormatException ne) {
        }
        return result;
    }


}
