/*
 * Shows and edits four lab results (INR, PT, aPTT, platelet) for the current stroke case, together
 * with the SAP number of the person recording them. onCreateScreen opens the database, starts
 * background loads of the lab row and the newest SAP number row, binds the views, and attaches the
 * focus and Done handlers. A loaded lab row fills the fields and enables the shared record button;
 * when there is no row, LabFunc.populateSync is called instead. Leaving a non-empty field also
 * enables the button. Its record handler saves the fields, closes the screen and sends the lab
 * result through JsonAPI. A typed or scanned SAP number is stored and refreshes sapNumClass, which
 * saveDataToDB uses as the recorder.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.Lab;
import com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable;
import com.fg.mdp.sitiraj.stroke.database.Functions.LabFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.listener.Listener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.GenaralFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.NumberUtil;

/**
 * One object serves as click, touch, focus and barcode listener, and each handler picks its action
 * from the view ID.
 */
public class LaboratoryScreen extends DashboardMainScreen implements View.OnClickListener, View.OnTouchListener, View.OnFocusChangeListener, BarCodeListener {
    public static String TAG = DashboardMainScreen.class.getSimpleName();
    private View rootView;
    private TextView txtCode, txtName;
    private EditText edtINR, edtPT, edtaPTT, edtPlatelet;
    public EditText edtSapNo;
    private TextView btnViewLab;
    private Button btnRecord, btnScan;
    /**
     * Filled from string resources by setStrBtnState.
     */
    private String enable, disable, selected;
    private Lab laboratory;
    /**
     * sapNumberTable is filled by setSAPNumber. sapNumClass holds the newest row read after
     * loading or saving a number, and saveDataToDB prefers it as the recorder.
     */
    private SapNumberTable sapNumberTable, sapNumClass;
    private boolean hasData;
    /**
     * Lab rows and getSapNumber use this database; the SAP-number saving paths and the JsonAPI
     * upload use the inherited mDb.
     */
    private AppDatabase db;

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = InflateView(R.layout.screen_laboratory_result);

        if (rootView != null) {
            // The database is obtained with the main activity's application context rather than
            // this screen's context.
            db = AppDatabase.getInMemoryDatabase(systemInfo.getMainActivity().getApplicationContext());
            getLabData();
            getSapNumber();
            setCurrentView(rootView);
            setValue(rootView);
            setFocus();
            setStrBtnState();
            setSAPNumber();
            onInputSapNo();
            GenaralFunction.addCommaInEditText2(edtPlatelet);
        }
        return rootView;
    }

    @Override
    public void setValue(View view) {
        txtCode = (TextView) view.findViewById(R.id.txt_code);
        txtName = (TextView) view.findViewById(R.id.txt_name);
        // The record button comes from ButtonModel, not from this layout, so it is looked up in
        // the shared model instead of in view.
        btnRecord = ButtonModel.getBtnRecord();
        btnScan = (Button) view.findViewById(R.id.btn_scan);
        btnViewLab = (TextView) view.findViewById(R.id.btn_lab_view);
        edtINR = (EditText) view.findViewById(R.id.edt_inr_detail);
        edtPT = (EditText) view.findViewById(R.id.edt_pt_detail);
        edtaPTT = (EditText) view.findViewById(R.id.edt_aptt_detail);
        edtPlatelet = (EditText) view.findViewById(R.id.edt_platelet_detail);
        edtSapNo = (EditText) view.findViewById(R.id.edt_sap_no);
        // Only the scan button gets a click listener here; btn_record reaches onClick through
        // EnableBtnRecoed, which receives this screen.
        btnScan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int getID = v.getId();
        switch (getID) {
            case R.id.btn_scan:
                new ScanBarcodeActivity().setMsgToListener(LaboratoryScreen.this);
                Intent objIntent = new Intent(getContext(), ScanBarcodeActivity.class);
                startActivity(objIntent);
                break;
            // The steps run in this order: save the fields, remove the child fragment, report the
            // close with TAG, then send the lab result read from mDb.
            case R.id.btn_record:
                saveDataToDB();
                RemoveCurrentFragmentChildStroke();
                Listener.onCloseScreenListener.onCloseScreen(true, TAG);
                JsonAPI.getInstance().labResult(mDb);
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean flag = false;
        int getID = v.getId();
        switch (getID) {
            // Saves only while the inherited onclickLab flag is set. Returning true consumes the
            // touch either way.
            case R.id.btn_lab_view:
                Log.d("Labo", "onclick view lab flag");
                if (onclickLab) {
                    saveDataToDB();
                }
                flag = true;
                break;
        }
        return flag;
    }

    @Override
    public void setStrBtnState() {
        enable = getResources().getString(R.string.state_btn_enable);
        disable = getResources().getString(R.string.state_btn_disable);
        selected = getResources().getString(R.string.state_btn_selected);
    }

    public void setFocus() {
        edtINR.setOnFocusChangeListener(this);
        edtPT.setOnFocusChangeListener(this);
        edtaPTT.setOnFocusChangeListener(this);
        edtPlatelet.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only when a field loses focus; gaining focus does nothing.
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.edt_inr_detail:
                    Log.d("Labo", "out of focus inr");
                    // Any one non-empty field is enough to enable the record button, for example
                    // INR "1.2" with the other three fields blank.
                    if (!getTextFromEdt(edtINR).isEmpty()) {
                        EnableBtnRecoed(btnRecord, "", LaboratoryScreen.this);
                    }
                    break;
                case R.id.edt_pt_detail:
                    if (!getTextFromEdt(edtPT).isEmpty()) {
                        EnableBtnRecoed(btnRecord, "", LaboratoryScreen.this);
                    }
                    break;
                case R.id.edt_aptt_detail:
                    if (!getTextFromEdt(edtaPTT).isEmpty()) {
                        EnableBtnRecoed(btnRecord, "", LaboratoryScreen.this);
                    }
                    break;
                case R.id.edt_platelet_detail:
                    if (!getTextFromEdt(edtPlatelet).isEmpty()) {
                        EnableBtnRecoed(btnRecord, "", LaboratoryScreen.this);
                    }
                    break;
            }
        }
    }

    // -1 stands for an empty field
    public int checkIsEmptyStringForReturnInt(String _str) {
        // Example: "" gives -1 and "42" gives 42 through NumberUtil.parseInteger.
        return (_str.isEmpty() ? -1 : NumberUtil.parseInteger(_str));
    }

    public String getTextFromEdt(EditText _edt) {
        return _edt.getText().toString();
    }

    public void getLabData() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                // Runs on the UpdateLogic thread, and initLabData is called on that same thread
                // right after the read.
                laboratory = db.LabModel().loadLabByStrokeID(CaseID.ReadStrokeID());
                Log.d("Labo", "getLabData : " + laboratory);
                initLabData();
            }
        });
    }

    public void getSapNumber() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                // Reads the row with the highest id, which is the most recently added SAP number.
                sapNumClass = db.SapNumberTableModel().loadSapNumberTableMaxId();
            }
        });
    }

    public void initLabData() {
        Log.d("Labo", "in initlab");
        Log.d("Labo", "hasData Flag :" + hasData);
        Log.d("Labo", "labdata : " + laboratory);
        // With no row for the case, only LabFunc.populateSync is called, so the fields stay blank
        // and the button is not enabled on this pass.
        if (laboratory == null) {
            Log.d("Labo", "lab null create lab");
            LabFunc.populateSync(db);
        } else {
            Log.d("Labo", "use data lab");
            initEdt(laboratory);
            initBtnRecord(laboratory);
        }
    }

    public void initEdt(Lab _laboratory) {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                // Each value is turned into text by concatenating it with "", and the stored -1
                // marker is then blanked by checkIsEmptyForSetText.
                edtINR.setText(checkIsEmptyForSetText(_laboratory.INR + ""));
                edtPT.setText(checkIsEmptyForSetText(_laboratory.PT + ""));
                edtaPTT.setText(checkIsEmptyForSetText(_laboratory.aPTT + ""));
                edtPlatelet.setText(checkIsEmptyForSetText(_laboratory.platelet + ""));
            }
        });
    }

    public String checkIsEmptyForSetText(String _str) {
        // Reverses the -1 marker written on save: "-1" gives "", "" gives "", and "12" stays "12".
        return (_str.isEmpty() || _str.equals("-1") ? "" : _str);
    }

    public void initBtnRecord(Lab _laboratory) {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                // From initLabData this is reached only with a non-null row, so that path always
                // enables the button.
                if (_laboratory != null) {
                    EnableBtnRecoed(btnRecord, "", LaboratoryScreen.this);
                } else {
                    DisableBtnRecord(btnRecord, "");
                }
            }
        });
    }

    public void saveDataToDB() {
        // Saves when at least one field has text; when all four are blank, nothing is written and
        // no toast appears.
        if (!getTextFromEdt(edtINR).isEmpty() ||
                !getTextFromEdt(edtaPTT).isEmpty() ||
                !getTextFromEdt(edtPT).isEmpty() ||
                !getTextFromEdt(edtPlatelet).isEmpty()) {
            Log.d("Labo", "save data");
            // INR is passed as raw text, followed by aPTT, PT and platelet as integers in that
            // order. Platelet commas are stripped first, so "250,000" becomes 250000. The recorder
            // is sapNumClass's number, or authen's SAP number when sapNumClass is null.
            LabFunc.updateLabData(db, CaseID.ReadStrokeID(),
                    getTextFromEdt(edtINR),
                    checkIsEmptyStringForReturnInt(getTextFromEdt(edtaPTT)),
                    checkIsEmptyStringForReturnInt(getTextFromEdt(edtPT)),
                    checkIsEmptyStringForReturnInt(getTextFromEdt(edtPlatelet).replace(",","")),
                    DateFunction.CurrentTime(), sapNumClass != null ? String.valueOf(sapNumClass.sapNumber) : authen.getSapNo());
            Toast.makeText(getContext(), "Success", Toast.LENGTH_SHORT).show();
        }
    }

    private void setSAPNumber() {
        try {
            UpdateLogic(new Runnable() {
                @Override
                public void run() {
                    // The row is loaded into sapNumberTable, but the views are filled from authen.
                    sapNumberTable = mDb.SapNumberTableModel().loadSapNumberTableMaxId();
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtCode.setText(authen.getSapNo());
                            txtName.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
                        }
                    });
                }
            });

        } catch (NullPointerException e) {
            txtCode.setText("no data");
        }
    }

    /**
     * On Done with non-empty text, the number is saved and sapNumClass is re-read in the
     * background. The UI then clears the input and the name and shows the typed number.
     */
    public void onInputSapNo() {
        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String sapNo = edtSapNo.getText().toString();
                    if (!sapNo.isEmpty()) {
                        UpdateLogic(new Runnable() {
                            @Override
                            public void run() {
                                SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(sapNo));
                                sapNumClass = mDb.SapNumberTableModel().loadSapNumberTableMaxId();
                                UpdateUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        edtSapNo.setText("");
                                        edtSapNo.setHint("SAP No.");
                                        txtName.setText("");
                                        txtCode.setText(sapNo);
                                        employee.SapNo_LaboratoryScreen = sapNo;
                                    }
                                });
                            }
                        });
                    }
                }
                // Returning false lets the editor still run its default Done handling.
                return handled;
            }
        });
    }

    @Override
    public void reciveBarcodeData(Object barcode) {
        if (barcode != null) {
            // Assumes a non-null barcode is a zxing Result.
            Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   ", "" + dataBacode.getText());
            // Accepts exactly eight digits: "12345678" continues, while "1234567A" or a
            // seven-digit code shows the toast.
            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")) {
                // authen.authoriry decides from TAG and the trimmed text; when it returns false,
                // only a log line is written.
                if (authen.authoriry(TAG, dataBacode.getText().trim())) {
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {
                            // Stores authen's SAP number rather than the scanned text, then
                            // re-reads the newest row into sapNumClass.
                            SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(authen.getSapNo()));
                            sapNumClass = mDb.SapNumberTableModel().loadSapNumberTableMaxId();
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");
                                    txtName.setText(authen.getName() + "(" + authen.getMDNumber() + ")");
                                    txtCode.setText(authen.getSapNo());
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
     * Disables all four result fields together.
     */
    private void setDisableEditText() {
        disableEditText(edtINR);
        disableEditText(edtPT);
        disableEditText(edtaPTT);
        disableEditText(edtPlatelet);
    }

    /**
     * Re-enables all four result fields, passing this screen to enableEditText.
     */
    private void setEnableEditText() {
        enableEditText(edtINR, this);
        enableEditText(edtPT, this);
        enableEditText(edtaPTT, this);
        enableEditText(edtPlatelet, this);
    }
}
