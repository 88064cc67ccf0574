/*
 * Stores the thrombectomy decision inputs in a private SharedPreferences file named
 * "Thrombectomy". The string fields are CTA time, collateral score and mismatch, and the boolean
 * fields are the exclusion-style flags. Each value has a Read/Write pair that uses one key
 * constant with the ReadAndroidID() result appended, and the file is resolved from the inherited
 * mContext. The neurologist code is the exception: it is read from and written to the store
 * returned by CTACriteria.getCTACriteria, under CTACriteria's key.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

/**
 * Relies on mContext and ReadAndroidID() from CaseID for the context and the per-key suffix.
 */
public class Thrombectomy extends CaseID {


    /**
     * The public key prefixes can be used by other classes. COLLATERAL_SCORE ("COLLATERAL_SCORE")
     * and CollateralScore ("CollateralScore") are different keys, so the string score and the
     * boolean flag never overwrite each other.
     */
    public static final String CTA_TIME="CTA_TIME";
    public static final String COLLATERAL_SCORE="COLLATERAL_SCORE";

    /**
     * "Mismatched" holds a string and "MismatchedArea" holds a boolean. They are separate keys, so
     * getString and getBoolean never meet the wrong type.
     */
    public static final String Mismatched="Mismatched";

    // Get Thrombectomy object

    private static SharedPreferences getThrombectomy(Context ctx){
        // Uses the same null-context fallback as the other stores, through the main activity's
        // application context.
        SharedPreferences Table=null;
        Context sys;
        if(ctx==null){
            sys = systemInfo.getMainActivity().getApplicationContext();
        }else{
            sys = ctx;
        }
        Table = sys.getSharedPreferences("Thrombectomy", Context.MODE_PRIVATE);
        return Table;
    }

    /*Methods  for Thrombectomy SharedPreference Table*/

    /*======================================TimesContainer  CTA   =====================*/



    public static void WriteCTATIME(String time){


        // A null time is ignored, so the earlier stored value is kept instead of being removed.
        if(time!=null){
            try {
                SharedPreferences Table = getThrombectomy(mContext);
                SharedPreferences.Editor editor = Table.edit();

                editor.putString(CTA_TIME + ReadAndroidID(), time);

                editor.commit();
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

    }


    public static String ReadCTATIME(){

        String hr="";
        SharedPreferences Table = getThrombectomy(mContext);
        // Returns "" until a CTA time is written for the current suffix.
        hr=Table.getString(CTA_TIME +ReadAndroidID(),"");

        return hr;
    }

    /*======================================TimesContainer  COLLATERAL   =====================*/



    public static void WriteCOLLATERALScore(String score){


        // A null score is skipped, which leaves any earlier score in place.
        if(score!=null){
            try {
                SharedPreferences Table = getThrombectomy(mContext);
                SharedPreferences.Editor editor = Table.edit();

                editor.putString(COLLATERAL_SCORE + ReadAndroidID(), score);

                editor.commit();
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

    }


    public static String ReadCOLLATERALScore(){

        String score="";
        SharedPreferences Table = getThrombectomy(mContext);
        score=Table.getString(COLLATERAL_SCORE +ReadAndroidID(),"");

        return score;
    }

    // Mismatch


    public static void WriteMismatched(String score){


        // A null value leaves the previous mismatch text unchanged.
        if(score!=null){
            try {
                SharedPreferences Table = getThrombectomy(mContext);
                SharedPreferences.Editor editor = Table.edit();

                editor.putString(Mismatched + ReadAndroidID(), score);

                editor.commit();
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

    }


    public static String ReadMismatched(){

        String score="";
        SharedPreferences Table = getThrombectomy(mContext);
        score=Table.getString(Mismatched +ReadAndroidID(),"");

        return score;
    }


    /*======================================Thrombectomy   LifeExpectancy  =====================*/

    public static void WriteLifeExpectancy(boolean value){

        // The argument is a primitive boolean, so there is no null to guard against. Only a
        // failure to resolve the context or the suffix is caught.
        try {
            SharedPreferences Table = getThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(LifeExpectancy + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    public static boolean ReadLifeExpectancy(){
        boolean value=false;

        SharedPreferences Table = getThrombectomy(mContext);
        // Returns false both when the flag was never written and when it was stored as false.
        value=Table.getBoolean(LifeExpectancy +ReadAndroidID(),false);

        return value;

    }

    /**
     * A compile-time constant, so declaring it after the methods that use it does not change its
     * value.
     */
    public static final String LifeExpectancy="LifeExpectancy";


    /*======================================Thrombectomy   Mismatched  ====================*/

    public static void WriteMismatchedArea(boolean value){

        try {
            SharedPreferences Table = getThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(MismatchedArea + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }


    public static boolean ReadMismatchedArea(){
        boolean value=false;

        SharedPreferences Table = getThrombectomy(mContext);
        // Reads the boolean MismatchedArea key, not the string Mismatched key.
        value=Table.getBoolean(MismatchedArea +ReadAndroidID(),false);

        return value;
    }

    public static final String MismatchedArea="MismatchedArea";




    /*======================================Thrombectomy  CollateralScore  =====================*/

    public static void WriteCollateralScore(boolean value){

        try {
            SharedPreferences Table = getThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(CollateralScore + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    public static boolean ReadCollateralScore(){
        boolean value=false;

        SharedPreferences Table = getThrombectomy(mContext);
        // Reads the boolean CollateralScore key. The text score is read by ReadCOLLATERALScore.
        value=Table.getBoolean(CollateralScore +ReadAndroidID(),false);

        return value;
    }

    public static final String CollateralScore="CollateralScore";


    /*======================================Thrombectomy   HistoryofSevere  =====================*/

    public static void WriteHistoryofSevere(boolean value){

        try {
            SharedPreferences Table = getThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(HistoryofSevere + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    public static boolean ReadHistoryofSevere(){
        boolean value=false;

        SharedPreferences Table = getThrombectomy(mContext);
        // Returns false when the flag is unset.
        value=Table.getBoolean(HistoryofSevere +ReadAndroidID(),false);

        return value;
    }

    public static final String HistoryofSevere="HistoryofSevere";

    /*======================================Thrombectomy   ClinicalRadiographic  =====================*/

    public static void WriteClinicalRadiographic(boolean value){

        try {
            SharedPreferences Table = getThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(ClinicalRadiographic + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    public static boolean ReadClinicalRadiographic(){
        boolean value=false;

        SharedPreferences Table = getThrombectomy(mContext);
        // Returns false when the flag is unset.
        value=Table.getBoolean(ClinicalRadiographic +ReadAndroidID(),false);

        return value;
    }

    public static final String ClinicalRadiographic="ClinicalRadiographic";

    /*======================================Thrombectomy   ExtensiveBraonstem  =====================*/

    public static void WriteExtensiveBraonstem(boolean value){

        try {
            SharedPreferences Table = getThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(ExtensiveBraonstem + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    public static boolean ReadExtensiveBraonstem(){
        boolean value=false;

        SharedPreferences Table = getThrombectomy(mContext);
        // Returns false when the flag is unset. The key keeps the spelling "ExtensiveBraonstem",
        // and existing data depends on that exact string.
        value=Table.getBoolean(ExtensiveBraonstem +ReadAndroidID(),false);

        return value;
    }

    public static final String ExtensiveBraonstem="ExtensiveBraonstem";

    /*======================================Treatment decisionof Thrombectomy   CodeOfNeurologistDoctor  =====================*/



    public static String ReadCodeNeurologistDoctor(){

        // Reads from the CTACriteria store under CTACriteria.CodeNeurologistDoctor, not from the
        // Thrombectomy file, so both classes see one shared value. Returns "" when unset.
        String score="";
        SharedPreferences Table = CTACriteria.getCTACriteria(mContext);
        score=Table.getString(CTACriteria.CodeNeurologistDoctor +ReadAndroidID(),"");

        return score;
    }


    public static void WriteCodeNeurologistDoctor(String score){


        try {
            // Writes go to the same CTACriteria store and key as the read above, so the pair stays
            // consistent.
            SharedPreferences Table = CTACriteria.getCTACriteria(mContext);
            SharedPreferences.Editor editor = Table.edit();

            // The value is not checked for null. putString with a null value removes the key.
            editor.putString(CTACriteria.CodeNeurologistDoctor + ReadAndroidID(), score);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }


}
