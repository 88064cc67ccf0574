/*
 * Runs the CT scan step of a stroke workflow screen. A user gives an identity by typing a SAP
 * number or scanning an eight-digit barcode, stamps the scan time, picks an ASPECT score from 0 to
 * 10 and answers Yes or No to exclusion criteria loaded from the database. Input unlocks in
 * stages: the identity enables the scan and stamp buttons, stamping enables the score and
 * criterion buttons, and a chosen score plus a stamp enables the shared record button. Clicks on
 * the fixed buttons go through onClick, which updates aspectScore, stampTime, strCriteria and
 * isCriteria and then checks again whether recording is allowed. Recording writes these through
 * CTscanFunc, sends criteriaList through JsonAPI and replaces the screen with StrokeTypesScreen3,
 * while database work runs through UpdateLogic or the logic thread and view changes run through
 * UpdateUI.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Entity.MCriteria;
import com.fg.mdp.sitiraj.stroke.database.Functions.CTscanFunc;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CTscan;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.util.config;
import com.fg.mdp.sitiraj.stroke.validation.TimeStampValidate;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * mDb, listViewCenterAdapter, UpdateUI, UpdateLogic and the record-button helpers are not declared
 * here and come from the DashboardMainScreen hierarchy. The class is both the click handler for
 * its fixed buttons and the receiver of scanned barcodes.
 */
public class CTScanScreen2 extends com.fg.mdp.sitiraj.stroke.screen.DashboardMainScreen implements BarCodeListener, View.OnClickListener {

    /**
     * Used as the key for setBottomTab and authen.authoriry, and with the suffixes "1" and "2" as
     * the keys of this screen's timeline entries.
     */
    public static String TAG = CTScanScreen2.class.getSimpleName();

    /**
     * Holds the values that printLog writes. Each field starts as a placeholder, and in this class
     * only sapNo is reassigned: to the typed or scanned number, or to "-99" when a scan is not
     * eight digits.
     */
    public class MainData
    {
        public String Stroke_id = "xx";
        public String sapNo ="XX";
        public String Hr = "XX";
        public String Min = "XX";
        public String Aspect_Score = "XX";
        public boolean flagCriteria = false;
    }

    /**
     * Resource strings naming the three button states. setButtonFollowState compares its argument
     * against them, so setStrBtnState must load them before any button state is set.
     */
    private String enable, disable, selected;

    private View rootView;

    /**
     * The shared record button, fetched from ButtonModel on every onResume. It is disabled there
     * and enabled again by checkEnableBtnRecord once a score and a time stamp exist.
     */
    private Button btnRecord;
    private Button btnStampTimeX;
    private Button btnScan;
    private Button btnSave;

    private Button btnScoreZero;
    private Button btnScoreOne;
    private Button btnScoreTwo;
    private Button btnScoreThree;
    private Button btnScoreFour;
    private Button btnScoreFive;
    private Button btnScoreSix;
    private Button btnScoreSeven;
    private Button btnScoreEight;
    private Button btnScoreNine;
    private Button btnScoreTen;
    /**
     * Score buttons in score order, so the index equals the score: index 7 holds btnScoreSeven.
     * setValue fills it.
     */
    private ArrayList<Button> btnScoreArr = new ArrayList<Button>();
    /**
     * One Yes and one No button per criterion row, appended in row order by createdListView.
     */
    private ArrayList<Button> btnCriteriaYesArr = new ArrayList<Button>();
    private ArrayList<Button> btnCriteriaNoArr = new ArrayList<Button>();

    private EditText edtHrCtscan, edtMinCtscan ;

    /**
     * Set only by the stamp button. Together with a selected score, it gates both save and the
     * record button.
     */
    private boolean isStamptime = false;

    /**
     * aspectScore holds the last score tapped, from 0 to 10, and keeps its default of 0 until a
     * score button is clicked.
     */
    private int aspectScore, timeHrlast,timeMinlast;

    /**
     * marginLeft and marginTop are passed to setMargins, which takes pixels, to space the Yes, No
     * and description views inside each criterion row.
     */
    private int  marginLeft=20, marginTop=10, marginRight=20, marginBottom = 20;

    /**
     * strCriteria holds the id of the criterion answered last, and isCriteria holds its answer.
     * Only this latest pair reaches CTscanFunc.updateCTscan, while criteriaList keeps every
     * answer.
     */
    private String strCriteria = "";
    /**
     * The hour and minute joined by a colon, so "09" and "05" give "09:05". It stays null until
     * the stamp button is pressed, and save refuses to run while it is null.
     */
    private String stampTime;

    private EditText edtSapNo;
    /**
     * Becomes true after the first non-empty typed SAP number or the first authorised scan, and
     * nothing in this class resets it. onResume reads it to decide whether to lock the inputs
     * again.
     */
    private boolean isSapNo = false;
    private boolean isCriteria = false;

    /**
     * Created in setStart; setSapNoMainData writes to it, so it must exist before any SAP number
     * is entered or scanned.
     */
    MainData MD;

    /**
     * Set in setStart before initialDatabase runs, because createdListView builds every criterion
     * view from it.
     */
    private Context mContext;

    private RelativeLayout relative_list;
    private LinearLayout tv_exclusion;
    private RelativeLayout main_layout;
    private TextView tvName, tvCode;
    /**
     * Holds one entry per displayed criterion, with result false until its Yes is tapped. The
     * whole list is sent to JsonAPI.ctScan on record.
     */
    public ArrayList<com.fg.mdp.sitiraj.stroke.model.criteria> criteriaList = new ArrayList<com.fg.mdp.sitiraj.stroke.model.criteria>();

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = this.InflateView(R.layout.screen_ct_scan);
        if(rootView != null) {
            setCurrentView(rootView);
            setStrBtnState();
            setValue(rootView);
            setEditTextNotEnable();
            setEditText();
            setStateStartNotEnable();
            setStart();
            CTscanFunc.populateSync(mDb);
            setBottomTab(TAG);
        }

        return rootView;
    }

    private void setEditText() {
        edtSapNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(edtSapNo.hasFocus()) {
                    edtSapNo.setSelectAllOnFocus(true);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Clears the identity labels, creates a fresh MainData and routes SAP field clicks to onClick.
     * No case matches that field there, so only the record check runs. Finally it starts loading
     * the criterion rows.
     */
    private void setStart(){
        tvName.setText("");
        tvCode.setText("");
        MD = new MainData();
        edtSapNo.setOnClickListener(this);
        mContext = getContext();
        initialDatabase();
    }

    private void setStateStartNotEnable() {
        setEditTextNotEnable();
    }

    @Override
    public void setStrBtnState() {
        enable = getResources().getString(R.string.state_btn_enable);
        disable = getResources().getString(R.string.state_btn_disable);
        selected = getResources().getString(R.string.state_btn_selected);
    }

    /**
     * Called once an identity is known. It unlocks the time fields, enables the scan button and
     * enables the stamp button again if it was disabled.
     */
    private void setStateEnable(){
        setEditTextEnalbe();
        setEnable(true);
    }

    private void setEditTextNotEnable() {
        edtHrCtscan.setEnabled(false);
        edtMinCtscan.setEnabled(false);
    }

    private void  setEditTextEnalbe() {
        edtHrCtscan.setEnabled(true);
        edtMinCtscan.setEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        btnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(btnRecord,"");
        if(CTscan.ReadASPECTScore() != 99){

        }
        if(!isSapNo) {
            setStateStartNotEnable();
            setBtnDisable();
        }
    }

    @Override
    public void setValue(View rootView) {

        main_layout =(RelativeLayout) rootView.findViewById(R.id.main_layout);
        btnStampTimeX = (Button) rootView.findViewById(R.id.btn_stamp_timeX);
        btnScan = (Button) rootView.findViewById(R.id.btn_scan);
        btnSave = (Button) rootView.findViewById(R.id.btn_save);

        btnScoreZero = (Button) rootView.findViewById(R.id.btn_score_zero);
        btnScoreOne = (Button) rootView.findViewById(R.id.btn_score_one);
        btnScoreTwo = (Button) rootView.findViewById(R.id.btn_score_two);
        btnScoreThree = (Button) rootView.findViewById(R.id.btn_score_three);
        btnScoreFour = (Button) rootView.findViewById(R.id.btn_score_four);
        btnScoreFive = (Button) rootView.findViewById(R.id.btn_score_five);
        btnScoreSix = (Button) rootView.findViewById(R.id.btn_score_six);
        btnScoreSeven = (Button) rootView.findViewById(R.id.btn_score_seven);
        btnScoreEight = (Button) rootView.findViewById(R.id.btn_score_eight);
        btnScoreNine = (Button) rootView.findViewById(R.id.btn_score_nine);
        btnScoreTen = (Button) rootView.findViewById(R.id.btn_score_ten);

        edtHrCtscan = (EditText) rootView.findViewById(R.id.edt_hr_ctscan);
        edtMinCtscan = (EditText) rootView.findViewById(R.id.edt_min_ctscan);
        edtSapNo  = (EditText) rootView.findViewById(R.id.edt_sap_no);

        relative_list = (RelativeLayout) rootView.findViewById(R.id.relative_list);
        tvName = (TextView) rootView.findViewById(R.id.txt_name);
        tvCode = (TextView) rootView.findViewById(R.id.txt_code);

        new TimeStampValidate(getContext(),edtHrCtscan,edtMinCtscan,btnStampTimeX);

        btnStampTimeX.setOnClickListener(this);
        btnScan.setOnClickListener(this);
        btnScoreZero.setOnClickListener(this);
        btnScoreOne.setOnClickListener(this);
        btnScoreTwo.setOnClickListener(this);
        btnScoreThree.setOnClickListener(this);
        btnScoreFour.setOnClickListener(this);
        btnScoreFive.setOnClickListener(this);
        btnScoreSix.setOnClickListener(this);
        btnScoreSeven.setOnClickListener(this);
        btnScoreEight.setOnClickListener(this);
        btnScoreNine.setOnClickListener(this);
        btnScoreTen.setOnClickListener(this);

        btnScoreArr.add(btnScoreZero);
        btnScoreArr.add(btnScoreOne);
        btnScoreArr.add(btnScoreTwo);
        btnScoreArr.add(btnScoreThree);
        btnScoreArr.add(btnScoreFour);
        btnScoreArr.add(btnScoreFive);
        btnScoreArr.add(btnScoreSix);
        btnScoreArr.add(btnScoreSeven);
        btnScoreArr.add(btnScoreEight);
        btnScoreArr.add(btnScoreNine);
        btnScoreArr.add(btnScoreTen);


        btnSave.setOnClickListener(this);

        // A tap on the empty background hides the soft keyboard.
        main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.HideKeyboard(getActivity());
            }
        });


        // Attached only here, after edtSapNo has been bound above.
        onInputSapNo();

        // Bound here and used later by createdListView, which hides it when no criteria are found.
        tv_exclusion = (LinearLayout)rootView.findViewById(R.id.tv_exclusion);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_save:
                // Save needs a stamp, a stamp time and at least one score button flagged selected;
                // the OR over isSelected is true if any button is. Without all three it does
                // nothing. The stamp time is passed in both time positions, and the criterion pair
                // passed is the one answered last.
                boolean isScoreChosen = false;
                for (Button b : btnScoreArr) isScoreChosen |= b.isSelected();
                if (!isStamptime || stampTime == null || !isScoreChosen) break;
                CTscanFunc.updateCTscan(mDb,aspectScore,stampTime,strCriteria,isCriteria,stampTime,tvCode.getText().toString());
            break;
            case R.id.btn_stamp_timeX:
                // Stamping fills both time fields, unlocks them for correction and unlocks the
                // score and criterion buttons. The timeline entry here always shows score 0;
                // recording later posts the chosen score under the same key, TAG + "2".
                setTimeStamp();
                setEditTextEnalbe();
                btnStampTimeX.isSelected();
                isStamptime = true;
                setAspectScoreEnable();
                listViewCenterAdapter.updateList("", "NCCT time, ASPECT score 0",TAG+"2");
                break;
            // Each score case stores its number in aspectScore and lets setBtnAspectScroe
            // highlight the matching button. Only save or record write the value to storage.
            case R.id.btn_score_zero:
                aspectScore = 0;
                setBtnAspectScroe(aspectScore);
                break;
            case R.id.btn_score_one:
                aspectScore = 1;
                setBtnAspectScroe(aspectScore);
                break;
            case R.id.btn_score_two:
                aspectScore = 2;
                setBtnAspectScroe(aspectScore);
                break;
            case R.id.btn_score_three:
                aspectScore = 3;
                setBtnAspectScroe(aspectScore);
                break;
            case R.id.btn_score_four:
                aspectScore = 4;
                setBtnAspectScroe(aspectScore);
                break;
            case R.id.btn_score_five:
                aspectScore = 5;
                setBtnAspectScroe(aspectScore);
                break;
            case R.id.btn_score_six:
                aspectScore = 6;
                setBtnAspectScroe(aspectScore);
                break;
            case R.id.btn_score_seven:
                aspectScore = 7;
                setBtnAspectScroe(aspectScore);
                break;
            case R.id.btn_score_eight:
                aspectScore = 8;
                setBtnAspectScroe(aspectScore);
                break;
            case R.id.btn_score_nine:
                aspectScore = 9;
                setBtnAspectScroe(aspectScore);
                break;
            case R.id.btn_score_ten:
                aspectScore = 10;
                setBtnAspectScroe(aspectScore);
                break;
            case R.id.btn_scan:
                // The screen is handed to ScanBarcodeActivity as its barcode listener before the
                // activity starts, so the scan result comes back through reciveBarcodeData.
                new ScanBarcodeActivity().setMsgToListener(CTScanScreen2.this);
                Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_record:
                // Record saves the same data as save without repeating save's checks, relying on
                // checkEnableBtnRecord having enabled the button only with a selected score and a
                // stamp. It also stores the SAP label in MainActivity.doctorCTScan, posts the
                // chosen score to the timeline, queues the switch of screen and sends every
                // criterion answer through JsonAPI.
                CTscanFunc.updateCTscan(mDb,aspectScore,stampTime,strCriteria,isCriteria,stampTime,tvCode.getText().toString());
                MainActivity.doctorCTScan = tvCode.getText().toString();
                listViewCenterAdapter.updateList("", "NCCT time, ASPECT score " + aspectScore,TAG+"2");
                clickRecord();
                JsonAPI.getInstance().ctScan(mDb,criteriaList);
                break;
        }
        checkEnableBtnRecord();
    }

    /**
     * DateFunction.stampTime supplies the hour at index 0 and the minute at index 1. They fill the
     * two fields and are joined with a colon, so "14" and "30" become "14:30", which is also
     * written to the CTscan preference. Focus is then cleared from both fields.
     */
    public void setTimeStamp() {
        String[] time = DateFunction.stampTime();
        this.stampTime = time[0] + ":" + time[1];
        edtHrCtscan.setText(time[0]);
        edtMinCtscan.setText(time[1]);
        setTimeStampPreference(this.stampTime);
        edtHrCtscan.clearFocus();
        edtMinCtscan.clearFocus();
    }

    public void setTimeStampPreference( String  time) {
        CTscan.WriteCTScanTime(time);
    }

    /**
     * Only the keyboard's Done action is handled, and a typed number gets no authorisation check,
     * unlike a scan. A non-empty entry is stored, shown in tvCode with a blank name, copied to
     * employee.SapNo_CTScanScreen2 and logged as CT Arrival, and the field is then cleared. An
     * empty entry changes nothing, yet the inputs still unlock if an earlier entry was accepted.
     * Returning false leaves the action unconsumed, so the framework's default Done handling still
     * runs.
     */
    public void onInputSapNo(){
        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String sapNo = edtSapNo.getText().toString();
                    if(!sapNo.isEmpty()) {
                        isSapNo = true;
                        setSapNoMainData(edtSapNo.getText().toString());
                        edtSapNo.setText("");
                        edtSapNo.setHint("SAP No.");
                        tvName.setText("");
                        tvCode.setText(sapNo);
                        employee.SapNo_CTScanScreen2 = sapNo;
                        listViewCenterAdapter.updateList("", "CT Arrival",TAG+"1");
                    }
                    if(isSapNo) {
                        setStateEnable();
                    }
                }
                return handled;
            }
        });
    }

    @Override
    public void reciveBarcodeData(Object barcode) {


        if(barcode != null) {
            Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   ", "" + dataBacode.getText());

            if (dataBacode.getText().length() == 8 &&  dataBacode.getText().matches("[0-9]+") )
            {
                if (authen.authoriry(TAG, dataBacode.getText().trim())) {
                    // Views and the timeline are touched here, so this runs on the UI thread.
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {


                            // The authorised number goes into MD, setTextScan fills the labels and
                            // employee fields, CT Arrival is logged and the inputs unlock. isSapNo
                            // is set last, so a later onResume leaves the inputs unlocked.
                            setSapNoMainData(authen.getSapNo());
                            setTextScan();

                            listViewCenterAdapter.updateList("", "CT Arrival",TAG+"1");
                            setStateEnable();
                            isSapNo = true;

                            // This block is posted after setTextScan has already run, so its
                            // tvName text is what stays shown. That text is the name followed by
                            // the MD number in brackets, with no spaces around the brackets and no
                            // special case for an empty name.
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");
                                    tvName.setText(authen.getName() + "(" + authen.getMDNumber() + ")");
                                    tvCode.setText(authen.getSapNo());
                                }
                            });
                        }
                    });
                }
                else{
                    Log.d("response", "return false");
                }
            } else {
                // A malformed scan overwrites any SAP number stored earlier in MD but leaves the
                // labels, isSapNo and the unlocked inputs as they were.
                setSapNoMainData("-99");
                Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Clears the SAP field and shows the scanned number. When authen has a name, the name label
     * shows "name (MDNumber) "; an empty name leaves it blank. The same three values are copied
     * into the static employee fields.
     */
    public void setTextScan(){
        edtSapNo.setText("");
        edtSapNo.setHint("SAP No.");
        if(authen.getName().equals(""))
        {
            tvName.setText("");
            tvCode.setText(authen.getSapNo());
        }else{
            tvName.setText(authen.getName()      + " (" + authen.getMDNumber() + ") ");
            tvCode.setText(authen.getSapNo());

        }
        employee.SapNo_CTScanScreen2 = authen.getSapNo();
        employee.name_CTScanScreen2 = authen.getName();
        employee.MDNumber_CTScanScreen2 = authen.getMDNumber();
    }

    /**
     * Relies on setStart having created MD; each call logs the whole MainData.
     */
    private void setSapNoMainData( String _sapNo ) {
        this.MD.sapNo = _sapNo;
        printLog();
    }

    /**
     * Writes each MainData field to the debug log between two marker lines, using the label as the
     * log tag.
     */
    private void printLog() {
        Log.d("xxx","++++++++++++++++++++++++++++++++++++++++++++");
        Log.d("Stroke_id    : ",this.MD.Stroke_id);
        Log.d("sapNo        : ",this.MD.sapNo);
        Log.d("Hr           : ",this.MD.Hr);
        Log.d("Min          : ",this.MD.Min);
        Log.d("Aspect_Score : ",this.MD.Aspect_Score);
        Log.d("xxx","--------------------------------------------");

    }

    /**
     * Hands createdListView to UpdateLogic. createdListView itself moves the query to the logic
     * thread and the building of views to UpdateUI.
     */
    public void initialDatabase(){

        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                createdListView();
            }
        });

    }

    /**
     * Picks the exclusion criteria for the current hours since onset, then adds one row per
     * criterion to relative_list. Each row holds a divider, the Yes and No buttons and the
     * description. Ids derive from the row index i: row i+1000, divider i+1010, Yes i+1020, No
     * i+1030, description i+1040, so for i = 2 they are 1002, 1012, 1022, 1032 and 1042.
     */
    public void createdListView() {

        relative_list = (RelativeLayout) rootView.findViewById(R.id.relative_list);
        if (criteriaList.size() > 0)
            criteriaList.clear();

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {

                Logging.LogDebug("xxx", "MainActivity.HrStrokeFastTrack : " + MainActivity.HrStrokeFastTrack);


                final List<MCriteria> dataMCriteria;

                // Exclusion criteria depend on the hours since stroke onset
                if (MainActivity.HrStrokeFastTrack <= config.diff3) {
                    dataMCriteria = mDb.MCriteriaModel().selectMCriteriaWhereIn3("TPA", "Ex", "1", "CTScan");
                    Logging.LogDebug("xxx", "config.diff3 : " + MainActivity.HrStrokeFastTrack);
                } else if (MainActivity.HrStrokeFastTrack <= 4.3) {
                    dataMCriteria = mDb.MCriteriaModel().selectMCriteriaWhere("TPA", "Ex", "0", "1", "CTScan");
                    Logging.LogDebug("xxx", "config.diff4dot5 : " + MainActivity.HrStrokeFastTrack);
                } else {
                    dataMCriteria = mDb.MCriteriaModel().selectMCriteriaWhere("TPA", "Ex", "0", "0", "CTScan");
                    Logging.LogDebug("xxx", ">config.diff4dot5: " + MainActivity.HrStrokeFastTrack);
                }


                // A null result leaves the section untouched, and an empty list hides
                // tv_exclusion. Otherwise the rows are built on the UI thread.
                if (dataMCriteria != null) {
                    if(dataMCriteria.size() == 0){
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                tv_exclusion.setVisibility(View.GONE);
                            }
                        });
                    }else{

                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < dataMCriteria.size(); i++) {

                                    // Copied into a final local so that the Yes and No listeners,
                                    // which run later, see this row's index.
                                    final int x = i;

                                    final RelativeLayout rl = new RelativeLayout(mContext);
                                    rl.setBackgroundColor(mContext.getResources().getColor(R.color.White));
                                    rl.setId(i + 1000);

                                    final View view = new View(mContext);
                                    view.setBackgroundColor(mContext.getResources().getColor(R.color.White));
                                    view.setId(i + 1010);

                                    final Button BtnYes = new Button(mContext);
                                    BtnYes.setBackground(mContext.getResources().getDrawable(R.drawable.btn_scan));
                                    BtnYes.setText("Yes");
                                    BtnYes.setTextColor(mContext.getResources().getColor(R.color.White));
                                    BtnYes.setId(i + 1020);

                                    final Button BtnNo = new Button(mContext);
                                    BtnNo.setBackground(mContext.getResources().getDrawable(R.drawable.btn_scan));
                                    BtnNo.setText("No");
                                    BtnNo.setTextColor(mContext.getResources().getColor(R.color.White));
                                    BtnNo.setId(i + 1030);

                                    // Rows start disabled. setEnableRelativeList unlocks them
                                    // after the time is stamped and shows No as selected, which
                                    // matches each entry's initial false result.
                                    setButtonFollowState(BtnYes,disable);
                                    setButtonFollowState(BtnNo,disable);

                                    btnCriteriaYesArr.add(BtnYes);
                                    btnCriteriaNoArr.add(BtnNo);

                                    com.fg.mdp.sitiraj.stroke.model.criteria c = new com.fg.mdp.sitiraj.stroke.model.criteria();
                                    c.criteriaid = dataMCriteria.get(x).CriteriaId;
                                    c.result = false;
                                    criteriaList.add(c);

                                    // Yes turns this row's Yes red and enables No again, and
                                    // records this criterion as the latest answer with isCriteria
                                    // true. Then, on the logic thread, it sets the database flag
                                    // and every criteriaList entry with the same id to true.
                                    BtnYes.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            setButtonFollowState(BtnYes,selected);
                                            setButtonFollowState(BtnNo,enable);
                                            strCriteria = String.valueOf(dataMCriteria.get(x).CriteriaId);
                                            isCriteria = true;
                                            UpdateLogic(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mDb.Criteria_NeuQuestionAllModel()
                                                            .updateFlag(dataMCriteria.get(x).CriteriaId, true);
                                                    for (com.fg.mdp.sitiraj.stroke.model.criteria c : criteriaList) {
                                                        if (c.criteriaid == dataMCriteria.get(x).CriteriaId) {
                                                            c.result = true;
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    });
                                    // The mirror of Yes: it stores false in the database flag, in
                                    // criteriaList and in isCriteria.
                                    BtnNo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            setButtonFollowState(BtnYes,enable);
                                            setButtonFollowState(BtnNo,selected);
                                            strCriteria = String.valueOf(dataMCriteria.get(x).CriteriaId);
                                            isCriteria = false;
                                            UpdateLogic(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mDb.Criteria_NeuQuestionAllModel()
                                                            .updateFlag(dataMCriteria.get(x).CriteriaId, false);
                                                    for (com.fg.mdp.sitiraj.stroke.model.criteria c : criteriaList) {
                                                        if (c.criteriaid == dataMCriteria.get(x).CriteriaId) {
                                                            c.result = false;
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    });

                                    TextView tv_desc = new TextView(mContext);
                                    tv_desc.setText(dataMCriteria.get(i).desc.toString());
                                    tv_desc.setTextColor(mContext.getResources().getColor(R.color.Black));
                                    tv_desc.setId(i + 1040);

                                    // The first row pins its Yes button to the top of its row.
                                    // Later rows instead anchor Yes below id i + 1039, which is
                                    // 1040 for i = 1. In both branches the divider sits at the
                                    // top, while No and the description each sit to the right of
                                    // the view before them, aligned on its baseline.
                                    if (i == 0) {
                                        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5);
                                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        rlp.setMargins(0, 0, 0, 10);
                                        view.setLayoutParams(rlp);
                                        rl.addView(view);

                                        RelativeLayout.LayoutParams rlp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        rlp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        rlp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                        rlp1.setMargins(marginLeft, marginTop, 0, 0);
                                        BtnYes.setLayoutParams(rlp1);

                                        rl.addView(BtnYes);

                                        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        rlp2.addRule(RelativeLayout.ALIGN_BASELINE, BtnYes.getId());
                                        rlp2.addRule(RelativeLayout.RIGHT_OF, BtnYes.getId());
                                        rlp2.setMargins(marginLeft, marginTop, 0, 0);
                                        BtnNo.setLayoutParams(rlp2);
                                        rl.addView(BtnNo);

                                        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        rlp3.addRule(RelativeLayout.ALIGN_BASELINE, BtnNo.getId());
                                        rlp3.addRule(RelativeLayout.RIGHT_OF, BtnNo.getId());
                                        rlp3.setMargins(marginLeft, marginTop, 0, 0);
                                        tv_desc.setLayoutParams(rlp3);
                                        rl.addView(tv_desc);
                                    } else {
                                        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5);
                                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        rlp.setMargins(0, 0, 0, 10);
                                        view.setLayoutParams(rlp);
                                        rl.addView(view);


                                        RelativeLayout.LayoutParams rlp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        rlp1.addRule(RelativeLayout.BELOW, tv_desc.getId() - 1);
                                        rlp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                        rlp1.setMargins(marginLeft, marginTop, 0, 0);
                                        BtnYes.setLayoutParams(rlp1);
                                        rl.addView(BtnYes);


                                        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        rlp2.addRule(RelativeLayout.ALIGN_BASELINE, BtnYes.getId());
                                        rlp2.addRule(RelativeLayout.RIGHT_OF, BtnYes.getId());
                                        rlp2.setMargins(marginLeft, marginTop, 0, 0);
                                        BtnNo.setLayoutParams(rlp2);
                                        rl.addView(BtnNo);

                                        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        rlp3.addRule(RelativeLayout.ALIGN_BASELINE, BtnNo.getId());
                                        rlp3.addRule(RelativeLayout.RIGHT_OF, BtnNo.getId());
                                        rlp3.setMargins(marginLeft, marginTop, 0, 0);
                                        tv_desc.setLayoutParams(rlp3);
                                        rl.addView(tv_desc);
                                    }

                                    // Each row is placed below id rl.getId() - 1, the previous
                                    // row's id, so row 1003 goes below row 1002. For i = 0 the
                                    // anchor is 999, an id that no row here uses.
                                    RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    rllp.addRule(RelativeLayout.BELOW, rl.getId() - 1);
                                    rl.setLayoutParams(rllp);

                                    relative_list.addView(rl);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * The argument only affects the scan button. The stamp button is enabled again through
     * setBackgroudBlackBtnAspectScore whatever b is.
     */
    public void setEnable(Boolean b)
    {
        btnScan.setEnabled(b);
        setBackgroudBlackBtnAspectScore();
    }

    /**
     * enable gives the btn_scan background and enables the button, disable gives btn_gray and
     * disables it, and selected gives btn_red and keeps it enabled. Any other state string leaves
     * the button unchanged.
     */
    public void setButtonFollowState( Button _btn,  String _state) {
        Log.d("ScoreArr","btn :"+String.valueOf(_btn)+"State : "+String.valueOf(_state));
        if(_state.equals(enable)) {
            _btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
            _btn.setEnabled(true);
        } else if (_state.equals(disable)) {
            _btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));
            _btn.setEnabled(false);
        } else if (_state.equals(selected)) {
            _btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_red));
            _btn.setEnabled(true);
        }
    }

    /**
     * Repaints all eleven score buttons with the btn_scan background, then calls setSelected(true)
     * on the chosen one and paints it red. A score outside 0 to 10 matches no case and leaves
     * every button plain.
     */
    public void setBtnAspectScroe(int aspectScore){
        setBackgroudBlackBtnAspectScore();
        setAllButtonNotSelected();
        switch (aspectScore){
            case 0:
                btnScoreZero.setSelected(true);
                setButtonFollowState(btnScoreZero,selected);
                break;
            case 1:
                btnScoreOne.setSelected(true);
                setButtonFollowState(btnScoreOne,selected);
                break;
            case 2:
                btnScoreTwo.setSelected(true);
                setButtonFollowState(btnScoreTwo,selected);
                break;
            case 3:
                btnScoreThree.setSelected(true);
                setButtonFollowState(btnScoreThree,selected);
                break;
            case 4:
                btnScoreFour.setSelected(true);
                setButtonFollowState(btnScoreFour,selected);
                break;
            case 5:
                btnScoreFive.setSelected(true);
                setButtonFollowState(btnScoreFive,selected);
                break;
            case 6:
                btnScoreSix.setSelected(true);
                setButtonFollowState(btnScoreSix,selected);
                break;
            case 7:
                btnScoreSeven.setSelected(true);
                setButtonFollowState(btnScoreSeven,selected);
                break;
            case 8:
                btnScoreEight.setSelected(true);
                setButtonFollowState(btnScoreEight,selected);
                break;
            case 9:
                btnScoreNine.setSelected(true);
                setButtonFollowState(btnScoreNine,selected);
                break;
            case 10:
                btnScoreTen.setSelected(true);
                setButtonFollowState(btnScoreTen,selected);
                break;
        }
    }

    /**
     * If the stamp button is disabled, it gets the enabled look and state; otherwise nothing
     * changes. It is called after the identity is entered and on each score tap.
     */
    public void setBackgroudBlackBtnAspectScore(){
        if(!btnStampTimeX.isEnabled()){
            setButtonFollowState(btnStampTimeX,enable);
        }
    }

    /**
     * Unlocks every score button and the criterion rows built so far. Only the stamp branch of
     * onClick calls it.
     */
    private void setAspectScoreEnable() {
        for (int i=0; i<btnScoreArr.size();i++) {
            setButtonFollowState(btnScoreArr.get(i),enable);
        }
        setEnableRelativeList();
    }

    //*** Set Enable Yes No RelativeLayout

    private void setEnableRelativeList() {
        for (int i=0; i<btnCriteriaYesArr.size();i++) {
            setButtonFollowState(btnCriteriaYesArr.get(i),enable);
        }
        for (int i=0; i<btnCriteriaNoArr.size();i++) {
            setButtonFollowState(btnCriteriaNoArr.get(i),selected);
        }
    }

    /**
     * Locks the eleven score buttons and the stamp button; the scan button and the criterion rows
     * keep their state.
     */
    public void setBtnDisable() {
        setButtonFollowState(btnScoreZero,disable);
        setButtonFollowState(btnScoreOne,disable);
        setButtonFollowState(btnScoreTwo,disable);
        setButtonFollowState(btnScoreThree,disable);
        setButtonFollowState(btnScoreFour,disable);
        setButtonFollowState(btnScoreFive,disable);
        setButtonFollowState(btnScoreSix,disable);
        setButtonFollowState(btnScoreSeven,disable);
        setButtonFollowState(btnScoreEight,disable);
        setButtonFollowState(btnScoreNine,disable);
        setButtonFollowState(btnScoreTen,disable);
        setButtonFollowState(btnStampTimeX,disable);
    }

    private void setAllButtonNotSelected() {
        btnScoreZero.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
        btnScoreOne.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
        btnScoreTwo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
        btnScoreThree.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
        btnScoreFour.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
        btnScoreFive.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
        btnScoreSix.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
        btnScoreSeven.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
        btnScoreEight.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
        btnScoreNine.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
        btnScoreTen.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
    }

    /**
     * While a time is stamped, it enables the shared record button, passing this screen as its
     * listener, once for each score button flagged selected. Without a stamp it only logs. It
     * never disables the button; onResume does that.
     */
    private void checkEnableBtnRecord() {
        for (int i=0; i<btnScoreArr.size();i++) {
            if(btnScoreArr.get(i).isSelected()) {
                Log.d("ScoreArr","i = "+String.valueOf(i)+" isSelected");
                if(isStamptime) {
                    Log.d("ScoreArr","btnStampTime = isSelected");
                        EnableBtnRecoed(btnRecord, "",this);

                }
                else Log.d("ScoreArr","btnStampTime = not Selected");
            }
        }
    }

    /**
     * Posts the switch to StrokeTypesScreen3 through UpdateUI. In the record branch it is called
     * before JsonAPI.ctScan, which reads criteriaList.
     */
    private void clickRecord() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(new StrokeTypesScreen3());
            }
        });
    }

}
