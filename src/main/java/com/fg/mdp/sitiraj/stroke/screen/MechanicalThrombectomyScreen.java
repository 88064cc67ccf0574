/*
 * Runs the mechanical thrombectomy decision screen: a patient SAP number comes in either typed
 * into edtSapNo or read from an 8-digit barcode, and that unlocks the interventionist and
 * neurologist decision buttons, the doctor spinners and the search buttons. Each group has four
 * buttons: the top "thrombectomy" button takes effect at once, while the other three first open a
 * reason dialog, and switchSetBtn applies the choice only after a reason is recorded. Doctor names
 * come from the lookup fields through showSelectDoctor, or are taken as typed when the lookup
 * returns nobody. getStatenowbtnRecord enables btnRecord once each group has a choice and both
 * name labels are filled. onClickRecord then writes the row through MecanicalThrombectomyFunc and
 * moves on to the angiogram screen or the summary screen. State is shared through the isclick
 * flags, isIntervention/isNeuro, MainActivity's static reason strings and the
 * MechanicalThrombectomy preference store.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.Entity.Criteria_NeuQuestionAll;
import com.fg.mdp.sitiraj.stroke.database.Functions.Criteria_NeuQuestionAllFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.MecanicalThrombectomyFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.dialog.DialogAttending;
import com.fg.mdp.sitiraj.stroke.dialog.DialogReason;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.MechanicalThrombectomy;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.GenaralFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.fg.mdp.sitiraj.stroke.variable.employeeTestData;
import com.google.zxing.Result;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen hosted by DashboardMainScreen, which supplies InflateView, UpdateUI, UpdateLogic, mDb,
 * listViewCenterAdapter and ReplaceScreenChildStroke. It acts as the click listener for every
 * button it wires up and as the barcode receiver.
 */
public class MechanicalThrombectomyScreen extends DashboardMainScreen {

    /**
     * Simple class name, also used as a key: the center list entries are TAG+"1", TAG+"2" and
     * TAG+"3", and the same value is handed to authen.authoriry, SapNumberTableFunc and the
     * summary screen.
     */
    public static String TAG = MechanicalThrombectomyScreen.class.getSimpleName();

    /**
     * Layout inflated in onCreateScreen; every findViewById except the one for btnRecord goes
     * through it, so it must be set before innitValue runs.
     */
    private View rootView;

    private Button btnScan;
    /**
     * txtDoctor and tvName are the same R.id.txt_name view, and txtCode and tvCode are the same
     * R.id.txt_code view, so writes through either name land on one label.
     */
    public TextView txtDoctor;
    private TextView txtCode;
    private Spinner spnIn;
    private Spinner spnNeu;
    private TextView txtDoctorIn;
    private TextView txtDoctorNeu;
    /**
     * Filled by createBtnList in a fixed order: index 0 top thrombectomy, 1 bottom thrombectomy, 2
     * top not-thrombectomy, 3 bottom not-thrombectomy. checkSelectedBtn, initBtnIn and
     * switchSetBtn all rely on these positions.
     */
    private ArrayList<Button> btnInList = new ArrayList<>();
    /**
     * Same four-slot order as btnInList, holding the neurologist buttons.
     */
    private ArrayList<Button> btnNeuList = new ArrayList<>();
    /**
     * False until enableButtonThombectomy runs after a SAP number is entered or scanned; initBtnIn
     * and initSpinner read it to decide whether the buttons and spinners are usable.
     */
    private Boolean isClickScan = false;

    /**
     * Codes of the currently selected spinner entries, taken from spinnerMap; an empty string
     * means the "Select" row.
     */
    private String doctorCodeIn;
    private String doctorCodeNeu;
    private Button btnRecord;
    private Button btnSave;
    private TextView tvName;
    private TextView tvCode;
    private TextView txtName;

    private EditText edtSapNo;
    /**
     * Set only by the typed path in onInputSapNo; the barcode path does not assign it, so it can
     * still be null when onClickRecord passes it to updateMecanicalThrombectomy.
     */
    private String sapNo;
    private Button btnSearchIn;
    private Button btnSearchNeu;

    /**
     * Button state names read from string resources in setBtnState. setButtonFollowState compares
     * against them with equals, so they must be loaded before any button state is changed.
     */
    private String enable;
    private String disable;
    private String selected;

    /**
     * Parallel arrays: doctorCode[i] belongs to doctorName[i], and index 0 is the empty "Select"
     * entry.
     */
    private String[] doctorCode;
    private String[] doctorName;

    private HashMap<Integer,String> doctorHM;
    /**
     * Maps spinner position to doctor code; with the data from createSpinnerData, position 0 maps
     * to "" and positions 1 and 2 both map to "555555".
     */
    private HashMap<Integer,String> spinnerMap;
    /**
     * Display names in spinner order; the shared adapter built in createItemSpinner takes this
     * array.
     */
    private String[] spinnerArray;

    /**
     * Containers for the top and bottom button rows; setButtonShow switches their visibility.
     */
    private LinearLayout layout_btn_top;
    private LinearLayout layout_btn_bottom;
    private LinearLayout layout_btn_neu;
    private LinearLayout layout_btn_neu_bottom;

    /**
     * The eight decision buttons, found in setBtnNewbyNat and listed in btnInList/btnNeuList.
     */
    private Button btn_in_thrombectomy;
    private Button btn_in_thrombectomy_bottom;
    private Button btn_in_not_thrombectomy;
    private Button btn_in_not_thrombectomy_bottom;

    private Button btn_neu_thrombectomy;
    private Button btn_neu_thrombectomy_bottom;
    private Button btn_neu_not_thrombectomy;
    private Button btn_neu_not_thrombectomy_bottom;

    private String INTERVENTIONIST = "interventionist";
    private String NEUROLOGIST = "neurologist";

    /**
     * Once true, setTextScan stops refreshing the name and code labels from authen and clears them
     * instead.
     */
    private Boolean isSap = false;

    private EditText edt_ineurologist_select;
    private EditText edt_interventionsist_select;

    /**
     * isIntervention and isNeuro hold the last recorded decision of each group; onClickRecord uses
     * them to pick the reason string and the next screen.
     */
    private Boolean isIntervention = false;
    private Boolean isNeuro = false;

    /**
     * Declared final with literal values so they count as constant expressions, which lets
     * setButtonShow use them as switch case labels.
     */
    private final String left = "LEFT";
    private final String rigth = "RIGTH";

    //dialog
    private Dialog dialog;
    private TextView dialogTvTitle;
    private Button dialogBtnRecordReason;
    private EditText dialogEdtReason;
    /**
     * Identifies which button opened the reason dialog; switchSetBtn switches on it after the
     * reason is recorded, so it must be set before showDialogReasonNotStroke is called.
     */
    private String strClickFromBtn = "";
    private String titleDialog = "";

    //flag for set when click background button thrombectomy
    private Boolean isclick_btn_in_thrombectomy = false;
    /**
     * This flag and its neighbours, one per decision button, record the last button chosen in each
     * group. setBtnInvent and setBtnNeu leave at most one true per group, and getStatenowbtnRecord
     * needs one true in each group before it enables btnRecord.
     */
    private Boolean isclick_btn_in_thrombectomy_bottom= false;
    private Boolean isclick_btn_in_not_thrombectomy= false;
    private Boolean isclick_btn_in_not_thrombectomy_bottom= false;
    private Boolean isclick_btn_neu_thrombectomy= false;
    private Boolean isclick_btn_neu_thrombectomy_bottom= false;
    private Boolean isclick_btn_neu_not_thrombectomy= false;
    private Boolean isclick_btn_neu_not_thrombectomy_bottom= false;

    /**
     * Pixel margins for the description text in the dynamic criteria rows; only the left and top
     * values are applied there.
     */
    private int marginLeft = 20;
    private int marginTop = 10;
    private int marginRight = 20;
    private int marginBottom = 20;

    /**
     * Context captured in onCreateScreen, used to build the dynamic criteria views and the doctor
     * dialog.
     */
    private Context mContext;
    public MechanicalThrombectomyScreen() {
    }

    /*Variable for Criteria_Incluesion + Exclusion*/
    private TextView txt_inclusion_value;
    /**
     * Placeholder labels; createdListView hides each one when its criteria query returns at least
     * one row.
     */
    private TextView txt_exclusion_value;

    /**
     * Containers that receive one generated RelativeLayout per criteria row.
     */
    private RelativeLayout relative_inclusion;
    private RelativeLayout relative_exclusion;

    /**
     * Labels holding the chosen neurologist and interventionist names; both must be non-empty for
     * btnRecord to be enabled.
     */
    private TextView txt_neurologist_selectt;
    private TextView txt_interventionist_selectt;

    /**
     * Builds the screen in a fixed order: views first, then spinner data before the adapter that
     * uses spinnerArray, then the state strings before any button state is set. The decision
     * buttons are looked up only in setBtnNewbyNat, so the initBtnIn calls made earlier run while
     * both lists are still empty and change no button.
     */
    @Override
    public View onCreateScreen(Bundle savedInstanceState) {

        // InflateView can return null; in that case nothing is set up and null is returned.
        rootView = InflateView(R.layout.screen_mechanical_thrombectomy);

        if (rootView != null) {

            mContext = getContext();

            // Clears the four shared reason strings so that onClickRecord cannot pick up reasons
            // recorded on an earlier visit to this screen.
            MainActivity.reasonButtonMechanicalThrombectomyScreenThrombectomyByInvOnlySmallButton ="";
            MainActivity.reasonButtonMechanicalThrombectomyScreenNotThrombectomyByInvAll ="";
            MainActivity.reasonButtonMechanicalThrombectomyScreenThrombectomyByNeuOnlySmallButton ="";
            MainActivity.reasonButtonMechanicalThrombectomyScreenNotThrombectomyByNeuAll ="";

            // Registers the inflated layout with the base screen before any of the view lookups
            // below.
            setCurrentView(rootView);

            // Must run first because every later step uses the views it finds.
            innitValue();

            // createSpinnerData must come before createItemSpinner, which builds its adapter from
            // spinnerArray.
            createSpinnerData();

            createItemSpinner();

            // Loads enable/disable/selected; setButtonFollowState does nothing useful until these
            // are set.
            setBtnState();

            // btnInList and btnNeuList are still empty at this point, so isRestored is false and
            // the loops have nothing to visit.
            initBtnIn(isClickScan, btnInList);
            initBtnIn(isClickScan, btnNeuList);
            // Restores previously stored doctor codes into the labels and enables or disables the
            // spinners according to isClickScan.
            initSpinner();

            // isSap is false here, so this posts the label refresh from authen and ends by
            // enabling the thrombectomy buttons.
            setTextScan();

            // Prepares the mechanical thrombectomy table before any record is written.
            MecanicalThrombectomyFunc.populateSync(mDb);

            // Finds the eight decision buttons and fills btnInList/btnNeuList; later button-state
            // calls depend on this.
            setBtnNewbyNat();
            // Greys out and disables all eight decision buttons once the lists exist.
            setBtnStateInitial();
            // Search buttons stay disabled until a SAP number is entered or scanned.
            setDisableBtnSearch();

            // Loads the inclusion and exclusion criteria on the logic thread and draws them on the
            // UI thread.
            createdListView();

            // Hides the keyboard when the user touches outside the SAP number field.
            GenaralFunction.hideKeyboardWhenClickOutside(edtSapNo,rootView);
        }
        return rootView;

    }

    /*
     ** set buttonIn/Buttin Neu to initial state
     */
    private void setBtnStateInitial() {
        // Walks both lists with one index, so btnNeuList must be at least as long as btnInList;
        // both hold four buttons.
        for (int i = 0; i < btnInList.size(); i++) {
            setButtonFollowState(btnInList.get(i), disable);
            setButtonFollowState(btnNeuList.get(i), disable);
        }
    }

    /**
     * On each resume, btnRecord is swapped for the button ButtonModel provides and disabled, then
     * re-enabled only if getStatenowbtnRecord finds both decisions and both names still set.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Replaces the reference found in innitValue; the click listener was set on that earlier
        // reference.
        btnRecord = ButtonModel.getBtnRecord();

        setButtonFollowState(btnRecord, disable);

        Logging.LogDebug("getStatenowbtnRecord", "on resume before getStatenowbtnRecord()");
        getStatenowbtnRecord();
        Logging.LogDebug("getStatenowbtnRecord", "on resume after getStatenowbtnRecord()");

    }

    /**
     * Looks up the screen's views, wires the click handlers and the editor listeners, and clears
     * the name and code labels.
     */
    private void innitValue() {

        txt_inclusion_value = (TextView) rootView.findViewById(R.id.txt_inclusion_value);
        txt_exclusion_value = (TextView) rootView.findViewById(R.id.txt_exclusion_value);

        txtDoctorNeu = (TextView) rootView.findViewById(R.id.txt_doctor_neu);
        txtDoctorIn = (TextView) rootView.findViewById(R.id.txt_doctor_in);

        txtDoctor = (TextView) rootView.findViewById(R.id.txt_name);
        txtCode = (TextView) rootView.findViewById(R.id.txt_code);

        spnIn = (Spinner) rootView.findViewById(R.id.spn_in);
        spnNeu = (Spinner) rootView.findViewById(R.id.spn_neu);

        btnScan = (Button) rootView.findViewById(R.id.btn_scan);
        // Found through getRootView() rather than this screen's rootView, so the button lives in
        // the surrounding layout.
        btnRecord = (Button) getRootView().findViewById(R.id.btn_record);
        btnSave = (Button) rootView.findViewById(R.id.btn_save);

        tvName = (TextView) rootView.findViewById(R.id.txt_name);
        tvCode = (TextView) rootView.findViewById(R.id.txt_code);

        edtSapNo = (EditText) rootView.findViewById(R.id.edt_sap_no);

        btnSearchIn = (Button) rootView.findViewById(R.id.btn_search_in);
        btnSearchNeu = (Button) rootView.findViewById(R.id.btn_search_neu);

        edt_ineurologist_select = (EditText) rootView.findViewById(R.id.edt_ineurologist_select);
        edt_interventionsist_select = (EditText) rootView.findViewById(R.id.edt_interventionsist_select);

        // Gives both lookup fields a Done action, which the listeners in setEditText handle.
        edt_ineurologist_select.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edt_interventionsist_select.setImeOptions(EditorInfo.IME_ACTION_DONE);

        txt_interventionist_selectt = (TextView)rootView.findViewById(R.id.txt_interventionist_selectt);
        txt_neurologist_selectt = (TextView)rootView.findViewById(R.id.txt_neurologist_selectt);

        // txtDoctor is the same view as tvName, so this hint shows whenever tvName is cleared
        // below.
        txtDoctor.setHint("Doctor");

        btnScan.setOnClickListener(this);
        btnRecord.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        btnSearchIn.setOnClickListener(this);
        btnSearchNeu.setOnClickListener(this);

        // Attaches the SAP number Done handler; it needs edtSapNo, found above.
        onInputSapNo();

        tvName.setText("");
        tvCode.setText("");

        setEditText();

    }

    /**
     * Wires two listeners on each doctor lookup field, one for the keyboard Done action and one
     * for a hardware Enter key down. Both require at least 3 characters, run the lookup, and then
     * open the selection dialog or accept the typed text.
     */
    private void setEditText() {
        edt_ineurologist_select.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,KeyEvent event) {
                // Only the Done action is handled; for example "Som" runs a lookup, while "So"
                // only shows the 3-character toast.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_ineurologist_select.getText().length() >= 3) {

                        // Clears results from an earlier lookup so only matches for this text are
                        // offered.
                        if (employeeTestData.arrAttending.size() > 0) {
                            employeeTestData.arrAttending.clear();
                        }
                        // D002 is the type that showSelectDoctor routes to the neurologist label.
                        getVlookUp(edt_ineurologist_select.getText().toString(), "D002");

                        // The list is read right after the lookup call, so only entries present
                        // when lookUpScreen returns are offered.
                        if (employeeTestData.arrAttending.size() > 0) {
                            showSelectDoctor("Neurologist", "D002",edt_ineurologist_select);
                            KeyboardUtil.HideKeyboard(getActivity());
                        } else {
                            // With no match, the trimmed typed text itself becomes the neurologist
                            // name, and the field is cleared.
                            txt_neurologist_selectt.setText(edt_ineurologist_select.getText().toString().trim());
                            edt_ineurologist_select.setText("");
                            edt_ineurologist_select.clearFocus();
                            KeyboardUtil.HideKeyboard(getActivity());
                        }
                        // When the dialog was opened, the label has not changed yet; the radio
                        // handler in showSelectDoctor calls this again after a pick.
                        getStatenowbtnRecord();
                    } else {
                        Toast.makeText(getContext(), "must enter 3 character", Toast.LENGTH_LONG).show();
                    }
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        // Enter key variant of the Done handler above; only ACTION_DOWN is handled, so a key press
        // is not processed twice (down and up).
        edt_ineurologist_select.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == event.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER ) {

                    if (edt_ineurologist_select.getText().length() >= 3) {

                        if (employeeTestData.arrAttending.size() > 0) {
                            employeeTestData.arrAttending.clear();
                        }
                        getVlookUp(edt_ineurologist_select.getText().toString(), "D002");
                        if (employeeTestData.arrAttending.size() > 0) {
                            showSelectDoctor("Neurologist", "D002",edt_ineurologist_select);
                            KeyboardUtil.HideKeyboard(getActivity());
                        } else {
                            txt_neurologist_selectt.setText(edt_ineurologist_select.getText().toString().trim());
                            edt_ineurologist_select.setText("");
                            edt_ineurologist_select.clearFocus();
                            KeyboardUtil.HideKeyboard(getActivity());
                            // In this Enter path the record check runs only when the typed text is
                            // accepted; after a dialog pick the radio handler runs it instead.
                            getStatenowbtnRecord();
                        }
                    } else {
                        Toast.makeText(getContext(), "must enter 3 character", Toast.LENGTH_LONG).show();
                    }
                }
                return false;
            }
        });

        // Interventionist Done handler: the same flow as the neurologist one, but with lookup type
        // D003, which showSelectDoctor routes to the interventionist label.
        edt_interventionsist_select.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_interventionsist_select.getText().length() >= 3) {

                        if (employeeTestData.arrAttending.size() > 0) {
                            employeeTestData.arrAttending.clear();
                        }
                        // D003 results fill employeeTestData.arrAttending, the same shared list
                        // the neurologist lookup uses.
                        getVlookUp(edt_interventionsist_select.getText().toString(), "D003");

                        if (employeeTestData.arrAttending.size() > 0) {
                            showSelectDoctor("Attending Doctor", "D003",edt_interventionsist_select);
                            KeyboardUtil.HideKeyboard(getActivity());
                        } else {
                            txt_interventionist_selectt.setText(edt_interventionsist_select.getText().toString().trim());
                            edt_interventionsist_select.setText("");
                            edt_interventionsist_select.clearFocus();
                            KeyboardUtil.HideKeyboard(getActivity());
                        }

                        getStatenowbtnRecord();
                    } else {
                        Toast.makeText(getContext(), "must enter 3 character", Toast.LENGTH_LONG).show();
                    }
                }
                return false;
            }
        });

        // Enter key variant for the interventionist field; same rules as the Done handler above.
        edt_interventionsist_select.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == event.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER) {

                    if (edt_interventionsist_select.getText().length() >= 3) {

                        if (employeeTestData.arrAttending.size() > 0) {
                            employeeTestData.arrAttending.clear();
                        }
                        getVlookUp(edt_interventionsist_select.getText().toString(), "D003");

                        if (employeeTestData.arrAttending.size() > 0) {
                            showSelectDoctor("Neurologist", "D003",edt_interventionsist_select);
                            KeyboardUtil.HideKeyboard(getActivity());
                        } else {
                            txt_interventionist_selectt.setText(edt_interventionsist_select.getText().toString().trim());
                            edt_interventionsist_select.setText("");
                            edt_interventionsist_select.clearFocus();
                            KeyboardUtil.HideKeyboard(getActivity());
                        }
                        getStatenowbtnRecord();
                    } else {
                        Toast.makeText(getContext(), "must enter 3 character", Toast.LENGTH_LONG).show();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Appends the eight buttons in the fixed index order the rest of the class relies on. It is
     * called once from setBtnNewbyNat, and calling it again would append duplicates.
     */
    public void createBtnList() {
        btnInList.add(btn_in_thrombectomy);
        btnInList.add(btn_in_thrombectomy_bottom);
        btnInList.add(btn_in_not_thrombectomy);
        btnInList.add(btn_in_not_thrombectomy_bottom);

        btnNeuList.add(btn_neu_thrombectomy);
        btnNeuList.add(btn_neu_thrombectomy_bottom);
        btnNeuList.add(btn_neu_not_thrombectomy);
        btnNeuList.add(btn_neu_not_thrombectomy_bottom);
    }

    /**
     * Fills the spinner data from fixed lists. Because two entries share one code, a stored code
     * maps back to the last matching name in initSpinner's loop.
     */
    public void createSpinnerData() {
        // Index 0 has an empty code and pairs with the "Select" label; the spinner listeners treat
        // an empty code as no doctor chosen.
        doctorCode = new String[]{"", "555555", "555555"};
        doctorName = new String[]{"Select", "อ.สมชาย ใจดี","อ.มานี มีสุข"};

        spinnerArray = new String[doctorCode.length];
        spinnerMap = new HashMap<Integer,String>();

        // Copies codes into spinnerMap by position and names into spinnerArray, so position i in
        // the spinner gives code doctorCode[i].
        for (int i = 0; i < doctorCode.length; i++) {
            spinnerMap.put(i, doctorCode[i]);
            spinnerArray[i] = doctorName[i];
        }
    }

    /**
     * Rebuilds the same structures with different codes. The adapter already set on the spinners
     * keeps the array it was built with, while the selection listeners read the new spinnerMap.
     */
    public void createSpinnerData2() {
        doctorCode = new String[]{"", "333333", "555555"};
        doctorName = new String[]{"Select", "อ.สมชาย ใจดี","อ.มานี มีสุข"};

        spinnerArray = new String[doctorCode.length];
        spinnerMap = new HashMap<Integer,String>();

        for (int i = 0; i < doctorCode.length; i++) {
            spinnerMap.put(i, doctorCode[i]);
            spinnerArray[i] = doctorName[i];
        }
    }

    /**
     * Restores stored doctor codes into the spinner prompts and the code labels, then enables the
     * spinners only after a SAP number has been entered or scanned.
     */
    public void initSpinner() {

        String initInDocName = "";
        String initNeuDocName = "";
        String _inDocCode = getReadInterventionistDoctorCode();
        String _neuDocCode = getReadNeurologistDoctorCode();

        // Restores only when both stored codes are non-empty; if either is empty the labels keep
        // their current text.
        if (!_inDocCode.equals("") && !_neuDocCode.equals("")) {
            // Later matches overwrite earlier ones: with codes {"", "555555", "555555"} and a
            // stored "555555", the name from index 2 is kept.
            for (int i = 0; i < doctorCode.length; i++) {
                if (_inDocCode.equals(doctorCode[i])) {
                    initInDocName = doctorName[i];
                }

                if (_neuDocCode.equals(doctorCode[i])) {
                    initNeuDocName = doctorName[i];
                }
            }

            spnIn.setPrompt(initInDocName);
            spnNeu.setPrompt(initNeuDocName);
            // Labels show the code with the same prefix the spinner listeners add, for example
            // "ว.555555".
            txtDoctorIn.setText("ว."+_inDocCode);
            txtDoctorNeu.setText("ว."+_neuDocCode);

        }

        // Spinners stay disabled until enableButtonThombectomy has set isClickScan.
        if (!isClickScan) {
            spnIn.setEnabled(false);
            spnNeu.setEnabled(false);
        } else {
            spnIn.setEnabled(true);
            spnNeu.setEnabled(true);
        }
    }

    /**
     * Attaches one adapter, built from spinnerArray, to both spinners, and registers selection
     * listeners that store the chosen code and update the record button.
     */
    public void createItemSpinner() {
        // Both spinners share this adapter, so they always list the same doctors.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),R.layout.spinner_item_doctor,spinnerArray);

        adapter.setDropDownViewResource(R.layout.spinner_item_doctor);

        spnIn.setAdapter(adapter);
        spnNeu.setAdapter(adapter);

        // Android reports an initial selection once the spinner is laid out, which for position 0
        // takes the empty-code branch and disables btnRecord.
        spnIn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the position from the spinner itself, which here equals the position
                // argument; the code comes from spinnerMap, not from the displayed name.
                doctorCodeIn = spinnerMap.get(spnIn.getSelectedItemPosition());

                // A real doctor code is shown with the prefix, saved to the store, and then the
                // record button state is re-checked; this branch never disables the button.
                if (!doctorCodeIn.equals("")) {
                    txtDoctorIn.setText("ว."+doctorCodeIn);
                    getWriteInterventionistDoctorCode(doctorCodeIn);
                    getStatenowbtnRecord();
                } else {
                    // Choosing "Select" empties the label and disables btnRecord until something
                    // re-enables it.
                    txtDoctorIn.setText(doctorCodeIn);
                    setButtonFollowState(btnRecord,disable);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Clears the label and resets the prompt when the selection disappears.
                txtDoctorIn.setText("");
                spnIn.setPrompt("เลือก");
            }
        });

        spnNeu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                doctorCodeNeu = spinnerMap.get(spnNeu.getSelectedItemPosition());

                if (!doctorCodeNeu.equals("")) {
                    txtDoctorNeu.setText("ว."+doctorCodeNeu);
                    getWriteNeurologistDoctorCode(doctorCodeNeu);
                    getStatenowbtnRecord();
                } else {
                    txtDoctorNeu.setText(doctorCodeNeu);
                    setButtonFollowState(btnRecord,disable);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                txtDoctorNeu.setText("");
                spnNeu.setPrompt("เลือก");
            }
        });
    }

    /**
     * Thin wrappers over the MechanicalThrombectomy store: the Write* methods save a value and the
     * Read* methods return the saved one. Suggestion true means the group chose thrombectomy.
     */
    public void getWriteInterventionistSuggestion(Boolean value) {
        MechanicalThrombectomy.WriteInterventionistSuggestion(value);
    }

    public void getWriteNeurologistSuggest(Boolean value) {
        MechanicalThrombectomy.WriteNeurologistSuggestion(value);
    }

    public Boolean getReadInterventionistSuggestion() {
        return MechanicalThrombectomy.ReadInterventionistSuggestion();
    }

    public Boolean getReadNeurologistSuggestion() {
        return MechanicalThrombectomy.ReadNeurologistSuggestion();
    }

    public void getWriteCodeOwnerMechanicalThrombectomy(String _code) {
        MechanicalThrombectomy.WriteCodeOwnerMechanicalThrombectomy(_code);
    }

    public String getReadCodeOwnerMechanicalThrombectomy() {
        return MechanicalThrombectomy.ReadCodeOwnerMechanicalThrombectomy();
    }

    /**
     * Doctor code wrappers: the spinner listeners write through these and initSpinner reads
     * through them.
     */
    public void getWriteNeurologistDoctorCode(String _code) {
        MechanicalThrombectomy.WriteCodeOwnerNeurogist(_code);
    }

    public String getReadNeurologistDoctorCode() {
        return MechanicalThrombectomy.ReadCodeOwnerNeurogist();
    }

    public void getWriteInterventionistDoctorCode(String _code) {
        MechanicalThrombectomy.WriteCodeOwnerInterventionist(_code);
    }

    public String getReadInterventionistDoctorCode() {
        return MechanicalThrombectomy.ReadCodeOwnerInterventionist();
    }

    /**
     * Starts the barcode scanner and registers this screen as the receiver; the scanned value
     * comes back later through reciveBarcodeData.
     */
    public void scanBarcode() {
        ScanBarcodeActivity scanBarcodeActivity = new ScanBarcodeActivity();
        // setMsgToListener is called on this separately created instance before the activity
        // starts; the activity itself is created from the intent below.
        scanBarcodeActivity.setMsgToListener(this);
        Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
        this.startActivity(intent);
        // Runs right away, before any scan result arrives, so the labels reflect the current
        // authen data.
        setTextScan();
    }

    /*Enable button thrombectomy for doctor select*/
    private void enableButtonThombectomy() {

        // enable button neurol or interventionist
        isClickScan = true;
        // Marks the SAP number as present, then re-runs initBtnIn for both groups; a stored
        // selection is restored, otherwise all eight buttons become enabled.
        initBtnIn(isClickScan, btnInList);
        initBtnIn(isClickScan, btnNeuList);
        spnIn.setEnabled(isClickScan);
        spnNeu.setEnabled(isClickScan);

    }

    /**
     * Accepts a scanned barcode only if it is exactly 8 digits and authen.authoriry approves it.
     * For example "12345678" goes on to authorisation, while "1234567" or "1234567A" only shows
     * the "Not barcode format" toast. A null result is ignored.
     */
    @Override
    public void reciveBarcodeData(Object barcode) {

        if (barcode != null) {
            Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   ", "" + dataBacode.getText());
            // matches("[0-9]+") demands that every character is a digit, and the length check pins
            // it to 8.
            if ((dataBacode.getText().length() == 8) && (dataBacode.getText().matches("[0-9]+"))) {
                // The trimmed text is authorised; after this, authen supplies the SAP number, name
                // and MD number used below.
                if (authen.authoriry(TAG,dataBacode.getText().trim())) {

                    // Saves the SAP number on the logic thread first, then switches to the UI
                    // thread to enable the controls and fill the labels.
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {
                            // The SAP number is parsed from authen rather than from the scanned
                            // text.
                            SapNumberTableFunc.addSapNumberTable(mDb,TAG,false, NumberUtil.parseLong(authen.getSapNo()));

                            UpdateUI(new Runnable() {
                                @Override
                                public void run() {
                                    enableButtonThombectomy();
                                    setEnableBtnSearch();

                                    edtSapNo.setText("");
                                    edtSapNo.setHint("SAP No.");

                                    // Format here is "name(MD)" with no spaces, while setTextScan
                                    // writes "name (MD) ".
                                    txtDoctor.setText(authen.getName() + "(" + authen.getMDNumber() + ")");
                                    txtCode.setText(authen.getSapNo());
                                }
                            });

                        }
                    });
                } else {
                    // A rejected barcode only logs; the controls stay as they were.
                    Log.d("response", "return false");
                }
            } else {

                Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //---------------------------------------------------------------------------------

    public void setBtnState() {

        // Must run before any setButtonFollowState call, which compares the state argument against
        // these three strings.
        disable = getResources().getString(R.string.state_btn_disable);
        enable = getResources().getString(R.string.state_btn_enable);
        selected = getResources().getString(R.string.state_btn_selected);

    }

    /**
     * Same result as setStateButton: a null button is ignored, true paints it selected, and false
     * makes it enabled.
     */
    public void setStateBGButton(Button _btn, Boolean _isSelected) {
        if (_btn != null) {
            if (_isSelected) {
                setButtonFollowState(_btn, selected);
            } else {
                setButtonFollowState(_btn, enable);
            }
        }
    }

    /**
     * Maps a state name to a background and an enabled flag: enable gives btn_scan and clickable,
     * disable gives btn_gray and not clickable, selected gives btn_red and not clickable. Any
     * other string leaves the button untouched. The button must be non-null, since only the public
     * wrappers check for null.
     */
    private void setButtonFollowState(Button _btn, String _state) {
        // equals is called on _state, so a null state would throw before any branch is tried.
        if (_state.equals(enable)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan));
            _btn.setEnabled(true);
        } else if (_state.equals(disable)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_gray));
            _btn.setEnabled(false);
        } else if (_state.equals(selected)) {
            // A selected button is disabled, so tapping the current choice again does nothing;
            // checkSelectedBtn re-enables it when another button is chosen.
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_red));
            _btn.setEnabled(false);
        }
    }

    /**
     * Null-safe entry point: true marks the button as the current choice, false makes it an
     * enabled option.
     */
    public void setStateButton(Button _btn, Boolean _isSelected) {
        if (_btn != null) {
            if (_isSelected) {
                setButtonFollowState(_btn, selected);
            } else {
                setButtonFollowState(_btn, enable);
            }
        }
    }

    /**
     * Sets up one button group. If both groups were stored earlier and the lists are filled, the
     * stored choice is shown on the top buttons (index 0 or 2) of both groups at once. Otherwise
     * every button in btnList is enabled when a SAP number is present, or disabled when it is not.
     */
    public void initBtnIn(Boolean isClickScan,ArrayList<Button> btnList) {

        // Needs both stored groups and both lists filled; with the empty lists seen during
        // onCreateScreen this is always false.
        boolean isRestored = MechanicalThrombectomy.ReadInterventionistWasInput() && MechanicalThrombectomy.ReadNeurologistWasInput()
                && !btnInList.isEmpty() && !btnNeuList.isEmpty();

        // Only indices 0 and 2 are set here, so the bottom buttons keep their previous state, and
        // the isclick flags are not set, so getStatenowbtnRecord does not count a restored choice.
        if (isRestored) {

            //just set that current value in internal memory for Interventionist
            if (getReadInterventionistSuggestion()) {
                setStateButton(btnInList.get(0), true);
                setStateButton(btnInList.get(2), false);
            } else {
                setStateButton(btnInList.get(0), false);
                setStateButton(btnInList.get(2), true);
            }

            //just set that current value in internal memory for Neurologist
            if (getReadNeurologistSuggestion()) {
                setStateButton(btnNeuList.get(0), true);
                setStateButton(btnNeuList.get(2), false);
            } else {
                setStateButton(btnNeuList.get(0), false);
                setStateButton(btnNeuList.get(2), true);
            }

        } else if (isClickScan){

            // Enables every button in the given list.
            for (int i=0;i<btnList.size();i++) {
                setButtonFollowState(btnList.get(i),enable);
            }
        }

        //Init for In or Neu(btnList) if true will enable all button
        if (isRestored) {
            //keep the restored selection
        } else if (isClickScan) {
            // With isClickScan true and no restore, this repeats the loop above with the same
            // result.
            for (int i=0;i<btnList.size();i++) {
                setButtonFollowState(btnList.get(i),enable);
            }
        } else {
            //this will disable all button in btnList
            for (int i=0;i<btnList.size();i++) {
                // Without a SAP number, every button in btnList is greyed out and disabled.
                setButtonFollowState(btnList.get(i),disable);
            }
        }
    }

    /**
     * Makes the button at btnPosition the selected one and all others enabled. For example,
     * checkSelectedBtn(2, btnInList) paints the top not-thrombectomy button red and disabled, and
     * the other three become enabled. An empty list does nothing, and an out-of-range position
     * leaves all buttons enabled.
     */
    public void checkSelectedBtn(int btnPosition,ArrayList<Button> btnList) {

        if (btnList.size() != 0) {

            for (int i=0;i<btnList.size();i++) {
                if (btnPosition == i) {
                    setStateButton(btnList.get(i), true);
                } else {
                    setStateButton(btnList.get(i),false);
                }
            }
        }
    }

    /**
     * Enables btnRecord once there is at least one isclick flag in each group and both name labels
     * are non-empty. It never disables the button; disabling happens in onResume and in the
     * spinner "Select" branches. The spinner doctor codes are not part of this check.
     */
    private void getStatenowbtnRecord() {

        Logging.LogDebug("getStatenowbtnRecord","******************************************************************************");
        Logging.LogDebug("getStatenowbtnRecord","btn_in_thrombectomy : "+isclick_btn_in_thrombectomy);
        Logging.LogDebug("getStatenowbtnRecord","btn_in_thrombectomy_bottom : "+isclick_btn_in_thrombectomy_bottom);
        Logging.LogDebug("getStatenowbtnRecord","btn_in_not_thrombectomy : "+isclick_btn_in_not_thrombectomy);
        Logging.LogDebug("getStatenowbtnRecord","btn_in_not_thrombectomy_bottom : "+isclick_btn_in_not_thrombectomy_bottom);

        Logging.LogDebug("getStatenowbtnRecord","btn_neu_thrombectomy : "+isclick_btn_neu_thrombectomy);
        Logging.LogDebug("getStatenowbtnRecord","btn_neu_thrombectomy_bottom : "+isclick_btn_neu_thrombectomy_bottom);
        Logging.LogDebug("getStatenowbtnRecord","btn_neu_not_thrombectomy : "+isclick_btn_neu_not_thrombectomy);
        Logging.LogDebug("getStatenowbtnRecord","btn_neu_not_thrombectomy_bottom : "+isclick_btn_neu_not_thrombectomy_bottom);

        Logging.LogDebug("getStatenowbtnRecord","txt_neurologist_selectt.getText().toString().equals(\"\") : "
                + txt_neurologist_selectt.getText().toString().equals(""));
        Logging.LogDebug("getStatenowbtnRecord","txt_interventionist_selectt.getText().toString().equals(\"\") : "
                + txt_interventionist_selectt.getText().toString().equals(""));

        // Any one of the four interventionist flags satisfies the first group.
        if(isclick_btn_in_thrombectomy || isclick_btn_in_thrombectomy_bottom ||isclick_btn_in_not_thrombectomy ||isclick_btn_in_not_thrombectomy_bottom){

            Logging.LogDebug("getStatenowbtnRecord","pass by isclick_btn_in_thrombectomy");

            if(isclick_btn_neu_thrombectomy || isclick_btn_neu_thrombectomy_bottom ||isclick_btn_neu_not_thrombectomy || isclick_btn_neu_not_thrombectomy_bottom ){

                Logging.LogDebug("getStatenowbtnRecord","pass by btn_neu_thrombectomy");

                // Both labels must hold text, whether it came from a dialog pick or from typed
                // text with no lookup match.
                if(!txt_neurologist_selectt.getText().toString().equals("") && !txt_interventionist_selectt.getText().toString().equals("")) {

                    Logging.LogDebug("getStatenowbtnRecord","pass by txt_neurologist_selectt && txt_interventionist_selectt");

                    // Enabling marks btnRecord with the btn_scan background and makes it
                    // clickable.
                    setButtonFollowState(btnRecord,enable);
                    Logging.LogDebug("getStatenowbtnRecord","after set btnRecord enable");
                }
            }
        }
    }

    /**
     * Stores the decisions, picks one reason per group, writes the row with the current time, and
     * navigates. Only when both groups chose thrombectomy does the flow go to the angiogram steps;
     * every other combination goes to the summary screen.
     */
    public void onClickRecord() {

        // Each stored value is written back with what is read from the store just before.
        getWriteNeurologistDoctorCode(getReadNeurologistDoctorCode());
        getWriteCodeOwnerMechanicalThrombectomy(getReadCodeOwnerMechanicalThrombectomy());
        getWriteNeurologistSuggest(getReadNeurologistSuggestion());
        getWriteInterventionistSuggestion(getReadInterventionistSuggestion());

        // Adds or updates the center list entry under TAG+"3".
        listViewCenterAdapter.updateList("","CT Departure",TAG+"3");

        // A thrombectomy decision uses the reason from the bottom thrombectomy button. When the
        // top button was used, no dialog ran and this is the "" set in onCreateScreen.
        String reasonIn = "";
        if(isIntervention){
            reasonIn = MainActivity.reasonButtonMechanicalThrombectomyScreenThrombectomyByInvOnlySmallButton;
        } else{
            reasonIn = MainActivity.reasonButtonMechanicalThrombectomyScreenNotThrombectomyByInvAll;
        }
        String reasonNe = "";

        if(isNeuro){
            reasonNe = MainActivity.reasonButtonMechanicalThrombectomyScreenThrombectomyByNeuOnlySmallButton;
        } else{
            reasonNe = MainActivity.reasonButtonMechanicalThrombectomyScreenNotThrombectomyByNeuAll;
        }

        // The doctor fields passed are the spinner-derived code labels (for example "ว.555555"),
        // not the name labels filled by the lookup.
        MecanicalThrombectomyFunc.updateMecanicalThrombectomy(mDb, isIntervention,txtDoctorIn.getText().toString(),reasonIn,isNeuro,txtDoctorNeu.getText().toString(),reasonNe,sapNo,getCurrentTime());


        Logging.LogDebug("xxx","isNeuro : "+isNeuro);
        Logging.LogDebug("xxx","isIntervention : "+isIntervention);
        // Truth table: isNeuro false gives summary; isNeuro true with isIntervention false gives
        // summary; both true gives the angiogram steps.
        if (!isNeuro) {
            nextSummaryScreen();
        } else {
            if (!isIntervention) {
                nextSummaryScreen();
            } else {
                nextAngi();
            }
        }
    }

    /**
     * Handles the Done action on the SAP number field: non-empty text becomes this screen's sapNo
     * and unlocks the decision buttons, spinners and search buttons.
     */
    public void onInputSapNo() {

        edtSapNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,KeyEvent event) {

                // Never changes, so the action is always reported as not handled and the editor's
                // default handling still runs.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    final String sapNo = edtSapNo.getText().toString();
                    // Empty text is ignored; text of only spaces is not empty and is accepted as a
                    // SAP number.
                    if(!sapNo.isEmpty()) {
                        // The local sapNo shadows the field, so the field is assigned through the
                        // outer class reference.
                        MechanicalThrombectomyScreen.this.sapNo = sapNo;
                        enableButtonThombectomy(); //enable thrombectomy button and select doctor spinner
                        edtSapNo.setText("");
                        setEnableBtnSearch();

                        // Label updates and the shared employee value are posted to the UI thread;
                        // isSap becomes true there, so setTextScan will then clear the labels
                        // instead of refreshing them.
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {

                                edtSapNo.setText("");
                                edtSapNo.setHint("SAP No.");
                                tvName.setText("");
                                tvCode.setText(sapNo);

                                isSap = true;
                                employee.SapNo_MechanicalThrombectomyScreen = sapNo;
                            }
                        });
                    } // end if
                }
                // handled is still false here.
                return handled;
            }
        });
    }

    /**
     * Before a SAP number is set, this copies the authen SAP number, name and MD number into the
     * labels and the employee values, then enables the decision buttons. Once isSap is true it
     * only clears the two labels.
     */
    public void setTextScan() {

        // After the first refresh has set isSap, later calls, such as the one in scanBarcode, only
        // blank the name and code labels.
        if (isSap) {
            tvName.setText("");
            tvCode.setText("");

        } else {

            // Both branches below set isSap and call enableButtonThombectomy; they differ only in
            // whether a name is shown.
            UpdateUI(new Runnable() {
                @Override
                public void run() {

                    edtSapNo.setText("");
                    edtSapNo.setHint("SAP No.");
                    // An empty authen name leaves the name label blank and shows only the SAP
                    // number.
                    if(authen.getName().equals("")) {
                        tvName.setText("");
                        tvCode.setText(authen.getSapNo());
                        isSap = true;
                        enableButtonThombectomy();
                    } else {
                        tvName.setText(authen.getName() + " (" + authen.getMDNumber()+") ");
                        tvCode.setText(authen.getSapNo());
                        isSap = true;
                        enableButtonThombectomy();
                    }
                    // Shared employee values are filled from authen in both branches.
                    employee.SapNo_MechanicalThrombectomyScreen = authen.getSapNo();
                    employee.name_MechanicalThrombectomyScreen = authen.getName();
                    employee.MDNumber_MechanicalThrombectomyScreen= authen.getMDNumber();
                }
            });
        }
    }

    /**
     * Builds the record time from the first two fields of DateFunction.stampTime(): if it returns
     * {"14","05",...}, the result is "14:05".
     */
    private String getCurrentTime() {
        String strTime = null;

        // The array must have at least two elements, or indexing time[1] throws.
        String[] time = DateFunction.stampTime();
        strTime = time[0] + ":" + time[1];

        return strTime;
    }

    /*****************************************************************************/
    private void setBtnNewbyNat() {
        // Finds the button rows and the eight decision buttons, routes their clicks to onClick,
        // fills the button lists, and chooses which rows are visible.
        layout_btn_top = (LinearLayout) rootView.findViewById(R.id.layout_btn_top);
        layout_btn_bottom = (LinearLayout) rootView.findViewById(R.id.layout_btn_bottom);

        layout_btn_neu = (LinearLayout) rootView.findViewById(R.id.layout_btn_neu);
        layout_btn_neu_bottom = (LinearLayout) rootView.findViewById(R.id.layout_btn_neu_bottom);

        btn_in_thrombectomy = (Button) rootView.findViewById(R.id.btn_in_thrombectomy);
        btn_in_thrombectomy_bottom = (Button) rootView.findViewById(R.id.btn_in_thrombectomy_bottom);
        btn_in_not_thrombectomy = (Button) rootView.findViewById(R.id.btn_in_not_thrombectomy);
        btn_in_not_thrombectomy_bottom = (Button) rootView.findViewById(R.id.btn_in_not_thrombectomy_bottom);

        btn_neu_thrombectomy = (Button) rootView.findViewById(R.id.btn_neu_thrombectomy);
        btn_neu_thrombectomy_bottom = (Button) rootView.findViewById(R.id.btn_neu_thrombectomy_bottom);
        btn_neu_not_thrombectomy = (Button) rootView.findViewById(R.id.btn_neu_not_thrombectomy);
        btn_neu_not_thrombectomy_bottom = (Button) rootView.findViewById(R.id.btn_neu_not_thrombectomy_bottom);

        btn_in_thrombectomy.setOnClickListener(this);
        btn_in_thrombectomy_bottom.setOnClickListener(this);
        btn_in_not_thrombectomy.setOnClickListener(this);
        btn_in_not_thrombectomy_bottom.setOnClickListener(this);

        btn_neu_thrombectomy.setOnClickListener(this);
        btn_neu_thrombectomy_bottom.setOnClickListener(this);
        btn_neu_not_thrombectomy.setOnClickListener(this);
        btn_neu_not_thrombectomy_bottom.setOnClickListener(this);

        // Must come after the findViewById calls, or the lists would hold nulls.
        createBtnList();

        // Button one show or one show two
        Boolean isBigLeft = true;

        // isBigLeft is fixed at true, so the LEFT layout is always chosen here.
        if(isBigLeft){
            setButtonShow(left, 1);
        } else {
            setButtonShow(rigth, 1);
        }
    }

    private void setOnClickTop(int intCase) {}

    /**
     * LEFT shows the top interventionist and neurologist rows and hides both bottom rows. RIGTH
     * changes only the two neurologist rows, showing the bottom one and hiding the top one, and
     * the interventionist rows keep their current visibility. Any other string changes nothing.
     */
    public void setButtonShow(String isLeft, int intCase) {

        switch (isLeft) {
            case left:
                layout_btn_top.setVisibility(View.VISIBLE);
                layout_btn_bottom.setVisibility(View.GONE);
                layout_btn_neu.setVisibility(View.VISIBLE);
                layout_btn_neu_bottom.setVisibility(View.GONE);
                setOnClickTop(intCase);
                break;
            // Both statements in this case are repeated, so the result is the same as running them
            // once.
            case rigth:
                layout_btn_neu.setVisibility(View.GONE);
                layout_btn_neu_bottom.setVisibility(View.VISIBLE);
                layout_btn_neu.setVisibility(View.GONE);
                layout_btn_neu_bottom.setVisibility(View.VISIBLE);
                setOnClickTop(intCase);
                break;
        }
    }

    /******************************************************************************************************************/

    private void nextSummaryScreen() {

        // Replaces this screen with the treatment summary, passing TAG and the literal string
        // "null".
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(TreatmentSummaryScreen2.newInstance(TAG,"null"));
            }
        });
    }

    /**
     * Replaces this screen with the angiogram operation steps; onClickRecord uses this only when
     * both groups chose thrombectomy.
     */
    private void nextAngi() {

        UpdateUI(new Runnable() {
            @Override
            public void run() {
                ReplaceScreenChildStroke(new AngiogramOperationStepsScreen2());
            }
        });
    }

    /**
     * Single click handler for every button this screen wires. The two top thrombectomy buttons
     * take effect at once; the other six open the reason dialog, and their selection is applied
     * later by switchSetBtn. btn_record stores and sends the decision.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // No reason is asked here; the button is selected right away and the interventionist
            // suggestion is stored as true.
            case R.id.btn_in_thrombectomy:
                Logging.LogDebug(TAG,"click btn_in_thrombectomy");

                // Index 0 is the top thrombectomy button, which turns red while the other three
                // become enabled.
                checkSelectedBtn(0,btnInList);

                isIntervention = true;
                getWriteInterventionistSuggestion(true);
                setBtnInvent(btn_in_thrombectomy); //set for click on background

                getStatenowbtnRecord();

                // A thrombectomy choice removes the "Not Thrombectomy Suggestion" entry added
                // under TAG+"1".
                listViewCenterAdapter.removeList(TAG+"1");

                break;
            // The center list entry is added as soon as the dialog opens, before a reason is
            // recorded and even if the dialog is later closed from its title.
            case R.id.btn_in_not_thrombectomy:
                //dialog
                strClickFromBtn = "btn_in_not_thrombectomy";
                titleDialog = "Reason Interventionist Not Thrombectomy";
                showDialogReasonNotStroke();

                // TAG+"1" is used by the top interventionist buttons and TAG+"2" by the bottom
                // ones.
                listViewCenterAdapter.updateList("","Not Thrombectomy Suggestion",TAG+"1");

                break;
            case R.id.btn_in_thrombectomy_bottom:
                //dialog
                strClickFromBtn = "btn_in_thrombectomy_bottom";
                titleDialog = "Reason Interventionist Thrombectomy";
                showDialogReasonNotStroke();

                // Removes the bottom-row not-thrombectomy entry when the dialog opens, whether or
                // not a reason follows.
                listViewCenterAdapter.removeList(TAG+"2");

                break;
            case R.id.btn_in_not_thrombectomy_bottom:
                //dialog
                strClickFromBtn = "btn_in_not_thrombectomy_bottom";
                titleDialog = "Reason Interventionist Not Thrombectomy";
                showDialogReasonNotStroke();

                listViewCenterAdapter.updateList("","Not Thrombectomy Suggestion",TAG+"2");

                break;
            // Opens the search dialog; the search buttons are enabled only after a SAP number is
            // present.
            case R.id.btn_search_in:
                showDialogSearch("Search Interventionist");
                break;

            // Neurologist counterpart of the top thrombectomy button: immediate, no reason, and no
            // center list entry.
            case R.id.btn_neu_thrombectomy:
                Logging.LogDebug(TAG,"click btn_neu_thrombectomy");

                isNeuro = true;

                checkSelectedBtn(0,btnNeuList);

                getWriteNeurologistSuggest(true);
                setBtnNeu(btn_neu_thrombectomy); //set for click on background

                getStatenowbtnRecord();

                break;
            // The neurologist reason buttons only set the dialog source and title; everything else
            // happens in switchSetBtn.
            case R.id.btn_neu_not_thrombectomy:
                //dialog
                strClickFromBtn = "btn_neu_not_thrombectomy";
                titleDialog = "reason Neurologist not trombectomy";
                showDialogReasonNotStroke();
                break;
            case R.id.btn_neu_thrombectomy_bottom:
                //dialog
                strClickFromBtn = "btn_neu_thrombectomy_bottom";
                titleDialog = "reason Neurologist trombectomy";
                showDialogReasonNotStroke();
                break;
            case R.id.btn_neu_not_thrombectomy_bottom:
                //dialog
                strClickFromBtn = "btn_neu_not_thrombectomy_bottom";
                titleDialog = "reason Neurologist not trombectomy";
                showDialogReasonNotStroke();
                break;
            case R.id.btn_search_neu:
                showDialogSearch("Search Neurologist");
                break;
            // Starts the scanner; its result arrives through reciveBarcodeData.
            case R.id.btn_scan:
                scanBarcode();
                break;
            // onClickRecord writes the local row first, then the decision is sent through JsonAPI
            // with the same database.
            case R.id.btn_record:

                onClickRecord();
                JsonAPI.getInstance().thrombectomyDecision(mDb);
                break;

        }
    }

    /***********************************************************************************************/

    private void showDialogReasonNotStroke() {

        // Builds the reason dialog. Its record button stays grey and disabled until the reason
        // field has text. Recording applies the choice through switchSetBtn; tapping the title
        // closes the dialog without changing any selection.
        DialogReason dialogReason = new DialogReason(getContext());
        // The dialog is kept in the shared field, which the close handlers read when clicked, so
        // they act on whichever dialog was opened last.
        dialog = dialogReason.getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView dialogTvTitle = (TextView) dialog.findViewById(R.id.tv_title_dialog);
        Button dialogBtnRecordReason = (Button) dialog.findViewById(R.id.btn_record_reason);
        EditText edtReason = (EditText) dialog.findViewById(R.id.edt_reason);
        dialogTvTitle.setText(titleDialog);
        // Starts disabled so an empty reason cannot be recorded.
        dialogBtnRecordReason.setEnabled(false);

        dialogBtnRecordReason.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_gray));

        // Shows the dialog only while the main activity is alive and this dialog is not already
        // showing.
        if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
                Logging.LogDebug(TAG,"dialog show isCloseNotEnterYourReason = "+false+" isChangeDataFromDialog = "+false);
            }
        }

        // Tapping the title is the only way to close without recording, because back and outside
        // taps were disabled above.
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
                        Logging.LogDebug(TAG,"dialog dismiss not record isCloseNotEnterYourReason = "+false+" isChangeDataFromDialog = "+true);
                    }
                }
            }
        });

        // Records the reason: switchSetBtn applies the selection before the dialog closes, and any
        // exception is printed and otherwise ignored.
        dialogBtnRecordReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {

                            Logging.LogDebug(TAG,"dialog dismiss record isCloseNotEnterYourReason = "+true+" isChangeDataFromDialog = "+true);
                            // The reason text is read here, at click time, and passed on
                            // unchanged.
                            switchSetBtn(edtReason.getText().toString());
                            dialog.dismiss();
                        }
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

        // The text watcher is attached on the UI thread; it toggles the record button on every
        // edit.
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                edtReason.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Any non-empty text, even a single space, enables recording; clearing the
                        // field disables it again.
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

    /************************************************************************************************/
    private void showDialogSearch(String title) {

        // Builds a search dialog from the reason dialog layout. Its button is enabled from the
        // start and closes the dialog only when at least 3 characters are entered.
        DialogReason dialogReason = new DialogReason(getContext());
        dialog = dialogReason.getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView dialogTvTitle = (TextView) dialog.findViewById(R.id.tv_title_dialog);
        Button dialogBtnRecordReason = (Button) dialog.findViewById(R.id.btn_record_reason);
        final EditText edtReason = (EditText) dialog.findViewById(R.id.edt_reason);
        dialogTvTitle.setText(title);

        // Only the background is changed here; the button keeps its layout-defined enabled state.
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

        // With "ab" the toast appears and the dialog stays open; with "abc" the dialog closes and
        // the keyboard is hidden.
        dialogBtnRecordReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Reads as "length is at least 3".
                    if (!(edtReason.getText().toString().length() < 3)) {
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
    /**************************dialog reason************************************************************/

    private void switchSetBtn( String strReason) {

        // Applies a recorded reason for the button named in strClickFromBtn: it stores the reason
        // in the matching MainActivity field, selects the button by its list index, saves the
        // suggestion, sets the isclick flag and re-checks btnRecord. An unmatched value does
        // nothing.
        switch (strClickFromBtn) {
            // The top thrombectomy buttons are handled directly in onClick and never open this
            // dialog, so their cases are empty.
            case "btn_in_thrombectomy":
                break;
            // Both interventionist not-thrombectomy buttons write the same reason field, so the
            // later one replaces the earlier one.
            case "btn_in_not_thrombectomy":

                Logging.LogDebug(TAG,"switchSetBtn btn_in_not_thrombectomy");
                MainActivity.reasonButtonMechanicalThrombectomyScreenNotThrombectomyByInvAll = strReason;
                Log.d("strReason","btn_in_not_thrombectomy : "+strReason);

                // Index 2 is the top not-thrombectomy button in btnInList.
                checkSelectedBtn(2,btnInList);

                getWriteInterventionistSuggestion(false);
                isIntervention = false;
                setBtnInvent(btn_in_not_thrombectomy);

                getStatenowbtnRecord();

                break;
            // Only the bottom thrombectomy button supplies the reason that onClickRecord uses for
            // a thrombectomy decision.
            case "btn_in_thrombectomy_bottom":

                Logging.LogDebug(TAG,"click btn_in_thrombectomy_bottom");
                 MainActivity.reasonButtonMechanicalThrombectomyScreenThrombectomyByInvOnlySmallButton = strReason;

                // Index 1 is the bottom thrombectomy button.
                checkSelectedBtn(1,btnInList);

                getWriteInterventionistSuggestion(true);
                isIntervention = true;
                setBtnInvent(btn_in_thrombectomy_bottom);

                getStatenowbtnRecord();

                break;
            case "btn_in_not_thrombectomy_bottom":

                Logging.LogDebug(TAG,"click btn_in_not_thrombectomy_bottom");

                MainActivity.reasonButtonMechanicalThrombectomyScreenNotThrombectomyByInvAll = strReason;

                checkSelectedBtn(3,btnInList);

                getWriteInterventionistSuggestion(false);
                isIntervention = false;
                setBtnInvent(btn_in_not_thrombectomy_bottom);

                getStatenowbtnRecord();

                break;
            // Handled directly in onClick; nothing to apply here.
            case "btn_neu_thrombectomy":

                break;
            case "btn_neu_not_thrombectomy":

                Logging.LogDebug(TAG,"click btn_neu_not_thrombectomy");
                MainActivity.reasonButtonMechanicalThrombectomyScreenNotThrombectomyByNeuAll = strReason;
                isNeuro = false;

                checkSelectedBtn(2,btnNeuList);

                getWriteNeurologistSuggest(false);
                setBtnNeu(btn_neu_not_thrombectomy);

                getStatenowbtnRecord();

                break;
            // Neurologist bottom thrombectomy: stores the reason onClickRecord uses when isNeuro
            // is true, and selects index 1.
            case "btn_neu_thrombectomy_bottom":

                Logging.LogDebug(TAG,"click btn_neu_thrombectomy_bottom");
                 MainActivity.reasonButtonMechanicalThrombectomyScreenThrombectomyByNeuOnlySmallButton = strReason;
                 isNeuro = true;

                checkSelectedBtn(1,btnNeuList);

                getWriteNeurologistSuggest(true);
                setBtnNeu(btn_neu_thrombectomy_bottom);

                getStatenowbtnRecord();

                break;
            case "btn_neu_not_thrombectomy_bottom":

                Logging.LogDebug(TAG,"click btn_neu_not_thrombectomy_bottom");

                MainActivity.reasonButtonMechanicalThrombectomyScreenNotThrombectomyByNeuAll = strReason;
                isNeuro = false;

                checkSelectedBtn(3,btnNeuList);

                getWriteNeurologistSuggest(false);
                setBtnNeu(btn_neu_not_thrombectomy_bottom);

                getStatenowbtnRecord();

                break;
        }
    }

    /**
     * Keeps exactly one interventionist flag true for a known button id; an id outside the four
     * leaves all four false.
     */
    private void setBtnInvent(View v) {

        isclick_btn_in_thrombectomy = false;
        isclick_btn_in_thrombectomy_bottom= false;
        isclick_btn_in_not_thrombectomy= false;
        isclick_btn_in_not_thrombectomy_bottom= false;

        // All four flags are cleared before one is set, so only the latest choice counts.
        switch (v.getId()) {
            case R.id.btn_in_thrombectomy:
                isclick_btn_in_thrombectomy = true;
                break;
            case R.id.btn_in_not_thrombectomy:
                isclick_btn_in_not_thrombectomy = true;
                break;
            case R.id.btn_in_thrombectomy_bottom:
                isclick_btn_in_thrombectomy_bottom = true;
                break;
            case R.id.btn_in_not_thrombectomy_bottom:
                isclick_btn_in_not_thrombectomy_bottom = true;
                break;
        }
    }

    /**
     * Neurologist counterpart of setBtnInvent: clears the four flags, then sets the one matching
     * the view id.
     */
    private void setBtnNeu(View v) {

        isclick_btn_neu_thrombectomy = false;
        isclick_btn_neu_thrombectomy_bottom = false;
        isclick_btn_neu_not_thrombectomy = false;
        isclick_btn_neu_not_thrombectomy_bottom = false;
        switch (v.getId()) {
            case R.id.btn_neu_thrombectomy:
                isclick_btn_neu_thrombectomy = true;
                break;
            case R.id.btn_neu_not_thrombectomy:
                isclick_btn_neu_not_thrombectomy = true;
                break;
            case R.id.btn_neu_thrombectomy_bottom:
                isclick_btn_neu_thrombectomy_bottom = true;
                break;
            case R.id.btn_neu_not_thrombectomy_bottom:
                isclick_btn_neu_not_thrombectomy_bottom = true;
                break;
        }
    }

    /******************* search *******************************************************************/

    private void setDisableBtnSearch() {

        // Greys out and disables both search buttons until a SAP number is entered or scanned.
        btnSearchIn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_gray));
        btnSearchNeu.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_gray));

        btnSearchIn.setEnabled(false);
        btnSearchNeu.setEnabled(false);
    }

    /**
     * Called from both the typed and the scanned SAP paths.
     */
    private void setEnableBtnSearch () {

        btnSearchIn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan));
        btnSearchNeu.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan));

        btnSearchIn.setEnabled(true);
        btnSearchNeu.setEnabled(true);
    }

    /**************************** Part Inclusion & Exclusion ****************************************/
    public void createdListView() {

        // Fetches the thrombectomy criteria on the logic thread and, when isNatTest is false,
        // queries the inclusion and exclusion rows and draws them on the UI thread. Each row is
        // its own RelativeLayout, placed below the row before it.
        relative_inclusion =(RelativeLayout) rootView.findViewById(R.id.relativeListInclusion);
        relative_exclusion=(RelativeLayout) rootView.findViewById(R.id.relativeListExclusion);

        // Database work runs off the UI thread, and view changes are posted back through UpdateUI.
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {

                // Runs before the two queries below, which read from the same table model.
                Criteria_NeuQuestionAllFunc.fetchCriteria_NeuQuestionAll_thrombec(mDb, "fetch");

                // When isNatTest is set, nothing is queried or drawn, and both placeholder labels
                // stay visible.
                if(!MainActivity.isNatTest) {

                    //Inclusion Criteria
                    final List<Criteria_NeuQuestionAll> dataMCriteriaIn = mDb.Criteria_NeuQuestionAllModel().selectCriteriaQuestionExclusion("Thrombec", "In", "","", "Neuro", false);

                    //Exclusion Criteria
                    final List<Criteria_NeuQuestionAll> dataMCriteriaEx = mDb.Criteria_NeuQuestionAllModel().selectCriteriaQuestionExclusion("Thrombec", "Ex", "","", "Neuro", true);

                    // Both lists are final locals so the UI runnable can read them.
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            // Inclusion Criteria
                            if(dataMCriteriaIn.size() != 0) {
                                // With at least one inclusion row the placeholder is hidden; with
                                // none, the placeholder stays and no rows are added.
                                txt_inclusion_value.setVisibility(View.GONE);

                                // For row i the ids are 1000+i for the row, 1010+i for the spacer
                                // and 1040+i for the text.
                                for(int i=0; i<dataMCriteriaIn.size(); i++) {
                                    RelativeLayout rl = new RelativeLayout(mContext);
                                    rl.setBackgroundColor(mContext.getResources().getColor(R.color.White));
                                    // The row id lets the next row use BELOW with id-1; for
                                    // example row 2 (1002) is placed below row 1 (1001).
                                    rl.setId(1000+i);
                                    View view = new View(mContext);
                                    view.setBackgroundColor(mContext.getResources().getColor(R.color.White));
                                    view.setId(1010+i);

                                    TextView tv_desc  = new TextView(mContext);

                                    // CriteriaId 31 gets a " ( xxx )" suffix only when isNatTest
                                    // is set; otherwise it shows the bullet and the description
                                    // like any other row.
                                    if(dataMCriteriaIn.get(i).CriteriaId == 31){
                                        if (MainActivity.isNatTest){
                                            tv_desc.setText("\u2022 " + dataMCriteriaIn.get(i).desc.toString() + "( xxx )");
                                        } else{
                                            tv_desc.setText("\u2022 " + dataMCriteriaIn.get(i).desc.toString() );
                                        }

                                    } else{
                                        tv_desc.setText("\u2022 " + dataMCriteriaIn.get(i).desc.toString() );
                                    }
                                    tv_desc.setTextColor(mContext.getResources().getColor(R.color.Black));
                                    tv_desc.setId(1040+i);

                                    tv_desc.setTextSize(32);
                                    // This second setTextColor replaces the black set above, so
                                    // descriptions show in red.
                                    tv_desc.setTextColor(getResources().getColor(R.color.Red));
                                    Logging.LogDebug("In"," id : "+dataMCriteriaIn.get(i).CriteriaId + " boolean : "+dataMCriteriaIn.get(i).criteriaBoolean+ " desc : "+dataMCriteriaIn.get(i).desc.toString());

                                    // The first row's text is pinned to the top of its row; later
                                    // rows use a BELOW rule pointing at the previous text id.
                                    if(i == 0) {
                                        // A 5-pixel-high full-width spacer at the top of each row,
                                        // with a 10-pixel bottom margin.
                                        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 5);
                                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        rlp.setMargins(0, 0, 0, 10);
                                        view.setLayoutParams(rlp);
                                        rl.addView(view);

                                        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        rlp3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        rlp3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                        rlp3.setMargins(marginLeft, marginTop, 0, 0);
                                        tv_desc.setLayoutParams(rlp3);
                                        rl.addView(tv_desc);
                                    } else {
                                        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 5);
                                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        rlp.setMargins(0, 0, 0, 10);
                                        view.setLayoutParams(rlp);
                                        rl.addView(view);

                                        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        rlp3.addRule(RelativeLayout.BELOW,tv_desc.getId()-1);
                                        rlp3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                        rlp3.setMargins(marginLeft, marginTop, 0,0);
                                        tv_desc.setLayoutParams(rlp3);
                                        rl.addView(tv_desc);
                                    }

                                    // Each row fills the width and is placed below the sibling
                                    // whose id is one less; row 0 points at 999.
                                    RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    // Row ids are assigned above, so rl.getId()-1 is the previous
                                    // row in relative_inclusion.
                                    rllp.addRule(RelativeLayout.BELOW,rl.getId()-1);
                                    rl.setLayoutParams(rllp);

                                    relative_inclusion.addView(rl);
                                }
                            }

                            //Exclusion Criteria
                            if(dataMCriteriaEx.size() != 0) {
                                // Same layout as the inclusion rows, with ids based at 2000:
                                // 2000+i for the row, 2010+i spacer, 2020+i and 2030+i for the
                                // Yes/No buttons, and 2040+i for the text.
                                txt_exclusion_value.setVisibility(View.GONE);
                                for(int i=0; i<dataMCriteriaEx.size(); i++) {
                                    RelativeLayout rl = new RelativeLayout(mContext);
                                    rl.setBackgroundColor(mContext.getResources().getColor(R.color.White));
                                    rl.setId(2000+i);
                                    View view = new View(mContext);
                                    view.setBackgroundColor(mContext.getResources().getColor(R.color.White));
                                    view.setId(2010+i);
                                    // The Yes and No buttons are built with ids and styling here,
                                    // but only the spacer and the text are added to the row.
                                    Button BtnYes  = new Button(mContext);
                                    BtnYes.setBackground(mContext.getResources().getDrawable(R.drawable.btn_scan));
                                    BtnYes.setText("Yes");
                                    BtnYes.setTextColor(mContext.getResources().getColor(R.color.White));
                                    BtnYes.setId(2020+i);

                                    Button BtnNo  = new Button(mContext);
                                    BtnNo.setBackground(mContext.getResources().getDrawable(R.drawable.btn_scan));
                                    BtnNo.setText("No");
                                    BtnNo.setTextColor(mContext.getResources().getColor(R.color.White));
                                    BtnNo.setId(2030+i);

                                    TextView tv_desc  = new TextView(mContext);

                                    // CriteriaId 34 always gets a suffix: " ( xxx )" when
                                    // isNatTest is set, otherwise " ( from database )".
                                    if(dataMCriteriaEx.get(i).CriteriaId == 34){
                                        if(MainActivity.isNatTest) {
                                            tv_desc.setText("\u2022 " + dataMCriteriaEx.get(i).desc.toString() + "( xxx )");
                                        } else{
                                            tv_desc.setText("\u2022 " + dataMCriteriaEx.get(i).desc.toString()+ "( from database )");
                                        }

                                    } else {
                                        tv_desc.setText("\u2022 " + dataMCriteriaEx.get(i).desc.toString() );
                                    }
                                    tv_desc.setTextColor(mContext.getResources().getColor(R.color.Black));
                                    tv_desc.setId(2040+i);

                                    tv_desc.setTextSize(32);
                                    tv_desc.setTextColor(getResources().getColor(R.color.Red));

                                    if(i == 0) {
                                        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 5);
                                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        rlp.setMargins(0, 0, 0, 10);
                                        view.setLayoutParams(rlp);
                                        rl.addView(view);

                                        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        rlp3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        rlp3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                        rlp3.setMargins(marginLeft, marginTop, 0,0);
                                        tv_desc.setLayoutParams(rlp3);
                                        rl.addView(tv_desc);
                                    } else {
                                        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 5);
                                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                        rlp.setMargins(0, 0, 0, 10);
                                        view.setLayoutParams(rlp);
                                        rl.addView(view);

                                        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        rlp3.addRule(RelativeLayout.BELOW,tv_desc.getId()-1);
                                        rlp3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                        rlp3.setMargins(marginLeft, marginTop, 0,0);
                                        tv_desc.setLayoutParams(rlp3);
                                        rl.addView(tv_desc);
                                    }

                                    RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    // Places each exclusion row below the previous one by id; row
                                    // 0 points at 1999.
                                    rllp.addRule(RelativeLayout.BELOW,rl.getId()-1);
                                    rl.setLayoutParams(rllp);

                                    relative_exclusion.addView(rl);
                                }
                            }
                        }
                    });
                }
            }
        });
    }
    /***************************** select doctor (dialog) *********************************/
    private void showSelectDoctor(String title,String type, final EditText edt) {

        // Lists every looked-up doctor as a radio button. Tapping one immediately stores that
        // doctor in MainActivity and writes the name to the neurologist label (type D002) or the
        // interventionist label (type D003), then re-checks btnRecord. Done clears both lookup
        // fields and closes the dialog.
        DialogAttending dialogMIMICS = new DialogAttending(mContext);
        dialog = dialogMIMICS.getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final TextView dialogTvTitle = (TextView) dialog.findViewById(R.id.tv_title_dialog);
        final RadioGroup rgp = (RadioGroup) dialog.findViewById(R.id.radiogroup_x);
        Button dialogBtnDone = (Button) dialog.findViewById(R.id.btn_done);
        dialogTvTitle.setText(title);

        // The buttons are built from employeeTestData.arrAttending as filled by the preceding
        // lookup, with ids 2000+i.
        for(int i= 0;i<employeeTestData.arrAttending.size() ;i++){
            final RadioButton rbn  = new RadioButton(mContext);
            rbn.setId(i+2000);
            rbn.setText(employeeTestData.arrAttending.get(i).name);
            rbn.setTextSize(30);
            rbn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matches by display name, so if two entries share a name, the loop visits
                    // both and the last one's SAP number and name are kept.
                    String str = rbn.getText().toString();
                    // The inner loop variable shadows the outer index; the match comes from the
                    // name, not the button position.
                    for(int i=0;i<employeeTestData.arrAttending.size();i++){
                        if(str.equals(employeeTestData.arrAttending.get(i).name)) {
                                MainActivity.doctorAttending = employeeTestData.arrAttending.get(i).SapNo;
                                MainActivity.doctorAttendingName = employeeTestData.arrAttending.get(i).name;

                                // A type other than D002 or D003 still sets the MainActivity
                                // values but updates no label.
                                if (type.equals("D002")){ //Neurologist
                                    txt_neurologist_selectt.setText(MainActivity.doctorAttendingName);
                                } else if(type.equals("D003")){ // Interventionist
                                    txt_interventionist_selectt.setText(MainActivity.doctorAttendingName);
                                }
                                getStatenowbtnRecord();
                        }
                    }
                }
            });
            rgp.addView(rbn);
        }

        // Shown only while the main activity is alive and the dialog is not already on screen.
        if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }

        // Closing from the title keeps any pick already made but leaves the typed text in the
        // lookup field.
        dialogTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (systemInfo.getMainActivity() != null && !systemInfo.getMainActivity().isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        systemInfo.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }
            }
        });

        rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group,@IdRes  int checkedId) {
            }
        });

        // Done clears both lookup fields, whichever one started the search, and closes the dialog;
        // the pick was already applied when the radio button was tapped.
        dialogBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_ineurologist_select.clearFocus();
                edt_ineurologist_select.setText("");

                edt_interventionsist_select.clearFocus();
                edt_interventionsist_select.setText("");
                dialog.dismiss();
            }
        });
    }
    /********************** vlook up **************************************************************************************************/
    private void getVlookUp(String _str, String type) {
        // Delegates to authen.lookUpScreen with the typed text and the doctor type; the callers
        // read employeeTestData.arrAttending straight afterwards for the results.
        authen.lookUpScreen(_str, type);

        // Logs each result's name, MD number, SAP number and authority type for debugging.
        for(int i=0;i<employeeTestData.arrAttending.size();i++){
            Logging.LogDebug("response","i : "+i + " / name : "+ employeeTestData.arrAttending.get(i).name + " / MDNumber : "+employeeTestData.arrAttending.get(i).MDNumber + " / SapNo : "+employeeTestData.arrAttending.get(i).SapNo + " / AuthorityType : "+employeeTestData.arrAttending.get(i).AuthorityType);
        }
    }
}
