/*
 * Keeps the current patient's name, surname, sex, age, HN and citizen ID in static fields shared
 * across the app, and getPatient fills them by one lookup. getPatient clears the fields, then
 * takes one of three paths: a demo search through employeeAuthen, a network query run on the logic
 * thread whose JSON reply is parsed into the fields, or, when offline, empty values. In each path
 * isConnectCompleteX is set once the outcome is known, and the calling thread spins on it before
 * returning isError. Because all state is static, overlapping calls to getPatient reset each
 * other's flags and fields.
 */
package com.fg.mdp.sitiraj.stroke.util;

import android.util.Log;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.connection.Connections;
import com.fg.mdp.sitiraj.stroke.variable.employeeAuthen;
import com.mdp.core.system.systemInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class patient {

    public static String name;
    public static String surname;
    public static String sex;
    public static int age;

    public static String hn;
    public static String citizenid;

    /**
     * Written by the logic-thread task and polled by getPatient's loop; volatile lets the waiting
     * thread see the write and, with it, the isError value stored just before.
     */
    public static volatile Boolean isConnectCompleteX = false;
    public static String Male = "ชาย";
    public static String Female = "หญิง";

    /**
     * Despite the name, true means patient data was found and false means nothing was found or the
     * reply could not be read; getPatient returns it as is.
     */
    public static Boolean isError = false;

    public static void setCitizenid(String _citizenid) {
        citizenid = _citizenid;
    }

    public static String getCitizenid() {
        return citizenid;
    }

    public static void setHn(String _hn) {
        hn = _hn;
    }

    public static String getHn() {
        return hn;
    }

    public static void setName(String _name) {
        name = _name;
    }

    public static void setSurname(String _surname) {
        surname = _surname;
    }

    public static void setSex(String _sex) {
        sex = _sex;
    }

    public static void setAge(int _age) {
        age = _age;
    }

    public static String getName() {
        return name;
    }

    public static String getSurname() {
        return surname;
    }

    public static String getSex() {
        return sex;
    }

    public static int getAge() {
        return age;
    }

    /**
     * Looks up a patient by HN (preferred) or citizen ID and blocks until the lookup finishes.
     * Returns true when patient data was found.
     */
    public static Boolean getPatient(final String _hn, final String _citizenid){
        Log.d("response", " _hn: /" + _hn + "/");
        Log.d("response", " _citizenid : " + _citizenid
        );

        // Both flags are cleared first so a completed earlier call does not end this call's wait
        // at once.
        isConnectCompleteX = false;
        isError = false;
            // The name is cleared so the demo check further down sees only a name set during this
            // call.
            setName("");
            setSurname("");
            setSex("");
            setHn(_hn);
            setCitizenid(_citizenid);
        if (MainActivity.isNatDemo) {
            // Both arguments must be non-null, with an empty string meaning absent; HN takes
            // precedence, so HN "" with citizen ID "123" searches by citizen ID, while any
            // non-empty HN ignores the citizen ID.
            if (!_hn.equals("")) {
                employeeAuthen.searchPatientHN(_hn);
            } else if (!_citizenid.equals("")) {
                employeeAuthen.searchPatientCitizenID(_citizenid);
            } else {
                Logging.LogDebug("response ", "no data");
            }
            // Demo result counts as found only when the patient's name is non-empty.
            if (getName().equals("")) {
                isError = false;
            } else {
                isError = true;
            }
            isConnectCompleteX = true;
        } else{
            if (MainActivity.connected) {
                // The query runs on the logic thread while this thread falls through to the wait
                // loop below.
                systemInfo.runOnLogicThread(new Runnable() {
                    @Override
                    public void run() {
                        String rep = "";
                        Boolean isConnect = false;
                        if (!_hn.equals("")){
                            Logging.LogDebug("response ", "if (!_hn.equals(\"\")) {");
                            rep = Connections.checkPatienHNTest(_hn);
                            isConnect = true;
                        } else if (!_citizenid.equals("")){
                            Logging.LogDebug("response ", "} else if (!_citizenid.equals(\"\")) {");
                            rep = Connections.checkPatienCitizenId(_citizenid);
                            isConnect = true;
                        } else {
                            Logging.LogDebug("response ", "false");
                            isError = false;
                            patient.isConnectCompleteX = true;
                        }
                        Logging.LogDebug("response ", rep.toString());
                        try {
                            if (isConnect) {
                                Log.d("response", "getPatient in try 1");
                                Logging.LogDebug("response ", rep.toString());
                                // A non-JSON reply or a missing error_code, body or entry field
                                // throws JSONException, handled in the catch below.
                                JSONObject json = new JSONObject(rep);
                                Log.d("response", " in try 2");
                                int error_code = json.getInt("error_code");
                                Log.d("response", " in try 3");
                                Log.d("response", "error_code : " + String.valueOf(error_code));
                                if (error_code == 0) {
                                    Log.d("response", " in try 4");
                                    JSONArray bodyArray = json.getJSONArray("body");
                                    Log.d("response", " in try 5");
                                    // Each body entry overwrites the same fields, so with two
                                    // entries the second one's values remain.
                                    for (int i = 0; i < bodyArray.length(); i++) {
                                        JSONObject json_data = bodyArray.getJSONObject(i);
                                        patient.setName(json_data.getString("name"));
                                        patient.setSex(json_data.getString("sex"));
                                        patient.setSurname(json_data.getString("surname"));
                                        // Age is set only here and is not reset at the start of
                                        // getPatient, so other paths keep the age from an earlier
                                        // call.
                                        patient.setAge(json_data.getInt("age"));
                                        setHn(_hn);
                                        setCitizenid(_citizenid);

                                        Log.d("response", "name : " + patient.getName());
                                        Log.d("response", "surname : " + patient.getSurname());
                                        Log.d("response", "sex : " + patient.getSex());
                                        Log.d("response", "age : " + patient.getAge());
                                        Log.d("response", "hn : " + patient.getHn());
                                        Log.d("response", "citizenid : " + patient.getCitizenid());
                                    }
                                        // A zero error_code counts as found even if body is empty.
                                        // In that case name, surname and sex stay "". isError is
                                        // set before the flag that ends the caller's wait.
                                        isError = true;
                                        patient.isConnectCompleteX = true;
                                        Log.d("response", "set isConnectCompleteX = true");
                                } else {
                                    isError = false;
                                    Log.d("response", "set isConnectCompleteX = true");
                                    patient.isConnectCompleteX = true;
                                }
                            }
                        } catch (JSONException e) {
                            Log.d("response", "JSONException connect error");
                            isError = false;
                            e.printStackTrace();
                            Log.d("response", "JSONException isError = false");
                            Log.d("response", "JSONException isConnectCompleteX = false");
                            patient.isConnectCompleteX = true;
                            Log.d("response", "JSONException isConnectCompleteX = true");
                        }
                    }
                });
            } else {
                // Offline, no lookup is made: the text fields are emptied and isError is set true,
                // so getPatient returns true with an empty name.
                setName("");
                setSex("");
                setSurname("");
                Log.d("response", "name : " + getName());
                Log.d("response", "surname : " + getSurname());
                Log.d("response", "sex : " + getSex());
                Log.d("response", "age : " + getAge());
                isConnectCompleteX = true;
                isError = true;
            }
        }
            // The demo and offline paths have already set the flag, so only the network path
            // actually waits in the loop below.
            Log.d("response", "before while (!isConnectCompleteX)");

            // busy-wait until the lookup marks itself complete
            while (!isConnectCompleteX) {

            }
            Log.d("response", "isConnectCompleteX success");
            if (isError){
                Log.d("response", "isError = true");
                Log.d("response", "return true");
                return true;
            }else {
                Log.d("response", "isError = false");
                Log.d("response", "return false");
                return false;
            }
    }

}
