/*
 * Runs the neurologist step of a stroke case: the user identifies either by scanning an
 * eight-digit barcode or by typing a number, and this unlocks the symptom toggles and the two time
 * pickers, "last seen normal" and "stroke onset". Each symptom toggle is written to the
 * StrokeSymptoms preferences and to the SymtomsList rows, keyed by symptom ids 1 to 10. Time
 * entries are checked when a minute field loses focus or receives Done. Hours are clamped to 23
 * and minutes to 59, a time later than now is replaced by the current time, and onset is pulled
 * forward so it is never earlier than last seen normal. Results go to the StrokeTime preferences,
 * to the StrokeSymtoms row whose id is in maxIdStrokSymtoms, and to the centre panel list.
 * Database work runs inside UpdateLogic runnables and view changes inside UpdateUI runnables, and
 * the record button sends the data through JsonAPI before moving to the exclusion screen.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.adapter.ListViewCenterAdapter;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.database.Entity.SymtomsList;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.StrokeSymtomsFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.SymtomsListFunc;
import com.fg.mdp.sitiraj.stroke.dialog.DialogReason;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.LoweringBloodPressure;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.StrokeSymptoms;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.StrokeTime;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.TextUtil;
import com.fg.mdp.sitiraj.stroke.util.TimeUtil;
import com.fg.mdp.sitiraj.stroke.util.ValidateDateAndTime;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the click listener for every symptom, date and time button and as the focus listener for
 * the four time fields, so onClick and onFocusChange switch on view ids.
 */
public class StrokeNeurologistScreen extends DashboardMainScreen implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Used as the screen name in the scanner intent, in the authorisation and SAP table calls, and
     * for the bottom tab.
     */
    public static String TAG = StrokeNeurologistScreen.class.getSimpleName();
    /**
     * Static id of the StrokeSymtoms row that every flag, neurologist and time update targets. It
     * holds 0 until the background load in onCreateScreen sets it, and it is shared by all
     * instances of this screen.
     */
    private static int maxIdStrokSymtoms = 0;
    public View rootView;
    /**
     * Hour and minute pairs for last seen normal (edtLastHr, edtLastMin) and stroke onset
     * (edtHrOnset, edtMinOnset), plus the manual SAP number entry.
     */
    public EditText edtHrOnset, edtMinOnset, edtLastHr, edtLastMin, edtSapNo;
    public TextView txtName, txtCode, txtNeuroHr, txtNeuroMin;
    private TextView txtOtherSymtoms;
    public RelativeLayout viewStroke;
    private FrameLayout contant, progress;
    public Button btnNumbnessLeft, btnNumbnessRight, btnWeaknessLeft, btnWeaknessRight,
            btnSpeech, btnLunguage, btnVisual, btnDizziness, btnConsciousness,
            btnSeenYesterday, btnSeennToday, btnOnsetYesterday,
            btnOnsetToday, btnTimeLast, btnTimeStrokeOnset, btnOther;
    private Button btnScan, btnRecord;
    private List<SymtomsList> symtomsList;
    /**
     * Static copies of the raw hour and minute text read by onfocusHr and onfocusMinute; tempStr
     * holds the last validated value.
     */
    public static String strHr, strMinute, tempStr;
    /**
     * Mirrors of the four time fields, refreshed in the TextWatchers' onTextChanged, so the minute
     * watchers can tell whether any field is still empty.
     */
    private String timeHrO = "", timeMinO = "", timeHrL = "", timeMinL = "";
    /**
     * Static so the static getTimeStateStrokeTime can update it; it is null until initInstances
     * runs.
     */
    public static ProgressBar timeState;
    /**
     * Parsed hour and minute values from the most recent validation pass of each pair.
     */
    private int timeMinOn, timeHrOnset, timeHrlast, timeMinlast;
    /**
     * The time field that most recently lost focus, set by onfocusHr and onfocusMinute.
     */
    public static View vEditText;
    /**
     * Last scan result; onEnableInputCode(true) reads its text, so it must be set before the scan
     * path calls that method.
     */
    Result dataBacode;
    public boolean scanNurseScan = false;
    /**
     * Display name kept so onResume can restore txtName after the screen returns.
     */
    private String strName;
    /**
     * Empty string means today, and a yyyyMMdd string means yesterday. These values go to the
     * panel, and checkOnsetTime compares them to decide whether both times fall on the same day.
     */
    private String dateLastSeen = "", dateOnset = "";
    /**
     * True while last seen normal is today; checkOnsetBtn reads it to decide whether onset may be
     * set to yesterday.
     */
    private boolean selectLastseenToday = true;
    private Dialog dialog;
    /**
     * saveToOther makes the reason dialog save the "other symptom" text instead of a
     * not-fast-track reason. isEnable turns true once a neurologist is identified, and onResume
     * reads it.
     */
    private boolean saveToOther = false, isEnable = false;
    private Intent intent;

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        // Everything below depends on the inflated layout, so a null view skips all setup and is
        // returned as is.
        rootView = InflateView(R.layout.stroke_neurologist);
        if (rootView != null) {
            // Only logs the stored symptom list; the buttons are coloured later by
            // getDataFormStrokeTime.
            getBtnFromDB();
            UpdateLogic(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Delays the query by 10 ms. If the sleep is interrupted, the stack trace
                        // is printed and the max id is not loaded, so maxIdStrokSymtoms keeps its
                        // previous value.
                        Thread.sleep(10L);
                        maxIdStrokSymtoms = mDb.StrokeSymtomsModel().loadmaxId();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Hands this screen to ScanBarcodeActivity as its message listener; reciveBarcodeData
            // below is the override that takes the scan result.
            new ScanBarcodeActivity().setMsgToListener(this);
            setCurrentView(rootView);
            // Must run before the next calls, because they use the views and fields found here.
            initInstances();
            setBtnRightTab(true);
            checkBtnEdittext();
            checkOnsetBtn();
            setEditText();
            getDataFormStrokeTime();

            // Tapping blank space hides the keyboard and clears focus. Clearing focus fires
            // onFocusChange for the focused time field, so its validation runs.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.HideKeyboard(getActivity());
                    rootView.clearFocus();
                    Log.d("Color", "click rootview ");
                }
            });

            setBlackTextTimeOnset();
            setBottomTab(TAG);
            // The record button stays disabled until a neurologist is identified by scan or by SAP
            // number.
            DisableBtnRecord(btnRecord, "");
            setProgressBarNotShow4dot5hr();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The record button comes from ButtonModel, so it is fetched again on every resume instead
        // of relying on the reference taken in initInstances.
        btnRecord = ButtonModel.getBtnRecord();

        // Without an identified neurologist, record stays disabled. Otherwise the name is
        // restored, the login view stays hidden and record is enabled again with this screen as
        // its listener.
        if (!isEnable) {
            DisableBtnRecord(btnRecord, "");

        } else {
            txtName.setText(strName);
            viewStroke.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            EnableBtnRecoed(btnRecord, "", this);
        }

    }

    /**
     * Loads the patient's age for the current case off the view path. Only an age strictly above
     * 80 hides the 4.5-hour marker and its label on the time bar: age 81 hides them and age 80
     * keeps them.
     */
    private void setProgressBarNotShow4dot5hr() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                PatientProfile youngUser = mDb.PatientProfileModel().loadAge(CaseID.ReadStrokeID());
                if (youngUser.age > 80) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            TextView img_mark2_screen_stroke_time = (TextView) rootView.findViewById(R.id.img_mark2_screen_stroke_time);
                            View view_4dot5_screen_stroke_time = rootView.findViewById(R.id.view_4dot5_screen_stroke_time);
                            img_mark2_screen_stroke_time.setVisibility(View.GONE);
                            view_4dot5_screen_stroke_time.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Id mapping used throughout: weakness left 1, weakness right 2, numbness left 3,
            // numbness right 4, language 5, speech 6, visual 7, consciousness 8, dizziness 9,
            // other 10.
            case R.id.btn_weakness_left:
                if (StrokeSymptoms.ReadLeftWeakness()) {
                    StrokeSymptoms.WriteLeftWeakness(StrokeTimeScreen.checkbuttom(false, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, false, 1);

                } else {
                    StrokeSymptoms.WriteLeftWeakness(StrokeTimeScreen.checkbuttom(true, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, true, 1);
                }
                break;
            case R.id.btn_weakness_right:
                if (StrokeSymptoms.ReadRightWeakness()) {

                    StrokeSymptoms.WriteRightWeakness(StrokeTimeScreen.checkbuttom(false, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, false, 2);
                } else {

                    StrokeSymptoms.WriteRightWeakness(StrokeTimeScreen.checkbuttom(true, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, true, 2);
                }
                break;
            case R.id.btn_visual:
                if (StrokeSymptoms.ReadVisualProblem()) {

                    StrokeSymptoms.WriteVisualProblem(StrokeTimeScreen.checkbuttom(false, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, false, 7);
                } else {
                    StrokeSymptoms.WriteVisualProblem(StrokeTimeScreen.checkbuttom(true, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, true, 7);
                }
                break;
            case R.id.btn_dizziness:
                if (StrokeSymptoms.ReadDizziness()) {

                    StrokeSymptoms.WriteDizziness(StrokeTimeScreen.checkbuttom(false, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, false, 9);
                } else {
                    StrokeSymptoms.WriteDizziness(StrokeTimeScreen.checkbuttom(true, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, true, 9);
                }
                break;
            case R.id.btn_numbness_left:
                if (StrokeSymptoms.ReadLeftNumbness()) {

                    StrokeSymptoms.WriteLeftNumbness(StrokeTimeScreen.checkbuttom(false, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, false, 3);
                } else {
                    StrokeSymptoms.WriteLeftNumbness(StrokeTimeScreen.checkbuttom(true, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, true, 3);
                }
                break;
            case R.id.btn_numbness_right:
                if (StrokeSymptoms.ReadRightNumbness()) {

                    StrokeSymptoms.WriteRightNumbness(StrokeTimeScreen.checkbuttom(false, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, false, 4);
                } else {
                    StrokeSymptoms.WriteRightNumbness(StrokeTimeScreen.checkbuttom(true, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, true, 4);
                }
                break;
            case R.id.btn_speech:
                if (StrokeSymptoms.ReadSpeechProblem()) {

                    StrokeSymptoms.WriteSpeechProblem(StrokeTimeScreen.checkbuttom(false, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, false, 6);
                } else {
                    StrokeSymptoms.WriteSpeechProblem(StrokeTimeScreen.checkbuttom(true, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, true, 6);
                }
                break;
            case R.id.btn_consciousness:
                if (StrokeSymptoms.ReadConsciousnessChange()) {

                    StrokeSymptoms.WriteConsciousnessChange(StrokeTimeScreen.checkbuttom(false, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, false, 8);
                } else {
                    StrokeSymptoms.WriteConsciousnessChange(StrokeTimeScreen.checkbuttom(true, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, true, 8);
                }
                break;
            // Shares preference and id 10 with btn_other, but unlike that button it opens no
            // reason dialog and does not touch the other-symptom text.
            case R.id.btn_noany:
                if (StrokeSymptoms.ReadOtherStrokeSymptom()) {
                    StrokeSymptoms.WriteOtherStrokeSymptom(StrokeTimeScreen.checkbuttom(false, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, false, 10);
                } else {
                    StrokeSymptoms.WriteOtherStrokeSymptom(StrokeTimeScreen.checkbuttom(true, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, true, 10);
                }
                break;
            case R.id.btn_scan:
                // Opens the scanner and turns the LAB tab grey while the scan is in progress.
                scaner();
                setBtnRightTab(false);
                break;
            case R.id.btn_language:
                if (StrokeSymptoms.ReadLanguageProblem()) {

                    StrokeSymptoms.WriteLanguageProblem(StrokeTimeScreen.checkbuttom(false, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, false, 5);
                } else {
                    StrokeSymptoms.WriteLanguageProblem(StrokeTimeScreen.checkbuttom(true, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, true, 5);
                }
                break;
            // Turning Other off hides its text. Turning it on sets saveToOther so the reason
            // dialog stores its text as the other-symptom description.
            case R.id.btn_other:
                if (StrokeSymptoms.ReadOtherStrokeSymptom()) {

                    StrokeSymptoms.WriteOtherStrokeSymptom(StrokeTimeScreen.checkbuttom(false, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, false, 10);
                    txtOtherSymtoms.setVisibility(View.GONE);
                } else {
                    StrokeSymptoms.WriteOtherStrokeSymptom(StrokeTimeScreen.checkbuttom(true, v));
                    SymtomsListFunc.updateOnclickFlag(mDb, true, 10);
                    saveToOther = true;
                    showDialogReason("Other Stroke Symtoms");
                }

                break;
            // Sets last seen normal to yesterday. The date is kept as yyyyMMdd for the panel,
            // while checkBtnSeenToday stores the button's display label as the StrokeTime date.
            case R.id.btn_last_seen_date1:
                checkBtnSeenToday(false);
                dateLastSeen = DateFunction.YesterdaydateCustomFormat("yyyyMMdd");
                updatePanel(dateLastSeen, edtLastHr, edtLastMin, "Last seen normal", 2);
                getTimeStateStrokeTime();
                break;
            // Last seen today also forces onset to today, because checkBtnSeenToday(true) disables
            // the onset-yesterday button. Both dates are cleared to "" before the panel rows are
            // updated.
            case R.id.btn_last_seen_date2:
                dateLastSeen = "";
                dateOnset = "";
                btnOnsetToday.setPressed(true);
                btnOnsetToday.setSelected(true);
                updatePanel(dateOnset, edtHrOnset, edtMinOnset, "Stroke onset", 2);
                StrokeTime.WriteStrokeOnsetDate(btnOnsetToday.getText().toString());

                checkBtnSeenToday(true);
                checkBtnOnsetToday(true);
                updatePanel(dateLastSeen, edtLastHr, edtLastMin, "Last seen normal", 1);
                getTimeStateStrokeTime();
                break;
            // Enables the last-seen fields, puts focus and the soft keyboard on the hour, and
            // marks the time button red to show it is being edited.
            case R.id.btn_time_last:
                edtLastHr.setEnabled(true);
                edtLastMin.setEnabled(true);
                edtLastHr.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtLastHr, InputMethodManager.SHOW_IMPLICIT);
                btnTimeLast.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
                break;
            case R.id.btn_stroke_onset1:
                checkBtnOnsetToday(false);
                dateOnset = DateFunction.YesterdaydateCustomFormat("yyyyMMdd");
                updatePanel(dateOnset, edtHrOnset, edtMinOnset, "Stroke onset", 2);
                getTimeStateStrokeTime();
                break;
            case R.id.btn_stroke_onset2:
                checkBtnOnsetToday(true);
                dateOnset = "";
                updatePanel(dateOnset, edtHrOnset, edtMinOnset, "Stroke onset", 2);
                getTimeStateStrokeTime();
                break;
            // Same as btn_time_last, for the onset pair.
            case R.id.btn_time_stroke_onset:
                edtHrOnset.setEnabled(true);
                edtMinOnset.setEnabled(true);
                edtHrOnset.requestFocus();
                InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                im.showSoftInput(edtHrOnset, InputMethodManager.SHOW_IMPLICIT);
                btnTimeStrokeOnset.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
                break;

            case R.id.btn_record:
                // Sends the symptom and time data through JsonAPI using this screen's database,
                // then replaces the child screen with the second exclusion step.
                JsonAPI.getInstance().symptomsTimeNeuro(mDb);
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        ReplaceScreenChildStroke(new StrokeNeurologistExclusion2());
                    }
                });

                break;
            default:

                break;
        }
    }

    /**
     * Starts ScanBarcodeActivity with NAME_SCREEN set to TAG; the result returns through
     * reciveBarcodeData.
     */
    private void scaner() {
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
     * Highlights the chosen day and stores that button's label as the last-seen date. Because
     * chechDataTimeBetween parses the label with "E dd MMM yyyy", the label text must match that
     * pattern. The First/Last preference pair and the row's lastseenFlag record the choice (true
     * means today). The order check runs again, and the onset-yesterday button is then enabled or
     * disabled.
     */
    public void checkBtnSeenToday(boolean check) {
        if (check) {

            selectLastseenToday = true;
            btnSeenYesterday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
            btnSeennToday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
            StrokeTime.WriteLastSeenNormalDate(btnSeennToday.getText().toString());
            StrokeTime.WriteLastSeenNormalLast(false);
            StrokeTime.WriteLastSeenNormalFirst(true);
            StrokeSymtomsFunc.updatelastseenFlag(mDb, true, maxIdStrokSymtoms);
            chechDataTimeBetween();

        } else {
            selectLastseenToday = false;
            btnSeenYesterday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
            btnSeennToday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
            StrokeTime.WriteLastSeenNormalDate(btnSeenYesterday.getText().toString());
            StrokeTime.WriteLastSeenNormalLast(true);
            StrokeTime.WriteLastSeenNormalFirst(false);
            StrokeSymtomsFunc.updatelastseenFlag(mDb, false, maxIdStrokSymtoms);
            chechDataTimeBetween();

        }
        checkOnsetBtn();
    }

    /**
     * Mirror of checkBtnSeenToday for onset. It stores the label, flips the First/Last onset
     * flags, sets onsetFlag on the row and checks the order again, but it does not change which
     * onset buttons are enabled.
     */
    private void checkBtnOnsetToday(boolean check) {

        if (check) {

            btnOnsetYesterday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
            btnOnsetToday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
            StrokeTime.WriteStrokeOnsetDate(btnOnsetToday.getText().toString());
            StrokeTime.WriteStrokeOnsetFirst(true);
            StrokeTime.WriteStrokeOnsetLast(false);
            StrokeSymtomsFunc.updateOnsetFlag(mDb, true, maxIdStrokSymtoms);
            chechDataTimeBetween();

        } else {
            btnOnsetYesterday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
            btnOnsetToday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
            StrokeTime.WriteStrokeOnsetDate(btnOnsetYesterday.getText().toString());
            StrokeTime.WriteStrokeOnsetFirst(false);
            StrokeTime.WriteStrokeOnsetLast(true);
            StrokeSymtomsFunc.updateOnsetFlag(mDb, false, maxIdStrokSymtoms);
            chechDataTimeBetween();

        }

    }

    @Override
    public void reciveBarcodeData(Object barcode) {
        if (barcode != null) {
            dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   ", "" + dataBacode.getText());

            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")) {
                if (authen.authoriry(TAG, dataBacode.getText().trim())) {
                    //set enable Edittext
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {
                            StrokeSymtomsFunc.updateNeurologistById(mDb, NumberUtil.parseLong(authen.getSapNo()), maxIdStrokSymtoms);
                            SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(authen.getSapNo()));
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    setEnableEditText();
                                    // onEnableInputCode also puts the still-empty SAP field text
                                    // into txtCode, so txtCode must be set again from
                                    // authen.getSapNo() after it.
                                    onEnableInputCode(true);

                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");
                                    strName = authen.getName() + "(" + authen.getMDNumber() + ")";
                                    txtName.setText(authen.getName() + "(" + authen.getMDNumber() + ")");
                                    txtCode.setText(authen.getSapNo());
                                    isEnable = true;
                                    EnableBtnRecoed(btnRecord, "", StrokeNeurologistScreen.this);
                                }
                            });
                        }
                    });


                } else {
                    Log.d("response", "return false");


                }
            } else {
                Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Manual path. On the keyboard's Done action with non-empty text, it unlocks the screen
     * without any authorisation check, leaves the name blank and shows the typed number as the
     * code. Empty text is ignored.
     */
    public void onInputSapNo() {
        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    String sapNo = edtSapNo.getText().toString();
                    if (!sapNo.isEmpty()) {
                        //set enable Edittext
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                setEnableEditText();
                                // Called before edtSapNo is cleared, because onEnableInputCode
                                // reads the typed number from that field.
                                onEnableInputCode(false);

                                StrokeSymtomsFunc.updateNeurologistById(mDb, NumberUtil.parseLong(sapNo), maxIdStrokSymtoms);
                                SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(sapNo));
                                isEnable = true;

                                edtSapNo.setText("");
                                edtSapNo.setHint("SAP No.");
                                strName = "";
                                txtName.setText(strName);
                                txtCode.setText(sapNo);
                                // Also published through employee.SapNo_StrokeNeurologistScreen,
                                // which the scan path does not set.
                                employee.SapNo_StrokeNeurologistScreen = sapNo;
                                EnableBtnRecoed(btnRecord, "", StrokeNeurologistScreen.this);
                            }
                        });

                    }
                }
                // Always false, so the keyboard also carries out its default Done handling.
                return handled;
            }
        });

    }

    /**
     * Stores the code owner from the scan when scanHNBarcode is true, otherwise from the typed
     * field. It then hides the login view, shows the content and progress areas, attaches the
     * button listeners and refreshes the time bar.
     */
    private void onEnableInputCode(boolean scanHNBarcode) {
        if (scanHNBarcode) {
            LoweringBloodPressure.WriteCodeOwnerLoweringBloodPressure(dataBacode.getText());
        } else {
            LoweringBloodPressure.WriteCodeOwnerLoweringBloodPressure(edtSapNo.getText().toString());
        }

        txtName.setHint("");
        txtName.setText("");
        txtCode.setText(edtSapNo.getText().toString());
        viewStroke.setVisibility(View.GONE);
        contant.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
        setEndableButton();
        getTimeStateStrokeTime();
    }

    /**
     * Symptom, date and time buttons get their listener only here, so taps before identification
     * do nothing. The scan button is wired earlier, in initInstances.
     */
    private void setEndableButton() {
        btnWeaknessLeft.setOnClickListener(this);
        btnWeaknessRight.setOnClickListener(this);
        btnNumbnessLeft.setOnClickListener(this);
        btnNumbnessRight.setOnClickListener(this);
        btnLunguage.setOnClickListener(this);
        btnSpeech.setOnClickListener(this);
        btnVisual.setOnClickListener(this);
        btnConsciousness.setOnClickListener(this);
        btnDizziness.setOnClickListener(this);
        btnSeenYesterday.setOnClickListener(this);
        btnSeennToday.setOnClickListener(this);
        btnOnsetYesterday.setOnClickListener(this);
        btnOnsetToday.setOnClickListener(this);
        btnTimeStrokeOnset.setOnClickListener(this);
        btnTimeLast.setOnClickListener(this);
        btnOther.setOnClickListener(this);
    }

    private void setDisableEditText() {
        edtLastHr.setEnabled(false);
        edtLastMin.setEnabled(false);
        edtHrOnset.setEnabled(false);
        edtMinOnset.setEnabled(false);
    }

    private void setEnableEditText() {
        edtLastHr.setEnabled(true);
        edtLastMin.setEnabled(true);
        edtHrOnset.setEnabled(true);
        edtMinOnset.setEnabled(true);

    }

    /**
     * Looks up every view. The content and progress areas start hidden and the time fields start
     * disabled, so nothing can be edited before identification.
     */
    private void initInstances() {
        contant = (FrameLayout) rootView.findViewById(R.id.contain);
        progress = (FrameLayout) rootView.findViewById(R.id.progress_lv);

        viewStroke = (RelativeLayout) rootView.findViewById(R.id.viewStroke);
        btnWeaknessLeft = (Button) rootView.findViewById(R.id.btn_weakness_left);
        btnWeaknessRight = (Button) rootView.findViewById(R.id.btn_weakness_right);
        btnNumbnessLeft = (Button) rootView.findViewById(R.id.btn_numbness_left);
        btnNumbnessRight = (Button) rootView.findViewById(R.id.btn_numbness_right);
        btnLunguage = (Button) rootView.findViewById(R.id.btn_language);
        btnSpeech = (Button) rootView.findViewById(R.id.btn_speech);
        btnVisual = (Button) rootView.findViewById(R.id.btn_visual);
        txtName = (TextView) rootView.findViewById(R.id.txt_name);
        txtCode = (TextView) rootView.findViewById(R.id.txt_code);
        btnConsciousness = (Button) rootView.findViewById(R.id.btn_consciousness);
        btnDizziness = (Button) rootView.findViewById(R.id.btn_dizziness);
        btnOther = (Button) rootView.findViewById(R.id.btn_other);
        btnSeenYesterday = (Button) rootView.findViewById(R.id.btn_last_seen_date1);
        btnSeennToday = (Button) rootView.findViewById(R.id.btn_last_seen_date2);
        btnOnsetYesterday = (Button) rootView.findViewById(R.id.btn_stroke_onset1);
        btnOnsetToday = (Button) rootView.findViewById(R.id.btn_stroke_onset2);
        btnTimeStrokeOnset = (Button) rootView.findViewById(R.id.btn_time_stroke_onset);
        btnTimeLast = (Button) rootView.findViewById(R.id.btn_time_last);
        edtHrOnset = (EditText) rootView.findViewById(R.id.edt_hr_onset);
        edtMinOnset = (EditText) rootView.findViewById(R.id.edt_min_onset);
        edtLastHr = (EditText) rootView.findViewById(R.id.edt_last_hr);
        edtLastMin = (EditText) rootView.findViewById(R.id.edt_last_min);
        edtSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no);
        txtNeuroHr = (TextView) rootView.findViewById(R.id.txt_neuro_hr);
        txtNeuroMin = (TextView) rootView.findViewById(R.id.txt_neuro_min);
        txtOtherSymtoms = (TextView) rootView.findViewById(R.id.tv_stroke_other);

        btnRecord = ButtonModel.getBtnRecord();
        // set icon scan
        btnScan = (Button) rootView.findViewById(R.id.btn_scan);
        timeState = (ProgressBar) rootView.findViewById(R.id.progress_time);

        btnScan.setOnClickListener(this);
        contant.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        txtName.setHint("Neurologist");

        onInputSapNo();
        setDisableEditText();
    }

    /**
     * Routes focus loss of all four time fields to onFocusChange, which runs the hour or minute
     * validation.
     */
    private void setEditText() {
        Log.d("checkcurrent", "set edt");

        edtLastHr.setOnFocusChangeListener(this);
        edtLastMin.setOnFocusChangeListener(this);
        edtHrOnset.setOnFocusChangeListener(this);
        edtMinOnset.setOnFocusChangeListener(this);
    }

    /**
     * Inside an UpdateLogic runnable, it loads the case's symptom rows and colours each button by
     * id, with id 10 also showing or hiding the other text. It then loads the latest StrokeSymtoms
     * row and highlights today or yesterday for both dates. On the calling path it sets the date
     * labels and fills the time fields from stored strings.
     */
    private void getDataFormStrokeTime() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                symtomsList = mDb.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                for (int i = 0; i < symtomsList.size(); i++) {

                    Logging.LogDebug("symtomsListStrokeTime", "symtomsId " + symtomsList.get(i).symtomsId + " " + "onclickFlag " + symtomsList.get(i).onclickFlag + " " + "symtomsName " + symtomsList.get(i).symtomsName);
                    switch (symtomsList.get(i).symtomsId) {

                        case 1:
                            onChangeColor(symtomsList.get(i).onclickFlag, btnWeaknessLeft);
                            break;

                        case 2:
                            onChangeColor(symtomsList.get(i).onclickFlag, btnWeaknessRight);
                            break;
                        case 3:
                            onChangeColor(symtomsList.get(i).onclickFlag, btnNumbnessLeft);
                            break;
                        case 4:
                            onChangeColor(symtomsList.get(i).onclickFlag, btnNumbnessRight);
                            break;
                        case 5:
                            onChangeColor(symtomsList.get(i).onclickFlag, btnLunguage);
                            break;
                        case 6:
                            onChangeColor(symtomsList.get(i).onclickFlag, btnSpeech);
                            break;
                        case 7:
                            onChangeColor(symtomsList.get(i).onclickFlag, btnVisual);
                            break;
                        case 8:
                            onChangeColor(symtomsList.get(i).onclickFlag, btnConsciousness);
                            break;
                        case 9:
                            onChangeColor(symtomsList.get(i).onclickFlag, btnDizziness);
                            break;
                        case 10:
                            onChangeColor(symtomsList.get(i).onclickFlag, btnOther);
                            if (symtomsList.get(i).onclickFlag) {
                                setOtherStroke();
                            } else {
                                txtOtherSymtoms.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }

                }
                    }
                });

                // lastseenFlag and onsetFlag true mean today, so each today button takes the flag
                // and each yesterday button takes its negation.
                final StrokeSymtoms symtoms = mDb.StrokeSymtomsModel().loadStrokeSymtomsMaxId();
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        onChangeColor(symtoms.lastseenFlag, btnSeennToday);
                        onChangeColor(!symtoms.lastseenFlag, btnSeenYesterday);
                        onChangeColor(symtoms.onsetFlag, btnOnsetToday);
                        onChangeColor(!symtoms.onsetFlag, btnOnsetYesterday);
                    }
                });

            }
        });

        // Stored as "HH:mm", as written by getTimeLastNomalSeen and getTimeStrokeOnset.
        String strLastSeen = StrokeTime.ReadLastSeenNormalTime();
        String strStroke = StrokeTime.ReadStrokeOnsetTime();


        // These labels are later read back by checkBtnSeenToday and checkBtnOnsetToday as the
        // stored dates, so they must be set before any date button is pressed.
        btnSeennToday.setText(DateFunction.CurrentdateToday());
        btnSeenYesterday.setText(DateFunction.YesterdayDateString());
        btnOnsetYesterday.setText(DateFunction.YesterdayDateString());
        btnOnsetToday.setText(DateFunction.CurrentdateToday());
        // "08:30" splits to ["08", "30"]. showTimeformStrokeTime reads index 1, so the stored
        // string must contain a colon.
        String[] timeFormes = strLastSeen.split(":");
        String[] timeFormesOnset = strStroke.split(":");
        showTimeformStrokeTime(timeFormes, edtLastHr, edtLastMin);
        showTimeformStrokeTime(timeFormesOnset, edtHrOnset, edtMinOnset);

        // Colours each time button by whether its stored time is non-zero.
        showTimeformStrokeTimeOnclick(edtLastHr, edtLastMin, btnTimeLast);
        showTimeformStrokeTimeOnclick(edtHrOnset, edtMinOnset, btnTimeStrokeOnset);

    }

    /**
     * The button is highlighted when either part parses above zero: "00:05" counts as set and
     * "00:00" does not.
     */
    private void showTimeformStrokeTimeOnclick(EditText timeHr, EditText timeMin, Button btnTime) {
        if (NumberUtil.parseInteger(String.valueOf(timeHr.getText())) > 0 || NumberUtil.parseInteger(String.valueOf(timeMin.getText())) > 0) {
            onChangeColor(true, btnTime);
        } else {
            onChangeColor(false, btnTime);
        }
    }

    /**
     * Copies hour and minute into the pair. The array must hold at least two parts, because index
     * 1 is read whenever the array is non-empty.
     */
    private void showTimeformStrokeTime(String[] time, EditText timeHr, EditText timeMin) {

        if (time != null && time.length > 0) {
            timeHr.setText(time[0]);
            timeMin.setText(time[1]);

        }
    }

    /**
     * true turns the VS, BP, LAB and BP header tabs red and enables lab view and add-VS. false
     * only turns LAB grey and disables lab view, while add-VS stays enabled in both cases.
     */
    public void setBtnRightTab(Boolean _value) {
        if (_value) {
            tvVS.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan_red));
            tvBP.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan_red));
            tvLAB.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan_red));
            txtBPheader.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan_red));
            setButtonFollowState(btnViewLab, enable);
            setButtonFollowState(btnAddVS, enable);
        } else {
            DashboardMainScreen.tvLAB.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_tab_left));
            setButtonFollowState(btnViewLab, disable);
            setButtonFollowState(btnAddVS, enable);
        }
    }

    /**
     * Detaches the record listener and greys the button; every time-field watcher calls this as
     * soon as its field becomes empty.
     */
    public void setBtnRecordDefault() {
        btnRecord.setOnClickListener(null);
        btnRecord.setBackground(ContextCompat.getDrawable(getContext(), R.color.txt_tab_left));
    }

    private void checkBtnEdittext() {

        // Backspace in an already empty minute field moves focus back to its hour field. Returning
        // false keeps the key's normal effect.
        edtMinOnset.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {

                    EditText et = ((EditText) v);
                    if (et.getText().toString().isEmpty()) {
                        edtHrOnset.requestFocus();
                    }
                }
                return false;
            }
        });
        edtLastMin.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    EditText et = ((EditText) v);
                    if (et.getText().toString().isEmpty()) {
                        edtLastHr.requestFocus();
                    }
                }
                return false;
            }
        });
        // Done in the onset minute field runs the full onset check. Any editor action then hides
        // the keyboard, and returning false lets the default action proceed.
        edtMinOnset.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    edtMinOnsetFunc();
                }
                KeyboardUtil.HideKeyboard(getActivity());
                return false;
            }
        });
        // The last-seen check runs only when both last-seen fields are filled and the action is
        // Done; the keyboard is hidden in either case.
        edtLastMin.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!edtLastMin.getText().toString().isEmpty() && !edtLastHr.getText().toString().isEmpty()) {
                    Log.d("NeuroDB", "in action check");
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        edtMinLastSeenFunc();
                    }
                }
                KeyboardUtil.HideKeyboard(getActivity());
                return false;
            }
        });
        edtMinOnset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher copies its field into the matching timeXx mirror and resets the
                // record button whenever the field is emptied.
                timeMinO = s.toString();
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
                // While any of the four time fields is empty, a non-empty onset minute marks the
                // onset time button red.
                if (timeHrL.isEmpty() || timeMinL.isEmpty() || timeHrO.isEmpty() || timeMinO.isEmpty()) {
                    if (!timeMinO.isEmpty()) {
                        btnTimeStrokeOnset.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
                    }
                }
            }
        });

        edtHrOnset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timeHrO = s.toString();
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
                if (timeHrL.isEmpty() || timeMinL.isEmpty() || timeHrO.isEmpty() || timeMinO.isEmpty()) {

                } else {

                }

                // Two hour digits move focus to the minute field: typing "0" then "8" jumps after
                // "08". The hour field losing focus also starts onfocusHr.
                if (edtHrOnset.getText().toString().length() > 1) {
                    edtMinOnset.setFocusableInTouchMode(true);
                    edtMinOnset.requestFocus();
                }

            }
        });
        edtLastHr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


                return false;
            }
        });

        edtLastHr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timeHrL = s.toString();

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

                if (timeHrL.isEmpty() || timeMinL.isEmpty() || timeHrO.isEmpty() || timeMinO.isEmpty()) {

                } else {

                }
                // Same automatic advance for last seen: two hour digits move focus to the minute
                // field.
                if (edtLastHr.getText().toString().length() > 1) {
                    edtLastMin.setFocusableInTouchMode(true);
                    edtLastMin.requestFocus();

                }

            }
        });
        edtLastMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timeMinL = s.toString();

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

                // While any of the four time fields is empty, a non-empty last-seen minute marks
                // the last-seen time button red.
                if (timeHrL.isEmpty() || timeMinL.isEmpty() || timeHrO.isEmpty() || timeMinO.isEmpty()) {
                    if (!timeMinL.isEmpty()) {
                        btnTimeLast.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
                    }


                }
            }
        });

    }

    /**
     * Opens the shared reason dialog with its record button disabled until text is present. In
     * other-symptom mode the text starts from the preference and is then replaced by the database
     * reason for id 10 when its flag is set. Recording saves either the other-symptom text or a
     * not-fast-track reason, depending on saveToOther.
     */
    private void showDialogReason(String titleReason) {
        DialogReason dialogReason = new DialogReason(getContext());
        dialog = dialogReason.getDialog();
        final TextView dialogTvTitle = (TextView) dialog.findViewById(R.id.tv_title_dialog);
        final Button dialogBtnRecordReason = (Button) dialog.findViewById(R.id.btn_record_reason);
        final EditText edtResult = (EditText) dialog.findViewById(R.id.edt_reason);

        if (saveToOther) {
            edtResult.setText(StrokeSymptoms.ReadOtherStrokeSymptomText());

        }

        dialogBtnRecordReason.setEnabled(false);
        dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));
        dialogTvTitle.setText(titleReason);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                // Runs after dialog.show(), so a stored database reason replaces the preference
                // text once the query finishes, and the cursor is moved to its end.
                if (mDb.SymtomsListModel().loadonclickFlag(CaseID.ReadStrokeID(), 10)) {
                    final String reason = mDb.SymtomsListModel().loadOtherReason(CaseID.ReadStrokeID(), 10);
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            edtResult.setText(reason);
                            edtResult.setSelection(edtResult.length());
                        }
                    });
                }

            }
        });
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                edtResult.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Empty text disables record and turns it grey; any text enables it with
                        // the normal background.
                        if (!edtResult.getText().toString().isEmpty()) {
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

        dialogBtnRecordReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Other-symptom mode stores the text in the SymtomsList row and in preferences,
                // then dismisses the dialog. Empty text untoggles the Other button; otherwise the
                // text appears under the symptoms.
                if (saveToOther) {
                    SymtomsListFunc.updateReasonOtherSymtom(mDb, edtResult.getText().toString(), 10);
                    StrokeSymptoms.WriteOtherStrokeSymptomText(edtResult.getText().toString());
                    dialog.dismiss();
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            if (edtResult.getText().toString().length() == 0) {
                                StrokeTimeScreen.checkbuttom(false, btnOther);
                                saveToOther = false;

                            } else {
                                txtOtherSymtoms.setVisibility(View.VISIBLE);
                                txtOtherSymtoms.setText(getResources().getString(R.string.title_other_symtoms) + StrokeSymptoms.ReadOtherStrokeSymptomText());
                            }

                            KeyboardUtil.HideKeyboard(getActivity());

                        }
                    });
                    saveToOther = false;


                } else {
                    // Not-fast-track mode stores the reason in preferences and on the current row,
                    // then returns to MainBoardScreen.
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            StrokeSymptoms.WriteNotFastTrackReason(edtResult.getText().toString());
                            StrokeSymtomsFunc.updateNotActivateFastTrackFlagReason(mDb, edtResult.getText().toString(), maxIdStrokSymtoms);
                            if (systemInfo.getMainActivity() != null &&
                                    !systemInfo.getMainActivity().isFinishing()) {
                                if (dialog != null && !dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            ReplaceScreen(new MainBoardScreen());
                        }
                    });

                }

            }
        });
        // Tapping the title cancels: Other is untoggled in preferences and in the database, its
        // text is made invisible and the dialog closes.
        dialogTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StrokeSymptoms.WriteOtherStrokeSymptom(StrokeTimeScreen.checkbuttom(false, btnOther));
                SymtomsListFunc.updateOnclickFlag(mDb, false, 10);
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.HideKeyboard(getActivity());
                        KeyboardUtil.HideKeyboard(systemInfo.getMainActivity());

                        txtOtherSymtoms.setVisibility(View.INVISIBLE);
                    }
                });
                dialog.dismiss();
            }
        });
    }

    public void edtMinLastSeenFunc() {
        // focus leaving a cleared field reaches here too, as in edtMinOnsetFunc
        if (edtLastMin.getText().toString().isEmpty() || edtLastHr.getText().toString().isEmpty()) return;
        // Both fields are non-empty here. The hour is checked only when the minute is within 0 to
        // 59, so each pass clamps at most one part, to "59" or "23", and marks the pair red.
        timeMinlast = Integer.parseInt(edtLastMin.getText().toString());
        timeHrlast = Integer.parseInt(edtLastHr.getText().toString());
        if (timeMinlast <= 59 && timeMinlast >= 0) {
            if (timeHrlast <= 23 && timeHrlast >= 0) {
                setBlackTextTimeLastseen();

            } else {
                edtLastHr.setText("23");
                setRedTextTimeLastseen();
            }

        } else {
            edtLastMin.setText("59");
            setRedTextTimeLastseen();
        }

        // When this runs from Done while the field still has focus, clearing focus calls this
        // method once more through onFocusChange. In that nested call the field is no longer
        // focused, so it goes no deeper.
        if (edtLastMin.isFocused()) {
            edtLastMin.clearFocus();

        }
        // a last seen normal time later than now is reset to the current time
        if (!checkLastSeenOnsetCurrentTime()) {
            setCurrentTime(edtLastHr, edtLastMin);
            setRedTextTimeLastseen();
            StrokeTime.WriteLastSeenNormalTime(getTimeLastNomalSeen());
        }
        // After last seen changes, a filled onset is checked against it again.
        if (!edtHrOnset.getText().toString().isEmpty() && !edtMinOnset.getText().toString().isEmpty()) {
            checkOnsetTime(Integer.parseInt(edtHrOnset.getText().toString()), Integer.parseInt(edtMinOnset.getText().toString()));
        }
        Log.d("NeuroDB", "BF check data between");
        chechDataTimeBetween();
        TextUtil.checkLenghtEdtTime(edtLastMin, edtLastMin.getText().toString());
        // Panel row key suffix 1 is last seen normal and 2 is stroke onset.
        updatePanel(dateLastSeen, edtLastHr, edtLastMin, "Last seen normal", 1);
        getTimeStateStrokeTime();
        // Stored as "hour:minute" from the field text, or the current time if either field is
        // empty.
        StrokeTime.WriteLastSeenNormalTime(getTimeLastNomalSeen());
    }

    /**
     * Runs only when both onset fields are filled. It then clamps, resets a time later than now,
     * checks the same-day order against last seen, runs the full date-time order check, and stores
     * and shows the result.
     */
    public void edtMinOnsetFunc() {

        String hrOnsetStr = edtHrOnset.getText().toString();
        String minOnsetStr = edtMinOnset.getText().toString();
        if (!hrOnsetStr.isEmpty() && !minOnsetStr.isEmpty()) {
            timeMinOn = Integer.parseInt(edtMinOnset.getText().toString());
            timeHrOnset = Integer.parseInt(edtHrOnset.getText().toString());
            // As with last seen, the hour is checked only when the minute is in range, so a single
            // pass clamps one part.
            if (timeMinOn <= 59 && timeMinOn >= 0) {
                if (timeHrOnset <= 23 && timeHrOnset >= 0) {
                    setBlackTextTimeOnset();
                } else {
                    edtHrOnset.setText("23");
                    setRedTextTimeOnset();
                }

            } else {
                edtMinOnset.setText("59");
                setRedTextTimeOnset();
            }

            if (edtMinOnset.isFocused()) {
                edtMinOnset.clearFocus();
            }

            // an onset time later than now is reset to the current time
            if (!checkLastSeenOnsetCurrentTime()) {
                setCurrentTime(edtHrOnset, edtMinOnset);
                setRedTextTimeOnset();

            }

            // checkOnsetTime acts only when both dates are the same day; chechDataTimeBetween
            // below covers the cross-day case.
            checkOnsetTime(timeHrOnset, timeMinOn);

            // stroke onset must not be earlier than last seen normal
            chechDataTimeBetween();
            TextUtil.checkLenghtEdtTime(edtMinOnset, edtMinOnset.getText().toString());
            updatePanel(dateOnset, edtHrOnset, edtMinOnset, "Stroke onset", 2);
            getTimeStateStrokeTime();
            StrokeTime.WriteStrokeOnsetTime(getTimeStrokeOnset());
        }
    }


    /**
     * Joins the last-seen field text as typed with a colon, so "8" and "5" give "8:5". If either
     * field is empty, both parts come from the current clock, for example "14:05".
     */
    private String getTimeLastNomalSeen() {
        String hr = edtLastHr.getText().toString();
        String min = edtLastMin.getText().toString();
        final Calendar calendar = Calendar.getInstance();
        SimpleDateFormat hourformat = new SimpleDateFormat("HH");
        SimpleDateFormat minformat = new SimpleDateFormat("mm");
        if (hr.isEmpty() || min.isEmpty()) {
            hr = hourformat.format(calendar.getTime());
            min = minformat.format(calendar.getTime());

        }
        return hr + ":" + min;
    }

    /**
     * Same as getTimeLastNomalSeen, for the onset fields.
     */
    private String getTimeStrokeOnset() {
        String hr = edtHrOnset.getText().toString();
        String min = edtMinOnset.getText().toString();
        final Calendar calendar = Calendar.getInstance();
        SimpleDateFormat hourformat = new SimpleDateFormat("HH");
        SimpleDateFormat minformat = new SimpleDateFormat("mm");
        if (hr.isEmpty() || min.isEmpty()) {
            hr = hourformat.format(calendar.getTime());
            min = minformat.format(calendar.getTime());

        }
        return hr + ":" + min;
    }

    /**
     * Builds "label HH:mm" strings from the stored date labels and current field times, converted
     * with TimeUtil's default pattern. It returns true only when both last seen and onset are at
     * or before the current moment.
     */
    public boolean checkLastSeenOnsetCurrentTime() {
        boolean check = true;
        final Long currentTimeStamp = System.currentTimeMillis();
        String firstDateStr = StrokeTime.ReadLastSeenNormalDate();
        String firstTimeStr = getTimeLastNomalSeen();
        String secondDateStr = StrokeTime.ReadStrokeOnsetData();
        String secondTimeStr = getTimeStrokeOnset();
        String firstDateTime = firstDateStr + " " + firstTimeStr;
        String secondDateTime = secondDateStr + " " + secondTimeStr;
        long firstDateTimeStamp = TimeUtil.convertDateStrToTimeStamp(firstDateTime);
        long secondDateTimeStamp = TimeUtil.convertDateStrToTimeStamp(secondDateTime);
        if (firstDateTimeStamp <= currentTimeStamp && secondDateTimeStamp <= currentTimeStamp) {
            check = true;
        } else {
            check = false;
        }
        return check;
    }

    /**
     * Static so other screens can refresh the bar. It sets the progress to ListViewCenterAdapter's
     * time sum cast to int, and does nothing before initInstances has set timeState.
     */
    public static void getTimeStateStrokeTime() {
        Log.d("Panel", "getTimeSum");
        if (timeState != null) {
            timeState.setProgress((int) ListViewCenterAdapter.getTimeSum());
            Logging.LogDebug("getTimeStateStrokeTime", "" + ListViewCenterAdapter.getTimeSum());

        }
    }

    /**
     * Adds or updates the panel row keyed StrokeTimeScreen.TAG plus number, for example suffix 2
     * for onset. A pair with an empty field leaves the panel unchanged.
     */
    public void updatePanel(String _date, EditText _hr, EditText _min, String detail, int number) {
        String hr = _hr.getText().toString();
        String min = _min.getText().toString();

        if (!hr.isEmpty() && !min.isEmpty()) {
            listViewCenterAdapter.updateList(_date, hr + ":" + min, detail, StrokeTimeScreen.TAG + number);
            Log.d("Panel", "date : " + _date + "hour : " + hr + " min : " + min);
        }

    }

    /**
     * With last seen today there is no earlier day on which onset could fall, so onset-yesterday
     * is disabled; it is enabled again once last seen is yesterday.
     */
    public void checkOnsetBtn() {
        if (selectLastseenToday) {
            btnOnsetYesterday.setEnabled(false);

        } else {
            btnOnsetYesterday.setEnabled(true);

        }
    }

    /**
     * Formats the current time as "HH:mm" and splits it; at 09:07 the fields get "09" and "07".
     * Focus is then cleared from both.
     */
    public void setCurrentTime(EditText _edtHR, EditText _edtMin) {
        final Long currentTimeStamp = new Date().getTime();
        String currentTimeStr = TimeUtil.convertDateToString(TimeUtil.convertTimeStampToDateByFormat(currentTimeStamp, "HH:mm"), "HH:mm");
        Log.d("yyy", currentTimeStr);
        String[] currentTimeArr = currentTimeStr.split(":");
        Log.d("yyy", currentTimeArr[0] + " " + currentTimeArr[1]);
        String currentHR = currentTimeArr[0];
        String currentMin = currentTimeArr[1];
        _edtHR.setText(currentHR);
        _edtMin.setText(currentMin);
        _edtHR.clearFocus();
        _edtMin.clearFocus();
    }

    public void checkOnsetTime(int _hr, int _min) {
        // Acts only when both date markers match: both "" (today) or the same yesterday string.
        // With last seen at 10:30, an onset of 09:45 becomes 10:30 and an onset of 10:15 becomes
        // 10:30, while 10:45 is kept. Any change turns the onset pair red.
        if (dateLastSeen.equals(dateOnset)) {
            if (edtLastHr.getText().toString().isEmpty() || edtLastMin.getText().toString().isEmpty()) {
            } else {
                if (_hr < Integer.parseInt(edtLastHr.getText().toString())) {
                    int lastHour = Integer.parseInt(edtLastHr.getText().toString());
                    int lastMinute = Integer.parseInt(edtLastMin.getText().toString());
                    edtHrOnset.setText("" + lastHour);
                    edtMinOnset.setText("" + lastMinute);

                    setRedTextTimeOnset();

                } else if (_hr == Integer.parseInt(edtLastHr.getText().toString())) {
                    if (_min < Integer.parseInt(edtLastMin.getText().toString())) {
                        int lastMinute = Integer.parseInt(edtLastMin.getText().toString());
                        edtMinOnset.setText("" + lastMinute);

                        setRedTextTimeOnset();
                    }
                }
            }
            TextUtil.checkLenghtEdtTime(edtHrOnset, edtHrOnset.getText().toString());
            TextUtil.checkLenghtEdtTime(edtMinOnset, edtMinOnset.getText().toString());
            StrokeTime.WriteStrokeOnsetTime(getTimeStrokeOnset());
            // The stored onset date label is joined directly to "HH:mm" with no space, matching
            // the pattern "E dd MMM yyyyHH:mm".
            StrokeSymtomsFunc.updateOnsetTime(mDb, TimeUtil.convertDateStrToDate(StrokeTime.ReadStrokeOnsetData() + getTimeStrokeOnset(), "E dd MMM yyyyHH:mm"), maxIdStrokSymtoms);
            updatePanel(dateOnset, edtHrOnset, edtMinOnset, "Stroke onset", 2);

        }

    }

    /**
     * Needs all four fields non-empty. It joins each stored date label with its time, parses both
     * with "E dd MMM yyyyHH:mm", writes both times to the current row and sets lastSeenNormalDate.
     * If last seen is later than onset, the onset fields take the last-seen time and turn red;
     * equal times are accepted.
     */
    public void chechDataTimeBetween() {
        if (!edtLastHr.getText().toString().isEmpty() && !edtLastMin.getText().toString().isEmpty()
                && !edtHrOnset.getText().toString().isEmpty() && !edtMinOnset.getText().toString().isEmpty()) {

            String firstDateStr = StrokeTime.ReadLastSeenNormalDate();
            String firstTimeStr = getTimeLastNomalSeen();
            String secondDateStr = StrokeTime.ReadStrokeOnsetData();
            String secondTimeStr = getTimeStrokeOnset();
            String fStr = firstDateStr + firstTimeStr;
            String sStr = secondDateStr + secondTimeStr;
            long f = TimeUtil.convertDateStrToTimeStamp(fStr, "E dd MMM yyyyHH:mm");
            long s = TimeUtil.convertDateStrToTimeStamp(sStr, "E dd MMM yyyyHH:mm");
            Log.d("xxx", "fdate : " + fStr + " " + "sdate : " + sStr);
            Log.d("xxx", "f : " + f + "s : " + s);
            StrokeSymtomsFunc.updatelastseenTime(mDb, TimeUtil.convertDateStrToDate(fStr, "E dd MMM yyyyHH:mm"), maxIdStrokSymtoms);
            StrokeSymtomsFunc.updateOnsetTime(mDb, TimeUtil.convertDateStrToDate(sStr, "E dd MMM yyyyHH:mm"), maxIdStrokSymtoms);
            lastSeenNormalDate = TimeUtil.convertDateStrToDate(fStr, "E dd MMM yyyyHH:mm");

            // Either way, focus is cleared from all four fields so no field stays in edit mode
            // after the check.
            if (f <= s) {
                edtHrOnset.clearFocus();
                edtLastHr.clearFocus();
                edtLastMin.clearFocus();
                edtMinOnset.clearFocus();

            } else {

                edtHrOnset.setText(edtLastHr.getText().toString());
                edtMinOnset.setText(edtLastMin.getText().toString());
                setRedTextTimeOnset();
                edtHrOnset.clearFocus();
                edtLastHr.clearFocus();
                edtLastMin.clearFocus();
                edtMinOnset.clearFocus();
            }

        }


    }

    /**
     * Shows the title followed by the stored other-symptom text, or hides the view when that text
     * is empty.
     */
    public void setOtherStroke() {
        String title = getResources().getString(R.string.title_other_symtoms);
        String otherSymtoms = StrokeSymptoms.ReadOtherStrokeSymptomText();

        if (otherSymtoms.length() == 0) {
            txtOtherSymtoms.setVisibility(View.GONE);
        } else {
            txtOtherSymtoms.setVisibility(View.VISIBLE);
            txtOtherSymtoms.setText(title + otherSymtoms);
        }

    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only on focus loss. Hour fields get format validation only; minute fields also run
        // their full time check.
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.edt_last_hr:
                case R.id.edt_hr_onset:
                    onfocusHr(v);
                    break;
                case R.id.edt_last_min:
                    // The check below runs on the text as it is now, while the validated minute
                    // from onfocusMinute is written back later inside an UpdateUI runnable.
                    onfocusMinute(v);
                    Log.d("currentset", "minlastseen");
                    edtMinLastSeenFunc();
                    break;
                case R.id.edt_min_onset:
                    onfocusMinute(v);
                    Log.d("currentset", "minonset");
                    edtMinOnsetFunc();

                    break;

            }

        }
    }


    /**
     * Records the field and its raw text in the static fields, validates the text with
     * ValidateDateAndTime inside UpdateLogic, and writes the result back into the same field
     * inside UpdateUI.
     */
    public void onfocusHr(View v) {
        vEditText = v;
        final EditText editText = (EditText) v;
        strHr = editText.getText().toString();
        final String hr = strHr;

        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                final String validated = ValidateDateAndTime.validateStringHr(hr);
                tempStr = validated;
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        editText.setText(validated);

                    }
                });

            }
        });

    }

    /**
     * Minute counterpart of onfocusHr, using validateStringMinute.
     */
    public void onfocusMinute(View v) {
        vEditText = v;
        final EditText editText = (EditText) v;
        strMinute = editText.getText().toString();
        final String minute = strMinute;

        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                final String validated = ValidateDateAndTime.validateStringMinute(minute);
                tempStr = validated;
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("currentset", "onfocusMinute");
                        editText.setText(validated);

                    }
                });

            }
        });

    }

    /**
     * Red marks a time that was changed automatically by clamping, the current-time reset or the
     * order checks.
     */
    public void setRedTextTimeOnset() {
        setTextRed(edtHrOnset);
        setTextRed(edtMinOnset);

    }

    public void setRedTextTimeLastseen() {
        setTextRed(edtLastMin);
        setTextRed(edtLastHr);

    }

    /**
     * Black marks an onset that passed the range check unchanged.
     */
    public void setBlackTextTimeOnset() {
        setTextBlack(edtHrOnset);
        setTextBlack(edtMinOnset);
    }

    public void setBlackTextTimeLastseen() {
        setTextBlack(edtLastMin);
        setTextBlack(edtLastHr);
    }

    public void setTextRed(EditText e) {
        e.setTextColor(ContextCompat.getColor(getContext(), R.color.Red));
    }

    public void setTextBlack(EditText e) {
        e.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
    }

    /**
     * Loads the case's symptom rows and only logs them. The loop reads indices 0 to 9, so the case
     * must have at least ten rows.
     */
    public void getBtnFromDB() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                symtomsList = mDb.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
                for (int i = 0; i < 10; i++) {
                    Log.d("NeuroDB", "Init  id : " + symtomsList.get(i).symtomsId + symtomsList.get(i).onclickFlag + " " + symtomsList.get(i).symtomsName);
                }
            }
        });
    }
}
