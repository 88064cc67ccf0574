package com.mdp.core.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard control. A null activity or view is ignored.
 */
public class KeyboardUtil {

    /**
     * Hides the keyboard of the activity's window, through its focused view or else its decor view.
     */
    public static void HideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        HideKeyboard(view);
    }

    public static void HideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the keyboard for the activity's focused view; nothing happens when no view has focus.
     */
    public static void ShowKeyboard(Activity activity) {
        if (activity == null) return;
        ShowKeyboard(activity.getCurrentFocus());
    }

    public static void ShowKeyboard(View view) {
        if (view == null) return;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
