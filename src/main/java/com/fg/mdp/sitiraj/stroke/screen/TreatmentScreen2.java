/*
 * Drives the stroke-case treatment decision screen, choosing between a tPA path and a
 * lowering-blood-pressure path for the current case from CaseID.ReadStrokeID(). Database reads run
 * inside runnables handed to UpdateLogic, and view changes are passed to UpdateUI. Static volatile
 * fields (age, ageLoaded, sizeOfDataMCriteria) carry results out of those runnables to the code
 * that waits on them. createdButtonAuto combines the stored blood pressure, the time value from
 * MainActivity.HrStrokeFastTrack, the patient's age and the exclusion-criteria query results to
 * set the labels, listeners and visible row of four decision buttons. Those buttons stay disabled
 * until a SAP number, scanned or typed, passes authen.authoriry. Button taps set
 * MainActivity.tpa_flag, may collect a reason in a dialog, call JsonAPI treatmentTpa, and replace
 * the child screen with IVTPAScreen, CTACriteriaScreen or LoweringBloodPressureScreen3.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Entity.CTscan;
import com.fg.mdp.sitiraj.stroke.database.Entity.Criteria_NeuQuestionAll;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeTypes;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.dialog.DialogReason;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.FunctionUI;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.util.config;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A DashboardMainScreen child that handles clicks for btn_lowering and btn_record in onClick and
 * receives scan results through reciveBarcodeData; the four decision buttons get their own
 * anonymous listeners instead.
 */
public class TreatmentScreen2 extends DashboardMainScreen implements View.OnClickListener, BarCodeListener {

    /**
     * Besides tagging log lines, this name is passed to authen.authoriry and
     * SapNumberTableFunc.addSapNumberTable as the calling screen.
     */
    public static String TAG = TreatmentScreen2.class.getSimpleName();
    public Button btnLowering,btnNotTPA,btnScan;
    /**
     * The record button comes from ButtonModel rather than this layout. It is disabled on create
     * and on every resume, and it is enabled with the label NEXT only after an accepted SAP number
     * while isLoweringBP is true.
     */
    public Button btnRecord;
    public TextView txtScore, txtDoctorName, txtDoctorCode, tv_view_all_criteria;

    public View rootView;
    /**
     * Holds the outcome of checkCriteria: -99 while its query is pending, 1 when the Neuro or
     * CTScan exclusion query returned rows, 0 when neither did. It is static and volatile so the
     * loop waiting on it sees the value written inside the UpdateLogic runnable.
     */
    public static volatile int sizeOfDataMCriteria;
    private Button btnLeftTop, btnRightTop, btnLeftBottom, btnRightBottom;
    private TextView tv_pressure, tv_aspect_score, tv_SAH;
    private Button btnStrokeDia, btnIvtPA;
    private EditText edtSapNo;
    /**
     * Mirrors whether relative_list is currently visible; setShowViewAllCriteria is the only
     * writer, and the tv_view_all_criteria click listener reads it to toggle.
     */
    private Boolean isShowCriteria = true;
    private Context mContext;
    private RelativeLayout relative_list;
    /**
     * Left and top margins, in pixels as LayoutParams.setMargins takes them, apply to the Yes
     * button, No button and description of every criteria row built in createdListView.
     */
    private int marginLeft = 20;
    private int marginTop = 10;
    private int marginRight = 20;
    private int marginBottom = 20;
    private Boolean isTop = true;
    /**
     * Holds the reason dialog built by the latest showDialogReasonSmallButton call; each call
     * overwrites it, and the dismiss paths act on whatever it holds at click time.
     */
    private Dialog dialog;
    private LinearLayout linear_button_top, linear_button_bottom;
    /**
     * Written by the runnables in both getAge and createdListView; createdButtonAuto reads it only
     * after ageLoaded turns true.
     */
    private static volatile int age;
    private static volatile boolean ageLoaded;
    /**
     * Loaded for the current stroke case in setTextAspectScore and read back inside the UpdateUI
     * runnable that shows the score.
     */
    private static CTscan dbCTscan;
    /**
     * Copied from MainActivity.HrStrokeFastTrack by gettimeFloat. Until that copy, -1 marks it as
     * not yet read, which the first wait loop in createdButtonAuto checks.
     */
    private double timeFloat = -1; // -1 first
    /**
     * The cutoffs are 3 and 4.5 and are compared with timeFloat in createdButtonAuto and
     * setTextExclusion.
     */
    private final double timeFloat3  = 3;
    private final double timeFloat4dot5  = 4.5;

    /**
     * These two keys select the row in setButtonShow: LEFT shows linear_button_top and RIGTH shows
     * linear_button_bottom. They are final and set from literals, so they are constant expressions
     * that a switch can use as case labels; dropping final stops that switch from compiling.
     */
    private final String left = "LEFT";
    private final String rigth = "RIGTH";
    /**
     * Set to true only in the high-pressure branch of createdButtonAuto. It decides whether an
     * accepted SAP number enables the record button and whether a btn_record click navigates.
     */
    private Boolean isLoweringBP =false;
    /**
     * Latest non-zero systolic and diastolic readings parsed by getBloodPressure; they stay 0 when
     * the case has no non-zero reading.
     */
    private static int SBP, DBP;

    /**
     * Inflates the layout and, only when inflation returned a view, wires it up. initInstances
     * must come before setClick because setClick attaches its listener to tv_view_all_criteria,
     * which initInstances looks up. When rootView is null, nothing is set up and null is returned.
     */
    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = InflateView(R.layout.screen_treatment2);
        if (rootView != null) {
            mContext = getContext();
            setCurrentView(rootView);
            initInstances();
            setClick();
            setBtnRightTab();
            MainActivity.LastVS = true;
        }
        return rootView;
    }

    /**
     * Each resume takes the shared record button again and disables it, so it can turn into NEXT
     * only through a new SAP authorization on this screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        //Disable Button Record
        btnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(btnRecord, "");
    }

    /**
     * Takes a ZXing Result and accepts only text of exactly eight digits. For example, "12345678"
     * goes on to authorization, while "1234567" or "1234567A" takes the else branch. On
     * authorization, the SAP number is stored inside an UpdateLogic runnable, and then the buttons
     * and the doctor labels are updated through UpdateUI.
     */
    @Override
    public void reciveBarcodeData(Object barcode) {

        if (barcode != null) {
            final Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   ", "" + dataBacode.getText());

            // matches() must cover the whole string, so "[0-9]+" together with the length test
            // admits exactly eight ASCII digits and nothing else.
            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")) {

                // When authorization fails, the user sees no feedback; the only trace is a debug
                // log line, and the buttons stay disabled.
                if (authen.authoriry(TAG, dataBacode.getText().trim())) {
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {

                            //Add Sap 2 Table SapNumberTable
                            SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(dataBacode.getText().trim()));

                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    // The record button is only offered in the lowering-BP case.
                                    // In the tPA case, the decision buttons are the only way
                                    // forward.
                                    if(isLoweringBP){ //Enable Button Record
                                        EnableBtnRecoed(btnRecord, "NEXT", TreatmentScreen2.this);
                                    }

                                    //Enable Button Select after Scan Sap
                                    setBtnSelectEnable();

                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");
                                    txtDoctorName.setText(authen.getName() + "(" + authen.getMDNumber() + ")");
                                    txtDoctorCode.setText(authen.getSapNo());

                                    // Copies the authorized identity into employee's static
                                    // fields, where it outlives this screen instance.
                                    employee.SapNo_TreatmentScreen2 = authen.getSapNo();
                                    employee.name_TreatmentScreen2 = authen.getName();
                                    employee.MDNumber_TreatmentScreen2 = authen.getMDNumber();
                                }
                            });
                        }

                    });
                } else {
                    Log.d("response", "return false");
                }

            }
            else {
                //Add Sap 2 Table SapNumberTable
                SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong("-99"));
            	Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * btn_lowering and btn_record both lead to IVTPAScreen, but btn_record acts only when
     * isLoweringBP is set. The tab recoloring that follows makes btnIvtPA look active (red
     * background, white text) and btnStrokeDia inactive (green background, gray text).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_lowering: {

                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        // The screen swap goes through UpdateUI, while the tab colors below are
                        // changed directly in this click handler.
                        ReplaceScreenChildStroke(new IVTPAScreen());
                    }
                });

                btnStrokeDia.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_green_tab));
                btnStrokeDia.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray));

                btnIvtPA.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_scan_red));
                btnIvtPA.setTextColor(ContextCompat.getColor(getContext(), R.color.White));

                break;
            }

            case R.id.btn_record: {
                if(isLoweringBP) { //Next

                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            ReplaceScreenChildStroke(new IVTPAScreen());
                        }
                    });

                    btnStrokeDia.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_green_tab));
                    btnStrokeDia.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray));

                    btnIvtPA.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_scan_red));
                    btnIvtPA.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                }
                break;
            }
            default:

                break;
        }
    }

    /**
     * Finds the views and then starts the screen's work in a fixed order. The four decision
     * buttons must be found before setBtnSelectDisable grays them out. createdListView assigns
     * relative_list, which setShowViewAllCriteria needs later when the criteria toggle is tapped.
     */
    private void initInstances() {
        txtScore = (TextView) rootView.findViewById(R.id.txt_score);
        txtDoctorName = (TextView) rootView.findViewById(R.id.txt_name);
        txtDoctorCode = (TextView) rootView.findViewById(R.id.txt_code);
        btnLowering = (Button) rootView.findViewById(R.id.btn_lowering);
        btnNotTPA = (Button) rootView.findViewById(R.id.btn_not_tpa);
        btnScan = (Button) rootView.findViewById(R.id.btn_scan);
        tv_aspect_score = (TextView) rootView.findViewById(R.id.tv_aspect_score);
        tv_view_all_criteria = (TextView) rootView.findViewById(R.id.tv_view_all_criteria);
        linear_button_top = (LinearLayout) rootView.findViewById(R.id.linear_button_top);
        linear_button_bottom = (LinearLayout) rootView.findViewById(R.id.linear_button_bottom);

        btnLeftTop = (Button) rootView.findViewById(R.id.btn_left_top);
        btnRightTop = (Button) rootView.findViewById(R.id.btn_right_top);
        btnLeftBottom = (Button) rootView.findViewById(R.id.btn_left_bottom);
        btnRightBottom = (Button) rootView.findViewById(R.id.btn_right_bottom);

        //Disable Button Selection
        setBtnSelectDisable();

        tv_pressure = (TextView) rootView.findViewById(R.id.tv_pressure);
        tv_SAH = (TextView) rootView.findViewById(R.id.tv_SAH);

        // The stroke-diagnosis and IV tPA tab buttons are looked up through getRootView() rather
        // than this screen's own rootView.
        btnStrokeDia = (Button) getRootView().findViewById(R.id.btn_sd);
        btnIvtPA= (Button) getRootView().findViewById(R.id.btn_iv);

        //Input Sap No.
        edtSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no);

        //Disable Button Record
        btnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(btnRecord, "");

        // The doctor labels start empty and are filled only after a SAP number is accepted.
        txtDoctorName.setText("");
        txtDoctorCode.setText("");

        setTextAspectScore();

        //Input Sap No.
        onInputSapNo();

        // createdButtonAuto waits on values produced by UpdateLogic runnables before it sets up
        // the decision buttons; see the wait loops inside it.
        createdButtonAuto();

        createdListView();

    }

    /**
     * Loads the CT scan row for the current stroke case and shows its ASPESTScore as text via
     * String.valueOf. The label is written only in the UpdateUI runnable, after the load.
     */
    private void setTextAspectScore() {

        UpdateLogic(new Runnable() {
            @Override
            public void run() {

                // get score aspest
                dbCTscan = mDb.CTscanModel().loadCTscanId(CaseID.ReadStrokeID());

                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        tv_aspect_score.setText(String.valueOf(dbCTscan.ASPESTScore));
                    }
                });

            }
        });
    }

    /**
     * Makes tv_view_all_criteria a toggle: each tap flips the visibility of the criteria list
     * according to isShowCriteria.
     */
    public void setClick()
    {
        tv_view_all_criteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isShowCriteria)
                {
                    setShowViewAllCriteria(false);
                }
                else
                {
                    setShowViewAllCriteria(true);
                }
            }
        });
    }
    /**
     * true shows relative_list and puts the close label on the toggle; false sets it INVISIBLE,
     * which hides it but keeps its layout space, and puts back the view-all label. Both branches
     * record the new state in isShowCriteria.
     */
    private void setShowViewAllCriteria(Boolean showViewAllCriteria)
    {
        if(showViewAllCriteria)
        {
            isShowCriteria = showViewAllCriteria;
            relative_list.setVisibility(View.VISIBLE);
            tv_view_all_criteria.setText(mContext.getResources().getText(R.string.view_close_all_criteria));
        }
        else
        {
            isShowCriteria = showViewAllCriteria;
            relative_list.setVisibility(View.INVISIBLE);
            tv_view_all_criteria.setText(mContext.getResources().getText(R.string.view_all_criteria));
        }
    }
    //Input Sap No.
    public void onInputSapNo(){

        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) { // Press Done on Keyboard

                    final String sapNo = edtSapNo.getText().toString();

                    // Empty input is ignored without feedback.
                    if(!sapNo.isEmpty()){

                        if (authen.authoriry(TAG, sapNo.trim())) {

                            // The editor callback already runs on the UI thread, so the record and
                            // decision buttons are enabled directly here, and only the text reset
                            // goes through UpdateUI.
                            if(isLoweringBP){ //Enable Button Record
                                EnableBtnRecoed(btnRecord, "NEXT", TreatmentScreen2.this);
                            }

                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");

                                    // Shows the text exactly as typed, without the trim used for
                                    // authorization.
                                    txtDoctorCode.setText(sapNo);

                                }
                            });

                            //Enable Button Selection after Scan Sap
                            setBtnSelectEnable();

                            //Add Sap 2 Table SapNumberTable
                            SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(sapNo));
                        } else {
                            Log.d("response", "return false");
                        }

                    }
                }
                return handled;
            }
        });
    }

    /**
     * Builds the decision buttons. Age 18 to 80 with timeFloat above 4.5, over 80 with timeFloat
     * above 3, or any age under 18, also opens CTACriteriaScreen. The BP check below picks the
     * labels and listeners, and isBigLeft picks which row is shown.
     */
    public void createdButtonAuto( )
    {
        //ดูว่า case ไหน
        getBloodPressure();
        // getSAH
        getSAH();
        // check encliosure = pressure,SAH
        setTextExclusion();

        //getTime float
        gettimeFloat();

        // getyear
        getAge();


        // SBP and DBP are logged here as they stand; their values are assigned inside the runnable
        // started by getBloodPressure.
        Log.d("xxx","DBP :"+ String.valueOf(DBP) + " SBP :"+ String.valueOf(SBP));
        Logging.LogDebug("xxx","timeFloat : " + String.valueOf(timeFloat));
        while (timeFloat == -1) {
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logging.LogDebug("xxx","wait timeFloat");
                }
            }, 100);
        }
        Logging.LogDebug("xxx","pass wait timeFloat");

        Logging.LogDebug("xxx","age : "  + String.valueOf(age));
        // Holds until getAge's runnable sets ageLoaded in its finally block. That block runs even
        // when the load throws, so age is read only after the attempt finishes, and it stays at
        // the 0 that getAge reset it to if the load failed.
        while (!ageLoaded) {
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logging.LogDebug("xxx","wait for age");
                }
            }, 100);
        }
        Logging.LogDebug("xxx","pass wait for age");
        boolean isBigLeft = false;

        Logging.LogDebug("xxx","age : " + String.valueOf(age)) ;
        Logging.LogDebug("xxx","timeFloat : " + String.valueOf(timeFloat)) ;

        // Worked cases: age 85 with timeFloat 3.5 goes to CTACriteriaScreen; age 60 with 3.5 does
        // not, but age 60 with 5 does; age 0, as left after a failed load, falls into the under-18
        // branch and always goes there. The swap is only posted through UpdateUI, so the button
        // setup below still runs in every case.
        if (age > 80)
        {
            //age
            if (timeFloat > timeFloat3)
            {
                repleceScreen_CTA();
            }
        }
        else if(age >= 18 && age <= 80)
        {
            if (timeFloat > timeFloat4dot5)
            {
                repleceScreen_CTA();
            }
        }
        else// < 18
        {
            repleceScreen_CTA();
        }


        // Only values strictly inside the windows run an exclusion check: 3.5 uses WithIn3 "0" and
        // WithIn4dot5 "1", and 2 uses "1" and "1". Exactly 3, exactly 4.5 or anything above 4.5
        // runs no check, and isBigLeft stays false.
        if (timeFloat > timeFloat3 && timeFloat < timeFloat4dot5 )
        {

            Logging.LogDebug("xxx","timeFloat > timeFloat3 && timeFloat < timeFloat4dot5");
            isBigLeft = checkCriteria("0", "1");
            Logging.LogDebug("xxx","timeFloat > timeFloat3 && timeFloat < timeFloat4dot5 isBigLeft = " + String.valueOf(isBigLeft));
        }
        else if (timeFloat < timeFloat3)
        {

            Logging.LogDebug("xxx","ttimeFloat < timeFloat3)");
            isBigLeft = checkCriteria("1", "1");
            Logging.LogDebug("xxx","timeFloat < timeFloat3) isBigLeft = " + String.valueOf(isBigLeft));
        }

        // check encliosure = pressure, SAH
        if (MainActivity.isSAH)
        {
            isBigLeft = false;
        }

        // wait sizeOfDataMCriteria
        while (sizeOfDataMCriteria == -99) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logging.LogDebug("xxx","wait sizeOfDataMCriteria == -99");
                }
            }, 100);
        }

        Logging.LogDebug("xxx","SBP  = " + String.valueOf(SBP)) ;
        Logging.LogDebug("xxx","DBP = " + String.valueOf(DBP)) ;

        //SBP = 185+
        //DBP = 110+
        if (SBP <= config.SBPOver185 && DBP <= config.DBPOver110)
        {
            // tPA
            setBtnString("tPA", "Not tPA");
            Logging.LogDebug("xxx","x4 ") ;
            // In the tPA branch, the pressure exclusion line is removed from the layout with GONE.
            tv_pressure.setVisibility(View.GONE);
            if (isBigLeft)
            {
                setButtonShow(left, 3);
                Logging.LogDebug("xxx","x5 ") ;
            }
            else
            {
                setButtonShow(rigth,3);
                Logging.LogDebug("xxx","x6 ") ;
            }
        }
        else
        {
            setBtnString("Lowering BP","Not tPA");
            Logging.LogDebug("xxx","x1 ") ;

            // Setting this flag lets a later accepted SAP number enable the record button as NEXT.
            isLoweringBP = true;

            if (isBigLeft)
            {
                setButtonShow(left,1);
                Logging.LogDebug("xxx","x2 ") ;
            }
            else
            {
                Logging.LogDebug("xxx","x3 ") ;
                setButtonShow(rigth,1);
            }
        }
    }


    /**
     * Shows exactly one of the two button rows: the top row for LEFT and the bottom row for RIGTH.
     * In both cases, setOnClickTop then wires all four buttons, visible or not. Any other key
     * changes nothing.
     */
    public void setButtonShow(String isLeft, int intCase)
    {
        switch (isLeft)
        {
            case left:
            {
                linear_button_top.setVisibility(View.VISIBLE);
                linear_button_bottom.setVisibility(View.GONE);
                setOnClickTop(intCase);
            }break;
            case rigth:
            {
                linear_button_top.setVisibility(View.GONE);
                linear_button_bottom.setVisibility(View.VISIBLE);
                setOnClickTop(intCase);
            }break;
            default:
        }
    }
    /**
     * Case 1 wires the lowering-BP listeners and case 3 the tPA listeners. Any other value leaves
     * the buttons without click listeners from this screen.
     */
    private void setOnClickTop(int intCase)
    {
        switch (intCase)
        {
            case 1:
            {
                setBtnCase_Lowering_BP();
            }break;
            case 3:
            {
                setBtnCase_TPA();
            }break;
        }
    }

    /**
     * Left top commits to tPA at once: it posts the switch to LoweringBloodPressureScreen3 and
     * then sends treatmentTpa. The two right buttons ask for a Not tPA reason, which leads to
     * CTACriteriaScreen. Left bottom asks for a Lowering BP reason before the same lowering
     * screen.
     */
    private void setBtnCase_Lowering_BP()
    {
        btnLeftTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.tpa_flag = true;
                repleceScreen_lowering_BP();
                //treatment tPA service
                JsonAPI.getInstance().treatmentTpa(mDb);
            }
        });
        btnRightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.tpa_flag = false;
                showDialogReasonSmallButton("Not tPA reason","btn_Not_tPA_from_Lowering_BP",true);
            }
        });
        btnLeftBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap passes the current getTextSize() value minus 10 to setTextSize, so
                // repeated taps keep shrinking this label.
                float size = btnLeftBottom.getTextSize();
                Logging.LogDebug("response ","textsize : " + String.valueOf(size)) ;

                btnLeftBottom.setTextSize(size - 10);

                Logging.LogDebug("response ","textsize - 10  : " + String.valueOf(size - 5)) ;

                MainActivity.tpa_flag = true;
                showDialogReasonSmallButton("Lowering BP reason","btn_small_Lowering_BP_from_Lowering_BP",true);
            }
        });
        btnRightBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.tpa_flag = false;
                showDialogReasonSmallButton("Not tPA reason","btn_Not_tPA_from_Lowering_BP",true);
            }
        });

    }
    /**
     * Left top sends treatmentTpa first and then posts the switch to IVTPAScreen. Left bottom asks
     * for a tPA reason before IVTPAScreen. Both right buttons ask for a Not tPA reason, which
     * leads to CTACriteriaScreen.
     */
    private void setBtnCase_TPA()
    {
        btnLeftTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.tpa_flag = true;

                //treatment tPA service
                JsonAPI.getInstance().treatmentTpa(mDb);

                repleceScreen_TPA();


            }
        });
        btnRightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.tpa_flag = false;
                showDialogReasonSmallButton("Not tPA reason","btn_Not_tPA_from_TPA",true);
            }
        });
        btnLeftBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.tpa_flag = true;
                showDialogReasonSmallButton("tPA reason","btn_small_tPA_from_TPA",true);
            }
        });
        btnRightBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.tpa_flag = false;
                showDialogReasonSmallButton("Not tPA reason","btn_Not_tPA_from_TPA",true);
            }
        });
    }
    /**
     * The three repleceScreen helpers post their swap through UpdateUI, so they can be called from
     * click handlers or from runnables.
     */
    public void repleceScreen_TPA()
    {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(new IVTPAScreen());
            }
        });

    }
    /**
     * Also called directly from createdButtonAuto for the age and time cases in its Javadoc.
     */
    public void repleceScreen_CTA()
    {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(new CTACriteriaScreen());
            }
        });

    }
    public void repleceScreen_lowering_BP()
    {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(new LoweringBloodPressureScreen3());
            }
        });

    }

    /**
     * Both rows get the same pair of labels, so whichever row setButtonShow leaves visible shows
     * them.
     */
    private void setBtnString(String strLeft,String strRight)
    {
        btnLeftTop.setText(strLeft);
        btnRightTop.setText(strRight);
        btnLeftBottom.setText(strLeft);
        btnRightBottom.setText(strRight);
    }
    /**
     * Uses whatever timeFloat holds when called: above 3, the pressure line gets the exclusion
     * marker text; at or below 3, the layout's text is kept. Without SAH, the SAH line is emptied
     * and set to GONE, removing its space.
     */
    public void setTextExclusion()
    {
        if (timeFloat > timeFloat3)
        {
            tv_pressure.setText("๐ None");
        }
        else if (timeFloat <= timeFloat3)
        {
            //pass
        }
        if(!MainActivity.isSAH) {

            tv_SAH.setText("");
            tv_SAH.setVisibility(View.GONE);

        }
    }

    /**
     * Strings for the last non-zero readings. They start as "0" so that parseInt in
     * getBloodPressure yields 0 when the case has no non-zero reading, and they keep their values
     * across calls.
     */
    String strSBP = "0", strDBP = "0";
    /**
     * Builds the visible list of "Neuro" exclusion criteria. The window flags come from age and
     * the time value: age 85 with 2.5 gives "1","1", and age 85 with 4 leaves "0","0". Age 60 with
     * 4 gives "0","1", and age 60 with 2 gives "1","1". Each matching row becomes a read-only
     * Yes/No line added to relative_list.
     */
    public void createdListView() {

        relative_list = (RelativeLayout) rootView.findViewById(R.id.relative_list);

        UpdateLogic(new Runnable() {
            @Override
            public void run() {

                String withIn3 = "0";
                String withIn4dot5 = "0";

                // Converts MainActivity.HrStrokeFastTrack to a float by formatting it with
                // String.valueOf and parsing the text back.
                float longDiff = Float.parseFloat( String.valueOf(MainActivity.HrStrokeFastTrack));


                PatientProfile youngUser = mDb.PatientProfileModel().loadAge(CaseID.ReadStrokeID());

                //getYear
                age = youngUser.age;
                Logging.LogDebug("xxx1","agex = " + String.valueOf(age));
                Logging.LogDebug("Age : ",   "  " + String.valueOf(age));

                if (age > 80)
                {
                    // age > 80
                    if (longDiff <= timeFloat3){
                        withIn3 = "1";
                        withIn4dot5 = "1";
                    }
                }
                else
                {
                    // age <= 80
                    if (longDiff > timeFloat3)
                    {
                        withIn3 = "0";
                        withIn4dot5 = "1";
                    }
                    else
                    {
                        withIn3 = "1";
                        withIn4dot5 = "1";
                    }
                }

                Logging.LogDebug("xxx1",  " withIn3 : " + withIn3.toString()
                        + " withIn4dot5 : " + withIn4dot5.toString());
                final List<Criteria_NeuQuestionAll> dataMCriteria = mDb.Criteria_NeuQuestionAllModel().selectCriteriaQuestion1("TPA", "Ex", withIn3, withIn4dot5, "Neuro");
                Logging.LogDebug("xxx1",  " dataMCriteria : " + dataMCriteria.size());

                // With no matching criteria, the toggle label becomes "None" and no rows are
                // added.
                if (dataMCriteria.size() == 0) {

                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            tv_view_all_criteria.setText("None");
                        }
                    });
                    Logging.LogDebug("xxx1",  " tv_view_all_criteria.setText(None) dataMCriteria : " + dataMCriteria.size());
                } else {
                    Logging.LogDebug("xxx1",  " createdList dataMCriteria : " + dataMCriteria.size());
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            tv_view_all_criteria.setText(mContext.getResources().getText(R.string.view_close_all_criteria));

                            Logging.LogDebug("xxx1",  " createdList dataMCriteria xxx: " + dataMCriteria.size());

                            // Row views get ids offset by the index: the container i+1000, the
                            // divider i+1010, Yes i+1020, No i+1030 and the description i+1040.
                            // For i = 2 these are 1002, 1012, 1022, 1032 and 1042.
                            for (int i = 0; i < dataMCriteria.size(); i++) {

                                /**
                                 * RelativeLayout
                                 * */
                                RelativeLayout rl = new RelativeLayout(mContext);
                                rl.setBackgroundColor(ContextCompat.getColor(mContext.getApplicationContext(), R.color.White));
                                rl.setId(i + 1000);

                                /**
                                 * View
                                 * */

                                View view = new View(mContext);
                                view.setBackgroundColor(ContextCompat.getColor(mContext.getApplicationContext(), R.color.White));
                                view.setId(i + 1010);

                                /**
                                 * Button Yes
                                 * */

                                Button BtnYes = new Button(mContext);
                                BtnYes.setBackground(ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.btn_scan));
                                BtnYes.setText("Yes");
                                BtnYes.setTextColor(ContextCompat.getColor(mContext.getApplicationContext(), R.color.White));
                                BtnYes.setId(i + 1020);

                                // The enabled flags set here are overridden by
                                // setButtonFollowStateNue below, which disables both buttons in
                                // every branch, so the rows only display the stored answer.
                                BtnYes.setEnabled(false);

                                /**
                                 * Button No
                                 * */
                                Button BtnNo = new Button(mContext);
                                BtnNo.setBackground(ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.btn_scan));
                                BtnNo.setText("No");
                                BtnNo.setTextColor(ContextCompat.getColor(mContext.getApplicationContext(), R.color.White));
                                BtnNo.setId(i + 1030);

                                BtnNo.setEnabled(true);

                                _btnListYes.add(BtnYes);
                                _btnListNo.add(BtnNo);

                                // set color
                                if (dataMCriteria.get(i).criteriaBoolean == true) {
                                    setButtonFollowStateNue(BtnYes, FunctionUI.selected);
                                    setButtonFollowStateNue(BtnNo, FunctionUI.disable);

                                } else {
                                    setButtonFollowStateNue(BtnYes, FunctionUI.disable);
                                    setButtonFollowStateNue(BtnNo, FunctionUI.selected);
                                }

                                /**
                                 * TextView
                                 * */

                                TextView tv_desc = new TextView(mContext);
                                tv_desc.setText(dataMCriteria.get(i).desc.toString());
                                tv_desc.setTextColor(ContextCompat.getColor(mContext.getApplicationContext(), R.color.Black));
                                tv_desc.setId(i + 1040);

                                /**
                                 * Set layout
                                 * */
                                if (i == 0) {

                                    /**
                                     * View
                                     * */
                                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 5);
                                    rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                    rlp.setMargins(0, 0, 0, 10);
                                    view.setLayoutParams(rlp);
                                    rl.addView(view);

                                    /**
                                     * Button Yes
                                     * */
                                    RelativeLayout.LayoutParams rlp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    rlp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                    rlp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                    rlp1.setMargins(marginLeft, marginTop, 0, 0);
                                    BtnYes.setLayoutParams(rlp1);
                                    rl.addView(BtnYes);

                                    /**
                                     * Button No
                                     * */
                                    RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    rlp2.addRule(RelativeLayout.ALIGN_BASELINE, BtnYes.getId());
                                    rlp2.addRule(RelativeLayout.RIGHT_OF, BtnYes.getId());
                                    rlp2.setMargins(marginLeft, marginTop, 0, 0);
                                    BtnNo.setLayoutParams(rlp2);
                                    rl.addView(BtnNo);

                                    /**
                                     * TextView
                                     * */
                                    RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    rlp3.addRule(RelativeLayout.ALIGN_BASELINE, BtnNo.getId());
                                    rlp3.addRule(RelativeLayout.RIGHT_OF, BtnNo.getId());
                                    rlp3.setMargins(marginLeft, marginTop, 0, 0);
                                    tv_desc.setLayoutParams(rlp3);
                                    rl.addView(tv_desc);

                                } else {

                                    /**
                                     * View
                                     * */
                                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 5);
                                    rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                    rlp.setMargins(0, 0, 0, 10);
                                    view.setLayoutParams(rlp);
                                    rl.addView(view);

                                    /**
                                     * Button Yes
                                     * */
                                    RelativeLayout.LayoutParams rlp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    // For i = 1 this anchor id is 1040.
                                    rlp1.addRule(RelativeLayout.BELOW, tv_desc.getId() - 1);
                                    rlp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                    rlp1.setMargins(marginLeft, marginTop, 0, 0);
                                    BtnYes.setLayoutParams(rlp1);
                                    rl.addView(BtnYes);

                                    /**
                                     * Button No
                                     * */
                                    RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    rlp2.addRule(RelativeLayout.ALIGN_BASELINE, BtnYes.getId());
                                    rlp2.addRule(RelativeLayout.RIGHT_OF, BtnYes.getId());
                                    rlp2.setMargins(marginLeft, marginTop, 0, 0);
                                    BtnNo.setLayoutParams(rlp2);
                                    rl.addView(BtnNo);

                                    /**
                                     * TextView
                                     * */
                                    RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    rlp3.addRule(RelativeLayout.ALIGN_BASELINE, BtnNo.getId());
                                    rlp3.addRule(RelativeLayout.RIGHT_OF, BtnNo.getId());
                                    rlp3.setMargins(marginLeft, marginTop, 0, 0);
                                    tv_desc.setLayoutParams(rlp3);
                                    rl.addView(tv_desc);
                                }

                                RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                // Stacks each row container under the previous one by id: row 3
                                // goes below 1002. For row 0 the anchor is 999, which no row built
                                // here carries.
                                rllp.addRule(RelativeLayout.BELOW, rl.getId() - 1);
                                rl.setLayoutParams(rllp);

                                relative_list.addView(rl);
                            }

                            /**
                             * Set Show View
                             * */
                            setShowViewAllCriteria(false);

                        }
                    });
                }
            }
        });
    }
    /**
     * Every Yes and No button created by createdListView is appended here, in row order.
     */
    private ArrayList<Button> _btnListYes = new ArrayList<Button>();
    private ArrayList<Button> _btnListNo = new ArrayList<Button>();

    /**
     * btnViewBP, btnViewVS, tvBP, tvVS and txtBPheader are inherited from DashboardMainScreen;
     * this marks the BP and vital-sign tabs as enabled and colors their labels red.
     */
    public void setBtnRightTab() {
        setButtonFollowState(btnViewBP,enable);
        setButtonFollowState(btnViewVS,enable);
        tvBP.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan_red));
        tvVS.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan_red));
        txtBPheader.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan_red));
    }

    /**
     * Walks the case's vital signs in list order. Each non-zero value overwrites the previous one,
     * separately for SBP and DBP. For example, rows (150,90), (0,95), (170,0) give SBP 170 and DBP
     * 95. The results land in the static SBP and DBP fields.
     */
    private void getBloodPressure() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                ArrayList<VitalSign> arrList =  (ArrayList)mDb.VitalSignModel().loadListVitalSignId(CaseID.ReadStrokeID());
                for(int i=0;i<arrList.size();i++)
                {
                    if (arrList.get(i).SBP != 0 )
                    {
                        strSBP = String.valueOf(arrList.get(i).SBP);
                    }
                    if (arrList.get(i).DBP != 0)
                    {
                        strDBP = String.valueOf(arrList.get(i).DBP);
                    }
                }
                SBP = Integer.parseInt(strSBP);
                DBP = Integer.parseInt(strDBP);
                Logging.LogDebug("xxxSBP ",""+String.valueOf(SBP));
                Logging.LogDebug("xxxDBP ",""+String.valueOf(DBP));
            }
        });
    }

    private void getSAH()
    {
    }

    /**
     * Copies the time value synchronously, so timeFloat is set as soon as this returns; the true
     * result is not used by the caller.
     */
    private boolean gettimeFloat()
    {
        timeFloat = MainActivity.HrStrokeFastTrack
        ;
        Logging.LogDebug("xxx","timeFloat : " + String.valueOf(timeFloat));
        return true;
    }

    /**
     * Resets age to 0 before the load. ageLoaded is the not-yet-loaded marker that
     * createdButtonAuto waits on.
     */
    private boolean getAge() {

        // The reset happens before the runnable is handed over, so no waiter can see the value
        // from an earlier load as the current one.
        age = 0;
        ageLoaded = false;
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    PatientProfile youngUser = mDb.PatientProfileModel().loadAge(CaseID.ReadStrokeID());
                    // A missing profile or a failed load leaves age at 0, and the finally block
                    // still marks the load as finished.
                    age = youngUser.age;
                    Logging.LogDebug("xxx","agex = " + String.valueOf(age));
                } finally {
                    ageLoaded = true;
                }
            }
        });

        return true;
        }

    /**
     * Runs the "Neuro" and "CTScan" exclusion queries with the given window flags on the logic
     * thread. -99 marks the query as pending, and the runnable sets the field to 1 when rows are
     * found, else to 0. The result is true exactly when the field reads 0 after the wait.
     */
    private Boolean checkCriteria(final String WithIn3, final String WithIn4dot5)
    {
        //Neuro
        sizeOfDataMCriteria = -99;
        UpdateLogic(new Runnable() {
            @Override
            public void run() {

                // The CTScan query below runs even when this one found rows; either query finding
                // rows sets the field to 1. Only the first row of each result is formatted for the
                // log.
                List<Criteria_NeuQuestionAll> criteria = mDb.Criteria_NeuQuestionAllModel().selectCriteriaQuestionExclusion("TPA", "Ex", WithIn3, WithIn4dot5, "Neuro", true);
                if (criteria.size() > 0) {
                    sizeOfDataMCriteria = 1;
                    StringBuilder sb = new StringBuilder();
                    sb.append(String.format(Locale.US, "criteriaBoolean= %s; CriteriaId = %s ; Category = %s ; WithIn3 = %s WithIn4dot5 = %s flag = %s CriteriaBy = %s desc = %s criteriaBoolean = %s  \n",
                            String.valueOf(criteria.get(0).criteriaBoolean),
                            criteria.get(0).CriteriaId,
                            criteria.get(0).Category,
                            criteria.get(0).WithIn3,
                            criteria.get(0).WithIn4dot5,
                            criteria.get(0).flag,
                            criteria.get(0).CriteriaBy,
                            criteria.get(0).desc,
                            String.valueOf(criteria.get(0).criteriaBoolean)
                            ));

                    Logging.LogDebug("xxx criteria  Neuro", "" + sb);
                } else {
                    Logging.LogDebug("xxx criteria  Neuro ", "no data");
                }
                //CTScan
                List<Criteria_NeuQuestionAll> criteria2 = mDb.Criteria_NeuQuestionAllModel().selectCriteriaQuestionExclusion("TPA", "Ex", WithIn3, WithIn4dot5, "CTScan", true);
                if (criteria2.size() > 0) {
                    sizeOfDataMCriteria = 1;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(String.format(Locale.US, "criteriaBoolean= %s; CriteriaId = %s ; Category = %s ; WithIn3 = %s WithIn4dot5 = %s flag = %s CriteriaBy = %s desc = %s criteriaBoolean = %s  \n",
                            String.valueOf(criteria2.get(0).criteriaBoolean),
                            criteria2.get(0).CriteriaId,
                            criteria2.get(0).Category,
                            criteria2.get(0).WithIn3,
                            criteria2.get(0).WithIn4dot5,
                            criteria2.get(0).flag,
                            criteria2.get(0).CriteriaBy,
                            criteria2.get(0).desc,
                            String.valueOf(criteria2.get(0).criteriaBoolean)));


                    Logging.LogDebug("xxxcriteria  CTScan", "" + sb2);
                } else {
                    Logging.LogDebug("xxxcriteria  CTScan", "No data");
                }
                // Runs after both queries, so 0 is written only when neither query set 1.
                if (sizeOfDataMCriteria == -99) {
                    sizeOfDataMCriteria = 0;
                }
            }
        });

        // wait sizeOfDataMCriteria
        while (sizeOfDataMCriteria == -99) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logging.LogDebug("xxx","sizeOfDataMCriteria == -99");
                }
            }, 100);
        }

        Logging.LogDebug("xxx","sizeOfDataMCriteria == " + String.valueOf(sizeOfDataMCriteria));
        // For example, no Neuro rows but two CTScan rows give 1, so the result is false, and
        // createdButtonAuto falls back to the bottom row.
        return sizeOfDataMCriteria == 0 ? true : false;


    }
    /**
     * Joins the label of each set stroke-type flag with commas, in the fixed order shown, and then
     * drops the last character. Once the runnable has appended, the ICH and SAH flags give
     * "ICH,SAH," and the result is "ICH,SAH".
     */
    private String getStrokeType()
    {
        final StringBuilder sb = new StringBuilder();
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                StrokeTypes youngUsersStrokeTypes = mDb.StrokeTypesModel().loadStrokeTypes(CaseID.ReadStrokeID());
                if (youngUsersStrokeTypes.strokeFlagPOST) {
                    sb.append("Postlctal Paralysis,");
                }
                if (youngUsersStrokeTypes.strokeFlagICH) {
                    sb.append("ICH,");
                }
                if (youngUsersStrokeTypes.strokeFlagSAH) {
                    sb.append("SAH,");
                }
                if (youngUsersStrokeTypes.strokeFlagAIS) {
                    sb.append("AIS,");
                }
                if (youngUsersStrokeTypes.strokeFlagBRAIN) {
                    sb.append("Brain Metastasis,");
                }
                if (youngUsersStrokeTypes.strokeFlagMIG) {
                    sb.append("Migraine,");
                }
                if (youngUsersStrokeTypes.strokeFlagSDH) {
                    sb.append("SDH,");
                }
                if (youngUsersStrokeTypes.strokeFlagHYPO) {
                    sb.append("Hypoglycemia,");
                }
                if (youngUsersStrokeTypes.strokeFlagTIA) {
                    sb.append("TIA,");
                }

            }
        });
        return sb.substring(0, sb.length() - 1);
    }
    /**
     * Maps a state string to a background: enable gives btn_scan, disable gives btn_gray and
     * selected gives btn_red. Every branch also disables the view, which is why setBtnSelectEnable
     * calls setEnabled(true) afterwards. A string matching none of these leaves the view
     * unchanged.
     */
    private void setButtonFollowStateNue(TextView _btn, String _state)
    {

        if(_state.equals(enable))
        {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan));
            _btn.setEnabled(false);
        }
        else if(_state.equals(disable))
        {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_gray));
            _btn.setEnabled(false);
        }
        else if(_state.equals(selected))
        {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(),R.drawable.btn_red));
            _btn.setEnabled(false);
        }
    }
    /**
     * Opens a reason dialog that cannot be cancelled with back or an outside tap. Tapping the
     * title closes it without saving. Record stays disabled until the reason field has text. With
     * flagButton true, strFrom picks the MainActivity field that stores the reason and the next
     * screen; treatmentTpa is then sent and the dialog is dismissed.
     */
    private void showDialogReasonSmallButton(String title, final String strFrom, final boolean flagButton)
    {
        DialogReason dialogReason = new DialogReason(getContext());
        dialog = dialogReason.getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView dialogTvTitle = (TextView) dialog.findViewById(R.id.tv_title_dialog);
        final Button dialogBtnRecordReason = (Button) dialog.findViewById(R.id.btn_record_reason);
        final EditText edtReason = (EditText) dialog.findViewById(R.id.edt_reason);
        dialogTvTitle.setText(title);
        dialogBtnRecordReason.setEnabled(false);
        dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));
        // Showing a dialog over a finishing activity fails, so the dialog is shown only while the
        // main activity is alive and the dialog is not already on screen.
        if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
            if (dialog != null && !dialog.isShowing()){
                dialog.show();
            }
        }
        // The title doubles as the close control: it dismisses the dialog and hides the keyboard,
        // without storing a reason or navigating.
        dialogTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
                    if (dialog != null && dialog.isShowing()){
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
        });
        dialogBtnRecordReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception while storing the reason, navigating or calling the service is
                // printed, and the dialog is then left as it is.
                try {
                    if (!flagButton) {
                        //ถ้าไม่ถูกเงื่อนไข
                        MainActivity.reasonNotTreatmen = edtReason.getText().toString();

                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.HideKeyboard(getActivity());
                            }
                        });
                    } else {

                        // Both Not tPA keys store their reason and lead to CTACriteriaScreen. The
                        // small-button keys lead to LoweringBloodPressureScreen3 or IVTPAScreen.
                        // An unknown key stores nothing and does not navigate, but still reaches
                        // treatmentTpa.
                        switch (strFrom) {
                            case "btn_Not_tPA_from_Lowering_BP": {

                                final String reason = edtReason.getText().toString();
                                MainActivity.reason_btn_Not_tPA_from_Lowering_B = reason;
                                UpdateUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        KeyboardUtil.HideKeyboard(getActivity());
                                        repleceScreen_CTA();
                                    }
                                });
                            }
                            break;
                            case "btn_small_Lowering_BP_from_Lowering_BP": {
                                final String reason = edtReason.getText().toString();
                                MainActivity.reason_btn_small_Lowering_BP_from_Lowering_BP = reason;
                                UpdateUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        KeyboardUtil.HideKeyboard(getActivity());
                                        repleceScreen_lowering_BP();
                                    }
                                });
                            }
                            break;
                            case "btn_Not_tPA_from_TPA": {
                                final String reason = edtReason.getText().toString();
                                MainActivity.reason_btn_Not_tPA_from_TPA = reason;
                                UpdateUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        KeyboardUtil.HideKeyboard(getActivity());
                                        repleceScreen_CTA();
                                    }
                                });
                            }
                            break;
                            case "btn_small_tPA_from_TPA": {
                                final String reason = edtReason.getText().toString();
                                MainActivity.reason_btn_small_tPA_from_TPA = reason;
                                UpdateUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        KeyboardUtil.HideKeyboard(getActivity());
                                        repleceScreen_TPA();
                                    }
                                });
                            }
                            break;
                            default:
                                break;
                        }

                        //treatment tPA service, once the reason above is stored
                        JsonAPI.getInstance().treatmentTpa(mDb);
                    }
                    // Dismissal is guarded like the show call, so a dialog whose activity is
                    // finishing is left alone.
                    if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
                        if (dialog != null && dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                // Record is enabled only while the field is non-empty; any character counts,
                // including a single space.
                edtReason.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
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
    /**
     * Resets all four per-button reason fields in MainActivity to empty strings. reasonNotTreatmen
     * is not touched.
     */
    private void clearReasonAll()
    {
        MainActivity.reason_btn_Not_tPA_from_Lowering_B = "";
        MainActivity.reason_btn_small_Lowering_BP_from_Lowering_BP = "";
        MainActivity.reason_btn_Not_tPA_from_TPA = "";
        MainActivity.reason_btn_small_tPA_from_TPA = "";
    }

    /**
     * Called from initInstances so that no decision can be made before a SAP number is accepted.
     */
    private void setBtnSelectDisable()
    {
        setButtonFollowStateNue(btnLeftTop,disable);
        setButtonFollowStateNue(btnRightTop,disable);
        setButtonFollowStateNue(btnLeftBottom,disable);
        setButtonFollowStateNue(btnRightBottom,disable);
        btnLeftTop.setEnabled(false);
        btnRightTop.setEnabled(false);
        btnLeftBottom.setEnabled(false);
        btnRightBottom.setEnabled(false);
    }

    /**
     * The helper calls leave each button disabled with the btn_scan background, so the explicit
     * setEnabled(true) calls that follow are what make the four buttons clickable.
     */
    private void setBtnSelectEnable()
    {
        setButtonFollowStateNue(btnLeftTop,enable);
        setButtonFollowStateNue(btnRightTop,enable);
        setButtonFollowStateNue(btnLeftBottom,enable);
        setButtonFollowStateNue(btnRightBottom,enable);
        btnLeftTop.setEnabled(true);
        btnRightTop.setEnabled(true);
        btnLeftBottom.setEnabled(true);
        btnRightBottom.setEnabled(true);
    }


}
