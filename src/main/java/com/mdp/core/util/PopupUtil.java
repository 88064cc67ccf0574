package com.mdp.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mdp.core.system.systemInfo;

public class PopupUtil {

    /**
     * Shows a Yes/No dialog and returns at once. The buttons call listener with BUTTON_POSITIVE or
     * BUTTON_NEGATIVE. The dialog takes its context from anchor, or from the main activity when
     * anchor is null. Message and buttons use textSizePx.
     */
    public static void AlertYESNO(DialogInterface.OnClickListener listener, View anchor, String message,
                                  String yesText, String noText, float textSizePx) {
        Context context = anchor != null ? anchor.getContext() : systemInfo.getMainActivity();
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(yesText, listener)
                .setNegativeButton(noText, listener)
                .create();
        dialog.show();

        // The message and buttons exist only after show().
        TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
        Button yes = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button no = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        yes.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        no.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
    }
}
