/*
 * Works out body-weight-derived figures and stores four per-device text values in the "CTscan"
 * preferences file. The weight comes from StrokeFasTrackWeight and is then capped and scaled into
 * total, 10% and 90% parts. Each read and write goes through getivTPA, which resolves a Context
 * first. Every key is one of the four name constants plus ReadAndroidID(), so each value is kept
 * separately for each id that method returns.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.fg.mdp.sitiraj.stroke.util.GenaralFunction;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.NumberUtil;

public class ivTPA extends CaseID
{


    private static String CodeOwnerivTPA = "CodeOwnerivTPA";
    private static String CodeNurseivTPA = "CodeNurseivTPA";
    private static String StampOwnerivTPA = "StampOwnerivTPA";
    private static String StampNurseivTPA = "StampNurseivTPA";


    /**
     * Parses the stored weight text into a double, and every calculation below starts from this
     * value.
     */
    public static double BodyWeight(){
        return GenaralFunction.convertToDecimal(StrokeFasTrackWeight.ReadBodyWeighte());
    }

    public static String rt_PATotal(){
        return GenaralFunction.decimal2ToString(BodyWeight());
    }

    /**
     * Gives 10% of the 90%-of-weight figure, with weight capped at 100; for example, 70 gives
     * 0.9*70*0.1 = 6.3, and 120 gives the capped 9.
     */
    public static String rt_PATotal10(){

        double rt = BodyWeight();
        if(rt>=100){
            rt = (90*10/100.000);
        }else{
            // Same 90% step as in rt_PATotal90, then 10% of that result.
            rt = (90*rt/100.000)*10/100.000;
        }

        return ""+GenaralFunction.decimal2ToString(rt);
    }

    /**
     * Gives 90% of the weight, capped at 90 once the weight reaches 100; for example, 70 gives 63.
     */
    public static String rt_PATotal90(){
        double rt = BodyWeight();
        if(rt>=100)
            rt = (90.000);
        else
            rt = 90.000*rt/100.000;

        return GenaralFunction.decimal2ToString(rt);
    }

    /**
     * Parses the formatted 90% figure back to a number and takes 90% of it, so the two-decimal
     * rounding is applied twice; for example, 63 gives 56.7.
     */
    public static String rt_PADrip90(){
        double rt = NumberUtil.parseDouble(rt_PATotal90());
        return GenaralFunction.decimal2ToString((90*rt)/100.000);
    }


    /**
     * A null context falls back to the main activity's application context, so callers may pass an
     * unset mContext.
     */
    private static SharedPreferences getivTPA(Context mContext1) {

        if (mContext1 == null) {
            mContext1 = systemInfo.getMainActivity().getApplicationContext();
        }
        SharedPreferences Table = mContext1
                .getSharedPreferences("CTscan", Context.MODE_PRIVATE);
        return Table;
    }

    public static void WriteStampOwnerivTPA(String value) {
        try {
            SharedPreferences Table = getivTPA(mContext);
            SharedPreferences.Editor edit = Table.edit();
            edit.putString(StampOwnerivTPA + ReadAndroidID(), value);
            // commit() writes synchronously; a NullPointerException anywhere above is only
            // printed, so the value is silently not saved.
            edit.commit();
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }

    }

    public static String ReadStampOwnerivTPA() {
        SharedPreferences Table = getivTPA(mContext);
        // Returns an empty string when nothing has been stored for this id. Unlike the writers, no
        // exception is caught here.
        String value = Table.getString(StampOwnerivTPA + ReadAndroidID(), "");
        return value;
    }

    public static void WriteStampNurseivTPA(String value) {
        try {
            SharedPreferences Table = getivTPA(mContext);
            SharedPreferences.Editor edit = Table.edit();
            edit.putString(StampNurseivTPA + ReadAndroidID(), value);
            edit.commit();
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }

    }

    public static String ReadStampNurseivTPA() {
        SharedPreferences Table = getivTPA(mContext);
        String value = Table.getString(StampNurseivTPA + ReadAndroidID(), "");
        return value;
    }

    public static String ReadCodeOwneivTPA() {
        SharedPreferences Table = getivTPA(mContext);
        String value = Table.getString(CodeOwnerivTPA + ReadAndroidID(), "");
        return value;
    }

    public static void WriteCodeOwneivTPA(String value) {
        try {
            SharedPreferences Table = getivTPA(mContext);
            SharedPreferences.Editor edit = Table.edit();
            edit.putString(CodeOwnerivTPA + ReadAndroidID(), value);
            edit.commit();
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }

    }

    public static String ReadCodeNurseivTPA() {
        SharedPreferences Table = getivTPA(mContext);
        String value = Table.getString(CodeNurseivTPA + ReadAndroidID(), "");
        return value;
    }

    public static void WriteCodeNurseivTPA(String value) {
        try {
            SharedPreferences Table = getivTPA(mContext);
            SharedPreferences.Editor edit = Table.edit();
            edit.putString(CodeNurseivTPA + ReadAndroidID(), value);
            edit.commit();
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }

    }





}
