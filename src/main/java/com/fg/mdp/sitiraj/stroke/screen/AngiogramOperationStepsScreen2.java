/*
 * Runs the angiogram procedure screen, where staff identification unlocks a chain of time-stamp
 * steps. The first badge scan or typed SAP number enables the anesthetic step and the second
 * enables groin puncture. Each stamp button then unlocks the steps after it: groin puncture
 * unlocks positive angiogram and end, positive angiogram unlocks recanalization, recanalization
 * unlocks IA and end, and IA unlocks end. A pressed stamp fills its hour and minute fields with
 * the current time, saves it to shared preferences and to the database under the last scanned
 * code, adds a row to the center list and sends it through JsonAPI. onResume rebuilds the enabled
 * state from the scan count and the field text, and the record button sends the end time and moves
 * to the treatment summary.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Functions.AngiogramFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.AngiogramOperationSteps;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.validation.TimeStampValidate;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

/**
 * Acts as click listener for every stamp, scan and record button, and as the barcode listener that
 * ScanBarcodeActivity calls back when a code is read.
 */
public class AngiogramOperationStepsScreen2 extends DashboardMainScreen implements View.OnClickListener, BarCodeListener {
    public final static String TAG = AngiogramOperationStepsScreen2.class.getSimpleName();
    Button btnStampAnes, btnStampGrain, btnStampPos, btnStampRecana, btnStampIa, btnStampEnd, btnScan, btnRecord;
    EditText edtLastHrAnes, edtLastSecAnes, edtLastSecGrain, edtLastHrGrain, edtLastSecEnd, edtLastHrEnd, edtLastHrIa, edtLastSecIa, edtLastSecRe, edtLastHrRe, edtLastSecPos, edtLastHrPos;
    View rootView;

    private String tempStr = "";
    private String SAPNo;


    //numberofscan
    private int countScan = 0;
    TextView txtDoctorName, txtDoctorCode;
    EditText edtSapNo;

    private String strHr;
    private String strMinute;
    EditText edtIaMg;
    private Spinner spinIA;
    /**
     * Set to true only when the end-of-procedure stamp is pressed.
     */
    private Boolean isTimeStampfinal = false;
    private Button btnAO, btnStrokeUnit;
    /**
     * Starts true, and onResume rebuilds the button state only while it is true.
     */
    private Boolean isFirst = true;
    /**
     * Entries for the IA spinner. Index 0, "Select", is a placeholder that the IA stamp refuses,
     * so a real agent must be chosen before IA can be stamped.
     */
    private static final String[] arrSpinIA = {"Select", "Actilyse", "Intergilln", "Hepari"};
    private Boolean isAnes = true;


    /**
     * Builds the screen once per inflation. It resets the scan counter to zero, so a new instance
     * always waits for the first identification again. It wires the views, which start fully
     * disabled, fills the IA spinner, queues a database sync, marks the bottom tab for this screen
     * and registers the spinner selection listener.
     */
    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = InflateView(R.layout.screen_angiogram_operation_steps2);
        if (rootView != null) {
            countScan = 0;
            setCurrentView(rootView);
            initValue();
            setSpinnerIA();
            // The sync runs through UpdateLogic rather than inline, so the database work is handed
            // off instead of blocking the view setup.
            UpdateLogic(new Runnable() {
                @Override
                public void run() {
                    AngiogramFunc.populateSync(mDb);
                }
            });
            setBottomTab(TAG);
            // Sets a flag shared through MainActivity; its effect lies outside this class.
            MainActivity.isWardStroke = true;
            onIaSelected();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            btnRecord = ButtonModel.getBtnRecord();
            DisableBtnRecord(btnRecord, "NEXT");
            // Every stamp is disabled first, then re-enabled from the scans counted so far and
            // from whatever text the time fields still hold. A filled step lights its own button
            // as selected and unlocks the next one.
            initDisableBtn();
            // One counted scan means the anesthetist has been identified, so only the anesthetic
            // stamp and its two fields open.
            if (countScan >= 1) {
                enableButton(btnStampAnes);
                enableEdittext(edtLastHrAnes);
                enableEdittext(edtLastSecAnes);
            }
            // Two scans also identify the interventionist. That opens groin puncture and the IA
            // inputs, even before any time has been stamped.
            if (countScan >= 2) {
                enableButton(btnStampGrain);
                enableEdittext(edtLastHrGrain);
                enableEdittext(edtLastSecGrain);
                spinIA.setEnabled(true);
                edtIaMg.setEnabled(true);
            }


            //SetValue
            if (!edtLastHrAnes.getText().toString().isEmpty()) {
                enableEditText(edtLastHrAnes, this);
                enableEditText(edtLastSecAnes, this);
                //set btn
                setButtonFollowStateTypeBtn(btnStampAnes, selected, this);
                rootView.clearFocus();
            }
            // A groin time unlocks positive angiogram and end, and re-enables the NEXT record
            // button. Example: with countScan 2 and groin hour "09", the anesthetic and groin
            // stamps are enabled, groin is shown selected, positive angiogram and end are enabled,
            // and NEXT becomes active.
            if (!edtLastHrGrain.getText().toString().isEmpty()) {
                enableEditText(edtLastHrGrain, this);
                enableEditText(edtLastSecGrain, this);
                //set btn
                setButtonFollowStateTypeBtn(btnStampGrain, selected, this);
                setButtonFollowStateTypeBtn(btnStampPos, enable, this);
                setButtonFollowStateTypeBtn(btnStampEnd, enable, this);
                EnableBtnRecoed(btnRecord, "NEXT", this);
                spinIA.setEnabled(true);
                edtIaMg.setEnabled(true);
                rootView.clearFocus();
            }
            // A positive angiogram time marks its button selected and enables recanalization, as
            // the button press does.
            if (!edtLastHrPos.getText().toString().isEmpty()) {
                enableEditText(edtLastHrPos, this);
                enableEditText(edtLastSecPos, this);
                //set btn
                setButtonFollowStateTypeBtn(btnStampPos, selected, this);
                setButtonFollowStateTypeBtn(btnStampRecana, enable, this);
                rootView.clearFocus();
            }
            // A recanalization time enables IA and end together with their hour and minute fields,
            // the same unlock as the recanalization stamp.
            if (!edtLastHrRe.getText().toString().isEmpty()) {
                enableEditText(edtLastHrRe, this);
                enableEditText(edtLastSecRe, this);
                //set btn
                setButtonFollowStateTypeBtn(btnStampRecana, selected, this);
                setButtonFollowStateTypeBtn(btnStampIa, enable, this);
                setButtonFollowStateTypeBtn(btnStampEnd, enable, this);
                enableEdittext(edtLastHrIa);
                enableEdittext(edtLastSecIa);
                enableEdittext(edtLastHrEnd);
                enableEdittext(edtLastSecEnd);
                rootView.clearFocus();
            }
            // An IA time marks IA selected and keeps end enabled.
            if (!edtLastHrIa.getText().toString().isEmpty()) {
                enableEditText(edtLastHrIa, this);
                enableEditText(edtLastSecIa, this);
                //set btn
                setButtonFollowStateTypeBtn(btnStampIa, selected, this);
                setButtonFollowStateTypeBtn(btnStampEnd, enable, this);
                rootView.clearFocus();
            }
        } else {
            // Runs only when isFirst is already false, which leaves it false.
            isFirst = false;
        }
    }

    /**
     * Binds every view and attaches the validators and listeners. It ends with all stamps disabled
     * through disableOnclick, so nothing can be stamped before a scan.
     */
    private void initValue() {
        btnStampAnes = (Button) rootView.findViewById(R.id.btn_stamp_anes);
        btnStampGrain = (Button) rootView.findViewById(R.id.btn_stamp_grain);
        btnStampPos = (Button) rootView.findViewById(R.id.btn_stamp_pos);
        btnStampRecana = (Button) rootView.findViewById(R.id.btn_stamp_re);
        btnStampIa = (Button) rootView.findViewById(R.id.btn_stamp_ia);
        btnStampEnd = (Button) rootView.findViewById(R.id.btn_stamp_end);
        btnScan = (Button) rootView.findViewById(R.id.btn_scan);
        edtLastHrAnes = (EditText) rootView.findViewById(R.id.edt_last_hr_anes);
        edtLastSecAnes = (EditText) rootView.findViewById(R.id.edt_last_sec_anes);
        edtLastSecGrain = (EditText) rootView.findViewById(R.id.edt_last_sec_grain);
        edtLastHrGrain = (EditText) rootView.findViewById(R.id.edt_last_hr_grain);
        edtLastSecEnd = (EditText) rootView.findViewById(R.id.edt_last_sec_end);
        edtLastHrEnd = (EditText) rootView.findViewById(R.id.edt_last_hr_end);
        edtLastHrIa = (EditText) rootView.findViewById(R.id.edt_last_hr_ia);
        edtLastSecIa = (EditText) rootView.findViewById(R.id.edt_last_sec_ia);
        edtLastSecRe = (EditText) rootView.findViewById(R.id.edt_last_sec_re);
        edtLastHrRe = (EditText) rootView.findViewById(R.id.edt_last_hr_re);
        edtLastSecPos = (EditText) rootView.findViewById(R.id.edt_last_sec_pos);
        edtLastHrPos = (EditText) rootView.findViewById(R.id.edt_last_hr_pos);
        edtIaMg = (EditText) rootView.findViewById(R.id.edt_ia_mg);

        // Each validator gets one step's hour field, minute field and stamp button, tying manual
        // time entry to that button.
        new TimeStampValidate(getContext(), edtLastHrAnes, edtLastSecAnes, btnStampAnes);
        new TimeStampValidate(getContext(), edtLastHrGrain, edtLastSecGrain, btnStampGrain);
        new TimeStampValidate(getContext(), edtLastHrEnd, edtLastSecEnd, btnStampEnd);
        new TimeStampValidate(getContext(), edtLastHrPos, edtLastSecPos, btnStampPos);
        new TimeStampValidate(getContext(), edtLastHrRe, edtLastSecRe, btnStampRecana);
        new TimeStampValidate(getContext(), edtLastHrIa, edtLastSecIa, btnStampIa);
        // The codes 1 to 6 choose which database column the minute watcher updates. Anesthetic is
        // 1, groin 2, positive angiogram 3, recanalization 4, IA 5 and end 6.
        this.saveTimefromEditext(edtLastSecAnes, 1);
        this.saveTimefromEditext(edtLastSecGrain, 2);
        this.saveTimefromEditext(edtLastSecPos, 3);
        this.saveTimefromEditext(edtLastSecRe, 4);
        this.saveTimefromEditext(edtLastSecIa, 5);
        this.saveTimefromEditext(edtLastSecEnd, 6);


        txtDoctorName = (TextView) rootView.findViewById(R.id.txt_name);
        txtDoctorCode = (TextView) rootView.findViewById(R.id.txt_code);
        edtSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no);
        // These two tab buttons come from getRootView(), not from this screen's rootView, because
        // they live in the host layout that the IA stamp recolors.
        btnAO = (Button) getRootView().findViewById(R.id.btn_ao);
        btnStrokeUnit = (Button) getRootView().findViewById(R.id.btn_su);

        btnStampIa = (Button) rootView.findViewById(R.id.btn_stamp_ia);

        spinIA = (Spinner) rootView.findViewById(R.id.spin_ia);

        txtDoctorName.setHint(getResources().getString(R.string.doctor_anes_hint));

        btnScan.setOnClickListener(this);
        btnStampIa.setOnClickListener(this);
        edtIaMg.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Also greys out and disables all twelve time fields, so the step chain always starts
        // closed.
        disableOnclick();
        onInputSapNo();
        // Only closes the keyboard when the amount field's done key is pressed. It returns false
        // for other actions so they keep their default handling.
        edtIaMg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtil.HideKeyboard(getActivity());
                    handled = true;
                }
                return handled;
            }
        });
    }

    // Saves the "hour:minute" time to the database whenever the minute field changes
    private void saveTimefromEditext(EditText edtMin, final int codeEdt) {
        // Only the minute field is watched. Editing just the hour saves nothing until the minute
        // changes, and a stamp press writes the hour before the minute so this watcher sees the
        // new hour.
        edtMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every keystroke as well as after setText. A stamp press therefore
                // also triggers this write, which repeats the explicit update call in onClick with
                // the same value.
                String min = s.toString();
                switch (codeEdt){
                    case 1:
                        // An empty hour is sent as "00". Example: hour empty and minute "07" gives
                        // "00:07", while hour "14" and minute "05" gives "14:05".
                        String s1 = edtLastHrAnes.getText().toString().isEmpty()?"00":edtLastHrAnes.getText().toString();
                        AngiogramFunc.updateAnestheticTime(mDb,s1 + ":" + min, SAPNo );
                        break;
                    case 2:
                        String s2 = edtLastHrGrain.getText().toString().isEmpty()?"00":edtLastHrGrain.getText().toString();
                        AngiogramFunc.updateGroinPunctureTime(mDb,s2 + ":" + min, SAPNo );
                        break;
                    case 3:
                        String s3 = edtLastHrPos.getText().toString().isEmpty()?"00":edtLastHrPos.getText().toString();
                        AngiogramFunc.updatePositiveAngiogramTime(mDb,s3 + ":" + min, SAPNo );
                        break;
                    case 4:
                        String s4 = edtLastHrRe.getText().toString().isEmpty()?"00":edtLastHrRe.getText().toString();
                        AngiogramFunc.updateRecanalizationTime(mDb,s4 + ":" + min, SAPNo );
                        break;
                    case 5:
                        String s5 = edtLastHrIa.getText().toString().isEmpty()?"00":edtLastHrIa.getText().toString();
                        AngiogramFunc.updateIATime(mDb,s5+":"+min, SAPNo );
                        break;
                    // Code 6 has no break, but it only falls into the default case, which does
                    // nothing.
                    case 6:
                        String s6 = edtLastHrEnd.getText().toString().isEmpty()?"00":edtLastHrEnd.getText().toString();
                        AngiogramFunc.updateEndTheProcedureTime(mDb,s6+":"+min, SAPNo);
                    default:
                        break;
                }

            }
        });
    }

    private void enableOnclick() {
        btnStampAnes.setOnClickListener(this);
        btnStampGrain.setOnClickListener(this);
        btnStampPos.setOnClickListener(this);
        btnStampRecana.setOnClickListener(this);
        btnStampIa.setOnClickListener(this);
        btnStampEnd.setOnClickListener(this);
    }

    /**
     * Drops the listeners, turns the buttons grey and disables every hour and minute field.
     * onResume later re-enables them only from the scan count and the field text.
     */
    private void disableOnclick() {
        btnStampAnes.setOnClickListener(null);
        btnStampGrain.setOnClickListener(null);
        btnStampPos.setOnClickListener(null);
        btnStampRecana.setOnClickListener(null);
        btnStampIa.setOnClickListener(null);
        btnStampEnd.setOnClickListener(null);
        //btn color
        disableButton(btnStampAnes);
        disableButton(btnStampGrain);
        disableButton(btnStampPos);
        disableButton(btnStampRecana);
        disableButton(btnStampIa);
        disableButton(btnStampEnd);
        //edt
        disableEdittext(edtLastHrAnes);
        disableEdittext(edtLastSecAnes);
        disableEdittext(edtLastSecGrain);
        disableEdittext(edtLastHrGrain);
        disableEdittext(edtLastSecEnd);
        disableEdittext(edtLastHrEnd);
        disableEdittext(edtLastHrIa);
        disableEdittext(edtLastSecIa);
        disableEdittext(edtLastHrRe);
        disableEdittext(edtLastSecRe);
        disableEdittext(edtLastSecPos);
        disableEdittext(edtLastHrPos);
    }

    /**
     * Every stamp case follows the same order: mark the button, read the current time, fill and
     * unfocus the fields, write the shared preference, update the database under SAPNo, add a
     * center-list row and send the JsonAPI event. The cases differ only in which later steps they
     * unlock.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_stamp_anes:
                //Time
                onChangeColor(true, btnStampAnes);
                // Element 0 is used as the hour and element 1 as the minute in every stamp case.
                String[] Timeanes = DateFunction.stampTime();
                edtLastHrAnes.setText(Timeanes[0]);
                edtLastSecAnes.setText(Timeanes[1]);
                edtLastHrAnes.clearFocus();
                edtLastSecAnes.clearFocus();
                String strAnes = Timeanes[0] + ":" + Timeanes[1];
                // Kept in shared preferences as well as in the database. The database row is keyed
                // by SAPNo, so a stamp taken before any scan goes to whatever SAPNo holds at that
                // moment.
                AngiogramOperationSteps.WriteAnestheticTime(strAnes);
                // Clears the doctor display and shows the interventionist hint, which asks for the
                // second scan. Groin puncture stays locked until that scan arrives.
                setHintScanTwo();

                Logging.LogDebug("sapno", ""+SAPNo);
                Logging.LogDebug("sapno", "xxxx");
                // The surrounding debug logs print the SAP number the update is about to use.
                AngiogramFunc.updateAnestheticTime(mDb,strAnes, SAPNo);
                // The TAG suffixes 1 to 8 tag each list row with its step. Anesthetic uses 2,
                // groin 3, positive angiogram 4, recanalization 5, IA 6 and end 7 and 8.
                listViewCenterAdapter.updateList("", strAnes, "Anesthesiologist Arrival", TAG + "2");
                JsonAPI.getInstance().angiogramAnestheticTimestamp(mDb);
                break;
            // Groin puncture is the first stamp that activates the NEXT record button, so leaving
            // the screen needs at least this step.
            case R.id.btn_stamp_grain:
                onChangeColor(true, btnStampGrain);
                // End is unlocked here as well as after recanalization and IA, so the procedure
                // can close right after groin puncture.
                enableButton(btnStampPos);
                enableButton(btnStampEnd);
                enableEdittext(edtLastHrPos);
                enableEdittext(edtLastSecPos);
                String[] Timegrain = DateFunction.stampTime();
                edtLastHrGrain.setText(Timegrain[0]);
                edtLastSecGrain.setText(Timegrain[1]);
                edtLastHrGrain.clearFocus();
                edtLastSecGrain.clearFocus();
                String strGrain = Timegrain[0] + ":" + Timegrain[1];
                AngiogramOperationSteps.WriteGroinPunctureTime(strGrain);
                AngiogramFunc.updateGroinPunctureTime(mDb, strGrain, SAPNo);
                EnableBtnRecoed(btnRecord, "NEXT", this);
                listViewCenterAdapter.updateList("", strGrain, "Groin Puncture", TAG + "3");
                JsonAPI.getInstance().angiogramGroinPuncture(mDb);
                break;
            // Positive angiogram opens only recanalization and its fields.
            case R.id.btn_stamp_pos:
                onChangeColor(true, btnStampPos);
                enableButton(btnStampRecana);
                enableEdittext(edtLastHrRe);
                enableEdittext(edtLastSecRe);
                String[] Timepos = DateFunction.stampTime();
                edtLastHrPos.setText(Timepos[0]);
                edtLastSecPos.setText(Timepos[1]);
                edtLastHrPos.clearFocus();
                edtLastSecPos.clearFocus();
                String strPos = Timepos[0] + ":" + Timepos[1];
                AngiogramOperationSteps.WritePositiveAngiogramTime(strPos);
                AngiogramFunc.updatePositiveAngiogramTime(mDb, strPos, SAPNo);
                listViewCenterAdapter.updateList("", strPos, "Positive Angiogram", TAG + "4");
                JsonAPI.getInstance().positiveAngiogramTimestamp(mDb);
                break;
            // Recanalization opens both IA and end, so IA may be skipped.
            case R.id.btn_stamp_re:
                onChangeColor(true, btnStampRecana);
                enableButton(btnStampIa);
                enableEdittext(edtLastHrIa);
                enableEdittext(edtLastSecIa);
                enableButton(btnStampEnd);
                enableEdittext(edtLastHrEnd);
                enableEdittext(edtLastSecEnd);

                String[] Timere = DateFunction.stampTime();
                edtLastHrRe.setText(Timere[0]);
                edtLastSecRe.setText(Timere[1]);
                edtLastHrRe.clearFocus();
                edtLastSecRe.clearFocus();
                String strRe = Timere[0] + ":" + Timere[1];
                AngiogramOperationSteps.WriteRecanalizationTime(strRe);
                listViewCenterAdapter.updateList("", strRe, "Recanalization", TAG + "5");
                AngiogramFunc.updateRecanalizationTime(mDb, strRe, SAPNo);
                JsonAPI.getInstance().angiogramRecanalizationTimestamp(mDb);
                break;
            // IA needs both a real agent and an amount that does not read as zero. Otherwise
            // nothing is stamped and a toast asks for them.
            case R.id.btn_stamp_ia:
                String iaMg;
                // An empty amount becomes "0.0" so the check below rejects it. Any amount that
                // reads as zero is refused.
                if (edtIaMg.getText().toString().isEmpty()) {
                    iaMg = "0.0";
                } else {
                    iaMg = edtIaMg.getText().toString();
                }

                String IAname;
                // Reads the selected item text, so an untouched spinner yields "Select" and is
                // refused by the check below.
                if (spinIA.getSelectedItem().toString().isEmpty()) {
                    IAname = "";
                } else {
                    IAname = spinIA.getSelectedItem().toString();
                }

                // Example: "Actilyse" with "50" passes, while "Select" with "50" or "Actilyse"
                // with "0" shows the toast. Text that does not parse as a number is not treated as
                // zero.
                if (!isZeroAmount(iaMg) && !IAname.equals("Select")) {
                    onChangeColor(true, btnStampIa);
                    enableButton(btnStampEnd);
                    enableEdittext(edtLastHrEnd);
                    enableEdittext(edtLastSecEnd);
                    String[] TimeIA = DateFunction.stampTime();
                    edtLastHrIa.setText(TimeIA[0]);
                    edtLastSecIa.setText(TimeIA[1]);
                    edtLastHrIa.clearFocus();
                    edtLastSecIa.clearFocus();
                    String strIa = TimeIA[0] + ":" + TimeIA[1];
                    AngiogramOperationSteps.WriteIATime(strIa);
                    //Set Color AO
                    btnAO.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_green_tab));
                    btnAO.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray));
                    btnStrokeUnit.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_scan_red));
                    btnStrokeUnit.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                    AngiogramFunc.updateIATime(mDb, strIa, SAPNo);
                    Log.d("edtIaMg", edtIaMg.getText().toString());
                    Log.d("edtIaMg", spinIA.getSelectedItem().toString());
                    // Stores the agent name and the amount text exactly as entered, or "0.0" when
                    // the field was empty. This call gets no SAPNo.
                    AngiogramFunc.updateIANamePhamacy(mDb, IAname, iaMg);
                    // Copied into final locals so the anonymous Runnable can capture them.
                    final String s1 = IAname;
                    final String s2 = iaMg;
                    // The row text comes from the fields just filled, for example "IA: Actilyse,
                    // 50 mg " with the time "10:42".
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            listViewCenterAdapter.updateList("", edtLastHrIa.getText().toString() + ":" + edtLastSecIa.getText().toString(), "IA: " + s1 + ", " + s2 + " mg ", TAG + "6");
                        }
                    });
                    JsonAPI.getInstance().angiogramIATimestamp(mDb);
                } else {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getContext(), "Please Select IAName And Volume", Toast.LENGTH_LONG).show();
                        }
                    });
                }

                break;
            // End adds two rows, the end time itself and an "Angiogram Departure" row with no
            // time.
            case R.id.btn_stamp_end:
                onChangeColor(true, btnStampEnd);

                String[] TimeEnd = DateFunction.stampTime();
                edtLastHrEnd.setText(TimeEnd[0]);
                edtLastSecEnd.setText(TimeEnd[1]);
                edtLastHrEnd.clearFocus();
                edtLastSecEnd.clearFocus();
                String strEnd = TimeEnd[0] + ":" + TimeEnd[1];
                AngiogramOperationSteps.WriteEndTheProcedureTime(strEnd);
                listViewCenterAdapter.updateList("", strEnd, "End the procedure", TAG + "7");
                listViewCenterAdapter.updateList("", "Angiogram Departure", TAG + "8");
                AngiogramFunc.updateEndTheProcedureTime(mDb, strEnd, SAPNo);
                // Writes the end time a second time, through the call that records the angiogram
                // leaving time.
                AngiogramFunc.updateAngiogrambyTime(mDb, strEnd, SAPNo);
                // Marks the treatment summary tab, while the screen change itself waits for the
                // record button.
                setBottomTab("TreatmentSummaryScreen2");
                isTimeStampfinal = true;
                break;
            case R.id.btn_scan:
                // This instance is created only to register this screen with setMsgToListener. The
                // scanner that actually runs is the one started by the Intent.
                ScanBarcodeActivity scb = new ScanBarcodeActivity();
                scb.setMsgToListener(this);
                Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                startActivity(intent);
                // The counter advances in reciveBarcodeData when a code is delivered.
                break;
            // The record button belongs to ButtonModel and is wired to this listener through
            // EnableBtnRecoed, which is why its id reaches this switch.
            case R.id.btn_record:
                //Send endTheProcedureTimestamp
                JsonAPI.getInstance().endTheProcedureTimestamp(mDb);
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        // Passes this screen's TAG and the string "null" to the next screen.
                        ReplaceScreenChildStroke(TreatmentSummaryScreen2.newInstance(TAG, "null"));
                    }
                });
                JsonAPI.getInstance().angiogramNext(mDb);
                break;
        }
    }

    private void enableEdittext(EditText edt) {
        edt.setEnabled(true);
    }

    private void disableEdittext(EditText edt) {
        edt.setEnabled(false);
    }

    /**
     * Enabling also re-attaches this listener, because disableButton detaches it. Both steps are
     * needed for a stamp to respond.
     */
    private void enableButton(Button btn) {
        btn.setOnClickListener(this);
        btn.setEnabled(true);
        btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
    }

    /**
     * Returns true only for text that parses to a double equal to zero. For example "0", "0.0" and
     * "-0" are zero, while "50" and non-numeric text return false.
     */
    private boolean isZeroAmount(String mg) {
        try {
            return Double.parseDouble(mg) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Removes the listener as well as disabling the button, so the button stays inert even if
     * something else re-enables it.
     */
    private void disableButton(Button btn) {
        btn.setOnClickListener(null);
        btn.setEnabled(false);
        btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));
    }

    /**
     * Callback from the scanner. Only a zxing Result is handled, and any other object is ignored.
     */
    @Override
    public void reciveBarcodeData(Object barcode) {
        if (barcode instanceof Result) {
            // The count advances before SAPNo is replaced, so the doctor display in checkScanStamp
            // comes from authen, not from the new code.
            checkScanStamp();
            Result result = (Result) barcode;
            // Each scan overwrites SAPNo, and all later database updates on this screen are keyed
            // by it.
            SAPNo = result.getText();
            // NumberUtil.parseLong converts the scanned text to the long the SAP table expects.
            SapNumberTableFunc.addSapNumberTable(mDb, TAG, true, NumberUtil.parseLong(SAPNo));
            listViewCenterAdapter.updateList("", "Angiogram Arrival", TAG + "1");
            spinIA.setEnabled(true);
            edtIaMg.setEnabled(true);
        }
    }

    /**
     * Opens the anesthetic step after the first identification, whether it comes from a scan or
     * from typing.
     */
    public void enableItem() {
        txtDoctorName.setText("");
        txtDoctorName.setHint("");
        btnStampAnes.setOnClickListener(this);
        enableButton(btnStampAnes);
        enableEdittext(edtLastHrAnes);
        enableEdittext(edtLastSecAnes);
        listViewCenterAdapter.updateList("", "Anesthesiologist Arrival", TAG + "1");
    }

    /**
     * Manual fallback to scanning. A non-empty entry confirmed with the done key counts as one
     * identification through checkScanStamp2.
     */
    public void onInputSapNo() {
        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    final String sapNo = edtSapNo.getText().toString();
                    if (!sapNo.isEmpty()) {
                        // The list row, the counter step and the display reset run together on the
                        // UI thread.
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                listViewCenterAdapter.updateList("", "Angiogram Arrival", TAG + "1");
                                checkScanStamp2(sapNo);
                                edtSapNo.setText("");
                                edtSapNo.setHint("SAP No.");
                                txtDoctorName.setText("");
                                txtDoctorCode.setText(sapNo);
                            }
                        });
                        isAnes = false;
                    }
                }
                // Returns false in every case, so the default handling of the editor action still
                // runs.
                return handled;
            }
        });
    }

    /**
     * Uses the screen's context and the same item layout for the closed spinner and its dropdown.
     */
    private void setSpinnerIA() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_item_doctor, arrSpinIA);
        adapter.setDropDownViewResource(R.layout.spinner_item_doctor);
        spinIA.setAdapter(adapter);
    }

    /**
     * Counts scanned identifications and acts on the new count. At 1 it opens the anesthetic step
     * and stores the authen identity as anesthetist, at 2 it opens groin puncture and stores it as
     * the groin doctor, and above 2 it clears the display.
     */
    public void checkScanStamp() {
        //Check count
        Logging.LogDebug("sapno checkScanStamp", " start");
        this.countScan++;
        Logging.LogDebug("sapno checkScanStamp", " countScan " + this.countScan);
        // The second scan opens groin puncture only while the anesthetic stamp button is enabled.
        // If it has been disabled by then, the count drops back so the next scan repeats this
        // branch.
        if (this.countScan == 2) {
            Logging.LogDebug("xxx", "countScan = " + String.valueOf(this.countScan));
            Logging.LogDebug("xxx", "btnStampAnes = " + String.valueOf(this.btnStampAnes.isSelected()));
            //Check Enable stampAnes
            if (btnStampAnes.isEnabled()) {
                //Enable StampGroin
                enableButton(btnStampGrain);
                enableEdittext(edtLastHrGrain);
                enableEdittext(edtLastSecGrain);
                edtSapNo.setText("");
                edtSapNo.setHint("SAP No.");
                // With no name known, only the SAP number is shown. Otherwise the display is "name
                // (MD number)" with the SAP number in the code field.
                if (authen.getName().equals("")) {
                    txtDoctorName.setText("");
                    txtDoctorCode.setText(authen.getSapNo());
                } else {
                    txtDoctorName.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
                    txtDoctorCode.setText(authen.getSapNo());
                }
                Logging.LogDebug("sapno checkScanStamp", authen.getSapNo());
                spinIA.setEnabled(true);
                edtIaMg.setEnabled(true);
            } else {

                edtSapNo.setText("");
                edtSapNo.setHint("SAP No.");
                if (authen.getName().equals("")) {
                    txtDoctorName.setText("");
                    txtDoctorCode.setText(authen.getSapNo());
                } else {
                    txtDoctorName.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
                    txtDoctorCode.setText(authen.getSapNo());
                }

                Logging.LogDebug("sapno checkScanStamp", authen.getSapNo());
                spinIA.setEnabled(true);
                edtIaMg.setEnabled(true);
                // Example: with count 1 and the anesthetic button disabled, a scan raises the
                // count to 2 and it falls back to 1, so a later scan again reaches count 2.
                countScan = countScan - 1;
            }
            // The groin doctor fields are written even when the count was rolled back above.
            employee.SapNo_AngiogramOperationStepsScreen2_Groin = authen.getSapNo();
            employee.name_AngiogramOperationStepsScreen2_Groin = authen.getName();
            employee.MDNumber_AngiogramOperationStepsScreen2_Groin = authen.getMDNumber();
        } else if (countScan == 1) {
            enableItem();
            Logging.LogDebug("sapno checkScanStamp", authen.getSapNo());
            employee.SapNo_AngiogramOperationStepsScreen2_Anesthetic = authen.getSapNo();
            employee.name_AngiogramOperationStepsScreen2_Anesthetic = authen.getName();
            employee.MDNumber_AngiogramOperationStepsScreen2_Anesthetic = authen.getMDNumber();
            edtSapNo.setText("");
            edtSapNo.setHint("SAP No.");
            if (authen.getName().equals("")) {
                txtDoctorName.setText("");
                txtDoctorCode.setText(authen.getSapNo());
            } else {
                txtDoctorName.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
                txtDoctorCode.setText(authen.getSapNo());
            }
            employee.SapNo_AngiogramOperationStepsScreen2_Anesthetic = authen.getSapNo();
            employee.name_AngiogramOperationStepsScreen2_Anesthetic = authen.getName();
            employee.MDNumber_AngiogramOperationStepsScreen2_Anesthetic = authen.getMDNumber();
        } else {
            // A third or later scan only blanks the doctor display and the SAP entry. The count
            // keeps rising, so no later scan unlocks a step again.
            txtDoctorName.setText("");
            txtDoctorName.setHint("");
            txtDoctorCode.setText("");
            edtSapNo.setText("");
        }
    }

    /**
     * Same counting rules as checkScanStamp for a typed SAP number. The display shows the typed
     * number, and only the SAP number, not the name or MD number, is stored in the employee
     * fields.
     */
    public void checkScanStamp2(String sapNo) {
        this.countScan++;

        if (this.countScan == 2) {
            if (btnStampAnes.isEnabled()) {
                enableButton(btnStampGrain);
                enableEdittext(edtLastHrGrain);
                enableEdittext(edtLastSecGrain);
                edtSapNo.setText("");
                edtSapNo.setHint("SAP No.");
                txtDoctorName.setText("");
                txtDoctorCode.setText(sapNo);
                spinIA.setEnabled(true);
                edtIaMg.setEnabled(true);
            } else {
                edtSapNo.setText("");
                edtSapNo.setHint("SAP No.");
                txtDoctorName.setText("");
                txtDoctorCode.setText(sapNo);
                spinIA.setEnabled(true);
                edtIaMg.setEnabled(true);
                // As with scans, the count falls back when the anesthetic stamp is disabled, so
                // the next typed number is treated as a second entry again.
                countScan = countScan - 1;
            }
            employee.SapNo_AngiogramOperationStepsScreen2_Groin = sapNo;

        } else if (countScan == 1) {
            enableItem();
            employee.SapNo_AngiogramOperationStepsScreen2_Anesthetic = sapNo;
            edtSapNo.setText("");
            edtSapNo.setHint("SAP No.");
            txtDoctorName.setText("");
            txtDoctorCode.setText(sapNo);
            employee.SapNo_AngiogramOperationStepsScreen2_Anesthetic = sapNo;
        } else {
            txtDoctorName.setText("");
            txtDoctorName.setHint("");
            txtDoctorCode.setText("");
            edtSapNo.setText("");
        }
    }

    /**
     * Used on resume before restoring from the scan count and saved field text. The IA spinner
     * and amount stay off until a scan or a filled groin time re-enables them.
     */
    public void initDisableBtn() {
        //btn
        disableButton(btnStampAnes);
        disableButton(btnStampGrain);
        disableButton(btnStampPos);
        disableButton(btnStampRecana);
        disableButton(btnStampIa);
        disableButton(btnStampEnd);
        spinIA.setEnabled(false);
        edtIaMg.setEnabled(false);
    }

    /**
     * Runs after the anesthetic stamp. It blanks the doctor display and shows the interventionist
     * hint, asking for the second identification.
     */
    public void setHintScanTwo(){
        txtDoctorName.setText("");
        txtDoctorCode.setText("");
        txtDoctorName.setHint(getActivity().getResources().getString(R.string.doctor_interven_name_hint));
    }
    /**
     * Keeps the selected spinner index in a shared employee field on every change. Index 0 means
     * the "Select" placeholder.
     */
    private void onIaSelected() {
        spinIA.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                employee.ia_AngiogramOperationStepsScreen2 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
