/*
 * Base fragment for the stroke screens: it opens child screens into one container, toggles them
 * from tab buttons, and styles those buttons by state. Child screens are swapped into the
 * container through the main activity's support fragment manager. A set of boolean flags records
 * which child is open. Clicks route through the shared onclick listener, which flips a flag, opens
 * or pops a screen and recolors the button. Flags, the container id and some views are static, so
 * every instance shares them. Call setMainScreenStroke before IntentScreenChildStroke, which uses
 * that view, and call setStrBtnState before the setButtonFollowState methods.
 */
package com.fg.mdp.sitiraj.stroke.util;

import Model.Form;
import Model.Section;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.primzfany.formcore.FormActivity;
import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Functions.NIHSSFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.dialog.DialogPressureAlert;
import com.fg.mdp.sitiraj.stroke.listener.Listener;
import com.fg.mdp.sitiraj.stroke.screen.BloodPressureMonitorScreen;
import com.fg.mdp.sitiraj.stroke.screen.DashboardMainScreen;
import com.fg.mdp.sitiraj.stroke.screen.LaboratoryScreen;
import com.fg.mdp.sitiraj.stroke.screen.StrokeNeurologistExclusionViewScreen;
import com.fg.mdp.sitiraj.stroke.screen.VitalSignScreen;
import com.fg.mdp.sitiraj.stroke.screen.VitalSignViewScreen;
import com.mdp.core.screen.ScreenFragment;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.NumberUtil;

import java.util.ArrayList;

public class FunctionUI extends ScreenFragment implements Listener.onCloseScreenListener {

    public static final String TAG = FunctionUI.class.getSimpleName();
    /**
     * Request code passed to startActivityForResult when the NIHSS form activity is launched from
     * intentFormCore.
     */
    public final static int NIHSS_REQUEST_CODE = 1;
    public final static int PHOTO_REQUEST_CODE = 2;
    public final static int PATIENT_REQUEST_CODE = 3;
    /**
     * The child screen most recently opened by IntentScreenChildStroke; ReplaceScreenChildStroke
     * sets it back to null.
     */
    public DashboardMainScreen IntentcurrentViewFragment;
    public DashboardMainScreen ReplacecurrentViewFragment;
    // Strings for button state
    public static String enable;
    public static String disable;
    public static String selected;
    /**
     * Sections of the NIHSS form built by the latest intentFormCore call, kept static so they
     * outlive this instance.
     */
    public static ArrayList<Section> sectionArrayList;
    private Context context;
    /**
     * Toggle flags: true means the matching child screen is closed, so the next click opens it.
     * onclickVS and onclickLab are static and shared by all instances; the others belong to each
     * instance.
     */
    private static boolean onclickVS = true;
    private boolean onclickBP = true;
    private boolean onclickVSSetting = true;
    private boolean onclickVSview = true;
    private boolean onclickNIHSSview = true;
    private static View mainScreenStroke;
    /**
     * Buttons kept from the last click so onCloseScreen can recolor them when their screen closes
     * itself.
     */
    private static TextView btnOnclickTabRight;
    private static TextView btnVitalSign;
    private DialogPressureAlert dialogPressureAlert;
    /**
     * Fragment container for child screens; it is static, so setContainViewStroke changes it for
     * every instance.
     */
    private static int ContainViewStroke = R.id.contain_main;
    public static boolean onclickLab = true;
    private AppDatabase db;


    public FunctionUI() {
        // Every dependency comes from the main activity held by systemInfo, so it must already be
        // set when this fragment is built.
        context = systemInfo.getMainActivity();
        dialogPressureAlert = new DialogPressureAlert(systemInfo.getMainActivity());
        db = AppDatabase.getInMemoryDatabase(systemInfo.getMainActivity());
    }

    public void setMainScreenStroke(View mainScreenStroke) {
        this.mainScreenStroke = mainScreenStroke;
        // Registers this instance to receive onCloseScreen, which resets the toggle flags when a
        // child screen closes.
        Listener.setOnCloseScreenListener(this);
    }

    public void setContainViewStroke(int ContainViewStroke) {
        this.ContainViewStroke = ContainViewStroke;
    }

    //หน้ามาแล้ว
    public void IntentScreenChildStroke(DashboardMainScreen scr) {
        Log.d("VitalCreate", "intent screen child stroke : " + scr.getClass().getName());
        if (scr != null) {
            // With no screen name, the current time in milliseconds becomes the tag, so each
            // unnamed fragment gets its own tag.
            String FragmentName = scr.getScreenName();
            if (FragmentName == null)
                FragmentName = "" + System.currentTimeMillis();

            IntentcurrentViewFragment = scr;
            FragmentTransaction transaction = systemInfo.getMainActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(ContainViewStroke, IntentcurrentViewFragment, FragmentName);
            // The back stack entry is named after the screen's class, which is the name
            // closeChildScreenStroke searches for.
            transaction.addToBackStack(scr.getClass().getName());
            transaction.commit();
            mainScreenStroke.setBackground(ContextCompat.getDrawable(context, R.color.White));
            // Adds touch listeners that hide the keyboard to the new screen's whole view tree.
            hideKeyboardOnTuchScreen(IntentcurrentViewFragment.getRootView());
        }

    }

    //หน้าแรก
    public void ReplaceScreenChildStroke(DashboardMainScreen scr) {

        if (scr != null) {
            ReplacecurrentViewFragment = scr;
            IntentcurrentViewFragment = null;
            String MAIN_SCREEN = "MAIN_SCREEN";
            // Clears every stacked child before the main screen is placed, so no child screen
            // survives the switch.
            RemoveCurrentFragmentAllChildStroke();
            // Resets every toggle flag except onclickVSSetting, so each tab's next click opens its
            // screen again.
            onclickVS = true;
            onclickBP = true;
            onclickVSview = true;
            onclickNIHSSview = true;
            onclickLab = true;
            FragmentTransaction Transaction = getFragmentManager().beginTransaction();
            // Committed without addToBackStack and under the fixed tag MAIN_SCREEN, so the back
            // stack stays empty after the switch.
            Transaction.replace(ContainViewStroke, ReplacecurrentViewFragment, MAIN_SCREEN);
            Transaction.commit();
            hideKeyboardOnTuchScreen(ReplacecurrentViewFragment.getRootView());
        }

    }

    /**
     * Greys out and disables a record button and drops its listener. text must not be null, and an
     * empty string shows RECORD.
     */
    protected void DisableBtnRecord(Button btnRecord, String text) {
        btnRecord.setEnabled(false);
        btnRecord.setText(text.isEmpty() ? "RECORD" : text);
        btnRecord.setOnClickListener(null);
        btnRecord.setBackground(ContextCompat.getDrawable(getContext(), R.color.btn_stamp));
    }

    /**
     * Counterpart of DisableBtnRecord, with the same rule for empty text: enables the button,
     * attaches the listener and applies the btn_scan color.
     */
    protected void EnableBtnRecoed(Button btnRecord, String text, View.OnClickListener onclick) {
        btnRecord.setEnabled(true);
        btnRecord.setText(text.isEmpty() ? "RECORD" : text);
        btnRecord.setOnClickListener(onclick);
        btnRecord.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.color.btn_scan));
    }

    /**
     * enableButton and disableButton style a view with drawables, while the record-button methods
     * use color resources.
     */
    protected void enableButton(View btn, View.OnClickListener onclick) {
        btn.setEnabled(true);
        btn.setOnClickListener(onclick);
        btn.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_scan));

    }

    protected void disableButton(View btn) {
        btn.setEnabled(false);
        btn.setOnClickListener(null);
        btn.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_gray));
    }


    //Set Strings for the button state
    public void setStrBtnState() {
        // Loads the state names from string resources, so the state strings that callers pass in
        // must match these resources exactly.
        enable = getResources().getString(R.string.state_btn_enable);
        disable = getResources().getString(R.string.state_btn_disable);
        selected = getResources().getString(R.string.state_btn_selected);
    }

    // Set button follow state always should use with inherit [setStrBtnState()]
    public void setButtonFollowState(TextView _btn, String _state) {
        // Enable gives the blue scan look and the shared onclick listener; disable greys the
        // button and removes its listener.
        if (_state.equals(enable)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan));
            _btn.setEnabled(true);
            _btn.setOnClickListener(onclick);
        } else if (_state.equals(disable)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_gray));
            _btn.setEnabled(false);
            _btn.setOnClickListener(null);
        } else if (_state.equals(selected)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_red));
            _btn.setEnabled(false);
            _btn.setOnClickListener(onclick);
        }
    }

    /**
     * Same as setButtonFollowState but takes the caller's listener, and a selected button stays
     * enabled.
     */
    public void setButtonFollowStateTypeBtn(Button _btn, String _state, View.OnClickListener _onclick) {
        if (_state.equals(enable)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan));
            _btn.setEnabled(true);
            _btn.setOnClickListener(_onclick);
        } else if (_state.equals(disable)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_gray));
            _btn.setEnabled(false);
            _btn.setOnClickListener(null);
        } else if (_state.equals(selected)) {
            _btn.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_red));
            _btn.setEnabled(true);
            _btn.setOnClickListener(_onclick);
        }
    }

    /**
     * Red marks a tab whose screen is open, and the plain scan drawable marks a closed one.
     * Callers pass the negated toggle flag.
     */
    protected void onChangeColor(boolean onClick, View view) {
        if (onClick) {
            view.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan_red));
        } else {
            view.setBackground(ContextCompat.getDrawable(systemInfo.getMainActivity(), R.drawable.btn_scan));
        }

    }

    /**
     * Shared click handler chosen by view id. Each toggle case works the same way. With onclickBP
     * true, a click posts BloodPressureMonitorScreen, sets the flag to false and paints the button
     * red. The next click pops the top back stack entry, sets the flag to true and restores the
     * color. The flag flips at once, while the screen opens later on the UI thread.
     */
    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.btn_add_nishh:
                    // Sets the static MainActivity.isAddNIHSS flag before the NIHSS form activity
                    // is launched.
                    MainActivity.isAddNIHSS = true;
                    systemInfo.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            intentFormCore();
                        }
                    });

                    break;

                case R.id.btn_view_nishh:

                    if (onclickNIHSSview) {
                        systemInfo.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                IntentScreenChildStroke(new StrokeNeurologistExclusionViewScreen());
                            }
                        });
                        onclickNIHSSview = false;
                    } else {
                        // Pops only the topmost entry, so this case assumes its screen is still on
                        // top.
                        RemoveCurrentFragmentChildStroke();
                        onclickNIHSSview = true;
                    }
                    Logging.LogDebug(TAG + "onclickNIHSSview", "" + onclickNIHSSview);
                    onChangeColor(!onclickNIHSSview, v);
                    break;

                case R.id.add_vs:
                    btnVitalSign = (TextView) v;
                    MainActivity.isAddVs = true;
                    Log.d("VitalCreate", "onclick value : " + onclickVS + " click add VS btn");
                    if (onclickVS) {
                        Log.d("VitalCreate", "onclick value : " + onclickVS + " out of thread");
                        systemInfo.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("VitalCreate", "onclick value : " + onclickVS + " intent vitalScreen");
                                IntentScreenChildStroke(new VitalSignScreen());
                            }
                        });
                        onclickVS = false;
                    } else {
                        Log.d("VitalCreate", "onclick value : " + onclickVS + " remove vitalScreen");
                        // Closes by name rather than popping the top, so the vital sign screen is
                        // removed even when other tab screens were opened after it.
                        closeChildScreenStroke(VitalSignScreen.class.getName());
                        onclickVS = true;
                    }
                    Logging.LogDebug(TAG + "onclickVS", "" + onclickVS);
                    onChangeColor(!onclickVS, v);
                    break;

                case R.id.setting_vs:
                    if (onclickVSSetting) {
                        // The flag takes the value returned by showDialog, and the button turns
                        // red when that value is false.
                        onclickVSSetting = dialogPressureAlert.showDialog();
                        onChangeColor(!onclickVSSetting, v);
                    }
                    // The dismiss listener is set again on every click. Dismissing resets the flag
                    // and color so the dialog can be opened again.
                    dialogPressureAlert.setOnDimissListener(new DialogPressureAlert.onDimissListener() {
                        @Override
                        public void onDimiss() {
                            onclickVSSetting = true;
                            onChangeColor(!onclickVSSetting, v);
                        }
                    });
                    Logging.LogDebug(TAG + "onclickVSSetting", "" + onclickVSSetting);
                    break;

                case R.id.btn_vs_view:
                    MainActivity.isViewVs = true;
                    if (onclickVSview) {
                        systemInfo.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                IntentScreenChildStroke(new VitalSignViewScreen());
                            }
                        });
                        onclickVSview = false;
                    } else {
                        RemoveCurrentFragmentChildStroke();
                        onclickVSview = true;
                    }
                    onChangeColor(!onclickVSview, v);
                    break;

                case R.id.btn_bp_view:
                    MainActivity.isViewBP = true;
                    if (onclickBP) {
                        systemInfo.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                IntentScreenChildStroke(new BloodPressureMonitorScreen());
                            }
                        });
                        onclickBP = false;
                    } else {
                        RemoveCurrentFragmentChildStroke();
                        onclickBP = true;
                    }
                    Logging.LogDebug(TAG + "onclickBP", "" + onclickBP);
                    onChangeColor(!onclickBP, v);
                    break;

                case R.id.btn_lab_view:
                    // Kept so onCloseScreen can recolor the lab button when LaboratoryScreen
                    // reports that it closed.
                    btnOnclickTabRight = (TextView) v;
                    MainActivity.isViewLAB = true;
                    if (onclickLab) {
                        systemInfo.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                IntentScreenChildStroke(new LaboratoryScreen());
                            }
                        });
                        onclickLab = false;
                    } else {
                        RemoveCurrentFragmentChildStroke();
                        onclickLab = true;
                    }
                    Logging.LogDebug(TAG + "onclickLab", "" + onclickLab);
                    onChangeColor(!onclickLab, v);
                    break;

            }
        }
    };


    private void intentFormCore() {

        // Fills the NIHSS data synchronously before the form sections are built, so setData runs
        // after the population call finishes.
        NIHSSFunc.populateSync(db);
        NIHSSForm NIHSSForm = new NIHSSForm();
        Intent intent = new Intent(systemInfo.getMainActivity(), FormActivity.class);
        sectionArrayList = NIHSSForm.setData();
        Form form = new Form("NIHSS FORM", "", sectionArrayList);
        intent.putExtra("FormModel", form);
        // Started from the main activity, so the result under NIHSS_REQUEST_CODE goes to that
        // activity.
        systemInfo.getMainActivity().startActivityForResult(intent, NIHSS_REQUEST_CODE);

    }

    public void RemoveCurrentFragmentChildStroke() {
        FragmentManager Manager = systemInfo.getMainActivity().getSupportFragmentManager();
        // With an empty back stack nothing is popped. The pop runs immediately, so the stack is
        // already shorter when this method returns.
        if (Manager != null && Manager.getBackStackEntryCount() > 0) {
            Manager.popBackStackImmediate();
        }
    }

    /**
     * Scans the back stack from the top down and collects the names above the target entry.
     * Example: with VitalSignScreen at index 0 and LaboratoryScreen at index 1, closing
     * VitalSignScreen adds LaboratoryScreen to above, finds the match at index 0 and sets
     * onclickLab to true. The inclusive pop then removes both entries. If no entry has the name,
     * nothing happens.
     */
    private void closeChildScreenStroke(String name) {
        FragmentManager Manager = systemInfo.getMainActivity().getSupportFragmentManager();
        ArrayList<String> above = new ArrayList<>();
        for (int i = Manager.getBackStackEntryCount() - 1; i >= 0; i--) {
            String entry = Manager.getBackStackEntryAt(i).getName();
            if (name.equals(entry)) {
                // Screens above the target are popped along with it, so their toggle flags are
                // reset here to keep them in line with the stack.
                if (above.contains(LaboratoryScreen.class.getName())) onclickLab = true;
                if (above.contains(BloodPressureMonitorScreen.class.getName())) onclickBP = true;
                if (above.contains(VitalSignViewScreen.class.getName())) onclickVSview = true;
                if (above.contains(StrokeNeurologistExclusionViewScreen.class.getName())) onclickNIHSSview = true;
                Manager.popBackStackImmediate(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
            above.add(entry);
        }
    }

    /**
     * Uses this fragment's own fragment manager rather than the main activity's. Each immediate
     * pop shrinks the count, so the loop ends once the stack is empty.
     */
    public void RemoveCurrentFragmentAllChildStroke() {
        FragmentManager Manager = getFragmentManager();
        while (Manager.getBackStackEntryCount() > 0) {
            Manager.popBackStackImmediate();
        }
    }

    public void addSapNumberTotable(AppDatabase mDb, String nameScreen, boolean isDoctor, String sapNo) {
        // The SAP number arrives as text and is converted to a long by NumberUtil.parseLong before
        // it is stored for the given screen and role.
        SapNumberTableFunc.
                addSapNumberTable(mDb, nameScreen, isDoctor, NumberUtil.parseLong(sapNo));
    }


    public void disableEditText(EditText edt) {
        edt.setEnabled(false);
        // Removing the listener keeps a disabled field from running its click action.
        edt.setOnClickListener(null);
    }

    public void enableEditText(EditText edt, View.OnClickListener onclick) {
        edt.setEnabled(true);
        edt.setOnClickListener(onclick);
    }

    //How to CLOSE SCREEN
    @Override
    public void onCloseScreen(boolean isClose, String screen) {
        // Only the vital sign and laboratory screens are handled. Each resets its flag and
        // repaints the button stored at click time, and other screen names are ignored.
        if (VitalSignScreen.TAG.equals(screen)) {
            onclickVS = true;
            onChangeColor(!onclickVS, btnVitalSign);
        } else if (LaboratoryScreen.TAG.equals(screen)) {
            onclickLab = true;
            onChangeColor(!onclickLab, btnOnclickTabRight);
        }
    }

    public void hideSoftKeyboard(Activity activity) {
        // getCurrentFocus returns null when no view has focus, and the NullPointerException that
        // follows is caught and logged, so the call does nothing.
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        } catch (NullPointerException e) {
            Logging.LogError(TAG + "NullPointerException", e.toString());
        }
    }

    public void hideKeyboardOnTuchScreen(View view) {
        // EditText views are skipped so that touching a field still brings up the keyboard. A
        // touch on any other view hides it.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(systemInfo.getMainActivity());
                    // Returning false leaves the touch unconsumed, so the view's own touch and
                    // click handling still runs. This replaces any touch listener the view already
                    // had.
                    return false;
                }

            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Recursion visits every descendant, so the listeners reach views nested at any depth.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                hideKeyboardOnTuchScreen(innerView);
            }
        }
    }

}
