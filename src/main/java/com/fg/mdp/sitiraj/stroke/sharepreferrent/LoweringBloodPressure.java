/*
 * Keeps two nicardipine selections as booleans, plus a drip time stamp, a nurse code and an owner
 * code as strings, in the private SharedPreferences file named LoweringBloodPressure. Each
 * accessor resolves the file through getLoweringBloodPressure from the inherited mContext, or from
 * the main activity's application context when mContext is null. It keys the value by a fixed
 * prefix plus the ReadAndroidID() result. Writes commit synchronously and print and swallow a
 * NullPointerException, while reads let it propagate.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

public class LoweringBloodPressure extends CaseID{

    /**
     * Stored keys are these prefixes followed by the ReadAndroidID() result; for example, DripTime
     * with suffix 7 becomes DripTime7.
     */
    protected static final String Nicardipine1 = "Nicardipine1";
    protected static final String Nicardipine2 = "Nicardipine2";
    protected static final String DripTime = "DripTime";
    private static String CodeOwnerLoweringBloodPressure = "CodeOwnerLoweringBloodPressure";
    private static String CodeNurseLoweringBloodPressure = "CodeNurseLoweringBloodPressure";

    /**
     * The null fallback works because context.MODE_PRIVATE is a static access that does not
     * dereference context.
     */
    private static SharedPreferences getLoweringBloodPressure(Context context){
        Context sys;
        if(context == null){
            sys = systemInfo.getMainActivity().getApplicationContext();

        }
        else{
            sys = context;
        }
        SharedPreferences Table = sys.getSharedPreferences("LoweringBloodPressure",context.MODE_PRIVATE);
        return Table;
    }

    //return  getBooleanNicardipine1
    public static boolean ReadNicardipine1(){
        SharedPreferences Table = getLoweringBloodPressure(mContext);
        // Defaults to false, so an unset selection and an explicit false write read the same.
        boolean onclick = Table.getBoolean(Nicardipine1+ReadAndroidID(),false);
        return onclick;
    }
    public static void WriteNicardipine1(boolean onclick){
        try{
            SharedPreferences Table = getLoweringBloodPressure(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(Nicardipine1+ReadAndroidID(), onclick);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    //return  getBooleanNicardipine2 Bolean
    public static boolean ReadNicardipine2(){
        SharedPreferences Table = getLoweringBloodPressure(mContext);
        boolean onclick = Table.getBoolean(Nicardipine2+ReadAndroidID(),false);
        return onclick;
    }
    public static void WriteNicardipine2(boolean onclick){
        try{
            SharedPreferences Table = getLoweringBloodPressure(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(Nicardipine2+ReadAndroidID(), onclick);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    //return  getStringCodeNurseLoweringBloodPressure
    public static String ReadCodeNurseLoweringBloodPressure(){
        SharedPreferences Table = getLoweringBloodPressure(mContext);
        // Returns the empty string when nothing is stored; otherwise it returns whatever
        // WriteCodeNurseLoweringBloodPressure last committed.
        String time = Table.getString(CodeNurseLoweringBloodPressure+ReadAndroidID(),"");
        return time;
    }
    public static void WriteCodeNurseLoweringBloodPressure(String name){
        try{
            SharedPreferences Table = getLoweringBloodPressure(mContext);
            SharedPreferences.Editor editor = Table.edit();
            // A null name removes the key, so a later read yields the empty string.
            editor.putString(CodeNurseLoweringBloodPressure+ReadAndroidID(), name);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static String ReadDripTimeStamp(){
        SharedPreferences Table = getLoweringBloodPressure(mContext);
        // The time stamp is kept as an opaque string; no format is checked on write or read.
        String code = Table.getString(DripTime+ReadAndroidID(),"");
        return code;
    }
    public static void WriteDripTimeStamp(String code){
        try{
            SharedPreferences Table = getLoweringBloodPressure(mContext);
            SharedPreferences.Editor editor = Table.edit();
            // commit() blocks until the write finishes, and its success flag is discarded.
            editor.putString(DripTime+ReadAndroidID(), code);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static String ReadCodeOwnerLoweringBloodPressure(){
        SharedPreferences Table = getLoweringBloodPressure(mContext);
        String code = Table.getString(CodeOwnerLoweringBloodPressure+ReadAndroidID(),"");
        return code;
    }
    public static void WriteCodeOwnerLoweringBloodPressure(String code){
        try{
            SharedPreferences Table = getLoweringBloodPressure(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(CodeOwnerLoweringBloodPressure+ReadAndroidID(), code);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


}
