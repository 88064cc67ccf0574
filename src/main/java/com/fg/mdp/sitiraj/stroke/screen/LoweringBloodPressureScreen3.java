/*
 * Records a nicardipine blood-pressure-lowering sequence and whose identity it is recorded under.
 * A staff member is accepted by an 8-digit number, either typed or scanned, and is checked through
 * authen; the accepted code unlocks the 1st push button. The first 1st push press unlocks the 2nd
 * push, the drip stamp button and the hour/minute fields. Each action writes flags and times to
 * LoweringBloodPressure preferences and LowerBPFunc on mDb, adds or removes list entries keyed by
 * TAG plus "1", "2" or "3", and sends the result through JsonAPI. checkEnable turns the record
 * button on only when the clickFirstPush and stampTime fields are both true; the record button
 * then saves the entered time and moves on to IVTPAScreen.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import com.fg.mdp.sitiraj.stroke.database.Functions.LowerBPFunc;
import com.fg.mdp.sitiraj.stroke.dialog.DialogSimple;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.LoweringBloodPressure;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.GenaralFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.validation.TimeStampValidate;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;

public class LoweringBloodPressureScreen3 extends DashboardMainScreen implements View.OnClickListener, View.OnTouchListener, BarCodeListener {
    // Variable
    private View rootView;
    /**
     * TAG is passed to authen.authoriry and also prefixes the list entry keys, e.g. TAG+"3" for
     * the drip entry.
     */
    public static String TAG = LoweringBloodPressureScreen3.class.getSimpleName();
    //Boolean
    boolean inputNurseSapNo ;
    /**
     * Follows the toggle state of the 1st push button and is read together with stampTime in
     * checkEnable.
     */
    boolean clickFirstPush;
    /**
     * Set when the drip time is stamped and reset when the 1st push is cleared.
     */
    boolean stampTime;
    //Button
    private Button btnRecord;
    private Button btnFirstPush;
    private Button btnSecondPush;
    private Button btnScanNurse;
    private Button btnStampTime;

    //TextView
    private TextView tvNurseName;
    private TextView tvNurseCode;
    private RelativeLayout layoutScanNurse;
    //EditText
    private EditText edtNurseSapNo;
    private EditText edtMin;
    private EditText edtHr;

    /**
     * All three flags start false, so checkEnable keeps the record button disabled until a 1st
     * push and a drip stamp have both happened.
     */
    public LoweringBloodPressureScreen3() {
        inputNurseSapNo = false;
        clickFirstPush = false;
        stampTime = false;
    }
    //================================================Method====================================================================
    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        // Views are bound and the minute-field listener attached only when inflation returns a
        // view; otherwise null is returned unchanged.
        rootView =  InflateView(R.layout.screen_lowering_blood_pressure);
        if(rootView != null){
            setCurrentView(rootView);
            setValue(rootView);
            LowerBPFunc.populateSync(mDb);
            // Must run after setValue, because it attaches a listener to edtMin, which setValue
            // binds.
            checkTimeActionDone();

        }
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The record button is shared through ButtonModel, so it is fetched again on resume and
        // set from this screen's own conditions.
        btnRecord = ButtonModel.getBtnRecord();
        checkEnable();
    }

    @Override
    public void setValue(View rootView) {
        layoutScanNurse = (RelativeLayout) rootView.findViewById(R.id.tab_scan_nurse);
        btnFirstPush = (Button) rootView.findViewById(R.id.btn_first_push);
        btnSecondPush = (Button) rootView.findViewById(R.id.btn_second_push);
        btnScanNurse = (Button) rootView.findViewById(R.id.btn_scan_nurse);
        btnStampTime = (Button) rootView.findViewById(R.id.btn_stamp_time);
        tvNurseName = (TextView) rootView.findViewById(R.id.txt_name_nurse);
        tvNurseCode = (TextView) rootView.findViewById(R.id.txt_code);
        edtNurseSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no_nurse);
        edtMin = (EditText) rootView.findViewById(R.id.edt_min);
        edtHr = (EditText) rootView.findViewById(R.id.edt_hr);
        btnRecord = ButtonModel.getBtnRecord();

        // The screen starts locked: stamp button, both time fields and both push buttons are
        // disabled until authentication and the 1st push unlock them step by step.
        disableButton(btnStampTime);
        disableEditText(edtHr);
        disableEditText(edtMin);
        disableButton();
        new TimeStampValidate(getContext(),edtHr,edtMin, btnStampTime);

        // Only scan and stamp get this listener here; the 1st push receives it through
        // enableButton after authentication, and the 2nd push on the first 1st push press.
        btnScanNurse.setOnClickListener(this);
        btnStampTime.setOnClickListener(this);
        onInputSapNo();
        GenaralFunction.hideKeyboardWhenClickOutside(edtNurseSapNo,rootView);
        GenaralFunction.hideKeyboardWhenClickOutside(edtHr,rootView);
        GenaralFunction.hideKeyboardWhenClickOutside(edtMin,rootView);
        tvNurseName.setHint("Neurologist");

        // The shared record button starts disabled with the label NEXT.
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                DisableBtnRecord(btnRecord,"NEXT");
            }
        });


    }


    /**
     * This no-argument form disables only the two push buttons; the one-argument disableButton
     * used elsewhere is inherited.
     */
    private void disableButton() {
        btnFirstPush.setEnabled(false);
        btnSecondPush.setEnabled(false);
    }

    /**
     * Puts the current hour and minute from DateFunction.stampTime into the fields and returns
     * them joined by a colon, e.g. {"09","07"} gives "09:07".
     */
    private String setStampTimePush() {

        String[] time = DateFunction.stampTime();
        edtHr.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan));
        edtMin.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan));
        edtHr.setText(time[0]);
        edtMin.setText(time[1]);

        return time[0] + ":" + time[1];
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btn_stamp_time:
                // stampTime is set before checkEnable, so with an active 1st push the record
                // button becomes enabled.
                String time = setStampTimePush();
                LoweringBloodPressure.WriteDripTimeStamp(time);
                v.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_selector_red));
                stampTime = true;

                listViewCenterAdapter.updateList("", "Drip Nicardipine 10 mg  1:10 ", TAG+"3");
                checkEnable();
                // The stamp button is shown as selected (red and disabled), so it cannot be
                // stamped again until the 1st push clearing branch and a new 1st push re-enable
                // it.
                setButtonFollowState(btnStampTime,selected);
                //บันทึกเวลา push nicardipine drip
                LowerBPFunc.updateLowerBPDripFlag(mDb, true, time);
                // The owner code written to preferences at authentication is saved together with
                // the drip time.
                LowerBPFunc.updateLowerBPTime(mDb, time, LoweringBloodPressure.ReadCodeOwnerLoweringBloodPressure());
                KeyboardUtil.HideKeyboard(getActivity());
                // Sent only after both mDb updates above have run.
                JsonAPI.getInstance().recordNicardipine(mDb);
                break;
            case R.id.btn_first_push:
                // 1st push is a toggle. Pressing it again clears both pushes, removes the 1st push
                // and drip entries, and locks and empties the time fields.
                if(clickFirstPush){
                    // Removing the listener stops further 2nd push clicks while the 1st push is
                    // inactive.
                    btnSecondPush.setOnClickListener(null);
                    clickFirstPush = false;
                    stampTime = false;
                    // checkbuttom(false, ...) repaints the button and returns false, which is
                    // stored as the push flag.
                    LoweringBloodPressure.WriteNicardipine1(checkbuttom(false, v));
                    LoweringBloodPressure.WriteNicardipine2(checkbuttom(false, btnSecondPush));
                    LowerBPFunc.updateLowerBP1PushFlag(mDb, false, "");
                    LowerBPFunc.updateLowerBP2PushFlag(mDb, false, "");
                    LowerBPFunc.updateLowerBPDripFlag(mDb, false, "");
                    btnSecondPush.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));

                    listViewCenterAdapter.removeList(TAG+"1");
                    listViewCenterAdapter.removeList(TAG+"3");
                    // Both flags are already false here, so checkEnable disables the record
                    // button.
                    checkEnable();
                    disableButton(btnStampTime);
                    edtHr.setText("");
                    edtMin.setText("");
                    disableEditText(edtHr);
                    disableEditText(edtMin);

                }else {
                    //ครั้งแรกที่กด btn 1push
                    clickFirstPush = true;
                    btnSecondPush.setOnClickListener(this);
                    LoweringBloodPressure.WriteNicardipine1(checkbuttom(true, v));

                    btnSecondPush.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));


                    listViewCenterAdapter.updateList("", "1st push Nicardipine 1 mg", TAG+"1");
                    String[] time1 = DateFunction.stampTime();
                    String strTime = time1[0] + ":" + time1[1];
                    LowerBPFunc.updateLowerBP1PushFlag(mDb, true, strTime);

                    enableButton(btnStampTime, this);
                    enableEditText(edtHr, this);
                    enableEditText(edtMin, this);
                    btnSecondPush.setEnabled(true);
                    btnSecondPush.setOnClickListener(this);
                    checkEnable();
                }

                // Runs after either branch, so both setting and clearing the 1st push are sent.
                JsonAPI.getInstance().nicardipine1(mDb);
                break;
            case R.id.btn_second_push:

                // The 2nd push toggle reads its state from preferences, which the 1st push
                // clearing branch also sets to false.
                if (LoweringBloodPressure.ReadNicardipine2()) {
                    // already pushed: revert the button and remove the entry
                    LoweringBloodPressure.WriteNicardipine2(checkbuttom(false, v));
                    LowerBPFunc.updateLowerBP2PushFlag(mDb, false, "");
                    listViewCenterAdapter.removeList(TAG+"2");
                } else {

                    //btn สีขาว กดสีแดง
                    LoweringBloodPressure.WriteNicardipine2(checkbuttom(true, v));
                    listViewCenterAdapter.updateList("", "2nd push Nicardipine 1 mg", TAG+"2");
                    String[] time2 = DateFunction.stampTime();
                    String strTime = time2[0] + ":" + time2[1];
                    LowerBPFunc.updateLowerBP2PushFlag(mDb, true, strTime);
                }

                // Sent after either branch, like nicardipine1.
                JsonAPI.getInstance().nicardipine2(mDb);

                break;

            // Reached because EnableBtnRecoed is given this screen as the record button's
            // listener.
            case R.id.btn_record:
                clickRecord();
                break;


            case R.id.btn_scan_nurse:
                //function scan barcode
                new ScanBarcodeActivity().setMsgToListener(this);
                Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Saves whatever the fields hold now, so an edit after stamping wins; e.g. stamped 10:15 with
     * the minute changed to 12 saves "10:12".
     */
    private void clickRecord() {
        //เวลากดค่าแรกที่รับจาก dripStampTime.
        LoweringBloodPressure.WriteDripTimeStamp(edtHr.getText().toString() + ":" + edtMin.getText().toString());
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(new IVTPAScreen());
            }
        });
    }

    /**
     * Paints the view red when check is true and btn_scan otherwise, and returns check, so a
     * caller can repaint and get the flag to store in one call.
     */
    public boolean checkbuttom(boolean check, View view) {
        boolean value = false;
        if (check) {
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
            value = true;
        } else {
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
            value = false;
        }

        return value;
    }


    /**
     * The record button is enabled with this screen as listener only when both the 1st push and
     * the drip stamp are active; otherwise it is disabled. Both calls pass an empty label.
     */
    private void checkEnable() {
        if (clickFirstPush && stampTime) {
            EnableBtnRecoed(btnRecord,"",this);
        } else {
            DisableBtnRecord(btnRecord,"");
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so normal click handling still runs.
        return false;
    }

    @Override
    public void reciveBarcodeData(final Object barcode) {
        // A null result is ignored. Only exactly 8 digits are checked against authen. Any other
        // text only shows a toast.
        if(barcode != null){


            // Any object that is not a zxing Result would throw a ClassCastException here.
            final Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   ", dataBacode.getText() + "");
            // "12345678" passes; "1234567" or "1234567A" only shows the toast.
            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")) {
                if (authen.authoriry(TAG, dataBacode.getText().trim())) {
                    // On success the record button is enabled, the owner code is saved and the 1st
                    // push unlocked; unlike the typed path, inputNurseSapNo and the employee
                    // fields are not set.
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {
                            EnableBtnRecoed(btnRecord,"NEXT",LoweringBloodPressureScreen3.this);
                            LoweringBloodPressure.WriteCodeOwnerLoweringBloodPressure(authen.getSapNo());
                            enableButton(btnFirstPush, LoweringBloodPressureScreen3.this);
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    edtNurseSapNo.setText("");
                                    edtNurseSapNo.setHint("SAP No.");
                                    // Shown as Name(MD) without the spaces the typed path adds.
                                    tvNurseName.setText(authen.getName() + "(" + authen.getMDNumber() + ")" );
                                    tvNurseCode.setText(authen.getSapNo() );

                                }
                            });

                        }
                    });

                } else {
                    // A failed authentication only logs and changes nothing on screen.
                    Log.d("response", "return false");
                }
            }  else {
                Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Saves the owner code and unlocks the 1st push; the typed path calls it only on its first
     * acceptance.
     */
    public void setEnableItem() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                LoweringBloodPressure.WriteCodeOwnerLoweringBloodPressure(authen.getSapNo());
                enableButton(btnFirstPush, LoweringBloodPressureScreen3.this);
            }
        });

    }

    /**
     * Handles only the Done action on the SAP field. Length is checked but digits are not, unlike
     * the barcode path. Returning false leaves the keyboard's default handling in place.
     */
    public void onInputSapNo() {
        edtNurseSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edtNurseSapNo.getText().length() == 8) {
                        if (authen.authoriry(TAG, edtNurseSapNo.getText().toString().trim())) {
                            // Both branches refresh the display and the employee fields; only the
                            // first acceptance unlocks the 1st push through setEnableItem.
                            if(!inputNurseSapNo){
                                inputNurseSapNo = true;
                                EnableBtnRecoed(btnRecord,"NEXT",LoweringBloodPressureScreen3.this);
                                edtNurseSapNo.setText("");
                                edtNurseSapNo.setHint("SAP No.");
                                // With an empty name the name line is cleared and only the code is
                                // shown.
                                if(authen.getName().equals("")){
                                    tvNurseName.setText("");
                                    tvNurseCode.setText(authen.getSapNo() );
                                }else{
                                    tvNurseName.setText(authen.getName() + " (" + authen.getMDNumber() +") ");
                                    tvNurseCode.setText(authen.getSapNo() );

                                }
                                // The accepted identity is kept in static employee fields.
                                employee.SapNo_LoweringBloodPressureScreen3 = authen.getSapNo();
                                employee.name_LoweringBloodPressureScreen3 = authen.getName();
                                employee.MDNumber_LoweringBloodPressureScreen3 = authen.getMDNumber();

                                setEnableItem();

                            }else{
                                EnableBtnRecoed(btnRecord,"NEXT",LoweringBloodPressureScreen3.this);
                                edtNurseSapNo.setText("");
                                edtNurseSapNo.setHint("SAP No.");
                                if(authen.getName().equals("")){
                                    tvNurseName.setText("");
                                    tvNurseCode.setText(authen.getSapNo() );
                                }else {
                                    tvNurseName.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
                                    tvNurseCode.setText(authen.getSapNo() );
                                }

                                employee.SapNo_LoweringBloodPressureScreen3 = authen.getSapNo();
                                employee.name_LoweringBloodPressureScreen3 = authen.getName();
                                employee.MDNumber_LoweringBloodPressureScreen3 = authen.getMDNumber();
                            }

                        }else{
                            Logging.LogDebug("xxx","return authen false");
                        }

                    }else{
                        // Any length other than 8, e.g. 7 characters, only shows this dialog.
                        DialogSimple.showDialog("Please fill SAP No. with 8 Character", getContext());
                    }

                }

                return handled;
            }
        });
    }

    /**
     * Maps the inherited enable, disable and selected strings to a background and an enabled
     * state; selected is red but disabled, and any other string changes nothing.
     */
    public void setButtonFollowState(Button _btn, String _state){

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
     * On Done in the minute field the time is clamped, focus is cleared and the TAG+"3" entry is
     * updated with the entered time.
     */
    private void checkTimeActionDone(){
        edtMin.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    checkTime();
                    rootView.clearFocus();
                    String strTime = edtHr.getText().toString() + ":" + edtMin.getText().toString();

                    listViewCenterAdapter.updateList("", strTime, "Drip Nicardipine 10 mg  1:10 ", TAG+"3");
                }
                return handled;
            }
        });

    }


    // Clamps the entered time to the current time and to 59 minutes
    private void  checkTime(){
        String strHr = edtHr.getText().toString();
        String strMin = edtMin.getText().toString();
        // With either field empty nothing is clamped.
        if(!strHr.isEmpty() && !strMin.isEmpty()){
            int hr = Integer.parseInt(strHr);
            int min = Integer.parseInt(strMin);
            String[] time=  DateFunction.stampTime();
            // Hour and minute are compared. With the clock at 14:05, entries of 15:30 and 14:50
            // both become 14:05.
            if(hr * 60 + Math.min(min, 59) > Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1])){
                edtHr.setText("" + time[0]);
                edtMin.setText("" + time[1]);
                setEditTextTimeRed();
            } else if(min > 59){
                edtMin.setText("59");
                setEditTextTimeRed();
            }

        }
    }

    /**
     * The red colour is looked up through the main activity rather than getContext.
     */
    private void setEditTextTimeRed() {
        edtHr.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Red));
        edtMin.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Red));
    }




}
