/*
 * Builds a cancelable dialog with no title from the view_reason layout on a transparent window
 * background, and keeps references to its title text, reason field and record-reason button.
 * getDialog returns the instance itself, so callers work with this dialog directly. Closing it
 * also hands the reason field and then the main activity to KeyboardUtil.HideKeyboard.
 */
package com.fg.mdp.sitiraj.stroke.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.R;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;

public class DialogReason extends Dialog {
    private LayoutInflater mInflater;
    private Context mContext;
    private Dialog dialog;
    private TextView tvTitleDialog;
    private EditText edtReason;
    private Button btnRecordSeason;
    private ImageView btnClose;

    public DialogReason(Context context) {
        super(context);
        mContext = context;
        // Window features must be requested before any content is set, so this line has to stay
        // above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_reason);
        setCancelable(true);
        // ColorDrawable(0) is transparent, so the dialog's look comes only from the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        tvTitleDialog = (TextView) findViewById(R.id.tv_title_dialog);
        edtReason = (EditText) findViewById(R.id.edt_reason);
        btnRecordSeason = (Button) findViewById(R.id.btn_record_reason);

    }

    public Dialog getDialog() {
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        KeyboardUtil.HideKeyboard(edtReason);
        KeyboardUtil.HideKeyboard(systemInfo.getMainActivity());
    }


}
