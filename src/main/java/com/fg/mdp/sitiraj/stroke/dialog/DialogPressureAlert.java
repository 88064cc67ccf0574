/*
 * Shows a full-screen settings dialog with four buttons that choose the blood pressure alert
 * setting. The chosen setting is stored as a number from 0 to 3 on the patient profile in the
 * in-memory AppDatabase. When it opens, showDialog reads the stored number on the logic thread and
 * highlights the matching button back on the UI thread. Each click highlights one button, resets
 * the other three and writes the new number. Dismissing the dialog calls the shared static dismiss
 * listener, if one is set.
 */
package com.fg.mdp.sitiraj.stroke.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.database.Functions.PatientProfileFunc;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

public class DialogPressureAlert extends Dialog {
    /**
     * Static, so each new instance replaces it, and the inner dialog built by showDialog shares it
     * with its outer instance.
     */
    private static Context mContext;
    private Dialog dialog;
    private Button btn1time;
    private Button btn5min;
    private Button btn10min;
    private Button btn15min;
    /**
     * Reassigned by every constructor call, including the inner instance that showDialog creates.
     */
    private static AppDatabase _db;
    /**
     * Static, so a listener set on the instance that calls showDialog is also seen by the inner
     * dialog it creates, and that dialog's dismiss fires it.
     */
    public static onDimissListener _onDimissListener;

    public void setOnDimissListener(onDimissListener onDimissListener) {
        this._onDimissListener = onDimissListener;
    }

    public interface onDimissListener {
        public void onDimiss();
    }

    /**
     * Closes the inner dialog if showDialog has created one; it returns true either way.
     */
    public boolean dialogDimiss() {
        if (dialog != null)
            dialog.dismiss();
        return true;
    }

    public boolean dialogGetVisble() {

        return dialogDimiss();
    }

    public DialogPressureAlert(@NonNull Context context) {
        super(context);
        mContext = context;
        _db = AppDatabase.getInMemoryDatabase(context);
    }


    public Dialog getDialog() {
        return this;
    }

    /**
     * Builds a second DialogPressureAlert on the same context and shows that one, not this
     * instance, while the button fields and listeners stay on this instance. It always returns
     * false.
     */
    public boolean showDialog() {

        DialogPressureAlert dialogSimple = new DialogPressureAlert(mContext);
        dialog = dialogSimple.getDialog();
        // The layout parameters make the window fill the screen in both width and height.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_setting);
        dialog.show();
        btn1time = (Button) dialog.findViewById(R.id.btn_1time);
        btn5min = (Button) dialog.findViewById(R.id.btn_5min);
        btn10min = (Button) dialog.findViewById(R.id.btn_10min);
        btn15min = (Button) dialog.findViewById(R.id.btn_15min);
        // This call has to come after the four findViewById calls, because the posted work uses
        // btn1time and all four button fields.
        onClickBPalert();

        btn1time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeColor(true, v);
                onChangeColor(false, btn5min);
                onChangeColor(false, btn10min);
                onChangeColor(false, btn15min);
                // Buttons map to stored numbers in order: btn1time is 0, btn5min is 1, btn10min is
                // 2 and btn15min is 3. The same mapping is read back in onClickBPalert.
                PatientProfileFunc.updateBPalertNumber(_db, 0);
            }
        });
        btn5min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeColor(true, v);
                onChangeColor(false, btn1time);
                onChangeColor(false, btn10min);
                onChangeColor(false, btn15min);

                PatientProfileFunc.updateBPalertNumber(_db, 1);
            }
        });
        btn10min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeColor(true, v);
                onChangeColor(false, btn1time);
                onChangeColor(false, btn5min);
                onChangeColor(false, btn15min);

                PatientProfileFunc.updateBPalertNumber(_db, 2);
            }
        });
        btn15min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeColor(true, v);
                onChangeColor(false, btn1time);
                onChangeColor(false, btn5min);
                onChangeColor(false, btn10min);

                PatientProfileFunc.updateBPalertNumber(_db, 3);
            }
        });

        return false;
    }

    @Override
    public void dismiss() {
        // The listener runs only after the window is closed and only if one is set, and the debug
        // log comes last.
        super.dismiss();
        if (_onDimissListener != null) {
            _onDimissListener.onDimiss();
        }
        Logging.LogDebug("onclickVSSetting", "dimiss");
    }

    // Highlights the button matching the stored BP alert setting
    private void onClickBPalert() {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // The profile is looked up by the stroke case id from CaseID, and this query runs
                // off the UI thread.
                final PatientProfile patientProfile = _db.PatientProfileModel().loadPatientProfilebyStrokeId(CaseID.ReadStrokeID());
                // The backgrounds are changed on the UI thread.
                btn1time.post(new Runnable() {
                @Override
                public void run() {
                // A stored number outside 0 to 3 matches no case, so every button keeps its layout
                // background.
                switch (patientProfile.BPalertNumber) {
                    case 0:
                        onChangeColor(true, btn1time);
                        onChangeColor(false, btn15min);
                        onChangeColor(false, btn5min);
                        onChangeColor(false, btn10min);
                        break;
                    case 1:
                        onChangeColor(true, btn5min);
                        onChangeColor(false, btn15min);
                        onChangeColor(false, btn1time);
                        onChangeColor(false, btn10min);
                        break;
                    case 2:
                        onChangeColor(true, btn10min);
                        onChangeColor(false, btn15min);
                        onChangeColor(false, btn1time);
                        onChangeColor(false, btn5min);
                        break;
                    case 3:
                        onChangeColor(true, btn15min);
                        onChangeColor(false, btn10min);
                        onChangeColor(false, btn1time);
                        onChangeColor(false, btn5min);
                        break;
                }
                }
                });
            }
        });

    }

    /**
     * A true flag sets the btn_scan_red drawable to mark the selected button, and false sets the
     * plain btn_scan drawable. The static context supplies both drawables.
     */
    private void onChangeColor(boolean onClick, View view) {
        if (onClick) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_scan_red));
        } else {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_scan));
        }
    }
}
