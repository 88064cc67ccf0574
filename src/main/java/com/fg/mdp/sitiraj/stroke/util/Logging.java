package com.fg.mdp.sitiraj.stroke.util;

import android.util.Log;

/**
 * Debug logging that is off until StartLogging. Errors are always logged. Long messages, such as
 * the case JSON, are split into pieces that fit one logcat entry.
 */
public class Logging {

    private static final int MAX_ENTRY_LENGTH = 4000;
    private static volatile boolean isLogging = false;

    public static void StartLogging() {
        isLogging = true;
    }

    public static void LogDebug(String tag, String msg) {
        if (isLogging) {
            print(Log.DEBUG, tag, msg);
        }
    }

    public static void LogError(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int priority, String tag, String msg) {
        String text = String.valueOf(msg);
        int start = 0;
        do {
            Log.println(priority, tag, text.substring(start, Math.min(text.length(), start + MAX_ENTRY_LENGTH)));
            start += MAX_ENTRY_LENGTH;
        } while (start < text.length());
    }
}
