/*
 * Lets a doctor mark the current case's stroke type or a mimic, then moves on to a treatment or
 * summary screen. A doctor number arrives from the signed-in doctor, a typed SAP number or an
 * 8-digit scanned barcode, and each path goes through enableScreen, which enables the type buttons
 * and writes the number to the database. The nine type buttons keep parallel flag lists, and
 * addOnClick saves them in a fixed order as database flags. checkEnableBtnRecocd enables the
 * record button only when a number is applied, a vital sign exists, a type is selected and an
 * attending name is shown. State is shared through static fields in MainActivity, authen, employee
 * and employeeTestData.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeTypes;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.StrokeTypesFunc;
import com.fg.mdp.sitiraj.stroke.dialog.DialogAttending;
import com.fg.mdp.sitiraj.stroke.dialog.DialogReason;
import com.fg.mdp.sitiraj.stroke.dialog.DialogSimple;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.FunctionUI;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.fg.mdp.sitiraj.stroke.variable.employeeTestData;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.util.ArrayList;

/**
 * Scan results arrive through the BarCodeListener callback reciveBarcodeData. Every type, scan and
 * search button reports to the single onClick, and so does the record button once EnableBtnRecoed
 * has been handed this screen.
 */
public class StrokeTypesScreen3 extends DashboardMainScreen implements BarCodeListener, View.OnClickListener {
    /**
     * Doubles as a source tag: it is passed to authen, SapNumberTableFunc and
     * TreatmentSummaryScreen2 as well as used in logs.
     */
    public static String TAG = StrokeTypesScreen3.class.getSimpleName();
    public View rootView;
    private Context mContext;
    /**
     * addButtonSellector places the nine type buttons in btnGroup1 and btnGroup2. Their list
     * indexes decide the database position each flag is written to.
     */
    private Button btnAIS, btnTIA, btnICH, btnSAH, btnHyp, btnSDH, btnBrain, btnMigraine, btnPLP, btnScan;
    private Button btnRecord, btnSearch;
    private EditText edtSapNo, edt_attending;
    private TextView txtNameDoctor;
    private TextView txtCodeDoctor, txt_attendingName;
    /**
     * Holds whichever dialog was opened last, the search dialog or the attending selector. The
     * listeners of both dialogs dismiss through this field, so opening one replaces the reference
     * to the other.
     */
    private Dialog dialog;

    /**
     * Becomes true once a doctor identity has been applied. It picks which branch onResume takes
     * and is the first gate in checkEnableBtnRecocd.
     */
    private boolean isSapNo = false;
    /**
     * True while at least one type button is selected. onSelecteButton recomputes it on every
     * click.
     */
    private boolean isClickStrokeType = false;
    /**
     * checkVitalSignData sets this from whether a vital sign row exists for the current case. It
     * gates typed SAP numbers and the record button.
     */
    boolean isAlreadyAddVitalSign;
    /**
     * btnGroup1 holds the four btn_stroke buttons and btnGroup2 the five btn_mm buttons.
     * onclickGroup1 and onclickGroup2 are the matching selection flags, kept index for index with
     * the button lists.
     */
    ArrayList<Button> btnGroup1 = new ArrayList<>();
    ArrayList<Button> btnGroup2 = new ArrayList<>();
    ArrayList<Boolean> onclickGroup1 = new ArrayList<>();
    ArrayList<Boolean> onclickGroup2 = new ArrayList<>();
    /**
     * Hidden by enableScreen once a doctor number is applied.
     */
    View viewStroke;
    /**
     * The doctor number currently applied. It comes from the typed SAP field, a scanned barcode or
     * MainActivity.doctorCTScan, and onResume re-applies it.
     */
    String codeScan;

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        // setValue has to run before setBtnNotEnabled and addButtonSellector, because both of
        // those use the views it looks up. The type buttons start disabled and the search button
        // starts gray.
        rootView = InflateView(R.layout.screen_stroke_types);
        if (rootView != null) {
            mContext = getContext();
            setCurrentView(rootView);
            setValue(rootView);
            setBtnNotEnabled();
            addButtonSellector();
            setDisableBtnSearch();
        }
        return rootView;
    }

    private void checkDoctorCTScan() {

        // An empty name shows only the SAP number. Otherwise the label reads name, then the MD
        // number in parentheses with a trailing space. For example, name A with MD number 123
        // gives "A (123) ". isSapNo is set in both cases.
        if (authen.getName().equals("")) {
            txtNameDoctor.setText("");
            txtCodeDoctor.setText(authen.getSapNo());
            isSapNo = true;
        } else {
            txtNameDoctor.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
            txtCodeDoctor.setText(authen.getSapNo());
            isSapNo = true;
        }
        // Copies the signed-in doctor into the employee static fields kept for this screen.
        employee.SapNo_StrokeTypesScreen3 = authen.getSapNo();
        employee.name_StrokeTypesScreen3 = authen.getName();
        employee.MDNumber_StrokeTypesScreen3 = authen.getMDNumber();

        // enableScreen and its database writes run here only when MainActivity.doctorCTScan is
        // non-empty.
        if (!MainActivity.doctorCTScan.equals("")) {
            codeScan = MainActivity.doctorCTScan;
            enableScreen(codeScan);
            checkVitalSignData();
        }
    }

    /**
     * The first resume runs checkDoctorCTScan, which copies the signed-in doctor into the employee
     * fields. Later resumes re-apply the current SAP number, or MainActivity.doctorCTScan when none
     * is set, through enableScreen.
     */
    @Override
    public void onResume() {

        Logging.LogDebug("xxx", "---------------------");
        Logging.LogDebug("xxx", "MainActivity.isVS is " + MainActivity.isVS);

        Logging.LogDebug("xxx", "onResume");
        super.onResume();
        // The record button belongs to ButtonModel rather than this layout, so it is re-read on
        // each resume.
        btnRecord = ButtonModel.getBtnRecord();

        if (!isSapNo) {
            Logging.LogDebug("xxx", "if (!isSapNo) {");
            checkDoctorCTScan();
        } else {
            Logging.LogDebug("xxx", "if (!isSapNo) { == false");
            // With no code applied yet, the value of MainActivity.doctorCTScan is parsed and
            // stored by enableScreen instead.
            if (codeScan == null || codeScan.isEmpty()) {
                codeScan = MainActivity.doctorCTScan;
            }
            enableScreen(codeScan);
        }
        checkVitalSignData();
        // Both branches end with the type buttons enabled.
        setBtnEnabled();

        MainActivity.isVS = false;
    }

    @Override
    public void setValue(View rootView) {

        btnAIS = (Button) rootView.findViewById(R.id.btn_stroke_ais);
        btnTIA = (Button) rootView.findViewById(R.id.btn_stroke_tia);
        btnICH = (Button) rootView.findViewById(R.id.btn_stroke_ich);
        btnSAH = (Button) rootView.findViewById(R.id.btn_stroke_sah);
        btnHyp = (Button) rootView.findViewById(R.id.btn_mm_hyp);
        btnSDH = (Button) rootView.findViewById(R.id.btn_mm_sdh);
        btnBrain = (Button) rootView.findViewById(R.id.btn_mm_brain);
        btnMigraine = (Button) rootView.findViewById(R.id.btn_mm_migraine);
        btnPLP = (Button) rootView.findViewById(R.id.btn_mm_plp);
        btnScan = (Button) rootView.findViewById(R.id.btn_scan);
        btnSearch = (Button) rootView.findViewById(R.id.btn_search);

        // Not looked up in rootView; the record button is supplied by ButtonModel.
        btnRecord = ButtonModel.getBtnRecord();

        edtSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no);
        txtNameDoctor = (TextView) rootView.findViewById(R.id.txt_name);
        txtCodeDoctor = (TextView) rootView.findViewById(R.id.txt_code);
        viewStroke = rootView.findViewById(R.id.viewStroke);
        edt_attending = (EditText) rootView.findViewById(R.id.edt_attending);
        txt_attendingName = (TextView) rootView.findViewById(R.id.txt_attendingName);

        btnAIS.setOnClickListener(this);
        btnTIA.setOnClickListener(this);
        btnICH.setOnClickListener(this);
        btnSAH.setOnClickListener(this);
        btnHyp.setOnClickListener(this);
        btnSDH.setOnClickListener(this);
        btnBrain.setOnClickListener(this);
        btnMigraine.setOnClickListener(this);
        btnPLP.setOnClickListener(this);
        btnScan.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        // The record button stays disabled until checkEnableBtnRecocd enables it.
        DisableBtnRecord(btnRecord, "");

        txtNameDoctor.setHint("");
        txtCodeDoctor.setText("");
        onInputSapNo();
    }

    /**
     * Installs three input listeners: the IME Done action on the SAP field, and both the Done
     * action and the hardware Enter key on the attending field.
     */
    public void onInputSapNo() {

        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;
                if (actionId == (EditorInfo.IME_ACTION_DONE)) {
                    // The SAP number is applied only if a vital sign record exists for the case.
                    // Otherwise a dialog asks for one first.
                    checkVitalSignData();
                    if (isAlreadyAddVitalSign) {
                        String sapNo = edtSapNo.getText().toString();
                        if (!sapNo.isEmpty()) {

                            isSapNo = true;
                            // The typed text becomes codeScan and is stored through enableScreen.
                            // Applying a number is also what enables the search button.
                            codeScan = edtSapNo.getText().toString();
                            enableScreen(codeScan);
                            setEnableBtnSearch();

                            // After the number is applied, the input is cleared and the typed
                            // number is shown in the code label with an empty name.
                            edtSapNo.setText("");
                            edtSapNo.setHint("SAP No.");
                            txtNameDoctor.setText("");
                            txtCodeDoctor.setText(sapNo);
                            isSapNo = true;
                        }
                    } else {
                        DialogSimple.showDialog("Please Add VitalSign", getContext());
                    }
                }
                // handled is never set to true, so false is returned and the default IME action
                // still runs.
                return handled;
            }
        });

        edt_attending.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                Logging.LogDebug("xxx", "1");

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    Logging.LogDebug("xxx", "2");
                    // Attending input needs at least 3 characters after trimming. Shorter text
                    // only produces a toast.
                    if (edt_attending.getText().toString().trim().length() >= 3) {

                        Logging.LogDebug("xxx", "3");
                        // Clears the previous lookup results so that the list checked after
                        // getVlookUp holds only matches for this search.
                        if (employeeTestData.arrAttending.size() > 0) {
                            Logging.LogDebug("xxx", "4");
                            employeeTestData.arrAttending.clear();

                        }

                        Logging.LogDebug("xxx", "5");
                        getVlookUp(edt_attending.getText().toString().trim());
                        Logging.LogDebug("xxx", "5");
                        // Matches open the selection dialog. With no match, the typed text itself
                        // becomes the attending name, so "Smi" with no results shows "Smi".
                        if (employeeTestData.arrAttending.size() > 0) {
                            Logging.LogDebug("xxx", "6");
                            showSelectAttending("Attending Doctor");
                            Logging.LogDebug("xxx", "7");

                            edt_attending.setText("");
                            Logging.LogDebug("xxx", "8");

                            KeyboardUtil.HideKeyboard(getActivity());
                            Logging.LogDebug("xxx", "9");

                        } else {
                            txt_attendingName.setText(edt_attending.getText().toString());
                            Logging.LogDebug("xxx", "10");

                            edt_attending.setText("");
                            Logging.LogDebug("xxx", "11");
                            KeyboardUtil.HideKeyboard(getActivity());
                            Logging.LogDebug("xxx", "12");

                        }
                    } else {
                        Logging.LogDebug("xxx", "13");
                        Toast.makeText(getContext(), "must enter 3 character", Toast.LENGTH_LONG).show();

                    }
                    Logging.LogDebug("xxx", "14");
                    // Runs after every Done, including rejected short input, so the record button
                    // always reflects the current attending label.
                    checkEnableBtnRecocd();

                }
                return false;
            }
        });

        // Enter on a hardware keyboard follows the same flow as Done, but only on ACTION_DOWN, so
        // one key press is handled once and not again on key up.
        edt_attending.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            Logging.LogDebug("xxx", "16");
                            if (employeeTestData.arrAttending.size() > 0) {
                                Logging.LogDebug("xxx", "17");

                                // Here the old results are cleared before the length check, so
                                // even input that is too short empties the list.
                                employeeTestData.arrAttending.clear();

                            }

                            Logging.LogDebug("xxx", "18");
                            Logging.LogDebug("xxx", "edt_attending.getText().length() : " + edt_attending.getText().length());
                            if (edt_attending.getText().toString().trim().length() >= 3) {

                                Logging.LogDebug("xxx", "19");
                                getVlookUp(edt_attending.getText().toString().trim());
                                Logging.LogDebug("xxx", "20");

                                if (employeeTestData.arrAttending.size() > 0) {
                                    Logging.LogDebug("xxx", "21");
                                    showSelectAttending("Attending Doctor");
                                    edt_attending.setText("");
                                    KeyboardUtil.HideKeyboard(getActivity());

                                } else {
                                    Logging.LogDebug("xxx", "22");
                                    Logging.LogDebug("xxx", "edt_attending.getText().toString() : " + edt_attending.getText().toString().trim());
                                    // Unlike the Done path, the text shown as the name is trimmed,
                                    // and focus leaves the field.
                                    txt_attendingName.setText(edt_attending.getText().toString().trim());
                                    edt_attending.clearFocus();
                                    edt_attending.setText("");

                                    KeyboardUtil.HideKeyboard(getActivity());
                                }
                                Logging.LogDebug("xxx", "23");
                            } else {
                                Logging.LogDebug("xxx", "24");
                                KeyboardUtil.HideKeyboard(getActivity());
                                Toast.makeText(getContext(), "must enter 3 character", Toast.LENGTH_LONG).show();
                            }
                            checkEnableBtnRecocd();
                            break;
                        default:
                            break;
                    }
                }
                Logging.LogDebug("xxx", "25");
                // Returns false so the key event still reaches the field's default handling.
                return false;
            }
        });
    }

    /**
     * The adding order fixes the indexes: AIS 0, TIA 1, ICH 2, SAH 3 in group 1, and Hyp 0, SDH 1,
     * Brain 2, Migraine 3, PLP 4 in group 2. onClick and addOnClicktoDataBase rely on this order.
     * All flags start false.
     */
    private void addButtonSellector() {
        btnGroup1.add(btnAIS);
        btnGroup1.add(btnTIA);
        btnGroup1.add(btnICH);
        btnGroup1.add(btnSAH);

        onclickGroup1.add(false);
        onclickGroup1.add(false);
        onclickGroup1.add(false);
        onclickGroup1.add(false);

        btnGroup2.add(btnHyp);
        btnGroup2.add(btnSDH);
        btnGroup2.add(btnBrain);
        btnGroup2.add(btnMigraine);
        btnGroup2.add(btnPLP);

        onclickGroup2.add(false);
        onclickGroup2.add(false);
        onclickGroup2.add(false);
        onclickGroup2.add(false);
        onclickGroup2.add(false);

    }

    /**
     * Disables the record button when all four group 1 flags are false. It runs only after a group
     * 1 click, and the literal 4 matches the size of group 1.
     */
    private void disableBtnRecStrokeType() {
        int countFalse = 0;
        for (int i = 0; i < onclickGroup1.size(); i++) {
            boolean flag = onclickGroup1.get(i);
            if (!flag) {
                countFalse++;
            }
        }

        if (countFalse == 4) {
            DisableBtnRecord(btnRecord, "");
        }
    }

    /**
     * Group 1 buttons toggle, and several can be selected together, while any group 1 click clears
     * all of group 2. A group 2 click clears both groups and selects only that button, and
     * clicking it again keeps it selected. For example, with AIS and SAH selected, clicking Hyp
     * leaves only Hyp.
     */
    private void onSelecteButton(View v, int group, int positionBtn) {
        if (group == 1) {
            boolean onclick = onclickGroup1.get(positionBtn);
            // Clears every group 2 flag and colour. isClickStrokeType is reset here, and the
            // branches below set it again.
            for (int i = 0; i < btnGroup2.size(); i++) {
                Button btn = btnGroup2.get(i);
                onclickGroup2.set(i, false);
                onChangeColor(false, btn);
                isClickStrokeType = false;
                checkEnableBtnRecocd();
            }
            // On deselection, isClickStrokeType becomes true again only if another flag remains.
            // Group 2 was just cleared, so in practice a remaining group 1 selection decides it.
            if (onclick) {
                onclickGroup1.set(positionBtn, false);
                onChangeColor(false, v);
                for (int i = 0; i < btnGroup1.size(); i++) {
                    if (onclickGroup1.get(i)) {
                        isClickStrokeType = true;
                    }
                }
                for (int i = 0; i < btnGroup2.size(); i++) {
                    if (onclickGroup2.get(i)) {
                        isClickStrokeType = true;
                    }
                }
                checkEnableBtnRecocd();
            } else {
                onclickGroup1.set(positionBtn, true);
                onChangeColor(true, v);
                isClickStrokeType = true;
                checkEnableBtnRecocd();
            }
            disableBtnRecStrokeType();

        } else {
            for (int i = 0; i < btnGroup1.size(); i++) {
                Button btn = btnGroup1.get(i);
                onclickGroup1.set(i, false);
                onChangeColor(false, btn);
                isClickStrokeType = false;
                checkEnableBtnRecocd();
            }
            for (int i = 0; i < btnGroup2.size(); i++) {
                Button btn = btnGroup2.get(i);
                onclickGroup2.set(i, false);
                onChangeColor(false, btn);
                isClickStrokeType = false;
                checkEnableBtnRecocd();
            }
            onChangeColor(true, v);
            onclickGroup2.set(positionBtn, true);
            isClickStrokeType = true;
            checkEnableBtnRecocd();
        }

        // After every click, all nine flags are written to the database, not just the one that
        // changed.
        addOnClick();
    }

    /**
     * Joins group 1 then group 2 into one list, so each list index equals a database position from
     * 0 to 8. For example, Migraine, index 3 in group 2, becomes position 7.
     */
    private void addOnClick() {
        ArrayList<Boolean> onclick = new ArrayList<>();
        for (Boolean flag : onclickGroup1) {
            onclick.add(flag);
        }
        for (Boolean flag : onclickGroup2) {
            onclick.add(flag);
        }

        for (int i = 0; i < onclick.size(); i++) {
            Boolean flagOnclick = onclick.get(i);
            addOnClicktoDataBase(i, flagOnclick);
        }
    }


    /**
     * Writes one flag of the current case's stroke types row. Positions outside 0 to 8 write
     * nothing.
     */
    private void addOnClicktoDataBase(int position, boolean flag) {

        switch (position) {
            case 0:
                StrokeTypesFunc.updateStrokeFlagAIS(mDb, flag);
                break;
            case 1:
                StrokeTypesFunc.updateStrokeFlagTIA(mDb, flag);
                break;
            case 2:
                StrokeTypesFunc.updateStrokeFlagICH(mDb, flag);
                break;
            case 3:
                StrokeTypesFunc.updatestrokeFlagSAH(mDb, flag);
                break;
            case 4:
                StrokeTypesFunc.updateStrokeFlagHYPO(mDb, flag);
                break;
            case 5:
                StrokeTypesFunc.updateStrokeFlagSDH(mDb, flag);
                break;
            case 6:
                StrokeTypesFunc.updateStrokeFlagBRAIN(mDb, flag);
                break;
            case 7:
                StrokeTypesFunc.updateStrokeFlagMIG(mDb, flag);
                break;
            case 8:
                StrokeTypesFunc.updateStrokeFlagPOST(mDb, flag);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_stroke_ais:
                // The second argument picks the group and the third the index within it, matching
                // the order in addButtonSellector.
                onSelecteButton(v, 1, 0);
                break;

            case R.id.btn_stroke_tia:
                onSelecteButton(v, 1, 1);
                break;
            case R.id.btn_stroke_ich:
                onSelecteButton(v, 1, 2);
                break;
            case R.id.btn_stroke_sah:
                onSelecteButton(v, 1, 3);
                break;
            case R.id.btn_mm_hyp:
                onSelecteButton(v, 2, 0);
                break;
            case R.id.btn_mm_sdh:
                onSelecteButton(v, 2, 1);
                break;
            case R.id.btn_mm_brain:
                onSelecteButton(v, 2, 2);
                break;
            case R.id.btn_mm_migraine:
                onSelecteButton(v, 2, 3);
                break;
            case R.id.btn_mm_plp:
                onSelecteButton(v, 2, 4);
                break;
            case R.id.btn_search:
                showDialogSearch("Search Attending Doctor");
                break;
            case R.id.btn_scan:
                // This screen is passed to setMsgToListener as the BarCodeListener, and
                // ScanBarcodeActivity is then started by intent. The result comes back through
                // reciveBarcodeData.
                ScanBarcodeActivity scan = new ScanBarcodeActivity();
                scan.setMsgToListener(this);

                Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_record:
                // The next screen is chosen first, then JsonAPI.strokeType is called with the
                // database.
                checkReplaceScreen();
                JsonAPI.getInstance().strokeType(mDb);
                break;
            default:
                break;
        }
    }

    /**
     * Decides from group 1 flags only. AIS opens TreatmentScreen2 and also sets MainActivity.isSAH
     * when SAH is selected too. Without AIS, any of TIA, ICH or SAH opens the summary with
     * "Ischemic". Otherwise, including any group 2 selection, the summary opens with "MIMICS". For
     * example, TIA alone gives "Ischemic".
     */
    private void checkReplaceScreen() {
        getStrokeType();
        if (onclickGroup1.get(0)) {
            if (onclickGroup1.get(3)) {
                MainActivity.isSAH = true;
            }
            ReplaceScreenChildStroke(new TreatmentScreen2());
        } else if (!onclickGroup1.get(0) && (onclickGroup1.get(1) || onclickGroup1.get(2) || onclickGroup1.get(3))) {
            ReplaceScreenChildStroke(TreatmentSummaryScreen2.newInstance(TAG, "Ischemic"));
        } else {
            ReplaceScreenChildStroke(TreatmentSummaryScreen2.newInstance(TAG, "MIMICS"));
        }
    }

    /**
     * Loads the stroke types row for the current case id and appends the name of each set flag,
     * followed by a comma and space, in a fixed order.
     */
    private void getStrokeType() {
        StringBuilder sb = new StringBuilder();
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    StrokeTypes youngUsersStrokeTypes = mDb.StrokeTypesModel().loadStrokeTypes(CaseID.ReadStrokeID());
                    if (youngUsersStrokeTypes.strokeFlagPOST) {
                        sb.append("Postlctal Paralysis, ");
                    }
                    if (youngUsersStrokeTypes.strokeFlagICH) {
                        sb.append("ICH, ");
                    }
                    if (youngUsersStrokeTypes.strokeFlagSAH) {
                        sb.append("SAH, ");
                    }
                    if (youngUsersStrokeTypes.strokeFlagAIS) {
                        sb.append("AIS, ");
                    }
                    if (youngUsersStrokeTypes.strokeFlagBRAIN) {
                        sb.append("Brain Metastasis, ");
                    }
                    if (youngUsersStrokeTypes.strokeFlagMIG) {
                        sb.append("Migraine, ");
                    }
                    if (youngUsersStrokeTypes.strokeFlagSDH) {
                        sb.append("SDH, ");
                    }
                    if (youngUsersStrokeTypes.strokeFlagHYPO) {
                        sb.append("Hypoglycemia, ");
                    }
                    if (youngUsersStrokeTypes.strokeFlagTIA) {
                        sb.append("TIA, ");
                    }
                    // When no flag is set the builder is empty, length minus 2 is negative, and
                    // the resulting StringIndexOutOfBoundsException is caught below.
                    sb.substring(0, sb.length() - 2);

                } catch (StringIndexOutOfBoundsException e) {
                } catch (IndexOutOfBoundsException e) {
                }
            }
        });
    }

    /**
     * Checks for the last vital sign row of the current case, read through CaseID.ReadStrokeID.
     * When a row exists, the record check runs on the UI thread only if a doctor number is
     * applied. When none exists, checkEnableBtnRecocd runs directly, and it posts its own UI work.
     */
    public void checkVitalSignData() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                VitalSign youngUser = mDb.VitalSignModel().loadVitalSignIdLast(CaseID.ReadStrokeID());
                if (youngUser != null) {
                    isAlreadyAddVitalSign = true;

                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            if (isSapNo) {
                                checkEnableBtnRecocd();
                            }
                        }
                    });

                } else {
                    isAlreadyAddVitalSign = false;
                    checkEnableBtnRecocd();
                }
            }
        });
    }

    @Override
    public void reciveBarcodeData(Object barcode) {
        if (barcode != null) {
            Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   ", "" + dataBacode.getText());
            // Accepts only text of exactly 8 digits. "12345678" passes, while 7 digits or any
            // letter fails the format check.
            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")) {
                // Authorization goes through authen.authoriry with this screen's TAG. On success,
                // codeScan is taken from authen.getSapNo rather than from the scanned text, and
                // the screen is then updated on the UI thread.
                if (authen.authoriry(StrokeTypesScreen3.TAG, dataBacode.getText().trim())) {
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {
                            codeScan = authen.getSapNo();
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    enableScreen(codeScan);
                                    setEnableBtnSearch();
                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");

                                    if (authen.getName().equals("")) {
                                        txtNameDoctor.setText("");
                                        txtCodeDoctor.setText(authen.getSapNo());
                                    } else {
                                        txtNameDoctor.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
                                        txtCodeDoctor.setText(authen.getSapNo());
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // A failed authorization is only logged, and the screen stays as it was.
                    Log.d("response", "return false");
                }
            } else {
                // For text that is not in barcode format, the value -99 is stored in both the SAP
                // number table and the stroke types row before the toast is shown.
                SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong("-99"));
                StrokeTypesFunc.updateStrokeTypesById(mDb, NumberUtil.parseLong("-99"));
                Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setSpinnerAtdDoctor() {
    }

    /**
     * The labels come from authen, not from code. code is used only for the two database writes,
     * after NumberUtil.parseLong, so "12345678" is stored as 12345678. It also enables the type
     * and scan buttons.
     */
    public void enableScreen(String code) {
        if (authen.getName().equals("")) {
            txtNameDoctor.setText("");
            txtCodeDoctor.setText(authen.getSapNo());
            isSapNo = true;
        } else {
            txtNameDoctor.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
            txtCodeDoctor.setText(authen.getSapNo());
            isSapNo = true;
        }
        viewStroke.setVisibility(View.GONE);
        isSapNo = true;
        edtSapNo.setText("");

        setBtnEnabled();
        // The SAP number row is added with TAG and false, and the same number is then set on the
        // stroke types row.
        SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(code));
        StrokeTypesFunc.updateStrokeTypesById(mDb, NumberUtil.parseLong(code));
    }

    /**
     * The scan button is disabled along with the nine type buttons.
     */
    public void setBtnNotEnabled() {

        btnAIS.setEnabled(false);
        btnTIA.setEnabled(false);
        btnICH.setEnabled(false);
        btnSAH.setEnabled(false);

        btnHyp.setEnabled(false);
        btnSDH.setEnabled(false);
        btnBrain.setEnabled(false);
        btnMigraine.setEnabled(false);
        btnPLP.setEnabled(false);

        btnScan.setEnabled(false);
    }

    /**
     * Re-enables the nine type buttons and the scan button. The search button has its own pair of
     * methods.
     */
    public void setBtnEnabled() {

        btnAIS.setEnabled(true);
        btnTIA.setEnabled(true);
        btnICH.setEnabled(true);
        btnSAH.setEnabled(true);

        btnHyp.setEnabled(true);
        btnSDH.setEnabled(true);
        btnBrain.setEnabled(true);
        btnMigraine.setEnabled(true);
        btnPLP.setEnabled(true);

        btnScan.setEnabled(true);
    }

    /**
     * The checks run in a fixed order: doctor number, vital sign, selected type, attending name.
     * The first one that fails disables the record button. When all pass, the button is enabled
     * and EnableBtnRecoed gets this screen, so a record click reaches onClick. Every change is
     * posted through UpdateUI, which lets background runnables call this method.
     */
    private void checkEnableBtnRecocd() {
        Logging.LogDebug("checkEnableRecocd", "isSapNo : " + String.valueOf(isSapNo));
        Logging.LogDebug("checkEnableRecocd", "isAlreadyAddVitalSign : " + String.valueOf(isAlreadyAddVitalSign));
        Logging.LogDebug("checkEnableRecocd", "isClickStrokeType : " + String.valueOf(isClickStrokeType));

        if (!isSapNo) {
            UpdateUI(new Runnable() {
                @Override
                public void run() {
                    setButtonFollowState(btnRecord, FunctionUI.disable);
                }
            });

        } else {
            if (!isAlreadyAddVitalSign) {
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        setButtonFollowState(btnRecord, FunctionUI.disable);
                    }
                });
            } else {
                if (!isClickStrokeType) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            setButtonFollowState(btnRecord, FunctionUI.disable);
                        }
                    });
                } else {
                    // An empty attending label keeps the record button disabled, even when
                    // everything else is ready.
                    if (txt_attendingName.getText().equals("")) {
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                setButtonFollowState(btnRecord, FunctionUI.disable);
                            }
                        });
                    } else {
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                setButtonFollowState(btnRecord, FunctionUI.enable);
                                EnableBtnRecoed(btnRecord, "", StrokeTypesScreen3.this);
                            }
                        });
                    }
                }
            }
        }
    }

    //_____________________Dialog_____________________

    private void showDialogSearch(String title) {

        // Opens the search dialog, which cannot be cancelled by the back key or an outside touch.
        // Tapping the title closes it. The record button closes it only when the input has at
        // least 3 characters and shows a toast otherwise. The dialog is shown only while the main
        // activity exists and is not finishing.
        DialogReason dialogReason = new DialogReason(getContext());
        dialog = dialogReason.getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView dialogTvTitle = (TextView) dialog.findViewById(R.id.tv_title_dialog);
        Button dialogBtnRecordReason = (Button) dialog.findViewById(R.id.btn_record_reason);
        final EditText edtReason = (EditText) dialog.findViewById(R.id.edt_reason);

        dialogTvTitle.setText(title);

        // The dialog's record button is given the same drawable that marks the search button as
        // enabled.
        dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));

        if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }

        dialogTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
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
                try {
                    if (edtReason.getText().toString().length() >= 3) {

                        if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();

                            }
                        }
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.HideKeyboard(getActivity());
                            }
                        });
                    } else {
                        Toast.makeText(getContext(), "Characters must be more than 3 characters", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Gray and disabled until a doctor number is applied through typed input or a barcode.
     * setEnableBtnSearch switches it back to the scan drawable.
     */
    private void setDisableBtnSearch() {
        btnSearch.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_gray));
        btnSearch.setEnabled(false);

    }

    private void setEnableBtnSearch() {
        btnSearch.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan));
        btnSearch.setEnabled(true);

    }

    //_____________________Dialog_____________________
    private void showSelectAttending(String title) {
        // Builds one radio button per entry in employeeTestData.arrAttending, with ids 2000 plus
        // the index. Opening the dialog resets MainActivity.doctorAttending to empty, but
        // doctorAttendingName is not reset here, so the title tap or Done shows whatever name it
        // holds if no radio button is chosen.
        DialogAttending dialogMIMICS = new DialogAttending(mContext);

        dialog = dialogMIMICS.getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView dialogTvTitle = (TextView) dialog.findViewById(R.id.tv_title_dialog);
        RadioGroup rgp = (RadioGroup) dialog.findViewById(R.id.radiogroup_x);
        Button dialogBtnDone = (Button) dialog.findViewById(R.id.btn_done);

        dialogTvTitle.setText(title);
        MainActivity.doctorAttending = "";

        for (int i = 0; i < employeeTestData.arrAttending.size(); i++) {

            final RadioButton rbn = new RadioButton(mContext);

            rbn.setId(i + 2000);
            rbn.setText(employeeTestData.arrAttending.get(i).name);
            rbn.setTextSize(30);
            // Finds the entry by display name and copies its SAP number and name into
            // MainActivity. Every matching entry is visited, so with duplicate names the last one
            // wins.
            rbn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String selectedName = rbn.getText().toString();

                    for (int i = 0; i < employeeTestData.arrAttending.size(); i++) {
                        if (selectedName.equals(employeeTestData.arrAttending.get(i).name)) {
                            MainActivity.doctorAttending = employeeTestData.arrAttending.get(i).SapNo;
                            MainActivity.doctorAttendingName = employeeTestData.arrAttending.get(i).name;
                            Logging.LogDebug("response", " doctorAttending : " + MainActivity.doctorAttending);
                            Logging.LogDebug("response", " doctorAttendingName : " + MainActivity.doctorAttendingName);
                            txt_attendingName.setText(MainActivity.doctorAttendingName);
                        }
                    }
                }
            });

            rgp.addView(rbn);
        }

        if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }

        // Closes the dialog after copying the stored name into the label. Unlike Done, it does not
        // re-run the record check.
        dialogTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {

                        systemInfo.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                txt_attendingName.setText(MainActivity.doctorAttendingName.toString());
                            }
                        });

                        edt_attending.clearFocus();
                        dialog.dismiss();

                    }
                }
            }
        });
        rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

            }
        });

        // Done copies the chosen name into the label, re-runs the record check and closes the
        // dialog.
        dialogBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                systemInfo.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        txt_attendingName.setText(MainActivity.doctorAttendingName.toString());
                    }
                });

                edt_attending.clearFocus();
                checkEnableBtnRecocd();
                dialog.dismiss();

            }
        });
    }

    /**
     * Passes the search text and this screen's TAG to authen.lookUpScreen, then logs each entry of
     * employeeTestData.arrAttending. Callers read their matches from that list afterwards.
     */
    private void getVlookUp(String searchText) {
        Logging.LogDebug("response", "str search : " + searchText.toString());
        authen.lookUpScreen(searchText, TAG);
        for (int i = 0; i < employeeTestData.arrAttending.size(); i++) {

            Logging.LogDebug("response", "i : " + i + " / name : " + employeeTestData.arrAttending.get(i).name + " / MDNumber : " + employeeTestData.arrAttending.get(i).MDNumber + " / SapNo : " + employeeTestData.arrAttending.get(i).SapNo + " / AuthorityType : " + employeeTestData.arrAttending.get(i).AuthorityType);
        }
    }
}
