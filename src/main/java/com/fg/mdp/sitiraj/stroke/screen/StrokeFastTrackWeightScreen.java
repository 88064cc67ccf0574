/*
 * Collects the EKG yes/no answer and the body weight for the current stroke case once a staff
 * member is identified, then records them and moves on to the neurologist screen. Identification
 * comes from a scanned 8-digit barcode (reciveBarcodeData) or a typed SAP number (onInputSapNo).
 * Both paths hide the viewStroke overlay, store the number in doctorNurseCode and enable the
 * Yes/No buttons and weight fields. Weight is typed directly or derived as total minus bed weight,
 * and a watcher on the body field arms the record button. The flags flagLayoutEnable, isClickEKG
 * and stateEKG, plus txtDoctorCode saved in onPause, let onResume rebuild the unlocked state.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInvestigation;
import com.fg.mdp.sitiraj.stroke.database.Functions.PatientInvestigationFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.StrokeFasTrackWeight;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.util.config;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

public class StrokeFastTrackWeightScreen extends DashboardMainScreen implements View.OnClickListener {

    public static String TAG = StrokeFastTrackWeightScreen.class.getSimpleName();

    public Button btnYes, btnNo;
    private Button btnRecord;
    public EditText editMM, editHg, editBodyW, editTotalW, editBedW;
    public EditText edtSapNo;
    private Button btnScan;
    private Button btnIn, btnNeuro;
    private Intent intent;
    private View rootView;
    boolean scanNurseScan = false;
    /**
     * Starts true, so a record made without pressing Yes or No writes true as the EKG state.
     */
    private Boolean stateEKG = true;
    /**
     * Set by either Yes or No; onResume replays the stored choice only when this is true.
     */
    private Boolean isClickEKG = false;
    private String mm = "", hg = "";
    private String bodyW = "";
    /**
     * Becomes true once a staff member is identified by scan or typed SAP number; onResume uses it
     * to keep the overlay hidden and the inputs enabled.
     */
    private boolean flagLayoutEnable = false;
    /**
     * Copy of the displayed staff code taken in onPause and written back in onResume.
     */
    private String txtDoctorCode = "";

    public RelativeLayout viewStroke;
    private TextView tvDoctorCode;
    private TextView txtDoctorName;
    /**
     * Staff number parsed from the scanned or typed SAP text; Yes, No and the body-weight Done
     * action store it with the value they write.
     */
    private int doctorNurseCode;

    /**
     * In-memory database used by the EKG and body-weight writes through PatientInvestigationFunc;
     * the base class mDb is used for the record, API and SAP-table calls.
     */
    private AppDatabase db;
    private PatientInvestigation patientInvestigation;

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        // Setup order matters: initInstances must run first because setBtnRecordDefault, Disable
        // and the watcher methods use the views and the record button it looks up.
        rootView = InflateView(R.layout.stroke_fast_track_weight);
        if (rootView != null) {
            db = AppDatabase.getInMemoryDatabase(systemInfo.getMainActivity().getApplicationContext());
            setCurrentView(rootView);
            initInstances();
            KeyboardUtil.HideKeyboard(getActivity());
            setStrBtnState();
            setBtnRecordDefault();
            // Yes and No start gray and disabled; their click listeners are attached only in
            // EnableButton after identification.
            Disable();
            txtDoctorName.setText("");
            checkBtnEdittext();
            setHintScanTab();
            checkBodyWeightEdtAction();
            checkBedWeightEdtAction();
            checkTotalWeightEdtAction();
            // Tapping empty space in the screen dismisses the soft keyboard.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.HideKeyboard(getActivity());
                }
            });

        }
        return rootView;
    }

    private void initInstances() { // Init 'View' instance(s)
        viewStroke = (RelativeLayout) rootView.findViewById(R.id.viewStroke);
        btnYes = (Button) rootView.findViewById(R.id.btn_yes);
        btnNo = (Button) rootView.findViewById(R.id.btn_no);
        editMM = (EditText) rootView.findViewById(R.id.edit_sbp);
        editHg = (EditText) rootView.findViewById(R.id.edit_dbp);
        editBodyW = (EditText) rootView.findViewById(R.id.edit_bodyW);
        editTotalW = (EditText) rootView.findViewById(R.id.edit_TotalW);
        editBedW = (EditText) rootView.findViewById(R.id.edit_BedW);
        edtSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no);
        btnScan = (Button) rootView.findViewById(R.id.btn_scan);
        tvDoctorCode = (TextView) rootView.findViewById(R.id.txt_code);
        txtDoctorName = (TextView) rootView.findViewById(R.id.txt_name);
        // The record button comes from ButtonModel rather than from this layout; this screen
        // attaches and detaches its click listener to turn recording on and off.
        btnRecord = ButtonModel.getBtnRecord();
        // The tab buttons and team icons are looked up through getRootView, outside this screen's
        // own inflated rootView.
        btnIn = (Button) getRootView().findViewById(R.id.btn_in);
        btnNeuro = (Button) getRootView().findViewById(R.id.btn_neu);
        imgSecurity = (ImageView) getRootView().findViewById(R.id.img_security);
        imgBrain = (ImageView) getRootView().findViewById(R.id.img_brain);
        imgConvoy = (ImageView) getRootView().findViewById(R.id.img_convoy);
        imgRadio = (ImageView) getRootView().findViewById(R.id.img_radio);
        imgSharp = (ImageView) getRootView().findViewById(R.id.img_sharp);

        // Forcing the Done action makes the keyboard report IME_ACTION_DONE, which the
        // editor-action listeners below wait for.
        editBodyW.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editTotalW.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editBedW.setImeOptions(EditorInfo.IME_ACTION_DONE);

        btnScan.setOnClickListener(this);
        onInputSapNo();

        setTeamsColorRed();
    }

    private void setTeamsColorRed() {
        imgBrain.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_brain));
        imgSecurity.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_security));
        imgConvoy.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_convoy));
        imgSharp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_sharp));
        imgRadio.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_radio));
    }

    private void scaner() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                // Passes this screen's TAG as the NAME_SCREEN extra to the scan activity.
                intent = new Intent(systemInfo.getMainActivity(), ScanBarcodeActivity.class);
                intent.putExtra("NAME_SCREEN", TAG);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_scan:
                // A ScanBarcodeActivity instance is created only to register this screen through
                // setMsgToListener before the scan activity is launched.
                ScanBarcodeActivity scan = new ScanBarcodeActivity();
                scan.setMsgToListener(this);
                scaner();
                break;
            case R.id.btn_yes:
                // Either answer enables the record button; the record click itself still requires
                // a valid body weight.
                clickYes();
                btnRecord.setEnabled(true);
                break;
            case R.id.btn_no:
                clickNo();
                btnRecord.setEnabled(true);
                break;
            case R.id.btn_record:
                // Weight must lie strictly between 0 and 200: 199.5 passes, while 0, 200 and 250
                // show the toast and nothing is saved or sent.
                double weight = NumberUtil.parseDouble(editBodyW.getText().toString());
                if (weight > 0 && weight < 200) {
                    clickRecord();
                    // Local saving and the screen switch happen in clickRecord first; then the EKG
                    // and body weight are sent through JsonAPI with mDb.
                    JsonAPI.getInstance().ekg(mDb);
                    JsonAPI.getInstance().bodyWeight(mDb);
                } else {
                    Toast.makeText(getContext(), "Weight must be between 0 - 200", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

    private void clickYes() {
        // The chosen answer turns red and disabled while the other stays enabled, so the user can
        // switch answers but cannot press the same one twice.
        setButtonFollowState(btnYes, selected);
        setButtonFollowState(btnNo, enable);
        // Writes the EKG flag and the staff number for the current case from CaseID; clickNo
        // writes the same pair with false.
        PatientInvestigationFunc.updateEKGFlag(db, CaseID.ReadStrokeID(), true);
        PatientInvestigationFunc.updateEKGByID(db, CaseID.ReadStrokeID(), doctorNurseCode);
        stateEKG = true;
        isClickEKG = true;
    }

    private void Disable() {
        setButtonFollowState(btnYes, disable);
        setButtonFollowState(btnNo, disable);
    }

    private void clickNo() {
        setButtonFollowState(btnYes, enable);
        setButtonFollowState(btnNo, selected);
        PatientInvestigationFunc.updateEKGFlag(db, CaseID.ReadStrokeID(), false);
        PatientInvestigationFunc.updateEKGByID(db, CaseID.ReadStrokeID(), doctorNurseCode);
        stateEKG = false;
        isClickEKG = true;
    }

    /**
     * Called after identification and again from onResume; Yes and No get their click listeners
     * only here, so before this runs they react to nothing.
     */
    private void EnableButton() {
        setButtonFollowState(btnYes, enable);
        setButtonFollowState(btnNo, enable);
        btnScan.setOnClickListener(this);
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);
        editBodyW.setEnabled(true);
        editTotalW.setEnabled(true);
        editBedW.setEnabled(true);

    }

    private void clickRecord() {
        // Values are read from the fields at click time, and the staff code from the displayed
        // text rather than from doctorNurseCode.
        bodyW = editBodyW.getText().toString();
        String code = tvDoctorCode.getText().toString();
        // Blood pressure, weight, EKG state and staff code are stored through StrokeFasTrackWeight
        // before the database update and the screen change.
        StrokeFasTrackWeight.WriteBP(getBP());
        StrokeFasTrackWeight.WriteBodyWeight(bodyW);
        StrokeFasTrackWeight.WriteStateEKG(stateEKG);
        StrokeFasTrackWeight.WriteCodeOwnerStrokeFasTrackWeight(code);

        // Writes the body weight to the patient investigation row of the current case through the
        // base class database.
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                mDb
                        .PatientInvestigationModel()
                        .updateBodyWeight(CaseID.ReadStrokeID(), bodyW);
            }
        });

        // After the save is queued, the screen is replaced by StrokeNeurologistScreen; btnIn then
        // gets the green tab color with gray text and btnNeuro the red color with white text.
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(new StrokeNeurologistScreen());
            }
        });

        btnIn.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_green_tab));
        btnIn.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray));
        btnNeuro.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_scan_red));
        btnNeuro.setTextColor(ContextCompat.getColor(getContext(), R.color.White));

    }

    /**
     * Joins the two pressure fields with a slash, e.g. 120 and 80 give "120/80"; empty fields
     * still produce "/". The fields mm and hg keep the last values read.
     */
    private String getBP() {
        mm = editMM.getText().toString();
        hg = editHg.getText().toString();
        return mm + "/" + hg;
    }


    @Override
    public void reciveBarcodeData(Object barcode) {
        if (barcode != null) {
            final Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode", "" + dataBacode.getText());
            // Only an 8-character, all-digit text is accepted, e.g. "12345678"; "1234567" or
            // "1234567A" log -99 to the SAP table for this screen and show a toast.
            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")) {

                // If authen.authoriry approves the number, the SAP entry is logged with the scan
                // flag true inside UpdateLogic, and only then are the views unlocked inside a
                // nested UpdateUI; a refusal writes a debug log and leaves the screen locked.
                if (authen.authoriry(TAG, dataBacode.getText().trim())) {
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {
                            SapNumberTableFunc.addSapNumberTable(mDb, TAG, true, NumberUtil.parseLong(authen.getSapNo()));

                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    viewStroke.setVisibility(View.GONE);
                                    doctorNurseCode = NumberUtil.parseInteger(dataBacode.getText());

                                    EnableButton();

                                    flagLayoutEnable = true;
                                    setBtnRightTab();
                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");
                                    // Name, MD number and SAP number shown here come from authen,
                                    // while the raw scan text only feeds doctorNurseCode.
                                    txtDoctorName.setText(authen.getName() + "(" + authen.getMDNumber() + ")");
                                    tvDoctorCode.setText(authen.getSapNo());
                                }
                            });
                        }
                    });

                } else {
                    Log.d("response", "return false");
                }

            } else {
                SapNumberTableFunc.addSapNumberTable(mDb, StrokeFastTrackWeightScreen.TAG, true, NumberUtil.parseLong("-99"));
                Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void setBtnRecordDefault() {
        // Detaching the listener is what stops recording; the background color is only the visual
        // cue.
        btnRecord.setOnClickListener(null);
        btnRecord.setBackground(ContextCompat.getDrawable(getContext(), R.color.txt_tab_left));
    }

    @SuppressLint("SetTextI18n")
    private void checkBtnEdittext() {
        // Arms the record button while the body field has text and resets it when the field is
        // cleared; this also fires when the weight is filled in from total and bed weight.
        editBodyW.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // bodyW mirrors the field on every change, so afterTextChanged sees the latest
                // text.
                bodyW = s.toString();
                if (s.toString().equals("")) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            setBtnRecordDefault();
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!bodyW.isEmpty()) {
                    btnRecord.setOnClickListener(StrokeFastTrackWeightScreen.this);
                    btnRecord.setBackground(ContextCompat.getDrawable(getContext(), R.color.Black_Eel));
                }

            }
        });

        // Recomputes body weight as total minus bed on every edit, treating an empty field as 0.0;
        // e.g. total 80 and bed 12.5 give 67.5, shown as 67.50.
        editTotalW.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(final Editable s) {

                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        double dweight = 0;
                        dweight = Double.parseDouble(editTotalW.getText().toString().isEmpty() ? "0.0" : editTotalW.getText().toString()) -
                                Double.parseDouble(editBedW.getText().toString().isEmpty() ? "0.0" : editBedW.getText().toString());
                        // Body weight is overwritten only when the edited field is non-empty, so
                        // clearing total or bed, as the body-weight Done action does, keeps the
                        // typed body weight.
                        if (!s.toString().isEmpty()) {
                            editBodyW.setText(String.valueOf(dweight));
                            String strW = editBodyW.getText().toString();
                            editBodyW.setText(checkDoubleDecimal(strW));
                        }

                        // Every weight path passes the same key, TAG + "2", with the current body
                        // text to the center list, then refreshes the text color.
                        listViewCenterAdapter.updateList("", "Body weight " + editBodyW.getText().toString() + " Kg.", StrokeFastTrackWeightScreen.TAG + "2");
                        checkWeightColor();
                    }
                });


            }
        });

        // Same recomputation, triggered by edits to the bed weight; e.g. an empty total and bed 10
        // give -10.0, shown as -10.00 and colored red by checkWeightColor.
        editBedW.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(final Editable s) {

                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        double dweight = 0;
                        dweight = Double.parseDouble(editTotalW.getText().toString().isEmpty() ? "0.0" : editTotalW.getText().toString()) -
                                Double.parseDouble(editBedW.getText().toString().isEmpty() ? "0.0" : editBedW.getText().toString());
                        if (!s.toString().isEmpty()) {
                            editBodyW.setText(String.valueOf(dweight));
                            String strW = editBodyW.getText().toString();
                            editBodyW.setText(checkDoubleDecimal(strW));
                        }

                        listViewCenterAdapter.updateList("", "Body weight " + editBodyW.getText().toString() + " Kg.", StrokeFastTrackWeightScreen.TAG + "2");
                        checkWeightColor();
                    }
                });

            }
        });
    }

    public void checkBodyWeightEdtAction() {
        editBodyW.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On Done with a non-empty body weight, saves the weight and staff number to the
                // in-memory database, then clears the total and bed fields and hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!editBodyW.getText().toString().isEmpty()) {
                        final String strWeight = editBodyW.getText().toString();
                        PatientInvestigationFunc
                                .updateBodyWeight(db,CaseID.ReadStrokeID(),strWeight);
                        PatientInvestigationFunc.updatebodyWeightByID(db,CaseID.ReadStrokeID(), doctorNurseCode);

                        editBodyW.clearFocus();
                        editTotalW.setText("");
                        editBedW.setText("");
                        KeyboardUtil.HideKeyboard(getActivity());
                        // Whole numbers get two decimals, e.g. "70" becomes "70.00"; values that
                        // already contain a point are shown as typed.
                        if (!strWeight.contains(".")) {
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    editBodyW.setText(strWeight + ".00");
                                    listViewCenterAdapter.updateList("", "Body weight " + editBodyW.getText().toString() + " Kg.", StrokeFastTrackWeightScreen.TAG + "2");
                                    checkWeightColor();
                                }
                            });

                        } else {
                            listViewCenterAdapter.updateList("", "Body weight " + editBodyW.getText().toString() + " Kg.", StrokeFastTrackWeightScreen.TAG + "2");
                        }
                        // Text that cannot be parsed leaves the color unchanged, since the
                        // exception is only printed.
                        try {
                            if (Double.parseDouble(strWeight) > config.weightOver200) {
                                editBodyW.setTextColor(ContextCompat.getColor(getContext(), R.color.Red));
                            } else {
                                editBodyW.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }


                }
                return false;
            }
        });
    }

    /**
     * Turns tvLAB red and enables btnViewLab and btnAddVS once someone is identified.
     */
    public void setBtnRightTab() {
        tvLAB.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan_red));
        setButtonFollowState(btnViewLab, enable);
        setButtonFollowState(btnAddVS, enable);
    }

    public void onInputSapNo() {
        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    final String sapNo = edtSapNo.getText().toString();

                    // A typed SAP number unlocks the screen like a scan but without the authoriry
                    // check; it is stored with the scan flag false, and the employee fields keep
                    // the number with an empty name and MD number.
                    if (!sapNo.isEmpty()) {


                        viewStroke.setVisibility(View.GONE);
                        doctorNurseCode = NumberUtil.parseInteger(sapNo);
                        SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(sapNo));
                        EnableButton();
                        flagLayoutEnable = true;
                        setBtnRightTab();

                        edtSapNo.setText("");
                        edtSapNo.setHint("SAP No.");
                        txtDoctorName.setText("");
                        tvDoctorCode.setText(sapNo);

                        employee.SapNo_StrokeFastTrackWeightScreen = sapNo;
                        employee.name_StrokeFastTrackWeightScreen = "";
                        employee.MDNumber_StrokeFastTrackWeightScreen = "";

                    }
                }
                // Always false, so the Done key's default handling still runs after this listener.
                return handled;
            }

        });
    }

    public void setHintScanTab() {
        txtDoctorName.setHint("Practical Nurse");
    }

    /**
     * enable gives the btn_scan look and makes the button clickable; disable makes it gray and
     * selected makes it red, both unclickable; any other state string leaves the button unchanged.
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

    @Override
    public void onResume() {
        Logging.LogDebug(TAG, "onResume");
        super.onResume();
        // The record, btnIn and btnNeuro views are fetched again from ButtonModel and getRootView
        // on every resume.
        btnRecord = ButtonModel.getBtnRecord();
        btnIn = (Button) getRootView().findViewById(R.id.btn_in);
        btnNeuro = (Button) getRootView().findViewById(R.id.btn_neu);
        // After identification, restores the saved staff code, re-enables the inputs and replays
        // the last Yes/No choice; the replay calls clickYes or clickNo, which write the EKG flag
        // and staff number to the database again.
        if (flagLayoutEnable) {
            viewStroke.setVisibility(View.GONE);

            tvDoctorCode.setText(txtDoctorCode);
            btnRecord.setEnabled(true);
            EnableButton();
            if (isClickEKG) {
                if (stateEKG) clickYes();
                else clickNo();
            }
        }

        // When MainActivity.isVS is set, the staff shown comes from the employee fields for this
        // screen; the name and MD number appear only if a SAP number is stored. This branch hides
        // the overlay but does not enable the buttons or weight fields.
        if (MainActivity.isVS) {
            viewStroke.setVisibility(View.GONE);
            edtSapNo.setText("");
            edtSapNo.setHint("SAP No.");

            if (employee.SapNo_StrokeFastTrackWeightScreen.equals("")) {
                txtDoctorName.setText("");
                tvDoctorCode.setText(employee.SapNo_StrokeFastTrackWeightScreen);
            } else {
                txtDoctorName.setText(employee.name_StrokeFastTrackWeightScreen + " (" + employee.MDNumber_StrokeFastTrackWeightScreen + ") ");
                tvDoctorCode.setText(employee.SapNo_StrokeFastTrackWeightScreen);
            }

        }


    }


    @Override
    public void onPause() {
        super.onPause();
        // Saved here so onResume can put the same code back.
        txtDoctorCode = tvDoctorCode.getText().toString();
    }

    /**
     * Colors the body weight by value: above weightOver200 or below 0 red, above weightOver150
     * red, above weightOver100 orange, otherwise black. Nothing changes when the field is empty.
     */
    private void checkWeightColor() {
        String strWeight = editBodyW.getText().toString();
        if (!strWeight.isEmpty()){
            double weight =NumberUtil.parseDouble(strWeight);
            if (!(weight > config.weightOver200)) {
                if (weight > config.weightOver150) {//more than 150
                    editBodyW.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Red));
                } else if (weight > config.weightOver100) {//more than 100
                    editBodyW.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Pumpkin_Orange));
                } else {
                    editBodyW.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Black));
                }
            }
            if(weight > config.weightOver200 || weight < 0){//more than 200 or less than 0
                editBodyW.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Red));
            }
        }
    }

    public void checkTotalWeightEdtAction() {
        editTotalW.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtil.HideKeyboard(getActivity());
                    editTotalW.clearFocus();
                    // Body weight is computed only when a bed weight is present; if total exceeds
                    // bed the difference is shown with two decimals, e.g. 80 and 12.5 give 67.50,
                    // otherwise body weight is cleared with a "Weight incorrect" toast. An empty
                    // bed field moves focus and the keyboard there.
                    String strTotalWeight = editTotalW.getText().toString();
                    String strBedWeight = editBedW.getText().toString();
                    if (!strBedWeight.isEmpty()) {
                        try {
                            // An empty or non-numeric total throws here, and the catch leaves body
                            // weight as it was.
                            double totalWeight = Double.parseDouble(strTotalWeight);
                            double bedWeight = Double.parseDouble(strBedWeight);
                            if (totalWeight > bedWeight) {

                                editBodyW.setText("" + (totalWeight - bedWeight));
                                String strW = editBodyW.getText().toString();
                                editBodyW.setText(checkDoubleDecimal(strW));
                                listViewCenterAdapter.updateList("", "Body weight " + editBodyW.getText().toString() + " Kg", StrokeFastTrackWeightScreen.TAG + "2");
                                checkWeightColor();
                            } else {
                                editBodyW.setText("");
                                Toast.makeText(systemInfo.getMainActivity(), "Weight incorrect", Toast.LENGTH_SHORT).show();
                                checkWeightColor();
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        editBedW.requestFocus();
                        KeyboardUtil.ShowKeyboard(getActivity());
                    }
                   // Whole-number total and bed values are padded with ".00", e.g. 80 becomes
                   // 80.00; this edit fires the text watchers again, which recompute body weight.
                   if(!editTotalW.getText().toString().isEmpty() && !editTotalW.getText().toString().contains(".")){

                       UpdateUI(new Runnable() {
                           @Override
                           public void run() {
                               editTotalW.setText(editTotalW.getText().toString() + ".00");
                           }
                       });
                   }
                   if(!editBedW.getText().toString().isEmpty() && !editBedW.getText().toString().contains(".")){

                       UpdateUI(new Runnable() {
                           @Override
                           public void run() {
                               editBedW.setText(editBedW.getText().toString() + ".00");
                           }
                       });
                   }

                    checkDoubleDecimal(editTotalW.getText().toString());
                }
                return false;
            }
        });
    }


    /**
     * Mirror of the total-field Done action with the roles swapped: it needs a total, and an empty
     * total sends focus and the keyboard to that field.
     */
    public void checkBedWeightEdtAction() {
        editBedW.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    KeyboardUtil.HideKeyboard(getActivity());
                    editBedW.clearFocus();
                    String strTotalWeight = editTotalW.getText().toString();
                    String strBedWeight = editBedW.getText().toString();
                    if (!strTotalWeight.isEmpty()) {
                        try {
                            double totalWeight = Double.parseDouble(strTotalWeight);
                            // An empty bed value throws NumberFormatException here, which is
                            // printed and leaves body weight unchanged.
                            double bedWeight = Double.parseDouble(strBedWeight);
                            if (totalWeight > bedWeight) {

                                editBodyW.setText("" + (totalWeight - bedWeight));
                                String strW = editBodyW.getText().toString();
                                editBodyW.setText(checkDoubleDecimal(strW));
                                listViewCenterAdapter.updateList("", "Body weight " + editBodyW.getText().toString() + " Kg", StrokeFastTrackWeightScreen.TAG + "2");
                                checkWeightColor();
                            } else {
                                editBodyW.setText("");
                                Toast.makeText(systemInfo.getMainActivity(), "Weight incorrect", Toast.LENGTH_SHORT).show();
                                checkWeightColor();
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        editTotalW.requestFocus();
                        KeyboardUtil.ShowKeyboard(getActivity());
                    }
                    if(!editBedW.getText().toString().isEmpty() && !editBedW.getText().toString().contains(".")){

                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                editBedW.setText(editBedW.getText().toString() + ".00");
                            }
                        });
                    }
                    if(!editTotalW.getText().toString().isEmpty() && !editTotalW.getText().toString().contains(".")){

                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                editTotalW.setText(editTotalW.getText().toString() + ".00");
                            }
                        });
                    }
                    checkDoubleDecimal(editBedW.getText().toString());
                }
                return false;
            }
        });
    }

    /**
     * Pads a single decimal digit to two: "67.5" has the tail ".5" of length 2 and becomes
     * "67.50"; "67.55" and "67" are returned unchanged, and a trailing point, "67.", becomes
     * "67.0".
     */
    private String checkDoubleDecimal(String str) {
        int index = str.indexOf(".");
        String newStr = "";
        if (index >= 0) {
            newStr = str.substring(index, str.length());
        }
        if (index >= 0 && newStr.length() <= 2) {
            return str + "0";
        }
        return str;
    }

}
