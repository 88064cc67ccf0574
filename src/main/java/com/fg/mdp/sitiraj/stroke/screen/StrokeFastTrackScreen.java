/*
 * Android screen in the stroke fast-track flow that records when blood was drawn, who drew it and
 * the point-of-care glucose value. The staff member is identified first, either by scanning an
 * 8-digit barcode (reciveBarcodeData) or by typing a SAP number (onInputSapNo). Either path hides
 * the viewStroke overlay, enables the hour and minute fields and attaches this screen as the stamp
 * button's listener. Text watchers on hour, minute and glucose keep mg, timeHg and timeMg in step
 * with the fields, clamp and persist the blood-drawn time, and enable Record only when all three
 * are non-empty. Record writes the values to StrokeFastTrack, sends them through JsonAPI and
 * replaces the screen with StrokeFastTrackWeightScreen.
 */
package com.fg.mdp.sitiraj.stroke.screen;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInvestigation;
import com.fg.mdp.sitiraj.stroke.database.Functions.PatientInvestigationFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.StrokeFastTrack;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.GenaralFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.validation.TimeStampValidate;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.util.Calendar;

/**
 * mDb, listViewCenterAdapter, tvTEAMS, UpdateUI and UpdateLogic are not declared here and are used
 * as members inherited through DashboardMainScreen.
 */
public class StrokeFastTrackScreen extends DashboardMainScreen implements View.OnClickListener {
    /**
     * TAG is used in several ways: as the NAME_SCREEN extra for the scanner, as the context for
     * authen.authoriry and SapNumberTableFunc, and with the suffixes "1", "2" and "4" as keys for
     * center-list entries.
     */
    public static String TAG = StrokeFastTrackScreen.class.getSimpleName();
    public View rootView;
    private Intent intent;
    private Button btnIn;
    private Button btnRecord;
    private EditText edtSapNo;
    /**
     * Overlay that is hidden once a staff member has been identified by scan or by typed SAP
     * number.
     */
    private RelativeLayout viewStroke;

    public EditText editHg;
    public EditText editMm;
    public TextView txtTime;
    public TextView txtCodeDoctor;
    public TextView txtNameDoctor;
    public EditText editPoctGlu;
    public Button btnStamp;
    public Button btnScan;
    private long doctorNurseCode;
    /**
     * Filled by getPatientInvestigationByStrokeID for the current stroke case ID.
     */
    private PatientInvestigation patientInvestigation;

    /**
     * mg, timeHg and timeMg hold the current glucose, hour and minute text. They are set in each
     * watcher's onTextChanged and read in afterTextChanged to decide whether Record may be
     * enabled.
     */
    private String mg = "";
    private String timeHg = "";
    private String timeMg = "";
    /**
     * timeMinlast and timeHrlast hold the last values parsed by checkEditText.
     */
    private int timeMinlast;
    private int timeHrlast;

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = InflateView(R.layout.screen_stroke_fast_track);
        if (rootView != null) {
            // Loads the investigation record first, so that initPatientInvastigation can call
            // populateSync when none exists for this case.
            getPatientInvestigationByStrokeID();
            initPatientInvastigation(patientInvestigation);
            setCurrentView(rootView);
            // initInstances must run before the calls that follow, because each of them
            // dereferences view fields that it looks up.
            initInstances();
            checkBtnEdittext();
            setStrBtnState();
            setBtnRightTab();
            setHintScanTab();
            checkStampTimeActionDone();

            // The name stays blank with an "ER Nurse" hint until a scan fills it with the name and
            // MD number.
            txtNameDoctor.setText("");
            txtNameDoctor.setHint("ER Nurse");

            // Tapping empty screen space closes the soft keyboard.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.HideKeyboard(getActivity());
                }
            });
        }


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Record is taken from ButtonModel on every resume; the watchers that enable and disable
        // it are attached once, when the view is created.
        btnRecord = ButtonModel.getBtnRecord();
    }

    /**
     * Looks up the views and puts the screen in its locked starting state: the stamp button does
     * nothing and glucose is disabled until a staff member is identified.
     */
    private void initInstances() {
        editHg = (EditText) rootView.findViewById(R.id.edit_hg);
        editMm = (EditText) rootView.findViewById(R.id.edit_mm);
        txtTime = (TextView) rootView.findViewById(R.id.txt_time);
        txtCodeDoctor = (TextView) rootView.findViewById(R.id.txt_code);
        txtNameDoctor = (TextView) rootView.findViewById(R.id.txt_name);
        editPoctGlu = (EditText) rootView.findViewById(R.id.edit_poct_glu);
        btnStamp = (Button) rootView.findViewById(R.id.btn_stamp);
        btnScan = (Button) rootView.findViewById(R.id.btn_scan);
        btnIn = (Button) getRootView().findViewById(R.id.btn_in);
        viewStroke = (RelativeLayout)rootView.findViewById(R.id.viewStroke);
        edtSapNo = (EditText)rootView.findViewById(R.id.edt_sap_no);

        // TimeStampValidate is given the hour and minute fields and the stamp button; the instance
        // is not kept.
        new TimeStampValidate(getContext(),editHg,editMm,btnStamp);
        // The stamp button gets this screen as its listener only after identification
        // (reciveBarcodeData or onInputSapNo).
        btnStamp.setOnClickListener(null);
        btnScan.setOnClickListener(this);
        editPoctGlu.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editMm.setImeOptions(EditorInfo.IME_ACTION_DONE);
        GenaralFunction.hideKeyboardWhenClickOutside(editPoctGlu,rootView);
        // Glucose is enabled again by the stamp button, by setCurrent or by a successful scan.
        disableEdittext(editPoctGlu);

        onInputSapNo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_stamp:
                // setCurrent fills the time fields, which fires the hour and minute watchers,
                // before the button colour changes and glucose is enabled.
                setCurrent();
                onChangeColor(true, v);
                editPoctGlu.setEnabled(true);
                break;

            case R.id.btn_scan:
                // Registers this screen with ScanBarcodeActivity so that the scanned Result comes
                // back through reciveBarcodeData; scanner then starts the activity.
                new ScanBarcodeActivity().setMsgToListener(this);
                scanner();
                break;

            case R.id.btn_record:
                clickRecord();
                // Both uploads are stamped with the current device time at the moment Record is
                // pressed, not with the entered hour and minute.
                JsonAPI.getInstance().bloodDrawnTime(mDb, Calendar.getInstance().getTime());
                JsonAPI.getInstance().glucose(mDb,Calendar.getInstance().getTime());
                break;
        }

    }

    /**
     * Saves the glucose text, the "hour:minute" text and the code shown in txtCodeDoctor to
     * StrokeFastTrack. That code is the SAP number set by a scan or by typed entry. On the UI
     * thread it then adds the "ER Departure" list entry under key TAG+"4" and moves on to the
     * weight screen.
     */
    private void clickRecord() {
        final String poctGlu = editPoctGlu.getText().toString();
        String doctorCode = txtCodeDoctor.getText().toString();
        StrokeFastTrack.WritePOCTglucose(poctGlu);
        StrokeFastTrack.WriteBloodDrawnTime(editHg.getText().toString()+":"+editMm.getText().toString());
        StrokeFastTrack.WriteCodeOwnerStrokeSymptoms(doctorCode);
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                listViewCenterAdapter.updateList("", "ER Departure", TAG + "4");
                ReplaceScreenChildStroke(new StrokeFastTrackWeightScreen());
            }
        });
    }

    /**
     * Splits DateFunction.CurrentTime() on ':'. setCurrent reads elements 0 and 1, so the result
     * must contain at least one colon.
     */
    private String[] stampTime() {

        return DateFunction.CurrentTime().split(":");
    }

    /**
     * Fills the fields with the current hour and minute. Each setText runs that field's watcher,
     * which can clamp, persist and update the list before this method adds its own "Blood drawn "
     * entry and stores the full CurrentTime() string.
     */
    private void setCurrent() {
        String[] stamp = stampTime();
        String hrTime = stamp[0];
        String minTime = stamp[1];

        editHg.setText(hrTime);
        editMm.setText(minTime);

        // Moves the cursor to the end of the minute text before focus is cleared.
        editMm.setSelection(editMm.getText().length());
        editHg.clearFocus();
        editMm.clearFocus();
        enableEdittext(editPoctGlu);
        enableEdittext(editHg);
        enableEdittext(editMm);

        listViewCenterAdapter.updateList("", "Blood drawn ", TAG + "2");
        PatientInvestigationFunc.updateBloodDrawnStampTime(mDb,CaseID.ReadStrokeID(),DateFunction.CurrentTime());

    }

    private void enableEdittext(EditText edt) {
        edt.setEnabled(true);
    }

    private void disableEdittext(EditText edt) {
        edt.setEnabled(false);
    }

    /*
    Handles scanned barcode data
     */
    @Override
    public void reciveBarcodeData(Object barcode) {
        // Only barcode text of exactly 8 digits is checked with authen. For example, "12345678" is
        // checked, while "1234567" or "1234567A" goes to the else branch.
        if (barcode != null) {
            Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   ", "" + dataBacode.getText());
            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")) {
                // On success, the background work records the SAP number, then the blood-drawn-by
                // code and time, and only then updates the views on the UI thread. On failure, the
                // result is only logged.
                if (authen.authoriry(TAG, dataBacode.getText().trim())) {
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {
                            SapNumberTableFunc.addSapNumberTable(mDb, TAG, true,
                                    NumberUtil.parseLong(authen.getSapNo()));

                            addBloodDrawnByIdandTime(false,
                                    NumberUtil.parseLong(authen.getSapNo()));

                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    viewStroke.setVisibility(View.GONE);
                                    editPoctGlu.setEnabled(true);
                                    editHg.setEnabled(true);
                                    editMm.setEnabled(true);

                                    btnStamp.setOnClickListener(StrokeFastTrackScreen.this);

                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");
                                    // Shown as "Name(MDNumber)". The code field receives the SAP
                                    // number that clickRecord later saves.
                                    txtNameDoctor.setText(authen.getName()+"("+authen.getMDNumber()+")");
                                    txtCodeDoctor.setText(authen.getSapNo());

                                }
                            });

                        }
                    });

                } else {
                    Log.d("response", "return false");
                }

            } else {

                // A badly formatted barcode is still recorded, with -99 written as both the SAP
                // number and the blood-drawn-by code, before the toast is shown.
                SapNumberTableFunc.addSapNumberTable(mDb, TAG, true,
                        NumberUtil.parseLong("-99"));

                addBloodDrawnByIdandTime(false,
                        NumberUtil.parseLong("-99"));

                Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts ScanBarcodeActivity from the main activity on the UI thread, passing TAG so the
     * scanner knows which screen called it.
     */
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

    /**
     * Attaches the three watchers that decide the state of Record. Any field becoming empty
     * disables Record; all three being non-empty enables it, with this screen passed as the
     * listener.
     */
    private void checkBtnEdittext() {

        editPoctGlu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mg = s.toString();
                if (s.toString().equals("")) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            DisableBtnRecord(btnRecord,"");
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The glucose watcher does not persist glucose; that happens when the keyboard's
                // Done action is pressed (checkStampTimeActionDone).
                if (!mg.isEmpty() && !timeHg.isEmpty() && !timeMg.isEmpty()) {
                    EnableBtnRecoed(btnRecord, "", StrokeFastTrackScreen.this);
                }
            }
        });

        // Once both hour and minute are non-empty, the hour watcher clamps them, stores
        // "hour:minute" as the blood-drawn stamp time and replaces the list entry under key
        // TAG+"2". The first branch also enables Record.
        editHg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timeHg = s.toString();
                if (s.toString().equals("")) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            DisableBtnRecord(btnRecord,"");
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mg.isEmpty() && !timeHg.isEmpty() && !timeMg.isEmpty()) {
                    // checkEditText may call setText on a field, which re-enters these watchers
                    // before this call continues. For example, hour "25" becomes "23" and the
                    // nested call runs with the clamped value.
                    checkEditText();
                    EnableBtnRecoed(btnRecord, "", StrokeFastTrackScreen.this);
                    PatientInvestigationFunc.updateBloodDrawnStampTime(mDb,CaseID.ReadStrokeID(),getTimeStampFromEdt());


                    String time = editHg.getText().toString()+":"+editMm.getText().toString();
                    listViewCenterAdapter.updateList("",time,"Blood drawn",TAG + "2");

                    // A two-character hour moves focus to glucose and asks for the keyboard. The
                    // block at the end of this method then requests focus for the minute field, so
                    // focus ends there.
                    if (editHg.getText().length() == 2) {
                        editPoctGlu.setFocusableInTouchMode(true);
                        editPoctGlu.requestFocus();
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.ShowKeyboard(getActivity());
                            }
                        });
                    }
                } else if (!timeHg.isEmpty() && !timeMg.isEmpty()) {
                    checkEditText();
                    PatientInvestigationFunc.updateBloodDrawnStampTime(mDb,CaseID.ReadStrokeID(),getTimeStampFromEdt());
                    String time = editHg.getText().toString()+":"+editMm.getText().toString();
                    listViewCenterAdapter.updateList("",time,"Blood drawn",TAG + "2");

                    //auto keyboard
                    if (editHg.getText().length() == 2) {
                        editPoctGlu.setFocusableInTouchMode(true);
                        editPoctGlu.requestFocus();
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.ShowKeyboard(getActivity());
                            }
                        });
                    }

                }

                // After two hour characters, focus moves to the minute field so typing can
                // continue there.
                if(editHg.getText().toString().length() > 1){
                    checkEditText();
                    editMm.setFocusableInTouchMode(true);
                    editMm.requestFocus();
                }


            }
        });

        // The minute watcher does the same work as the hour watcher. In addition, once the minute
        // has two characters, checkTime resets any time later than now before focus moves to
        // glucose.
        editMm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timeMg = s.toString();
                if (timeMg.toString().equals("")) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            DisableBtnRecord(btnRecord, "");
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mg.isEmpty() && !timeHg.isEmpty() && !timeMg.isEmpty()) {
                    checkEditText();
                    EnableBtnRecoed(btnRecord, "", StrokeFastTrackScreen.this);
                    PatientInvestigationFunc.updateBloodDrawnStampTime(mDb,CaseID.ReadStrokeID(),getTimeStampFromEdt());

                    String time = editHg.getText().toString()+":"+editMm.getText().toString();
                    listViewCenterAdapter.updateList("",time,"Blood drawn",TAG + "2");

                    if (editMm.getText().length() == 2) {
                        checkTime();
                        editPoctGlu.setFocusableInTouchMode(true);
                        editPoctGlu.requestFocus();
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.ShowKeyboard(getActivity());
                            }
                        });
                    }
                } else if (!timeHg.isEmpty() && !timeMg.isEmpty()) {
                    checkEditText();
                    PatientInvestigationFunc.updateBloodDrawnStampTime(mDb,CaseID.ReadStrokeID(),getTimeStampFromEdt());

                    String time = editHg.getText().toString()+":"+editMm.getText().toString();
                    listViewCenterAdapter.updateList("",time,"Blood drawn",TAG + "2");


                    if (editMm.getText().length() == 2) {
                        checkTime();
                        editPoctGlu.setFocusableInTouchMode(true);
                        editPoctGlu.requestFocus();
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.ShowKeyboard(getActivity());
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * The glucose value is persisted only when the keyboard's Done action is pressed with a
     * non-empty field. Returning false leaves the action unconsumed.
     */
    public void checkStampTimeActionDone(){
        editPoctGlu.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
              if(actionId == EditorInfo.IME_ACTION_DONE){


                  String glucose = editPoctGlu.getText().toString();
                  if(!glucose.isEmpty()){
                      PatientInvestigationFunc.updateGlucose(mDb,CaseID.ReadStrokeID(),Integer.parseInt(glucose));
                      editPoctGlu.clearFocus();
                  }
              }
                return false;
            }
        });

    }

    /**
     * Colours the TEAMS tab label red while this screen is shown.
     */
    public void setBtnRightTab(){
        tvTEAMS.setTextColor(ContextCompat.getColor(getContext(),R.color.btn_scan_red));
    }

    /**
     * isSapNo does not change what is stored, because both branches write the same code. Each call
     * also stamps blood-drawn-by time with the current time.
     */
    private void addBloodDrawnByIdandTime(boolean isSapNo,long doctorNurseCode) {
        if (isSapNo) {

            PatientInvestigationFunc.updateBloodDrawnByID(mDb,CaseID.ReadStrokeID(), doctorNurseCode);
        } else {

            PatientInvestigationFunc.updateBloodDrawnByID(mDb,CaseID.ReadStrokeID(), doctorNurseCode);

        }

        PatientInvestigationFunc.updateBloodDrawnByTime(mDb,CaseID.ReadStrokeID(),DateFunction.CurrentTime());
    }

    /**
     * Typed alternative to scanning, run on the keyboard's Done action. Unlike a scan, it has no
     * 8-digit check and no authen call, leaves glucose disabled and leaves the name blank. It adds
     * "Neurologist Arrival" under key TAG+"1" and keeps the number in
     * employee.SapNo_StrokeFastTrackScreen.
     */
    public void onInputSapNo(){
        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if(actionId == EditorInfo.IME_ACTION_DONE){

                    String sapNo = edtSapNo.getText().toString();
                    if(!sapNo.isEmpty()){
                        viewStroke.setVisibility(View.GONE);
                        editHg.setEnabled(true);
                        editMm.setEnabled(true);
                        btnStamp.setOnClickListener(StrokeFastTrackScreen.this);

                        addBloodDrawnByIdandTime(true, NumberUtil.parseLong(sapNo));

                        listViewCenterAdapter.updateList("","Neurologist Arrival",TAG + "1");

                        edtSapNo.setText("");
                        edtSapNo.setHint("SAP No.");
                        txtNameDoctor.setText("");
                        txtCodeDoctor.setText(sapNo);

                        employee.SapNo_StrokeFastTrackScreen = sapNo;

                    }
                }
                // handled is never set to true, so the Done action is always left unconsumed.
                return  handled;
            }
        });
    }

    /**
     * Same hint as the one set in onCreateScreen after initialisation.
     */
    public void setHintScanTab(){
        txtNameDoctor.setHint("ER Nurse");
    }

    /**
     * Returns "hour:minute" exactly as typed, with no zero padding, so "9" and "5" give "9:5". It
     * returns null if either field is empty; the watchers call it only when both are filled.
     */
    public String getTimeStampFromEdt(){
        String stamptime = null;
        String hr = editHg.getText().toString();
        String min = editMm.getText().toString();
        if(!hr.isEmpty() && !min.isEmpty()){
            stamptime = hr+":"+min;
        }
        return stamptime;
    }

    /**
     * Runs the lookup through UpdateLogic and stores the result in patientInvestigation.
     */
    public void getPatientInvestigationByStrokeID(){
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                patientInvestigation = mDb.PatientInvestigationModel().loadPatientInvestigationFromStrokeID(CaseID.ReadStrokeID());
            }
        });

    }

    /**
     * When no investigation exists for the case, populateSync is called on the database.
     */
    public void initPatientInvastigation(PatientInvestigation patientInvestigation){
        if(patientInvestigation == null){
            PatientInvestigationFunc.populateSync(mDb);
        }
    }

    /**
     * Checks the minute first. An out-of-range minute is replaced with "59" and turned red without
     * checking the hour in that call. Otherwise an hour outside 0–23 becomes "23" and turns red,
     * and a valid pair turns black. For example, 30:75 first becomes 30:59; the minute watcher
     * then re-enters and clamps the hour, giving 23:59.
     */
    public void checkEditText(){
        Log.d("checkcurrent", "checkMinLastSeen");
        timeMinlast = NumberUtil.parseInteger(editMm.getText().toString());
        timeHrlast = NumberUtil.parseInteger(editHg.getText().toString());

        if (timeMinlast <= 59 && timeMinlast >= 0) {
            if (timeHrlast <= 23 && timeHrlast >= 0) {
                Log.d("setBlack", "setBlack LastSeen");
                setBlackText();
            } else {
                editHg.setText("23");
                setRedText();
            }
        } else {
            editMm.setText("59");
            setRedText();
            Log.d("checkcurrent", "min > 59");
        }

    }

    /**
     * Colours both time fields red to mark a value that was clamped.
     */
    public void setRedText(){
        setTextRed(editMm);
        setTextRed(editHg);

    }

    /**
     * Restores black text once both values are in range.
     */
    public void setBlackText(){
        setTextBlack(editMm);
        setTextBlack(editHg);

    }

    public void setTextRed(EditText e){
        e.setTextColor(ContextCompat.getColor(getContext(),R.color.Red));
    }

    public void setTextBlack(EditText e){
        e.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
    }

    /**
     * Called only when the minute has two characters. It uses DateFunction.stampTime for the
     * current time and Integer.parseInt directly on the field text.
     */
    private void checkTime() {
        String strHr = editHg.getText().toString();
        String strMin = editMm.getText().toString();
        if (!strHr.isEmpty() && !strMin.isEmpty()) {
            int hr = Integer.parseInt(strHr);
            int min = Integer.parseInt(strMin);

            String[] time = DateFunction.stampTime();
            // Hour and minute are compared with the current time. At 09:30, entries of 11:15 and
            // 09:50 are both reset to the current time.
            if (hr * 60 + min > Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1])) {
                editHg.setText("" + time[0]);
                editMm.setText("" + time[1]);
                setEditTextTimeRed();
            }

            // Checked after the future-time test, so a minute above 59 that was not already reset
            // to the current time is clamped here.
            if (min > 59) {
                editMm.setText("59");
                setEditTextTimeRed();
            }
        }
    }

    /**
     * Unlike setTextRed, this resolves the colour through the main activity rather than
     * getContext().
     */
    private void setEditTextTimeRed() {
        editHg.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Red));
        editMm.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Red));

    }

}
