/*
 * Checks staff identity and authority for the stroke workflow's screens and keeps the matched
 * employee's name, MDNumber and SapNo in static fields. Each authoriry, lookUp or lookUpScreen
 * call first resets the shared state. It then either answers at once (isNatDemo mode, offline, or
 * a role that skips the server) or posts a Runnable to the logic thread, which queries
 * Connections, parses the JSON reply and sets isError and then isConnectCompleteX. The calling
 * thread spins on the volatile isConnectCompleteX and then returns isError, so each call is
 * synchronous for its caller. The checkAuthority methods turn a screen name, plus a doctor flag or
 * a screen number, into a config role code for those queries; because every call shares the same
 * static fields, calls must not overlap.
 */
package com.fg.mdp.sitiraj.stroke.util;

import android.util.Log;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.connection.Connections;
import com.fg.mdp.sitiraj.stroke.variable.employeeAuthen;
import com.fg.mdp.sitiraj.stroke.variable.employeeTestData;
import com.mdp.core.system.systemInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class authen {
    /**
     * Completion handshake between the caller and the logic thread. It is volatile so the spin
     * loop sees the worker's write, and it is written after the result fields so those writes are
     * visible once the loop exits.
     */
    public volatile static Boolean isConnectCompleteX = false;
    public static String name = "";
    public static String MDNumber = "";
    /**
     * Unlike name and MDNumber, SapNo is not cleared at the start of a call, so it keeps the last
     * stored value until a branch sets it.
     */
    public static String SapNo = "";
    /**
     * Holds the outcome each method returns: the success branches set it to true, while failures
     * and unmatched replies leave it or set it false.
     */
    public static Boolean isError = false;

    /**
     * When connected, runs Connections.checkVlook on the logic thread, but the reply is only
     * logged: both branches set isError to true, so a call that completes returns true.
     */
    public static Boolean authoriry() {
        // These resets run before the Runnable is posted; clearing the fields afterwards could
        // overwrite what the logic thread has already written.
        isConnectCompleteX = false;
        name = "";
        MDNumber = "";
        isError = false;
        if (MainActivity.connected) {
            systemInfo.runOnLogicThread(new Runnable() {
                @Override
                public void run() {
                    final String str = Connections.checkVlook();
                    Logging.LogDebug("response ", str.toString());
                    isError = true;
                    // Set last, after isError, so the waiting caller reads the final isError.
                    isConnectCompleteX = true;
                    Log.d("response","set isConnectCompleteX = true");

                }
            });
        } else {
            isConnectCompleteX = true;
            isError = true;
        }
        Log.d("response","before while (!isConnectCompleteX)");
        // Blocks the calling thread without yielding until a branch above or the posted Runnable
        // sets the flag; when offline, the flag is already true and the loop ends at once.
        while (!isConnectCompleteX) {
            // busy-wait until the logic thread has finished
        }
        Log.d("response","isConnectCompleteX success");
        if (isError) {
            Log.d("response","isError = true");
            Log.d("response","return true");
            return true;
        } else {
            Log.d("response","isError = false");
            Log.d("response","return false");
            return false;

        }

    }

    /**
     * Verifies one employee by SAP number for the role that checkAuthorityType derives from _tag,
     * and on success leaves the server's Name, MDNumber and SAP number in the static fields.
     * Returns true for a match, for the stroke unit nurse role and when offline; returns false for
     * any other error_code or an unparseable reply.
     */
    public static Boolean authoriry(final String _tag, final String _sapNo) {
        Log.d("response"," _tag : " + _tag);
        Log.d("response"," _sapNo : " + _sapNo);
        isConnectCompleteX = false;
        // name and MDNumber are cleared so that a value from an earlier call is not read as this
        // call's result.
        name = "";
        MDNumber = "";
        isError = false;

        // In isNatDemo mode, employeeAuthen.search runs on this thread; since name was cleared
        // just above, a non-empty name afterwards counts as a match and the call returns true.
        if(MainActivity.isNatDemo){
            employeeAuthen.search(_sapNo,checkAuthorityType(_tag));
            if (getName().equals("")){
                isError = false;
            }else{
                isError = true;
            }
            isConnectCompleteX = true;


        }else{
            if (MainActivity.connected) {
                // Example: _tag "LoweringBloodPressureScreen3" maps to N002, so no server call is
                // made, only the SAP number is stored, and true is returned. The == compares
                // references and matches because checkAuthorityType returns this same config
                // constant.
                if(checkAuthorityType(_tag) == config.AuthorityTypeStrokeUnitNurse){
                    setName("");
                    setMDNumber("");
                    setSapNo(_sapNo);
                    Log.d("response", "name : " + getName());
                    Log.d("response", "MDNumber : " + getMDNumber());
                    Log.d("response", "sapNo : " + getSapNo());
                    isError = true;
                    isConnectCompleteX = true;

                }else{
                    // Every other role goes to the server on the logic thread, and the caller
                    // waits in the loop below.
                    systemInfo.runOnLogicThread(new Runnable() {
                        @Override
                        public void run() {
                            String str = null;
                            str = Connections.checkSapNo(_sapNo,checkAuthorityType(_tag));
                            Logging.LogDebug("response ", str.toString());
                            try {
                                Log.d("response"," in try");
                                // new JSONObject throws JSONException on a malformed reply, and
                                // the catch below turns that into a false result.
                                JSONObject json = new JSONObject(str);
                                Log.d("response"," in try 2");
                                int error_code = json.getInt("error_code");
                                Log.d("response"," in try 3");
                                Log.d("response", "error_code : " + String.valueOf(error_code));
                                // error_code 0 and 17 are handled the same way: both read the
                                // employee from body and return true.
                                if (error_code == 0) {
                                    Log.d("response"," in try 4");
                                    JSONObject bodyObject = json.getJSONObject("body");
                                    Log.d("response"," in try 5");
                                    setName(bodyObject.getString("Name"));
                                    setMDNumber(bodyObject.getString("MDNumber"));
                                    // The SAP number may arrive as SAPNumber or sap_no; getString
                                    // throws when SAPNumber is missing, so the catch retries with
                                    // sap_no. If both keys are missing, the exception reaches the
                                    // outer catch and the call returns false, with name and
                                    // MDNumber already set.
                                    try {
                                        setSapNo(bodyObject.getString("SAPNumber"));
                                    }catch (Exception e){
                                        setSapNo(bodyObject.getString("sap_no"));
                                    }


                                    Log.d("response", "name : " + getName());
                                    Log.d("response", "MDNumber : " + getMDNumber());
                                    Log.d("response", "sapNo : " + getSapNo());
                                    isError = true;
                                    isConnectCompleteX = true;
                                    Log.d("response","set isConnectCompleteX = true");
                                }else if(error_code == 17){
                                    Log.d("response","error code 17" + " in try 4");
                                    JSONObject bodyObject = json.getJSONObject("body");
                                    Log.d("response"," in try 5");
                                    setName(bodyObject.getString("Name"));
                                    setMDNumber(bodyObject.getString("MDNumber"));
                                    try {
                                        setSapNo(bodyObject.getString("SAPNumber"));
                                    }catch (Exception e){
                                        setSapNo(bodyObject.getString("sap_no"));
                                    }


                                    Log.d("response", "name : " + getName());
                                    Log.d("response", "MDNumber : " + getMDNumber());
                                    Log.d("response", "sapNo : " + getSapNo());
                                    isError = true;
                                    isConnectCompleteX = true;
                                    Log.d("response","set isConnectCompleteX = true");

                                } else {
                                    // Any other error_code returns false and leaves name and
                                    // MDNumber cleared.
                                    isError = false;
                                    Log.d("response","set isConnectCompleteX = true");
                                    isConnectCompleteX = true;
                                }

                            } catch (JSONException e) {
                                // Setting the flag here keeps the caller from spinning forever on
                                // a bad reply; isError stays false from the reset.
                                isConnectCompleteX = true;
                                isError = false;
                                e.printStackTrace();
                                Log.d("response","connect error");
                            }
                        }
                    });
                }


            } else {
                // When offline, the SAP number is accepted as it is, with empty name and MDNumber,
                // and the call returns true without any check.
                setName("");
                setMDNumber("");
                setSapNo(_sapNo);
                Log.d("response", "name : " + getName());
                Log.d("response", "MDNumber : " + getMDNumber());
                Log.d("response", "sapNo : " + getSapNo());
                isConnectCompleteX = true;
                isError = true;
            }

        }


        Log.d("response","before while (!isConnectCompleteX)");
        while (!isConnectCompleteX) {
            // busy-wait until the logic thread has finished
        }
        Log.d("response","isConnectCompleteX success");
        if (isError) {
            Log.d("response","isError = true");
            Log.d("response","return true");
            return true;
        } else {
            Log.d("response","isError = false");
            Log.d("response","return false");
            return false;

        }

    }

    /**
     * Same flow as the two-argument version, but the role comes from checkAuthorityType(_tag,
     * isDoctor). It differs in three ways: there is no stroke unit nurse shortcut, error_code 17
     * counts as a failure, and offline it returns false.
     */
    public static Boolean authoriry(final String _tag, final String _sapNo, final boolean isDoctor) {
        Log.d("response"," _tag : " + _tag);
        Log.d("response"," _sapNo : " + _sapNo);
        Log.d("response"," isDoctor : " + String.valueOf(isDoctor));
        isConnectCompleteX = false;
        name = "";
        MDNumber = "";
        isError = false;
        if(MainActivity.isNatDemo){
            // Example: _tag "IVTPAScreen" with isDoctor true searches for role D002; with false it
            // searches for N001.
            employeeAuthen.search(_sapNo,checkAuthorityType(_tag,isDoctor));
            if (getName().equals("")){
                isError = false;
            }else{
                isError = true;
            }
            isConnectCompleteX = true;


        }else{
            if (MainActivity.connected) {
                systemInfo.runOnLogicThread(new Runnable() {
                    @Override
                    public void run() {
                        String str = null;
                        str = Connections.checkSapNo(_sapNo,checkAuthorityType(_tag,isDoctor));
                        Logging.LogDebug("response ", str.toString());
                        try {
                            Log.d("response"," in try");
                            JSONObject json = new JSONObject(str);
                            Log.d("response"," in try 2");
                            int error_code = json.getInt("error_code");
                            Log.d("response"," in try 3");
                            Log.d("response", "error_code : " + String.valueOf(error_code));
                            if (error_code == 0) {
                                Log.d("response"," in try 4");
                                JSONObject bodyObject = json.getJSONObject("body");
                                Log.d("response"," in try 5");
                                setName(bodyObject.getString("Name"));
                                setMDNumber(bodyObject.getString("MDNumber"));
                                try {
                                    setSapNo(bodyObject.getString("SAPNumber"));
                                }catch (Exception e){
                                    setSapNo(bodyObject.getString("sap_no"));
                                }

                                isError = true;
                                isConnectCompleteX = true;
                                Log.d("response","set isConnectCompleteX = true");
                            } else {
                                isError = false;
                                Log.d("response","set isConnectCompleteX = true");
                                isConnectCompleteX = true;
                            }

                        } catch (JSONException e) {
                            isConnectCompleteX = true;
                            isError = false;
                            e.printStackTrace();
                            Log.d("response","connect error");
                        }
                    }
                });
            } else {
                // When offline, the SAP number is still stored, but isError is false, so unlike
                // the other authoriry overloads this one returns false without a connection.
                setName("");
                setMDNumber("");
                setSapNo(_sapNo);
                Log.d("response", "name : " + getName());
                Log.d("response", "MDNumber : " + getMDNumber());
                Log.d("response", "sapNo : " + getSapNo());
                isConnectCompleteX = true;
                isError = false;
            }

        }


        Log.d("response","before while (!isConnectCompleteX)");
        while (!isConnectCompleteX) {
            // busy-wait until the logic thread has finished
        }
        Log.d("response","isConnectCompleteX success");
        if (isError) {
            Log.d("response","isError = true");
            Log.d("response","return true");
            return true;
        } else {
            Log.d("response","isError = false");
            Log.d("response","return false");
            return false;

        }

    }

    /**
     * Verifies by SAP number for the role that checkAuthorityTypeScreenTime picks from _tag and
     * screen. Only error_code 0 counts as a match, and offline it returns true with just the SAP
     * number stored.
     */
    public static Boolean authoriry(final String _tag, final String _sapNo, final int screen) {
        Log.d("response"," _tag : " + _tag);
        Log.d("response"," _sapNo : " + _sapNo);
        Log.d("response"," screen : " + String.valueOf(screen));
        isConnectCompleteX = false;
        name = "";
        MDNumber = "";
        isError = false;

        if(MainActivity.isNatDemo){
            // Example: ("StrokeTimeScreen", 2) searches for D001, while screen 3 would yield X001.
            employeeAuthen.search(_sapNo,checkAuthorityTypeScreenTime(_tag,screen));
            if (getName().equals("")){
                isError = false;
            }else{
                isError = true;
            }
            isConnectCompleteX = true;


        }else{
            if (MainActivity.connected) {
                systemInfo.runOnLogicThread(new Runnable() {
                    @Override
                    public void run() {
                        String str = null;
                        str = Connections.checkSapNo(_sapNo,checkAuthorityTypeScreenTime(_tag,screen));
                        Logging.LogDebug("response ", str.toString());
                        try {
                            Log.d("response"," in try");
                            JSONObject json = new JSONObject(str);
                            Log.d("response"," in try 2");
                            int error_code = json.getInt("error_code");
                            Log.d("response"," in try 3");
                            Log.d("response", "error_code : " + String.valueOf(error_code));
                            // Unlike the two-argument overload, error_code 17 falls into the else
                            // branch here and returns false.
                            if (error_code == 0) {
                                Log.d("response"," in try 4");
                                JSONObject bodyObject = json.getJSONObject("body");
                                Log.d("response"," in try 5");
                                setName(bodyObject.getString("Name"));
                                setMDNumber(bodyObject.getString("MDNumber"));
                                try {
                                    setSapNo(bodyObject.getString("SAPNumber"));
                                }catch (Exception e){
                                    setSapNo(bodyObject.getString("sap_no"));
                                }
                                Log.d("response", "name : " + getName());
                                Log.d("response", "MDNumber : " + getMDNumber());
                                Log.d("response", "sapNo : " + getSapNo());
                                isError = true;
                                isConnectCompleteX = true;
                                Log.d("response","set isConnectCompleteX = true");
                            } else {
                                isError = false;
                                Log.d("response","set isConnectCompleteX = true");
                                isConnectCompleteX = true;
                            }

                        } catch (JSONException e) {
                            isConnectCompleteX = true;
                            isError = false;
                            e.printStackTrace();
                            Log.d("response","connect error");
                        }
                    }
                });
            } else {
                setName("");
                setMDNumber("");
                setSapNo(_sapNo);
                Log.d("response", "name : " + getName());
                Log.d("response", "MDNumber : " + getMDNumber());
                Log.d("response", "sapNo : " + getSapNo());
                isConnectCompleteX = true;
                isError = true;
            }

        }


        Log.d("response","before while (!isConnectCompleteX)");
        while (!isConnectCompleteX) {
            // busy-wait until the logic thread has finished
        }
        Log.d("response","isConnectCompleteX success");
        if (isError) {
            Log.d("response","isError = true");
            Log.d("response","return true");
            return true;
        } else {
            Log.d("response","isError = false");
            Log.d("response","return false");
            return false;

        }

    }

    /**
     * Fetches the employee list with Connections.checkVlook and hands each body entry to
     * employeeTestData.addAttending. _str is only logged and must not be null, because toString is
     * called on it. Returns true when error_code is 0 or when offline, and false otherwise.
     */
    public static Boolean lookUp(final String _str) {
        Logging.LogDebug("response ", "name search : " + _str.toString());
        isConnectCompleteX = false;
        name = "";
        MDNumber = "";
        isError = false;

        if (MainActivity.connected) {
            systemInfo.runOnLogicThread(new Runnable() {
                @Override
                public void run() {
                    String str = "";
                    str = Connections.checkVlook();
                    Logging.LogDebug("response ", str.toString());
                    try {
                        Log.d("response"," in try");
                        JSONObject json = new JSONObject(str);
                        Log.d("response"," in try 2");
                        int error_code = json.getInt("error_code");
                        Log.d("response"," in try 3");
                        Log.d("response", "error_code : " + String.valueOf(error_code));
                        if (error_code == 0) {
                            JSONArray jsonArray = null;

                            // getJSONArray throws if body is not an array, which ends in the catch
                            // below with a false result.
                            jsonArray = json.getJSONArray("body");

                            Log.d("response"," in try 5");
                            // Entries are added one at a time, so a JSONException on a later entry
                            // leaves the earlier ones in employeeTestData.arrAttending; the list
                            // is not cleared here before adding.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Log.d("response"," in try 6-i :" + String.valueOf(i));
                                JSONObject jObj = jsonArray.getJSONObject(i);
                                employeeTestData.addAttending(jObj.getString("EmpName"),
                                        jObj.getString("MDNumber"),
                                        jObj.getString("SAPNumber"),
                                        jObj.getString("AuthorityType"));
                            }
                            Log.d("response"," in try 7");
                            Log.d("response"," employeeTestData.arrAttending.size() : " + String.valueOf(employeeTestData.arrAttending.size()));
                            // Logs every entry now in arrAttending, including any left there from
                            // before this call.
                            for(int i =0;i<employeeTestData.arrAttending.size();i++){
                                Log.d("response"," in try 7");
                                Logging.LogDebug("response", "i : " + i
                                        + " / name : "+ employeeTestData.arrAttending.get(i).name
                                        + " / MDNumber : "+ employeeTestData.arrAttending.get(i).MDNumber
                                        + " / SapNo : "+ employeeTestData.arrAttending.get(i).SapNo
                                        + " / AuthorityType : "+ employeeTestData.arrAttending.get(i).AuthorityType);
                            }

                            // This method never sets name, MDNumber or SapNo, so these lines log
                            // the cleared name and MDNumber and whatever SapNo held before.
                            Log.d("response","name : "+ getName());
                            Log.d("response","MDNumber : "+ getMDNumber());
                            Log.d("response","sapNo : "+ getSapNo());
                            isError = true;
                            isConnectCompleteX = true;
                            Log.d("response","set isConnectCompleteX = true");
                        } else {
                            isError = false;
                            Log.d("response","set isConnectCompleteX = true");
                            isConnectCompleteX = true;
                        }

                    } catch (JSONException e) {
                        isConnectCompleteX = true;
                        isError = false;
                        e.printStackTrace();
                        Log.d("response","connect error");
                    }
                    // Sets the flag again after every path that finishes run normally, so the
                    // caller's loop ends even when a branch above did not set it.
                    isConnectCompleteX = true;
                    Log.d("response","set isConnectCompleteX = true");
                }
            });
        } else {
            // When offline, nothing is fetched and the call returns true.
            isConnectCompleteX = true;
            isError = true;
        }


        Log.d("response","before while (!isConnectCompleteX)");
        while (!isConnectCompleteX) {
            // busy-wait until the logic thread has finished
        }
        Log.d("response","isConnectCompleteX success");
        if (isError) {
            Log.d("response","isError = true");
            Log.d("response","return true");
            return true;
        } else {
            Log.d("response","isError = false");
            Log.d("response","return false");
            return false;

        }

    }

    /**
     * Like lookUp, but it queries Connections.checkVlookStr, passing _str and the role code that
     * checkAuthorityType derives from _screen.
     */
    public static Boolean lookUpScreen(final String _str,final String _screen) {
        Logging.LogDebug("response ", "name search : " + _str.toString());
        isConnectCompleteX = false;
        name = "";
        MDNumber = "";
        isError = false;

        if (MainActivity.connected) {
            systemInfo.runOnLogicThread(new Runnable() {
                @Override
                public void run() {
                    String str = "";
                    str = Connections.checkVlookStr(_str,checkAuthorityType(_screen));
                    Logging.LogDebug("response ", str.toString());
                    try {
                        Log.d("response"," in try");
                        JSONObject json = new JSONObject(str);
                        Log.d("response"," in try 2");
                        // This inner try catches any Exception from reading error_code onward, so
                        // the outer JSONException catch only sees a reply that is not a JSON
                        // object at all.
                        try{
                            int error_code = json.getInt("error_code");
                            Log.d("response"," in try 3");
                            Log.d("response", "error_code : " + String.valueOf(error_code));
                            // Each body entry needs EmpName, MDNumber, SAPNumber and
                            // AuthorityType; a missing key jumps to the inner catch.
                            if (error_code == 0) {
                                JSONArray jsonArray = null;

                                jsonArray = json.getJSONArray("body");

                                Log.d("response"," in try 5");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Log.d("response"," in try 6-i :" + String.valueOf(i));
                                    JSONObject jObj = jsonArray.getJSONObject(i);
                                    employeeTestData.addAttending(jObj.getString("EmpName"),
                                            jObj.getString("MDNumber"),
                                            jObj.getString("SAPNumber"),
                                            jObj.getString("AuthorityType"));
                                }
                                Log.d("response"," in try 7");
                                Log.d("response"," employeeTestData.arrAttending.size() : " + String.valueOf(employeeTestData.arrAttending.size()));
                                for(int i =0;i<employeeTestData.arrAttending.size();i++){
                                    Log.d("response"," in try 7");
                                    Logging.LogDebug("response", "i : " + i
                                            + " / name : "+ employeeTestData.arrAttending.get(i).name
                                            + " / MDNumber : "+ employeeTestData.arrAttending.get(i).MDNumber
                                            + " / SapNo : "+ employeeTestData.arrAttending.get(i).SapNo
                                            + " / AuthorityType : "+ employeeTestData.arrAttending.get(i).AuthorityType);
                                }

                                Log.d("response","name : "+ getName());
                                Log.d("response","MDNumber : "+ getMDNumber());
                                Log.d("response","sapNo : "+ getSapNo());
                                isError = true;
                                isConnectCompleteX = true;
                                Log.d("response","set isConnectCompleteX = true");
                            } else {
                                isError = false;
                                Log.d("response","set isConnectCompleteX = true");
                                isConnectCompleteX = true;
                            }
                        }catch (Exception e){
                            // On that failure, name and MDNumber become empty and SapNo becomes
                            // "99"; isError keeps its false value from the reset, so the call
                            // returns false.
                            setName("");
                            setSapNo("99");
                            setMDNumber("");
                            Log.d("response","name : "+ getName());
                            Log.d("response","MDNumber : "+ getMDNumber());
                            Log.d("response","sapNo : "+ getSapNo());
                        }


                    } catch (JSONException e) {
                        isConnectCompleteX = true;
                        isError = false;
                        e.printStackTrace();
                        Log.d("response","connect error");
                    }
                    // Without this line, the inner catch path would leave the flag false and the
                    // caller spinning.
                    isConnectCompleteX = true;
                    Log.d("response","set isConnectCompleteX = true");
                }
            });
        } else {
            isConnectCompleteX = true;
            isError = true;
        }




        Log.d("response","before while (!isConnectCompleteX)");
        while (!isConnectCompleteX) {
            // busy-wait until the logic thread has finished
        }
        Log.d("response","isConnectCompleteX success");
        if (isError) {
            Log.d("response","isError = true");
            Log.d("response","return true");
            return true;
        } else {
            Log.d("response","isError = false");
            Log.d("response","return false");
            return false;

        }

    }



    /**
     * Maps a screen name to the role code required there. The codes D001, D002 and D003 map to
     * themselves, "f" gives D004, and unknown names give X001. Example: "VitalSignScreen" returns
     * N001 and "CTScanScreen" returns D002. _screen must not be null, because switching on a null
     * String throws NullPointerException.
     */
    public static String checkAuthorityType(String _screen){
        Log.d("response"," checkAuthorityType screen: " + _screen);
        String str = "";
        switch(_screen){
            case "DashboardMainScreen":
            case "StrokeSymptomsScreen":
            case "StrokeFastTrackScreen":
            case "StrokeFastTrackWeightScreen":
            case "VitalSignScreen":
            case "LaboratoryScreen":
            case "MainBoardScreen":
                str = config.AuthorityTypeERNurse;
                break;
            case "D001":
                str = config.AuthorityTypeERDoctor;
                break;
            case "D002":
            case "StrokeNeurologistExclusion2":
            case "CTACriteriaScreen":
            case "PatientInformationSheetScreen":
            case "StrokeTypesScreen3":
            case "MechanicalThrombectomyScreen":
            case "CTScanScreen":
            case "CTScanScreen2":
            case "TreatmentScreen":
            case "TreatmentScreen2":
            case "ThrombectomyScreen2":
            case "TreatmentSummaryScreen2":
            case "StrokeNeurologistScreen":
                str = config.AuthorityTypeNeurologist;
                break;
            case "D003":
                str = config.AuthorityTypeInterventionist;
                break;
            case "f":
                str = config.AuthorityTypeAnesthesiologist;
                break;
            case "LoweringBloodPressureScreen3":
                str = config.AuthorityTypeStrokeUnitNurse;
                break;
            default:
                str = "X001";
                break;
        }
        return str;

    }

    /**
     * Picks the role for screens whose role depends on isDoctor: IVTPAScreen gives D002 or N001,
     * AngiogramOperationStepsScreen2 gives D004 or D003, and anything else gives X001. isDoctor is
     * unboxed, so null throws NullPointerException.
     */
    public static String checkAuthorityType(String _screen,Boolean isDoctor){
        String str = "";
        switch(_screen){
            case "IVTPAScreen":
                if(isDoctor){
                    str = config.AuthorityTypeNeurologist;
                }else{
                    str = config.AuthorityTypeERNurse;
                }
                break;
            case "AngiogramOperationStepsScreen2":
                if(isDoctor){
                    str = config.AuthorityTypeAnesthesiologist;
                }else{
                    str = config.AuthorityTypeInterventionist;
                }
                break;
            default:
                str = "X001";
                break;
        }
        return str;

    }

    /**
     * Only StrokeTimeScreen has roles here: screen 1 gives N001, screen 2 gives D001, and any
     * other number or screen name gives X001.
     */
    public static String checkAuthorityTypeScreenTime(String _screen,int screen){
        String str = "";
        switch(_screen){
            case "StrokeTimeScreen":
                if(screen==1){
                    str = config.AuthorityTypeERNurse;
                }else if(screen == 2){
                    str = config.AuthorityTypeERDoctor;
                }else{
                    str = "X001";
                }
                break;
            default:
                str = "X001";
                break;
        }
        return str;

    }

    /**
     * These accessors read and write the same static fields that the posted Runnables fill in. A
     * caller sees the worker's values after the wait loop because they are written before the
     * volatile isConnectCompleteX is set.
     */
    public static String getMDNumber() {
        return MDNumber;
    }

    public static String getName() {
        return name;
    }

    public static void setName(String name) {
        authen.name = name;
    }

    public static void setMDNumber(String MDNumber) {
        authen.MDNumber = MDNumber;
    }

    /**
     * The resets at the start of each call leave SapNo alone, so within this class it changes only
     * through this setter.
     */
    public static void setSapNo(String sapNo) {
        SapNo = sapNo;
    }

    public static String getSapNo() {
        return SapNo;
    }
}
