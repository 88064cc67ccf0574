/*
 * Stores vital-sign readings as strings in a private SharedPreferences file named "VitalSign":
 * stamp time, heart rate, respiratory rate, blood pressure, oxygen, temperature and a nurse code.
 * Each reading has a Read and a Write method that share a key built from a prefix and the
 * ReadAndroidID() result, and the file is opened with the inherited mContext through getVitalSign.
 * Reads return "" for unset keys. All writers except the nurse-code writer ignore null input, so
 * they keep the earlier value.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

/**
 * mContext and ReadAndroidID() come from CaseID.
 */
public class VitalSign extends CaseID {

    /**
     * Key prefixes. Every value under them is a string, so they are always read with getString.
     */
    private static String StampTimeVitalSign = "StampTimeVitalSign";
    private static String HeartRateDetailVitalSign = "HeartRateDetailVitalSign";
    private static String RespiratoryRateVitalSign = "RespiratoryRateVitalSign";
    private static String BloodPressureVitalSign = "BloodPressureVitalSign";

    private static String OxygenVitalSign = "OxygenVitalSign";
    private static String TemperatureVitalSign = "TemperatureVitalSign";



    /**
     * Prefix for the nurse code, stored with the same suffix scheme.
     */
    private  static String CodeNurseVitalSign = "CodeNurseVitalSign";





    // Get VitalSign object
    private static SharedPreferences getVitalSign(Context ctx){
        // Resolves the file from the given context, or from the main activity's application
        // context when the context is null.
        SharedPreferences Table=null;
        Context sys;
        if(ctx==null){
            sys = systemInfo.getMainActivity().getApplicationContext();
        }else{
            sys = ctx;
        }
        // In this class, only this file holds vital signs, so changing its name hides all data
        // already saved.
        Table = sys.getSharedPreferences("VitalSign", Context.MODE_PRIVATE);
        return Table;
    }

    /*Methods  for VitalSign SharePreferent Table*/


    /*======================================StampTime  Starts =============*/

    public static String ReadStampTime(){

        String time="";
        SharedPreferences Table = getVitalSign(mContext);
        // Returns "" when no stamp time has been written for the current suffix.
        time=Table.getString(StampTimeVitalSign +ReadAndroidID(),"");
        return time;
    }





    /**
     * A null time returns without any change, so the stored value is kept.
     */
    public static void WriteStampTime(String time)
    {  if(time!=null){
        try {
            SharedPreferences Table = getVitalSign(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putString(StampTimeVitalSign + ReadAndroidID(), time);

            // commit() writes synchronously, so the value can be read straight after this call.
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    }

    /*======================================VitalSign Heart  rate detail   Starts =============*/



    public static String ReadHeartRateDetailVitalSign(){

        String hr="";
        SharedPreferences Table = getVitalSign(mContext);
        // The heart rate is kept as the string that was given. No parsing or range check happens
        // here.
        hr=Table.getString(HeartRateDetailVitalSign +ReadAndroidID(),"");
        return hr;
    }






    public static void WriteHeartRateDetailVitalSign(String hr)
    {  if(hr!=null){
        try {
            SharedPreferences Table = getVitalSign(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putString(HeartRateDetailVitalSign + ReadAndroidID(), hr);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    }

    /*======================================VitalSign  starts  Respiratory Rate  =============*/



    public static String ReadRespiratoryRateVitalSign(){

        String rr="";
        SharedPreferences Table = getVitalSign(mContext);
        rr=Table.getString(RespiratoryRateVitalSign +ReadAndroidID(),"");
        return rr;
    }






    /**
     * Ignores null, in the same way as the other vital-sign writers.
     */
    public static void WriteRespiratoryRateVitalSign(String rr)
    {  if(rr!=null){
        try {
            SharedPreferences Table = getVitalSign(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putString(RespiratoryRateVitalSign + ReadAndroidID(), rr);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    }

    /*======================================VitalSign  starts  Blood Pressure  ==================*/



    public static String ReadBloodPressureVitalSign(){

        String bp="";
        SharedPreferences Table = getVitalSign(mContext);
        // Blood pressure is stored as one string, for example "120/80", with no splitting.
        bp=Table.getString(BloodPressureVitalSign +ReadAndroidID(),"");
        return bp;
    }






    public static void WriteBloodPressureVitalSign(String bp)
    {  if(bp!=null){
        try {
            SharedPreferences Table = getVitalSign(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putString(BloodPressureVitalSign + ReadAndroidID(), bp);

            editor.commit();
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }


    }

    /*========================  VitalSign  starts  Oxygen =================*/



    public static String ReadOxygenVitalSign(){

        String o2="";
        SharedPreferences Table = getVitalSign(mContext);
        // Returns "" when oxygen has not been recorded.
        o2=Table.getString(OxygenVitalSign +ReadAndroidID(),"");
        return o2;
    }






    public static void WriteOxygenVitalSign(String o2)
    {  if(o2!=null){
        try {
            SharedPreferences Table = getVitalSign(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putString(OxygenVitalSign + ReadAndroidID(), o2);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    }

    /*======================================VitalSign  starts  Temperature ==================*/



    public static String ReadTemperatureVitalSign(){

        String temp="";
        SharedPreferences Table = getVitalSign(mContext);
        // Returns "" when temperature has not been recorded.
        temp=Table.getString(TemperatureVitalSign +ReadAndroidID(),"");
        return temp;
    }






    public static void WriteTemperatureVitalSign(String temp) {
        if (temp != null) {
            try {
                SharedPreferences Table = getVitalSign(mContext);
                SharedPreferences.Editor editor = Table.edit();

                editor.putString(TemperatureVitalSign + ReadAndroidID(), temp);

                editor.commit();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

    }




    /*======================================== Nurse Code   Starts===================*/



    public static String ReadCodeNurseVitalSign(){

        // Returns "" when no nurse code is stored.
        String code="";
        SharedPreferences Table = getVitalSign(mContext);
        code=Table.getString( CodeNurseVitalSign +ReadAndroidID(),"");
        return code;
    }





    public static void WriteCodeNurseVitalSign(String code)
    {
        // Unlike the writers above, this one has no null guard. putString with a null value
        // removes the key, so a later read returns "".
        try {
            SharedPreferences Table = getVitalSign(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putString(CodeNurseVitalSign + ReadAndroidID(), code);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }






}
