/*
 * Keeps the stroke-type flags, the attending doctor's name and an owner code in one private
 * SharedPreferences file. Each item has a Read and a Write method that share one key string, and
 * the key is that string with the result of ReadAndroidID() appended. Every method opens the file
 * through getStrokeTypes with the inherited mContext, so a null context falls back to the main
 * activity. Reads return a default for keys never written. Writes are committed before returning,
 * so a read made right after a write sees the new value.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

/**
 * Uses mContext and ReadAndroidID() unqualified; both come from CaseID, so every method here
 * depends on that inherited state.
 */
public class StrokeTypes extends CaseID{

    /**
     * Key prefixes for the ischemic and hemorrhage flags. Renaming one of these strings leaves
     * values already saved under the old key unreachable.
     */
    private static String IschemicAIS="IschemicAIS";
    private static String IschemicTIA = "IschemicTIA";
    private static String HemorrhageICH = "HemorrhageICH";
    private static String HemorrhageSAH = "HemorrhageSAH";


    /**
     * Key prefixes for the mimic flags. They follow the same prefix-plus-suffix scheme, so two
     * keys can only collide if their prefixes match.
     */
    private  static String MIMICSHypoglycemia = "MIMICSHypoglycemia";
    private  static String MIMICSSDH = "MIMICSSDH";
    private  static String MIMICSBrainMetastasis = "MIMICSBrainMetastasis";
    private  static String MIMICSMigraine = "MIMICSMigraine";
    private  static String MIMICSPostIctalParalysis = "MIMICSPostIctalParalysis";

    /**
     * These two keys hold strings, unlike the boolean keys above, so they must only be read with
     * getString.
     */
    private  static String AttendingDoctor = "AttendingDoctor";
    private  static String CodeOwnerStrokeTypes = "CodeOwnerStrokeTypes";


    // Get StrokeTypes object
    private static SharedPreferences getStrokeTypes(Context ctx){
        // Resolves the preferences file from a caller context, or from the main activity's
        // application context when the caller passes null.
        SharedPreferences Table=null;
        Context sys;
        if(ctx==null){
            // If getMainActivity() returns null, this throws a NullPointerException. The writers
            // catch it, but the readers pass it to their caller.
            sys = systemInfo.getMainActivity().getApplicationContext();
        }else{
            sys = ctx;
        }
        // The file is named "StrokeSymptoms", so any code that opens that name sees these keys.
        // The distinct key prefixes keep entries apart within the file.
        Table = sys.getSharedPreferences("StrokeSymptoms", Context.MODE_PRIVATE);
        return Table;
    }

    /*Methods  for StrokeTypes SharePreferent Table*/

    /*======================================ClinicalIndicium Starts === IschemicAIS!======================================================================*/




    public static boolean ReadAIschemicAIS(){


        // getBoolean defaults to false, so a flag that was never written reads the same as one
        // explicitly set to false.
        boolean value=false;
        SharedPreferences Table = getStrokeTypes(mContext);



        // The key is the prefix followed by the suffix. For example, a suffix s gives the key
        // "IschemicAIS" + s, so each suffix has its own set of values.
        value=Table.getBoolean(IschemicAIS +ReadAndroidID(),false);
        return value;
    }





    public static void WriteIschemicAIS(boolean value)
    {
        try {


            // A NullPointerException while resolving the context or the suffix is caught here, so
            // the write is skipped and the caller is not told.
            SharedPreferences Table = getStrokeTypes(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(IschemicAIS + ReadAndroidID(), value);

            // commit() writes the file synchronously before returning, so a read right after this
            // call returns the new value.
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    /*======================================ClinicalIndicium Starts === IschemicTIA!======================================================================*/




    public static boolean ReadIschemicTIA(){


        boolean value=false;
        SharedPreferences Table = getStrokeTypes(mContext);



        // Pairs with WriteIschemicTIA, and both must use the same prefix constant.
        value=Table.getBoolean(IschemicTIA +ReadAndroidID(),false);
        return value;
    }





    public static void WriteIschemicTIA(boolean value)
    {
        try {


            SharedPreferences Table = getStrokeTypes(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(IschemicTIA + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }



    /*======================================ClinicalIndicium Starts === HemorrhageICH!======================================================================*/




    public static boolean ReadHemorrhageICH(){


        boolean value=false;
        SharedPreferences Table = getStrokeTypes(mContext);



        // Pairs with WriteHemorrhageICH through the HemorrhageICH key.
        value=Table.getBoolean(HemorrhageICH +ReadAndroidID(),false);
        return value;
    }





    public static void WriteHemorrhageICH(boolean value)
    {
        try {


            SharedPreferences Table = getStrokeTypes(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(HemorrhageICH + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    /*======================================ClinicalIndicium Starts === HemorrhageSAH!======================================================================*/




    public static boolean ReadHemorrhageSAH(){


        boolean value=false;
        SharedPreferences Table = getStrokeTypes(mContext);



        // Pairs with WriteHemorrhageSAH through the HemorrhageSAH key.
        value=Table.getBoolean(HemorrhageSAH +ReadAndroidID(),false);
        return value;
    }





    public static void WriteHemorrhageSAH(boolean value)
    {
        try {


            SharedPreferences Table = getStrokeTypes(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(HemorrhageSAH + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }





    /*======================================MIMICS Starts === MIMICSHypoglycemia!======================================================================*/




    public static boolean ReadMIMICSHypoglycemia(){


        boolean value=false;
        SharedPreferences Table = getStrokeTypes(mContext);



        // Mimic flags are stored in the same file, and their default is also false.
        value=Table.getBoolean(MIMICSHypoglycemia +ReadAndroidID(),false);
        return value;
    }





    public static void WriteMIMICSHypoglycemia(boolean value)
    {
        try {


            SharedPreferences Table = getStrokeTypes(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(MIMICSHypoglycemia + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    /*======================================MIMICS Starts === MIMICSSDH!======================================================================*/




    public static boolean ReadMIMICSSDH(){


        boolean value=false;
        SharedPreferences Table = getStrokeTypes(mContext);



        value=Table.getBoolean(MIMICSSDH +ReadAndroidID(),false);
        return value;
    }





    public static void WriteMIMICSSDH(boolean value)
    {
        try {


            SharedPreferences Table = getStrokeTypes(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(MIMICSSDH + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    /*======================================MIMICS Starts === MIMICSBrainMetastasis!======================================================================*/




    public static boolean ReadMIMICSBrainMetastasis(){


        boolean value=false;
        SharedPreferences Table = getStrokeTypes(mContext);



        // Pairs with WriteMIMICSBrainMetastasis through the MIMICSBrainMetastasis key.
        value=Table.getBoolean(MIMICSBrainMetastasis +ReadAndroidID(),false);
        return value;
    }





    public static void WriteMIMICSBrainMetastasis(boolean value)
    {
        try {


            SharedPreferences Table = getStrokeTypes(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(MIMICSBrainMetastasis + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    /*======================================MIMICS Starts === MIMICSMigraine!======================================================================*/




    public static boolean ReadMIMICSMigraine(){


        boolean value=false;
        SharedPreferences Table = getStrokeTypes(mContext);



        value=Table.getBoolean(MIMICSMigraine +ReadAndroidID(),false);
        return value;
    }





    public static void WriteMIMICSMigraine(boolean value)
    {
        try {


            SharedPreferences Table = getStrokeTypes(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(MIMICSMigraine + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    /*======================================MIMICS Starts === MIMICSPostIctalParalysis!======================================================================*/




    public static boolean ReadMIMICSPostIctalParalysis(){


        boolean value=false;
        SharedPreferences Table = getStrokeTypes(mContext);



        // Pairs with WriteMIMICSPostIctalParalysis through the MIMICSPostIctalParalysis key.
        value=Table.getBoolean(MIMICSPostIctalParalysis +ReadAndroidID(),false);
        return value;
    }





    public static void WriteMIMICSPostIctalParalysis(boolean value)
    {
        try {


            SharedPreferences Table = getStrokeTypes(mContext);
            SharedPreferences.Editor editor = Table.edit();

            editor.putBoolean(MIMICSPostIctalParalysis + ReadAndroidID(), value);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }

    /*======== Attending Doctor ===============*/



    public static String ReadAttendingDoctor(){


        String name="";
        SharedPreferences Table = getStrokeTypes(mContext);



        // Returns "" when no name has been stored for the current suffix.
        name=Table.getString(AttendingDoctor +ReadAndroidID(),"");
        return name;
    }





    public static void WriteAttendingDoctor(String name)
    {
        try {


            SharedPreferences Table = getStrokeTypes(mContext);
            SharedPreferences.Editor editor = Table.edit();

            // The name is not checked for null. In SharedPreferences, putString with a null value
            // removes the key, so a later read returns "".
            editor.putString(AttendingDoctor + ReadAndroidID(), name);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }



    /* Code  ===============*/



    public static String ReadCodeOwnerStrokeTypes(){


        String code="";
        SharedPreferences Table = getStrokeTypes(mContext);



        // Returns "" when no code has been stored for the current suffix.
        code=Table.getString(CodeOwnerStrokeTypes +ReadAndroidID(),"");
        return code;
    }





    public static void WriteCodeOwnerStrokeTypes(String code)
    {
        try {


            SharedPreferences Table = getStrokeTypes(mContext);
            SharedPreferences.Editor editor = Table.edit();

            // A null code removes the key, in the same way as the attending-doctor write.
            editor.putString(CodeOwnerStrokeTypes + ReadAndroidID(), code);

            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }











}
