/*
 * Stores fast-track vitals (blood pressure, body weight and an EKG flag) and an owner code in the
 * "StrokeFasTrackWeight" preferences file. Keys are a constant followed by ReadAndroidID(). Every
 * accessor reaches the file through the inherited mContext, and the getter falls back to the main
 * activity's application context when that is null. Writers print a NullPointerException and drop
 * that write.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;
import com.mdp.core.util.NumberUtil;

public class StrokeFasTrackWeight extends CaseID {

    private static String BloodPressure = "BloodPressure";
    private static String BodyWeight = "BodyWeight";
    private static String EKG = "img_ekg";
    private static String CodeOwnerStrokeFasTrackWeight = "CodeOwnerStrokeFasTrackWeight";

    public StrokeFasTrackWeight(){

    }

    private static SharedPreferences getCodeOwnerStrokeFasTrackWeight(Context context)
    {
        if(context==null)
        {
            context = systemInfo.getMainActivity().getApplicationContext();
        }
        SharedPreferences Table = context.getSharedPreferences("StrokeFasTrackWeight", Context.MODE_PRIVATE);
        return Table;
    }

    public static Boolean ReadStateEKG() {
        SharedPreferences Table = getCodeOwnerStrokeFasTrackWeight(mContext);
        // A missing EKG entry reads as true, so the EKG state counts as on until something writes
        // false.
        Boolean stateEKG = Table.getBoolean(EKG+ReadAndroidID(), true);
        return stateEKG;
    }
    public static void  WriteStateEKG(Boolean stateEKG)
    {
        // A null Boolean is skipped; putBoolean takes a primitive, so passing null through would
        // throw on unboxing.
        if(stateEKG !=null) {
            try {
                SharedPreferences Table = getCodeOwnerStrokeFasTrackWeight(mContext);
                SharedPreferences.Editor editor = Table.edit();
                editor.putBoolean(EKG+ReadAndroidID(), stateEKG);
                editor.commit();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }


    public static String ReadBP() {
        SharedPreferences Table = getCodeOwnerStrokeFasTrackWeight(mContext);
        String name = Table.getString(BloodPressure+ReadAndroidID(), "");
        return name;
    }

    public static void WriteBP(String namepPtient)
    {

        if(namepPtient !=null) {
            try {
                SharedPreferences Table = getCodeOwnerStrokeFasTrackWeight(mContext);
                SharedPreferences.Editor editor = Table.edit();
                editor.putString(BloodPressure+ReadAndroidID(), namepPtient);
                editor.commit();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public static String ReadBodyWeighte() {
        SharedPreferences Table = getCodeOwnerStrokeFasTrackWeight(mContext);
        // A missing weight reads as "0", while WriteBodyWeight stores "0.0" for rejected input, so
        // callers comparing strings must accept both forms of zero.
        String weight = Table.getString(BodyWeight+ReadAndroidID(), "0");
        return weight;
    }
    public static void WriteBodyWeight(String namepPtient)
    {
        // Any value that NumberUtil.IsNumber rejects is replaced by "0.0" and still stored, so
        // unlike the other writers this one overwrites an earlier valid weight even when given bad
        // input.
        if(!(com.mdp.core.util.NumberUtil.IsNumber(namepPtient))){
            namepPtient = "0.0";
        }
        try {
            SharedPreferences Table = getCodeOwnerStrokeFasTrackWeight(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(BodyWeight+ReadAndroidID(),namepPtient );
            editor.commit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    public static String ReadCodeOwnerStrokeFasTrackWeight() {
        SharedPreferences Table = getCodeOwnerStrokeFasTrackWeight(mContext);
        String state = Table.getString(CodeOwnerStrokeFasTrackWeight+ReadAndroidID(), "");
        return state;
    }
    public static void WriteCodeOwnerStrokeFasTrackWeight(String code)
    {

        // There is no null check here; a null code removes the owner key, so the next read returns
        // "".
        try {
            SharedPreferences Table =  getCodeOwnerStrokeFasTrackWeight(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(CodeOwnerStrokeFasTrackWeight+ReadAndroidID(), code);
            editor.commit();
        } catch(NullPointerException e) {
            e.printStackTrace();
        }
    }



}
