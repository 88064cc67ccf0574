package com.mdp.core.util;

/**
 * Parsing of typed or scanned text. Surrounding spaces are ignored, a sign is allowed, and null,
 * blank or non-numeric text gives 0 instead of an exception. parseInteger takes the whole part of
 * decimal text, such as the "3.0" of a form score.
 */
public class NumberUtil {

    public static long parseLong(String text) {
        if (text == null) return 0;
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseInteger(String text) {
        if (text == null) return 0;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return (int) parseDouble(text);
        }
    }

    public static double parseDouble(String text) {
        return IsNumber(text) ? Double.parseDouble(text.trim()) : 0;
    }

    /**
     * True for a signed whole or decimal number such as "65", "-99" or "65.5".
     */
    public static boolean IsNumber(String text) {
        return text != null && text.trim().matches("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)");
    }
}
