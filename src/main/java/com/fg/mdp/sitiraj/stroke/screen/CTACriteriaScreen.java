/*
 * Lets a clinician decide whether the current stroke case meets CTA criteria and then moves on to
 * the next screen. onCreateScreen binds the views and loads the state strings, then setButtonByNat
 * reads the case's CT scan and newest NIHSS records off the UI thread. It shows the top button row
 * when both ASPEST and NIHSS scores are at least 6, the bottom row when either is lower, and no
 * row when either record is missing. The four buttons become clickable only after a staff SAP
 * number is given, either by scanning an authorized barcode or by typing it and pressing Done.
 * Each choice sets MainActivity.isCTA, sends ctaCriteria through JsonAPI and replaces the screen;
 * the top row's Not CTA and the bottom row's CTA first ask for a reason in a dialog.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Entity.CTscan;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSOwner;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.dialog.DialogReason;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CTACriteria;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.LoweringBloodPressure;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.util.ArrayList;

public class CTACriteriaScreen extends DashboardMainScreen implements View.OnClickListener {

    private Button btnLeftTop;
    private Button btnRightTop;
    private Button btnLeftBottom;
    private Button btnRightBottom;
    private Dialog dialog;
    /**
     * Both strings must stay final and set from literals, because setButtonShow uses them as
     * switch case labels, which need compile-time constants.
     */
    private final String left = "LEFT";
    private final String rigth = "RIGTH";
    private Button btnRecord;
    private LinearLayout linear_button_top;
    private LinearLayout linear_button_bottom;
    /**
     * True when both scores are 6 or more; setButtonByNat uses it to choose the top row, otherwise
     * the bottom row.
     */
    private Boolean isBigLeft = true;


    private View rootView;
    private CTscan dbCTscan;
    private EditText edtSapNo;
    private Button btnNotCTA;
    private Button btnCTA;
    private Button btnScan;
    private TextView tvName;
    private TextView tvCode;
    private TextView tvNIHSSScore;
    private TextView tvAspectScore;
    /**
     * Set to true when Scan is pressed and never set back to false here, so every later
     * setButtonByNat styles the decision buttons as enabled instead of grey.
     */
    private Boolean isClickScan = false;
    /**
     * These three hold string resources loaded by setStrBtnState; setButtonFollowState compares
     * against them, so they must be loaded before any button is styled.
     */
    private String enable;
    private String disable;
    private String selected;
    private ArrayList<Button> btnCTAList;
    private NIHSSOwner nihssDataFromDB;
    private CTscan ctScanDataFromDB;
    /**
     * Used as this screen's key for setBottomTab, authen.authoriry and the SAP number table, and
     * as the source passed to TreatmentSummaryScreen2.
     */
    public static String TAG = CTACriteriaScreen.class.getSimpleName();
    /**
     * Lets onResume skip the reload on the first resume, because onCreateScreen has already run
     * setButtonByNat.
     */
    private Boolean isFirst = true;
    private Boolean isFirstNISHH = true;


    /**
     * Returns null and sets nothing up if the layout fails to inflate. The order matters: setValue
     * binds the views and setStrBtnState loads the state strings before setButtonByNat, whose
     * initBtn call compares against those strings.
     */
    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = InflateView(R.layout.screen_cta_criteria);
        if (rootView != null) {
            setCurrentView(rootView);
            setValue(rootView);
            setStrBtnState();
            setBottomTab(TAG);
            setButtonByNat();
        }
        return rootView;
    }

    /**
     * The shared record button comes from ButtonModel and is disabled on every resume, because
     * this screen records through its own four buttons.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logging.LogDebug("xxx", "onResume 1");
        btnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(btnRecord, "");
        Logging.LogDebug("xxx", "onResume 2");
        if (isFirst){
            Logging.LogDebug("xxx", "onResume isFirst = true");
            isFirst = false;
        }else {
            Logging.LogDebug("xxx", "onResume isFirst = false");
            // Later resumes, for example after coming back from ScanBarcodeActivity, reload the
            // scores and button rows from the database.
            setButtonByNat();
        }
    }


    @Override
    public void setValue(View rootView) {
        btnScan = (Button) rootView.findViewById(R.id.btn_scan);
        tvNIHSSScore = (TextView) rootView.findViewById(R.id.txt_nihss_score);
        tvAspectScore = (TextView) rootView.findViewById(R.id.txt_aspect_score);
        tvName = (TextView) rootView.findViewById(R.id.txt_name);
        tvCode = (TextView) rootView.findViewById(R.id.txt_code);


        tvName.setHint("Neurologist");
        edtSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no);

        btnScan.setOnClickListener(this);
        onInputSapNo();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left_top:
                MainActivity.isCTA = true;
                JsonAPI.getInstance().ctaCriteria(mDb);
                repleceScreen_CTA();
                break;

            case R.id.btn_right_top:
                MainActivity.isCTA = false;
                showDialogReason("Not CTA Criteria Reason","btn_right_top");
                break;

            case R.id.btn_left_bottom:
                MainActivity.isCTA = true;
                showDialogReason("CTA Criteria Reason","btn_left_bottom");
                break;

            case R.id.btn_right_bottom:
                MainActivity.isCTA = false;
                JsonAPI.getInstance().ctaCriteria(mDb);
                replece_ScreeenSummary();
                break;

            case R.id.btn_scan:
                // Restyles the decision buttons as enabled and registers this screen as the
                // barcode listener before the scanner starts; the result comes back through
                // reciveBarcodeData.
                isClickScan = true;
                initBtn(isClickScan);
                new ScanBarcodeActivity().setMsgToListener(CTACriteriaScreen.this);
                Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                startActivity(intent);
                break;
        }
    }



    @Override
    public void reciveBarcodeData(Object barcode) {
        if (barcode != null) {
            Result dataBacode = (Result) barcode;

            Logging.LogDebug("DataBarCode   ", dataBacode.getText() + "");

            // Only exactly eight digits pass, e.g. "12345678"; "1234567" or "1234567A" show the
            // toast. Length is checked on the untrimmed text, so a code with spaces around it
            // fails here before trim is applied.
            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")) {
                if (authen.authoriry(TAG, dataBacode.getText().trim())) {
                    // On success the SAP number is written to the LoweringBloodPressure
                    // preferences and to the SAP number table with the flag true, then
                    // setEnableItem shows the identity and unlocks the buttons. On failure only a
                    // log line is written.
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {
                            LoweringBloodPressure.WriteCodeNurseLoweringBloodPressure(authen.getSapNo());
                            SapNumberTableFunc.addSapNumberTable(mDb, TAG, true, NumberUtil.parseLong(authen.getSapNo()));
                            setEnableItem();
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

    @Override
    public void setStrBtnState() {
        enable = getResources().getString(R.string.state_btn_enable);
        disable = getResources().getString(R.string.state_btn_disable);
        selected = getResources().getString(R.string.state_btn_selected);
    }


    boolean scanNurseScan = false;

    /**
     * Rebuilt on each setButtonByNat because the button references are looked up again there;
     * initBtn relies on this list, so it must be built first.
     */
    public void createBtnList(){
        btnCTAList = new ArrayList<>();
        btnCTAList.add(btnLeftBottom);
        btnCTAList.add(btnLeftTop);
        btnCTAList.add(btnRightBottom);
        btnCTAList.add(btnRightTop);
    }

    /**
     * Positions 0 and 1 both read the same CTACriteria value; any other position returns null, so
     * a caller that unboxes the result must not pass any other position.
     */
    public Boolean getReadBtnShare(int position) {
        Boolean b = null;
        switch (position) {
            case 0:
                b = CTACriteria.ReadCTAOnclick();
                break;
            case 1:
                b = CTACriteria.ReadCTAOnclick();
                break;
        }
        return b;
    }

    public void setStateButton(Button _btn, Boolean _isSelected) {
        // A null button is ignored, but _isSelected must not be null because it is unboxed.
        if (_btn != null) {
            if (_isSelected) {
                setButtonFollowState(_btn, selected);
            } else {
                setButtonFollowState(_btn, enable);
            }
        }
    }

    public void setButtonFollowState(Button _btn, String _state) {
        // Enabled buttons use the scan drawable, disabled ones grey, and selected ones red and not
        // clickable so a choice can't be pressed twice. Any other string leaves the button
        // unchanged.
        if (_state.equals(enable)) {
            _btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
            _btn.setEnabled(true);
        } else if (_state.equals(disable)) {
            _btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));
            _btn.setEnabled(false);
        } else if (_state.equals(selected)) {
            _btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_red));
            _btn.setEnabled(false);
        }
    }

    public void initBtn(Boolean _isClick) {
        if (_isClick) {
            for (int i = 0; i < btnCTAList.size(); i++) {
                setButtonFollowState(btnCTAList.get(i), enable);
            }
        } else {
            for (int i = 0; i < btnCTAList.size(); i++) {
                setButtonFollowState(btnCTAList.get(i), disable);
            }
        }
    }

    public void setEnableItem() {
        // The UI runnable clears the input and shows "name (MD number)", or only the code when
        // authen has no name. The identity is also copied into the employee fields used by later
        // screens. setBtnEnable is called outside that runnable.
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                edtSapNo.setText("");
                edtSapNo.setHint("SAP No.");
                if (authen.getName().equals("")) {
                    tvName.setText("");
                    tvCode.setText(authen.getSapNo());
                } else {
                    tvName.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
                    tvCode.setText(authen.getSapNo());
                }
                employee.SapNo_CTACriteriaScreen = authen.getSapNo();
                employee.name_CTACriteriaScreen = authen.getName();
                employee.MDNumber_CTACriteriaScreen = authen.getMDNumber();
            }
        });
        setBtnEnable();
    }

    public void onInputSapNo() {

        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only a non-empty entry on Done is accepted, and it is not checked through
                // authen. The name is cleared and only the SAP number is stored in employee, so
                // the employee name and MD number fields keep whatever they held before.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    final String sapNo = edtSapNo.getText().toString();
                    if (!sapNo.isEmpty()) {
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                edtSapNo.setText("");
                                edtSapNo.setHint("SAP No.");
                                tvName.setText("");
                                tvCode.setText(sapNo);
                                employee.SapNo_CTACriteriaScreen = sapNo;
                            }
                        });
                        setBtnEnable();
                    }


                }
                // handled is never set to true, so false is returned and the keyboard's default
                // Done handling still runs.
                return handled;
            }
        });

    }

    private void nextSummaryScreen(){
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                // The second argument is the four-letter string "null", not a null reference.
                ReplaceScreenChildStroke(TreatmentSummaryScreen2.newInstance(TAG,"null"));
            }
        });
    }

    private void setButtonByNat() {
        // The views are looked up again on every call because this also runs from onResume.
        linear_button_top = (LinearLayout) rootView.findViewById(R.id.linear_button_top);
        linear_button_bottom = (LinearLayout) rootView.findViewById(R.id.linear_button_bottom);
        btnLeftTop = (Button) rootView.findViewById(R.id.btn_left_top);
        btnRightTop = (Button) rootView.findViewById(R.id.btn_right_top);
        btnLeftBottom = (Button) rootView.findViewById(R.id.btn_left_bottom);
        btnRightBottom = (Button) rootView.findViewById(R.id.btn_right_bottom);


        // The buttons are first reset to their labels, disabled, and styled by isClickScan; the
        // rows are then shown or hidden only after the database read finishes.
        createBtnList();
        setBtnString("CTA", "Not CTA");
        setBtnDisable();
        initBtn(isClickScan);

        UpdateLogic(new Runnable() {
            @Override
            public void run() {

                // Both reads use the current stroke case ID: the CT scan record for the case and
                // the NIHSS record with the highest id, meaning the latest assessment.
                ctScanDataFromDB = mDb.CTscanModel().loadCTscanId(CaseID.ReadStrokeID());
                nihssDataFromDB = mDb.NIHSSOwnerModel().loadNIHSSOwnerMaxId(CaseID.ReadStrokeID());

                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        Logging.LogDebug("xxx", "1");
                        if (ctScanDataFromDB != null && nihssDataFromDB != null) {
                            Logging.LogDebug("xxx", "2");
                            tvNIHSSScore.setText(nihssDataFromDB.NIHSSTotalScore + "");
                            tvAspectScore.setText(ctScanDataFromDB.ASPESTScore + "");
                            Log.d("tvAspectScore", "DB : " + ctScanDataFromDB.ASPESTScore);
                            Log.d("tvNIHSSScore", "DB : " + nihssDataFromDB.NIHSSTotalScore);
                            // Both scores must reach 6. For example, ASPEST 7 with NIHSS 6 shows
                            // the top row, while ASPEST 5 with NIHSS 10 shows the bottom row.
                            if (ctScanDataFromDB.ASPESTScore >= 6 && nihssDataFromDB.NIHSSTotalScore >= 6) {
                                isBigLeft = true;
                            } else {
                                isBigLeft = false;
                            }
                            if (isBigLeft){
                                setButtonShow(left);
                            }else {
                                setButtonShow(rigth);
                            }



                        }else if (ctScanDataFromDB != null){
                            Logging.LogDebug("xxx", "3");
                            tvAspectScore.setText(ctScanDataFromDB.ASPESTScore + "");
                            tvNIHSSScore.setText("No Data");
                            Log.d("tvAspectScore", "DB : " + ctScanDataFromDB.ASPESTScore);
                            Log.d("tvNIHSSScore", "DB : No Data");
                            // With only one of the two scores known, neither row is offered, so no
                            // CTA choice can be made from this screen.
                            setButtonNotShow();
                        }else if (nihssDataFromDB != null){
                            Logging.LogDebug("xxx", "4");
                            tvNIHSSScore.setText(nihssDataFromDB.NIHSSTotalScore + "");
                            tvAspectScore.setText("No Data");
                            Log.d("tvAspectScore", "DB : No Data");
                            Log.d("tvNIHSSScore", "DB : " + nihssDataFromDB.NIHSSTotalScore);
                            setButtonNotShow();
                        }else {
                            Logging.LogDebug("xxx", "5");
                            tvNIHSSScore.setText("No Data");
                            tvAspectScore.setText("No Data");
                            Log.d("tvAspectScore", "DB : No Data");
                            Log.d("tvNIHSSScore", "DB : No Data");
                            setButtonNotShow();
                        }
                    }
                });
            }
        });
    }

    public void setButtonShow(String isLeft){
        // Any value other than the two constants leaves both rows as they were.
        switch (isLeft){
            case left:
                linear_button_top.setVisibility(View.VISIBLE);
                linear_button_bottom.setVisibility(View.GONE);
                break;

            case rigth:
                linear_button_top.setVisibility(View.GONE);
                linear_button_bottom.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setButtonNotShow(){
        linear_button_top.setVisibility(View.GONE);
        linear_button_bottom.setVisibility(View.GONE);
    }



    /**
     * Both rows share the same labels: the left button means CTA and the right button means Not
     * CTA.
     */
    private void setBtnString(String strLeft, String strRight) {
        btnLeftTop.setText(strLeft);
        btnRightTop.setText(strRight);
        btnLeftBottom.setText(strLeft);
        btnRightBottom.setText(strRight);
    }

    private void repleceScreen_CTA() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                // A CTA choice always goes to the thrombectomy screen, while a Not CTA choice goes
                // to the treatment summary.
                ReplaceScreenChildStroke(new ThrombectomyScreen2());
            }
        });
    }

    private void replece_ScreeenSummary() {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(TreatmentSummaryScreen2.newInstance(TAG,"null"));
            }
        });
    }

    private void setBtnDisable() {
        disableButton(btnLeftTop);
        disableButton(btnRightTop);
        disableButton(btnLeftBottom);
        disableButton(btnRightBottom);
    }

    private void setBtnEnable() {
        // Passing this as the listener routes every decision button click to onClick, which
        // dispatches by view id.
        enableButton(btnLeftTop,this);
        enableButton(btnRightTop,this);
        enableButton(btnLeftBottom,this);
        enableButton(btnRightBottom,this);
    }


    /**
     * The record button starts grey and disabled, and the text watcher enables it only while the
     * reason is non-empty. The dialog is shown only if the main activity is alive and the dialog
     * isn't already showing.
     */
    private void showDialogReason(String title, final String strBtn) {

        DialogReason dialogReason = new DialogReason(getContext());
        dialog = dialogReason.getDialog();
        final TextView dialogTvTitle = (TextView) dialog.findViewById(R.id.tv_title_dialog);
        final Button dialogBtnRecordReason = (Button) dialog.findViewById(R.id.btn_record_reason);
        final EditText edtReason = (EditText) dialog.findViewById(R.id.edt_reason);

        dialogTvTitle.setText(title.toString());
        dialogBtnRecordReason.setEnabled(false);
        dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));
        if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing() && dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        // Tapping the title closes the dialog without recording, so nothing is sent and the screen
        // stays; only isCTA keeps the value set in onClick.
        dialogTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing() && dialog != null && dialog.isShowing()) {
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
                // The reason is passed on before dismissing, and any exception from recording or
                // navigating is printed and swallowed, so the dialog may stay open on failure.
                try {
                    if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing() && dialog != null && dialog.isShowing()) {
                        Logging.LogDebug(TAG, "dialog dismiss record isCloseNotEnterYourReason = true isChangeDataFromDialog = true");
                        switchSetBtn(edtReason.getText().toString(), strBtn);
                        dialog.dismiss();
                    }
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtil.HideKeyboard(getActivity());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        UpdateUI(new Runnable() {
            @Override
            public void run() {
                // The watcher is attached inside a UI runnable, so the record button stays
                // disabled until the clinician types a reason.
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

    private void switchSetBtn(String strReason, String strClickFromBtn){
        // The tags must match the literals used in onClick; any other tag records nothing and does
        // not navigate.
        Logging.LogDebug("switchSetBtn","strClickFromBtn = "+ strClickFromBtn);
        switch (strClickFromBtn){
            case "btn_right_top":
                Logging.LogDebug(TAG, "switchSetBtn btn_right_top replece_ScreeenSummary");
                // Here the summary replacement is posted before isCTA is set and ctaCriteria is
                // sent, which is the reverse of the btn_left_bottom branch below.
                MainActivity.reason_btn_small_Not_CTA = strReason;
                replece_ScreeenSummary();
                MainActivity.isCTA = false;
                JsonAPI.getInstance().ctaCriteria(mDb);
                break;

            case "btn_left_bottom":
                Logging.LogDebug(TAG, "switchSetBtn btn_left_bottom repleceScreen_CTA");
                // The reason is stored in a static MainActivity field, where it stays until the
                // next reason replaces it.
                MainActivity.reason_btn_small_CTA = strReason;
                MainActivity.isCTA = true;
                JsonAPI.getInstance().ctaCriteria(mDb);
                repleceScreen_CTA();
                break;
        }
    }

}
