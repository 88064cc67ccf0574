/*
 * Builds a cancelable dialog with no title from the view_mimics layout on a transparent window
 * background, and keeps references to its title text, radio group, reason field and done button.
 * getDialog returns the instance itself. Closing it also hands the reason field and then the main
 * activity to KeyboardUtil.HideKeyboard.
 */
package com.fg.mdp.sitiraj.stroke.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.R;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;

public class DialogMIMICS extends Dialog {
	private LayoutInflater mInflater;
	private Context mContext;
	private Dialog dialog;
	private TextView tvTitleDialog;
	private EditText edtReason;
	private RadioGroup radioGroup;
	private Button btnDone;

	public DialogMIMICS(Context context) {
		super(context);
		mContext = context;
		// Android requires window features to be requested before content is added, so this call
		// must stay ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_mimics);
		setCancelable(true);
		// Color value 0 is fully transparent, so the window shows only what the layout draws.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		tvTitleDialog = (TextView)findViewById(R.id.tv_title_dialog);
		radioGroup = (RadioGroup) findViewById(R.id.radio_group);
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
