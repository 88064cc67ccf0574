package com.fg.mdp.sitiraj.stroke.screen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Entity.Criteria_NeuQuestionAll;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.model.criteria;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.GenaralFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the timestamp and record ids and as the receiver of scanned
 * barcodes; the enable, disable and selected state strings, mDb and the UpdateLogic/UpdateUI
 * helpers come from its supertypes.
 */
public class ThrombectomyScreen2 extends DashboardMainScreen implements View.OnClickListener, BarCodeListener {

    /**
     * TAG is derived from the class name and is the key this screen passes to authen.authoriry and
     * SapNumberTableFunc.addSapNumberTable, so renaming the class changes the key under which SAP
     * numbers are stored.
     */
    public static String TAG = ThrombectomyScreen2.class.getSimpleName();

    private View rootView;
    private Button btnTimestamp;
    private EditText edtSapNo, edt_hr, edt_min;
    private TextView txtDoctorName, txtDoctorCode;
    private RelativeLayout relative_inclusion, relative_exclusion;
    private Context mContext;
    /**
     * The shared record button comes from ButtonModel, not from this layout; it is disabled on
     * setup and on every resume, and only a timestamp click enables it.
     */
    private Button btnRecord;

    /**
     * Left and top margins, in pixels, applied to the Yes button, No button and description of
     * every generated row.
     */
    private int marginLeft = 20;
    private int marginTop = 10;
    private int marginRight = 20;
    private int marginBottom = 20;

    /**
     * Becomes true once an operator is identified by scan or by typed SAP number; nothing in this
     * class sets it back to false.
     */
    private Boolean isSapNo = false;

    private String stampTime;

    //Buttons
    private ArrayList<Button> arrBtnInYes = new ArrayList<>();
    /**
     * Yes and No buttons in row order: index i of each inclusion list and of criteriaListInt is
     * filled in the same loop pass, and likewise for the exclusion lists, which is what lets
     * setBottomEnable and setBottomDisable walk them side by side.
     */
    private ArrayList<Button> arrBtnInNo = new ArrayList<>();
    private ArrayList<Button> arrBtnExYes = new ArrayList<>();
    private ArrayList<Button> arrBtnExNo = new ArrayList<>();

    /**
     * One criteria object per question row, holding its id and current answer; inclusion entries
     * start true and exclusion entries false, and both lists are sent as they stand when
     * recording.
     */
    private ArrayList<criteria> criteriaListInt = new ArrayList<criteria>();
    private ArrayList<criteria> criteriaListExc = new ArrayList<criteria>();

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        // If inflation yields null, nothing is wired up and null is returned to the caller.
        rootView = InflateView(R.layout.screen_thrombectomy2);

        mContext = getContext();

        if (rootView != null) {
            setCurrentView(rootView);
            // initInstances looks up the views that the label setup below and the row builder's
            // final lock step rely on, so it has to run first.
            initInstances();

            // The operator labels start blank, with a Neurologist hint, until a scan or a typed
            // SAP number fills them.
            txtDoctorName.setText("");
            txtDoctorName.setHint("Neurologist");
            txtDoctorCode.setText("");

            // Builds the question rows and, once they exist, locks every control through
            // setBottomDisable.
            createdListView();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetching and disabling the record button on each resume means that returning to this
        // screen needs another timestamp click before recording is possible again.
        btnRecord = ButtonModel.getBtnRecord();
        btnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(btnRecord, "");
    }

    /**
     * Looks up the fixed views, sets up keyboard hiding for the time fields, disables the shared
     * record button and registers the timestamp and SAP-entry listeners.
     */
    private void initInstances() {
        btnTimestamp = (Button) rootView.findViewById(R.id.btn_timestamp);
        edtSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no);
        txtDoctorName = (TextView) rootView.findViewById(R.id.txt_name);
        txtDoctorCode = (TextView) rootView.findViewById(R.id.txt_code);

        edt_hr = (EditText) rootView.findViewById(R.id.edt_hr);
        edt_min = (EditText) rootView.findViewById(R.id.edt_min);

        // Tapping outside the hour or minute field hides the keyboard; the SAP field instead hides
        // it itself after Done.
        GenaralFunction.hideKeyboardWhenClickOutside(edt_hr, rootView);
        GenaralFunction.hideKeyboardWhenClickOutside(edt_min, rootView);

        btnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(btnRecord, "");

        btnTimestamp.setOnClickListener(this);

        setbackground();

        // onInputSapNo attaches to edtSapNo, so it has to follow the lookups above.
        onInputSapNo();
    }

    private void setbackground() {

    }

    /**
     * Accepts a scan only when its text is exactly eight characters, all digits, and
     * authen.authoriry accepts it; the SAP number is stored before the screen switches to the
     * identified state.
     */
    @Override
    public void reciveBarcodeData(Object bacode) {
        if (bacode != null) {
            // The object is cast to a ZXing Result without a type check, so a non-null value of
            // any other type throws ClassCastException.
            Result dataBacode = (Result) bacode;

            Logging.LogDebug("DataBarCode   ", dataBacode.getText() + "");

            // String.matches needs the whole text to be digits: "12345678" passes, while "1234567"
            // (seven characters) or "1234567A" falls through to the toast.
            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")) {

                // Only the authorisation call sees trimmed text; the length and digit checks above
                // run on the raw text, so a code padded with spaces fails them first.
                if (authen.authoriry(TAG, dataBacode.getText().trim())) {

                    // The store step runs inside UpdateLogic and the screen changes inside a
                    // nested UpdateUI, so the labels change only after the number has been
                    // written.
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {

                            // Stores the SAP number that authen now reports, not the raw scanned
                            // text.
                            SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(authen.getSapNo()));

                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    // Marks the operator as identified, fills the labels and
                                    // unlocks the checklist, drawing each pair of buttons from its
                                    // current criteria result rather than from the defaults.
                                    isSapNo = true;

                                    setTextScan();

                                    setBottomEnable();

                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");
                                    // This label replaces the one setTextScan just wrote, so it
                                    // ends up as name(MD) with no spaces; an empty name with MD
                                    // number 123 shows "(123)".
                                    txtDoctorName.setText(authen.getName() + "(" + authen.getMDNumber() + ")");
                                    txtDoctorCode.setText(authen.getSapNo());

                                    //put global var
                                    employee.SapNo_ThrombectomyScreen2 = authen.getSapNo();
                                    // Along with the SAP number above, the name and MD number are
                                    // copied into employee's static fields for this screen,
                                    // replacing those of any earlier operator.
                                    employee.name_ThrombectomyScreen2 = authen.getName();
                                    employee.MDNumber_ThrombectomyScreen2 = authen.getMDNumber();
                                }
                            });
                        }
                    });
                } else {
                    // A code that authen rejects leaves the screen unchanged, with only this debug
                    // log.
                    Log.d("response", "return false");
                }
            } else {
                // A code in any other format is not recorded; only the format message is shown.
                Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Makes the Done action of the SAP field the typed alternative to scanning; unlike the scan
     * path it skips authen, blanks the name label and publishes only the SAP number to employee.
     */
    public void onInputSapNo() {
        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // Only the Done action id is handled; any other action id leaves the typed text in
                // place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    final String sapNo = edtSapNo.getText().toString();

                    // An empty field does nothing; any non-empty text unlocks the checklist at
                    // once, before the number is stored.
                    if (!sapNo.isEmpty()) {
                        isSapNo = true;

                        edtSapNo.setText("");
                        edtSapNo.setHint("SAP No.");
                        txtDoctorName.setText("");
                        txtDoctorCode.setText(sapNo);

                        // Identifying again keeps earlier answers, because setBottomEnable redraws
                        // the buttons from the criteria results.
                        setBottomEnable();

                        UpdateLogic(new Runnable() {
                            @Override
                            public void run() {
                                // The typed text is converted by NumberUtil.parseLong and stored
                                // under this screen's TAG, after the controls are already
                                // unlocked.
                                SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(sapNo));
                                UpdateUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        //show code

                                        edtSapNo.setText("");
                                        edtSapNo.setHint("SAP No.");
                                        txtDoctorCode.setText(sapNo);

                                        //put gobal var
                                        employee.SapNo_ThrombectomyScreen2 = sapNo;

                                        // The keyboard is hidden only after the store step, once
                                        // the labels are refreshed.
                                        KeyboardUtil.HideKeyboard(getActivity());
                                    }
                                });
                            }
                        });

                        if (isSapNo) {
                            setBottomEnable();
                        }
                    }
                }

                // Returns false on every path, so the action is never reported as consumed and is
                // left to the editor's default handling.
                return handled;
            }
        });
    }

    /**
     * Reads the inclusion and exclusion questions, then builds one row per question in the two
     * containers; each row is a white RelativeLayout with a thin separator at the top, a Yes
     * button, a No button to its right and the description to the right of that.
     */
    public void createdListView() {
        relative_inclusion = (RelativeLayout) rootView.findViewById(R.id.relative_inclusion);
        relative_exclusion = (RelativeLayout) rootView.findViewById(R.id.relative_exclusion);

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {

                // Runs before the two selects in the same runnable and passes true for the In
                // group, the same value every inclusion row's result starts with.
                mDb.Criteria_NeuQuestionAllModel().updateFlagThrombec("Thrombec", "In", true, "Neuro");
                // Both selects pass empty strings as their middle two arguments; the lists are
                // final so the UI runnable and the click handlers built from them can read them
                // later.
                final List<Criteria_NeuQuestionAll> dataMCriteriaIn = mDb.Criteria_NeuQuestionAllModel().selectCriteriaQuestionxx("Thrombec", "In", "", "", "Neuro");
                final List<Criteria_NeuQuestionAll> dataMCriteriaEx = mDb.Criteria_NeuQuestionAllModel().selectCriteriaQuestionxx("Thrombec", "Ex", "", "", "Neuro");

                UpdateUI(new Runnable() {
                    @Override
                    public void run() {

                        // start create TextView ---------------------------------------------------------------------------------
                        if (criteriaListInt.size() > 0) {
                            // Clearing keeps the answer list at one entry per row if the rows are
                            // built again.
                            criteriaListInt.clear();
                        }

//                  <<<<<<<<<< --------------  Inclusion ---------------->>>>>>>>>>>>>>>

                        for (int i = 0; i < dataMCriteriaIn.size(); i++) {

                            RelativeLayout rl = new RelativeLayout(mContext);
                            rl.setBackgroundColor(mContext.getResources().getColor(R.color.White));
                            // Row ids are offsets from the index: row 2 gets 1002 for the row,
                            // 1012 for the separator, 1022 and 1032 for Yes and No and 1042 for
                            // the text, and its BELOW rule further down names 1001, the row above.
                            rl.setId(i + 1000);

                            //setbackground Line between each TextView
                            final View view = new View(mContext);
                            // The separator is white, 5 pixels tall and pinned to the top of the
                            // row with a 10-pixel bottom margin.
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

                            arrBtnInYes.add(BtnYes);
                            arrBtnInNo.add(BtnNo);

                            // indexIn is a final copy of i, so each click handler, which runs
                            // later, reads the entry for its own row.
                            final int indexIn = i;

                            final criteria criteriaIn = new criteria();
                            criteriaIn.criteriaid = dataMCriteriaIn.get(indexIn).CriteriaId;
                            // Inclusion answers start as Yes, matching the red Yes button drawn
                            // next.
                            criteriaIn.result = true;

                            criteriaListInt.add(criteriaIn);

                            // Selected draws the button red and disables it, so the current answer
                            // cannot be clicked again and only the other button in the pair
                            // responds.
                            setButtonFollowState(BtnYes, selected);

                            Logging.LogDebug("xxx", "CriteriaId : " + String.valueOf(dataMCriteriaIn.get(indexIn).CriteriaId)
                                    + " Boolean : " + dataMCriteriaIn.get(indexIn).criteriaBoolean);

                            BtnYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The display changes at once; the stored flag and the row's
                                    // result are written afterwards inside UpdateLogic.
                                    setButtonFollowState(BtnYes, selected);
                                    setButtonFollowState(BtnNo, enable);

                                    UpdateLogic(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The stored flag is keyed by CriteriaId, with true
                                            // recording Yes.
                                            mDb.Criteria_NeuQuestionAllModel().updateFlag(dataMCriteriaIn.get(indexIn).CriteriaId, true);

                                            // criteriaIn was built from this same entry, so the
                                            // ids match unless that entry's CriteriaId is changed
                                            // after the row was built.
                                            if (criteriaIn.criteriaid == dataMCriteriaIn.get(indexIn).CriteriaId) {
                                                criteriaIn.result = true;
                                            }
                                        }
                                    });

                                }
                            });

                            BtnNo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // No mirrors Yes: the Yes button becomes clickable again, No
                                    // turns red, and false is stored for the row.
                                    setButtonFollowState(BtnYes, enable);
                                    setButtonFollowState(BtnNo, selected);

                                    UpdateLogic(new Runnable() {
                                        @Override
                                        public void run() {
                                            mDb.Criteria_NeuQuestionAllModel().updateFlag(dataMCriteriaIn.get(indexIn).CriteriaId, false);

                                            if (criteriaIn.criteriaid == dataMCriteriaIn.get(indexIn).CriteriaId) {
                                                criteriaIn.result = false;
                                            }
                                        }
                                    });

                                }
                            });

                            TextView tv_desc = new TextView(mContext);

                            // Only criterion 31, and only while MainActivity.isNatTest is set,
                            // gets a fixed suffix on its description; every other row shows desc
                            // unchanged.
                            if (dataMCriteriaIn.get(i).CriteriaId == 31) {

                                if (MainActivity.isNatTest) {
                                    tv_desc.setText(dataMCriteriaIn.get(i).desc.toString() + "( xxx )");
                                } else {
                                    tv_desc.setText(dataMCriteriaIn.get(i).desc.toString());
                                }

                            } else {
                                tv_desc.setText(dataMCriteriaIn.get(i).desc.toString());
                            }

                            tv_desc.setTextColor(mContext.getResources().getColor(R.color.Black));
                            tv_desc.setId(i + 1040);

                            // The first row pins its Yes button to the top of the row, while later
                            // rows give it a BELOW rule built from the description's id minus one;
                            // the separator, No button and description are set up the same way in
                            // both branches.
                            if (i == 0) {
                                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 5);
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
                                // ALIGN_BASELINE together with RIGHT_OF keeps the No button on the
                                // Yes button's text line, just to its right, and the description
                                // is placed the same way against No.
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
                                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 5);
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

                            // Each row spans the full width and asks to sit below the row whose id
                            // is one less; row 0 names 999, which no inclusion row carries.
                            RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            rllp.addRule(RelativeLayout.BELOW, rl.getId() - 1);
                            rl.setLayoutParams(rllp);

                            // Rows go into the inclusion container in the order the select
                            // returned them.
                            relative_inclusion.addView(rl);

                        }

//                  <<<<<<<<<< --------------  Exclusion ---------------->>>>>>>>>>>>>>>

                        if (criteriaListExc.size() > 0) {
                            criteriaListExc.clear();
                        }

                        // Exclusion rows repeat the inclusion layout with row, separator and
                        // button ids offset from 2000 instead of 1000, while the description ids
                        // still start at 1040.
                        for (int j = 0; j < dataMCriteriaEx.size(); j++) {

                            final RelativeLayout rl = new RelativeLayout(mContext);
                            rl.setBackgroundColor(mContext.getResources().getColor(R.color.White));
                            rl.setId(j + 2000);

                            //setbackground Line between each TextView
                            final View view = new View(mContext);
                            view.setBackgroundColor(mContext.getResources().getColor(R.color.White));
                            view.setId(j + 2010);

                            final Button BtnYes = new Button(mContext);
                            BtnYes.setBackground(mContext.getResources().getDrawable(R.drawable.btn_scan));
                            BtnYes.setText("Yes");
                            BtnYes.setTextColor(mContext.getResources().getColor(R.color.White));
                            BtnYes.setId(j + 2020);

                            final Button BtnNo = new Button(mContext);
                            BtnNo.setBackground(mContext.getResources().getDrawable(R.drawable.btn_scan));
                            BtnNo.setText("No");
                            BtnNo.setTextColor(mContext.getResources().getColor(R.color.White));
                            BtnNo.setId(j + 2030);

                            final int indexEx = j;

                            arrBtnExYes.add(BtnYes);
                            arrBtnExNo.add(BtnNo);

                            // Exclusion answers start as No: the No button is drawn selected and
                            // the result below starts false.
                            setButtonFollowState(BtnNo, selected);

                            final criteria criteriaEx = new criteria();
                            criteriaEx.criteriaid = dataMCriteriaEx.get(indexEx).CriteriaId;
                            criteriaEx.result = false;

                            criteriaListExc.add(criteriaEx);

                            BtnYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setButtonFollowState(BtnYes, selected);
                                    setButtonFollowState(BtnNo, enable);

                                    UpdateLogic(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Yes on an exclusion row stores true for its
                                            // CriteriaId through the same updateFlag call the
                                            // inclusion rows use.
                                            mDb.Criteria_NeuQuestionAllModel().updateFlag(dataMCriteriaEx.get(indexEx).CriteriaId, true);

                                            if (criteriaEx.criteriaid == dataMCriteriaEx.get(indexEx).CriteriaId) {
                                                criteriaEx.result = true;
                                            }
                                        }
                                    });
                                }
                            });

                            BtnNo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Choosing No makes Yes clickable again, turns No red and
                                    // stores false for the row.
                                    setButtonFollowState(BtnYes, enable);
                                    setButtonFollowState(BtnNo, selected);
                                    UpdateLogic(new Runnable() {
                                        @Override
                                        public void run() {
                                            mDb.Criteria_NeuQuestionAllModel().updateFlag(dataMCriteriaEx.get(indexEx).CriteriaId, false);

                                            if (criteriaEx.criteriaid == dataMCriteriaEx.get(indexEx).CriteriaId) {
                                                criteriaEx.result = false;
                                            }
                                        }
                                    });
                                }
                            });

                            TextView tv_desc = new TextView(mContext);
                            tv_desc.setText(dataMCriteriaEx.get(j).desc.toString());
                            tv_desc.setTextColor(mContext.getResources().getColor(R.color.Black));
                            tv_desc.setId(j + 1040);

                            if (j == 0) {
                                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 5);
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
                                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 5);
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

                            RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // As with inclusion, each exclusion row sits below the row whose id is
                            // one less; row 0 names 1999.
                            rllp.addRule(RelativeLayout.BELOW, rl.getId() - 1);
                            rl.setLayoutParams(rllp);

                            relative_exclusion.addView(rl);
                        }

                        // Runs after every row exists, so it also overrides any unlock that
                        // happened before the rows were built, including the timestamp button's.
                        setBottomDisable();

                        // Registers this screen as the timestamp listener again once the rows are
                        // built.
                        setInitBtnTime();
                    }
                });
            }
        });
    }

    /**
     * Greys out and disables the timestamp button, both time fields and every Yes and No button;
     * the record button is left to its own enable and disable calls.
     */
    private void setBottomDisable() {
        setButtonFollowState(btnTimestamp, disable);
        edt_min.setEnabled(false);
        edt_hr.setEnabled(false);

        for (int i = 0; i < arrBtnExYes.size(); i++) {
            setButtonFollowState(arrBtnExYes.get(i), disable);
            setButtonFollowState(arrBtnExNo.get(i), disable);
        }

        for (int j = 0; j < arrBtnInYes.size(); j++) {
            setButtonFollowState(arrBtnInYes.get(j), disable);
            setButtonFollowState(arrBtnInNo.get(j), disable);
        }
    }

    /**
     * Shows every answer button as the answer its criteria result holds (by default inclusion Yes,
     * exclusion No), so the buttons match the results and stored flags.
     */
    private void setBottomEnable() {
        // The timestamp button is unlocked here, but the hour and minute fields stay disabled
        // until it is clicked.
        setButtonFollowState(btnTimestamp, enable);
        Log.d("xxx", "btnTimestamp enable");

        for (int i = 0; i < arrBtnExYes.size(); i++) {
            // An exclusion row with result true draws Yes red and No clickable; a button row with
            // no matching criteria entry counts as No.
            boolean exYes = i < criteriaListExc.size() && criteriaListExc.get(i).result;
            setButtonFollowState(arrBtnExYes.get(i), exYes ? selected : enable);
            setButtonFollowState(arrBtnExNo.get(i), exYes ? enable : selected);
        }

        for (int j = 0; j < arrBtnInYes.size(); j++) {
            // Inclusion defaults the other way: an index past the end of criteriaListInt counts as
            // Yes.
            boolean inYes = j >= criteriaListInt.size() || criteriaListInt.get(j).result;
            setButtonFollowState(arrBtnInYes.get(j), inYes ? selected : enable);
            setButtonFollowState(arrBtnInNo.get(j), inYes ? enable : selected);
        }

    }

    /**
     * Maps a state string to a drawable and an enabled flag: enable gives btn_scan and clickable,
     * disable gives btn_gray and not clickable, selected gives btn_red and not clickable; any
     * other string leaves the button unchanged, and a null state throws NullPointerException from
     * equals.
     */
    @Override
    public void setButtonFollowState(TextView _btn, String _state) {
        if (_state.equals(enable)) {
            //get resource from drawable
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan));
            _btn.setEnabled(true);
        } else if (_state.equals(disable)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_gray));
            _btn.setEnabled(false);
        } else if (_state.equals(selected)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_red));
            _btn.setEnabled(false);
        }
    }


    /**
     * Fills the labels from authen: an empty name shows only the SAP number, and otherwise the
     * name is followed by the MD number in parentheses, padded with spaces.
     */
    public void setTextScan() {
        edtSapNo.setText("");
        edtSapNo.setHint("SAP No.");
        if (authen.getName().equals("")) {
            txtDoctorName.setText("");
            txtDoctorCode.setText(authen.getSapNo());
        } else {
            txtDoctorName.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
            txtDoctorCode.setText(authen.getSapNo());
        }
    }

    /**
     * Setting the same listener again replaces the earlier registration, so each click still
     * reaches onClick once.
     */
    public void setInitBtnTime() {
        btnTimestamp.setOnClickListener(this);
    }

    /**
     * Dispatches by view id: the timestamp id stamps the time and unlocks recording, and the
     * record id submits the checklist.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_timestamp:
                Log.d("xxx", "clieck timestamp");
                // Order matters: the fields are filled, recoloured and enabled before they are
                // checked, and the record button is enabled only after a time has been stamped.
                setTimeStamp();
                setBlackEditText();
                setEditTextEnalbe();
                checkBtnTimeStamp();

                EnableBtnRecoed(btnRecord, "", this);

                btnTimestamp.isSelected();
                onChangeColor(true, btnTimestamp);

                // ctaTime is sent on every timestamp click, so clicking again sends it again.
                JsonAPI.getInstance().ctaTime(mDb);

                break;

            case R.id.btn_record:
                clickRecord();
                break;
        }

    }

    public void setTimeStamp() {
        setCurrent();
    }

    /**
     * Splits the current time on colons; a reading such as "14:05" gives the parts "14" and "05".
     */
    private String[] stampTime() {
        return DateFunction.CurrentTime().split(":");
    }

    private void setCurrent() {
        // The hour and the minute come from one reading of the clock.
        final String[] time = stampTime();
        final String hrTime = time[0];
        // CurrentTime has to contain at least one colon, or reading index 1 throws
        // ArrayIndexOutOfBoundsException.
        final String minTime = time[1];

        edt_hr.setText(hrTime);
        edt_min.setText(minTime);

        edt_hr.clearFocus();
        edt_min.clearFocus();

    }

    /**
     * Lets the stamped hour and minute be corrected by hand; only a timestamp click calls this.
     */
    private void setEditTextEnalbe() {
        edt_hr.setEnabled(true);
        edt_min.setEnabled(true);
    }

    /**
     * Resets both time fields to black text before they are checked.
     */
    public void setBlackEditText() {
        setTextBlack(edt_hr);
        setTextBlack(edt_min);

    }

    public void setTextRed(EditText e) {
        e.setTextColor(ContextCompat.getColor(getContext(), R.color.Red));
    }

    public void setTextBlack(EditText e) {
        e.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
    }

    /**
     * When exactly one field holds text, the timestamp button is enabled again so the time can be
     * stamped anew, and when both are empty nothing changes; hour "08" with an empty minute
     * enables it. When both hold text, each is parsed with Integer.parseInt, which throws
     * NumberFormatException for non-numeric text.
     */
    private void checkBtnTimeStamp() {
        Log.d("xxx", "checkBtnTimeStamp");
        if (edt_hr.getText().toString().isEmpty() || edt_min.getText().toString().isEmpty()) {
            if (!edt_hr.getText().toString().isEmpty()) {
                setButtonFollowState(btnTimestamp, enable);
            } else if (!edt_min.getText().toString().isEmpty()) {
                setButtonFollowState(btnTimestamp, enable);
            }
        } else if (Integer.parseInt(edt_hr.getText().toString()) >= 0
                && Integer.parseInt(edt_hr.getText().toString()) < 24
                && Integer.parseInt(edt_min.getText().toString()) >= 0
                && Integer.parseInt(edt_min.getText().toString()) < 60) {
        }
    }

    /**
     * Sends both answer lists as they stand, then replaces this screen with
     * MechanicalThrombectomyScreen through UpdateUI, so the submission call comes before the
     * screen change.
     */
    private void clickRecord() {
        JsonAPI.getInstance().criteriaForThrombectomy(mDb, criteriaListInt, criteriaListExc);

        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(new MechanicalThrombectomyScreen());
            }
        });
    }
}
