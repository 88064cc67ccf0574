/*
 * Runs the entry board, where the user identifies by typing a number into editSap or by scanning
 * an 8-digit barcode; the number is then recorded in the database and linked to symptom rows.
 * onAttach opens the in-memory database and wipes every shared-preference file named in a string
 * array. onCreateScreen then binds the views, writes case IDs, populates symptoms and stores the
 * highest symptom row id in maxIdStrokSymtoms, which the typed and scanned paths both use. The
 * bell shows a notification count kept by ShareCountNoti, which calls back into this screen, and
 * the switch sets the shared MainActivity.isNatDemo flag.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.StrokeSymtomsFunc;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.listener.NotiCount;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.ShareCountNoti;
import com.fg.mdp.sitiraj.stroke.util.GenaralFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.screen.ScreenFragment;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.KeyboardUtil;
import com.mdp.core.util.NumberUtil;
import com.mdp.core.version.info;

import java.util.Calendar;

/**
 * Implements BarCodeListener so scan results reach reciveBarcodeData, and NotiCount so count
 * changes reach insertNumberCountNoti.
 */
public class MainBoardScreen extends ScreenFragment implements  BarCodeListener  ,NotiCount   {
    public static String TAG = MainBoardScreen.class.getSimpleName();
    private AppDatabase mDb;
    private Button btnScan;
    private EditText editSap;
    private View rootView;
    private String strokeId;
    /**
     * In this class this instance is used only to register the listener; the scanner itself is
     * started as a separate activity by intent.
     */
    private ScanBarcodeActivity scanBarcodeActivity = new ScanBarcodeActivity();
    private TextView bellCount ,tv_version ;
    private ImageView bellImg;
    private Switch btnSwitch ;
    private Button btnSAPNo;
    /**
     * True while the bell has opened the patient list; switchIcon flips it on each tap.
     */
    boolean chkMenuOnclick = false;
    /**
     * Holds the int default 0 until the startup task reads the highest symptom id; both entry
     * paths pass it to updatesymtomsById.
     */
    private int maxIdStrokSymtoms;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logging.LogDebug("x1x" ,"onAttach MainActivity");
        // The database is opened here so mDb is set before onCreateScreen and any of its listeners
        // use it.
        mDb = AppDatabase.getInMemoryDatabase(systemInfo.getMainActivity().getApplicationContext());
        // Runs after super.onAttach, so getActivity() is available for reading the preference-name
        // array.
        clearSharePreference();
    }

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        Logging.LogDebug("x1x" ,"onCreateScreen MainActivity");
        rootView = InflateView(R.layout.sreen_main);
        if(rootView != null) {
            setCurrentView(rootView);
            // setValue binds btnScan and the other views, so it must run before btnScan is
            // disabled below.
            setValue(rootView);
            KeyboardUtil.HideKeyboard(rootView);
            tv_version = (TextView) rootView.findViewById(R.id.txt_version);
            tv_version.setText("Version " + info.getVersion()+"   IP : 10.32.12.7");


            UpdateLogic(new Runnable() {
                @Override
                public void run() {
                    // IDs are written first, then symptoms are populated, and the highest id is
                    // read after a 500 ms pause; if the sleep is interrupted the read is skipped
                    // and maxIdStrokSymtoms keeps its previous value.
                    CaseID.WriteAndroidID();
                    CaseID.WriteStrokeID();
                    StrokeSymtomsFunc.populateSync(mDb);
                    try {
                        Thread.sleep(500);
                        maxIdStrokSymtoms = mDb.StrokeSymtomsModel().loadmaxId();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Registers this screen so that count changes are delivered to insertNumberCountNoti.
            ShareCountNoti.setListenerNotiCount(this);

            btnScan.setEnabled(false);

        }
        return rootView;
    }
    public void setValue(View rootView)
    {
        btnScan = (Button) rootView.findViewById(R.id.btn_scan);
        editSap = (EditText) rootView.findViewById(R.id.edit_sap);
        bellCount = rootView.findViewById(R.id.hotlist_hot);
        bellImg   = rootView.findViewById(R.id.hotlist_bell);
        btnSwitch   = rootView.findViewById(R.id.btn_switch) ;
        initialMenuHot();


        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               UpdateUI(new Runnable() {
                   @Override
                   public void run() {
                       // This screen is registered as the barcode listener before the scanner
                       // starts, so reciveBarcodeData receives its result.
                       scanBarcodeActivity.setMsgToListener(MainBoardScreen.this);
                       Intent intent = new Intent(systemInfo.getMainActivity(), ScanBarcodeActivity.class);
                       systemInfo.getMainActivity().startActivityForResult(intent, MainActivity.CODE_BARCODE_INTENT);
                   }
               });
            }
        });
        editSap.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled, and returning false leaves the editor's default
                // handling in place for every action.
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    final String sapNo = editSap.getText().toString();
                    // Empty input is ignored, so pressing Done on a blank field neither writes to
                    // the database nor changes screen.
                    if (!sapNo.isEmpty()){
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                SapNumberTableFunc.addSapNumberTable(mDb,TAG , false, NumberUtil.parseLong(sapNo));
                                // Parsed with NumberUtil.parseLong, the same as the SAP table insert
                                // above.
                                StrokeSymtomsFunc.updatesymtomsById(mDb,NumberUtil.parseLong(sapNo),maxIdStrokSymtoms);
                                // Stores the typed text unchanged in a static field, not the
                                // parsed number.
                                employee.SapNo_MainBoardScreen = sapNo;
                                ReplaceScreen(new DashboardMainScreen());
                                // The stroke id is generated from the current time after the
                                // dashboard replaces this screen.
                                JsonAPI.getInstance().genstrokeid(mDb , Calendar.getInstance().getTime());
                            }
                        });
                    }

                }
                return false;
            }
        });
        editSap.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus, so the keyboard is hidden either way.
                KeyboardUtil.HideKeyboard(rootView);
            }
        });
        btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means online and clears isNatDemo. Unchecked sets isNatDemo and shows
                // "Offline".
                if (isChecked){
                    MainActivity.isNatDemo = false ;
                    btnSwitch.setText("Online  ");
                }else {
                    MainActivity.isNatDemo = true ;

                    btnSwitch.setText("Offline  ");
                }
            }
        });
        GenaralFunction.hideKeyboardWhenClickOutside(editSap,rootView);
    }

    @Override
    public void reciveBarcodeData(Object barcode) {
        // A null result is ignored. Any other object is cast to a zxing Result.
        if (barcode != null){
            Result dataBacode = (Result) barcode;
            Logging.LogDebug("DataBarCode   " , ""+dataBacode.getText());

            // Requires exactly 8 characters, all digits. For example, "12345678" passes, while
            // "1234567" or "1234A678" shows the toast.
            if (dataBacode.getText().length() == 8 && dataBacode.getText().matches("[0-9]+")){
                // On success the number is read back from authen.getSapNo() rather than taken from
                // the scanned text. This path records the number and links the symptoms but does
                // not change screen.
                if(authen.authoriry(TAG ,dataBacode.getText().trim())){
                    UpdateLogic(new Runnable() {
                        @Override
                        public void run() {
                            SapNumberTableFunc.addSapNumberTable(mDb,TAG , false, NumberUtil.parseLong(authen.getSapNo()));
                            StrokeSymtomsFunc.updatesymtomsById(mDb,NumberUtil.parseLong(authen.getSapNo()),maxIdStrokSymtoms);
                        }
                    });
                }else {
                    Log.d("response","return false");
                }
            }else {
                Toast.makeText(getContext(), "Not barcode format", Toast.LENGTH_SHORT).show();
            }



        }
    }
    public void clearSharePreference(){
        // Every file named in the array is cleared, and commit's boolean result, which is true
        // when the write succeeded, is logged for each.
        String[] sharename =  getActivity().getResources().getStringArray(R.array.share_preference_name);
        for (int i=0 ; i < sharename.length ; i++){
            SharedPreferences settings = systemInfo.getMainActivity().
                    getSharedPreferences(sharename[i],
                            Context.MODE_PRIVATE);
            Log.d("clearshare","clear : "+sharename[i]+" delete is ok"+ settings.edit().clear().commit());
        }

    }
    /**
     * Synchronized so that two quick taps cannot both read the same chkMenuOnclick value. The
     * first tap opens ScreenListPatient with the active icon and clears the count; the next tap
     * removes the current fragment and shows the previous one.
     */
    private synchronized void switchIcon(ImageView uiImgHot) {
        if (!chkMenuOnclick) {
            chkMenuOnclick = true;
            uiImgHot.setImageResource(R.drawable.ic_noti_active);
            UpdateUI(new Runnable() {
                @Override
                public void run() {
                    IntentScreen(new ScreenListPatient());
                    KeyboardUtil.HideKeyboard(getActivity());
                    ShareCountNoti.ClearCountNoti(null);
                }
            });

        } else {
            chkMenuOnclick = false;
            UpdateUI(new Runnable() {
                @Override
                public void run() {

                    systemInfo.getMainActivity().RemoveCurrentFragment();
                    systemInfo.getMainActivity().ShowCurrentFragment();
                }
            });

            // If no screen is current after the toggle back, a fresh MainBoardScreen is shown.
            if (systemInfo.getMainActivity().getCurrentScreen() == null) {
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        ReplaceScreen(new MainBoardScreen());
                    }
                });
            }
            uiImgHot.setImageResource(R.drawable.ic_noti);
        }
    }
    /**
     * Returns early on a null view. A count of zero or less hides the badge, so 0 or -1 hides it,
     * while 3 shows "3".
     */
    public void updateHotCount(final int new_hot_number , final TextView bellCount) {
        if (bellCount == null) return;
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                if (new_hot_number <= 0) {
                    bellCount.setVisibility(View.INVISIBLE);
                } else {
                    bellCount.setVisibility(View.VISIBLE);
                    bellCount.setText(String.valueOf(new_hot_number));
                }
            }
        });

    }
    private void initialMenuHot() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
               // The stored count is shown first, and then the number of patient profiles is saved
               // as the new count in string form.
               updateHotCount(ShareCountNoti.ReadCountNoti(null), bellCount);
                String count = ""+ mDb.PatientProfileModel().loadAllPatientProfile().size();
                ShareCountNoti.AddCountNoti(count,null);

            }
        });

        bellImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The badge is hidden at once on every tap, before the toggle runs.
                updateHotCount(0, bellCount);
                switchIcon(bellImg);
            }
        });

    }

    @Override
    public void insertNumberCountNoti(int number) {
        // ShareCountNoti calls this through the listener registered in onCreateScreen.
        updateHotCount(number,bellCount);
    }
}
