/*
 * Builds a cancelable message dialog with no title from the dialog_simple layout on a transparent
 * window background. The static showDialog creates an instance, puts the given text into its
 * message view, shows it, and makes its single button close the dialog. The fields keep the
 * message and button views.
 */
package com.fg.mdp.sitiraj.stroke.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.R;

public class DialogSimple extends Dialog {
    private Context mContext;
    private Dialog dialog;
    private TextView tvTitleDialog;
    private TextView btnRecordSeason;

    public DialogSimple(@NonNull Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_simple);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        tvTitleDialog = (TextView) findViewById(R.id.dialog_msg);
        btnRecordSeason = (TextView) findViewById(R.id.btn_dialog);
    }
    public Dialog getDialog() {
        return this;
    }

    /**
     * Each call builds and shows a new dialog. The button listener is attached only after show,
     * and the captured final reference lets the click dismiss that same dialog.
     */
    public static void showDialog(String msg, Context context) {
        DialogSimple dialogSimple = new DialogSimple(context);
        final Dialog dialog = dialogSimple.getDialog();
        // These lookups find the same two views the constructor already stored in its private
        // fields.
        TextView dialogMsg = (TextView) dialog.findViewById(R.id.dialog_msg);
        TextView dialogBtn = (TextView) dialog.findViewById(R.id.btn_dialog);

        dialogMsg.setText(msg);
        dialog.show();
        dialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button and the cancel action close the dialog, because it was made
                // cancelable in the constructor.
                dialog.dismiss();
            }
        });

    }
}
