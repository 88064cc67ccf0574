/*
 * Keeps four laboratory values and an owner code as strings in the private SharedPreferences file
 * named LaboratoryResult. Every read and write first resolves that file through
 * getLaboratoryResult, using the inherited mContext or, when it is null, the application context
 * of systemInfo.getMainActivity(). The key is then built as a fixed prefix plus the
 * ReadAndroidID() result.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

public class LaboratoryResult extends CaseID{

    /**
     * Key prefixes: the stored key is the prefix followed by the ReadAndroidID() result, so a
     * suffix of 42 puts INR under INR42. Changing these strings leaves values saved under the old
     * keys unreachable.
     */
    protected static final String INR = "INR";
    protected static final String PT = "PT";
    protected static final String aPTT = "aPTT";
    protected static final String Platelet = "Platelet";
    private static String CodeOwnerLaboratoryResult = "CodeOwnerLaboratoryResult";


    /**
     * context.MODE_PRIVATE is a static field access, so Java does not dereference context there,
     * and a null context falls through to the application context without throwing.
     */
    private static SharedPreferences getLaboratoryResult(Context context){
        Context sys;
        if(context == null){
            sys = systemInfo.getMainActivity().getApplicationContext();

        }
        else{
            sys = context;
        }
        SharedPreferences Table = sys.getSharedPreferences("LaboratoryResult",context.MODE_PRIVATE);
        return Table;
    }

    public static String ReadINR(){
        SharedPreferences Table = getLaboratoryResult(mContext);
        // Returns the empty string when nothing is stored under this key. Reads have no catch, so
        // a NullPointerException while resolving the preferences reaches the caller.
        String name = Table.getString(INR+ReadAndroidID(),"");
        return name;
    }
    public static void WriteINR(String inr){
        try{
            // A null argument is skipped, so the previously stored value stays and the read still
            // returns it.
            if (inr != null) {
                SharedPreferences Table = getLaboratoryResult(mContext);
                SharedPreferences.Editor editor = Table.edit();
                editor.putString(INR + ReadAndroidID(), inr);
                // commit() writes synchronously, and its boolean result is discarded.
                editor.commit();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static String ReadPT(){
        SharedPreferences Table = getLaboratoryResult(mContext);
        String name = Table.getString(PT+ReadAndroidID(),"");
        return name;
    }
    public static void WritePT(String pt){
        try{
            if (pt != null) {
                SharedPreferences Table = getLaboratoryResult(mContext);
                SharedPreferences.Editor editor = Table.edit();
                editor.putString(PT + ReadAndroidID(), pt);
                editor.commit();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static String ReadaPTT(){
        SharedPreferences Table = getLaboratoryResult(mContext);
        String name = Table.getString(aPTT+ReadAndroidID(),"");
        return name;
    }
    public static void WriteaPTT(String aptt){
        try{
            if (aptt != null) {
                SharedPreferences Table = getLaboratoryResult(mContext);
                SharedPreferences.Editor editor = Table.edit();
                editor.putString(aPTT + ReadAndroidID(), aptt);
                editor.commit();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static String ReadaPlatelet(){
        SharedPreferences Table = getLaboratoryResult(mContext);
        String name = Table.getString(Platelet+ReadAndroidID(),"");
        return name;
    }
    public static void WritePlatelet(String platelet){
        try{
            if (platelet != null) {
                SharedPreferences Table = getLaboratoryResult(mContext);
                SharedPreferences.Editor editor = Table.edit();
                editor.putString(Platelet + ReadAndroidID(), platelet);
                editor.commit();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Reads and writes the CodeOwnerLaboratoryResult key in this file. The same-named methods in
     * NeurologistExclusion use another file and key, so the two never share a value.
     */
    public static String ReadNameOwnerStrokeFasTrackWeight(){
        SharedPreferences Table = getLaboratoryResult(mContext);
        String code = Table.getString(CodeOwnerLaboratoryResult+ReadAndroidID(),"");
        return code;
    }

    public static void WriteNameOwnerStrokeFasTrackWeight(String code){
        try{
            // There is no null guard here: putString with null removes the key, after which the
            // read returns the empty string.
            SharedPreferences Table = getLaboratoryResult(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(CodeOwnerLaboratoryResult+ReadAndroidID(), code);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
