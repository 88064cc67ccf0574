/*
 * Runs the main stroke-case dashboard. It binds a header profile form (ID, name, age, gender and
 * photo), a side panel of score and vital-sign buttons, a timestamp list and eight bottom step
 * tabs, and it swaps a child screen into its content area. onCreateScreen binds the views first,
 * then InnitSettingFunction wires the listeners, and only after that is the in-memory database
 * seeded. Patient data arrives from the ID field, a barcode scan or manual entry, and is written
 * through PatientProfileFunc and into the shared employee fields. Once name, age and gender are
 * all complete, the content area moves from FirstScreen to StrokeSymptomsScreen a single time,
 * guarded by screenSymptoms. Results from the camera, the scanner and the NIHSS form come back
 * through onActivityResult.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import Model.Answers;
import Model.ResultForm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.adapter.ListViewCenterAdapter;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSOwner;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSResult;
import com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable;
import com.fg.mdp.sitiraj.stroke.database.Functions.NIHSSFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.NIHSSOwnerFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.NIHSSResultFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.PatientInformationFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.PatientProfileFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.StrokeTypesFunc;
import com.fg.mdp.sitiraj.stroke.database.initialDatabase.initialCriteria_NeuQuestionAll;
import com.fg.mdp.sitiraj.stroke.database.initialDatabase.initialMCriteria;
import com.fg.mdp.sitiraj.stroke.dialog.DialogSimple;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.listener.DataListenerVitalSign;
import com.fg.mdp.sitiraj.stroke.listener.Listener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.model.NIHSSResultModel;
import com.fg.mdp.sitiraj.stroke.model.TimeStampModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CTACriteria;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.FunctionUI;
import com.fg.mdp.sitiraj.stroke.util.GenaralFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.PhotoUtil;
import com.fg.mdp.sitiraj.stroke.util.patient;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The class is its own click, focus, barcode and blood-pressure listener, so every view it
 * registers routes back into onClick, onFocusChange, reciveBarcodeData and
 * reciveDataVitalBPListener in this class.
 */
public class DashboardMainScreen extends FunctionUI implements BarCodeListener, View.OnClickListener, DataListenerVitalSign, View.OnFocusChangeListener {

    /**
     * This is captured once, when the class loads, from whatever main activity systemInfo holds at
     * that moment. The list adapter, the spinner adapter and setEditTextWhite use it rather than
     * the fragment's own context.
     */
    protected static Context           context   = systemInfo.getMainActivity();
    protected static TextView          txtNishhNumber;
    public static    String            TAG       = DashboardMainScreen.class.getSimpleName();
    protected        ImageView         iconScanHn;
    public static    String            mCurrentPhotoPath;
    public static    Uri               uri       = null;
    public static    EditText          edtNameProfile;
    public static    EditText          edtAgeProfile;
    public static    Boolean           isSAH_Main = false;
    public static    ListViewCenterAdapter listViewCenterAdapter;
    /**
     * These side-panel controls are static so other screens can reach them. setInitBtnRightTab
     * starts all of them disabled except btnSettingVS.
     */
    public static    TextView      btnAddNISHH,btnViewNISHH,btnSettingVS,btnAddVS,btnViewBP,btnViewLab,btnViewVS;
    public static    Date              lastSeenNormalDate;

    /**
     * Because this is static, it always points at the view of the most recently created dashboard.
     * getRootView, setBottomTab and the static view fields all depend on it.
     */
    private static View             rootView;
    /**
     * An index in this array is both the spinner position and the gender id that writeDateGender
     * stores. Position 0 means no gender has been chosen yet.
     */
    private static final String[]        spinGender = {"Select", "Male", "Female", "Other"};
    /**
     * This handle is fetched in onAttach and again in onCreateScreen. Every profile and NIHSS
     * write in this class goes through it.
     */
    public static AppDatabase             mDb;
    /**
     * This is static, so getTimeStateStroke drives the bar of the dashboard created last.
     */
    private static ProgressBar       timeState;
    /**
     * The list is static and only ever appended to. Each NIHSS result from addDataNIHSStoTable is
     * sent to Listener.onSentListNishh together with all the earlier ones.
     */
    protected static  ArrayList<NIHSSResultModel> arrNIHSSResultModel = new ArrayList<>();
    public        TextView           Imgmark2;
    public        View               View45;
    protected     ImageView          imgSecurity, imgBrain, imgConvoy, imgRadio, imgSharp, imgProfile;
    public static TextView tvNIHSS, tvVS, tvBP, txtBPheader, tvLAB, tvTEAMS;
    protected     TextClock txtClock;
    protected     TextView  txtTime;
    protected     TextView  txtDate;
    protected     TextView  txtTeam;
    protected     Spinner   spinGenderProfile;
    protected     EditText  edtIdProfile;
    protected     TextView  txtShowPressure;
    protected     View      Contain;
    private       RecyclerView recyclerView;
    private       ImageButton  btnID, btnHn, btnPassport;
    private       Button       btnRecord;
    public        Button btnStrokeSymptoms, btnInvestigation, btnNeurologist, btnStrokeDiagnosis, btnIv, btnThrombectomy, btnAngiogram, btnStrokeUnit;
    PhotoUtil photoUtil;
    private       Boolean stateBtnIdHn = true;
    private       String  HN           = "", IdCard = "", Passport = "";
    public        String  age          = "";
    /**
     * These are the three values identify may hold. onClick rotates through them, and both editor
     * listeners on edtIdProfile take the required length from the current one: HN 8, IDCARD 13,
     * PASSPORT 9.
     */
    public String identifyByHN = "HN", identifyByIDCard = "IDCARD", identifyByPassport = "PASSPORT";
    public String identify          = "";
    public Boolean identifyHN       = false;
    public Boolean identifyIDCard   = false;
    public Boolean identifyPass     = false;
    public ArrayList<Button> arrTab = new ArrayList<>();
    /**
     * This is true while FirstScreen is in the content area and is cleared once
     * StrokeSymptomsScreen is shown, so that screen is swapped in only once. It is set again when
     * the form is emptied.
     */
    boolean screenSymptoms = true;
    private SapNumberTable sapNumberTable;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This gets the database before onCreateScreen runs, using the main activity's application
        // context.
        mDb = AppDatabase.getInMemoryDatabase(systemInfo.getMainActivity().getApplicationContext());
    }

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = InflateView(R.layout.dash_board_main_screen);

        // If inflation gives null, nothing is set up and null is returned.
        if (rootView != null) {
            // The ID field starts in HN mode, which matches the 8-digit filter that btn_passport
            // sets when the cycle in onClick comes back to HN.
            identify = identifyByHN;
            setCurrentView(rootView);
            setStrBtnState();
            setRootview(rootView);
            // setValue must run before disableBottomButton and InnitSettingFunction, because both
            // use the views it binds.
            setValue(rootView);
            disableBottomButton();
            photoUtil = new PhotoUtil(getActivity());
            new VitalSignScreen().setDataListenerVitalSign(this);
            InnitSettingFunction();
            // The database is set up after the listeners are wired. initDatabase seeds the patient
            // tables, and the criteria tables are seeded only after FirstScreen has been queued.
            mDb = AppDatabase.getInMemoryDatabase(getActivity().getApplicationContext());
            initDatabase();
            // InnitSettingFunction has already queued FirstScreen once; this queues it a second
            // time, after the listeners are in place.
            UpdateUI(new Runnable() {
                @Override
                public void run() {
                    ReplaceScreenChildStroke(new FirstScreen());
                }
            });

            initialMCriteria.initialDatabase(mDb);
            initialCriteria_NeuQuestionAll.initialDatabaseCriteria_NeuQuestionAll(mDb);
        }
        return rootView;
    }

    private void initDatabase() {

        // Stroke types, patient profile and patient information are populated in this order, each
        // with the database handle fetched just before.
        StrokeTypesFunc.populateSync(mDb);
        PatientProfileFunc.populateSync(mDb);
        PatientInformationFunc.populateSync(mDb);
    }

    private void InnitSettingFunction() {
        disableBottomButton();
        photoUtil = new PhotoUtil(getActivity());
        new VitalSignScreen().setDataListenerVitalSign(this);
        // setTime, setSpinnerGender and setTimeStampList need the views from setValue, and
        // setTimeStampList also needs mDb to be non-null for the arrival-time write.
        setTime();
        setSpinnerGender();
        setTimeStampList();
        checkIdentify();
        saveIdCardHN();
        // Both calls attach the same watcher logic, so editing either the name or the age
        // re-checks whether the form is complete.
        checkEdittextData(edtNameProfile);
        checkEdittextData(edtAgeProfile);
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(new FirstScreen());
            }
        });
        GenaralFunction.hideKeyboardWhenClickOutside(edtAgeProfile,rootView);
        GenaralFunction.hideKeyboardWhenClickOutside(edtNameProfile,rootView);
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootview(View v) {
        DashboardMainScreen.rootView = v;
    }

    public void setValue(View rootView) {
        Contain = rootView.findViewById(R.id.contain_main);
        // contain_main is handed to FunctionUI both as the main stroke view and as the container
        // id.
        setMainScreenStroke(Contain);
        setContainViewStroke(R.id.contain_main);

        btnRecord = (Button) rootView.findViewById(R.id.btn_record);
        btnStrokeSymptoms = (Button) rootView.findViewById(R.id.btn_ss);
        btnInvestigation = (Button) rootView.findViewById(R.id.btn_in);
        btnNeurologist = (Button) rootView.findViewById(R.id.btn_neu);
        btnStrokeDiagnosis = (Button) rootView.findViewById(R.id.btn_sd);
        btnIv = (Button) rootView.findViewById(R.id.btn_iv);
        btnThrombectomy = (Button) rootView.findViewById(R.id.btn_th);
        btnAngiogram = (Button) rootView.findViewById(R.id.btn_ao);
        btnStrokeUnit = (Button) rootView.findViewById(R.id.btn_su);
        timeState = rootView.findViewById(R.id.progress);

        Imgmark2 = (TextView) rootView.findViewById(R.id.img_mark2);
        imgSecurity = rootView.findViewById(R.id.img_security);
        imgBrain = rootView.findViewById(R.id.img_brain);
        imgConvoy = rootView.findViewById(R.id.img_convoy);
        imgRadio = rootView.findViewById(R.id.img_radio);
        imgSharp = rootView.findViewById(R.id.img_sharp);
        View45 = rootView.findViewById(R.id.view_4_5);
        recyclerView = rootView.findViewById(R.id.rec_view);
        txtTime = rootView.findViewById(R.id.txt_time);
        txtDate = rootView.findViewById(R.id.txt_date);
        txtTeam = rootView.findViewById(R.id.txt_team);
        txtClock = rootView.findViewById(R.id.txt_clock);
        imgProfile = rootView.findViewById(R.id.img_profile);
        edtIdProfile = rootView.findViewById(R.id.edt_id_profile);
        iconScanHn = rootView.findViewById(R.id.icon_scan_hn);
        spinGenderProfile = rootView.findViewById(R.id.spin_gender_profile);
        edtAgeProfile = getRootView().findViewById(R.id.edt_age_profile);
        edtNameProfile = getRootView().findViewById(R.id.edt_name_profile);
        txtDate.setText(DateFunction.CurrentdateToday());
        // The field names are crossed with the ids: btnID holds btn_hn and btnHn holds
        // btn_id_card, and onClick switches on the ids, not on the field names.
        btnID = rootView.findViewById(R.id.btn_hn);
        btnHn = rootView.findViewById(R.id.btn_id_card);
        btnPassport = rootView.findViewById(R.id.btn_passport);
        txtShowPressure = rootView.findViewById(R.id.txt_bp);
        txtNishhNumber = rootView.findViewById(R.id.txt_nishh_number);
        btnAddNISHH = rootView.findViewById(R.id.btn_add_nishh);
        btnViewNISHH = rootView.findViewById(R.id.btn_view_nishh);
        btnSettingVS = rootView.findViewById(R.id.setting_vs);
        btnAddVS = rootView.findViewById(R.id.add_vs);
        btnViewBP = rootView.findViewById(R.id.btn_bp_view);
        btnViewLab = rootView.findViewById(R.id.btn_lab_view);
        btnViewVS = rootView.findViewById(R.id.btn_vs_view);
        tvNIHSS = rootView.findViewById(R.id.txt_nihss);
        tvVS = rootView.findViewById(R.id.txt_vs);
        tvBP = rootView.findViewById(R.id.txt_bp);
        txtBPheader = rootView.findViewById(R.id.txt_bp_header);
        tvLAB = rootView.findViewById(R.id.txt_lab);
        tvTEAMS = rootView.findViewById(R.id.txt_team);

        // ButtonModel receives all the side-panel views at once, and the created object is not
        // kept.
        new ButtonModel(getContext(), btnAddNISHH, btnAddVS, btnRecord, btnSettingVS,
                        btnViewBP, btnViewLab, btnViewNISHH, btnViewVS, imgBrain,
                        imgConvoy, imgRadio, imgSecurity, imgSharp, txtBPheader, tvLAB,
                        tvNIHSS, tvTEAMS, tvVS, txtNishhNumber, tvBP
        );

        // This shows the stored NIHSS score on its own, with no maximum, until a new form returns
        // and onActivityResult replaces it with score/max.
        txtNishhNumber.setText("" + CTACriteria.ReadNIHSSscore());

        imgProfile.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.camera));
        // DONE on the ID field triggers the lookup in saveIdCardHN. NEXT moves focus from the name
        // field to the age field, and from the age field to the gender spinner.
        edtIdProfile.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtNameProfile.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        edtNameProfile.setNextFocusDownId(R.id.edt_age_profile);
        edtAgeProfile.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        edtAgeProfile.setNextFocusDownId(R.id.spin_gender_profile);
        edtAgeProfile.setOnFocusChangeListener(this);
        GenaralFunction.hideKeyboardWhenClickOutside(edtIdProfile,rootView);

        setOnclick();
        setInitBtnRightTab();
        // On NEXT from the name field, the keyboard is shown again so the age can be typed
        // straight away. Returning false lets the system still move focus to the age field.
        edtNameProfile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtil.ShowKeyboard(getActivity());
                        }
                    });
                }
                return false;
            }
        });
    }

    private void setOnclick() {
        btnStrokeSymptoms.setOnClickListener(this);
        btnInvestigation.setOnClickListener(this);
        btnNeurologist.setOnClickListener(this);
        btnStrokeDiagnosis.setOnClickListener(this);
        btnIv.setOnClickListener(this);
        btnThrombectomy.setOnClickListener(this);
        btnAngiogram.setOnClickListener(this);
        btnStrokeUnit.setOnClickListener(this);
        imgProfile.setOnClickListener(this);
        btnID.setOnClickListener(this);
        btnHn.setOnClickListener(this);
        btnPassport.setOnClickListener(this);
        iconScanHn.setOnClickListener(this);
    }

    /**
     * All click listeners on the side panel are cleared, and every button is greyed except
     * btnSettingVS. The NIHSS path in onActivityResult later enables btnViewNISHH and btnViewLab.
     */
    public void setInitBtnRightTab() {
        btnAddNISHH.setOnClickListener(null);
        btnViewNISHH.setOnClickListener(null);
        btnSettingVS.setOnClickListener(null);
        btnAddVS.setOnClickListener(null);
        btnViewVS.setOnClickListener(null);
        btnViewBP.setOnClickListener(null);
        btnViewLab.setOnClickListener(null);
        setButtonFollowState(btnAddNISHH, disable);
        setButtonFollowState(btnViewNISHH, disable);
        setButtonFollowState(btnSettingVS, enable);
        setButtonFollowState(btnAddVS, disable);
        setButtonFollowState(btnViewVS, disable);
        setButtonFollowState(btnViewBP, disable);
        setButtonFollowState(btnViewLab, disable);
    }

    @Override
    public void onClick(View v) {
        // The three ID buttons form a cycle, each one showing the next. btn_hn switches to citizen
        // ID (13 digits). btn_id_card switches to passport (9 characters, text input).
        // btn_passport switches back to HN (8 digits) and shows the scan icon. Each case clears
        // the field so a value typed for the previous mode is not reused.
        switch (v.getId()) {
            case R.id.img_profile:
                dispatchTakePictureIntent();
                break;
            case R.id.btn_hn:
                stateBtnIdHn = true;
                btnHn.setVisibility(View.VISIBLE);
                btnID.setVisibility(View.GONE);
                btnPassport.setVisibility(View.GONE);
                iconScanHn.setVisibility(View.GONE);
                identify = identifyByIDCard;
                edtIdProfile.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtIdProfile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                edtIdProfile.setText("");
                break;
            case R.id.btn_id_card:
                stateBtnIdHn = false;
                btnID.setVisibility(View.VISIBLE);
                btnHn.setVisibility(View.GONE);
                btnPassport.setVisibility(View.VISIBLE);
                iconScanHn.setVisibility(View.GONE);
                identify = identifyByPassport;
                edtIdProfile.setInputType(InputType.TYPE_CLASS_TEXT);
                edtIdProfile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                edtIdProfile.setText("");
                break;
            case R.id.icon_scan_hn:
                Intent intent = new Intent(systemInfo.getMainActivity(), ScanBarcodeActivity.class);
                new ScanBarcodeActivity(TAG).setMsgToListener(this);
                // This request code is handled in onActivityResult alongside reciveBarcodeData.
                startActivityForResult(intent, FunctionUI.PATIENT_REQUEST_CODE);
                break;
            case R.id.btn_passport:
                stateBtnIdHn = false;
                btnID.setVisibility(View.VISIBLE);
                btnHn.setVisibility(View.GONE);
                btnPassport.setVisibility(View.GONE);
                iconScanHn.setVisibility(View.VISIBLE);
                identify = identifyByHN;
                edtIdProfile.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtIdProfile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                edtIdProfile.setText("");
                break;
        }
    }

    private void setTime() {
        // TextClock rewrites its own text on each tick, and this watcher copies every new value
        // into txtTime.
        txtClock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                txtTime.setText(s.toString());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logging.LogDebug(" onActivityResult", "" + requestCode + " " + resultCode + " " + data);
        switch (requestCode) {
            // The NIHSS form returns a ResultForm under the "Result" extra. A null data intent
            // skips everything, including the stored score.
            case FunctionUI.NIHSS_REQUEST_CODE:
                if (data != null) {
                    ResultForm resultForm = (ResultForm) data.getSerializableExtra("Result");
                    // The int casts drop any fraction: a total of 7.9 is stored and shown as 7,
                    // and with a max of 20.0 the label reads 7/20.
                    CTACriteria.WriteNIHSSscore((int) resultForm.getTotalScore());
                    final String Score = String.valueOf((int) resultForm.getTotalScore());
                    final String maxScore = String.valueOf((int) resultForm.getMaxScore());
                    Logging.LogDebug("xxx", "totalScore : " + Score);
                    Logging.LogDebug("xxx", "max : " + maxScore);
                    final ArrayList<Answers> answerses = resultForm.getAnswersTable();
                    // The answers are stored asynchronously, while the labels and buttons below
                    // update at once.
                    addDataNIHSStoTable(resultForm);
                    txtNishhNumber.setText(Score + "/" + maxScore);
                    btnAddNISHH.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan));
                    edtNameProfile.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.White));
                    edtAgeProfile.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.White));
                    setButtonFollowState(btnViewNISHH, enable);
                    setButtonFollowState(btnViewLab, enable);
                    tvLAB.setTextColor(ContextCompat.getColor(systemInfo.getMainActivity(), R.color.btn_scan_red));
                    // The score is sent through JsonAPI only while MainActivity.firstNIHSS is
                    // false.
                    if (!MainActivity.firstNIHSS){
                        JsonAPI.getInstance().nihss(mDb,Score,maxScore, answerses);
                    }
                }
                break;
            case FunctionUI.PHOTO_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // createImageFile stores mCurrentPhotoPath with a "file:" prefix. Parsing
                        // it as a Uri and taking getPath gives the plain absolute path back.
                        Uri imageUri = Uri.parse(mCurrentPhotoPath);
                        File file = new File(imageUri.getPath());
                        if (file != null) {
                            // The stream is closed in finally even if decoding throws. Any
                            // IOException is caught silently, so imgProfile keeps whatever it
                            // showed before.
                            InputStream ims = new FileInputStream(file);
                            try {
                                imgProfile.setImageBitmap(BitmapFactory.decodeStream(ims));
                            } finally {
                                ims.close();
                            }
                        }
                    } catch (IOException e) {
                    }
                }

                break;
            // This request is the barcode scan. It fills the name, age 65 and the "Select" gender
            // slot whatever the resultCode; the scanned text itself arrives through
            // reciveBarcodeData.
            case FunctionUI.PATIENT_REQUEST_CODE:

                edtNameProfile.setText("นายสมหมาย สุขภาพดี");
                edtAgeProfile.setText("65");
                spinGenderProfile.setSelection(0);

                break;
        }
    }

    /**
     * The work runs inside UpdateLogic and does nothing unless a SAP number row exists. The row
     * with the highest id gives the doctor code for the log and for the owner record.
     */
    private void addDataNIHSStoTable(final ResultForm resultForm) {
        if (resultForm != null) {
            UpdateLogic(new Runnable() {
                @Override
                public void run() {
                    sapNumberTable = mDb.SapNumberTableModel().loadSapNumberTableMaxId();
                    if (sapNumberTable != null) {
                        ArrayList<Answers> _answersTable = resultForm.getAnswersTable();
                        for (int i = 0; i < _answersTable.size(); i++) {
                            Answers answers = _answersTable.get(i);
                            Logging.LogDebug("NIHSS_REQUEST_CODE", "getTxt_answer [" + answers.getTxt_answer() + "] getTxt_score  " + answers.getTxt_score() + "] getTxt_section [" + answers.getTxt_section() + "] Neurologist.Code doctor :" + sapNumberTable.sapNumber);
                            // An answer scored "UN" is stored as 0, the same as a real 0. Each
                            // answer is saved with its 1-based position, so the third answer is
                            // written as item 3.
                            int score = NumberUtil.parseInteger((answers.getTxt_score().equals("UN")) ? "0" : answers.getTxt_score());
                            NIHSSFunc.updateNIHSSanswer(mDb, true, answers.getTxt_section(), answers.getTxt_answer());
                            NIHSSResultFunc.addNIHSSResult(mDb, i + 1, answers.getTxt_section(), answers.getTxt_answer(), score);
                        }
                        // The adapter is updated through UpdateUI. The key TAG + 2 keeps the NIHSS
                        // line separate from the arrival-time line keyed TAG + 1.
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                listViewCenterAdapter.updateList("", "NIHSS score " + (int) resultForm.getTotalScore(), TAG + 2);
                            }
                        });
                        NIHSSOwnerFunc.addNIHSSOwner(mDb, ((int) resultForm.getTotalScore()), sapNumberTable.sapNumber, DateFunction.todayDaete());

                        try {
                            // After 500 ms, the results and the newest owner for the current
                            // stroke case are read back. If either read is null, no model is added
                            // and the listener is not called.
                            Thread.sleep(500);
                            ArrayList<NIHSSResult> nihssResult = (ArrayList<NIHSSResult>) mDb.NIHSSResultModel().loadNIHSSResult(CaseID.ReadStrokeID());
                            NIHSSOwner nihssOwners = mDb.NIHSSOwnerModel().loadNIHSSOwnerMaxId(CaseID.ReadStrokeID());
                            Logging.LogDebug("NIHSS_REQUEST_CODE", "nihssOwners" + (nihssOwners != null ? nihssOwners.NIHSSById : null));

                            if (nihssResult != null && nihssOwners != null) {
                                arrNIHSSResultModel.add(new NIHSSResultModel(nihssResult, nihssOwners));
                                if (Listener.onSentListNishh != null) {
                                    Listener.onSentListNishh.reciveListNishh(arrNIHSSResultModel);
                                }

                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    private void setTimeStampList() {
        // The adapter starts empty, then gets the arrival-time line under TAG + 1.
        // checkEdittextData removes that key when the form is emptied, and saveIdCardHN adds it
        // again on each non-empty DONE.
        listViewCenterAdapter = new ListViewCenterAdapter(new ArrayList<TimeStampModel>(), context, mDb);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listViewCenterAdapter);
        listViewCenterAdapter.updateList("", "Arrival time", TAG + 1);
        PatientProfileFunc.updateArrivalTime(mDb, DateFunction.todayDaete());
    }

    private void saveIdCardHN() {
        edtIdProfile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action first enables the profile fields, so only a successful
                // lookup below leaves them locked.
                edtNameProfile.setEnabled(true);
                edtAgeProfile.setEnabled(true);
                spinGenderProfile.setEnabled(true);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The length is taken from the raw text, so leading zeros count toward it.
                    // _identify is a long, so String.valueOf on it no longer has those zeros when
                    // it is passed to patient.getPatient.
                    int identifyLenght = edtIdProfile.length();
                    if (edtIdProfile.getText().length() == 0) {
                        DialogSimple.showDialog("Please fill data", getContext());
                        edtNameProfile.setText("");
                        spinGenderProfile.setSelection(0, true);
                    } else {
                        long _identify = NumberUtil.parseLong(v.getText().toString().trim());
                        listViewCenterAdapter.updateList("", "Arrival time", TAG + 1);
                        Logging.LogDebug("response", "_identify = " + _identify);
                        // Each mode checks for its exact length. On a match, it sets only its own
                        // flag and, for HN and citizen ID, saves the number if patient.getPatient
                        // finds a record. A wrong length shows a dialog and clears the name and
                        // gender.
                        if (identify.equals(identifyByHN)) {

                            if (identifyLenght == 8) {
                                identifyHN = true;
                                identifyIDCard = false;
                                identifyPass = false;
                                Logging.LogDebug("xxx", "hn = " + _identify);
                                if (patient.getPatient(String.valueOf(_identify), "")) {
                                    PatientProfileFunc.updateHN(mDb, _identify);
                                } else {
                                    edtNameProfile.setText("");
                                    spinGenderProfile.setSelection(0, true);
                                }
                            } else {
                                DialogSimple.showDialog("Please fill HN No. with 8 Digit", getContext());
                                edtNameProfile.setText("");
                                spinGenderProfile.setSelection(0, true);
                            }
                        } else if (identify.equals(identifyByIDCard)) {

                            if (identifyLenght == 13) {
                                identifyHN = false;
                                identifyIDCard = true;
                                identifyPass = false;
                                Logging.LogDebug("xxx", "citizenid = " + _identify);
                                if (patient.getPatient("", String.valueOf(_identify))) {
                                    PatientProfileFunc.updateCitizenId(mDb, _identify);
                                } else {
                                    edtNameProfile.setText("");
                                    spinGenderProfile.setSelection(0, true);
                                }
                            } else {
                                DialogSimple.showDialog("Please fill Citizen No. with 13 Digit", getContext());
                                edtNameProfile.setText("");
                                spinGenderProfile.setSelection(0, true);
                            }
                        } else if (identify.equals(identifyByPassport)) {

                            // A 9-character passport has no lookup: the name is cleared and the
                            // gender spinner is set to position 1.
                            if (identifyLenght == 9) {
                                identifyHN = false;
                                identifyIDCard = false;
                                identifyPass = true;
                                edtNameProfile.setText("");
                                spinGenderProfile.setSelection(1, true);
                            } else {
                                DialogSimple.showDialog("Please fill Passport with 9 Character", getContext());
                                edtNameProfile.setText("");
                                spinGenderProfile.setSelection(0, true);
                            }
                        }


                        // This second pass uses v's raw text rather than the parsed long. A found
                        // patient fills name, age and gender (Male 1, Female 2, anything else 3),
                        // turns the text white and locks the three fields.
                        if (identifyHN) {
                            HN = v.getText().toString();
                            if (patient.getPatient(HN, "")) {
                                edtNameProfile.setText(patient.getName() + " " + patient.getSurname());
                                edtAgeProfile.setText(String.valueOf(patient.getAge()));
                                if (patient.getSex().equals(patient.Male)) {
                                    spinGenderProfile.setSelection(1, true);
                                } else if (patient.getSex().equals(patient.Female)) {
                                    spinGenderProfile.setSelection(2, true);
                                } else {

                                    spinGenderProfile.setSelection(3, true);
                                }
                                ((TextView) spinGenderProfile.getSelectedView()).setTextColor(ContextCompat.getColor(getContext(), R.color.White));

                                edtNameProfile.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                                edtAgeProfile.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                                edtNameProfile.setEnabled(false);
                                edtAgeProfile.setEnabled(false);
                                spinGenderProfile.setEnabled(false);

                            } else {
                                Logging.LogDebug("xxx", "");
                            }
                        } else if (identifyIDCard) {
                            IdCard = v.getText().toString();
                            if (patient.getPatient("", IdCard)) {
                                edtNameProfile.setText(patient.getName() + " " + patient.getSurname());
                                edtAgeProfile.setText(String.valueOf(patient.getAge()));
                                if (patient.getSex().equals(patient.Male)) {
                                    spinGenderProfile.setSelection(1, true);
                                } else if (patient.getSex().equals(patient.Female)) {
                                    spinGenderProfile.setSelection(2, true);
                                } else {
                                    spinGenderProfile.setSelection(3, true);
                                }
                                edtNameProfile.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                                edtAgeProfile.setTextColor(ContextCompat.getColor(getContext(), R.color.White));

                                ((TextView) spinGenderProfile.getSelectedView()).setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                                edtNameProfile.setEnabled(false);
                                edtAgeProfile.setEnabled(false);
                                spinGenderProfile.setEnabled(false);
                                spinGenderProfile.setEnabled(false);
                            } else {
                                Logging.LogDebug("xxx", "");
                            }
                        }
                        // When patient.getAge() returns -99, the fields are unlocked again and a
                        // toast asks for the age to be typed.
                        if (patient.getAge() == -99) {
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getContext(), "must enter age", Toast.LENGTH_LONG).show();
                                }
                            });
                            edtNameProfile.setEnabled(true);
                            edtAgeProfile.setEnabled(true);
                            spinGenderProfile.setEnabled(true);
                        }
                        // Whatever the fields hold at this point, looked up or typed, is saved,
                        // together with the gender for the current spinner position.
                        UpdateLogic(new Runnable() {
                            @Override
                            public void run() {
                                PatientProfileFunc.updateAge(mDb, NumberUtil.parseInteger(edtAgeProfile.getText().toString().trim()));
                                PatientProfileFunc.updateName(mDb, edtNameProfile.getText().toString().trim());
                                writeDateGender(spinGenderProfile.getSelectedItemPosition());
                            }
                        });
                    }
                    // The shared employee fields are copied on every DONE, including an empty ID.
                    // An empty age becomes 0.
                    employee.name_patientInfo2 = edtNameProfile.getText().toString();
                    employee.gender_patientInfo2 = spinGenderProfile.getSelectedItem().toString();
                    employee.age_patientInfo2 = Integer.valueOf(edtAgeProfile.getText().toString().isEmpty()?"0":edtAgeProfile.getText().toString());
                }

                // Focus is cleared after every editor action, not only DONE. Returning false keeps
                // the default action handling.
                edtIdProfile.clearFocus();
                edtNameProfile.clearFocus();
                edtAgeProfile.clearFocus();

                return false;
            }
        });

    }

    private void setEditTextWhite() {
        edtNameProfile.setTextColor(ContextCompat.getColor(context, R.color.White));
        edtAgeProfile.setTextColor(ContextCompat.getColor(context, R.color.White));
    }

    private void setSpinnerGender() {
        // Spinner Drop down elements
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                R.layout.spinner_item_gender,
                spinGender);
        adapter.setDropDownViewResource(R.layout.spinner_item_gender);
        // attaching data adapter to spinner
        spinGenderProfile.setAdapter(adapter);
        // The spinner starts at "Select" in grey, the same colour position 0 gets on later
        // selections.
        spinGenderProfile.setSelection(0, true);
        ((TextView) spinGenderProfile.getSelectedView()).setTextColor(ContextCompat.getColor(getContext(), R.color.Gray_Cloud));
        spinGenderProfile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking position 0 returns the content area to FirstScreen but leaves
                // screenSymptoms as it was.
                if (position == 0) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.Gray_Cloud));
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            ReplaceScreenChildStroke(new FirstScreen());
                        }
                    });
                } else {

                    // Any other position saves the gender and opens StrokeSymptomsScreen only when
                    // name and age are both filled. Otherwise nothing is stored.
                    if (edtNameProfile.getText().toString().isEmpty() || edtAgeProfile.getText().toString().isEmpty() || spinGenderProfile.getSelectedItemPosition() == 0) {
                    } else {
                        writeDateGender(position);
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                if (screenSymptoms) {
                                    ReplaceScreenChildStroke(new StrokeSymptomsScreen());
                                    screenSymptoms = false;
                                }

                            }
                        });
                    }
                }
                // The employee fields are refreshed on every selection, "Select" included, with an
                // empty age stored as 0.
                employee.name_patientInfo2 = edtNameProfile.getText().toString();
                employee.gender_patientInfo2 = spinGenderProfile.getSelectedItem().toString();
                employee.age_patientInfo2 = Integer.valueOf(edtAgeProfile.getText().toString().isEmpty()?"0":edtAgeProfile.getText().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The position is always written as the gender id, but the label only for positions 1 to 3.
     * Position 0 writes id 0 and leaves the stored label unchanged.
     */
    private void writeDateGender(int position) {
        PatientProfileFunc.updateGenderId(mDb, position);
        switch (position) {
            case 1:
                PatientProfileFunc.updateGender(mDb, spinGender[1]);
                break;
            case 2:
                PatientProfileFunc.updateGender(mDb, spinGender[2]);
                break;
            case 3:
                PatientProfileFunc.updateGender(mDb, spinGender[3]);
                break;
        }
    }


    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Logging.LogDebug("takePhoto ", "uri " + takePictureIntent);
        // Create the File where the photo should go
        Uri photoURI = null;
        try {
            photoURI = FileProvider.getUriForFile(systemInfo.getMainActivity(), "com.fg.mdp.sitiraj.stroke.provider", createImageFile());
            Logging.LogDebug("takePhoto ", "photoURI " + photoURI);

        } catch (IOException ex) {
            // Error occurred while creating the File
            ex.printStackTrace();
            Logging.LogDebug("takePhoto ", "photoURI " + ex);
            return;
        }
        // The camera is launched only once createImageFile has given an output location.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // This request code is read back in onActivityResult, which loads the file named by
        // mCurrentPhotoPath.
        startActivityForResult(takePictureIntent, FunctionUI.PHOTO_REQUEST_CODE);
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The prefix gets createTempFile's unique digits and ".jpg" appended, giving names like
        // JPEG_yyyyMMdd_HHmmss_<digits>.jpg in Pictures under the app's private files, which
        // other apps can't read.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(getActivity().getFilesDir(), Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        Logging.LogDebug("takePhoto ", "photoURI " + image);
        // Save a file: path
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        // The path is stored in the profile when the file is created, before the camera returns a
        // result.
        PatientProfileFunc.updatePhotoPath(mDb, mCurrentPhotoPath);
        return image;
    }

    /**
     * Both calls set the same age editor listener, so the second one replaces the first. The
     * editText parameter only receives the TextWatcher.
     */
    private void checkEdittextData(EditText editText) {
        edtAgeProfile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (edtAgeProfile.getText().toString().isEmpty()) {
                } else {
                    // An age over 150 only shows a toast. From 0 to 150, a NEXT action applies it
                    // through changeAge, so 151 shows the toast and 150 calls changeAge.
                    int age = Integer.parseInt(edtAgeProfile.getText().toString());
                    if (age>150){
                        Toast.makeText(getContext(), "Maximun Age is 150", Toast.LENGTH_LONG).show();
                    }else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                       changeAge(age);
                    }
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // If only the gender is missing, nothing changes. The screen goes back to
                // FirstScreen only when the ID, name or age is empty, and only if
                // StrokeSymptomsScreen had been shown.
                if (edtNameProfile.getText().toString().isEmpty() || edtAgeProfile.getText().toString().isEmpty()
                        || spinGenderProfile.getSelectedItemPosition() == 0) {
                    if (edtIdProfile.getText().toString().isEmpty() || edtNameProfile.getText().toString().isEmpty() || edtAgeProfile.getText().toString().isEmpty()) {
                        if (!screenSymptoms) {
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    ReplaceScreenChildStroke(new FirstScreen());
                                    listViewCenterAdapter.removeList(TAG + 1);
                                    screenSymptoms = true;
                                }
                            });
                        }
                    }
                } else {
                    if (screenSymptoms) {
                        // The name is saved before the swap. screenSymptoms is checked again
                        // inside the runnable, so two queued swaps still open the screen only
                        // once.
                        PatientProfileFunc.updateName(mDb, edtNameProfile.getText().toString().trim());

                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                if (screenSymptoms) {
                                    ReplaceScreenChildStroke(new StrokeSymptomsScreen());
                                    screenSymptoms = false;
                                }

                            }
                        });

                    }

                }

            }
        });
    }


    @Override
    public void reciveBarcodeData(Object barcode) {
        Logging.LogDebug("reciveBarcodeData Barcode " + TAG, barcode + "");
        // Only a zxing Result is used; any other object is just logged. This path does no length
        // check and no patient lookup, unlike DONE on the ID field.
        if (barcode != null && barcode instanceof Result) {
            Result _barcode = (Result) barcode;
            HN = _barcode.getText().toString();
            edtIdProfile.setText(HN);
            setEditTextWhite();
            PatientProfileFunc.updateHN(mDb, NumberUtil.parseLong(HN));

            UpdateUI(new Runnable() {
                @Override
                public void run() {
                    if (screenSymptoms) {
                        ReplaceScreenChildStroke(new StrokeSymptomsScreen());
                        screenSymptoms = false;
                    }

                }
            });

        }
    }

    private void disableBottomButton() {
        // All eight bottom tabs start disabled, and no code in this class enables them again.
        btnStrokeSymptoms.setEnabled(false);
        btnInvestigation.setEnabled(false);
        btnNeurologist.setEnabled(false);
        btnStrokeDiagnosis.setEnabled(false);
        btnIv.setEnabled(false);
        btnThrombectomy.setEnabled(false);
        btnAngiogram.setEnabled(false);
        btnStrokeUnit.setEnabled(false);
    }

    /**
     * Because it is static, this drives the progress bar of the dashboard created last, using time
     * directly as the progress value.
     */
    public static void getTimeStateStroke(int time) {

        Logging.LogDebug("TIME_STROKE", "TIME " + time);
        timeState.setProgress(time);
    }

    public void onInputSapNo(EditText edt) {
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves editor actions on edt to their default handling.
                return false;
            }
        });
    }

    @Override
    public void reciveDataVitalBPListener(String bp) {
        // Blood-pressure text arrives here because onCreateScreen and InnitSettingFunction
        // register this screen through setDataListenerVitalSign.
        txtShowPressure.setText(bp);
    }

    public void checkIdentify() {
        edtIdProfile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This sets identifyPass for any mode whose length is right. The listener stays
                // only until saveIdCardHN replaces it.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    int identifyLenght = edtIdProfile.length();
                    Log.d("iden", "bf check ");
                    if (identify.equals(identifyByHN)) {
                        if (identifyLenght == 8) {
                            Log.d("iden", "true ");
                            identifyPass = true;
                        } else {
                            Log.d("iden", "else ");
                            DialogSimple.showDialog("Please fill HN No. with 8 Digit", getContext());
                        }
                    } else if (identify.equals(identifyByIDCard)) {
                        if (identifyLenght == 13) {
                            identifyPass = true;
                        } else {
                            DialogSimple.showDialog("Please fill Citizen No. with 13 Digit", getContext());
                        }
                    } else if (identify.equals(identifyByPassport)) {
                        if (identifyLenght == 9) {
                            identifyPass = true;
                        } else {
                            DialogSimple.showDialog("Please fill Passport with 9 Character", getContext());
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * A screen tag maps to a tab index, and an unknown tag gives 0. Every tab before that index
     * turns green with grey text, and the tab itself turns red with white text. For example,
     * "CTScanScreen" gives 3, so tabs 0 to 2 turn green and tab 3 red. Each call appends the eight
     * buttons to arrTab again, but indexes 0 to 7 keep the first set.
     */
    public void setBottomTab(String TAG) {
        arrTab.add((Button) getRootView().findViewById(R.id.btn_ss));
        arrTab.add((Button) getRootView().findViewById(R.id.btn_in));
        arrTab.add((Button) getRootView().findViewById(R.id.btn_neu));
        arrTab.add((Button) getRootView().findViewById(R.id.btn_sd));
        arrTab.add((Button) getRootView().findViewById(R.id.btn_iv));
        arrTab.add((Button) getRootView().findViewById(R.id.btn_th));
        arrTab.add((Button) getRootView().findViewById(R.id.btn_ao));
        arrTab.add((Button) getRootView().findViewById(R.id.btn_su));
        int noTab = 0;
        switch (TAG) {
            case "FirstCreen":
                noTab = 0;
                break;
            case "StrokeFastTrackScreen":
                noTab = 1;
                break;
            case "StrokeNeurologistScreen":
            case "StrokeNeurologistScreen2":
            case "StrokeNeurologistExclusion2":
                noTab = 2;
                break;
            case "CTScanScreen":
            case "CTScanScreen2":
                noTab = 3;
                break;
            case "LoweringBloodPressureScreen":
            case "IVTPAScreen":
                noTab = 4;
                break;
            case "CTACriteriaScreen":
                noTab = 5;
                break;
            case "AngiogramOperationStepsScreen":
            case "AngiogramOperationStepsScreen2":
                noTab = 6;
                break;
            case "TreatmentSummaryScreen2":
                noTab = 7;
                break;
        }
        for (int i = 0; i < noTab; i++) {
            arrTab.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_green_tab));
            arrTab.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.Gray));
        }

        arrTab.get(noTab).setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_scan_red));
        arrTab.get(noTab).setTextColor(ContextCompat.getColor(getContext(), R.color.White));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the age field registers this focus listener. Leaving it with an age from 0 to 150
        // runs changeAge, and an age over 150 shows a toast.
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.edt_age_profile:
                    if (edtAgeProfile.getText().toString().isEmpty()) {
                    } else {
                        int age = Integer.parseInt(edtAgeProfile.getText().toString());
                        if (age>150){
                            Toast.makeText(getContext(), "Maximun Age is 150", Toast.LENGTH_LONG).show();
                        }else {
                            changeAge(age);
                        }
                    }
                    break;
            }
        }

    }

    private void changeAge(int age) {
        // An age over 80 hides View45 and Imgmark2, and 80 or below shows them, so 81 hides them
        // and 80 shows them. The age is then saved, the keyboard is hidden and the gender spinner
        // opens so entry continues there.
        if (age > 80) {
            View45.setVisibility(View.GONE);
            Imgmark2.setVisibility(View.GONE);
        } else {
            View45.setVisibility(View.VISIBLE);
            Imgmark2.setVisibility(View.VISIBLE);
        }
        PatientProfileFunc.updateAge(mDb,age);
        KeyboardUtil.HideKeyboard(getActivity());
        spinGenderProfile.requestFocus();
        spinGenderProfile.performClick();
    }
}
