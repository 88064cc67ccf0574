/*
 * A stroke-workflow screen where a neurologist answers yes/no exclusion criteria for IV tPA. On
 * creation it reads the patient's age and the elapsed hours in MainActivity.HrStrokeFastTrack,
 * then either moves to the patient information sheet or picks an under-3-hour or 3–4.5-hour
 * window. It then loads the matching criteria rows from the database and builds one Yes/No row per
 * criterion. The answer buttons stay gray and disabled until a SAP number is typed or an 8-digit
 * barcode is authorised; that sets MainActivity.isSapNoStrokeNeurologistExclusion2, which also
 * gates the record button. Each answer is written to the database and to criteriaList, which the
 * record button sends through JsonAPI.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Entity.Criteria_NeuQuestionAll;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.model.criteria;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.FunctionUI;
import com.fg.mdp.sitiraj.stroke.util.GenaralFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.util.config;
import com.fg.mdp.sitiraj.stroke.util.configShowView;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StrokeNeurologistExclusion2 extends DashboardMainScreen {

    public static String TAG = StrokeNeurologistExclusion2.class.getSimpleName();

    private Button btnScan;
    private TextView txtName, txtCode;
    private EditText edtSapNo;
    private Button btn;
    private RelativeLayout relative_list;

    /**
     * Only the left and top margins are applied, as raw values passed to setMargins, to every Yes
     * button, No button and description in the generated rows.
     */
    private int marginLeft = 20; //dimen/pixel
    private int marginTop = 10; //dimen/pixel
    private int marginRight = 20; //dimen/pixel
    private int marginBottom = 20; //dimen/pixel
    private int sizeOfdataMCriteria = 0;
    /**
     * The two lists are parallel: index i in each holds the Yes and No button of the same
     * criterion row, and setEnableButton walks both with one index.
     */
    private ArrayList<Button> _btnListYes = new ArrayList<>();
    private ArrayList<Button> _btnListNo = new ArrayList<>();
    public Button btnRecord;
    private int Age = 0;
    private Context mContext;
    /**
     * Holds one id/result pair per displayed criterion, in row order. It is kept in step with
     * button clicks and is the payload sent when the record button is pressed.
     */
    private ArrayList<criteria> criteriaList = new ArrayList<>();
    /**
     * The two window flags are the strings "1" or "0" and are static, so they are shared by every
     * instance and keep their last values between visits.
     */
    private static String withIn3 = "0";
    private static String withIn4dot5 = "0";
    private TextView tv_iv_tpa_within;
    public FrameLayout fram;
    public View rootView;

    /**
     * Builds the screen in a fixed order. initInstances must run first because it assigns edtSapNo
     * and the text views that later steps and onResume use. initialDatabase then queues the
     * criteria query and the row building.
     */
    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        Logging.LogDebug("xxx", "onCreateScreen");
        rootView = InflateView(R.layout.stroke_neurologist_exclusion2);
        mContext=getContext();
        if (rootView != null) {
            setCurrentView(rootView);
            KeyboardUtil.HideKeyboard(getActivity());
            initInstances();
            setBtnRightTab();
            initialDatabase();
            setBottomTab(TAG);

            // The layout's btn_click button is hidden, and its click listener does nothing.
            btn = (Button) rootView.findViewById(R.id.btn_click);
            btn.setVisibility(View.INVISIBLE);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // edtSapNo is only non-null here because initInstances already ran above.
            GenaralFunction.hideKeyboardWhenClickOutside(edtSapNo, rootView);

            checkView();

        }
        return rootView;
    }


    private void checkView() {
        if (configShowView.isViewBP) {

        }

    }

    /**
     * Runs after onCreateScreen, so btnScan is already found. The record button is fetched from
     * ButtonModel on each resume and bound to this screen's onClick.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logging.LogDebug("xxx", "onResume");
        btnRecord = ButtonModel.getBtnRecord();
        btnRecord.setOnClickListener(this);
        btnScan.setOnClickListener(this);
        checkEnableBtnRecocd();
        // If any one of these MainActivity view/add flags is set, all of them are cleared. The net
        // effect is that they always end up false after this screen resumes.
        if (MainActivity.isVS || MainActivity.isViewNIHSS || MainActivity.isAddNIHSS || MainActivity.isViewVs
                || MainActivity.isViewLAB || MainActivity.isAddVs || MainActivity.isViewBP || MainActivity.isAddNIHSS) {
            MainActivity.isVS = false;
            MainActivity.isViewNIHSS = false;
            MainActivity.isAddNIHSS = false;
            MainActivity.isViewVs = false;
            MainActivity.isViewLAB = false;
            MainActivity.isAddVs = false;
            MainActivity.isViewBP = false;
            MainActivity.isAddNIHSS = false;
        }

        // The SAP entry field is emptied on each resume. The signer shown comes from the employee
        // statics, so a SAP number typed earlier on this screen is shown again after a return.
        edtSapNo.setText("");
        edtSapNo.setHint("SAP No.");

        // An empty stored SAP number clears the name line. Otherwise the name is shown with the MD
        // number in brackets, for example "Name (12345) ".
        if(employee.SapNo_StrokeNeurologistExclusion2.equals("")){
            txtName.setText("");
            txtCode.setText(employee.SapNo_StrokeNeurologistExclusion2);
        }else {
            txtName.setText(employee.name_StrokeNeurologistExclusion2 + " (" + employee.MDNumber_StrokeNeurologistExclusion2 + ") ");
            txtCode.setText(employee.SapNo_StrokeNeurologistExclusion2);
        }
    }

    /**
     * Finds the scan button, signer labels, SAP field and window label in rootView. It then clears
     * the labels and attaches the keyboard "done" handler.
     */
    private void initInstances() {
        Logging.LogDebug("xxx", "initInstances");

        btnScan = (Button) rootView.findViewById(R.id.btn_scan);
        txtName = (TextView) rootView.findViewById(R.id.txt_name);
        txtCode = (TextView) rootView.findViewById(R.id.txt_code);
        edtSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no);
        tv_iv_tpa_within = (TextView) rootView.findViewById(R.id.tv_iv_tpa_within);

        setTextScan();
        onInputSapNo();

    }

    /**
     * Highlights the NIHSS tab text in red and puts the add-NIHSS button into the enabled state.
     */
    public void setBtnRightTab() {
        tvNIHSS.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_scan_red));
        setButtonFollowState(btnAddNISHH, FunctionUI.enable);
    }

    /**
     * Clears both signer labels and re-applies the record-button state from the SAP flag.
     */
    public void setTextScan() {
        txtName.setText("");
        txtCode.setText("");

       checkEnableBtnRecocd();
    }

    /**
     * Queues createdListView through UpdateLogic; createdListView then queues its own database
     * work through UpdateLogic again.
     */
    public void initialDatabase() {
        Logging.LogDebug("xxx", "initialDatabase");
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                createdListView();
            }
        });
    }

    /**
     * Chooses the tPA time window, queries the matching criteria, and builds one row per criterion
     * inside relative_list. The database reads are wrapped in UpdateLogic, and every view change
     * is wrapped in UpdateUI.
     */
    public void createdListView() {
        Logging.LogDebug("xxx", "createdListView");
        relative_list = (RelativeLayout) rootView.findViewById(R.id.relative_list);

        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                // Loads the patient profile for the current stroke case id, and only its age is
                // used here.
                PatientProfile youngUser = mDb.PatientProfileModel().loadAge(CaseID.ReadStrokeID());
                Age = youngUser.age;
                Logging.LogDebug("xxx", "age = " + String.valueOf(Age));
                Logging.LogDebug("xxx", " MainActivity.HrStrokeFastTrack " + String.valueOf(MainActivity.HrStrokeFastTrack));
                Logging.LogDebug("xxx : ", " Age " + String.valueOf(Age));

                // HrStrokeFastTrack is turned into text and parsed back as a Double, giving the
                // elapsed hours compared below.
                Double longDiff = Double.parseDouble(String.valueOf(MainActivity.HrStrokeFastTrack));
                // Age 81 or more has only the config.diff3 limit: beyond it the screen moves to
                // the information sheet, otherwise the under-3-hour window is set. Age exactly 80
                // goes to the else branch because the test is strictly greater than 80.
                if (Age > 80) {
                    if (longDiff > config.diff3) {
                        Logging.LogDebug("xxx", "age 80  longDiff > config.diff3");
                        repleceScreen_PatientInformationSheetScreen();
                    } else {
                        Logging.LogDebug("xxx", "age 80  longDiff < config.diff3");
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                tv_iv_tpa_within.setText("iv tPA less than 3 hrs.");
                            }
                        });

                        withIn3 = "1";
                        withIn4dot5 = "0";
                    }
                } else {
                    // Up to age 80, more than 4.3 hours leads to the information sheet. Example:
                    // 4.4 goes there, while 4.3 is not above 4.3 and falls through to the
                    // config.diff3 test. The screen change is only queued, so the query and row
                    // building below still run. In that case neither flag is set here, so they
                    // keep their previous static values, or "0" on the first run.
                    if (longDiff > 4.3) {
                        Logging.LogDebug("xxx", "age <80  longDiff > config.diff4dot5");
                        repleceScreen_PatientInformationSheetScreen();
                    } else {

                        // Between config.diff3 and 4.3 hours the 3–4.5 window is used; at or below
                        // config.diff3 the under-3 window is used. The label and the two flags
                        // always change together, and exactly one flag is "1".
                        if (longDiff > config.diff3) {
                            Logging.LogDebug("xxx", "age <80  longDiff > config.diff3");
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    tv_iv_tpa_within.setText("iv tPA within 3 – 4.5 hrs.");
                                }
                            });
                            withIn3 = "0";
                            withIn4dot5 = "1";

                        } else {
                            Logging.LogDebug("xxx", "age <80  longDiff < config.diff3");
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    tv_iv_tpa_within.setText("iv tPA less than 3 hrs.");
                                }
                            });

                            withIn3 = "1";
                            withIn4dot5 = "0";
                        }
                    }
                }

                List<Criteria_NeuQuestionAll> dataMCriteria;
                Log.d("xxx", "strDiffTime : " + longDiff + " withIn3 : " + withIn3.toString() + " withIn4dot5 : " + withIn4dot5.toString());

                // The 4.5 flag is checked first, so it wins if both were ever "1". The third query
                // is reached only when both flags are "0", which happens only on the
                // information-sheet path on a first run.
                if (withIn4dot5.equals("1")) {
                    dataMCriteria = mDb.Criteria_NeuQuestionAllModel().selectCriteriaQuestionxxIn4dot5("TPA", "Ex", withIn4dot5, "Neuro");
                } else if (withIn3.equals("1")) {
                    dataMCriteria = mDb.Criteria_NeuQuestionAllModel().selectCriteriaQuestionxxIn3("TPA", "Ex", withIn3, "Neuro");
                } else {
                    dataMCriteria = mDb.Criteria_NeuQuestionAllModel().selectCriteriaQuestionxx("TPA", "Ex", withIn3, withIn4dot5, "Neuro");
                }

                // Copied into a final local so the nested runnables can read the same result list.
                final List<Criteria_NeuQuestionAll> list = dataMCriteria;

                // criteriaList is emptied before new rows are added, so a rebuild keeps exactly
                // one entry per displayed row.
                systemInfo.runOnLogicThread(new Runnable() {
                    @Override
                    public void run() {
                        sizeOfdataMCriteria = list.size();
                        if (criteriaList.size() > 0) {
                            criteriaList.clear();
                        }
                        Logging.LogDebug("xxx", "sizeOfdataMCriteria :" + String.valueOf(sizeOfdataMCriteria));
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                // Each criterion becomes a white RelativeLayout holding a thin
                                // divider, a Yes button, a No button and the description. Child
                                // ids are offset by the row index. Example: row 2 gets row id
                                // 1002, divider 1012, Yes 1022, No 1032 and text 1042.
                                for (int i = 0; i < list.size(); i++) {
                                    Logging.LogDebug("xxx", " i : " + String.valueOf(i) + " desc " + list.get(i).desc.toString());

                                    RelativeLayout rl = new RelativeLayout(mContext);
                                    rl.setBackgroundColor(ContextCompat.getColor(mContext.getApplicationContext(), R.color.White));
                                    rl.setId(i + 1000);

                                    View view = new View(mContext);
                                    view.setBackgroundColor(ContextCompat.getColor(mContext.getApplicationContext(), R.color.White));
                                    view.setId(i + 1010);

                                    final Button BtnYes = new Button(mContext);
                                    BtnYes.setBackground(ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.btn_scan));
                                    BtnYes.setText("Yes");
                                    BtnYes.setTextColor(ContextCompat.getColor(mContext.getApplicationContext(), R.color.White));
                                    BtnYes.setId(i + 1020);
                                    BtnYes.setEnabled(false);

                                    final Button BtnNo = new Button(mContext);
                                    BtnNo.setBackground(ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.btn_scan));
                                    BtnNo.setText("No");
                                    BtnNo.setTextColor(ContextCompat.getColor(mContext.getApplicationContext(), R.color.White));
                                    BtnNo.setId(i + 1030);
                                    BtnNo.setEnabled(true);

                                    // x fixes this iteration's index so the click handlers update
                                    // the criterion of their own row.
                                    final int x = i;

                                    _btnListYes.add(BtnYes);
                                    _btnListNo.add(BtnNo);

                                    // Once a SAP number is registered, the stored criteriaBoolean
                                    // decides the starting state: true selects Yes, false selects
                                    // No. The selected button is red and disabled, so only the
                                    // other answer can be clicked.
                                    if (MainActivity.isSapNoStrokeNeurologistExclusion2) {
                                        checkEnableBtnRecocd();
                                        if (list.get(i).criteriaBoolean) {
                                            setButtonFollowStateNue(BtnYes, FunctionUI.selected);
                                            setButtonFollowStateNue(BtnNo, FunctionUI.enable);
                                        } else {
                                            setButtonFollowStateNue(BtnYes, FunctionUI.enable);
                                            setButtonFollowStateNue(BtnNo, FunctionUI.selected);
                                        }


                                    } else {
                                        // Without a SAP number both answers are gray and disabled,
                                        // so nothing can be changed.
                                        setButtonFollowStateNue(BtnYes, FunctionUI.disable);
                                        setButtonFollowStateNue(BtnNo, FunctionUI.disable);
                                    }

                                    // The criteria entry starts with the stored answer, so
                                    // criteriaList is already complete before any click.
                                    final criteria c = new criteria();
                                    c.criteriaid = list.get(x).CriteriaId;
                                    c.result = list.get(x).criteriaBoolean;
                                    criteriaList.add(c);
                                    // A Yes click switches the buttons at once. The database flag
                                    // for this CriteriaId and the in-memory result are then set to
                                    // true through UpdateLogic.
                                    BtnYes.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            setButtonFollowStateNue(BtnYes, FunctionUI.selected);
                                            setButtonFollowStateNue(BtnNo, FunctionUI.enable);

                                            UpdateLogic(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mDb.Criteria_NeuQuestionAllModel().updateFlag(list.get(x).CriteriaId, true);

                                                    if (c.criteriaid == list.get(x).CriteriaId) {
                                                        c.result = true;
                                                    }
                                                }
                                            });
                                        }
                                    });


                                    // A No click is the mirror of Yes: the buttons switch now, and
                                    // the flag and result become false through UpdateLogic.
                                    BtnNo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            setButtonFollowStateNue(BtnYes, FunctionUI.enable);
                                            setButtonFollowStateNue(BtnNo, FunctionUI.selected);

                                            UpdateLogic(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mDb.Criteria_NeuQuestionAllModel().updateFlag(list.get(x).CriteriaId, false);

                                                    if (c.criteriaid == list.get(x).CriteriaId) {
                                                        c.result = false;
                                                    }
                                                }
                                            });

                                        }
                                    });


                                    TextView tv_desc = new TextView(mContext);
                                    tv_desc.setText(list.get(i).desc.toString());
                                    tv_desc.setTextColor(ContextCompat.getColor(mContext.getApplicationContext(), R.color.Black));
                                    tv_desc.setId(i + 1040);

                                    // The two branches differ only in where Yes is placed
                                    // vertically. The first row pins it to the top, and later rows
                                    // use a BELOW rule. No and the description always sit to the
                                    // right of the previous widget on the same baseline.
                                    if (i == 0) {
                                        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5); // width,height
                                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        rlp.setMargins(0, 0, 0, 10); // left,top,right,bottem in dimention
                                        view.setLayoutParams(rlp);
                                        rl.addView(view);

                                        RelativeLayout.LayoutParams rlp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        rlp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        rlp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                        rlp1.setMargins(marginLeft, marginTop, 0, 0); // left,top,right,bottem in dimention
                                        BtnYes.setLayoutParams(rlp1);
                                        rl.addView(BtnYes);

                                        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        rlp2.addRule(RelativeLayout.ALIGN_BASELINE, BtnYes.getId());
                                        rlp2.addRule(RelativeLayout.RIGHT_OF, BtnYes.getId());
                                        rlp2.setMargins(marginLeft, marginTop, 0, 0); // left,top,right,bottem in dimention
                                        BtnNo.setLayoutParams(rlp2);
                                        rl.addView(BtnNo);

                                        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        rlp3.addRule(RelativeLayout.ALIGN_BASELINE, BtnNo.getId());
                                        rlp3.addRule(RelativeLayout.RIGHT_OF, BtnNo.getId());
                                        rlp3.setMargins(marginLeft, marginTop, 0, 0); // left,top,right,bottem in dimention
                                        tv_desc.setLayoutParams(rlp3);
                                        rl.addView(tv_desc);
                                    } else {
                                        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5); // width,height
                                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        rlp.setMargins(0, 0, 0, 10); // left,top,right,bottem in dimention
                                        view.setLayoutParams(rlp);
                                        rl.addView(view);

                                        RelativeLayout.LayoutParams rlp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        rlp1.addRule(RelativeLayout.BELOW, tv_desc.getId() - 1);
                                        rlp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                        rlp1.setMargins(marginLeft, marginTop, 0, 0); // left,top,right,bottem in dimention
                                        BtnYes.setLayoutParams(rlp1);
                                        rl.addView(BtnYes);

                                        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        rlp2.addRule(RelativeLayout.ALIGN_BASELINE, BtnYes.getId());
                                        rlp2.addRule(RelativeLayout.RIGHT_OF, BtnYes.getId());
                                        rlp2.setMargins(marginLeft, marginTop, 0, 0); // left,top,right,bottem in dimention
                                        BtnNo.setLayoutParams(rlp2);
                                        rl.addView(BtnNo);

                                        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        rlp3.addRule(RelativeLayout.ALIGN_BASELINE, BtnNo.getId());
                                        rlp3.addRule(RelativeLayout.RIGHT_OF, BtnNo.getId());
                                        rlp3.setMargins(marginLeft, marginTop, 0, 0); // left,top,right,bottem in dimention
                                        tv_desc.setLayoutParams(rlp3);
                                        rl.addView(tv_desc);


                                    }


                                    // Each row is placed below the view whose id is one less than
                                    // its own, which is the previous row. Example: row 3 (1003)
                                    // sits below row 2 (1002). Row 0 refers to 999, which no row
                                    // uses.
                                    RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    rllp.addRule(RelativeLayout.BELOW, rl.getId() - 1);
                                    rl.setLayoutParams(rllp);

                                    relative_list.addView(rl);


                                }
                            }
                        });
                        checkEnableBtnRecocd();
                    }
                });

            }
        });
    }

    /**
     * Writes two criteria queries to logcat under the tags showXXX and showZZZ, one line per row.
     * The second query passes true as an extra argument. It has no effect on the UI or the data.
     */
    public void logShow() {
        Log.d("showXXX", "click");
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                List<Criteria_NeuQuestionAll> dataMCriteria = mDb.Criteria_NeuQuestionAllModel().selectCriteriaQuestion1("TPA", "Ex", "1", "1", "Neuro");
                for (int i = 0; i < dataMCriteria.size(); i++) {
                    Log.d("showXXX", "" + String.format(Locale.US, "CriteriaId = %s; Category = %s ; CriteriaType = %s ; criteriaBoolean = %s ;"
                                    + "WithIn3 = %s ; WithIn4dot5 = %s ; flag = %s ; CriteriaBy = %s ; desc = %s ; criteriaBoolean = %s \n",
                            dataMCriteria.get(i).CriteriaId, dataMCriteria.get(i).Category,
                            dataMCriteria.get(i).CriteriaType, dataMCriteria.get(i).criteriaBoolean,
                            dataMCriteria.get(i).WithIn3, dataMCriteria.get(i).WithIn4dot5,
                            dataMCriteria.get(i).flag, dataMCriteria.get(i).CriteriaBy,
                            dataMCriteria.get(i).desc, dataMCriteria.get(i).criteriaBoolean));
                }

                List<Criteria_NeuQuestionAll> criteria = mDb.Criteria_NeuQuestionAllModel().selectCriteriaQuestionExclusion("TPA", "Ex", "1", "1", "Neuro", true);
                for (int i = 0; i < criteria.size(); i++) {
                    Log.d("showZZZ", "" + String.format(Locale.US, "CriteriaId = %s; Category = %s ; CriteriaType = %s ; criteriaBoolean = %s ;"
                                    + "WithIn3 = %s ; WithIn4dot5 = %s ; flag = %s ; CriteriaBy = %s ; desc = %s ; criteriaBoolean = %s \n",
                            criteria.get(i).CriteriaId, criteria.get(i).Category,
                            criteria.get(i).CriteriaType, criteria.get(i).criteriaBoolean,
                            criteria.get(i).WithIn3, criteria.get(i).WithIn4dot5,
                            criteria.get(i).flag, criteria.get(i).CriteriaBy,
                            criteria.get(i).desc, criteria.get(i).criteriaBoolean));
                }
            }
        });
    }


    /**
     * Maps a FunctionUI state onto the button. enable gives a scan-style background and makes it
     * clickable. disable gives gray and not clickable. selected gives red and not clickable. Any
     * other state string leaves the button unchanged.
     */
    public void setButtonFollowStateNue(TextView _btn, String _state) {
        if (_state.equals(FunctionUI.enable)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan));
            _btn.setEnabled(true);
        } else if (_state.equals(FunctionUI.disable)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_gray));
            _btn.setEnabled(false);
        } else if (_state.equals(FunctionUI.selected)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_red));
            _btn.setEnabled(false);
        }
    }

    /**
     * Used after a SAP number is accepted: every row is set to Yes enabled and No selected. Only
     * the buttons change here; criteriaList and the database keep their current answers.
     */
    public void setEnableButton() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < _btnListYes.size(); i++) {
                    setButtonFollowStateNue((TextView) _btnListYes.get(i), FunctionUI.enable);
                    setButtonFollowStateNue((TextView) _btnListNo.get(i), FunctionUI.selected);
                }
                checkEnableBtnRecocd();
            }
        });
    }

    /**
     * Registers the keyboard handler for manual SAP entry. It acts only on the IME "done" action
     * with non-empty text.
     */
    public void onInputSapNo() {
        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // On accepting a number it sets the shared SAP flag, enables all answer rows and
                // stores the number, tagged with this screen's TAG, through SapNumberTableFunc. It
                // then clears the field and shows the number as the signer code. This path is the
                // one that writes employee.SapNo_StrokeNeurologistExclusion2, which onResume reads
                // back.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String sapNo = edtSapNo.getText().toString();
                    if (!sapNo.isEmpty()) {
                        MainActivity.isSapNoStrokeNeurologistExclusion2 = true;
                        setEnableButton();
                        SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(sapNo));
                        edtSapNo.setText("");
                        edtSapNo.setHint("SAP No.");
                        txtName.setText("");
                        txtCode.setText(sapNo);

                        employee.SapNo_StrokeNeurologistExclusion2 = sapNo;
                    }
                }
                // handled stays false, so the editor's default action for "done" is still carried
                // out.
                return handled;
            }
        });
    }

    /**
     * The scan button starts the barcode activity, and the record button submits the answers.
     * Other view ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_scan:
                // The ScanBarcodeActivity object is used only to register this screen with
                // setMsgToListener; the scanner itself is launched by intent in scaner.
                ScanBarcodeActivity scanBarcode = new ScanBarcodeActivity();
                scanBarcode.setMsgToListener(this);
                scaner();
                break;

            // Logs the criteria, queues the move to the patient information sheet, then hands
            // criteriaList with its current answers to JsonAPI.
            case R.id.btn_record:
                logShow();
                clickRecord();
                JsonAPI.getInstance().tpa_criteria_neuro(mDb, criteriaList);
                break;


        }
    }

    /**
     * Starts ScanBarcodeActivity and passes this screen's TAG as NAME_SCREEN.
     */
    private void scaner() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(systemInfo.getMainActivity(), ScanBarcodeActivity.class);
                intent.putExtra("NAME_SCREEN", TAG);
                startActivity(intent);
            }
        });
    }

    /**
     * Replaces this screen with the patient information sheet; this is the same navigation as
     * repleceScreen_PatientInformationSheetScreen.
     */
    private void clickRecord() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {

                ReplaceScreenChildStroke(new PatientInformationSheetScreen());

            }
        });
    }

    /**
     * Replaces this screen with the CTA criteria screen.
     */
    public void repleceScreen_CTA() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(new CTACriteriaScreen());
            }
        });
    }

    /**
     * Used by the time-window check when the patient falls outside the tPA window.
     */
    public void repleceScreen_PatientInformationSheetScreen() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(new PatientInformationSheetScreen());
            }
        });
    }

    /**
     * A null barcode is ignored. Otherwise the object is treated as a ZXing Result and its text is
     * checked before any authorisation.
     */
    @Override
    public void reciveBarcodeData(Object barcode) {
        if (barcode != null) {

            Result dataBacode = (Result) barcode;

            Logging.LogDebug("DataBarCode", "" + dataBacode.getText());
            // Accepts exactly eight ASCII digits. Example: "12345678" passes, while "1234567" or
            // "1234567A" only shows the "Not barcode format" toast.
            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")) { // check only 0-9

                // authen.authoriry decides whether the scanned code is accepted for this screen's
                // TAG. When it refuses, the only effect is a debug log line.
                if (authen.authoriry(TAG, dataBacode.getText().trim())) {
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {
                            // After authorisation, the SAP number from authen is saved and the
                            // same UI changes as keyboard entry are made. The name and MD number
                            // are shown from authen as well. This path does not write the employee
                            // statics.
                            SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(authen.getSapNo()));
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {

                                    MainActivity.isSapNoStrokeNeurologistExclusion2 = true;
                                    setEnableButton();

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
     * Keeps the record button in step with the shared SAP flag. Without a SAP number it is
     * disabled. With one, it is enabled and EnableBtnRecoed is called with this screen. It runs on
     * resume, after the rows are built and whenever a SAP number is accepted.
     */
    private void checkEnableBtnRecocd() {
        Logging.LogDebug("checkEnableRecocd", "MainActivity.isSapNoStrokeNeurologistExclusion2 : " + MainActivity.isSapNoStrokeNeurologistExclusion2);
        if (!MainActivity.isSapNoStrokeNeurologistExclusion2) {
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
                    EnableBtnRecoed(btnRecord, "", StrokeNeurologistExclusion2.this);
                }
            });
        }
    }

}
