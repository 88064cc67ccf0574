/*
 * Runs the screen that records a SAP number for the current stroke case and shows it with the
 * matching name. onCreateScreen inflates the layout and wires the views. A background step through
 * UpdateLogic then loads the stroke symptoms row for the case ID, and if one exists, fills the
 * name and code from authen on the UI thread. A number can also come from typing eight characters
 * and pressing Done, or from a scanned barcode delivered to reciveBarcodeData. The typed and
 * scanned paths both save the number with SapNumberTableFunc and copy it into the static employee
 * fields for this screen.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.dialog.DialogSimple;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.GenaralFunction;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.util.NumberUtil;

/**
 * Implements BarCodeListener so that a scan started from btnScanNurse can hand its result back
 * through reciveBarcodeData.
 */
public class FirstScreen extends DashboardMainScreen implements BarCodeListener {
    public static String TAG = FirstScreen.class.getSimpleName();
    private Context mContext;
    private Button btnSS;
    private EditText edtIdProfile;
    private EditText edtSapnoNurse;
    private TextView txtNameNurse, btnScanNurse, txtCodeNures, txtBody;

    private View rootView;

    /**
     * Assigned on the background thread in initInstances; only its null check is used, to decide
     * whether the name and code views get filled.
     */
    StrokeSymtoms strokeSymtoms;

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = InflateView(R.layout.screen_first);
        if (rootView != null) {
            // initInstances looks every view up in rootView, so rootView must be assigned before
            // this call.
            initInstances();
            GenaralFunction.hideKeyboardWhenClickOutside(edtSapnoNurse, rootView);
            // Assigned after initInstances, so the setup code uses getContext() directly rather
            // than mContext.
            mContext = getContext();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume disables the shared record button from ButtonModel; nothing in this screen
        // enables it again.
        Button mBtnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(mBtnRecord, "");
    }

    private void initInstances() {
        txtBody = (TextView) rootView.findViewById(R.id.txt_body);
        edtIdProfile = (EditText) getRootView().findViewById(R.id.edt_id_profile);
        btnSS = (Button) getRootView().findViewById(R.id.btn_ss);
        btnSS.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_scan_red));
        btnSS.setTextColor(ContextCompat.getColor(getContext(), R.color.White));

        txtNameNurse = (TextView) rootView.findViewById(R.id.txt_name_nurse);
        btnScanNurse = (TextView) rootView.findViewById(R.id.btn_scan_nurse);
        txtCodeNures = (TextView) rootView.findViewById(R.id.txt_code);

        btnScanNurse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the scanner activity and passes this screen to setMsgToListener as the
                // BarCodeListener for the result.
                Intent objIntent = new Intent(getActivity(), ScanBarcodeActivity.class);
                startActivity(objIntent);
                new ScanBarcodeActivity().setMsgToListener(FirstScreen.this);
            }
        });

        edtSapnoNurse = (EditText) rootView.findViewById(R.id.edt_sap_no_nurse);
        // The database read runs inside UpdateLogic, and the views are touched only inside the
        // nested UpdateUI runnable.
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                strokeSymtoms = mDb.StrokeSymtomsModel().loadStrokeSymtomsById(CaseID.ReadStrokeID());
                if (strokeSymtoms != null ){
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            // With an empty name, the name view is cleared; otherwise it reads
                            // like "Ann (123) " from name and MD number. The code view shows
                            // authen's SAP number in both cases.
                            if (authen.getName().equals("")){
                                txtNameNurse.setText("");
                                txtCodeNures.setText(authen.getSapNo());
                            }else {
                                txtNameNurse.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
                                txtCodeNures.setText(authen.getSapNo());
                            }
                            // Copies the displayed values into the static employee fields kept for
                            // this screen.
                            employee.SapNo_FirstScreen = authen.getSapNo();
                            employee.name_FirstScreen = authen.getName();
                            employee.MDNumber_FirstScreen = authen.getMDNumber();
                        }
                    });
                }
            }
        });

        onInputSapNo();
    }

    public void onInputSapNo() {
        edtSapnoNurse.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the Done action is acted on; returning false lets the editor still run its
                // default Done handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            // Requires exactly eight characters: "12345678" is shown and saved,
                            // while "1234567" opens the dialog and leaves the field as typed.
                            if (edtSapnoNurse.getText().length() == 8) {
                                txtNameNurse.setText(authen.getName());
                                txtCodeNures.setText(edtSapnoNurse.getText().toString());
                                SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(edtSapnoNurse.getText().toString()));
                                // Clears the input and restores the hint so the field is ready for
                                // another number.
                                edtSapnoNurse.setText("");
                                edtSapnoNurse.setHint("SAP No.");
                                // Reads the number back from txtCodeNures, which was set from the
                                // field just before it was cleared.
                                employee.SapNo_FirstScreen = txtCodeNures.getText().toString();
                                employee.name_FirstScreen = authen.getName();
                                employee.MDNumber_FirstScreen = authen.getMDNumber();
                            } else {
                                DialogSimple.showDialog("Please fill SAP No. with 8 Character", getContext());
                            }
                        }
                    });
                }
                return handled;
            }
        });
    }

    @Override
    public void reciveBarcodeData(Object barcode) {
        // Only a zxing Result is used; null or any other object is ignored.
        if (barcode != null && barcode instanceof Result) {
            txtNameNurse.setText(authen.getName());
            String _barcode = ((Result) barcode).getText();
            txtCodeNures.setText(_barcode);
            SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(_barcode));
            // Only the SAP number field of employee is updated here, so the name and MD number
            // fields keep whatever they held before.
            employee.SapNo_FirstScreen = _barcode;
        }
    }

    /**
     * Swaps the body text between two string resources depending on whether the profile ID field
     * is empty.
     */
    private void checkText() {
        edtIdProfile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    txtBody.setText(getString(R.string.please_tpp));

                } else {
                    txtBody.setText(getString(R.string.first_sc_txt_center));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
