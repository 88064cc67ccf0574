/*
 * Admits a patient to treatment once the stroke unit nurse is identified, either by a barcode scan
 * or by an 8-character SAP number typed into the edit field. Until one of these succeeds, the
 * confirm button has no click listener. A scan result arrives through reciveBarcodeData after this
 * screen registers itself with ScanBarcodeActivity. Both routes hide viewStroke, enable confirm
 * and fill the nurse field, and confirm then replaces the screen with MainBoardScreen. The record
 * button from ButtonModel is disabled on create and on every resume.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.dialog.DialogSimple;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.mdp.core.system.systemInfo;

public class TreatmentSummaryAdmitScreen extends DashboardMainScreen {

    public View rootView;
    public RelativeLayout viewStroke;
    private EditText edtSapNo;
    private Button btnScan,btnConfirm, btnRecord;
    private Intent intent;
    public TextView txtDetail, txtNurse;

    @Override
    public View onCreateScreen(final Bundle savedInstanceState) {
        rootView = InflateView(R.layout.screen_treatment_summary_admin);

        if (rootView != null) {
            setCurrentView(rootView);
            initValue();

            /**
             * View Barcode
             */
            ScanBarcodeActivity scanBarcodeActivity = new ScanBarcodeActivity();
            // Hands this screen to ScanBarcodeActivity as the receiver of scan results, which come
            // back in reciveBarcodeData.
            scanBarcodeActivity.setMsgToListener(TreatmentSummaryAdmitScreen.this);
        }
        return rootView;
    }

    private void initValue() {
        txtDetail = (TextView) rootView.findViewById(R.id.txt_detail);
        btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        viewStroke = (RelativeLayout) rootView.findViewById(R.id.viewStroke);
        // The record button comes from ButtonModel, not from this layout, so disabling it here
        // acts on the button ButtonModel holds.
        btnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(btnRecord, "");

        btnScan = (Button) rootView.findViewById(R.id.btn_scan);

        txtNurse = (TextView) rootView.findViewById(R.id.txt_name);
        txtNurse.setHint("Stroke Unit Nurse");

        edtSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no);
        // Only the scan button gets a listener now; confirm is wired later by EnableButton.
        btnScan.setOnClickListener(this);

        onInputSapNo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetched and disabled on every resume, for example when returning from the scan
        // activity, so the record button stays off while this screen is shown.
        btnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(btnRecord, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                buttonConfirm();
                break;
            case R.id.btn_scan:
                scanner();
                break;
        }
    }

    private void buttonConfirm() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                btnConfirm.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan_red));
                // Leaving through confirm goes to MainBoardScreen; onDestroyView also requests
                // MainBoardScreen unless the activity is finishing.
                ReplaceScreen(new MainBoardScreen());
            }
        });
    }

    private void scanner() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                intent = new Intent(systemInfo.getMainActivity(), ScanBarcodeActivity.class);
                intent.putExtra("NAME_SCREEN", TAG);
                startActivity(intent);
            }
        });
    }

    @Override
    public void reciveBarcodeData(final Object barcode) {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                // Same outcome as a valid SAP number in onInputSapNo: viewStroke is hidden,
                // confirm is enabled and the nurse field gets fixed text. The barcode value itself
                // is not read.
                viewStroke.setVisibility(View.GONE);
                EnableButton();

                txtNurse.setText("นารี ใจดี");

            }
        });
    }

    private void EnableButton() {
        // Setting the listener here is what makes confirm respond; before this call its clicks
        // never reach onClick.
        btnConfirm.setOnClickListener(this);
        btnConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
    }

    public void onInputSapNo() {
        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Only the length is checked: 12345678 passes, while 1234567 or 123456789
                    // shows the dialog and leaves confirm disabled.
                    if (edtSapNo.getText().length() == 8) {
                        viewStroke.setVisibility(View.GONE);
                        EnableButton();
                        txtNurse.setText("นารี ใจดี");
                    } else {
                        DialogSimple.showDialog("Please fill SAP No. with 8 Character", getContext());
                    }
                }
                // Always false, so the editor's default handling of the done action still runs
                // after this listener.
                return handled;
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        final MainActivity mainActivity = (MainActivity) systemInfo.getMainActivity();
        // Skipped while the activity is finishing, so no fragment replacement is requested on an
        // activity that is closing.
        if (!systemInfo.getMainActivity().isFinishing()) {
            mainActivity.ReplaceFragment(new MainBoardScreen());
        }
    }

}
