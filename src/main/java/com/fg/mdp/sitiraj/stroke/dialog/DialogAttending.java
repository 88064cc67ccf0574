/*
 * Builds a cancelable dialog with no title from the view_attending layout on a transparent window
 * background, and keeps references to its title text, radio group, reason field and done button.
 * Callers reach the dialog through getDialog, which returns the instance itself. Closing it also
 * hands the reason field and then the main activity to KeyboardUtil.HideKeyboard.
 */
package com.fg.mdp.sitiraj.stroke.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.R;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;

public class DialogAttending extends Dialog {
	private Context mContext;
	private Dialog dialog;
	private TextView tvTitleDialog;
	private EditText edtReason;
	private RadioGroup radioGroup;
	private Button btnDone;

	public DialogAttending(Context context) {
		super(context);
		mContext = context;
		// Android requires window features to be requested before content is added, so this must
		// come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_attending);
		setCancelable(true);
		// A ColorDrawable of 0 is fully transparent, so only the layout's own background is
		// visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		tvTitleDialog = (TextView)findViewById(R.id.tv_title_dialog);
		radioGroup = (RadioGroup) findViewById(R.id.radiogroup_x);
		edtReason = (EditText) findViewById(R.id.edt_reason);
		btnDone = (Button) findViewById(R.id.btn_done);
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
