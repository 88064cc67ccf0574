/*
 * Lets a nurse mark which of ten stroke symptoms a case shows, identify themselves, and move on to
 * the stroke-time screen. Each symptom button has a position 0 to 9 in btnList. A toggle flips the
 * matching StrokeSymptoms preference flag, writes that flag to the SymtomsList row whose symptom
 * id is the position plus one, recolours the button, and re-checks the shared record button, which
 * is enabled while at least one flag is set. Position 9 also carries a free-text reason entered
 * through a dialog. The nurse's SAP number comes from a scanned eight-digit barcode that passes
 * authen.authoriry, or from typed text confirmed with Done, and is stored on the newest
 * StrokeSymtoms row and in the SAP number table.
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
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.database.Entity.SymtomsList;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.StrokeSymtomsFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.SymtomsListFunc;
import com.fg.mdp.sitiraj.stroke.dialog.DialogReason;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.StrokeSymptoms;
import com.fg.mdp.sitiraj.stroke.util.GenaralFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements OnClickListener so one onClick serves all the symptom buttons, the record button and
 * the scan button, told apart by view id.
 */
public class StrokeSymptomsScreen extends DashboardMainScreen implements View.OnClickListener {
    public static String TAG = StrokeSymptomsScreen.class.getSimpleName();
    public View rootView;
    public Button btnWeaknessLeft;
    public Button btnWeaknessRight;
    public Button btnNumbnessLeft;
    public Button btnNumbnessRight;
    public Button btnLanguage;
    public Button btnSpeech;
    public Button btnVisual;
    public Button btnConsciousness;
    public Button btnDizziness;
    public Button btnNoany;
    public Button btnScan;
    public TextView txtNameNurse;
    public TextView txtCodeNurse;
    private Button btnRecord;
    private EditText edtSapNo;
    /**
     * The order fixes each button's position: weakness left and right are 0 and 1, numbness left
     * and right are 2 and 3, language 4, speech 5, visual 6, consciousness 7, dizziness 8 and
     * other 9. getBtnRead, getBtnWrite, onClick and setBtnflagFromDB all rely on this same
     * numbering.
     */
    private ArrayList<Button> btnList;
    /**
     * Position of the other-symptom button, which maps to symptom id 10. Toggling it on opens the
     * reason dialog, and toggling it off clears the stored reason.
     */
    private int btnNoAnyPosition = 9;
    StrokeSymtoms strokeSymtoms;
    Dialog dialog;
    /**
     * Newest StrokeSymtoms id from the last loadmaxId call. The malformed-barcode branch reuses
     * whatever value is left here without reloading it.
     */
    int maxIdStrokSymtoms;
    /**
     * Written by the loads in getBtnFromDB and printSymtomsType. getBtnFromDB returns this field,
     * so callers get whatever the last finished load stored, or null until one has.
     */
    List<SymtomsList> symtomsList;
    /**
     * Set in onCreateScreen from getInMemoryDatabase; symptom toggles and reason writes go through
     * this handle.
     */
    private AppDatabase db;

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = InflateView(R.layout.screen_nurse_ss);
        if (rootView != null) {
            db = AppDatabase.getInMemoryDatabase(systemInfo.getMainActivity().getApplicationContext());
            setCurrentView(rootView);
            // initInstances must run before createBtnList, which copies the button references; in
            // the other order the list would hold nulls.
            initInstances();
            createBtnList();
            // If a symptom list came back, all ten flags are written as true in both preferences
            // and database; with no list, populateSync creates the rows instead. setBtnflagFromDB
            // in onResume copies the stored flags back onto the buttons.
            setStartFlagInitial(getBtnFromDB());

            UpdateLogic(new Runnable() {
                @Override
                public void run() {
                    // Loads the case's StrokeSymtoms row so the nurse already saved on it can be
                    // shown; nothing is shown when there is no row.
                    strokeSymtoms = db.StrokeSymtomsModel().loadStrokeSymtomsById(CaseID.ReadStrokeID());
                    if (strokeSymtoms != null) {
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                if (!"".equals(String.valueOf(strokeSymtoms.symtomsById))) {
                                    // With no name from authen, only the SAP code is shown, rather
                                    // than an empty name followed by the MD number in brackets.
                                    if (authen.getName().equals("")) {
                                        txtNameNurse.setText("");
                                        txtCodeNurse.setText(authen.getSapNo());
                                    } else {
                                        txtNameNurse.setText(authen.getName() + " (" + authen.getMDNumber() + ") ");
                                        txtCodeNurse.setText(authen.getSapNo());
                                    }
                                }
                            }
                        });
                    }

                }
            });
            // Requests patient info through both JsonAPI calls, using the inherited mDb, each time
            // the screen is created.
            JsonAPI.getInstance().patientInfo(mDb);
            JsonAPI.getInstance().patientInfo2(mDb);
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Maps each symptom button id to its btnList position. The cases are not in order, but
        // each number must match createBtnList; for example, btn_speech is 5 because btnSpeech is
        // the sixth entry.
        switch (v.getId()) {
            case R.id.btn_weakness_left:
                onClickBtn(0, (Button) v);
                break;

            case R.id.btn_weakness_right:
                onClickBtn(1, (Button) v);
                break;

            case R.id.btn_lunguage:
                onClickBtn(4, (Button) v);
                break;

            case R.id.btn_visual:
                onClickBtn(6, (Button) v);
                break;

            case R.id.btn_dizziness:
                onClickBtn(8, (Button) v);
                break;

            case R.id.btn_numbness_left:
                onClickBtn(2, (Button) v);
                break;

            case R.id.btn_numbness_right:
                onClickBtn(3, (Button) v);
                break;

            case R.id.btn_speech:
                onClickBtn(5, (Button) v);
                break;

            case R.id.btn_consciousness:
                onClickBtn(7, (Button) v);
                break;

            case R.id.btn_noany:
                onClickBtn(9, (Button) v);
                break;

            case R.id.btn_record:
                clickRecord();
                // Sends the symptoms, stamped with the current time, right after clickRecord has
                // handed the screen change to UpdateUI.
                JsonAPI.getInstance().symptoms(mDb, Calendar.getInstance().getTime());
                break;

            case R.id.btn_scan_nurse:
                // Passes this screen to setMsgToListener before the scanner activity starts;
                // reciveBarcodeData is the override that takes a scanned Result.
                new ScanBarcodeActivity().setMsgToListener(this);
                Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                startActivity(intent);
                break;


            default:
                break;
        }
    }

    private void createBtnList() {
        ArrayList<Button> _btnList = new ArrayList<Button>();
        _btnList.add(btnWeaknessLeft);
        _btnList.add(btnWeaknessRight);
        _btnList.add(btnNumbnessLeft);
        _btnList.add(btnNumbnessRight);
        _btnList.add(btnLanguage);
        _btnList.add(btnSpeech);
        _btnList.add(btnVisual);
        _btnList.add(btnConsciousness);
        _btnList.add(btnDizziness);
        _btnList.add(btnNoany);

        btnList = _btnList;
    }

    /**
     * Stores one flag in two places: the StrokeSymptoms preference for the position, and the
     * SymtomsList onclick flag whose symptom id is the position plus one. For example, position 6
     * (visual) writes id 7. Positions outside 0 to 9 write nothing.
     */
    private void getBtnWrite(int _btnPosition, boolean value) {
        Logging.LogDebug("getBtnWrite", "_btnPosition " + _btnPosition + " value " + value);
        switch (_btnPosition) {
            case 0:
                StrokeSymptoms.WriteLeftWeakness(value);
                SymtomsListFunc.updateOnclickFlag(db, value, 1);
                break;
            case 1:
                StrokeSymptoms.WriteRightWeakness(value);
                SymtomsListFunc.updateOnclickFlag(db, value, 2);
                break;
            case 2:
                StrokeSymptoms.WriteLeftNumbness(value);
                SymtomsListFunc.updateOnclickFlag(db, value, 3);
                break;
            case 3:
                StrokeSymptoms.WriteRightNumbness(value);
                SymtomsListFunc.updateOnclickFlag(db, value, 4);
                break;
            case 4:
                StrokeSymptoms.WriteLanguageProblem(value);
                SymtomsListFunc.updateOnclickFlag(db, value, 5);
                break;
            case 5:
                StrokeSymptoms.WriteSpeechProblem(value);
                SymtomsListFunc.updateOnclickFlag(db, value, 6);
                break;
            case 6:
                StrokeSymptoms.WriteVisualProblem(value);
                SymtomsListFunc.updateOnclickFlag(db, value, 7);
                break;
            case 7:
                StrokeSymptoms.WriteConsciousnessChange(value);
                SymtomsListFunc.updateOnclickFlag(db, value, 8);
                break;
            case 8:
                StrokeSymptoms.WriteDizziness(value);
                SymtomsListFunc.updateOnclickFlag(db, value, 9);
                break;
            case 9:
                StrokeSymptoms.WriteOtherStrokeSymptom(value);
                SymtomsListFunc.updateOnclickFlag(db, value, 10);
                break;

        }
    }

    /**
     * Reads the flag only from the StrokeSymptoms preferences, not from the database; positions
     * outside 0 to 9 return false.
     */
    private boolean getBtnRead(int _btnPosition) {
        boolean z = false;
        switch (_btnPosition) {
            case 0:
                z = StrokeSymptoms.ReadLeftWeakness();
                break;
            case 1:
                z = StrokeSymptoms.ReadRightWeakness();
                break;
            case 2:
                z = StrokeSymptoms.ReadLeftNumbness();
                break;
            case 3:
                z = StrokeSymptoms.ReadRightNumbness();
                break;
            case 4:
                z = StrokeSymptoms.ReadLanguageProblem();
                break;
            case 5:
                z = StrokeSymptoms.ReadSpeechProblem();
                break;
            case 6:
                z = StrokeSymptoms.ReadVisualProblem();
                break;
            case 7:
                z = StrokeSymptoms.ReadConsciousnessChange();
                break;
            case 8:
                z = StrokeSymptoms.ReadDizziness();
                break;
            case 9:
                z = StrokeSymptoms.ReadOtherStrokeSymptom();
                break;
        }
        return z;
    }

    /**
     * Toggles by the stored preference flag, not by how the button looks: a set flag is cleared
     * and its button reset, and an unset flag is set and its button turned red. checkBtnRecord is
     * called again after getBtnWrite because the call inside checkbuttom runs before the new flag
     * is stored. For example, when the last set symptom is cleared, that first count still sees
     * one flag, and only the second call disables record.
     */
    private void onClickBtn(int position, Button btn) {
        if (getBtnRead(position)) {
            getBtnWrite(position, checkbuttom(false, btn));
            checkBtnRecord();
            if (position == btnNoAnyPosition) {
                // Turning the other symptom off also blanks its saved reason for symptom id 10 in
                // the database.
                SymtomsListFunc.updateReasonOtherSymtom(db, "", 10);
            }
        }
        else {
            getBtnWrite(position, checkbuttom(true, btn));
            checkBtnRecord();
            if (position == btnNoAnyPosition) {
                // Turning it on asks for the reason. The flag is already set when the dialog
                // opens, and closing the dialog through its title clears the flag again.
                showDialogReason();
            }

        }
    }

    /**
     * Logs the case's symptom rows, then hands the switch to StrokeTimeScreen to UpdateUI.
     */
    private void clickRecord() {
        printSymtomsType();
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(new StrokeTimeScreen());
            }
        });

    }

    /**
     * Reads through mDb and logs exactly ten entries, so the case must already have at least ten
     * SymtomsList rows, or get(i) throws IndexOutOfBoundsException.
     */
    private void printSymtomsType() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                symtomsList = mDb.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
                for (int i = 0; i < 10; i++) {
                    Log.d("SymtomsTime x", "Init strokeId : " + symtomsList.get(i).strokeId + " symtomsId : " + symtomsList.get(i).symtomsId + " flag : " + symtomsList.get(i).onclickFlag + " Name : " + symtomsList.get(i).symtomsName + " Reason : " + symtomsList.get(i).otherReason);
                }
            }
        });
    }

    /**
     * Only repaints the view, red btn_scan_red for on and btn_scan for off, and returns check
     * unchanged so callers can pass it straight into getBtnWrite. The checkBtnRecord call here
     * sees the flags as they were before that write.
     */
    public boolean checkbuttom(boolean check, View view) {
        if (check) {
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan_red)); ///to red
            checkBtnRecord();
        } else {
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_scan));
            checkBtnRecord();

        }
        return check;
    }

    /**
     * Counts set flags over all ten positions, reading from preferences. Any count above zero
     * enables btnRecord with this screen as its listener, and zero disables it; for example,
     * dizziness alone gives a count of 1 and enables it.
     */
    private void checkBtnRecord() {

        int count = 0;
        for (int i = 0; i <= 9; i++) {
            if (getBtnRead(i)) {
                count = count + 1;
            }
        }

        if (count != 0) {
            EnableBtnRecoed(btnRecord, "", this);
        } else {
            DisableBtnRecord(btnRecord, "");

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // btnRecord is assigned only here, from the shared ButtonModel instance. It starts
        // disabled, then stored flags are restored onto the buttons, and record is enabled if any
        // restored flag is set.
        btnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(btnRecord, "");
        setBtnflagFromDB(getBtnFromDB());
        checkBtnRecord();
    }
    ///// initInstances

    private void initInstances() {
        btnWeaknessLeft = (Button) rootView.findViewById(R.id.btn_weakness_left);
        btnWeaknessRight = (Button) rootView.findViewById(R.id.btn_weakness_right);
        btnNumbnessLeft = (Button) rootView.findViewById(R.id.btn_numbness_left);
        btnNumbnessRight = (Button) rootView.findViewById(R.id.btn_numbness_right);
        btnLanguage = (Button) rootView.findViewById(R.id.btn_lunguage);
        btnSpeech = (Button) rootView.findViewById(R.id.btn_speech);
        btnVisual = (Button) rootView.findViewById(R.id.btn_visual);
        btnConsciousness = (Button) rootView.findViewById(R.id.btn_consciousness);
        btnDizziness = (Button) rootView.findViewById(R.id.btn_dizziness);
        btnNoany = (Button) rootView.findViewById(R.id.btn_noany);
        btnScan = (Button) rootView.findViewById(R.id.btn_scan_nurse);
        txtNameNurse = (TextView) rootView.findViewById(R.id.txt_name_nurse);
        txtCodeNurse = (TextView) rootView.findViewById(R.id.txt_code);
        edtSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no_nurse);
        // Every symptom button and the scan button route to this class's onClick; the record
        // button gets its listener through EnableBtnRecoed.
        btnScan.setOnClickListener(this);
        btnWeaknessLeft.setOnClickListener(this);
        btnWeaknessRight.setOnClickListener(this);
        btnNumbnessLeft.setOnClickListener(this);
        btnNumbnessRight.setOnClickListener(this);
        btnLanguage.setOnClickListener(this);
        btnSpeech.setOnClickListener(this);
        btnVisual.setOnClickListener(this);
        btnConsciousness.setOnClickListener(this);
        btnDizziness.setOnClickListener(this);
        btnNoany.setOnClickListener(this);
        onInputSapNo();

        GenaralFunction.hideKeyboardWhenClickOutside(edtSapNo, rootView);


    }

    /**
     * Accepts a scan only if its text is exactly eight digits. For example, "12345678" passes,
     * while "1234567" or "1234567A" fall to the else branch. A well-formed code must also pass
     * authen.authoriry, and the SAP number saved is then read back from authen, not from the
     * barcode text.
     */
    @Override
    public void reciveBarcodeData(Object barcode) {
        if (barcode != null) {
            Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   ", dataBacode.getText() + "");
            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")) {

                if (authen.authoriry(StrokeSymptomsScreen.TAG, dataBacode.getText().trim())) {

                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {
                            // Targets the StrokeSymtoms row with the highest id, and records the
                            // SAP number both on that row and in the SAP number table under this
                            // screen's TAG.
                            maxIdStrokSymtoms = mDb.StrokeSymtomsModel().loadmaxId();
                            StrokeSymtomsFunc.updatesymtomsById(mDb, Integer.parseInt(authen.getSapNo()), maxIdStrokSymtoms);
                            SapNumberTableFunc.addSapNumberTable(mDb, StrokeSymptomsScreen.TAG, false, NumberUtil.parseLong(authen.getSapNo()));
                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");
                                    txtNameNurse.setText(authen.getName() + "(" + authen.getMDNumber() + ")");
                                    txtCodeNurse.setText(authen.getSapNo());
                                    // Copies the nurse identity into employee's static fields for
                                    // this screen.
                                    employee.SapNo_StrokeSymptomsScreen = authen.getSapNo();
                                    employee.name_StrokeSymptomsScreen = authen.getName();
                                    employee.MDNumber_StrokeSymptomsScreen = authen.getMDNumber();
                                }
                            });
                        }
                    });
                } else {
                    Log.d("response", "return false");
                }

            } else {
                // A malformed code stores -99 as the SAP number. This runs on the calling thread
                // rather than inside UpdateLogic, against the id left in maxIdStrokSymtoms (still
                // 0 if no load has set it).
                StrokeSymtomsFunc.updatesymtomsById(mDb, Integer.parseInt("-99"), maxIdStrokSymtoms);
                SapNumberTableFunc.addSapNumberTable(mDb, StrokeSymptomsScreen.TAG, false, NumberUtil.parseLong("-99"));
                Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Saves a typed SAP number when the keyboard's Done action fires with non-empty text.
     */
    public void onInputSapNo() {
        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only IME_ACTION_DONE with non-empty text is acted on. handled stays false, so
                // the editor's default Done handling still runs after the save is queued.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    final String sapNo = edtSapNo.getText().toString();
                    if (!sapNo.isEmpty()) {
                        UpdateLogic(new Runnable() {
                            @Override
                            public void run() {
                                maxIdStrokSymtoms = mDb.StrokeSymtomsModel().loadmaxId();
                                // Typed text is parsed with NumberUtil.parseLong, needs no fixed
                                // length and makes no authen lookup. Only the code line and
                                // employee's SAP number are updated, not the name.
                                StrokeSymtomsFunc.updatesymtomsById(mDb, NumberUtil.parseLong(sapNo), maxIdStrokSymtoms);
                                SapNumberTableFunc.addSapNumberTable(mDb, StrokeSymptomsScreen.TAG, false, NumberUtil.parseLong(sapNo));
                                UpdateUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        edtSapNo.setText("");
                                        edtSapNo.setHint("SAP No.");
                                        txtCodeNurse.setText(sapNo);
                                        employee.SapNo_StrokeSymptomsScreen = sapNo;
                                    }
                                });
                            }
                        });

                    }

                }
                return handled;
            }
        });

    }

    /**
     * Builds a fresh reason dialog whose save button stays disabled and grey until the text
     * changes. Clicking the title acts as cancel, and saving stores the text for symptom id 10.
     */
    private void showDialogReason() {

        DialogReason dialogReason = new DialogReason(getContext());
        dialog = dialogReason.getDialog();
        final TextView dialogTvTitle = (TextView) dialog.findViewById(R.id.tv_title_dialog);
        final Button dialogBtnRecordReason = (Button) dialog.findViewById(R.id.btn_record_reason);
        final EditText edtReason = (EditText) dialog.findViewById(R.id.edt_reason);
        dialogTvTitle.setText("Other Stroke Symptom");
        dialogBtnRecordReason.setEnabled(false);
        dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));


        // Shows the dialog only while the main activity exists and is not finishing, and only if
        // it is not already showing.
        if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }

        /////// fill in the reason already stored
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                // Prefills the stored reason only when symptom 10's flag is set in the database
                // and a reason exists, and places the cursor after it.
                if (mDb.SymtomsListModel().loadonclickFlag(CaseID.ReadStrokeID(), 10)) {
                    final String reason = mDb.SymtomsListModel().loadOtherReason(CaseID.ReadStrokeID(), 10);

                    if (reason != null) {
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                edtReason.setText(reason);
                                edtReason.setSelection(edtReason.length());
                            }
                        });

                    }
                }
            }
        });

        ////// check is content have changed
        final String[] oldStr = {""};

        // The one-element final array lets this runnable store the saved reason where the
        // TextWatcher below can compare against it, since an inner class cannot reassign a local
        // String.
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                oldStr[0] = mDb.SymtomsListModel().loadOtherReason(CaseID.ReadStrokeID(), 10);
            }
        });

        Log.d("str", "oldStr : " + oldStr[0]);


        UpdateUI(new Runnable() {
            @Override
            public void run() {
                edtReason.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Log.d("str", "toString s :" + s.toString());
                        // Enables saving only for non-empty text that differs from the stored
                        // reason. For example, with "headache" stored, the button stays disabled
                        // while "headache" is typed and is enabled at "headaches"; clearing the
                        // field disables it again.
                        if (!edtReason.getText().toString().isEmpty() && !s.toString().equals(oldStr[0])) {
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

        dialogTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the other flag and repaints its button as unset, then closes the dialog
                // and hides the keyboard on both the fragment's activity and the main activity.
                getBtnWrite(9, checkbuttom(false, btnNoany));
                checkBtnRecord();

                if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.HideKeyboard(getActivity());
                        KeyboardUtil.HideKeyboard(systemInfo.getMainActivity());
                    }
                });
            }
        });

        dialogBtnRecordReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the text to the preference and to the reason for symptom id 10; empty text
                // stores an empty string in both.
                if (!edtReason.getText().toString().isEmpty()) {
                    StrokeSymptoms.WriteOtherStrokeSymptomText(edtReason.getText().toString());
                    SymtomsListFunc.updateReasonOtherSymtom(db, edtReason.getText().toString(), 10);
                } else {
                    StrokeSymptoms.WriteOtherStrokeSymptomText("");
                    SymtomsListFunc.updateReasonOtherSymtom(db, "", 10);
                }
                // Dismissal is guarded by the activity check and wrapped in try, so an exception
                // there is only printed and the keyboard is still hidden.
                try {

                    if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
                KeyboardUtil.HideKeyboard(edtReason);
                KeyboardUtil.HideKeyboard(systemInfo.getMainActivity());
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {

                        // If the reason ended up empty, the other flag is cleared and its button
                        // reset, so the flag is not left set without text.
                        if (edtReason.getText().toString().length() == 0) {
                            getBtnWrite(9, checkbuttom(false, btnNoany));
                            checkBtnRecord();
                        }
                        KeyboardUtil.HideKeyboard(getActivity());
                    }
                });

            }
        });

    }///// end Dialog Reason

    /**
     * Hands a load of the case's rows to UpdateLogic, with 500 as its extra argument, then returns
     * symtomsList as it stands once UpdateLogic returns. The result reflects this load only if the
     * load has already run; otherwise it is the list from an earlier load, or null.
     */
    public List<SymtomsList> getBtnFromDB() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                symtomsList = db.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
                for (int i = 0; i < symtomsList.size(); i++) {
                    Log.d("Symtoms", "Init  id : " + symtomsList.get(i).symtomsId + symtomsList.get(i).onclickFlag + " " + symtomsList.get(i).symtomsName);
                }
            }
        }, 500);
        return symtomsList;
    }

    /**
     * Copies each stored onclick flag into preferences and database and repaints the button,
     * pairing list entry i with btnList position i. The list therefore needs at least ten entries
     * in that order. A null list triggers populateSync and leaves the buttons and flags unchanged
     * for this call.
     */
    public void setBtnflagFromDB(List<SymtomsList> _symtomsList) {
        if (_symtomsList != null) {
            for (int i = 0; i < btnList.size(); i++) {
                getBtnWrite(i, _symtomsList.get(i).onclickFlag);
                checkbuttom(_symtomsList.get(i).onclickFlag, btnList.get(i));
            }
        } else {
            SymtomsListFunc.populateSync(db);  ////if dont have data must be call populateSync
        }
    }

    /**
     * With a list present, sets all ten flags to true without repainting the buttons or reading
     * the list's own flags; with null, calls populateSync to create the rows.
     */
    public void setStartFlagInitial(List<SymtomsList> _symtomsList) {
        if (_symtomsList != null) {
            for (int i = 0; i < 10; i++) {
                getBtnWrite(i, true);
            }
        } else {
            SymtomsListFunc.populateSync(db); // if dont have data must be call populateSync
        }
    }


}
