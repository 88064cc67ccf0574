/*
 * Records which stroke symptoms a patient shows, when the patient was last seen normal and when
 * symptoms began, then sends staff either to the fast-track path or to the mimics path. Inputs
 * stay locked behind an overlay until a SAP number is typed or scanned. Before Record is pressed
 * that number is taken as the nurse's, and after it as the doctor's; stateCheck holds which. Each
 * symptom toggle and each day or time choice is copied into the shared-preference holders
 * (StrokeSymptoms, StrokeTime), into the database row whose id is in maxIdStrokSymtoms, and into
 * the centre panel through listViewCenterAdapter. A time is checked on the keyboard's Done action
 * or on focus loss, clamped against now and against the other time, and then
 * checkHourForSetBtnFastTrack resizes the two fast-track buttons, which decides whether activation
 * first asks for a reason. Database reads and writes run inside UpdateLogic runnables, and view
 * changes inside UpdateUI runnables.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.adapter.ListViewCenterAdapter;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.connection.Connections;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.database.Entity.SymtomsList;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.StrokeSymtomsFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.SymtomsListFunc;
import com.fg.mdp.sitiraj.stroke.dialog.DialogMIMICS;
import com.fg.mdp.sitiraj.stroke.dialog.DialogReason;
import com.fg.mdp.sitiraj.stroke.listener.Listener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.StrokeSymptoms;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.StrokeTime;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.TextUtil;
import com.fg.mdp.sitiraj.stroke.util.TimeUtil;
import com.fg.mdp.sitiraj.stroke.util.ValidateDateAndTime;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for every button it wires, the focus listener for the four time
 * fields, and the receiver of symptom-time progress from Listener.
 */
public class StrokeTimeScreen extends DashboardMainScreen implements View.OnClickListener
                                                                    , View.OnFocusChangeListener
        ,Listener.onSendTimeStateSymtoms
{

    /**
     * Data
     */
    public static String TAG = StrokeTimeScreen.class.getSimpleName();
    /**
     * SAP number taken once stateCheck is true, whether typed or scanned; stored on the row as the
     * fast-track activator when activation happens.
     */
    private long idDoctor;
    /**
     * SAP number taken while stateCheck is still false, that is, the first SAP number entered on
     * this screen.
     */
    private long idNruse;
    /**
     * Symptom rows of the current case. getBtnFromDB assigns this field from inside its runnable;
     * checksceenbuttom reads the rows by symptom id, and setOtherStroke reads index 9.
     */
    private List<SymtomsList> symtomsList;
    /**
     * Parsed last-seen and onset hour and minute, refreshed each time a minute handler runs and
     * then range-checked against 0-59 for minutes and 0-23 for hours.
     */
    private int timeMinlast;
    private int timeHrlast;
    private int timeMinOn;
    private int timeHrOnset;
    /**
     * Static hand-off slots: onfocusHr and onfocusMinute store the field and its checked text here
     * so the posted UI runnable can write the text back.
     */
    public static View vEditText;
    public static String strHr, strMinute;
    public static String tempStr;
    public View rootView;
    private static String OtherReason;
    /**
     * Set while a Done action runs the matching minute handler, so the focus loss that handler
     * causes does not start it a second time; each handler clears its own flag at the end.
     */
    private boolean clickDoneLastseen;
    private boolean clickDoneOnset;
    private String time = null;
    /**
     * Raw text of the four time fields as last reported by their text watchers.
     */
    private String timeHrO = "";
    private String timeMinO = "";
    private String timeHrL = "";
    private String timeMinL = "";
    /**
     * Static so reciveTimeSymtoms can move it from the Listener callback.
     */
    private static ProgressBar timeState;
    /**
     * Id of the StrokeSymtoms row that every StrokeSymtomsFunc update on this screen writes to.
     * Loaded in onCreateScreen, and static so that the static getTimeStateStrokeTime can use it.
     */
    private static int maxIdStrokSymtoms;
    /**
     * Used only to register this screen as the barcode listener. The scanner itself is started by
     * intent in scaner, and its result comes back through reciveBarcodeData.
     */
    ScanBarcodeActivity scanBarcodeActivity = new ScanBarcodeActivity();
    /**
     * Empty while the matching today button is chosen, otherwise yesterday as yyyyMMdd. Passed to
     * the panel and compared in checkOnsetTime, where equal values mean both times fall on the
     * same day.
     */
    private String dateLastSeen = "";
    private String dateOnset = "";
    /**
     * Tracks the last-seen day choice; checkOnsetBtn reads it to lock onset to today when last
     * seen is today.
     */
    private boolean selectLastseenToday = true;
    /**
     * Set by checkHourForSetBtnFastTrack together with isActivateSmall; clickedNotActivate
     * branches on it.
     */
    private boolean isMoreThanEightHour = false;
    /**
     * Marks the reason dialog as the Other-symptom dialog, which prefills and saves the symptom
     * text instead of a not-activate reason.
     */
    private boolean saveToOther = false;
    boolean isNurse = false;
    /**
     * Becomes true when checkHourForSetBtnFastTrack takes the branch where
     * TimeUtil.printDifferenceEight returns false. While it is true, the fast-track button asks
     * for a reason before activating.
     */
    private boolean isActivateSmall=false;
    /**
     * Holds whichever reason or MIMICS dialog is open, so its listeners can check isShowing before
     * they dismiss it.
     */
    private Dialog dialog;
    /**
     * Shared layout params whose weights are set to 3 and 1 in onCreateScreen.
     * checkHourForSetBtnFastTrack gives one to each fast-track button and swaps them. Because the
     * instances are shared, a margin set on smallBtn moves with it to whichever button holds it.
     */
    final LinearLayout.LayoutParams bigBtn = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
    final LinearLayout.LayoutParams smallBtn = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
    /**
     * Patient age from PatientProfile, reloaded by checkHourForSetBtnFastTrack and by
     * setProgressBarNotShow4dot5hr.
     */
    private int Age = 0;
    /**
     * UI
     */
    private Intent intent;

    public  EditText edtSapNo;
    private TextView txtTeam;
    public TextView txtNameDoctor;
    public TextView txtCodeDoctor;
    public TextView txtOtherSymtoms;
    private Button btnScan;
    private ImageView imgBrain;
    private ImageView imgSecurity;
    private ImageView imgConvoy;
    private ImageView imgSharp;
    private ImageView imgRadio;
    private Button btnSS ;
    private Button btnIn;

    public TextView txt_time1;
    public TextView txt_time2;
    public RelativeLayout viewStroke;
    public FrameLayout contain_main;
    public FrameLayout contain_progressbar;

    public Button btnActivateFast;
    public Button btnNotActivateFast;
    public Button btnWeaknessLeft;
    public Button btnWeaknessRight;
    public Button btnNumbnessLeft;
    public Button btnNumbnessRight;
    public Button btnLunguage;
    public Button btnSpeech;
    public Button btnVisual;
    public Button btnConsciousness;
    public Button btnDizziness;

    public Button btnSeenYesterday;
    public Button btnSeennToday;
    public Button btnOnsetYesterday;
    public Button btnOnsetToday;

    public EditText edtHrLastseen;
    public EditText edtMinLastseen;
    public EditText edtHrOnset;
    public EditText edtMinOnset;
    public Button btnOther;
    public Button btnTimeLastSeen;
    public Button btnTimeStrokeOnset;
    public Button btnRecord;
    /**
     * False until Record is pressed (nextpage). After that, SAP input and barcodes are taken as
     * the doctor's, and checkBtnSeenToday starts re-checking the order of the two times.
     */
    private Boolean stateCheck = false;

    /**
     * Builds the screen in a fixed order: button weights, cached symptom rows and the row id
     * first; then views and their starting day states; then the saved colours; finally the time
     * fields are locked until a SAP number arrives.
     */
    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = InflateView(R.layout.stroke_time_screen);
        if (rootView != null) {
            // Weights 3 and 1 give the large fast-track button three quarters of the row and the
            // small one a quarter.
            bigBtn.weight = 3;
            smallBtn.weight = 1;
            // Clears reasons left in MainActivity's statics by an earlier pass through this
            // screen, so the new case starts with none.
            MainActivity.reasonSmallButtonNotActivate = "";
            MainActivity.reasonSmallButtonActivate = "";
            // The returned list and the field are the same reference once the runnable in
            // getBtnFromDB has assigned it.
            symtomsList =  getBtnFromDB();
            setCurrentView(rootView);

            // Every StrokeSymtomsFunc call below writes to the row with this id, so the row with
            // the highest id is the one this screen edits.
            UpdateLogic(new Runnable() {
                @Override
                public void run() {
                    maxIdStrokSymtoms = mDb.StrokeSymtomsModel().loadmaxId();

                }
            });

            // initInstances must run before checksceenbuttom and checkBtnEdittext, because both
            // use the views it finds.
            initInstances();
            // Restores symptom and day colours from the database over the defaults set in
            // initInstances.
            checksceenbuttom();
            checkBtnEdittext();
            // Tapping empty space hides the keyboard and clears focus. This also fires the time
            // fields' focus handlers, which check and save whatever was typed.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.HideKeyboard(getActivity());
                    rootView.clearFocus();
                    Log.d("Color","click rootview ");
                }
            });

            // The time fields stay disabled until a SAP number unlocks them in onInputSapNo or
            // reciveBarcodeData.
            setDisableEditText();
            // Hides the time marker for patients older than 80.
            setProgressBarNotShow4dot5hr();
            // Registers for symptom-time updates, which reach the progress bar through
            // reciveTimeSymtoms.
            Listener.setOnSendTimeStateSymtoms(this);
        }

        return rootView;
    }
    /**
     * Routes focus loss of all four time fields to onFocusChange, where hours and minutes are
     * checked and the minute handlers run.
     */
    private void setEditText(){
        Log.d("checkcurrent","set edt");
        edtHrLastseen.setOnFocusChangeListener(this);
        edtMinLastseen.setOnFocusChangeListener(this);
        edtHrOnset.setOnFocusChangeListener(this);
        edtMinOnset.setOnFocusChangeListener(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reads the record button from ButtonModel again on each resume, as initInstances does at
        // creation.
        btnRecord = ButtonModel.getBtnRecord();
    }

    @Override
    public void onClick(View v) {
        // Every symptom case follows one pattern. The preference flag is read, checkbuttom paints
        // the button for the opposite state and returns that state for storage, and the symptom
        // row with the matching id gets the same flag. Ids follow the mapping in checksceenbuttom:
        // 1 left weakness, 2 right weakness, 3 left numbness, 4 right numbness, 5 language, 6
        // speech, 7 visual, 8 consciousness, 9 dizziness, 10 other.
        switch (v.getId()) {
            case R.id.btn_weakness_left:

                if(StrokeSymptoms.ReadLeftWeakness()) {
                    StrokeSymptoms.WriteLeftWeakness(checkbuttom(false,v));
                    SymtomsListFunc.updateOnclickFlag(mDb,false,1);
                }
                else {
                    StrokeSymptoms.WriteLeftWeakness(checkbuttom(true,v));
                    SymtomsListFunc.updateOnclickFlag(mDb,true,1);
                }
                break;
            case R.id.btn_weakness_right:
                if(StrokeSymptoms.ReadRightWeakness()) {
                    StrokeSymptoms.WriteRightWeakness(checkbuttom(false,v));
                    SymtomsListFunc.updateOnclickFlag(mDb,false,2);
                }
                else {
                    StrokeSymptoms.WriteRightWeakness(checkbuttom(true,v));
                    SymtomsListFunc.updateOnclickFlag(mDb,true,2);
                }
                break;
            case R.id.btn_lunguage:
                if(StrokeSymptoms.ReadLanguageProblem()) {
                    SymtomsListFunc.updateOnclickFlag(mDb,false,5);
                    StrokeSymptoms.WriteLanguageProblem(checkbuttom(false,v));
                }
                else {
                    SymtomsListFunc.updateOnclickFlag(mDb,true,5);
                    StrokeSymptoms.WriteLanguageProblem(checkbuttom(true,v));
                }
                break;
            case R.id.btn_visual:
                if(StrokeSymptoms.ReadVisualProblem()) {
                    SymtomsListFunc.updateOnclickFlag(mDb,false,7);
                    StrokeSymptoms.WriteVisualProblem(checkbuttom(false,v));
                }
                else {
                    SymtomsListFunc.updateOnclickFlag(mDb,true,7);
                    StrokeSymptoms.WriteVisualProblem(checkbuttom(true,v));
                }
                break;
            case R.id.btn_dizziness:
                if(StrokeSymptoms.ReadDizziness()) {
                    SymtomsListFunc.updateOnclickFlag(mDb,false,9);
                    StrokeSymptoms.WriteDizziness(checkbuttom(false,v));
                }
                else {
                    SymtomsListFunc.updateOnclickFlag(mDb,true,9);
                    StrokeSymptoms.WriteDizziness(checkbuttom(true,v));
                }
                break;
            case R.id.btn_numbness_left:
                if(StrokeSymptoms.ReadLeftNumbness()) {
                    SymtomsListFunc.updateOnclickFlag(mDb,false,3);
                    StrokeSymptoms.WriteLeftNumbness(checkbuttom(false,v));
                }
                else {
                    SymtomsListFunc.updateOnclickFlag(mDb,true,3);
                    StrokeSymptoms.WriteLeftNumbness(checkbuttom(true,v));
                }
                break;
            case R.id.btn_numbness_right:
                if(StrokeSymptoms.ReadRightNumbness()) {
                    SymtomsListFunc.updateOnclickFlag(mDb,false,4);
                    StrokeSymptoms.WriteRightNumbness(checkbuttom(false,v));
                }
                else {
                    SymtomsListFunc.updateOnclickFlag(mDb,true,4);
                    StrokeSymptoms.WriteRightNumbness(checkbuttom(true,v));
                }
                break;
            case R.id.btn_speech:
                if(StrokeSymptoms.ReadSpeechProblem()) {
                    SymtomsListFunc.updateOnclickFlag(mDb,false,6);
                    StrokeSymptoms.WriteSpeechProblem(checkbuttom(false,v));
                }
                else {
                    SymtomsListFunc.updateOnclickFlag(mDb,true,6);
                    StrokeSymptoms.WriteSpeechProblem(checkbuttom(true,v));

                }
                break;
            case R.id.btn_consciousness:
                if(StrokeSymptoms.ReadConsciousnessChange()) {
                    SymtomsListFunc.updateOnclickFlag(mDb,false,8);
                    StrokeSymptoms.WriteConsciousnessChange(checkbuttom(false,v));
                }
                else {
                    SymtomsListFunc.updateOnclickFlag(mDb,true,8);
                    StrokeSymptoms.WriteConsciousnessChange(checkbuttom(true,v));
                }
                break;
            case R.id.btn_scan:
                // The listener is registered before the scanner starts, so the decoded result can
                // come back to reciveBarcodeData.
                scanBarcodeActivity.setMsgToListener(this);
                scaner();
                break;
            // Turning Other off hides its text label. Turning it on opens the reason dialog in
            // Other mode, which prefills the text saved last time.
            case R.id.btn_other:
                if(StrokeSymptoms.ReadOtherStrokeSymptom()) {
                    SymtomsListFunc.updateOnclickFlag(mDb,false,10);
                    StrokeSymptoms.WriteOtherStrokeSymptom(checkbuttom(false,v));
                    txtOtherSymtoms.setVisibility(View.GONE);
                }
                else {
                    SymtomsListFunc.updateOnclickFlag(mDb,true,10);
                    StrokeSymptoms.WriteOtherStrokeSymptom(checkbuttom(true,v));
                    saveToOther = true;
                    showDialogReason("Other Stroke Symtoms");
                }
                break;
            // Enables the onset fields here as well as on SAP entry, so this button alone can open
            // them. Focus and the keyboard go to the hour field.
            case R.id.btn_time_stroke_onset:
                edtHrOnset.setEnabled(true);
                edtMinOnset.setEnabled(true);
                edtHrOnset.requestFocus();
                InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                im.showSoftInput(edtHrOnset,InputMethodManager.SHOW_IMPLICIT);
                btnTimeStrokeOnset.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));

                break;
            case R.id.btn_seen_yester:
                checkBtnSeenToday(false);
                checkBtnOnsetToday(false);
                // Yesterday is kept as yyyyMMdd. Choosing last seen yesterday also paints onset as
                // yesterday and stores that date label, so the onset key follows.
                dateLastSeen = DateFunction.YesterdaydateCustomFormat("yyyyMMdd");
                dateOnset = dateLastSeen;
                updatePanel(dateLastSeen,edtHrLastseen,edtMinLastseen,"Last seen normal",1);

                // The day change moves the reference time, so the layout of the fast-track buttons
                // is worked out again.
                checkHourForSetBtnFastTrack();

                break;
            // Resets both days to today. Both dates are cleared; onset is marked and stored as
            // today first and its panel row refreshed; then checkBtnSeenToday and
            // checkBtnOnsetToday rewrite the preference and database flags before the last-seen
            // row is refreshed.
            case R.id.btn_senn_today:
                dateLastSeen = "";
                dateOnset = "";
                btnOnsetToday.setPressed(true);
                btnOnsetToday.setSelected(true);
                updatePanel(dateOnset,edtHrOnset,edtMinOnset,"Stroke onset",2);
                // Stores the onset label text as the onset date before the day checks below
                // re-check the time order.
                StrokeTime.WriteStrokeOnsetDate(btnOnsetToday.getText().toString());
                checkBtnSeenToday(true);
                checkBtnOnsetToday(true);
                updatePanel(dateLastSeen,edtHrLastseen,edtMinLastseen,"Last seen normal",1);

                checkHourForSetBtnFastTrack();

                break;
            // Enables the last-seen fields, focuses the hour and shows the keyboard there.
            case R.id.btn_time_last_seen:

                edtHrLastseen.setEnabled(true);
                edtMinLastseen.setEnabled(true);
                edtHrLastseen.requestFocus();
                InputMethodManager imm2 = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.showSoftInput(edtHrLastseen,InputMethodManager.SHOW_IMPLICIT);
                btnTimeLastSeen.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
                break;
            // Can be pressed only while last seen is yesterday, because checkOnsetBtn disables
            // this button otherwise. dateLastSeen is left as it is, so the two dates match and
            // checkOnsetTime will compare the times.
            case R.id.btn_onset_yesterday:
                checkBtnOnsetToday(false);
                dateOnset = DateFunction.YesterdaydateCustomFormat("yyyyMMdd");
                updatePanel(dateOnset,edtHrOnset,edtMinOnset,"Stroke onset",2);

                checkHourForSetBtnFastTrack();

                break;
            // Onset today clears the onset date. When last seen is yesterday the two dates then
            // differ, and checkOnsetTime skips its comparison.
            case R.id.btn_onset_today:
                checkBtnOnsetToday(true);

                dateOnset = "";
                updatePanel(dateOnset,edtHrOnset,edtMinOnset,"Stroke onset",2);

                checkHourForSetBtnFastTrack();

                break;

            // With isActivateSmall true, activation first asks for a reason, and the dialog then
            // carries out much the same activation. Otherwise the screen switches to
            // StrokeFastTrackScreen, highlights the second tab, adds the Activate row to the panel
            // and stores the activated flag and the doctor id on the row.
            case R.id.btn_fast:

                Log.d("isActivateSmall","isActivateSmall : "+isActivateSmall);
                if(isActivateSmall==true) {
                    showDialogReasonNotStroke("Activate Reason",true);
                }else{

                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                ReplaceScreenChildStroke(new StrokeFastTrackScreen());
                            }
                        });
                        btnSS.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_green_tab));
                        btnSS.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray));
                        btnIn.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_scan_red));
                        btnIn.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                        listViewCenterAdapter.updateList("", "Activate Stroke Fast Track", TAG + 3);
                        // Flag and activator both target the row in maxIdStrokSymtoms; idDoctor is
                        // zero unless a doctor SAP number has been entered.
                        StrokeSymtomsFunc.updateActivateFastTrackFlag(mDb, true, maxIdStrokSymtoms);
                        StrokeSymtomsFunc.updateActivateFastTrackById(mDb, getIdDoctor(), maxIdStrokSymtoms);
                        setTeamsColorBlack();
                        // Works out MainActivity.HrStrokeFastTrack from the stored last-seen time
                        // before the activation is sent.
                        setHrStrokeFastTrack();
                        // The activation is sent once the flag is stored; the reason dialog sends
                        // it the same way.
                        sendSymptomsTimeAct();
                }
                break;
            // Declining the fast track goes through the MIMICS dialog, which picks a mimic label
            // before moving on to the treatment summary.
            case R.id.btn_notfast:

                showMIMICSDialog("MIMICS");
                    break;
            // Sends the symptom times stamped with now, then nextpage locks the screen again and
            // switches SAP input to the doctor.
            case R.id.btn_record:
                JsonAPI.getInstance()
                        .symptomsTime(mDb, Calendar.getInstance().getTime());
                nextpage();

                break;
        }
    }

    /**
     * Resets both day choices to today and blanks the four time fields, leaving 23 and 59 as
     * hints.
     */
    private void clearAllData(){
        checkBtnOnsetToday(true);
        checkBtnSeenToday(true);
        edtHrLastseen.setText("");
        edtMinLastseen.setText("");
        edtHrOnset.setText("");
        edtMinOnset.setText("");
        edtHrLastseen.setHint("23");
        edtMinLastseen.setHint("59");
        edtHrOnset.setHint("23");
        edtMinOnset.setHint("59");
    }
    /**
     * Sends the activation stamped with the current time from inside an UpdateLogic runnable, like
     * the other database-backed work on this screen.
     */
    private void sendSymptomsTimeAct() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                JsonAPI.getInstance()
                        .symptomsTimeAct(DashboardMainScreen.mDb, Calendar.getInstance().getTime());
            }
        });
    }
    /**
     * Starts ScanBarcodeActivity with this screen's TAG as NAME_SCREEN; the result returns through
     * the listener set in onClick.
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
     * Saves both times, falling back to now for a blank field. Then it shows the overlay and
     * progress container, disables record, the buttons and the time fields, and clears the SAP
     * display under the doctor hint.
     */
    private void nextpage(){
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                StrokeTime.WriteStrokeOnsetTime(getTimeStrokeOnset());
                StrokeTime.WriteLastSeenNormalTime(getTimeLastNomalSeen());
                contain_main.setVisibility(View.VISIBLE);
                contain_progressbar.setVisibility(View.VISIBLE);
                DisableBtnRecord(btnRecord,"");
                viewStroke.setVisibility(View.VISIBLE);
                DisableButton();
                txtNameDoctor.setText("");
                txtNameDoctor.setHint(getString(R.string.er_doctor));
                edtSapNo.setText("");
                txtCodeDoctor.setText("");
                setDisableEditText();
            }
        });
        // Set after the runnable is posted, so the next SAP number, typed or scanned, is taken as
        // the doctor's.
        stateCheck = true;

    }

    /**
     * The barcode arrives as a zxing Result. Before Record it is the nurse's code: the overlay
     * goes, buttons and time fields unlock, and the number is written to the row and to the SAP
     * table. After Record it is the doctor's: buttons unlock but the time fields stay disabled.
     */
    @Override
    public void reciveBarcodeData(Object barcode) {
        if(barcode != null) {
            final Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   ", "" + dataBacode.getText());

            if(stateCheck == false) {
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        viewStroke.setVisibility(View.GONE);
                        EnableButton();
                        setEnableEditText();
                        txtCodeDoctor.setVisibility(View.VISIBLE);
                        txtCodeDoctor.setText("" + dataBacode.getText());
                        setIdNruse(NumberUtil.parseLong(dataBacode.getText()));
                        StrokeSymtomsFunc.updateSymtomsTimeById(mDb,NumberUtil.parseLong(dataBacode.getText()),maxIdStrokSymtoms);
                        // The third argument is true on this scanned path and false on the typed
                        // path in onInputSapNo.
                        SapNumberTableFunc.addSapNumberTable(mDb,TAG,true,NumberUtil.parseLong(dataBacode.getText()));

                    }
                });
            }
            else {
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {

                        viewStroke.setVisibility(View.GONE);
                        EnableButton();
                        txtCodeDoctor.setVisibility(View.VISIBLE);
                        txtCodeDoctor.setText("" + dataBacode.getText());
                        // The doctor path stores idDoctor only; unlike the nurse path it writes
                        // nothing to the symptom row here.
                        setIdDoctor(NumberUtil.parseLong(dataBacode.getText()));
                        SapNumberTableFunc.addSapNumberTable(mDb,TAG,true,NumberUtil.parseLong(dataBacode.getText()));
                    }
                });
            }

        }
    }

    /**
     * Paints the pair and stores the pressed button's label text as the last-seen date. It then
     * sets the first/last preference flags, stores the day flag on the row and refreshes whether
     * onset yesterday is allowed. Because the label text itself is stored, checkDataTimeBetween
     * can parse it only if the label follows the E dd MMM yyyy pattern.
     */
    public void checkBtnSeenToday(boolean check){
        Logging.LogDebug("xxx","--1");
        if(check){
            Logging.LogDebug("xxx","--2");
            selectLastseenToday = true;

            Logging.LogDebug("xxx","--3");
            btnSeenYesterday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
            Logging.LogDebug("xxx","--4");
            btnSeennToday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));

            Logging.LogDebug("xxx","--5");
        StrokeTime.WriteLastSeenNormalDate(btnSeennToday.getText().toString());
            StrokeTime.WriteLastSeenNormalLast(false);
            StrokeTime.WriteLastSeenNormalFirst(true);
            Logging.LogDebug("xxx","--6");
            // True on the row means last seen today; checksceenbuttom paints the today button from
            // this same flag.
            StrokeSymtomsFunc.updatelastseenFlag(mDb,true,maxIdStrokSymtoms);
            Logging.LogDebug("xxx","--7");
            // The order check runs here only after Record (stateCheck true), whereas
            // checkBtnOnsetToday runs it on every call.
            if(stateCheck) {
                Logging.LogDebug("xxx","--8");
                checkDataTimeBetween();
                Logging.LogDebug("xxx","--9");
            }
            Logging.LogDebug("xxx","--10");


        }else{
            Logging.LogDebug("xxx","--11");
            selectLastseenToday = false;
            Logging.LogDebug("xxx","--12");
            btnSeenYesterday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
            Logging.LogDebug("xxx","--13");
            btnSeennToday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
            Logging.LogDebug("xxx","--14");
        StrokeTime.WriteLastSeenNormalDate(btnSeenYesterday.getText().toString());
            Logging.LogDebug("xxx","--15");
            StrokeTime.WriteLastSeenNormalLast(true);
            Logging.LogDebug("xxx","--16");
            StrokeTime.WriteLastSeenNormalFirst(false);
            Logging.LogDebug("xxx","--17");
        StrokeSymtomsFunc.updatelastseenFlag(mDb,false,maxIdStrokSymtoms);
            Logging.LogDebug("xxx","--18");
            if(stateCheck) {
                Logging.LogDebug("xxx","--19");
                checkDataTimeBetween();
                Logging.LogDebug("xxx","--20");
            }
            Logging.LogDebug("xxx","--21");
        }
        Logging.LogDebug("xxx","--22");
        // Runs after selectLastseenToday is set, so onset yesterday is locked or unlocked for the
        // new choice.
        checkOnsetBtn();
        Logging.LogDebug("xxx","--23");

    }
    /**
     * Onset counterpart of checkBtnSeenToday. It paints the pair, stores the chosen label as the
     * onset date along with the first/last flags, writes the row's onset flag and re-checks the
     * order of the two times.
     */
    private void checkBtnOnsetToday(boolean check){
        if(check){
            btnOnsetYesterday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
            btnOnsetToday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));

            StrokeTime.WriteStrokeOnsetDate(btnOnsetToday.getText().toString());
            StrokeTime.WriteStrokeOnsetFirst(true);
            StrokeTime.WriteStrokeOnsetLast(false);
            // True on the row means onset today; checksceenbuttom reads it back to paint the pair.
            StrokeSymtomsFunc.updateOnsetFlag(mDb,true,maxIdStrokSymtoms);
            checkDataTimeBetween();
        }else{
            btnOnsetYesterday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
            btnOnsetToday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));

            StrokeTime.WriteStrokeOnsetDate(btnOnsetYesterday.getText().toString());
            StrokeTime.WriteStrokeOnsetFirst(false);
            StrokeTime.WriteStrokeOnsetLast(true);
            StrokeSymtomsFunc.updateOnsetFlag(mDb,false,maxIdStrokSymtoms);
            checkDataTimeBetween();
        }

    }

    /**
     * Finds every view and sets the starting state. Views taken from getRootView() belong to the
     * host layout around this screen: the team icons and the two tabs painted on activation.
     */
    private void initInstances() {

        viewStroke = (RelativeLayout) rootView.findViewById(R.id.viewStroke);
        btnWeaknessLeft = (Button) rootView.findViewById(R.id.btn_weakness_left);
        btnWeaknessRight = (Button) rootView.findViewById(R.id.btn_weakness_right);
        btnNumbnessLeft = (Button) rootView.findViewById(R.id.btn_numbness_left);
        btnNumbnessRight = (Button) rootView.findViewById(R.id.btn_numbness_right);
        btnLunguage = (Button) rootView.findViewById(R.id.btn_lunguage);
        btnSpeech = (Button) rootView.findViewById(R.id.btn_speech);
        btnVisual = (Button) rootView.findViewById(R.id.btn_visual);
        btnConsciousness = (Button) rootView.findViewById(R.id.btn_consciousness);
        btnDizziness = (Button) rootView.findViewById(R.id.btn_dizziness);
        btnSeenYesterday = (Button) rootView.findViewById(R.id.btn_seen_yester);
        btnSeennToday = (Button) rootView.findViewById(R.id.btn_senn_today);
        // Today is highlighted for both days before any saved state is restored.
        btnSeennToday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
        btnOnsetYesterday = (Button) rootView.findViewById(R.id.btn_onset_yesterday);
        btnOnsetToday = (Button) rootView.findViewById(R.id.btn_onset_today);
        btnOnsetToday.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red));
        btnOther = (Button) rootView.findViewById(R.id.btn_other);
        btnTimeLastSeen = (Button) rootView.findViewById(R.id.btn_time_last_seen);
        btnTimeStrokeOnset = (Button) rootView.findViewById(R.id.btn_time_stroke_onset);
        btnRecord = ButtonModel.getBtnRecord();
        edtHrLastseen = (EditText) rootView.findViewById(R.id.edt_hr_lastseen);
        edtMinLastseen = (EditText) rootView.findViewById(R.id.edt_min_lastseen);
        edtHrOnset = (EditText) rootView.findViewById(R.id.edit_hr_onset);
        edtMinOnset = (EditText) rootView.findViewById(R.id.edit_min_onset);
        contain_main = (FrameLayout) rootView.findViewById(R.id.contain_main);
        contain_progressbar = (FrameLayout) rootView.findViewById(R.id.contain_progressbar);
        timeState = (ProgressBar) rootView.findViewById(R.id.progress_time);

        //strokeFastTrack
        btnActivateFast = (Button) rootView.findViewById(R.id.btn_fast);
        btnNotActivateFast = (Button) rootView.findViewById(R.id.btn_notfast);

        imgSecurity = (ImageView) getRootView().findViewById(R.id.img_security);
        imgBrain = (ImageView) getRootView().findViewById(R.id.img_brain);
        imgConvoy = (ImageView) getRootView().findViewById(R.id.img_convoy);
        imgRadio = (ImageView) getRootView().findViewById(R.id.img_radio);
        imgSharp = (ImageView) getRootView().findViewById(R.id.img_sharp);
        btnSS = (Button) getRootView().findViewById(R.id.btn_ss);
        btnIn = (Button) getRootView().findViewById(R.id.btn_in);
        txtTeam = (TextView) getRootView().findViewById(R.id.txt_team);


        btnScan = (Button) rootView.findViewById(R.id.btn_scan);
        txtNameDoctor = (TextView) rootView.findViewById(R.id.txt_name);
        txtCodeDoctor = (TextView) rootView.findViewById(R.id.txt_code);
        txtOtherSymtoms = (TextView) rootView.findViewById(R.id.tv_stroke_other);
        edtSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no);

        // Only the scan button works at first; the other buttons are wired by EnableButton once a
        // SAP number is entered.
        btnScan.setOnClickListener(this);

        txtCodeDoctor.setVisibility(View.VISIBLE);
        // The name hint asks for the nurse first; nextpage switches it to the doctor hint.
        txtNameDoctor.setHint(getString(R.string.er_nurse));
        txtCodeDoctor.setText("");
        setEditText();
        onInputSapNo();
        // Sets both days to today, which also writes the preference flags and the row's day flags.
        checkBtnOnsetToday(true);
        checkBtnSeenToday(true);
        // Record starts disabled; a minute handler enables it once a time has been checked.
        setBtnRecordDefault();
        setOtherStroke();


    }
    /**
     * Attaches this screen to every input button except scan and record. DisableButton detaches
     * the same set, so a new button must be added to both.
     */
    public void EnableButton() {
        btnActivateFast.setOnClickListener(this);
        btnNotActivateFast.setOnClickListener(this);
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
        btnTimeLastSeen.setOnClickListener(this);
        btnTimeStrokeOnset.setOnClickListener(this);
        btnOther.setOnClickListener(this);
    }
    public void DisableButton(){
        btnActivateFast.setOnClickListener(null);
        btnNotActivateFast.setOnClickListener(null);
        btnWeaknessLeft.setOnClickListener(null);
        btnWeaknessRight.setOnClickListener(null);
        btnNumbnessLeft.setOnClickListener(null);
        btnNumbnessRight.setOnClickListener(null);
        btnLunguage.setOnClickListener(null);
        btnSpeech.setOnClickListener(null);
        btnVisual.setOnClickListener(null);
        btnConsciousness.setOnClickListener(null);
        btnDizziness.setOnClickListener(null);
        btnSeenYesterday.setOnClickListener(null);
        btnSeennToday.setOnClickListener(null);
        btnOnsetYesterday.setOnClickListener(null);
        btnOnsetToday.setOnClickListener(null);
        btnTimeLastSeen.setOnClickListener(null);
        btnTimeStrokeOnset.setOnClickListener(null);
        btnOther.setOnClickListener(null);
    }
    /**
     * Static, so dialog callbacks and instance code can share it. It paints red for true and plain
     * for false and returns the flag unchanged, so callers can paint and store in one expression.
     */
    public static boolean checkbuttom(boolean check, View view){
        boolean b;
        if(check) {
            b = true;
            view.setBackground(ContextCompat.getDrawable(context,R.drawable.btn_scan_red));
            return b;
        }else{
            b = false;
            view.setBackground(ContextCompat.getDrawable(context,R.drawable.btn_scan));
            return b;
        }

    }

    /**
     * Restores saved state. Each symptom row paints the button for its id; then the latest
     * StrokeSymtoms row paints the day pairs, with a true flag meaning today. Afterwards the day
     * buttons get today's and yesterday's labels, and today's labels are written as the default
     * dates.
     */
    private void checksceenbuttom(){
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                for (int i = 0; i <symtomsList.size(); i++) {
                    Logging.LogDebug("symtomsListStrokeTime","symtomsId " + symtomsList.get(i).symtomsId + " onclickFlag " + symtomsList.get(i).onclickFlag + " symtomsName " + symtomsList.get(i).symtomsName);
                    // Ids outside 1 to 10 match no case and leave every button unchanged.
                    switch (symtomsList.get(i).symtomsId){
                        case 1:
                            onChangeColor(symtomsList.get(i).onclickFlag,btnWeaknessLeft);
                            break;
                        case 2:
                            onChangeColor(symtomsList.get(i).onclickFlag,btnWeaknessRight);
                            break;
                        case 3:
                            onChangeColor(symtomsList.get(i).onclickFlag,btnNumbnessLeft);
                            break;
                        case 4:
                            onChangeColor(symtomsList.get(i).onclickFlag,btnNumbnessRight);
                            break;
                        case 5:
                            onChangeColor(symtomsList.get(i).onclickFlag,btnLunguage);
                            break;
                        case 6:
                            onChangeColor(symtomsList.get(i).onclickFlag,btnSpeech);
                            break;
                        case 7:
                            onChangeColor(symtomsList.get(i).onclickFlag,btnVisual);
                            break;
                        case 8:
                            onChangeColor(symtomsList.get(i).onclickFlag,btnConsciousness);
                            break;
                        case 9:
                            onChangeColor(symtomsList.get(i).onclickFlag,btnDizziness);
                            break;
                        case 10:
                            onChangeColor(symtomsList.get(i).onclickFlag,btnOther);
                            break;
                    }
                }
                    }
                });

                // Loaded in the logic runnable and handed to the UI runnable as a final local.
                final StrokeSymtoms symtoms =DashboardMainScreen.mDb.StrokeSymtomsModel().loadStrokeSymtomsMaxId();
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        // Each pair is painted from one flag and its negation, so exactly one
                        // button of the pair shows as chosen.
                        onChangeColor(symtoms.lastseenFlag,btnSeennToday);
                        onChangeColor(!symtoms.lastseenFlag,btnSeenYesterday);

                        onChangeColor(symtoms.onsetFlag,btnOnsetToday);
                        onChangeColor(!symtoms.onsetFlag,btnOnsetYesterday);
                    }
                });

            }
        });
        // Labels come from DateFunction and are the same text that checkBtnSeenToday and
        // checkBtnOnsetToday later store as dates.
        btnSeennToday.setText(DateFunction.CurrentdateToday());
        btnSeenYesterday.setText(DateFunction.YesterdayDateString());
        btnOnsetYesterday.setText(DateFunction.YesterdayDateString());
        btnOnsetToday.setText(DateFunction.CurrentdateToday());

        StrokeTime.WriteLastSeenNormalDate(btnSeennToday.getText().toString());
        StrokeTime.WriteStrokeOnsetDate(btnOnsetToday.getText().toString());

    }
    /**
     * Returns the typed last-seen time as hr:min exactly as entered, so 7 and 5 give "7:5". If
     * either field is blank, both parts come from the current clock as two digits.
     */
    private String getTimeLastNomalSeen(){

        String hr = edtHrLastseen.getText().toString();
        String min = edtMinLastseen.getText().toString();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat hourformat = new SimpleDateFormat("HH");
        SimpleDateFormat minformat = new SimpleDateFormat("mm");
        if (hr.isEmpty() || min.isEmpty()){
            hr = hourformat.format(calendar.getTime());
            min = minformat.format(calendar.getTime());
        }
        return hr +":"+min;
    }
    /**
     * Onset counterpart of getTimeLastNomalSeen, with the same fallback to now when either field
     * is blank.
     */
    private  String getTimeStrokeOnset(){
        String hr = edtHrOnset.getText().toString();
        String min = edtMinOnset.getText().toString();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat hourformat = new SimpleDateFormat("HH");
        SimpleDateFormat minformat = new SimpleDateFormat("mm");
        if (hr.isEmpty() || min.isEmpty()){
            hr = hourformat.format(calendar.getTime());
            min = minformat.format(calendar.getTime());
        }

        Log.d("TimeOnset",hr +":"+min);
        return hr +":"+min;
    }
    public void setBtnRecordDefault(){
        DisableBtnRecord(btnRecord,"");
    }

    /**
     * Red variant of the team icons; the team text is set to red in both variants.
     */
    private void setTeamsColorRed() {
        imgBrain.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_brain));
        imgSecurity.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_security));
        imgConvoy.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_convoy));
        imgSharp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_sharp));
        imgRadio.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_radio));
        txtTeam.setTextColor(ContextCompat.getColor(getContext(), R.color.Red));
    }
    private void setTeamsColorBlack() {
        imgBrain.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.black_brain));
        imgSecurity.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.black_security));
        imgConvoy.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.black_convoy));
        imgSharp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.black_sharp));
        imgRadio.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.black_radio));
        txtTeam.setTextColor(ContextCompat.getColor(getContext(), R.color.Red));
    }

    /**
     * Wires keyboard behaviour for the time fields. Delete on an empty minute returns to its hour,
     * two hour digits jump to the minute, Done on a minute field runs its handler, and clearing
     * any field disables record.
     */
    private void checkBtnEdittext(){

        edtMinOnset.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false lets the field still handle the delete key itself.
                if(keyCode == KeyEvent.KEYCODE_DEL ){
                    if(((EditText) v).getText().toString().isEmpty()){
                        edtHrOnset.requestFocus();
                    }
                }
                return false;
            }
        });
        edtMinLastseen.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_DEL ){
                    if(((EditText) v).getText().toString().isEmpty()){
                        edtHrLastseen.requestFocus();
                    }

                }
                return false;
            }
        });


        edtMinOnset.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done here runs the onset handler even with blank fields, because the handler
                // checks for blanks itself. The flag is set before the call so the focus loss the
                // handler causes does not run it again.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clickDoneOnset = true;
                    edtMinOnsetFunc();
                    edtMinOnset.clearFocus();
                    edtHrOnset.clearFocus();
                    edtHrLastseen.clearFocus();
                    edtMinLastseen.clearFocus();

                }
                return false;
            }
        });
        edtMinLastseen.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Last-seen Done acts only when both fields hold text; otherwise nothing else
                // happens and the default action proceeds.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if(!edtMinLastseen.getText().toString().isEmpty() && !edtHrLastseen.getText().toString().isEmpty()){
                        clickDoneLastseen = true;
                        edtMinLastSeenFunc();
                        checkHourForSetBtnFastTrack();
                    }

                }
                return false;
            }
        });
        edtMinOnset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text in any time field disables record until a minute handler enables it
            // again.
            timeMinO = s.toString();
            if(s.toString().equals("")){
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
                // Any minute text marks the onset time button as active.
                if(s.length() > 0){
                    btnTimeStrokeOnset.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(),R.drawable.btn_scan_red));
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
                if(s.toString().equals("")){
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

                if(!timeHrL.isEmpty() && !timeMinL.isEmpty() && !timeHrO.isEmpty() && !timeMinO.isEmpty()){

                }
                // Two hour digits move focus to the minute field. This also fires when code sets
                // the hour, such as the clamp to 23 or setCurrentTime.
                if(edtHrOnset.getText().toString().length()> 1){
                    edtMinOnset.setFocusableInTouchMode(true);
                    edtMinOnset.requestFocus();
                }
            }
        });
        edtHrLastseen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               timeHrL = s.toString();
                if(s.toString().equals("")){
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

               if(!timeHrL.isEmpty() && !timeMinL.isEmpty() && !timeHrO.isEmpty() && !timeMinO.isEmpty()){

               }
                if(edtHrLastseen.getText().toString().length()> 1){
                    edtMinLastseen.setFocusableInTouchMode(true);
                    edtMinLastseen.requestFocus();
                }
            }
        });
        edtMinLastseen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timeMinL = s.toString();
                if(s.toString().equals("")){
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
                if(s.length() > 0){
                    // Any minute text marks the last-seen time button as active.
                    btnTimeLastSeen.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.btn_scan_red));
                }

            }

        });

    }
    /**
     * Checks the onset time once both fields hold text, which must be digits because
     * Integer.parseInt is used. A minute outside 0-59 becomes 59; otherwise an hour outside 0-23
     * becomes 23; either case paints the time red. If last seen or onset falls after now, onset is
     * replaced by the current time in red. Record is enabled on both branches; then onset is
     * raised to last seen where needed, saved, shown, and the fast-track layout worked out again.
     */
    public void edtMinOnsetFunc(){
        String hrOnsetStr             = edtHrOnset.getText().toString();
        String minOnsetStr               = edtMinOnset.getText().toString();
        if(!hrOnsetStr.isEmpty() && !minOnsetStr.isEmpty()){
                timeMinOn = Integer.parseInt(edtMinOnset.getText().toString());
                timeHrOnset = Integer.parseInt(edtHrOnset.getText().toString());
                Log.d("checkcurrent", "Onset min :" +timeMinOn + " hr : " + timeHrOnset );

                    // Example: 25:30 keeps its minute and the hour becomes 23, while 10:75 becomes
                    // 10:59 with the hour left unchecked.
                    if (timeMinOn <= 59 && timeMinOn >= 0) {
                        if (timeHrOnset <= 23 && timeHrOnset >= 0) {
                            Log.d("setBlack", "setBlack onset");
                            setBlackTextTimeOnset();
                        } else {
                            edtHrOnset.setText("" + 23);
                            setRedTextTimeOnset();
                        }
                    } else {
                        edtMinOnset.setText("" + 59);
                        setRedTextTimeOnset();
                    }

                if(edtMinOnset.isFocused())
                edtMinOnset.clearFocus();
                // checkLastSeenOnsetCurrentTime reads the onset from the fields, so it sees the
                // clamped values.
                if(checkLastSeenOnsetCurrentTime()) {

                    EnableBtnRecoed(btnRecord, "", this);

                }else {
                    setCurrentTime(edtHrOnset, edtMinOnset);
                    setRedTextTimeOnset();
                    EnableBtnRecoed(btnRecord, "", this);
                }

                        // Parsed again because setCurrentTime or the clamps may have changed the
                        // text.
                        checkOnsetTime(Integer.parseInt(edtHrOnset.getText().toString()),Integer.parseInt(edtMinOnset.getText().toString()));
                    // Writes both moments to the row and copies last seen into onset if onset came
                    // earlier.
                    checkDataTimeBetween();
                TextUtil.checkLenghtEdtTime(edtMinOnset, edtMinOnset.getText().toString());
                // Saved after all corrections, so the preference holds the final onset time.
                StrokeTime.WriteStrokeOnsetTime(getTimeStrokeOnset());
                updatePanel(dateOnset,edtHrOnset,edtMinOnset,"Stroke onset",2);
                checkHourForSetBtnFastTrack();
                Log.d("getTimeStateStrokeTime","time sum : " +ListViewCenterAdapter.getTimeSum() );

        }
        // Runs whether or not the fields were filled, so the row's diff time and the keyboard are
        // handled on every call.
        getTimeStateStrokeTime();

        KeyboardUtil.HideKeyboard(getActivity());
        clickDoneOnset = false ;
    }
    /**
     * Last-seen counterpart of edtMinOnsetFunc. It parses with NumberUtil.parseInteger and applies
     * the same clamps, minute first and then hour. Afterwards onset is checked against the new
     * last seen only if both onset fields hold text.
     */
    public void edtMinLastSeenFunc(){
        Log.d("checkcurrent","checkMinLastSeen");
        timeMinlast = NumberUtil.parseInteger(edtMinLastseen.getText().toString());
        timeHrlast = NumberUtil.parseInteger(edtHrLastseen.getText().toString());

                    if (timeMinlast <= 59 && timeMinlast >= 0) {
                        if (timeHrlast <= 23 && timeHrlast >= 0) {
                            Log.d("setBlack", "setBlack LastSeen");
                            setBlackTextTimeLastseen();
                        } else {
                            edtHrLastseen.setText("" + 23);
                            setRedTextTimeLastseen();
                        }
                    } else {
                        edtMinLastseen.setText("" + 59);
                        Log.d("checkcurrent", "min > 59");
                        setRedTextTimeLastseen();
                    }
        // Clearing focus here fires onFocusChange for the minute field; on the Done path
        // clickDoneLastseen is set, so the handler is not entered again.
        if(edtMinLastseen.isFocused()) {
            edtMinLastseen.clearFocus();
            edtMinOnset.clearFocus();
            edtHrOnset.clearFocus();
        }
        // Saved before the future-time check, and again below after that check may have replaced
        // the time.
        StrokeTime.WriteLastSeenNormalTime(getTimeLastNomalSeen());
        Log.d("checkcurrent", "before");
        if (checkLastSeenOnsetCurrentTime()) {
            Log.d("checkcurrent", "in before");
            EnableBtnRecoed(btnRecord, "", this);
        } else {
            setCurrentTime(edtHrLastseen, edtMinLastseen);
            setRedTextTimeLastseen();
            EnableBtnRecoed(btnRecord, "", this);
        }

        if(!edtHrOnset.getText().toString().isEmpty() && !edtMinOnset.getText().toString().isEmpty()){
            checkOnsetTime(Integer.parseInt(edtHrOnset.getText().toString()), Integer.parseInt(edtMinOnset.getText().toString()));
        }

        // Saved again because setCurrentTime may have replaced the typed time in the branch above.
        StrokeTime.WriteLastSeenNormalTime(getTimeLastNomalSeen());
        checkDataTimeBetween();
        TextUtil.checkLenghtEdtTime(edtMinLastseen, edtMinLastseen.getText().toString());
        getTimeStateStrokeTime();
        checkHourForSetBtnFastTrack();
        // The panel row is refreshed last so it shows the final time, possibly clamped or
        // replaced.
        updatePanel(dateLastSeen,edtHrLastseen,edtMinLastseen,"Last seen normal",1);
        KeyboardUtil.HideKeyboard(getActivity());
        clickDoneLastseen = false ;

    }
    /**
     * Handles Done on the SAP field; a blank entry only hides the keyboard. Before Record the
     * number is the nurse's: the overlay goes, buttons and time fields unlock, and the number is
     * saved to the SAP table and to employee.SapNo_StrokeTimeScreen. After Record it is the
     * doctor's: buttons unlock, the time fields stay locked, and the number goes to
     * MainActivity.doctorActivate and idDoctor.
     */
    public void onInputSapNo(){
        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Log.d("pageStrokeTimeScreen","IME_ACTION_DONE");
                    final String sapNo = edtSapNo.getText().toString();
                    if(!sapNo.isEmpty()) {
                        if(stateCheck == false) {
                          Log.d("pageStrokeTimeScreen","1");
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    viewStroke.setVisibility(View.GONE);
                                    EnableButton();
                                    setEnableEditText();
                                    txtCodeDoctor.setVisibility(View.VISIBLE);
                                    txtCodeDoctor.setText(""+sapNo);
                                    setIdNruse(NumberUtil.parseLong(sapNo));
                                    Logging.LogDebug("SapNo Nurse",sapNo);
                                    // false marks typed entry, where the scan path passes true.
                                    SapNumberTableFunc.addSapNumberTable(mDb,TAG,false,NumberUtil.parseLong(sapNo));
                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");
                                    txtNameDoctor.setText("");
                                    txtCodeDoctor.setText(sapNo);
                                    employee.SapNo_StrokeTimeScreen = sapNo;
                                }
                            });
                        }else{
                            Log.d("pageStrokeTimeScreen","2");
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    viewStroke.setVisibility(View.GONE);
                                    EnableButton();
                                    setDisableEditText();
                                    txtCodeDoctor.setVisibility(View.VISIBLE);
                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");
                                    txtNameDoctor.setText("");
                                    txtCodeDoctor.setText(sapNo);
                                    // Copied from the text view just set to sapNo, so it equals
                                    // the typed number.
                                    MainActivity.doctorActivate = txtCodeDoctor.getText().toString();
                                    Logging.LogDebug("SapNo Doctor",sapNo);
                                    setIdDoctor(NumberUtil.parseLong(sapNo));
                                    SapNumberTableFunc.addSapNumberTable(mDb,TAG,false,NumberUtil.parseLong(sapNo));
                                    // Updates the row's diff time once the doctor is known.
                                    getTimeStateStrokeTime();
                                }
                            });
                        }

                    }
                    // Returning true consumes the Done action whether or not the field held text.
                    handled  = true;
                    KeyboardUtil.HideKeyboard(v);
                }
                return handled;
            }
        });
    }

    /**
     * Copies the panel adapter's running time sum, in its long form, into the diff time of the row
     * in maxIdStrokSymtoms; static so static callers can reach it.
     */
    public static void getTimeStateStrokeTime(){
        StrokeSymtomsFunc.updatediffTime(mDb,ListViewCenterAdapter.getlongTimeSum(),maxIdStrokSymtoms);
        Logging.LogDebug("getTimeStateStrokeTime",""+ ListViewCenterAdapter.getTimeSum());
        Logging.LogDebug("getTimeStateStrokeTime", "long : " + ListViewCenterAdapter.getlongTimeSum());
    }

    /**
     * Loads the saved Other-symptom text (id 10) for the current case. An empty text hides the
     * label; otherwise the label shows the title followed by the otherReason of symtomsList index
     * 9, the tenth row loaded by getBtnFromDB.
     */
    public void setOtherStroke(){

        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                String title = getResources().getString(R.string.title_other_symtoms);
                String otherSymtoms = DashboardMainScreen.mDb.SymtomsListModel().loadOtherReason(CaseID.ReadStrokeID(),10);

                if(otherSymtoms.length()==0){
                    txtOtherSymtoms.setVisibility(View.GONE);
                }else{
                    txtOtherSymtoms.setVisibility(View.VISIBLE);
                    txtOtherSymtoms.setText(title+symtomsList.get(9).otherReason);
                }


            }
        });

    }
    /**
     * Reason dialog used for the Other symptom when saveToOther is set, and for a not-activate
     * reason otherwise. Record stays disabled and grey until the text is non-empty. Tapping the
     * title cancels: the dialog closes and Other is turned off in the database and in the
     * preferences.
     */
    private void showDialogReason(String titleReason){
        final DialogReason dialogReason = new DialogReason(getContext());

        final Dialog dialog = dialogReason.getDialog();
        TextView dialogTvTitle = (TextView) dialog.findViewById(R.id.tv_title_dialog);
        final Button dialogBtnRecordReason = (Button) dialog.findViewById(R.id.btn_record_reason);
        final EditText edtResult = (EditText) dialog.findViewById(R.id.edt_reason);

        dialogReason.setCanceledOnTouchOutside(false);
        dialogReason.setCancelable(false);
        dialogBtnRecordReason.setEnabled(false);
        dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));
        // Prefills the last saved Other text so reopening shows it.
        if(saveToOther) {
            edtResult.setText(StrokeSymptoms.ReadOtherStrokeSymptomText());
        }
        dialogTvTitle.setText(titleReason);
        dialog.show();
        dialogBtnRecordReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Other mode saves the text to the preferences and to symptom row 10. If the saved
                // text is empty, the Other button is unpainted; otherwise the label shows the
                // text. saveToOther is cleared once the UI work is posted.
                if(saveToOther){
                    StrokeSymptoms.WriteOtherStrokeSymptomText(edtResult.getText().toString());
                    SymtomsListFunc.updateReasonOtherSymtom(mDb,edtResult.getText().toString(),10);
                    dialog.dismiss();

                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            if(edtResult.getText().toString().length()==0){
                                checkbuttom(false,btnOther);
                                saveToOther = false;
                            }
                            else {
                                UpdateUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        txtOtherSymtoms.setVisibility(View.VISIBLE);
                                        txtOtherSymtoms.setText(getResources().getString(R.string.title_other_symtoms)+StrokeSymptoms.ReadOtherStrokeSymptomText());
                                        // Only titles other than the Other-symptom title add the
                                        // Not Activate row to the panel.
                                        if(!titleReason.equals("Other Stroke Symtoms")) {
                                            listViewCenterAdapter.updateList("","Not Activate Stroke Fast Track", TAG+4);
                                        }
                                    }
                                });
                            }
                            KeyboardUtil.HideKeyboard(getActivity());
                        }
                    });
                    saveToOther = false;
                }else{
                    // Not-activate mode adds the panel row, stores the reason in the preferences
                    // and on the row, closes the dialog and returns to MainBoardScreen.
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            if(!titleReason.equals("Other Stroke Symtoms")) {
                                listViewCenterAdapter.updateList("","Not Activate Stroke Fast Track", TAG+4);
                            }
                            StrokeSymptoms.WriteNotFastTrackReason(edtResult.getText().toString());
                            StrokeSymtomsFunc.updateNotActivateFastTrackFlagReason(mDb,edtResult.getText().toString(),maxIdStrokSymtoms);
                            dialog.dismiss();
                            ReplaceScreen(new MainBoardScreen());
                        }
                    });
                }


            }
        });

        // The watcher keeps the record button enabled only while the reason has text.
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                edtResult.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty()){
                            dialogBtnRecordReason.setEnabled(true);
                            dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
                        }
                        else{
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

        dialogTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.HideKeyboard(getActivity());
                        KeyboardUtil.HideKeyboard(systemInfo.getMainActivity());
                        // Cancelling clears the Other flag in both the database and the
                        // preferences, so the button no longer shows as chosen.
                        SymtomsListFunc.updateOnclickFlag(mDb,false,10);
                        StrokeSymptoms.WriteOtherStrokeSymptom(checkbuttom(false,btnOther));
                    }
                });
            }
        });
    }

    /**
     * Joins each stored date label with its typed time, where a blank field falls back to now, and
     * returns false when either moment lies after the current clock. Example: typing 23:00 for
     * today when the clock reads 14:00 gives false, and the caller replaces that time with now.
     * The fast-track layout is worked out again on both branches.
     */
    public boolean checkLastSeenOnsetCurrentTime(){
        Long currentTimeStamp = System.currentTimeMillis();
        String firstDateStr = StrokeTime.ReadLastSeenNormalDate();
        String firstTimeStr = getTimeLastNomalSeen();
        String secondDateStr = StrokeTime.ReadStrokeOnsetData();
        String  secondTimeStr = getTimeStrokeOnset();

        String firstDateTime = firstDateStr +" "+firstTimeStr;
        String secondDateTime = secondDateStr +" "+secondTimeStr;
        long firstDateTimeStamp = TimeUtil.convertDateStrToTimeStamp(firstDateTime);
        long secondDateTimeStamp = TimeUtil.convertDateStrToTimeStamp(secondDateTime);

        boolean flag ;
        if (firstDateTimeStamp > currentTimeStamp || secondDateTimeStamp > currentTimeStamp){
            checkHourForSetBtnFastTrack();
            Log.d("checkcurrent","on false");
            flag = false;
        }else {
            checkHourForSetBtnFastTrack();
            Log.d("checkcurrent","on true");
            flag = true;
        }
        return flag;
    }

    /**
     * Works in the background: it reads StrokeTime's first date as yyyyMMdd HH:mm and compares it
     * with now through TimeUtil.printDifferenceEight. On true, activate gets smallBtn with a right
     * margin and smaller text, not-activate gets bigBtn, and both flags are cleared. On false the
     * sizes swap, smallBtn's margin moves to the left and both flags are set, so activation then
     * asks for a reason. The row's diff time is updated afterwards.
     */
    public void checkHourForSetBtnFastTrack(){
        UpdateLogic(new Runnable() {
            @Override
            public void run() {

                Long currentTimeStamp = System.currentTimeMillis();
                Log.d("diff","in Log start");

                Date firstDate = TimeUtil.convertTimeStampToDate(TimeUtil.convertDateStrToTimeStamp(StrokeTime.ReadFirstDate(),"yyyyMMdd HH:mm"));
                Date secondDate = TimeUtil.convertTimeStampToDate(currentTimeStamp);

                Log.d("diff","first : "+firstDate.toString());
                Log.d("diff","second : "+secondDate.toString());

                if(firstDate != null && secondDate != null){

                    PatientProfile youngUser = mDb.PatientProfileModel().loadAge(CaseID.ReadStrokeID());
                    Age = youngUser.age;
                    if(TimeUtil.printDifferenceEight(firstDate,secondDate)){
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                // Layout changes are posted to the UI thread, because this
                                // runnable runs under UpdateLogic.
                                smallBtn.setMargins(0, 0, (int) getResources().getDimension(R.dimen.MarginSpaceS), 0);
                                isMoreThanEightHour = false;
                                btnActivateFast.setTextSize(getResources().getDimension(R.dimen.FontSizeSSSSS));
                                btnNotActivateFast.setTextSize(getResources().getDimension(R.dimen.FontSizeSSSS));
                                btnActivateFast.setLayoutParams(smallBtn);
                                btnNotActivateFast.setLayoutParams(bigBtn);
                                isActivateSmall=false;
                            }
                        });
                    }else {
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                smallBtn.setMargins((int) getResources().getDimension(R.dimen.MarginSpaceS), 0, 0, 0);
                                isMoreThanEightHour = true;
                                btnActivateFast.setTextSize(getResources().getDimension(R.dimen.FontSizeSuperS));
                                btnNotActivateFast.setTextSize(getResources().getDimension(R.dimen.FontSizeSSSSS));
                                btnActivateFast.setLayoutParams(bigBtn);
                                btnNotActivateFast.setLayoutParams(smallBtn);
                                isActivateSmall=true;
                            }
                        });
                    }
                }
                getTimeStateStrokeTime();
            }
        });

    }
    /**
     * Pads hour and minute to two digits, with a blank field becoming 00, and sends date, time and
     * label to the panel under the key TAG plus number. This screen uses 1 for last seen and 2 for
     * onset, while 3 and 4 key the fast-track rows. Example: hour 7 and minute 5 show as 07:05.
     */
    public void updatePanel(String _date,EditText _hr,EditText _min,String detail , int number){
        String hr = "";
        if(_hr.getText().toString().isEmpty()){
            hr = "00";
        }else{
            if(_hr.getText().toString().length()==1){
                hr = "0"+_hr.getText().toString();
            }else{
                hr = _hr.getText().toString();
            }
        }

        String min = "";
        if(_min.getText().toString().isEmpty()){
            min = "00";
        }else{
            if(_min.getText().toString().length()==1){
                min = "0"+_min.getText().toString();
            }else{
                min = _min.getText().toString();
            }
        }
        listViewCenterAdapter.updateList(_date,hr+":"+min, detail, TAG+number);


        Log.d(TAG+"Panel","date : "+_date +"hour : "+hr+" min : "+min);
    }


    /**
     * Onset cannot be yesterday while last seen is today, so that button is disabled in that case
     * and enabled otherwise.
     */
    public void checkOnsetBtn(){
        if(selectLastseenToday){
            btnOnsetYesterday.setEnabled(false);
        }else{
            btnOnsetYesterday.setEnabled(true);
        }
    }

    /**
     * Acts only when both times fall on the same day, meaning the dates are equal: both empty for
     * today, or both yesterday. An onset earlier than last seen is raised: a smaller hour is
     * replaced by the last-seen hour, and the minute is raised only if it is also smaller.
     * Example: with last seen 10:30, onset 9:45 becomes 10:45, onset 9:15 becomes 10:30 and onset
     * 10:10 becomes 10:30. The result is then saved to the preferences, the row and the panel.
     */
    public void checkOnsetTime(int _hr,int _min){
        if(dateLastSeen.equals(dateOnset)){
            if (!edtHrLastseen.getText().toString().isEmpty() && !edtMinLastseen.getText().toString().isEmpty()){
                if(_hr < Integer.parseInt(edtHrLastseen.getText().toString())){
                    int lastSeenHr = Integer.parseInt(edtHrLastseen.getText().toString());
                    edtHrOnset.setText(""+lastSeenHr);
                    if(_min < Integer.parseInt(edtMinLastseen.getText().toString())){
                        int lastSeenMin = Integer.parseInt(edtMinLastseen.getText().toString());
                        edtMinOnset.setText(""+lastSeenMin);
                    }
                    setRedTextTimeOnset();
                }else if(_hr == Integer.parseInt(edtHrLastseen.getText().toString())){
                    if(_min < Integer.parseInt(edtMinLastseen.getText().toString())){
                        int lastSeenMin = Integer.parseInt(edtMinLastseen.getText().toString());
                        edtMinOnset.setText(""+lastSeenMin);
                        setRedTextTimeOnset();
                    }
                }
            }

            TextUtil.checkLenghtEdtTime(edtHrOnset,edtHrOnset.getText().toString());
            StrokeTime.WriteStrokeOnsetTime(getTimeStrokeOnset());
                    // Label and time are joined with no space, matching the pattern E dd MMM
                    // yyyyHH:mm.
                    Date d = TimeUtil.convertDateStrToDate(StrokeTime.ReadStrokeOnsetData()+getTimeStrokeOnset(), "E dd MMM yyyyHH:mm");
                    StrokeSymtomsFunc.updateOnsetTime(mDb,d,maxIdStrokSymtoms);

            updatePanel(dateOnset,edtHrOnset,edtMinOnset,"Stroke onset",2);
        }

    }
    /**
     * Writes the current HH:mm into the given pair and clears their focus. Setting the text fires
     * their watchers, so a two-digit hour moves focus to the minute field before the focus is
     * cleared.
     */
    public void setCurrentTime(EditText _edtHR,EditText _edtMin){
        Long currentTimeStamp = new Date().getTime();
        String currentTimeStr = TimeUtil.convertDateToString(TimeUtil.convertTimeStampToDateByFormat(currentTimeStamp,"HH:mm"),"HH:mm");
        Log.d("yyy",currentTimeStr);
        String[] currentTimeArr = currentTimeStr.split(":");
        Log.d("yyy",currentTimeArr[0] + " " +currentTimeArr[1]);
        String currentHR = currentTimeArr[0];
        String currentMin = currentTimeArr[1];

        _edtHR.setText(currentHR.toString().length() == 1 ? "0"+currentHR.toString() : currentHR.toString());
        _edtMin.setText(currentMin.toString().length() == 1 ? "0"+currentMin.toString() : currentMin.toString());
        _edtHR.clearFocus();
        _edtMin.clearFocus();
        Logging.LogDebug(TAG+"setCurrentTime","true");

    }
    /**
     * On focus loss the text is passed through ValidateDateAndTime; the minute fields then run
     * their full handler unless a Done action is already running it.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus){
            switch (v.getId()){
                case R.id.edt_hr_lastseen:
                case R.id.edit_hr_onset:
                    onfocusHr(v);
                    break;
                case R.id.edt_min_lastseen:
                    onfocusMinute(v);
                    if(!clickDoneLastseen) {
                        edtMinLastSeenFunc();
                    }
                    break;
                case R.id.edit_min_onset:
                    onfocusMinute(v);
                    if(!clickDoneOnset){
                        edtMinOnsetFunc();
                    }
                    break;
            }
        }
    }
    /**
     * Red marks a time the code has clamped or replaced; black marks a time accepted as typed.
     */
    public void setRedTextTimeOnset(){
        setTextRed(edtHrOnset);
        setTextRed(edtMinOnset);
    }
    public void setRedTextTimeLastseen(){
        setTextRed(edtMinLastseen);
        setTextRed(edtHrLastseen);
    }
    public void setBlackTextTimeOnset(){
        setTextBlack(edtHrOnset);
        setTextBlack(edtMinOnset);
    }
    public void setBlackTextTimeLastseen(){
        setTextBlack(edtMinLastseen);
        setTextBlack(edtHrLastseen);
    }
    public void setTextRed(EditText e){
        e.setTextColor(ContextCompat.getColor(getContext(),R.color.Red));
    }
    public void setTextBlack(EditText e){
        e.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
    }
    /**
     * Stores the field and its checked hour text in statics and posts the write-back to the UI
     * thread.
     */
    public void onfocusHr(View v) {
        vEditText = v;
        strHr = ((EditText) v).getText().toString();
        tempStr = ValidateDateAndTime.validateStringHr(strHr);
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ((EditText) vEditText).setText(tempStr);
            }
        });

    }

    /**
     * Minute counterpart of onfocusHr, using validateStringMinute.
     */
    public void onfocusMinute(View v) {
        vEditText = v;
        strMinute = ((EditText) v).getText().toString();
        tempStr = ValidateDateAndTime.validateStringMinute(strMinute);
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ((EditText) vEditText).setText(tempStr);
            }
        });

    }
    /**
     * Returns OtherReason as it stands when the method returns; the posted runnable refreshes the
     * static for a later read.
     */
    private String loadOtherReason(){
        UpdateLogic(new Runnable() {
            @Override
            public void run() {

                OtherReason = DashboardMainScreen.mDb.SymtomsListModel().loadOtherReason(CaseID.ReadStrokeID(),10);
            }
        });
        return OtherReason;
    }
    /**
     * Needs all four fields filled. Each stored date label is joined with its time and parsed as E
     * dd MMM yyyyHH:mm. Both moments are written to the row, and if last seen comes after onset,
     * onset is set to last seen, padded, and painted red. Example: last seen today 10:30 and onset
     * today 09:00 turn onset into 10:30.
     */
    public void checkDataTimeBetween(){

                if (   !edtHrLastseen.getText().toString().isEmpty()
                        && !edtMinLastseen.getText().toString().isEmpty()
                        && !edtHrOnset.getText().toString().isEmpty()
                        && !edtMinOnset.getText().toString().isEmpty()) {

                    String firstDateStr = StrokeTime.ReadLastSeenNormalDate();
                    String firstTimeStr = getTimeLastNomalSeen();
                    String secondDateStr = StrokeTime.ReadStrokeOnsetData();
                    String secondTimeStr = getTimeStrokeOnset();

                    String fistStr = firstDateStr + firstTimeStr;
                    String secondStr = secondDateStr + secondTimeStr;

                    long f = TimeUtil.convertDateStrToTimeStamp(fistStr,
                            "E dd MMM yyyyHH:mm");
                    long s = TimeUtil.convertDateStrToTimeStamp(secondStr,
                            "E dd MMM yyyyHH:mm");
                    Log.d("xxx", "f : " + f
                            + "s : " + s);

                    Date d = TimeUtil.convertDateStrToDate(fistStr, "E dd MMM yyyyHH:mm");
                    // Written before the order check, so the row holds the onset as typed even
                    // when the fields are corrected below.
                    StrokeSymtomsFunc.updatelastseenTime(mDb, d, maxIdStrokSymtoms);

                    Date d1 = TimeUtil.convertDateStrToDate(secondStr, "E dd MMM yyyyHH:mm");
                    StrokeSymtomsFunc.updateOnsetTime(mDb, d1, maxIdStrokSymtoms);


                    if (f > s) {
                        edtHrOnset.setText(edtHrLastseen.getText().toString().length() == 1 ? "0" + edtHrLastseen.getText().toString() : edtHrLastseen.getText().toString());
                        edtMinOnset.setText(edtMinLastseen.getText().toString().length() == 1 ? "0" + edtMinLastseen.getText().toString() : edtMinLastseen.getText().toString());
                        setRedTextTimeOnset();
                        edtHrOnset.clearFocus();
                        edtHrLastseen.clearFocus();
                        edtMinLastseen.clearFocus();
                        edtMinOnset.clearFocus();
                    }

                }

    }
    public long getIdDoctor() {
        return idDoctor;
    }

    public void setIdDoctor(long _idDoctor) {
        this.idDoctor = _idDoctor;
    }
    public void setIdNruse(long idNruse) {
        this.idNruse = idNruse;
    }
    public long getIdNruse() {
        return idNruse;
    }
    /**
     * Assigns symtomsList inside the runnable and returns the field. The log loop reads indices 0
     * to 9, so the case must have at least ten rows.
     */
    public List<SymtomsList> getBtnFromDB(){

        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                symtomsList = DashboardMainScreen.mDb.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
                for(int i = 0;i<10;i++)
                Log.d("SymtomsTime","Init  id : "+
                        symtomsList.get(i).symtomsId
                        +symtomsList.get(i).onclickFlag
                        +" "+symtomsList.get(i).symtomsName);
            }
        });
        return symtomsList;
    }
    private void setDisableEditText(){
        edtHrLastseen.setEnabled(false);
        edtMinLastseen.setEnabled(false);
        edtHrOnset.setEnabled(false);
        edtMinOnset.setEnabled(false);
    }
    private void setEnableEditText(){
        edtHrLastseen.setEnabled(true);
        edtMinLastseen.setEnabled(true);
        edtHrOnset.setEnabled(true);
        edtMinOnset.setEnabled(true);
    }
    /**
     * Both branches open TreatmentSummaryScreen2 with TAG and "null".
     */
    private void clickedNotActivate(){
        if(isMoreThanEightHour){
            UpdateUI(new Runnable() {
                @Override
                public void run() {
                    ReplaceScreenChildStroke(TreatmentSummaryScreen2.newInstance(TAG,"null"));
                }
            });
        }else{
            UpdateUI(new Runnable() {
                @Override
                public void run() {
                    ReplaceScreenChildStroke(TreatmentSummaryScreen2.newInstance(TAG,"null"));
                }
            });
        }
    }
    /**
     * Reason dialog for the fast-track buttons, shown only while the main activity is alive and
     * the dialog is not already showing. With flagButton false, the reason is stored as the
     * not-activate reason and appended in brackets to itemsSelectedMIMICS before the summary
     * screen opens. With flagButton true, it is stored as the activate reason and the same
     * activation as a direct fast-track tap follows. Record is enabled only while the reason has
     * text, and tapping the title closes the dialog without saving.
     */
    private void showDialogReasonNotStroke(String title,boolean flagButton){

        final DialogReason dialogReason = new DialogReason(getContext());

        dialog = dialogReason.getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView dialogTvTitle = (TextView) dialog.findViewById(R.id.tv_title_dialog);
        final Button dialogBtnRecordReason = (Button) dialog.findViewById(R.id.btn_record_reason);
        final EditText edtReason = (EditText) dialog.findViewById(R.id.edt_reason);

        dialogTvTitle.setText(title);

        dialogBtnRecordReason.setEnabled(false);
        dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));

        if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing() && dialog != null && !dialog.isShowing() ) {
            dialog.show();
        }

        dialogTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing() && dialog != null && dialog.isShowing() ) {
                    dialog.dismiss();
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtil.HideKeyboard(getActivity());
                        }
                    });
                }

            }
        });
        dialogBtnRecordReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing() && dialog != null && dialog.isShowing() ) {
                        dialog.dismiss();
                    }
                    if(!flagButton) {
                        MainActivity.reasonSmallButtonNotActivate = edtReason.getText().toString();
                        // Example: a selection of Other and a reason abc become "Other(abc)".
                        MainActivity.itemsSelectedMIMICS = MainActivity.itemsSelectedMIMICS + "(" + edtReason.getText().toString() + ")";
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.HideKeyboard(getActivity());
                                ReplaceScreenChildStroke(TreatmentSummaryScreen2.newInstance(TAG, "null"));
                            }
                        });
                    }else{
                        MainActivity.reasonSmallButtonActivate = edtReason.getText().toString();
                        // Hours are worked out before the screen switch is posted.
                        setHrStrokeFastTrack();

                                UpdateUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        KeyboardUtil.HideKeyboard(getActivity());
                                        ReplaceScreenChildStroke(new StrokeFastTrackScreen());
                                    }
                                });


                        btnSS.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_green_tab));
                        btnSS.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray));
                        btnIn.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_scan_red));
                        btnIn.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                        // Same panel row key, TAG + 3, as the direct activation in onClick, so
                        // both paths feed one Activate row.
                        listViewCenterAdapter.updateList("", "Activate Stroke Fast Track", TAG + 3);
                        StrokeSymtomsFunc.updateActivateFastTrackFlag(mDb, true, maxIdStrokSymtoms);
                        StrokeSymtomsFunc.updateActivateFastTrackById(mDb, getIdDoctor(), maxIdStrokSymtoms);
                        setTeamsColorBlack();
                        sendSymptomsTimeAct();

                    }

                }catch (Exception e){
                    // An exception in the steps above is printed and the remaining steps are
                    // skipped.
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
                        if (!edtReason.getText().toString().isEmpty()){
                            dialogBtnRecordReason.setEnabled(true);
                            dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
                        }
                        else{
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
     * Decline path: shows the MIMICS choices with Hypoglycemia preselected in
     * MainActivity.itemsSelectedMIMICS until a radio button changes it. Only Other reveals the
     * reason field and requires text. Done then stores that reason, closes the dialog, opens the
     * treatment summary and sends the symptom record stamped with now.
     */
    private void showMIMICSDialog(String title){


        final DialogMIMICS dialogMIMICS = new DialogMIMICS(getContext());
        dialog = dialogMIMICS.getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView dialogTvTitle = (TextView) dialog.findViewById(R.id.tv_title_dialog);
        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radio_group);
        Button dialogBtnDone = (Button) dialog.findViewById(R.id.btn_done);
        final EditText edtReason = (EditText) dialog.findViewById(R.id.edt_reason);


        dialogTvTitle.setText(title);
        // Set before any radio change, so Done with no selection records Hypoglycemia.
        MainActivity.itemsSelectedMIMICS = "Hypoglycemia";
        if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing() && dialog != null && !dialog.isShowing() ) {
            dialog.show();
        }

        dialogTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing() && dialog != null && dialog.isShowing() ) {
                    dialog.dismiss();
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtil.HideKeyboard(getActivity());
                        }
                    });
                }
            }
        });


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.radio_hypoglycemia:
                        edtReason.setVisibility(View.GONE);
                        MainActivity.itemsSelectedMIMICS = "Hypoglycemia";
                        break;
                    case R.id.radio_sdh:
                        edtReason.setVisibility(View.GONE);
                        MainActivity.itemsSelectedMIMICS = "SDH";
                        break;
                    case R.id.radio_brain:
                        edtReason.setVisibility(View.GONE);
                        MainActivity.itemsSelectedMIMICS = "Brain Metastasis";
                        break;
                    case R.id.radio_migraine:
                        edtReason.setVisibility(View.GONE);
                        MainActivity.itemsSelectedMIMICS = "Migraine";
                        break;
                    case R.id.radio_post:
                        edtReason.setVisibility(View.GONE);
                        MainActivity.itemsSelectedMIMICS = "Post Ictal Paralysis";
                        break;
                    case R.id.radio_other:
                        edtReason.setVisibility(View.VISIBLE);
                        MainActivity.itemsSelectedMIMICS = "Other";
                        break;
                }
                Logging.LogDebug("MIMICS",MainActivity.itemsSelectedMIMICS);
            }
        });

        dialogBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: Other with an empty reason only shows the toast and keeps the dialog
                // open; any other choice proceeds even with the field empty.
                if(edtReason.getText().toString().isEmpty() && MainActivity.itemsSelectedMIMICS.equals("Other")){
                    Toast.makeText(getContext(),"Please enter a reason.",Toast.LENGTH_SHORT).show();
                }else {

                    if(MainActivity.itemsSelectedMIMICS.equals("Other")){
                        MainActivity.itemsSelectedMIMICSReason =  edtReason.getText().toString();
                    }

                    try {
                        if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing() && dialog != null && dialog.isShowing() ) {
                            dialog.dismiss();
                        }
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.HideKeyboard(getActivity());
                                ReplaceScreenChildStroke(TreatmentSummaryScreen2.newInstance(TAG, "null"));
                            }
                        });
                        // Called directly here, while sendSymptomsTimeAct wraps the same call in
                        // UpdateLogic.
                        JsonAPI.getInstance()
                                .symptomsTimeAct(DashboardMainScreen.mDb, Calendar.getInstance().getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }
    /**
     * Loads the patient's age and, for an age above 80, hides the marker text and view in this
     * layout; an age of exactly 80 keeps them.
     */
    private void setProgressBarNotShow4dot5hr(){

        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                PatientProfile youngUser = mDb.PatientProfileModel().loadAge(CaseID.ReadStrokeID());
                Age = youngUser.age;
                if(Age > 80){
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
    /**
     * Reads lastseenTime from the first StrokeSymtoms row of the case and gets its difference to
     * now from TimeUtil as text. That text is parsed as a double into
     * MainActivity.HrStrokeFastTrack. With no rows, the IndexOutOfBoundsException is caught and
     * the stored value stays as it was.
     */
    private void setHrStrokeFastTrack(){
        UpdateLogic(new Runnable() {
            @Override
            public void run() {

                try{
                    Date LastSeenTime = mDb.StrokeSymtomsModel().loadStrokeSymtoms(CaseID.ReadStrokeID()).get(0).lastseenTime;
                    // The formatter only feeds the log line.
                    SimpleDateFormat formatter = new SimpleDateFormat("mm/dd/yyyy hh:mm:ss a");
                    String newFormat = formatter.format(LastSeenTime);
                    Logging.LogDebug("x1","LastSeenTime  : "+newFormat);

                    Date secondDate = TimeUtil.convertTimeStampToDate(System.currentTimeMillis());

                    String strDiffTime = TimeUtil.getDiffTimeLastSeenNormalToNow(LastSeenTime, secondDate);
                    Logging.LogDebug("x1","strDiffTime  : "+strDiffTime);
                    // Double.parseDouble needs plain numeric text from TimeUtil; anything else
                    // throws NumberFormatException, which this catch does not handle.
                    MainActivity.HrStrokeFastTrack = Double.parseDouble(strDiffTime);
                    Logging.LogDebug("x1","timeFloat in UpdateLogic : "+String.valueOf(MainActivity.HrStrokeFastTrack));

                }catch (IndexOutOfBoundsException ex){

                }

            }
        });

    }

    /**
     * Truncates the time to an int, so 3.9 shows as 3, and posts the progress update to the UI
     * thread.
     */
    @Override
    public void reciveTimeSymtoms(final double time) {

        systemInfo.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                timeState.setProgress((int) time);
            }
        });

    }

    /**
     * Sends through Connections.sentSfte100 and parses the reply as JSON. An error_code of 0 gives
     * true and any other code false; a missing key or an unparsable reply also gives false through
     * JSONException.
     */
    private boolean sendDataToServerSfte100X() {
        String rep = Connections.sentSfte100();
        Logging.LogDebug("response ", "sendDataToServerSfte100X : " + rep.toString());

        boolean isComplete = false;
        try {
            Log.d("response", "sendDataToServerSfte100X : sendDataToServerSfte100 in try 1");
            JSONObject json = new JSONObject(rep);
            Log.d("response", "sendDataToServerSfte100X :  in try 2");
            int error_code = json.getInt("error_code");
            Log.d("response", "sendDataToServerSfte100X : error_code : " + String.valueOf(error_code));
            if (error_code == 0) {
                Log.d("response", "sendDataToServerSfte100X :  success");
                isComplete = true;
            } else {
                Log.d("response", "sendDataToServerSfte100X :  success");
                isComplete = false;
            }



        } catch (JSONException e) {
            isComplete = false;
            Log.d("response", "sendDataToServerSfte100X : try catch error");
        }
        return isComplete;
    }

    /**
     * Fills the last-seen fields with now on the UI thread, while the onset fields lose focus on
     * the calling thread.
     */
    public void setFromClickBtnLastSeenToday(EditText _edtHrLastseen,EditText _edtMinLastseen,EditText _edtHrOnset,EditText _edtMinOnset){

        UpdateUI(new Runnable() {
            @Override
            public void run() {
                setCurrentTimeVersion2(_edtHrLastseen, _edtMinLastseen);
            }
        });
        _edtHrOnset.clearFocus();
        _edtMinOnset.clearFocus();

    }

    /**
     * Same result as setCurrentTime, with the two-digit padding done before each setText.
     */
    public void setCurrentTimeVersion2(EditText _edtHR,EditText _edtMin){
        Long currentTimeStamp = new Date().getTime();
        String currentTimeStr = TimeUtil.convertDateToString(TimeUtil.convertTimeStampToDateByFormat(currentTimeStamp,"HH:mm"),"HH:mm");
        Log.d("yyy",currentTimeStr);
        String[] currentTimeArr = currentTimeStr.split(":");
        Log.d("yyy",currentTimeArr[0] + " " +currentTimeArr[1]);
        String currentHR = currentTimeArr[0];
        String currentMin = currentTimeArr[1];

        if(currentHR.length() == 1){
            currentHR = "0"+currentHR;
        }
        _edtHR.setText(currentHR);

        if(currentMin.length() == 1){
            currentMin = "0"+currentMin;
        }
        _edtMin.setText(currentMin);
        _edtHR.clearFocus();
        _edtMin.clearFocus();
        Logging.LogDebug(TAG+"setCurrentTime","true");

    }
}
