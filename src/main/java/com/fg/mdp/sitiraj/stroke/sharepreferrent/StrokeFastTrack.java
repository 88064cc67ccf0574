/*
 * Stores fast-track values (point-of-care glucose, blood-drawn time and an owner code) as strings
 * in the "StrokeFastTrack" preferences file, keyed by a constant followed by ReadAndroidID().
 * Readers return "" when a key is missing. Writers skip null values, and on a NullPointerException
 * they print it and drop the write. Every accessor uses the inherited mContext, which the getter
 * replaces with the main activity's application context when it is null.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

public class StrokeFastTrack extends CaseID {

    private static String CodeOwnerStrokeFastTrack = "CodeOwnerStrokeFastTrack";
    private static String POCTglucose = "POCTglucose";
    private static String BloodDrawnTime = "BloodDrawnTime";

    public StrokeFastTrack(){

    }

    private static SharedPreferences getStrokeFastTrack(Context context)
    {
        if(context==null)
        {
            context = systemInfo.getMainActivity().getApplicationContext();
        }
        SharedPreferences Table = context.getSharedPreferences("StrokeFastTrack", Context.MODE_PRIVATE);
        return Table;
    }


    public static String ReadBloodDrawnTime() {
        // The time is kept as the string given, with no parsing or format check here.
        SharedPreferences Table = getStrokeFastTrack(mContext);
        String name = Table.getString(BloodDrawnTime+ReadAndroidID(), "");
        return name;
    }

    public static void WriteBloodDrawnTime(String namepPtient)
    {

        if(namepPtient !=null) {
            try {
                SharedPreferences Table = getStrokeFastTrack(mContext);
                SharedPreferences.Editor editor = Table.edit();
                editor.putString(BloodDrawnTime+ReadAndroidID(), namepPtient);
                editor.commit();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public static String ReadPOCTglucose() {
        SharedPreferences Table = getStrokeFastTrack(mContext);
        String name = Table.getString(POCTglucose+ReadAndroidID(), "");
        return name;
    }

    public static void WritePOCTglucose(String namepPtient)
    {

        if(namepPtient !=null) {
            try {
                SharedPreferences Table = getStrokeFastTrack(mContext);
                SharedPreferences.Editor editor = Table.edit();
                // The glucose value is stored exactly as passed, with no numeric check, unlike
                // body weight in StrokeFasTrackWeight.
                editor.putString(POCTglucose+ReadAndroidID(), namepPtient);
                editor.commit();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Despite the method name, this reads the CodeOwnerStrokeFastTrack key, the same one that
     * WriteCodeOwnerStrokeSymptoms writes.
     */
    public static String ReadCodeOwnerStrokeSymptoms() {
        SharedPreferences Table = getStrokeFastTrack(mContext);
        String state = Table.getString(CodeOwnerStrokeFastTrack+ReadAndroidID(), "");
        return state;
    }
    public static void WriteCodeOwnerStrokeSymptoms(String code)
    {

        // With no null check, a null code removes the key instead of storing a value.
        try {
            SharedPreferences Table =  getStrokeFastTrack(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(CodeOwnerStrokeFastTrack+ReadAndroidID(), code);
            editor.commit();
        } catch(NullPointerException e) {
            e.printStackTrace();
        }
    }



}
