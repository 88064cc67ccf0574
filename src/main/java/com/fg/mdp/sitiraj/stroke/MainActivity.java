/*
 * Hosts the app's landscape main activity. It registers a logic thread and this activity with the
 * core systemInfo helper, opens an in-memory database, shows the first screen, and declares many
 * public static flags and strings that any class can read and write. isConnectInternet posts a
 * network-state check to the logic thread and blocks its caller until a volatile flag is set;
 * CheckHttp can set the same flag from the UI thread. Helper methods send fixed JSON records
 * through OkHttp, HttpURLConnection or an AsyncTask. A chain of Connections calls counts a reply
 * as successful only when its error_code is 0, and the back, exit and activity-result handlers
 * switch screens in the main container.
 */
package com.fg.mdp.sitiraj.stroke;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.connection.Connections;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.screen.DashboardMainScreen;
import com.fg.mdp.sitiraj.stroke.screen.MainBoardScreen;
import com.fg.mdp.sitiraj.stroke.screen.ScreenListPatient;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.Permission;
import com.fg.mdp.sitiraj.stroke.util.StrokeJsonAll;
import com.fg.mdp.sitiraj.stroke.util.TextUtil;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.util.patient;
import com.fg.mdp.sitiraj.stroke.variable.M_NIHSS;
import com.fg.mdp.sitiraj.stroke.variable.employeeInitial;
import com.fg.mdp.sitiraj.stroke.variable.employeeTestData;
import com.mdp.core.activity.AppCompatCore;
import com.mdp.core.executor.LogicThread;
import com.mdp.core.screen.ScreenFragment;
import com.mdp.core.system.systemInfo;
import com.mdp.core.version.info;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the core AppCompatCore. The static fields below belong to the class, not to one activity
 * instance, so they keep their values when the activity is recreated and are reset only by
 * explicit assignment.
 */
public class MainActivity extends AppCompatCore {

    /**
     * Request code that onActivityResult matches for the barcode flow; the boolean extra named by
     * FINISH_BARCODE then decides whether to move to the dashboard.
     */
    public static final int CODE_BARCODE_INTENT = 100;
    public static final String FINISH_BARCODE = "FINISH_BARCODE";

    /**
     * Assigned in onCreate from AppDatabase.getInMemoryDatabase. Because it is static, it stays
     * null until the first onCreate that runs in landscape has finished its setup.
     */
    public static AppDatabase mDb;


    /**
     * Starts at 0 and is not written anywhere in this class.
     */
    public static double HrStrokeFastTrack = 0;
    /**
     * These reason and doctor strings all start empty; this class only declares them, so any
     * values come from other code writing these public statics.
     */
    public static String reasonSmallButtonNotActivate = "";
    public static String reasonSmallButtonActivate = "";
    public static String reasonNotTreatmen = "";
    public static String itemsSelectedMIMICS = "";
    public static String itemsSelectedMIMICSReason = "";
    public static String reasonButtonMechanicalThrombectomyScreenThrombectomyByInvOnlySmallButton = "";
    public static String reasonButtonMechanicalThrombectomyScreenNotThrombectomyByInvAll = "";
    public static String reasonButtonMechanicalThrombectomyScreenThrombectomyByNeuOnlySmallButton = "";
    public static String reasonButtonMechanicalThrombectomyScreenNotThrombectomyByNeuAll = "";
    public static String doctorActivate = "";
    public static String doctorCTScan = "";
    public static String doctorNotTreatment = "";
    public static String doctorAttending = "";
    public static String doctorAttendingName = "";

    /**
     * Further reason strings that start empty and are only declared here.
     */
    public static  String reason_btn_Not_tPA_from_Lowering_B = "";
    public static  String reason_btn_small_Lowering_BP_from_Lowering_BP = "";
    public static  String reason_btn_Not_tPA_from_TPA = "";
    public static  String reason_btn_small_tPA_from_TPA = "";
    public static  String reason_btn_small_Not_CTA = "";
    public static  String reason_btn_small_CTA = "";

    /**
     * Boxed Boolean flags, all starting false. Conditions unbox them, so a null assigned by other
     * code would throw NullPointerException at the first check.
     */
    public static Boolean isCTA = false;
    public static Boolean isSapNoStrokeNeurologistExclusion2 = false;
    /**
     * Written by the logic-thread task inside isConnectInternet and by CheckHttp.onPostExecute;
     * isConnectInternet returns a value derived from it.
     */
    public static Boolean connected = false;
    public static Boolean isSAH = false;
    public static Boolean isVS = false;
    public static Boolean isViewNIHSS = false;
    public static Boolean isViewVs = false;
    public static Boolean isViewLAB = false;
    public static Boolean isAddVs = false;
    public static Boolean isViewBP = false;
    public static Boolean isAddNIHSS = false;
    public static Boolean isWardStroke = false;
    /**
     * firstNIHSS and LastVS also start false and are only declared in this class.
     */
    public static Boolean firstNIHSS = false ;
    public static Boolean LastVS = false ;
    public static Boolean tpa_flag = false;
    /**
     * isNatTest and isNatDemo are read by the static block at class load, so their initial values
     * choose the version string; isNatTest also decides whether onCreate shows the warning toast.
     */
    public static Boolean isNatTest = false;
    public static Boolean isNatDemo = false;
    /**
     * Filled by genStrokeID with the server's stroke_id converted to a string; it stays empty
     * until that call succeeds.
     */
    public static String Strokeid = "";


    public static Boolean isSeq1 = false;
    public static Boolean isSeq2 = false;
    public static Boolean isSeq3 = false;
    public static Boolean isSeq4 = false;
    public static Boolean isSeq5 = false;
    public static Boolean isSeq6 = false;
    public static Boolean isSeq7 = false;
    public static Boolean isSeq8 = false;
    public static Boolean isSeq9 = false;
    public static Boolean isSeq10 = false;
    public static Boolean isSeq11 = false;
    public static Boolean isSeq99 = false;

    /**
     * onRequestPermissionsResult acts only on results that carry this code.
     */
    private static final int REQUEST_CODE = 17;

    static {
        // Runs once when the class loads, after the field initializers written above it. Both
        // flags are therefore false here, the outer else and inner else are taken, and the last
        // literal is the one passed to info.setVersion.
        if (isNatDemo) {
            if (isNatTest) {
                info.setVersion("offline error Demo 2 ");
            } else {
                info.setVersion("Demo 2");
            }
        } else {
            if (isNatTest) {
                info.setVersion("offline error 2 ");
            } else {
                info.setVersion(" 1.1.0 test_demo_20171020");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, so the core activity is set up before this class registers
        // itself with systemInfo.
        super.onCreate(savedInstanceState);

        // Called before anything else. If the literal it parses stopped being numeric,
        // Float.parseFloat would throw NumberFormatException here and abort onCreate.
        testCase();
        Logging.LogDebug("x1x","onCreate");
        // Landscape is requested on every create. The setup below runs only when the current
        // configuration is already landscape; in portrait the method ends after this request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Registers a fresh logic thread and this activity before any screen work, because the
            // posted Runnable below and isConnectInternet both go through systemInfo.
            systemInfo.setLogicThread(new LogicThread(this));
            systemInfo.setMainActivity(this);
            // The layout has to be inflated before the container ID is registered, since
            // onActivityResult later looks up the fragment in R.id.main_container.
            setContentView(R.layout.main_activity);
            setMainFragmentID(R.id.main_container);
            // Logging starts before the database and permission steps, so their log output is
            // captured.
            Logging.StartLogging();
            // The database is built from the application context rather than from this activity.
            this.mDb = AppDatabase.getInMemoryDatabase(getApplicationContext().getApplicationContext());

            // Relaxes the main thread's StrictMode policy to permit network access and disk reads
            // and writes. Later blocking work started from this thread is then not rejected by the
            // thread policy.
            StrictModePolicy();

            // Permission requests are started here, before the first screen is shown.
            Permission permission = new Permission();
            permission.Permission();

           // The first screen is posted through systemInfo onto the UI thread instead of being
           // replaced directly.
           systemInfo.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    ReplaceFragment(new MainBoardScreen());

                }
            });
            // In test mode the same long toast is queued twice; Android shows queued toasts one
            // after the other, so the warning stays on screen about twice as long.
            if(isNatTest){
                Toast.makeText(getApplicationContext(), "ขณะนี้ทำการเปิด mode test ทำให้ข้อมูลไม่ถูกต้อง", Toast.LENGTH_LONG).show();
                Toast.makeText(getApplicationContext(), "ขณะนี้ทำการเปิด mode test ทำให้ข้อมูลไม่ถูกต้อง", Toast.LENGTH_LONG).show();

            }

            // Blocks onCreate until the logic-thread check has set isCheckHttpFinish. The boolean
            // it returns is ignored here, and the outcome is left in the static connected.
            isConnectInternet();
            // Employee and NIHSS data are initialised only after the connectivity check has
            // returned.
            employeeInitial.newInitial();
            M_NIHSS.initialData();
        }
    }

    /**
     * Runs authen.authoriry with fixed arguments on the logic thread, keeping that work off the UI
     * thread.
     */
    private void testCaseAuthen(){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override public void run() {
                boolean flag = authen.authoriry("D001", "11000001");
                if(flag){
                }
            }
        });
    }

    /**
     * Requests the patient for a fixed number with an empty second argument, logging before the
     * call.
     */
    private void getPatient(){
        Logging.LogDebug("response","start get patient");
        patient.getPatient("00000001","");
    }

    /**
     * Logs the string 3.5, then logs its float parse twice; the float prints back as 3.5.
     */
    private void testCase(){
        String strDiffTime = "3.5";
        Log.d("longdiff 1",strDiffTime);

        Log.d("longdiff 2",String.valueOf(Float.parseFloat(strDiffTime)));

        Log.d("longdiff 3",String.valueOf(Float.parseFloat(strDiffTime)));

    }




    /**
     * Delegates the whole upload to StrokeJsonAll.sentDataAll.
     */
    private void sendSiriraj(){
        StrokeJsonAll.sentDataAll();
    }

    /**
     * Calls authen.lookUp with "Ne", then logs the index, name, MDNumber, SapNo and AuthorityType
     * of every entry in employeeTestData.arrAttending. With an empty list, nothing is logged.
     */
    private void getVlookUp(){
        authen.lookUp("Ne");
        for(int i=0;i<employeeTestData.arrAttending.size();i++){
            Logging.LogDebug("response","i : "+i+
                    " / name : "+employeeTestData.arrAttending.get(i).name+
                    " / MDNumber : "+employeeTestData.arrAttending.get(i).MDNumber+
                    " / SapNo : "+employeeTestData.arrAttending.get(i).SapNo+
                    " / AuthorityType : "+employeeTestData.arrAttending.get(i).AuthorityType
            );
        }
    }

    /**
     * Reads mobile and Wi-Fi state through ConnectivityManager on the logic thread while the
     * caller waits. A connected mobile network gives true. Otherwise a connected Wi-Fi network
     * also gives true, with no request sent. Anything else gives false. The answer is also left in
     * the static connected.
     */
    public boolean  isConnectInternet(){
        // Cleared before the task is posted, so code that reads connected during the check sees
        // false.
        connected= false;

        systemInfo.runOnLogicThread(new Runnable() {


            @Override
            public void run() {
                // Cleared at the start of the logic-thread run; every branch below sets it back to
                // true, which releases the caller's wait loop.
                isCheckHttpFinish = false;
                Logging.LogDebug("internet","run logic thread start");
                // StrictModePolicy applies only to the thread that calls it, so it is called again
                // here for the logic thread.
                StrictModePolicy();
                Logging.LogDebug("internet","after StrictModePolicy()");
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                Logging.LogDebug("internet","after ConnectivityManager");
                // getNetworkInfo returns null for a network type the device lacks, which is why
                // both infos are null-checked before getState.
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // Mobile is checked first, so when both networks are connected the Wi-Fi branch is
                // skipped.
                if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
                    Logging.LogDebug("internet","connect ...");
                    connected= true;
                    isCheckHttpFinish = true;

                }  else if (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED) {
                    Logging.LogDebug("internet","in wifi  ...");
                    // On API levels above 9, this replaces the logic thread's policy with one that
                    // permits everything.
                    if (android.os.Build.VERSION.SDK_INT > 9) {
                        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                        StrictMode.setThreadPolicy(policy);
                    }
                    Logging.LogDebug("internet","before google");

                        // A Wi-Fi state of CONNECTED is enough to report true; no request is made
                        // between the before and after log lines.
                        connected = true;
                        isCheckHttpFinish = true;

                    Logging.LogDebug("internet","after google");
                    Logging.LogDebug("internet","after google connected = "+connected);
                    Logging.LogDebug("internet","after google isCheckHttpFinish = "+isCheckHttpFinish);

                } else {
                    // Neither network is connected, or both infos are null: report false, but
                    // still mark the check finished so the waiting caller stops spinning.
                    Logging.LogDebug("internet","error elssssss");
                    connected= false;
                    isCheckHttpFinish = true;

                }
            }
        });

        // wait until the logic thread has finished checking
        while(!isCheckHttpFinish){

        }
        // The spin loop above has exited once the volatile flag was seen as true. The result is
        // true only when the flag is set and connected is true, so for example a mobile connection
        // yields true and no network yields false.
        boolean result = false;
        if(isCheckHttpFinish ){
            if(connected){
                result = true ;
            }
        }

       return result;
    }

    /**
     * Sets the calling thread's policy to one that permits network access, then widens it for disk
     * reads and writes; other threads keep their own policies.
     */
    private void StrictModePolicy(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitNetwork().build();
        StrictMode.setThreadPolicy(policy);
        StrictMode.allowThreadDiskReads();
        StrictMode.allowThreadDiskWrites();
    }

    /**
     * volatile so the spin loop in isConnectInternet sees writes made on the logic thread or in
     * CheckHttp.onPostExecute. Unlike connected, it is an instance field, so each activity
     * instance has its own copy.
     */
    volatile boolean isCheckHttpFinish = false;

    /**
     * Acts only on RESULT_OK results. The barcode request may switch to the dashboard, and every
     * OK result is then forwarded to the fragment in main_container.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logging.LogDebug("onActivityResult", requestCode + " " + resultCode + " " + data);
        Log.d("xxx", "onRe "+requestCode);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_BARCODE_INTENT:
                    // The extra defaults to false, so an OK result without FINISH_BARCODE leaves
                    // the current screen in place.
                    boolean closeBarcodeAc = data.getBooleanExtra(FINISH_BARCODE, false);
                    if(closeBarcodeAc){
                        // runOnUiThread runs the action at once when it is called from the UI
                        // thread, which is where onActivityResult is delivered.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ReplaceFragment(new DashboardMainScreen());
                            }
                        });
                    }
                    break;
                default: break;
            }
            // The lookup is cast to ScreenFragment, so whatever sits in main_container must be a
            // ScreenFragment or this throws ClassCastException. An empty container gives null and
            // the forward is skipped.
            ScreenFragment uploadType = (ScreenFragment) getSupportFragmentManager().findFragmentById(R.id.main_container);
            if (uploadType != null) uploadType.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Re-registers a new logic thread and this activity with systemInfo on every resume, so shared
     * helpers point at the live instance after recreation. Unlike onCreate's setup, this also runs
     * in portrait.
     */
    @Override protected void onResume() {
        super.onResume();
        systemInfo.setLogicThread(new LogicThread(this));
        systemInfo.setMainActivity(this);
        setMainFragmentID(R.id.main_container);

        Logging.LogDebug("SetMainActivity", "onResume");
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                                     @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored. An empty grantResults array, as delivered for an
        // interrupted request, shows nothing, and only the first permission's result is checked.
        if (requestCode != REQUEST_CODE) return;
        else if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
            Toast.makeText(getApplicationContext(), "PERMISSION_DENIED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a Yes/No exit dialog: Yes cancels it and calls ExitProgram, while No only cancels. The
     * styling comes after show() because AlertDialog creates its buttons and message view only
     * when shown, and getButton returns null before that.
     */
    @Override public boolean onExitProgram() {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
        builder1.setMessage("Exit Application");
        // Cancelable, so the back key or a tap outside closes the dialog with the same effect as
        // No.
        builder1.setCancelable(true);

        builder1.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The dialog is cancelled before ExitProgram runs, so it is dismissed
                        // before the exit starts.
                        dialog.cancel();
                        ExitProgram();
                    }
                });

        builder1.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });

        // create() builds the dialog and show() displays it; both must come before the view
        // lookups below.
        AlertDialog alert = builder1.create();
        alert.show();
        Window window = alert.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // android.R.id.message is the framework ID of the dialog's message text view.
        TextView tvTitle = (TextView) alert.findViewById(android.R.id.message);

        Button btnNeg = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button btnPos = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        // setTextSize with a float uses sp units, so the buttons get 25 sp and the message 30 sp.
        btnNeg.setTextSize(25);
        btnPos.setTextSize(25);
        btnNeg.setTextColor(Color.BLACK);
        btnPos.setTextColor(Color.BLACK);
            tvTitle.setTextSize(30);
        tvTitle.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.Red));

        // Returns false after only showing the dialog; the exit itself happens through the Yes
        // button.
        return false;
    }

    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs after super.attachBaseContext, because it needs the attached
        // context, and before onCreate, so classes stored in secondary dex files can load.
        MultiDex.install(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the JsonAPI singleton whenever this activity is destroyed, including when it is
        // recreated for a configuration change.
        JsonAPI.getInstance().clearInstance();
    }

    @Override public void onBackPressed() {
        // From the patient list, back removes the current fragment and shows a new
        // MainBoardScreen; on any other screen the inherited back handling applies.
        if (getCurrentIntentScreen() instanceof ScreenListPatient) {
            systemInfo.getMainActivity().RemoveCurrentFragment();
            ReplaceFragment(new MainBoardScreen());
        }
        else super.onBackPressed();
    }

    /**
     * Sends through Connections.sentSfte100_2. It returns true only when the reply parses as JSON
     * with an integer error_code of 0. A parse failure or a missing key throws JSONException,
     * which is logged and yields false.
     */
    private boolean sendDataToServerSfte100test(){

        boolean result=false;
        Logging.LogDebug("response ", " json from pim ");

        String rep = Connections.sentSfte100_2();

        Logging.LogDebug("response ",rep.toString());

        try{
            Log.d("response","sendDataToServerSfte100 in try 1");
            Logging.LogDebug("response ",rep.toString());
            JSONObject json = new JSONObject(rep);
            Log.d("response"," in try 2");
            // getInt throws JSONException when error_code is absent or cannot be read as an int,
            // which lands in the catch below.
            int error_code=json.getInt("error_code");

            Log.d("response","error_code : "+String.valueOf(error_code));
            if(error_code==0){
                Log.d("response"," success");
                result=true;
            }else{
                Log.d("response"," success");
            }
        }catch(JSONException e){

            Log.d("response","try catch error");

        }

        return result;

    }

    /**
     * Same flow as sendDataToServerSfte100test but through Connections.sentSfte100_3: error_code 0
     * gives true, and any other code or JSON error gives false.
     */
    private boolean sendDataToServerSfte100test2(){

        boolean result=false;
        Logging.LogDebug("response ", " json from joy ");

        String rep = Connections.sentSfte100_3();

        Logging.LogDebug("response ",rep.toString());

        try{
            Log.d("response","sendDataToServerSfte100 in try 1");
            Logging.LogDebug("response ",rep.toString());
            JSONObject json = new JSONObject(rep);
            Log.d("response"," in try 2");
            int error_code=json.getInt("error_code");

            Log.d("response","error_code : "+String.valueOf(error_code));
            if(error_code==0){
                Log.d("response"," success");
                result=true;
            }else{
                Log.d("response"," success");
            }
        }catch(JSONException e){

            Log.d("response","try catch error");

        }

        return result;

    }

    /**
     * Builds a body with fixed user, api, time and id fields plus a data field holding a whole
     * JSON document, then sends it on an AsyncTask so the calling thread is not blocked.
     */
    private void sendDataToServerTest1(){
        JSONObject postData = new JSONObject();
        try {
            Logging.LogDebug("response","................................");
            postData.put("fsUser", "pim");
            postData.put("api", "test_api");
            postData.put("client_time", "20170502 13:21:21");
            postData.put("stroke_mobile_id", "2");
            postData.put("deviceid", "1");
            // data is put as a String, not a JSONObject, so its quotes and newlines are escaped
            // when postData is serialised.
            postData.put("data","{\n" +
                    "  \"seqno\": \"patient_info2,symptoms,symptoms_time,symptoms_time_act\",\n" +
                    "  \"genstrokeid\": {\n" +
                    "    \"stroke_mobile_id\": \"e841e76488eefdb9ecc6aa68cef1586bde06596b9d368620\",\n" +
                    "    \"client_time\": \"20170929 22:52:23\",\n" +
                    "    \"authority_id\": \"\",\n" +
                    "    \"sap_id\": \"55555555\",\n" +
                    "    \"strokeid\": \"\"\n" +
                    "  },\n" +
                    "  \"patient_info2\": {\n" +
                    "    \"client_time\": \"20170929 22:52:23\",\n" +
                    "    \"authority_id\": \"\",\n" +
                    "    \"stepid\": 1,\n" +
                    "    \"age\": 28,\n" +
                    "    \"name\": \"00000003 00000003\",\n" +
                    "    \"sex\": \"M\",\n" +
                    "    \"sap_id\": \"55555555\"\n" +
                    "  },\n" +
                    "  \"symptoms\": {\n" +
                    "    \"client_time\": \"20170929 22:52:32\",\n" +
                    "    \"authority_id\": \"\",\n" +
                    "    \"stepid\": 1,\n" +
                    "    \"symptoms\": \"1\",\n" +
                    "    \"other_symptom\": \"\",\n" +
                    "    \"sap_id\": \"55555555\"\n" +
                    "  },\n" +
                    "  \"symptoms_time\": {\n" +
                    "    \"client_time\": \"20170929 22:52:49\",\n" +
                    "    \"authority_id\": \"\",\n" +
                    "    \"stepid\": 1,\n" +
                    "    \"symptoms\": \"1\",\n" +
                    "    \"other_symptom\": \"\",\n" +
                    "    \"last_seen_normal\": \"20170929 20:00:00\",\n" +
                    "    \"onset\": \"20170929 21:00:00\",\n" +
                    "    \"diff_time\": \"02:52:00\",\n" +
                    "    \"sap_id\": \"55555555\"\n" +
                    "  },\n" +
                    "  \"symptoms_time_act\": {\n" +
                    "    \"client_time\": \"20170929 22:52:59\",\n" +
                    "    \"authority_id\": \"\",\n" +
                    "    \"stepid\": 1,\n" +
                    "    \"symptoms\": \"1\",\n" +
                    "    \"other_symptom\": \"\",\n" +
                    "    \"last_seen_normal\": \"20170929 20:00:00\",\n" +
                    "    \"onset\": \"20170929 21:00:00\",\n" +
                    "    \"diff_time\": \"02:52:00\",\n" +
                    "    \"mimics_id\": 4,\n" +
                    "    \"activate_fast_track_flag\": \"0\",\n" +
                    "    \"reason\": \"\",\n" +
                    "    \"sap_id\": \"55555555\"\n" +
                    "  }\n" +
                    "}");
            Logging.LogDebug("response","................................");
            // execute passes the URL first and the body second; SendDeviceDetails reads them as
            // params[0] and params[1].
            new SendDeviceDetails().execute(" http://10.32.12.7/strokemobile/sfte100/sfte100_c.jsp", postData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern with a larger fixed record, but sets only the data key.
     */
    private void sendDataToServerTestAmazon(){
        JSONObject postData = new JSONObject();
        try {
            Logging.LogDebug("response","................................");
            // The JSON text goes through TextUtil.convertJSONtoURL before it is stored, so the
            // server receives the converted form rather than raw JSON.
            postData.put("data", TextUtil.convertJSONtoURL("{\"seqno\":\"patient_info,patient_info2,symptoms,symptoms_time,symptoms_time_act,blood_drawn_time,glucose,ekg,body_weight,tpa_criteria_neuro,patient_info_sheet,ct_scan,vital_sign_time,vital_sign_result,lab_result,stroke_type,cta_criteria,thrombectomy_decision,angiogram_anesthetic_timestamp,angiogram_groin_puncture,positive_angiogram_timestamp,angiogram_recanalization_timestamp,angiogram_ia_timestamp,angiogram_end_procedure_timestamp\",\"genstrokeid\":{\"stroke_mobile_id\":\"faf4aa3e98426f1c77c9fa33a5752e8200bbd48786e86016\",\"client_time\":\"20171002 14:56:11\",\"authority_id\":\"\",\"sap_id\":\"55555555\",\"strokeid\":\"\"},\"patient_info\":{\"client_time\":\"20171002 14:56:11\",\"authority_id\":\"\",\"stepid\":1,\"citizen_id\":0,\"hn\":\"00000001\",\"passport_number\":\"\",\"sap_id\":\"55555555\"},\"patient_info2\":{\"client_time\":\"20171002 14:56:11\",\"authority_id\":\"\",\"stepid\":1,\"age\":28,\"name\":\"สมชาย ครับ\",\"sex\":\"M\",\"sap_id\":\"55555555\"},\"symptoms\":{\"client_time\":\"20171002 14:57:46\",\"authority_id\":\"\",\"stepid\":1,\"symptoms\":\"1|10\",\"other_symptom\":\"ttttt\",\"sap_id\":\"55555555\"},\"symptoms_time\":{\"client_time\":\"20171002 15:00:37\",\"authority_id\":\"\",\"stepid\":1,\"symptoms\":\"1|10\",\"other_symptom\":\"ttttt\",\"last_seen_normal\":\"20171002 13:00:00\",\"onset\":\"20171002 14:59:00\",\"diff_time\":\"02:00:00\",\"sap_id\":\"55555555\"},\"symptoms_time_act\":{\"client_time\":\"20171002 15:00:47\",\"authority_id\":\"\",\"stepid\":1,\"symptoms\":\"1|10\",\"other_symptom\":\"ttttt\",\"last_seen_normal\":\"20171002 13:00:00\",\"onset\":\"20171002 14:59:00\",\"diff_time\":\"02:00:00\",\"mimics_id\":0,\"activate_fast_track_flag\":\"1\",\"reason\":\"\",\"sap_id\":\"55555555\"},\"blood_drawn_time\":{\"client_time\":\"20171002 15:00:55\",\"authority_id\":\"\",\"stepid\":1,\"blood_drawn_time\":\"20171002 15:00:00\",\"sap_id\":\"11111111\"},\"glucose\":{\"client_time\":\"20171002 15:02:27\",\"authority_id\":\"\",\"stepid\":1,\"poct_glucosetime\":\"20171002 15:00:00\",\"poct_glucose\":255,\"sap_id\":\"11111111\"},\"ekg\":{\"ekg_flag\":\"1\",\"ekg_flag_time\":\"20171002 15:02:37\",\"client_time\":\"20171002 15:02:37\",\"authority_id\":\"\",\"stepid\":1,\"sap_id\":\"55555555\"},\"body_weight\":{\"client_time\":\"20171002 15:02:37\",\"authority_id\":\"\",\"stepid\":1,\"body_weight_time\":\"20171002 15:02:37\",\"body_weight\":65,\"sap_id\":\"55555555\"},\"tpa_criteria_neuro\":{\"client_time\":\"20171002 15:03:46\",\"sap_id\":\"22222222\",\"authority_id\":\"\",\"stepid\":1,\"authority_name\":\"Neurologist\",\"criteria\":[{\"criteriaid\":\"7\",\"result\":\"N\"},{\"criteriaid\":\"9\",\"result\":\"N\"},{\"criteriaid\":\"11\",\"result\":\"N\"},{\"criteriaid\":\"13\",\"result\":\"N\"},{\"criteriaid\":\"14\",\"result\":\"N\"},{\"criteriaid\":\"15\",\"result\":\"N\"},{\"criteriaid\":\"17\",\"result\":\"N\"},{\"criteriaid\":\"18\",\"result\":\"N\"},{\"criteriaid\":\"19\",\"result\":\"N\"},{\"criteriaid\":\"24\",\"result\":\"N\"},{\"criteriaid\":\"25\",\"result\":\"N\"},{\"criteriaid\":\"26\",\"result\":\"N\"},{\"criteriaid\":\"27\",\"result\":\"N\"},{\"criteriaid\":\"28\",\"result\":\"N\"}]},\"nihss\":{\"client_time\":\"20171002 15:04:02\",\"authority_id\":\"\",\"stepid\":1,\"score\":13,\"sap_id\":\"\",\"action\":\"insert\",\"total_score\":42,\"nihss_scores\":[{\"not_answer\":\"0\",\"Score\":\"0\",\"answerId\":1,\"QuestionId\":1},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":6,\"QuestionId\":2},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":9,\"QuestionId\":3},{\"not_answer\":\"0\",\"Score\":\"0\",\"answerId\":11,\"QuestionId\":4},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":15,\"QuestionId\":5},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":19,\"QuestionId\":6},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":23,\"QuestionId\":7},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":29,\"QuestionId\":8},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":35,\"QuestionId\":9},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":41,\"QuestionId\":10},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":47,\"QuestionId\":11},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":51,\"QuestionId\":12},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":54,\"QuestionId\":13},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":58,\"QuestionId\":14},{\"not_answer\":\"0\",\"Score\":\"1\",\"answerId\":62,\"QuestionId\":15}]},\"patient_info_sheet\":{\"client_time\":\"20171002 15:04:11\",\"authority_id\":\"\",\"stepid\":1,\"patient_infosheet_flagTime\":\"20171002 15:04:11\",\"consent_signed_flag\":0,\"consent_signed_flagtime\":\"20171002 15:04:11\",\"patient_infosheet_flag\":\"0\",\"sap_id\":\"22222222\"},\"ct_scan\":{\"ct_aspect\":6,\"client_time\":\"20171002 15:05:00\",\"sap_id\":\"22222222\",\"authority_id\":\"\",\"stepid\":1,\"ct_scan_time\":\"20171002 15:05:00\",\"ct_result_time\":\"20171002 15:05:00\",\"criteria\":[{\"criteriaid\":\"6\",\"result\":\"N\"}]},\"stroke_type\":{\"client_time\":\"20171002 15:31:28\",\"sap_id\":\"22222222\",\"authority_id\":\"\",\"stepid\":1,\"stroke_type_ids\":1,\"attending_id\":\"\"},\"cta_criteria\":{\"client_time\":\"20171002 15:34:37\",\"sap_id\":\"22222222\",\"authority_id\":\"\",\"stepid\":1,\"cta_flag\":\"1\",\"cta_flag_reason\":\"\"},\"thrombectomy_decision\":{\"client_time\":\"20171002 15:40:30\",\"sap_id\":\"22222222\",\"authority_id\":\"\",\"stepid\":1,\"neuro_reason\":\"\",\"intervention_flag\":\"1\",\"intervention_id\":0,\"intervention_reason\":\"\",\"neuro_flag\":\"1\",\"neuro_id\":0,\"thrombec_flag\":\"1\"},\"angiogram_anesthetic_timestamp\":{\"client_time\":\"20171002 15:41:00\",\"sap_id\":\"0\",\"authority_id\":\"\",\"stepid\":1,\"anesthetic_time\":\"20171002 15:41:00\"},\"angiogram_groin_puncture\":{\"client_time\":\"20171002 15:41:00\",\"sap_id\":\"03333333\",\"authority_id\":\"\",\"stepid\":1,\"groin_puncture_timestamp\":\"20171002 15:41:00\"},\"positive_angiogram_timestamp\":{\"client_time\":\"20171002 15:41:00\",\"sap_id\":\"03333333\",\"authority_id\":\"\",\"stepid\":1,\"positive_angiogram_timestamp\":\"20171002 15:41:00\"},\"angiogram_recanalization_timestamp\":{\"client_time\":\"20171002 15:41:00\",\"sap_id\":\"03333333\",\"authority_id\":\"\",\"stepid\":1,\"recanalization_timestamp\":\"20171002 15:41:00\"},\"angiogram_ia_timestamp\":{\"client_time\":\"20171002 15:41:00\",\"sap_id\":\"03333333\",\"authority_id\":\"\",\"stepid\":1,\"ia_time\":\"20171002 15:41:00\",\"iaid\":\"03333333\",\"iaamt\":20},\"angiogram_end_procedure_timestamp\":{\"client_time\":\"20171002 15:41:00\",\"sap_id\":\"03333333\",\"authority_id\":\"\",\"stepid\":1},\"vital_sign_time\":{\"client_time\":\"20171002 15:07:35\",\"authority_id\":\"\",\"stepid\":1,\"sap_id\":\"22222222\",\"record_time\":\"20171002 15:07:35\",\"authority_name\":\"Neurologist\"},\"vital_sign_result\":{\"client_time\":\"20171002 15:07:35\",\"authority_id\":\"\",\"stepid\":1,\"sap_id\":\"22222222\",\"authority_name\":\"Neurologist\",\"vital_sign_time\":\"20171002 15:07:35\",\"value_hr\":\"11\",\"value_rr\":\"222\",\"value_sbp\":\"200\",\"value_dbp\":\"190\",\"value_o2\":\"99\",\"value_temp\":\"37.5\"},\"lab_result\":{\"client_time\":\"20171002 15:08:00\",\"authority_id\":\"\",\"stepid\":\"\",\"sap_id\":\"22222222\",\"lab_time\":\"20171002 15:08:00\",\"lab\":[{\"type\":\"inr\",\"flag\":-1,\"value\":10},{\"type\":\"pt\",\"flag\":-1,\"value\":11},{\"type\":\"aptt\",\"flag\":-1,\"value\":22},{\"type\":\"platelet\",\"flag\":-1,\"value\":33}]}}"));
            Logging.LogDebug("response","................................");
            // The reply is handled only by SendDeviceDetails.onPostExecute, which logs it.
            new SendDeviceDetails().execute("http://203.0.113.10/digitalfeed_mono_edition/index.php/test_stroke/sent_json", postData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs a synchronous GET and returns the response body as a string. It blocks the calling
     * thread and throws IOException on a network failure.
     */
    public static String getDataFromURL(String url) throws IOException, JSONException {
        Request requestFromHR = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient client = new OkHttpClient();
        // A new client is built on every call, so no connection pool is shared between calls.
        String strLoginData = getUnsafeOkHttpClient().newCall(requestFromHR).execute().body().string();

        return strLoginData;
    }

    /**
     * Returns a client built from a default OkHttpClient.Builder with no added settings; any
     * exception during building is rethrown wrapped in a RuntimeException.
     */
    public static OkHttpClient getUnsafeOkHttpClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            OkHttpClient okHttpClient = builder.build();
            return okHttpClient;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Sends a fixed record as a query parameter: the JSON text is converted by
     * TextUtil.convertJSONtoURL and appended after data=, then getDataFromURL fetches the URL on
     * the calling thread.
     */
    private void sendDataToServer() {
        Logging.LogDebug("response"," before url");
        String url = "http://203.0.113.10/digitalfeed_mono_edition/index.php/test_stroke/sent_json?data=" + TextUtil.convertJSONtoURL("{\n" +
                "  \"seqno\": \"patient_info2,symptoms,symptoms_time,symptoms_time_act\",\n" +
                "  \"genstrokeid\": {\n" +
                "    \"stroke_mobile_id\": \"e841e76488eefdb9ecc6aa68cef1586bde06596b9d368620\",\n" +
                "    \"client_time\": \"20170929 22:52:23\",\n" +
                "    \"authority_id\": \"\",\n" +
                "    \"sap_id\": \"55555555\",\n" +
                "    \"strokeid\": \"\"\n" +
                "  },\n" +
                "  \"patient_info2\": {\n" +
                "    \"client_time\": \"20170929 22:52:23\",\n" +
                "    \"authority_id\": \"\",\n" +
                "    \"stepid\": 1,\n" +
                "    \"age\": 28,\n" +
                "    \"name\": \"00000003 00000003\",\n" +
                "    \"sex\": \"M\",\n" +
                "    \"sap_id\": \"55555555\"\n" +
                "  },\n" +
                "  \"symptoms\": {\n" +
                "    \"client_time\": \"20170929 22:52:32\",\n" +
                "    \"authority_id\": \"\",\n" +
                "    \"stepid\": 1,\n" +
                "    \"symptoms\": \"1\",\n" +
                "    \"other_symptom\": \"\",\n" +
                "    \"sap_id\": \"55555555\"\n" +
                "  },\n" +
                "  \"symptoms_time\": {\n" +
                "    \"client_time\": \"20170929 22:52:49\",\n" +
                "    \"authority_id\": \"\",\n" +
                "    \"stepid\": 1,\n" +
                "    \"symptoms\": \"1\",\n" +
                "    \"other_symptom\": \"\",\n" +
                "    \"last_seen_normal\": \"20170929 20:00:00\",\n" +
                "    \"onset\": \"20170929 21:00:00\",\n" +
                "    \"diff_time\": \"02:52:00\",\n" +
                "    \"sap_id\": \"55555555\"\n" +
                "  },\n" +
                "  \"symptoms_time_act\": {\n" +
                "    \"client_time\": \"20170929 22:52:59\",\n" +
                "    \"authority_id\": \"\",\n" +
                "    \"stepid\": 1,\n" +
                "    \"symptoms\": \"1\",\n" +
                "    \"other_symptom\": \"\",\n" +
                "    \"last_seen_normal\": \"20170929 20:00:00\",\n" +
                "    \"onset\": \"20170929 21:00:00\",\n" +
                "    \"diff_time\": \"02:52:00\",\n" +
                "    \"mimics_id\": 4,\n" +
                "    \"activate_fast_track_flag\": \"0\",\n" +
                "    \"reason\": \"\",\n" +
                "    \"sap_id\": \"55555555\"\n" +
                "  }\n" +
                "}");
        Logging.LogDebug("response",  " url : " +url);

        // Declared without a value; the try and both catches each assign it, which Java requires
        // before the final log line can read it.
        String rep ;
        try {
            rep = getDataFromURL(url);
            Logging.LogDebug("response"," after getDataFromURL(url)");
        } catch (IOException e) {
            Logging.LogDebug("response"," catch (IOException e) ");
            // On failure, the exception's text takes the place of the response, so the log shows
            // either the reply or the error.
            rep =e.toString();
            e.printStackTrace();
        } catch (JSONException e) {
            Logging.LogDebug("response"," catch (JSONException e) ");
            rep =e.toString();
            e.printStackTrace();
        }
        Logging.LogDebug("response"," rep = " + rep.toString());

    }

    /**
     * Posts the fixed record as a JSON body from a new background thread so the caller is not
     * blocked. The response code and message are only logged, and any exception is printed.
     */
    public void sendPost(){
        Thread thread = new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    URL url = new URL("http://203.0.113.10/digitalfeed_mono_edition/index.php/test_stroke/sent_json");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                    conn.setRequestMethod("POST");

                    // The body is JSON, but jsonParam has a single key, data, whose value is the
                    // record as a string.
                    conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                    conn.setRequestProperty("Accept", "application/json");

                    // setDoOutput is required before getOutputStream can be used to write the
                    // body.
                    conn.setDoOutput(true);
                    conn.setDoInput(true);

                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("data","{\n" +
                        "  \"seqno\": \"patient_info2,symptoms,symptoms_time,symptoms_time_act\",\n" +
                        "  \"genstrokeid\": {\n" +
                        "    \"stroke_mobile_id\": \"e841e76488eefdb9ecc6aa68cef1586bde06596b9d368620\",\n" +
                        "    \"client_time\": \"20170929 22:52:23\",\n" +
                        "    \"authority_id\": \"\",\n" +
                        "    \"sap_id\": \"55555555\",\n" +
                        "    \"strokeid\": \"\"\n" +
                        "  },\n" +
                        "  \"patient_info2\": {\n" +
                        "    \"client_time\": \"20170929 22:52:23\",\n" +
                        "    \"authority_id\": \"\",\n" +
                        "    \"stepid\": 1,\n" +
                        "    \"age\": 28,\n" +
                        "    \"name\": \"00000003 00000003\",\n" +
                        "    \"sex\": \"M\",\n" +
                        "    \"sap_id\": \"55555555\"\n" +
                        "  },\n" +
                        "  \"symptoms\": {\n" +
                        "    \"client_time\": \"20170929 22:52:32\",\n" +
                        "    \"authority_id\": \"\",\n" +
                        "    \"stepid\": 1,\n" +
                        "    \"symptoms\": \"1\",\n" +
                        "    \"other_symptom\": \"\",\n" +
                        "    \"sap_id\": \"55555555\"\n" +
                        "  },\n" +
                        "  \"symptoms_time\": {\n" +
                        "    \"client_time\": \"20170929 22:52:49\",\n" +
                        "    \"authority_id\": \"\",\n" +
                        "    \"stepid\": 1,\n" +
                        "    \"symptoms\": \"1\",\n" +
                        "    \"other_symptom\": \"\",\n" +
                        "    \"last_seen_normal\": \"20170929 20:00:00\",\n" +
                        "    \"onset\": \"20170929 21:00:00\",\n" +
                        "    \"diff_time\": \"02:52:00\",\n" +
                        "    \"sap_id\": \"55555555\"\n" +
                        "  },\n" +
                        "  \"symptoms_time_act\": {\n" +
                        "    \"client_time\": \"20170929 22:52:59\",\n" +
                        "    \"authority_id\": \"\",\n" +
                        "    \"stepid\": 1,\n" +
                        "    \"symptoms\": \"1\",\n" +
                        "    \"other_symptom\": \"\",\n" +
                        "    \"last_seen_normal\": \"20170929 20:00:00\",\n" +
                        "    \"onset\": \"20170929 21:00:00\",\n" +
                        "    \"diff_time\": \"02:52:00\",\n" +
                        "    \"mimics_id\": 4,\n" +
                        "    \"activate_fast_track_flag\": \"0\",\n" +
                        "    \"reason\": \"\",\n" +
                        "    \"sap_id\": \"55555555\"\n" +
                        "  }\n" +
                        "}");

                    Log.i("response", "jsonParam : " +jsonParam.toString());

                    DataOutputStream os = new DataOutputStream(conn.getOutputStream());
                    // writeBytes writes only the low byte of each char; that is exact here because
                    // the serialised payload is all ASCII.
                    os.writeBytes(jsonParam.toString());

                    os.flush();
                    os.close();

                    // getResponseCode finishes the request and reads the status line, so it must
                    // follow closing the output stream.
                    Log.i("response STATUS", String.valueOf(conn.getResponseCode()));
                    Log.i("response MSG" , conn.getResponseMessage());

                    // Releases the connection after the status has been read.
                    conn.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        thread.start();
    }

    /**
     * Runs four steps in order, each only if the previous one returned true: getting a stroke id,
     * then Connections.sentX1, sentX2 and sentX3. The first failure is logged by name and stops
     * the chain.
     */
    public boolean newSendDataToServer100(){

        if(genStrokeID()){

            if(sendDataToServerSfte100_1()){

                if(sendDataToServerSfte100_2()){

                    if(sendDataToServerSfte100_3()){

                        Logging.LogDebug("response" ," Success ");
                    }else{
                        Logging.LogDebug("response" ," error  sendDataToServerSfte100_3");
                    }

                }else{
                    Logging.LogDebug("response" ," error  sendDataToServerSfte100_2");
                }

            }else{
                Logging.LogDebug("response" ," error  sendDataToServerSfte100_1");
            }


        }else{
            Logging.LogDebug("response" ," error  genStrokeID");
        }




        // Returns true in every case, so callers cannot tell from the return value whether the
        // chain succeeded.
        return true;
    }



    /**
     * Uses the same success rule through Connections.sentStrokeByMai: true only for error_code 0,
     * false for any other code or a JSON error.
     */
    private boolean sendDataToServerSfte100NotLib(){

        boolean result=false;
        Logging.LogDebug("response ", " json from  sendDataToServerSfte100NotLib");

        String rep = Connections.sentStrokeByMai();

        Logging.LogDebug("response ",rep.toString());

        try{
            Log.d("response","sendDataToServerSfte100NotLib in try 1");
            Logging.LogDebug("response ",rep.toString());
            JSONObject json = new JSONObject(rep);
            Log.d("response"," in try 2");
            int error_code=json.getInt("error_code");

            Log.d("response","error_code : "+String.valueOf(error_code));
            if(error_code==0){
                Log.d("response","sendDataToServerSfte100NotLib success");
                result=true;
            }else{
                Log.d("response","sendDataToServerSfte100NotLib error");
            }
        }catch(JSONException e){

            Log.d("response","sendDataToServerSfte100NotLib try catch error");

        }

        return result;

    }
    /**
     * Calls Connections.getStrokeID. On error_code 0 it reads stroke_id as an int from the top
     * level of the reply and stores its string form in Strokeid. For example, a reply with
     * error_code 0, a body object and stroke_id 42 sets Strokeid to "42".
     */
    private boolean genStrokeID(){

        boolean result=false;
        Logging.LogDebug("response ", " json from  genStrokeID");

        String rep = Connections.getStrokeID();

        Logging.LogDebug("response ",rep.toString());

        try{
            Log.d("response","genStrokeID in try 1");
            Logging.LogDebug("response ",rep.toString());
            JSONObject json = new JSONObject(rep);
            Log.d("response","genStrokeID in try 2");
            int error_code=json.getInt("error_code");

            Log.d("response","genStrokeID error_code : "+String.valueOf(error_code));
            if(error_code==0){
                Log.d("response"," in try 4");
                // getJSONObject throws if body is missing, so a reply without it fails here,
                // before Strokeid is assigned.
                JSONObject body=json.getJSONObject("body");
                Log.d("response"," in try 5");
                // Any JSONException before this line leaves Strokeid unchanged and makes the
                // method return false.
                Strokeid = String.valueOf(json.getInt("stroke_id"));
                Logging.LogDebug("response" ," strokeid : " + Strokeid.toString());
                Log.d("response","genStrokeID success");
                result=true;
            }else{
                Log.d("response","genStrokeID error");
            }
        }catch(JSONException e){

            Log.d("response","genStrokeID try catch error");

        }

        return result;

    }

    /**
     * First upload step after the stroke id: true only when Connections.sentX1 replies with
     * error_code 0.
     */
    private boolean sendDataToServerSfte100_1(){

     boolean result=false;
    Logging.LogDebug("response ", " json from  sendDataToServerSfte100_1");

    String rep = Connections.sentX1();

    Logging.LogDebug("response ",rep.toString());

    try{
            Log.d("response","sendDataToServerSfte100_1 in try 1");
            Logging.LogDebug("response ",rep.toString());
            JSONObject json = new JSONObject(rep);
            Log.d("response"," in try 2");
            int error_code=json.getInt("error_code");

            Log.d("response","error_code : "+String.valueOf(error_code));
            if(error_code==0){
                Log.d("response","sendDataToServerSfte100_1 success");
                result=true;
            }else{
                Log.d("response","sendDataToServerSfte100_1 error");
            }
        }catch(JSONException e){

            Log.d("response","sendDataToServerSfte100_1 try catch error");

        }

    return result;

    }

    /**
     * Second upload step: true only when Connections.sentX2 replies with error_code 0.
     */
    private boolean sendDataToServerSfte100_2(){

        boolean result=false;
        Logging.LogDebug("response ", " json from  sendDataToServerSfte100_2");

        String rep = Connections.sentX2();

        Logging.LogDebug("response ",rep.toString());

        try{
            Log.d("response","sendDataToServerSfte100_2 in try 1");
            Logging.LogDebug("response ",rep.toString());
            JSONObject json = new JSONObject(rep);
            Log.d("response"," in try 2");
            int error_code=json.getInt("error_code");

            Log.d("response","error_code : "+String.valueOf(error_code));
            if(error_code==0){
                Log.d("response","sendDataToServerSfte100_2 success");
                result=true;
            }else{
                Log.d("response","sendDataToServerSfte100_2 error");
            }
        }catch(JSONException e){

            Log.d("response","sendDataToServerSfte100_2 try catch error");

        }

        return result;

    }

    /**
     * Third upload step: true only when Connections.sentX3 replies with error_code 0.
     */
    private boolean sendDataToServerSfte100_3(){

        boolean result=false;
        Logging.LogDebug("response ", " json from  sendDataToServerSfte100_3");

        String rep = Connections.sentX3();

        Logging.LogDebug("response ",rep.toString());

        try{
            Log.d("response","sendDataToServerSfte100_3 in try 1");
            Logging.LogDebug("response ",rep.toString());
            JSONObject json = new JSONObject(rep);
            Log.d("response"," in try 2");
            int error_code=json.getInt("error_code");

            Log.d("response","error_code : "+String.valueOf(error_code));
            if(error_code==0){
                Log.d("response","sendDataToServerSfte100_3 success");
                result=true;
            }else{
                Log.d("response","sendDataToServerSfte100_3 error");
            }
        }catch(JSONException e){

            Log.d("response","sendDataToServerSfte100_3 try catch error");

        }

        return result;

    }

    /**
     * AsyncTask that POSTs params[1], prefixed with PostData=, to the URL in params[0] on a
     * background thread and returns the reply text. On any exception it returns whatever was read
     * so far, which may be an empty string.
     */
    private class SendDeviceDetails extends AsyncTask<String,Void,String> {

        @Override
        protected String doInBackground(String... params) {

            String data ="";
            Logging.LogDebug("response","----------------------------");
            HttpURLConnection httpURLConnection = null;
            try {
                Logging.LogDebug("response","1----------------------------");
                // params[0] is used as the URL and params[1] as the body, so execute must receive
                // at least two strings.
                httpURLConnection = (HttpURLConnection) new URL(params[0]).openConnection();
                Logging.LogDebug("response","-2---------------------------");
                httpURLConnection.setRequestMethod("POST");
                Logging.LogDebug("response","--3--------------------------");
                // setDoOutput must be set before getOutputStream, otherwise opening the output
                // stream fails.
                httpURLConnection.setDoOutput(true);

                Logging.LogDebug("response","----4------------------------");
                DataOutputStream wr = new DataOutputStream(httpURLConnection.getOutputStream());
                // writeBytes keeps only the low byte of each char of the prefixed body.
                wr.writeBytes("PostData=" + params[1]);
                wr.flush();
                wr.close();

                Logging.LogDebug("response","-----5-----------------------");
                InputStream in = httpURLConnection.getInputStream();
                InputStreamReader inputStreamReader = new InputStreamReader(in);

                Logging.LogDebug("response","------6----------------------");
                // Reads one char at a time until read() returns -1 at the end of the stream,
                // appending each char to data; the numbered log lines run once per char.
                int inputStreamData = inputStreamReader.read();
                while (inputStreamData != -1) {
                    Logging.LogDebug("response","-------7---------------------");
                    char current = (char) inputStreamData;
                    inputStreamData = inputStreamReader.read();
                    data += current;
                    Logging.LogDebug("response","--------8--------------------");
                }
                Logging.LogDebug("response","----------10------------------");
                Logging.LogDebug("response","data :" + data.toString());
            } catch (Exception e){
                Logging.LogDebug("response","---------------------------10");
                e.printStackTrace();

            } finally {
                Logging.LogDebug("response","---------------------------11");
                // Disconnects in finally so the connection is released after both success and
                // failure; the reference stays null if the URL could not be opened.
                if(httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }

            return data;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.e("TAG", result);
            Logging.LogDebug("response",result.toString());

        }
    }

    /**
     * AsyncTask that reports reachability as the string "true" or "false" by requesting an
     * endpoint expected to answer 204 with an empty body. onPostExecute then sets connected and
     * isCheckHttpFinish on the UI thread.
     */
    private class CheckHttp extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
            Log.d("CheckUpdateTask", "onPreExecute");
        }

        protected String doInBackground(String... _url) {
            // Stays empty when there is no connected network, a case onPostExecute treats as
            // false.
            String conResult ="";
            ConnectivityManager cm = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            Log.d("Con","BF");
            // With no active network, or one that is not connected, the request is skipped
            // entirely.
            if (activeNetwork != null && activeNetwork.isConnected()) {

                try {
                    //create the new connection
                    URL url = new URL("http://clients3.google.com/generate_204");
                    // The request asks the server to close the connection after replying.
                    HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                    urlc.setRequestProperty("User-Agent", "test");
                    urlc.setRequestProperty("Connection", "close");
                    // Sets a 1000 ms connect timeout; a slower connect throws a
                    // SocketTimeoutException, which is an IOException and gives "false".
                    urlc.setConnectTimeout(1000);
                    urlc.connect(); //try to connect
                    Log.d("Check","AF");

                    Log.d("Check","result msg : "+ urlc.getURL());

                    // Only status 204 with a content length of 0 counts as reachable; a 200 reply
                    // or any other status gives "false".
                    if (urlc.getResponseCode() == 204 && urlc.getContentLength() == 0) {

                        Log.d("Check",""+ urlc.getResponseCode());
                        conResult =  "true";


                    }else{
                        Log.d("Check"," "+ urlc.getResponseCode());
                        conResult = "false";


                    }
                } catch (IOException e) {
                    // Any IOException, including a timeout, is logged with its stack trace and
                    // reported as "false".
                    Log.i("warning", "Error checking internet connection", e);
                    conResult = "false";
                }


            }
            return conResult;
        }

        protected void onPostExecute(String _result) {

            Logging.LogDebug("internet","onPostExecute _result = "+_result);
            // Any result other than exactly "true", including the empty string, sets connected to
            // false. Both branches set isCheckHttpFinish so that a waiting loop stops spinning.
            if(_result.equals("true")){


                Logging.LogDebug("internet","onPostExecute if true");
                Log.d("internet", "must true :"+_result);
                connected= true;
                isCheckHttpFinish = true;
            }else{
                Logging.LogDebug("internet","onPostExecute if else");
                Log.d("internet", "must false :"+_result);
                connected = false;
                isCheckHttpFinish = true;
            }

        }
    }




}
