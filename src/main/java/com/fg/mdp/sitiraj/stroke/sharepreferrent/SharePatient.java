/*
 * Stores patient details (name, age, gender, HN, ID card and an owner code) as strings in the
 * "Patient" preferences file. Each key is a field constant followed by ReadAndroidID(), so values
 * written under one suffix are not seen once that suffix changes. Readers return "" for a missing
 * key. Writers ignore a null value and, if a NullPointerException occurs while reaching the
 * preferences, print it and drop the write. Every accessor uses the static mContext, so callers
 * never pass a Context.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

public class SharePatient extends CaseID {
    private static final String NAME = "NAME";
    private static final String AGE= "AGE";
    private static final String GENDER = "GENDER";
    private static final String HN = "HN";
    private static final String ID_CARD = "ID_CARD";
    /**
     * Captured once when the class is first loaded; if the main activity is null at that moment,
     * the field stays null and each lookup relies on the fallback in getSharePatient.
     */
    private static Context mContext = systemInfo.getMainActivity();
    private static String CodeOwnerSharePatient = "CodeOwnerSharePatient";

    public SharePatient(){

    }


    private static SharedPreferences getSharePatient(Context context)
    {
        // A null context, such as an mContext captured before the main activity existed, is
        // replaced by the main activity's application context on every call.
        if(context==null)
        {
            context = systemInfo.getMainActivity().getApplicationContext();
        }
        SharedPreferences Table = context.getSharedPreferences("Patient", Context.MODE_PRIVATE);
        return Table;
    }

    public static String ReadNamePatient() {
        SharedPreferences Table = getSharePatient(mContext);
        // The key is "NAME" joined directly to the ReadAndroidID() result, with no separator.
        String name = Table.getString(NAME+ReadAndroidID(), "");
        return name;
    }
    public static void WriteNamePatient(String namepPtient)
    {

        // A null name leaves any stored value untouched rather than clearing it.
        if(namepPtient !=null) {
            try {
                SharedPreferences Table = getSharePatient(mContext);
                SharedPreferences.Editor editor = Table.edit();
                editor.putString(NAME+ReadAndroidID(), namepPtient);
                editor.commit();
            } catch (NullPointerException e) {
                // Printing the trace and returning means the caller gets no sign that the value
                // was not saved.
                e.printStackTrace();
            }
        }
    }
    public static String ReadAge() {
        SharedPreferences Table = getSharePatient(mContext);
        String name = Table.getString(AGE+ReadAndroidID(), "");
        return name;
    }
    public static void WriteAge(String age)
    {

        if(age !=null) {
            try {
                SharedPreferences Table = getSharePatient(mContext);
                SharedPreferences.Editor editor = Table.edit();
                editor.putString(AGE+ReadAndroidID(), age);
                editor.commit();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
    public static String ReadGender() {
        SharedPreferences Table = getSharePatient(mContext);
        String name = Table.getString(GENDER+ReadAndroidID(), "");
        return name;
    }
    public static void WriteGender(String gender)
    {

        if(gender !=null) {
            try {
                SharedPreferences Table = getSharePatient(mContext);
                SharedPreferences.Editor editor = Table.edit();
                editor.putString(GENDER+ReadAndroidID(), gender);
                editor.commit();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
    public static String ReadHN() {
        SharedPreferences Table = getSharePatient(mContext);
        String name = Table.getString(HN+ReadAndroidID(), "");
        return name;
    }
    public static void WriteHN(String hnnumber)
    {

        if(hnnumber !=null) {
            try {
                SharedPreferences Table = getSharePatient(mContext);
                SharedPreferences.Editor editor = Table.edit();
                editor.putString(HN+ReadAndroidID(), hnnumber);
                editor.commit();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
    public static String ReadIDcard() {
        SharedPreferences Table = getSharePatient(mContext);
        String name = Table.getString(ID_CARD+ReadAndroidID(), "");
        return name;
    }
    public static void WriteIDcard(String idcard)
    {

        if(idcard !=null) {
            try {
                SharedPreferences Table = getSharePatient(mContext);
                SharedPreferences.Editor editor = Table.edit();
                editor.putString(ID_CARD+ReadAndroidID(), idcard);
                editor.commit();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }


    public static String ReadCodeOwnerSharePatient() {
        SharedPreferences Table = getSharePatient(mContext);
        String code = Table.getString(CodeOwnerSharePatient+ReadAndroidID(), "");
        return code;
    }
    /**
     * Unlike the other writers, there is no null check here; a null code removes the key, because
     * SharedPreferences treats a null string as a removal, so the next read returns "".
     */
    public static void WriteCodeOwnerSharePatient(String code)
    {

        try {
            SharedPreferences Table =  getSharePatient(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(CodeOwnerSharePatient+ReadAndroidID(), code);
            editor.commit();
        } catch(NullPointerException e) {
            e.printStackTrace();
        }
    }



}
