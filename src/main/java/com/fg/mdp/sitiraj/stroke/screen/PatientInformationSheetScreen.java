/*
 * Lets a user identify themselves by an SAP number, typed into a field or scanned as an
 * eight-digit barcode, and then unlocks the patient, consent and not-treatment buttons and the
 * shared record button. onCreateScreen inflates the layout, wires the listeners and starts the
 * three action buttons disabled. The keypad path, setTextScan and the scan path (btn_scan opens
 * ScanBarcodeActivity, whose result arrives in reciveBarcodeData) each store the number and
 * today's date through PatientInformationFunc and show the number in txtCode. Consent and record
 * upload the sheet through JsonAPI and open CTScanScreen2, while not-treatment sets a flag and
 * opens TreatmentSummaryScreen2.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Functions.PatientInformationFunc;
import com.fg.mdp.sitiraj.stroke.dialog.DialogReason;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;

import java.util.ArrayList;

public class PatientInformationSheetScreen extends DashboardMainScreen implements View.OnClickListener {
    public static String TAG = PatientInformationSheetScreen.class.getSimpleName();
    public Button btnPatient, btnConsent, btnNotTreatment, btnRecord, btnScan;
    private Button btnNeuro, btnStrokeDia;
    private Button btn_notTreat;
    private EditText edtSapNo;
    private TextView txtName, txtCode;
    private View rootView;
    private Dialog dialog;
    /**
     * Toggle for the patient button colour: while true, the next patient click calls
     * onChangeColor(true) and flips it to false, and the following click reverses it.
     */
    boolean check = true;
    private ArrayList<Button> listButton;
    /**
     * Set to true by the first non-empty keypad entry and never reset here, so later editor
     * actions re-enable the buttons even when the field is empty.
     */
    private Boolean isSapNo = false;

    public PatientInformationSheetScreen() {
        // The list is created once per instance, and initInstances appends to it.
        listButton = new ArrayList<>();
    }

    private String sapNo = "";

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        // setInit runs after initInstances because it writes to txtName, txtCode and btnRecord,
        // which initInstances looks up.
        rootView = InflateView(R.layout.screen_patient_information_sheet);
        if (rootView != null) {
            setCurrentView(rootView);
            initInstances();
            setInit();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        // The record button is shared through ButtonModel, so it is fetched again and passed to
        // DisableBtnRecord with the label NEXT on every resume, until a SAP number is entered
        // again.
        super.onResume();
        btnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(btnRecord, "NEXT");
    }

    private void initInstances() {
        btnPatient = rootView.findViewById(R.id.btn_patient);
        btnConsent = rootView.findViewById(R.id.btn_consent);
        // btnNotTreatment and btn_notTreat are both looked up from R.id.btn_notTreat, but only
        // btn_notTreat gets the click listener and goes into listButton.
        btnNotTreatment = rootView.findViewById(R.id.btn_notTreat);
        // btnNeuro and btnStrokeDia are found through getRootView() rather than rootView; the
        // consent click recolours them.
        btnNeuro = getRootView().findViewById(R.id.btn_neu);
        btnStrokeDia = getRootView().findViewById(R.id.btn_sd);
        btnScan = rootView.findViewById(R.id.btn_scan);
        edtSapNo = rootView.findViewById(R.id.edt_sap_no);
        btnRecord = ButtonModel.getBtnRecord();
        btn_notTreat = rootView.findViewById(R.id.btn_notTreat);

        txtName = rootView.findViewById(R.id.txt_name);
        txtCode = rootView.findViewById(R.id.txt_code);

        // setOnClickListener
        btnPatient.setOnClickListener(this);
        btnConsent.setOnClickListener(this);
        btn_notTreat.setOnClickListener(this);
        btnScan.setOnClickListener(this);

        // add - array list
        listButton.add(btn_notTreat);
        listButton.add(btnConsent);
        listButton.add(btnPatient);

        // set button disabled
        setButtonDisabla();

        // get number when input on keypad
        onInputSapNo();
    }

    // onClick View
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_patient:
                // check - true
                if (check) {
                    onChangeColor(true, btnPatient);
                    check = false;
                } else {
                    onChangeColor(false, btnPatient);
                    check = true;
                }
                // The order matters: setButtonEnable first enables all three buttons, then
                // btnPatient is set to selected (red and disabled). If the two calls were swapped,
                // btnPatient would be re-enabled.
                setButtonEnable();
                setButtonFollowState(btnPatient, selected);
                // The patient sheet flag is written as true on every patient click, whichever way
                // the colour toggle went.
                PatientInformationFunc.updatePatientInformationSheetFlag(mDb, true);
                break;
            case R.id.btn_consent:
                // Only the screen switch is posted through UpdateUI; the recolouring, the flag
                // update and the upload below run directly in this click.
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        ReplaceScreenChildStroke(new CTScanScreen2());
                    }
                });
                setButtonFollowState(btnConsent, selected);
                // The Neuro button becomes green with gray text and the stroke-diagnosis button
                // red with white text.
                btnNeuro.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_green_tab));
                btnNeuro.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray));
                btnStrokeDia.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_scan_red));
                btnStrokeDia.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                PatientInformationFunc.updateContentsignFlag(mDb, true);

                // The upload is requested after the consent flag has been written as true.
                JsonAPI.getInstance().patientInfoSheet(mDb);
                break;
            case R.id.btn_notTreat:
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        ReplaceScreenChildStroke(TreatmentSummaryScreen2.newInstance(TAG, "null"));
                    }
                });
                // Adds a "Not Treatment" entry to the centre list under the key TAG + "2".
                listViewCenterAdapter.updateList("", "Not Treatment", TAG + "2");
                PatientInformationFunc.updateNotTreatmentFlag(mDb, true);
                // Whatever txtCode shows, the typed or scanned SAP number, is stored in
                // MainActivity.doctorNotTreatment.
                MainActivity.doctorNotTreatment = txtCode.getText().toString();
                break;
            case R.id.btn_scan:
                // This screen is registered as the listener before the scanner starts, so a scan
                // result can come back through reciveBarcodeData.
                new ScanBarcodeActivity().setMsgToListener(this);
                scaner();
                break;
            // initInstances gives btn_record no listener; EnableBtnRecoed is passed this screen as
            // its third argument.
            case R.id.btn_record:
                // Here the sheet is uploaded before the screen switch is posted.
                JsonAPI.getInstance().patientInfoSheet(mDb);
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        ReplaceScreenChildStroke(new CTScanScreen2());
                    }
                });
                break;
        }
    }

    // Open the barcode scanner for this screen
    private void scaner() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(systemInfo.getMainActivity(), ScanBarcodeActivity.class);
                // The intent carries this screen's TAG under the extra NAME_SCREEN.
                intent.putExtra("NAME_SCREEN", TAG);
                startActivity(intent);
            }
        });
    }

    // onInputSapNo
    public void onInputSapNo() {
        // Runs when the keyboard's editor action fires on the SAP field.
        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                String sapNo = edtSapNo.getText().toString();

                // With an empty field nothing is stored; only the re-enable step below can still
                // run.
                if (!sapNo.isEmpty()) {
                    isSapNo = true;
                    edtSapNo.setText("");
                    edtSapNo.setHint("SAP No.");
                    txtName.setText("");
                    // A typed number has no name lookup, so the name label is cleared and only the
                    // code is shown.
                    txtCode.setText(sapNo);
                    // Set SapNo and date
                    employee.SapNo_PatientInformationSheetScreen = sapNo;
                    EnableBtnRecoed(btnRecord, "NEXT", PatientInformationSheetScreen.this);
                    // Integer.parseInt throws NumberFormatException on non-digits or on values
                    // above 2147483647; "12345678" becomes 12345678. Nothing here catches the
                    // exception.
                    PatientInformationFunc.updatePatientInformationById(mDb,
                            Integer.parseInt(sapNo));
                    PatientInformationFunc.updatePatientInformationDate(mDb,
                            DateFunction.todayDaete());
                }

                // update Button -> enable
                if (isSapNo) {
                    setButtonEnable();
                }
                // Returns false, so the action is not consumed and the platform's default editor
                // handling still runs.
                return handled;
            }
        });
    }

    /** Update Button on Task */
    private void setButtonEnable() {
        for (int i = 0; i < listButton.size(); i++) {
            setButtonFollowState(listButton.get(i), enable);
        }
    }

    private void setButtonDisabla() {
        for (int i = 0; i < listButton.size(); i++) {
            setButtonFollowState(listButton.get(i), disable);
        }
    }

    /**
     * Shows the number and name held by authen and copies them into the employee statics. Only the
     * view updates are posted through UpdateUI; the record button and the database updates below
     * run at once on the calling thread.
     */
    public void setTextScan() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                edtSapNo.setText("");
                edtSapNo.setHint("SAP No.");

                // With an empty name only the SAP code is shown; otherwise the name label reads
                // "Name (MDNumber) ".
                if (authen.getName().equals("")) {
                    txtName.setText("");
                    txtCode.setText(authen.getSapNo());
                } else {
                    txtName.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
                    txtCode.setText(authen.getSapNo());
                }
                employee.SapNo_PatientInformationSheetScreen = authen.getSapNo();
                employee.name_PatientInformationSheetScreen = authen.getName();
                employee.MDNumber_PatientInformationSheetScreen = authen.getMDNumber();
            }
        });

        EnableBtnRecoed(btnRecord, "NEXT", this);
        PatientInformationFunc.updatePatientInformationById(mDb,
                Integer.parseInt(authen.getSapNo()));
        PatientInformationFunc.updatePatientInformationDate(mDb,
                DateFunction.todayDaete());

    }

    /**
     * Clears both labels and greys out the record button until a SAP number is entered.
     */
    public void setInit() {
        txtName.setText("");
        txtCode.setText("");
        setButtonFollowState(btnRecord, disable);
    }

    /**
     * Maps a state to a look: enable gives btn_scan and enabled, disable gives gray and disabled,
     * selected gives red and disabled. A string that equals none of the three constants changes
     * nothing.
     */
    public void setButtonFollowState(Button _btn, String _state) {
        if (_state.equals(enable)) {
            _btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
            _btn.setEnabled(true);
        } else if (_state.equals(disable)) {
            _btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));
            _btn.setEnabled(false);
        } else if (_state.equals(selected)) {
            _btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_red));
            _btn.setEnabled(false);
        }
    }

    /**
     * Builds the reason dialog. Its record button stays disabled until text is typed. Tapping the
     * title closes the dialog without saving. With flagButton false the reason goes to
     * reasonNotTreatmen; with true it goes to reasonSmallButtonActivate, followed by the same
     * steps as the not-treatment button.
     */
    private void showDialogReasonNotStroke(String title, boolean flagButton) {
        DialogReason dialogReason = new DialogReason(getContext());
        dialog = dialogReason.getDialog();
        // Back and outside touches are blocked, so only the title or the record button can close
        // the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final TextView dialogTvTitle = dialog.findViewById(R.id.tv_title_dialog);
        final Button dialogBtnRecordReason = dialog.findViewById(R.id.btn_record_reason);
        final EditText edtReason = dialog.findViewById(R.id.edt_reason);

        dialogTvTitle.setText(title);

        dialogBtnRecordReason.setEnabled(false);
        dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));
        // The dialog is shown only while the main activity exists and is not finishing, because
        // showing a dialog on a finishing activity can fail.
        if (systemInfo.getMainActivity() != null) {
            if (!systemInfo.getMainActivity().isFinishing()) {
                if (dialog != null && !dialog.isShowing())
                    dialog.show();
            }
        }
        dialogTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (systemInfo.getMainActivity() != null) {
                    if (!systemInfo.getMainActivity().isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    KeyboardUtil.HideKeyboard(getActivity());
                                }
                            });
                        }
                    }
                }
            }
        });
        dialogBtnRecordReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (systemInfo.getMainActivity() != null) {
                        if (!systemInfo.getMainActivity().isFinishing()) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }

                    if (!flagButton) {
                        MainActivity.reasonNotTreatmen = edtReason.getText().toString();
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.HideKeyboard(getActivity());
                            }
                        });
                    } else {
                        MainActivity.reasonSmallButtonActivate = edtReason.getText().toString();
                        // These steps repeat the btn_notTreat case: list entry, flag, txtCode copy
                        // and a switch to TreatmentSummaryScreen2.
                        listViewCenterAdapter.updateList("", "Not Treatment", TAG + "2");
                        PatientInformationFunc.updateNotTreatmentFlag(mDb, true);
                        MainActivity.doctorNotTreatment = txtCode.getText().toString();

                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.HideKeyboard(getActivity());
                                ReplaceScreenChildStroke(TreatmentSummaryScreen2.newInstance(TAG, "null"));
                            }
                        });
                    }

                } catch (Exception e) {
                    // Any exception is printed and dropped; by then the dialog may already be
                    // dismissed.
                    e.printStackTrace();
                }
            }
        });

        UpdateUI(new Runnable() {
            @Override
            public void run() {
                edtReason.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Typing "a" enables the record button with the btn_scan look; deleting
                        // back to "" disables it and turns it gray again.
                        if (!edtReason.getText().toString().isEmpty()) {
                            dialogBtnRecordReason.setEnabled(true);
                            dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
                        } else {
                            dialogBtnRecordReason.setEnabled(false);
                            dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }
        });
    }


    @Override
    public void reciveBarcodeData(Object barcode) {
        if (barcode != null) {

            // The scanner result is cast to a ZXing Result; a null barcode is ignored.
            Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   ", "" + dataBacode.getText());
            // Only exactly eight digits pass: "12345678" is accepted, while "1234567" or
            // "1234567A" shows the "Not barcode format" toast.
            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")) {
                // Authorize the scanned SAP number before enabling the next step
                if (authen.authoriry(TAG, dataBacode.getText().trim())) {
                    // On success the record button is enabled and today's date stored, then a
                    // nested UpdateUI fills the labels from authen.
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            EnableBtnRecoed(btnRecord, "NEXT", PatientInformationSheetScreen.this);
                            PatientInformationFunc.updatePatientInformationById(mDb,
                                    Integer.parseInt(authen.getSapNo()));
                            PatientInformationFunc.updatePatientInformationDate(mDb,
                                    DateFunction.todayDaete());

                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");
                                    // Unlike setTextScan, this label has no space before the
                                    // parenthesis and always shows the name part, even when the
                                    // name is empty.
                                    txtName.setText(authen.getName() + "(" + authen.getMDNumber() + ")");
                                    txtCode.setText(authen.getSapNo());
                                }
                            });


                        }
                    });
                } else {
                    // A failed authorization is only logged; the screen stays unchanged.
                    Log.d("response", "return false");
                }
            } else {
                Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
