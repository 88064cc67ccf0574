/*
 * Keeps six boolean exclusion flags and an owner code string in the private SharedPreferences file
 * named NeurologistExclusion. Each flag has a reader and a writer that share one key prefix, and
 * every key is that prefix plus the ReadAndroidID() result. Storage is resolved against the
 * inherited mContext or, when it is null, the main activity's application context. Unset flags
 * read as false, so a fresh case starts with all six cleared, and writes commit synchronously and
 * print and swallow a NullPointerException.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

public class NeurologistExclusion extends CaseID{

    /**
     * Key prefixes for the flags; for example, SAH with suffix 42 gives the key SAH42. Changing a
     * string orphans values already saved under the old key.
     */
    protected static final String Hx = "Hx";
    protected static final String SAH = "SAH";
    protected static final String Active = "Active";
    protected static final String Acute = "Acute";
    protected static final String Significant = "Significant";
    protected static final String Arterial = "Arterial";
    private static String CodeOwnerNeurologistExclusion = "CodeOwnerNeurologistExclusion";

    /**
     * The null branch relies on context.MODE_PRIVATE being a static access, which Java evaluates
     * without dereferencing context.
     */
    private static SharedPreferences getShareNeurologistExclusion(Context context){
        Context sys;
        if(context == null){
            sys = systemInfo.getMainActivity().getApplicationContext();

        }
        else{
            sys = context;
        }
        SharedPreferences Table = sys.getSharedPreferences("NeurologistExclusion",context.MODE_PRIVATE);
        return Table;
    }

    public static boolean ReadHX(){
        SharedPreferences Table = getShareNeurologistExclusion(mContext);
        // Returns false when never written, so callers cannot tell absence from an explicit false.
        boolean state = Table.getBoolean(Hx+ReadAndroidID(),false);
        return state;
    }
    public static void WriteHX(boolean onclick){
        try{
            SharedPreferences Table = getShareNeurologistExclusion(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(Hx+ReadAndroidID(), onclick);
            // commit() blocks until the value is written, and its success flag is discarded.
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static boolean ReadSAH(){
        SharedPreferences Table = getShareNeurologistExclusion(mContext);
        boolean state = Table.getBoolean(SAH+ReadAndroidID(),false);
        return state;
    }
    public static void WriteSAH(boolean onclick){
        try{
            SharedPreferences Table = getShareNeurologistExclusion(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(SAH+ReadAndroidID(), onclick);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static boolean ReadSignificant(){
        // Reads have no NullPointerException handling, so a failure to resolve the preferences
        // reaches the caller, unlike in the writes.
        SharedPreferences Table = getShareNeurologistExclusion(mContext);
        boolean state = Table.getBoolean(Significant+ReadAndroidID(),false);
        return state;
    }
    public static void WriteSignificant(boolean onclick){
        try{
            SharedPreferences Table = getShareNeurologistExclusion(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(Significant+ReadAndroidID(), onclick);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static boolean ReadActive(){
        SharedPreferences Table = getShareNeurologistExclusion(mContext);
        boolean state = Table.getBoolean(Active+ReadAndroidID(),false);
        return state;
    }
    /**
     * Writes the Active key that ReadActive reads, despite the differing method names.
     */
    public static void WriteSActive(boolean onclick){
        try{
            SharedPreferences Table = getShareNeurologistExclusion(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(Active+ReadAndroidID(), onclick);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static boolean ReadAcute(){
        SharedPreferences Table = getShareNeurologistExclusion(mContext);
        boolean state = Table.getBoolean(Acute+ReadAndroidID(),false);
        return state;
    }
    public static void WriteAcute(boolean onclick){
        try{
            SharedPreferences Table = getShareNeurologistExclusion(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(Acute+ReadAndroidID(), onclick);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static boolean ReadArterial(){
        SharedPreferences Table = getShareNeurologistExclusion(mContext);
        boolean state = Table.getBoolean(Arterial+ReadAndroidID(),false);
        return state;
    }
    public static void WriteArterial(boolean onclick){
        try{
            SharedPreferences Table = getShareNeurologistExclusion(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(Arterial+ReadAndroidID(), onclick);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Reads and writes CodeOwnerNeurologistExclusion in this file. LaboratoryResult has methods
     * with the same names but its own file and key, so values never cross between them.
     */
    public static String ReadNameOwnerStrokeFasTrackWeight(){
        SharedPreferences Table = getShareNeurologistExclusion(mContext);
        String code = Table.getString(CodeOwnerNeurologistExclusion+ReadAndroidID(),"");
        return code;
    }

    public static void WriteNameOwnerStrokeFasTrackWeight(String code){
        try{
            SharedPreferences Table = getShareNeurologistExclusion(mContext);
            SharedPreferences.Editor editor = Table.edit();
            // A null code removes the entry, after which the read returns the empty string.
            editor.putString(CodeOwnerNeurologistExclusion+ReadAndroidID(), code);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
