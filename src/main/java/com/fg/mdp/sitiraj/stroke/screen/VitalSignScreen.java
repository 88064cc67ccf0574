/*
 * Collects one set of vital signs for a stroke case. The doctor is identified from login data, a
 * scanned 8-digit barcode or a typed SAP number, and the current time is stamped before heart
 * rate, respiratory rate, systolic and diastolic pressure, oxygen and temperature are entered.
 * onCreateScreen wires the views and watchers. The six vital fields stay disabled until the stamp
 * button is pressed, and the shared record button is enabled only while both pressure fields hold
 * text. Recording writes the values to VitalSign preferences and, through UpdateLogic, to the
 * database under the newest SAP number row, then clears the form and closes the screen.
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
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.VitalSignFunc;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.listener.DataListenerVitalSign;
import com.fg.mdp.sitiraj.stroke.listener.Listener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.VitalSign;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.FunctionUI;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.util.config;
import com.fg.mdp.sitiraj.stroke.validation.TimeStampValidate;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.util.Date;

public class VitalSignScreen extends DashboardMainScreen implements View.OnClickListener , BarCodeListener {
    public static String TAG = VitalSignScreen.class.getSimpleName() ;
    private View rootView ;
    private EditText edtSapNo ;
    private TextView txtDoctorCode, txtDoctorName ;
    /**
     * Static, so a listener set through any instance is shared by all instances; clickRecord sends
     * it the "SBP/DBP" text.
     */
    private static DataListenerVitalSign listenerVitalSign ;
    private EditText editHR , editRR , editSBP ,editDBP ,editO2 ,editTemp ;
    private EditText edtHr,edtMin ;
    private Button btnStampTime ,btnRecord ;
    private Button btnScan ;
    boolean stampVital = false ;


    private static int countBP = 0 ;
    private TimeStampValidate timeStampValidate ;
    private SapNumberTable sapNumberTable;

    /**
     * Runs the setup in a fixed order and returns the view, or null when inflation fails, in which
     * case none of the setup happens.
     */
    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        Logging.LogDebug("authen","getSapNo : "+authen.getSapNo());
        rootView = InflateView(R.layout.screen_vital_sign) ;
        if(rootView != null ){
            Logging.LogDebug("authen","getSapNo : "+authen.getSapNo());
            // Flags the main activity that the vital-sign screen is open; the UpdateUI runnable
            // below only logs this flag.
            MainActivity.isVS =true ;
            UpdateUI(new Runnable() {
                @Override
                public void run() {
                    Logging.LogDebug("xxx","in onCreateScreen VitalSignScreen MainActivity.isVS is " +MainActivity.isVS);
                }
            });
            setCurrentView(rootView);
            // setValue must run first, because every later call here uses the views it looks up.
            setValue(rootView);
            setSAPNumber();
            onInputSapNo();
            // The vital fields start disabled and only the stamp-time click in onClick enables
            // them, so a time is stamped before values can be typed.
            setDisableEditText();
            // Stamping writes into these time fields, and each change re-runs checkEdittext to
            // refresh the record button.
            checkListennerEdittext(edtHr);
            checkListennerEdittext(edtMin);


            setOnFocusChangeListener(editHR);
            setOnFocusChangeListener(editRR);
            setOnFocusChangeListener(editDBP);
            setOnFocusChangeListener(editSBP);
            setOnFocusChangeListener(editO2);
            setOnFocusChangeListener(editTemp);

            Log.d("VitalCreate","create vital success");

            KeyboardUtil.HideKeyboard(rootView);

            // Watchers go on all six fields, so a change to any of them, not only SBP or DBP,
            // re-checks the pressure pair and may show a reminder toast.
            checkEditTextForEnablebtnRecord(editTemp);
            checkEditTextForEnablebtnRecord(editRR);
            checkEditTextForEnablebtnRecord(editHR);
            checkEditTextForEnablebtnRecord(editO2);
            checkEditTextForEnablebtnRecord(editSBP);
            checkEditTextForEnablebtnRecord(editDBP);
            // These add colour coding to the pressure fields and are registered after the record
            // watchers on the same fields.
            checkSBP();
            checkDBP();

        }
        return  rootView ;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The record button belongs to ButtonModel, not this layout, so it is fetched again on
        // every resume and its state is recomputed from the pressure fields.
        btnRecord = ButtonModel.getBtnRecord() ;
        checkEdittext();
    }

    /**
     * Replaces the single static listener; the last call from any instance wins.
     */
    public  void setDataListenerVitalSign(DataListenerVitalSign listener){
        listenerVitalSign = listener ;
    }

    @Override
    public void setValue(View rootView) {
         btnStampTime = rootView.findViewById(R.id.btn_stamp_time);
        editSBP = rootView.findViewById(R.id.edit_sbp);
        editDBP = rootView.findViewById(R.id.edit_dbp);
        editHR = rootView.findViewById(R.id.txt_heart_rate_detail);
        editRR = rootView.findViewById(R.id.txt_rr_rate_detail);
        editO2 = rootView.findViewById(R.id.txt_o2_detail);
        editTemp = rootView.findViewById(R.id.txt_temp_detail);

        edtHr = rootView.findViewById(R.id.edt_hr);
        edtMin = rootView.findViewById(R.id.edt_min);
        // Same shared button from ButtonModel; it starts disabled here and is enabled later by the
        // watchers.
        btnRecord = ButtonModel.getBtnRecord() ;
        btnScan = rootView.findViewById(R.id.btn_scan);

        //SAP No
        edtSapNo = rootView.findViewById(R.id.edt_sap_no);
        txtDoctorCode = rootView.findViewById(R.id.txt_code);
        txtDoctorName = rootView.findViewById(R.id.txt_name);
        new TimeStampValidate(getContext(),edtHr,edtMin,btnStampTime);
        btnScan.setOnClickListener(this);
        DisableBtnRecord(btnRecord, "");


        // IME Next moves through the vitals in the order HR, RR, SBP, DBP, O2, temperature.
        onEdittextNextFocus(editHR, editRR);
        onEdittextNextFocus(editRR, editSBP);
        onEdittextNextFocus(editSBP, editDBP);
        onEdittextNextFocus(editDBP, editO2);
        onEdittextNextFocus(editO2, editTemp);

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_stamp_time:
                setStampTimePush();
                // Marks the stamp button as pressed; clearAftersave turns it back with false.
                onChangeColor(true,v);
                setEnableEditText();

                break;
            case R.id.btn_scan:
                // Registers this screen with ScanBarcodeActivity before starting it, so the scan
                // result comes back through reciveBarcodeData.
                new ScanBarcodeActivity().setMsgToListener(this);
                Intent intent = new Intent(getContext(),ScanBarcodeActivity.class);
                startActivity(intent);
                break;
            case  R.id.btn_record:
            {
                // clickRecord saves, clears the form and closes the screen; the lines after it
                // still run in this same call.
                clickRecord();
                setDisableEditText();
                setBtnRightTab();

                // When MainActivity.LastVS is false, the vital sign time and results are also sent
                // through JsonAPI using the local database.
                if (!MainActivity.LastVS) {

                    JsonAPI.getInstance().vital_sign_time(mDb);
                    JsonAPI.getInstance().vital_sign_result(mDb);
                }
                break;
            }
        }
    }

    /**
     * Reads every field into strings, queues the save with UpdateLogic, notifies the listener,
     * then tears the screen down.
     */
    private void clickRecord()
    {
        Toast.makeText(getContext(), "Record", Toast.LENGTH_LONG).show();
        // The fields are read here, on the UI thread, before clearAftersave empties them.
        String hr,rr,bp,o2,temp,dbp,sbp;

        // Each empty field becomes "0" (temperature "0.0") so the later number parsing gets a
        // value; for example, HR left blank is saved as 0.
        if(editHR.getText().toString().isEmpty())
            hr= "0";
        else
            hr = editHR.getText().toString();

        if(editRR.getText().toString().isEmpty())
            rr= "0";
        else
            rr = editRR.getText().toString();

        // Taken before the fields are cleared; with SBP 150 and DBP 90 this is "150/90".
        bp  = getBG();

        if(editO2.getText().toString().isEmpty())
            o2= "0";
        else
            o2 = editO2.getText().toString();

        if (editTemp.getText().toString().isEmpty())
            temp= "0.0";
        else
            temp = editTemp.getText().toString();

        if(editSBP.getText().toString().isEmpty())
            sbp= "0";
        else
            sbp= editSBP.getText().toString();

        if( editDBP.getText().toString().isEmpty())
            dbp= "0";
        else
            dbp= editDBP.getText().toString();

        // Hour "09" and minute "05" give "09:05".
        final String stampedTime = edtHr.getText().toString() + ":" + edtMin.getText().toString();

        UpdateLogic(new Runnable() {
            @Override
            public void run() {

                // Joins today's date with the "HH:mm" time from the hour and minute fields. For
                // example, today plus "09:05" is parsed with "yyyyMMdd HH:mm".
                Date timestamp = DateFunction.convertStringDateToDate(DateFunction.CurrentdateCustomFormat("yyyyMMdd") + " " + stampedTime, "yyyyMMdd HH:mm");
                // Preferences get the raw strings, including the "SBP/DBP" text, while the
                // database row below gets parsed numbers.
                VitalSign.WriteStampTime(stampedTime);
                VitalSign.WriteHeartRateDetailVitalSign(hr);
                VitalSign.WriteRespiratoryRateVitalSign(rr);
                VitalSign.WriteBloodPressureVitalSign(bp);
                VitalSign.WriteOxygenVitalSign(o2);
                VitalSign.WriteTemperatureVitalSign(temp);
                // The newest SAP number row, added by a scan or a typed number, decides whose
                // record this is; with no row, only the preferences are written.
                SapNumberTable sapNumberTable = mDb.SapNumberTableModel().loadSapNumberTableMaxId();
                if(sapNumberTable!= null)
                {
                    // sapNumberTable.sapNumber ties the row to that doctor, and todayDaete
                    // supplies the record date apart from the stamped time.
                    VitalSignFunc.addVitalSign(mDb,
                            timestamp,
                            NumberUtil.parseInteger(rr),
                            NumberUtil.parseInteger(dbp),
                            NumberUtil.parseInteger(sbp),
                            NumberUtil.parseInteger(hr),
                            sapNumberTable.sapNumber,
                            DateFunction.todayDaete(),
                            Double.parseDouble(temp),
                            NumberUtil.parseInteger(o2));
                }

            }
        });
        // getBG is called here, before clearAftersave empties the fields, so the listener gets the
        // entered pair rather than "0/0".
        if (listenerVitalSign != null){
            listenerVitalSign.reciveDataVitalBPListener(getBG());
        }

        clearAftersave();
        Toast.makeText(getContext(), "Success", Toast.LENGTH_SHORT).show();
        // The screen is removed and the close listener is told, with this screen's TAG.
        RemoveCurrentFragmentChildStroke();
        Listener.onCloseScreenListener.onCloseScreen(true,TAG);

    }

    private void clearAftersave(){

        // Resets the form for the next entry and returns the stamp button to its unpressed colour;
        // onClick disables the vital fields afterwards.
        editHR.setText("");
        editRR.setText("");
        editSBP.setText("");
        editDBP.setText("");
        editO2.setText("");
        editTemp.setText("");
        editSBP.setText("");
        editDBP.setText("");
        edtHr.setText("");
        edtMin.setText("");
        onChangeColor(false,btnStampTime);
    }

    /**
     * DateFunction.stampTime gives hour and minute, e.g. ["09","05"], which go into the hour and
     * minute fields. Setting the text also fires the time-field watchers.
     */
    private void setStampTimePush(){

        String[] Timeanes = DateFunction.stampTime() ;
        edtHr.setText(Timeanes[0]);
        edtMin.setText(Timeanes[1]);
        edtHr.clearFocus();
        edtMin.clearFocus();
        stampVital = true ;
        // Recomputes the record button, which stays disabled until both pressure fields hold text.
        checkEdittext();
    }

    /**
     * Builds "SBP/DBP" with "0" for each empty side; for example, SBP "140" and an empty DBP give
     * "140/0".
     */
    public String getBG(){
        String SBP = "" ;
        String DBP = "" ;
        if(editSBP.getText().toString().isEmpty())
        {
            SBP= "0";
        } else {
            SBP = editSBP.getText().toString();
        }

        if(editDBP.getText().toString().isEmpty())
        {
            DBP= "0";
        } else {
            DBP = editDBP.getText().toString() ;
        }

        String bp  = SBP +"/"+ DBP ;

        return bp ;
    }

    /**
     * Record is enabled only when SBP and DBP are both non-empty; the other vitals may stay empty
     * and are saved as 0.
     */
    private void checkEdittext(){

        if(!editSBP.getText().toString().isEmpty() && !editDBP.getText().toString().isEmpty())
        {
            EnableBtnRecoed(btnRecord,"",this);

        }
        else {
            DisableBtnRecord(btnRecord,"");

        }
    }

    /**
     * Used for the hour and minute fields, so filling or clearing the time re-checks the record
     * button.
     */
    private void checkListennerEdittext(EditText edit){
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEdittext();
            }
        });
    }

    /**
     * Each handler keeps the next field it was given when it was registered.
     */
    private void onEdittextNextFocus(final EditText onfocus , final EditText nextfocus){

        onfocus.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Other actions fall through unhandled.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    nextfocus.requestFocus();
                    handled = true;
                }
                // Returning true for Next consumes the action, since focus has already been moved
                // by hand.
                return handled;
            }
        });

    }

    private void setSAPNumber()
    {
        Logging.LogDebug("authen","setSAPNumber");
        try
        {
            Logging.LogDebug("authen","try");
            UpdateUI(new Runnable() {
                @Override
                public void run() {
                    Logging.LogDebug("authen","UpdateUI");
                    edtSapNo.setText("");
                    edtSapNo.setHint("SAP No.");

                    // Without a name only the SAP number is shown; otherwise the name line reads
                    // "Name (MD number) ".
                    if (authen.getName().equals(""))
                    {
                        txtDoctorName.setText("");
                        txtDoctorCode.setText(authen.getSapNo() );
                    }
                    else
                    {
                        txtDoctorName.setText(authen.getName() +" ("+authen.getMDNumber()+") ");
                        txtDoctorCode.setText( authen.getSapNo() );
                    }
                    Logging.LogDebug("authen","getSapNo : "+authen.getSapNo());
                    Logging.LogDebug("authen","getName : "+authen.getName());
                    Logging.LogDebug("authen","getMDNumber : "+authen.getMDNumber());

                    // Copies the login identity into employee's fields for this screen.
                    employee.SapNo_VitalSignScreen = authen.getSapNo() ;
                    employee.name_VitalSignScreen  = authen.getName() ;
                    employee.MDNumber_VitalSignScreen = authen.getMDNumber() ;
                    // Enables the stamp button once a doctor is shown, passing this screen along.
                    setButtonFollowStateTypeBtn(btnStampTime,FunctionUI.enable,VitalSignScreen.this);
                }
            });
        }catch (NullPointerException e){
            Logging.LogDebug("authen","catch NullPointerException");
            txtDoctorCode.setText("no data");
        }
    }

    /**
     * Locks the six vital fields; the hour and minute fields keep their own state.
     */
    private  void setDisableEditText()
    {
        editHR.setEnabled(false);
        editRR.setEnabled(false);
        editSBP .setEnabled(false);
        editDBP.setEnabled(false);
        editO2.setEnabled(false);
        editTemp .setEnabled(false);
    }

    /**
     * Only the stamp-time click calls this.
     */
    private void setEnableEditText()
    {
        editHR.setEnabled(true);
        editRR.setEnabled(true);
        editSBP .setEnabled(true);
        editDBP.setEnabled(true);
        editO2.setEnabled(true);
        editTemp .setEnabled(true);
    }

    private void setDisableEditTextTime()
    {
        edtHr.setEnabled(false);
        edtMin.setEnabled(false);
    }

    private void setEnableEditTextTime()
    {
        edtHr.setEnabled(true);
        edtMin.setEnabled(true);
    }

    private void setOnFocusChangeListener(EditText editText){
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard is shown only when the field gains focus.
                if (hasFocus) {
                    KeyboardUtil.ShowKeyboard(getActivity());
                }
            }
        });
    }

    @Override
    public void reciveBarcodeData(Object barcode) {

        // A null scan is ignored without a message.
        if(barcode != null){
            Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   ","" + dataBacode.getText());
            // Only exactly eight digits pass: "12345678" does, while "1234567" and "1234567A" do
            // not.
            if(dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")){
                // authen.authoriry checks the code; on false only a log line is written and the
                // form is unchanged.
                if(authen.authoriry(TAG,dataBacode.getText().trim())){
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {

                            // The stored SAP number is read back from authen, not from the scanned
                            // text, and it is saved before the UI update is posted.
                            SapNumberTableFunc.addSapNumberTable(mDb,TAG,false, NumberUtil.parseLong(authen.getSapNo()));
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    setButtonFollowStateTypeBtn(btnStampTime,FunctionUI.enable,VitalSignScreen.this);

                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");
                                    // Unlike setSAPNumber, the name is shown even when empty, as
                                    // "Name(MD)" with no spaces.
                                    txtDoctorName.setText(authen.getName() + "("+ authen.getMDNumber()  +")");
                                    txtDoctorCode.setText(authen.getSapNo());
                                }
                            });
                        }
                    });

                }
                else
                {
                    Log.d("response","return false");
                }
            } else  {
                // A scan that is not 8 digits only shows the toast.
                Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }

        }
    }
    /**
     * A typed SAP number takes effect only on the IME Done action.
     */
    public void onInputSapNo() {


        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    final String sapNo = edtSapNo.getText().toString();
                    // Empty input is ignored; a non-empty number is shown and stored without the
                    // authen check used for scans.
                    if(!sapNo.isEmpty()) {
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                setButtonFollowStateTypeBtn(btnStampTime,FunctionUI.enable,VitalSignScreen.this);

                                edtSapNo.setText("");
                                edtSapNo.setHint("SAP No.");
                                txtDoctorCode.setText(sapNo);

                            }
                        });
                        // Runs directly in the listener, not through UpdateLogic as the scan path
                        // does; clickRecord later picks this row as the newest.
                        SapNumberTableFunc.addSapNumberTable(mDb,TAG,false, NumberUtil.parseLong(sapNo));
                    }
                }
                // Always false, so the keyboard's default Done handling still happens.
                return handled;
            }
        });
    }

    /**
     * Warns when only one pressure value is filled and disables record. For example, SBP "160"
     * with DBP empty shows "Please enter DBP", and typing DBP "95" then enables the button.
     */
    private void checkEditTextForEnablebtnRecord(EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(!editSBP.getText().toString().isEmpty() && editDBP.getText().toString().isEmpty())
                {
                    Toast.makeText(getActivity(), "Please enter DBP", Toast.LENGTH_SHORT).show();
                    DisableBtnRecord(btnRecord, "");
                }

                if(editSBP.getText().toString().isEmpty() && !editDBP.getText().toString().isEmpty())
                {
                    Toast.makeText(getActivity(), "Please enter SBP", Toast.LENGTH_SHORT).show();
                    DisableBtnRecord(btnRecord, "");
                }

                if(!editSBP.getText().toString().isEmpty() && !editDBP.getText().toString().isEmpty())
                {
                    EnableBtnRecoed(btnRecord, "",VitalSignScreen.this);
                }
            }
        });
    }


    /**
     * Turns on the BP and VS view buttons and colours their labels and the BP header red; these
     * views come from DashboardMainScreen.
     */
    public void setBtnRightTab(){
        setButtonFollowState(btnViewBP,enable);
        setButtonFollowState(btnViewVS,enable);
        tvBP.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.btn_scan_red)) ;
        tvVS.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.btn_scan_red)) ;
        txtBPheader.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.btn_scan_red)) ;
    }

    /**
     * Colours SBP by the config thresholds: above SBPOver200 red, above SBPOver185 orange,
     * otherwise black; an empty field keeps its last colour.
     */
    private void checkSBP(){

        editSBP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strSBP =  editSBP.getText().toString();
                if(!strSBP.isEmpty())
                {
                    double sbp = Double.parseDouble(strSBP);

                    if(sbp > config.SBPOver200 ){

                        editSBP.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Red));
                    }else if(sbp > config.SBPOver185) {

                        editSBP.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Pumpkin_Orange));

                    }else {

                        editSBP.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Black));

                    }
                }
            }
        });
    }

    /**
     * DBP above 130 turns red, above 110 up to 130 turns orange, and anything else is black.
     */
    private void checkDBP(){

        editDBP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field keeps its last colour.
                String strDBP =  editDBP.getText().toString();
                if(!strDBP.isEmpty())
                {
                    double dbp = Double.parseDouble(strDBP);

                    if(dbp > config.DBPOver130 ){

                        editDBP.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Red));
                    }else if(dbp > config.DBPOver110) {

                        editDBP.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Pumpkin_Orange));

                    }else {

                        editDBP.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.Black));

                    }
                }
            }
        });
    }
}
