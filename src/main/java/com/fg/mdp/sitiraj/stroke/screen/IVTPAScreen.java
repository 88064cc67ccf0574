/*
 * Runs the IV rt-PA step of the stroke flow. The screen shows dose values read from ivTPA. A
 * doctor SAP number, scanned or typed, unlocks the push time stamp and the nurse scan. A nurse SAP
 * number unlocks the drip time stamp. Each stamp fills its hour and minute fields and writes to
 * the database. Text watchers on those fields keep the central list entries (keys TAG+"1" and
 * TAG+"2") in step with the shown time. Record is enabled only after both stamps. Clicking it
 * saves the edited times and doctor code, posts the data through JsonAPI and moves on to
 * CTACriteriaScreen.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.ivTPAFunc;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.LoweringBloodPressure;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.ivTPA;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.util.NumberUtil;

/**
 * Acts as the click listener for the stamp, scan and record buttons. It is also the barcode
 * listener, so a scan result comes back through reciveBarcodeData.
 */
public class IVTPAScreen extends DashboardMainScreen implements View.OnClickListener, View.OnTouchListener, BarCodeListener {

    /**
     * Used as the screen key for setBottomTab and the SAP number table. With "1" or "2" appended,
     * it keys the push and drip entries in the central list.
     */
    public static String TAG = IVTPAScreen.class.getSimpleName();

    private View rootView;
    private RelativeLayout layoutScanDoctor;
    private RelativeLayout layoutScanNurse;

    private TextView tvNurseName;
    private TextView tvDoctorName;

    private TextView tvDoctorCode;
    private TextView tvNurseCode;

    private Button btnStampTimePush;
    private Button btnStampTimeDrip;

    private Button btnThromb;
    private Button btnIvtPA;
    private Button btnScanDoctor;
    private Button btnScanNurse;
    private Button btnRecord;

    private TextView tvBodyWeight;
    private TextView tvrtPATotal;
    private TextView tvrtPAPush;
    private TextView tvrtPADrip;
    private TextView tvHourPush;
    private TextView tvHourDrip;

    /**
     * Set by the push stamp (stampDoctor) and the drip stamp (stampNurse). checkEnableRecord
     * enables Record only when both are true. No code here sets either back to false.
     */
    boolean stampDoctor = false;
    boolean stampNurse = false;

    /**
     * Set as a pair in onClick before the scanner opens, so that only one of them is true.
     * reciveBarcodeData uses them to decide whether the scanned code belongs to the doctor or the
     * nurse.
     */
    boolean scanNurseScan = false;
    boolean scanDoctorScan = false;

    private EditText edtDoctorSapNo;
    private EditText edtNurseSapNo;

    private ImageView imgTotal1;
    private ImageView imgTotal2;
    private String timePush;
    private String timeDrip;

    /**
     * Starts true, so the first setEnableItem call during setup enables the push stamp.
     * setEnableItem clears it after one use, and a typed doctor SAP number sets it again.
     */
    boolean inputDoctorSapNo = true;
    boolean inputNurseSapNo = false;
    /**
     * The SAP numbers passed to the push and drip database updates. Each is set from a scan or
     * from a typed entry.
     */
    private String SAPNoPush;
    private String SAPNoDrip;

    EditText edtHrDrip,edtMinDrip,edtHrPush,edtMinPush;

    /**
     * The latest text of each hour and minute field, captured in onTextChanged. The
     * afterTextChanged handlers update the list only when both halves of a pair are non-empty.
     */
    private String timePushHg = "", timePushMg = "", timeDripHg = "", timeDripMg = "";

    @Override
    public void onResume() {
        super.onResume();

        // The Record button comes from ButtonModel rather than from this layout, so it is fetched
        // again on every resume before the gate is re-checked.
        btnRecord = ButtonModel.getBtnRecord();

        checkEnableRecord();
    }

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {

        // If inflation returns null, none of the setup runs and null is returned.
        rootView = InflateView(R.layout.screen_iv_tpa);

        if (rootView != null) {

            setCurrentView(rootView);

            // setValue must run first: setViewValue and checkBtnEdittext use the views it binds.
            setValue(rootView);

            setViewValue();

            // Adds the TextWatchers once for this view.
            checkBtnEdittext();

            tvDoctorName.setHint("Doctor");

            tvNurseName.setHint("Nurse");

            ivTPAFunc.populateSync(mDb);

            // Only the doctor scan and doctor SAP input stay active. The push and drip stamps, the
            // nurse scan and the nurse SAP field start disabled. setEnableItem (run inside
            // setValue) already asked to enable the push stamp and nurse scan; these later calls
            // disable them again.
            disableButtonStampTime(btnStampTimeDrip);

            disableButtonScan(btnScanNurse);

            disableButtonStampTime(btnStampTimePush);

            disableEditTextScan(edtNurseSapNo);

            setBottomTab(TAG);

        }

        return rootView;
    }

    @Override
    public void setValue(View rootView){

        // The doctor and nurse views are looked up inside their own tab layouts. Both code labels
        // use R.id.txt_code, so a lookup from the root could return the wrong one.
        layoutScanDoctor = (RelativeLayout) rootView.findViewById(R.id.tab_scan_doctor);
        layoutScanNurse = (RelativeLayout) rootView.findViewById(R.id.tab_scan_nurse);

        btnStampTimePush = (Button) rootView.findViewById(R.id.btn_stamp_time_push);
        btnStampTimeDrip = (Button) rootView.findViewById(R.id.btn_stamp_time_drip);

        btnScanDoctor = (Button) layoutScanDoctor.findViewById(R.id.btn_scan);
        btnScanNurse = (Button) layoutScanNurse.findViewById(R.id.btn_scan_nurse);

        tvBodyWeight = (TextView) rootView.findViewById(R.id.txt_body_weight_detail);
        tvrtPATotal = (TextView) rootView.findViewById(R.id.txt_rt_pa_detail);
        tvrtPAPush = (TextView) rootView.findViewById(R.id.txt_rt_pa_push_detail);
        tvrtPADrip = (TextView) rootView.findViewById(R.id.txt_rt_pa_drip_detail);
        tvHourPush = (TextView) rootView.findViewById(R.id.txt_hour_push);
        tvHourDrip = (TextView) rootView.findViewById(R.id.txt_hour_drip);

        tvDoctorName = (TextView) layoutScanDoctor.findViewById(R.id.txt_name);
        tvDoctorCode = (TextView) layoutScanDoctor.findViewById(R.id.txt_code);

        tvNurseName = (TextView) layoutScanNurse.findViewById(R.id.txt_name_nurse);
        tvNurseCode = (TextView) layoutScanNurse.findViewById(R.id.txt_code);

        edtDoctorSapNo = (EditText) layoutScanDoctor.findViewById(R.id.edt_sap_no);
        edtNurseSapNo = (EditText) layoutScanNurse.findViewById(R.id.edt_sap_no_nurse);

        imgTotal1 = (ImageView) rootView.findViewById(R.id.img_rt_pa_total1);
        imgTotal2 = (ImageView) rootView.findViewById(R.id.img_rt_pa_total2);

        // The tab buttons come from getRootView() rather than this screen's layout. The Record
        // handler recolors them.
        btnThromb = (Button) getRootView().findViewById(R.id.btn_th);
        btnIvtPA = (Button) getRootView().findViewById(R.id.btn_iv);

        edtHrDrip= (EditText) rootView.findViewById(R.id.edt_hr_drip);
        edtMinDrip= (EditText) rootView.findViewById(R.id.edt_min_drip);
        edtHrPush= (EditText) rootView.findViewById(R.id.edt_hr_push);
        edtMinPush= (EditText) rootView.findViewById(R.id.edt_min_push);

        btnRecord = ButtonModel.getBtnRecord();

        // Only the doctor scan gets a listener here. The stamps and nurse scan get one later
        // through enableButton or enableButtonStampTime, and Record through EnableBtnRecoed.
        btnScanDoctor.setOnClickListener(this);

        // The time fields stay locked until a stamp, a scan or a typed SAP number enables them.
        disableEditTextTime();

        onInputSapNo();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_stamp_time_push:

                setStampTimePush();

                checkEnableRecord();

                // setStampTimePush has already filled both push fields. The text watchers
                // therefore updated this same TAG+"1" entry with the time before this call.
                listViewCenterAdapter.updateList("", "Push rt-PA " + ivTPA.rt_PATotal10() + " mg", TAG+"1");

                // Stores the total, the push dose, a fresh "hour:minute" stamp and the doctor SAP
                // number.
                ivTPAFunc.updateIvTPAPush(mDb, tvrtPATotal.getText().toString(), tvrtPAPush.getText().toString(),getCurrentTime(), SAPNoPush);

                onChangeColor(true, btnStampTimePush);

                MainActivity.isWardStroke = true;

                break;
            case R.id.btn_stamp_time_drip:

                setStampTimeDrip();

                checkEnableRecord();

                listViewCenterAdapter.updateList("", "Drip rt-PA " + ivTPA.rt_PADrip90() + " mg", TAG+"2");

                ivTPAFunc.updateIvTPADrip(mDb, tvrtPADrip.getText().toString(),getCurrentTime(), SAPNoDrip);

                onChangeColor(true, btnStampTimeDrip);

                break;
            case R.id.btn_scan:

                // reciveBarcodeData uses the two flags set next to tell which role the result
                // belongs to. They are set before the scanner activity starts.
                new ScanBarcodeActivity().setMsgToListener(this);

                scanDoctorScan = true;
                scanNurseScan = false;

                Intent intent1 = new Intent(getContext(), ScanBarcodeActivity.class);
                startActivity(intent1);

                break;

            case R.id.btn_record:

                // clickRecord reads the hour and minute fields, so any manual edit to the stamped
                // time is what gets saved.
                clickRecord();

                btnIvtPA.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_green_tab));
                btnIvtPA.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray));

                btnThromb.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_scan_red));
                btnThromb.setTextColor(ContextCompat.getColor(getContext(), R.color.White));

                // Both JsonAPI calls read their data from mDb. The stamp clicks filled those
                // tables earlier.
                JsonAPI.getInstance().ivTpa(mDb);

                JsonAPI.getInstance().tpaPushTime(mDb);

                break;

            case R.id.btn_scan_nurse:

                new ScanBarcodeActivity().setMsgToListener(this);

                scanDoctorScan = false;
                scanNurseScan = true;

                Intent intent2 = new Intent(getContext(), ScanBarcodeActivity.class);
                startActivity(intent2);

                break;

            default:
                break;
        }
    }

    /**
     * Record stays disabled until both stamps have been pressed. Example: push stamped but drip
     * not (true, false) keeps it disabled.
     */
    private void checkEnableRecord() {

        if(stampNurse && stampDoctor){

            // Record gets this class as its listener, so its click reaches onClick's btn_record
            // case.
            EnableBtnRecoed(btnRecord,"",this);

        }else{

            DisableBtnRecord(btnRecord,"");

        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {


        // Returning false leaves the event unconsumed, so normal view handling still runs.
        return false;
    }

    private void setViewValue() {

        // Every ivTPA value is shown as a string.
        tvrtPADrip.setText(ivTPA.rt_PADrip90() + "");
        tvBodyWeight.setText(ivTPA.rt_PATotal() + "");
        tvrtPAPush.setText(ivTPA.rt_PATotal10() + "");
        tvrtPATotal.setText(ivTPA.rt_PATotal90() + "");

        // The value is parsed as a double, so a non-numeric string throws NumberFormatException.
        // Example: "55.0" shows imgTotal2 and "49.9" leaves it unchanged. Nothing here hides the
        // image again.
        if (Double.parseDouble(ivTPA.rt_PATotal90()) >= 50) {

            imgTotal2.setVisibility(View.VISIBLE);

        }

    }

    private void setStampTimePush() {

        // Marks the push half of the Record gate.
        stampDoctor = true;

        String[] time = DateFunction.stampTime();

        // DateFunction.stampTime gives the hour at index 0 and the minute at index 1. Example:
        // {"14","30"} gives "14:30".
        timePush = time[0] + ":" + time[1];

        edtHrPush.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan));

        edtMinPush.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan));

        ivTPA.WriteStampOwnerivTPA(timePush);

        // Setting the hour first fires its watcher while the minute may still be empty, so no list
        // update happens yet. Setting the minute then completes the pair and updates the TAG+"1"
        // entry.
        edtHrPush.setText(time[0]);

        edtMinPush.setText(time[1]);

        enableEditTextTime(edtHrPush);

        enableEditTextTime(edtMinPush);

    }

    private void setStampTimeDrip() {

        // Marks the drip half of the Record gate.
        stampNurse = true;

        String[] time = DateFunction.stampTime();

        timeDrip = time[0] + ":" + time[1];

        edtHrDrip.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan));

        edtMinDrip.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan));

        ivTPA.WriteStampNurseivTPA(timeDrip);

        // As with push, the minute setText completes the pair and triggers the TAG+"2" list
        // update.
        edtHrDrip.setText(time[0]);

        edtMinDrip.setText(time[1]);

        enableEditTextTime(edtHrDrip);

        enableEditTextTime(edtMinDrip);

    }

    private void clickRecord() {

        // tvDoctorCode shows the last doctor SAP number, scanned or typed.
        String doctorCode = tvDoctorCode.getText().toString();

        // This rewrites the stamps from the current field text, replacing the values written at
        // stamp time. An empty field yields strings such as "14:".
        ivTPA.WriteStampOwnerivTPA(edtHrPush.getText().toString() + ":" + edtMinPush.getText().toString());

        ivTPA.WriteStampNurseivTPA(edtHrDrip.getText().toString() + ":" + edtMinDrip.getText().toString());

        ivTPA.WriteCodeOwneivTPA(doctorCode);

        UpdateUI(new Runnable() {
            @Override
            public void run() {

                // The screen switch runs through UpdateUI after the ivTPA writes above.
                ReplaceScreenChildStroke(new CTACriteriaScreen());
            }
        });

    }

    @Override
    public void reciveBarcodeData(Object barcode) {

        // The cast assumes the scanner delivers a zxing Result; any other object throws
        // ClassCastException.
        final Result dataBacode = (Result) barcode;

        Logging.LogDebug("DataBarCode", dataBacode.getText() + "");

        // onClick sets the flags as a pair, so a single result runs at most one of the two
        // branches.
        if (scanNurseScan) {

            UpdateUI(new Runnable() {
                @Override
                public void run() {

                    // The nurse code is stored through LoweringBloodPressure, not ivTPA.
                    LoweringBloodPressure.WriteCodeNurseLoweringBloodPressure(dataBacode.getText());

                    // false marks the entry as the nurse's; the doctor branch passes true.
                    SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(dataBacode.getText()));

                    enableButton(btnStampTimeDrip, IVTPAScreen.this);

                    enableEditTextTime(edtHrDrip);
                    enableEditTextTime(edtMinDrip);

                    enableButtonStampTime(btnStampTimeDrip);

                    tvNurseCode.setText(dataBacode.getText());

                    SAPNoDrip = dataBacode.getText();

                    tvNurseName.setHint("");

                    edtNurseSapNo.setText("");

                }
            });
        }
        // Besides the push stamp, a doctor scan also unlocks the nurse scan.
        if (scanDoctorScan) {

            UpdateUI(new Runnable() {
                @Override
                public void run() {

                    LoweringBloodPressure.WriteCodeOwnerLoweringBloodPressure(dataBacode.getText());

                    SapNumberTableFunc.addSapNumberTable(mDb, TAG, true, NumberUtil.parseLong(dataBacode.getText()));

                    enableButton(btnStampTimePush, IVTPAScreen.this);
                    enableButton(btnScanNurse, IVTPAScreen.this);

                    enableEditTextTime(edtHrPush);
                    enableEditTextTime(edtMinPush);

                    enableButtonStampTime(btnStampTimePush);

                    tvDoctorCode.setText(dataBacode.getText());

                    // Passed to updateIvTPAPush when the push stamp is clicked.
                    SAPNoPush = dataBacode.getText();

                    tvDoctorName.setHint("");

                    edtDoctorSapNo.setText("");

                }
            });
        }
    }

    /**
     * The nurse branch runs only after a nurse SAP entry. The doctor branch always runs: it writes
     * edtDoctorSapNo when it is non-empty and always enables the nurse scan. The push stamp is enabled
     * at most once per doctor entry.
     */
    public void setEnableItem() {

        if (inputNurseSapNo) {

            UpdateUI(new Runnable() {

                @Override
                public void run() {

                    // The editor listeners call setEnableItem before they queue the step that
                    // clears this field.
                    LoweringBloodPressure.WriteCodeNurseLoweringBloodPressure(edtNurseSapNo.getText() + "");

                    enableButton(btnStampTimeDrip, IVTPAScreen.this);

                }

            });
        }

        UpdateUI(new Runnable() {

            @Override
            public void run() {

                // During setup, and after a typed doctor number has been cleared, the field is
                // empty and nothing is written.
                if (edtDoctorSapNo.getText().length() > 0) {

                    LoweringBloodPressure.WriteCodeOwnerLoweringBloodPressure(edtDoctorSapNo.getText() + "");

                }

                if (inputDoctorSapNo) {

                    // Consuming the flag here limits the push stamp enable to once per doctor
                    // entry.
                    enableButton(btnStampTimePush, IVTPAScreen.this);

                    inputDoctorSapNo = false;

                }

                enableButton(btnScanNurse, IVTPAScreen.this);

            }

        });

    }

    public void onInputSapNo() {

        // At setup inputNurseSapNo is false and inputDoctorSapNo is true, so this enables the push
        // stamp and nurse scan without writing a code.
        setEnableItem();

        edtDoctorSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // handled is never set to true, so the IME still applies its default Done behavior
                // after this code runs.
                boolean handled = false;

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    final String sapNo = edtDoctorSapNo.getText().toString();

                    // An empty Done press changes nothing.
                    if (!sapNo.isEmpty()) {

                        // These flag values make setEnableItem skip the nurse branch and enable
                        // the push stamp again.
                        inputDoctorSapNo = true;

                        inputNurseSapNo = false;

                        setEnableItem();

                        enableEditTextTime(edtHrPush);
                        enableEditTextTime(edtMinPush);

                        enableButtonStampTime(btnStampTimePush);

                        // Typing a doctor number also unlocks the nurse SAP field; a doctor scan
                        // does not.
                        enableEditTextTime(edtNurseSapNo);

                        UpdateUI(new Runnable() {

                            @Override
                            public void run() {

                                edtDoctorSapNo.setText("");

                                edtDoctorSapNo.setHint("SAP No.");

                                tvDoctorCode.setText(sapNo);

                                // The number is kept in a static field on employee as well as in
                                // tvDoctorCode. clickRecord reads tvDoctorCode.
                                employee.SapNo_IVTPAScreen_doctor = sapNo;

                            }
                        });

                        SAPNoPush = edtDoctorSapNo.getText().toString();

                    }

                }

                return handled;
            }
        });

        edtNurseSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    final String sapNo = edtNurseSapNo.getText().toString();

                    if (!sapNo.isEmpty()) {

                        // inputDoctorSapNo is cleared, so setEnableItem writes the nurse code but
                        // does not re-enable the push stamp.
                        inputNurseSapNo = true;

                        inputDoctorSapNo = false;

                        setEnableItem();

                        enableEditTextTime(edtHrDrip);
                        enableEditTextTime(edtMinDrip);

                        enableButtonStampTime(btnStampTimeDrip);

                        UpdateUI(new Runnable() {

                            @Override
                            public void run() {

                                edtNurseSapNo.setText("");

                                edtNurseSapNo.setHint("SAP No.");

                                tvNurseCode.setText(sapNo);

                                employee.SapNo_IVTPAScreen_nurse = sapNo;

                            }
                        });

                        SAPNoDrip = edtNurseSapNo.getText().toString();

                    }

                }

                return handled;

            }
        });
    }

    public void setButtonFollowState(Button _btn,String _state){

        // enable, disable and selected are compared by equals, so a null _state throws
        // NullPointerException. Any other value leaves the button as it is. selected shows red but
        // disables the button.
        if(_state.equals(enable)){

            _btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));

            _btn.setEnabled(true);

        }else if(_state.equals(disable)){

            _btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));

            _btn.setEnabled(false);

        }else if(_state.equals(selected)){

            _btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_red));

            _btn.setEnabled(false);

        }

    }

    /**
     * Takes a fresh stamp at the moment of the database write, in the same "hour:minute" form. If
     * the minute has changed since setStampTimePush, it can differ from timePush.
     */
    private String getCurrentTime(){

        String time[] = DateFunction.stampTime();

        String strTime = time[0] + ":" + time[1];

        return strTime;

    }

    /**
     * Called from setValue, before any stamp or SAP entry.
     */
    private void disableEditTextTime(){

        edtHrPush.setEnabled(false);
        edtMinPush.setEnabled(false);
        edtHrDrip.setEnabled(false);
        edtMinDrip.setEnabled(false);

    }

    private void enableEditTextTime(EditText editText){

        editText.setEnabled(true);
    }

    /**
     * Removing the listener as well as disabling the button keeps clicks away from onClick until
     * enableButtonStampTime attaches the listener again.
     */
    private void disableButtonStampTime(final Button btn){

        UpdateUI(new Runnable() {

            @Override
            public void run() {

                btn.setEnabled(false);

                btn.setOnClickListener(null);

                btn.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_gray));

            }

        });

    }

    /**
     * Re-attaches this class as the listener, so the click reaches the matching stamp case in
     * onClick.
     */
    private void enableButtonStampTime(final Button btn){

        UpdateUI(new Runnable() {

            @Override
            public void run() {

                btn.setEnabled(true);

                btn.setOnClickListener(IVTPAScreen.this);

                btn.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_scan));

            }

        });

    }

    /**
     * Unlike the stamp version, this keeps the current background.
     */
    private void disableButtonScan(final Button btn){

        UpdateUI(new Runnable() {

            @Override
            public void run() {

                btn.setEnabled(false);

                btn.setOnClickListener(null);

            }

        });

    }

    /**
     * Clears the field's click listener and blocks input until enableEditTextTime enables it
     * again.
     */
    private void disableEditTextScan(final EditText btn){

        UpdateUI(new Runnable() {

            @Override
            public void run() {

                btn.setEnabled(false);

                btn.setOnClickListener(null);

            }

        });

    }

    /**
     * Each watcher stores its own half and, when both halves are non-empty, rewrites the list
     * entry with "hour:minute" and the dose. Example: hour "14" with an empty minute does nothing;
     * typing minute "3" then gives "14:3".
     */
    private void checkBtnEdittext(){

        edtHrPush.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timePushHg = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Reads both fields directly rather than the cached halves, so the entry always
                // shows the current text.
                if (!timePushHg.isEmpty() && !timePushMg.isEmpty()) {

                    String time = edtHrPush.getText().toString() +":" + edtMinPush.getText().toString();

                    listViewCenterAdapter.updateList("", time, "Push rt-PA " + tvrtPAPush.getText().toString() + " mg", TAG + "1");
                }
            }
        });

        edtMinPush.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timePushMg = s.toString();
                if(timePushMg.toString().equals("")){

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!timePushHg.isEmpty() && !timePushMg.isEmpty()) {

                    String time = edtHrPush.getText().toString() +":" + edtMinPush.getText().toString();

                    listViewCenterAdapter.updateList("", time, "Push rt-PA " + tvrtPAPush.getText().toString() + " mg", TAG + "1");

                }
            }
        });


        edtHrDrip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timeDripHg = s.toString();
                // Only the drip fields disable Record when emptied; clearing a push field leaves
                // Record as it is. A later checkEnableRecord, for example on resume, can enable it
                // again.
                if(s.toString().equals("")){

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

                // Same check as for push, but the entry is keyed TAG+"2" and shows the drip dose.
                if (!timeDripHg.isEmpty() && !timeDripMg.isEmpty()) {

                    String time = edtHrDrip.getText().toString() +":" + edtMinDrip.getText().toString();

                    listViewCenterAdapter.updateList("", time, "Drip rt-PA " + tvrtPADrip.getText().toString() + " mg", TAG + "2");

                }
            }
        });

        edtMinDrip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timeDripMg = s.toString();
                if(timeDripMg.toString().equals("")){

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

                // Either drip field completing the pair gives the same update, so the order of
                // typing does not matter.
                if (!timeDripHg.isEmpty() && !timeDripMg.isEmpty()) {

                    String time = edtHrDrip.getText().toString() +":" + edtMinDrip.getText().toString();

                    listViewCenterAdapter.updateList("", time, "Drip rt-PA " + tvrtPADrip.getText().toString() + " mg" , TAG + "2");

                }
            }
        });

    }

}
