package com.mdp.core.util;

public class StringUtil {

    /**
     * Pads text on the left with '0' up to width characters, so "42" and 3 give "042". Longer
     * text is returned as it is.
     */
    public static String PaddingLeft(String text, int width) {
        StringBuilder builder = new StringBuilder();
        for (int i = text.length(); i < width; i++) {
            builder.append('0');
        }
        return builder.append(text).toString();
    }
}
