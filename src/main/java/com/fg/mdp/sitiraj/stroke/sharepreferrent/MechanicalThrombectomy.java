/*
 * Keeps a mechanical thrombectomy decision from two roles in the private SharedPreferences file
 * named MechanicalThrombectomy. For the neurologist and for the interventionist it stores a
 * suggestion flag, a was-input flag, a reason text and an owner code, plus one overall owner code.
 * Every accessor resolves the file through getMechanicalThrombectomy, falling back to the main
 * activity's application context when the inherited mContext is null. It builds each key as a
 * fixed prefix plus the ReadAndroidID() result. Boolean values cross the API boxed but are stored
 * as primitives, and writes commit synchronously, printing and dropping any NullPointerException.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

public class MechanicalThrombectomy extends CaseID{

    /**
     * Key prefixes: the string value, not the field name, is what gets persisted, so
     * InterventionistReason is stored under the IntervrntionistReason prefix. Changing a string
     * orphans data already saved under it.
     */
    private static String NeurologistSuggestion = "NeurologistSuggestion";
    private static String InterventionistSuggestion = "InterventionistSuggestion";
    private static String NeurologistWasInput = "NeurologistWasInput";
    private static String InterventionistWasInput = "InterventionistWasInput";
    private static String NeurologistReason = "NeurologistReason";
    private static String InterventionistReason= "IntervrntionistReason";
    private static String CodeOwnerInterventtion = "CodeOwnerInterventtion";
    private static String CodeOwnerNeurogist = "CodeOwnerNeurogist";
    private static String CodeOwnerMechanicalThrombectomy = "CodeOwnerMechanicalThrombectomy";

    /**
     * context.MODE_PRIVATE is a static field access, so a null context does not throw here and the
     * application context is used instead.
     */
    private static SharedPreferences getMechanicalThrombectomy(Context context){
        Context sys;
        if(context == null){
            sys = systemInfo.getMainActivity().getApplicationContext();

        }
        else{
            sys = context;
        }
        SharedPreferences Table = sys.getSharedPreferences("MechanicalThrombectomy",context.MODE_PRIVATE);
        return Table;
    }

    public static Boolean ReadInterventionistSuggestion(){
        SharedPreferences Table = getMechanicalThrombectomy(mContext);
        // getBoolean returns a primitive that is then boxed, so this never returns null; an unset
        // flag reads as false.
        Boolean code = Table.getBoolean(InterventionistSuggestion+ReadAndroidID(),false);
        return code;
    }

    /**
     * Unboxing a null value for putBoolean throws NullPointerException, which the catch prints, so
     * a null argument leaves the stored flag unchanged.
     */
    public static void WriteInterventionistSuggestion(Boolean value){
        try{
            SharedPreferences Table = getMechanicalThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(InterventionistSuggestion+ReadAndroidID(), value);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static Boolean ReadNeurologistSuggestion(){
        SharedPreferences Table = getMechanicalThrombectomy(mContext);
        Boolean value = Table.getBoolean(NeurologistSuggestion+ReadAndroidID(),false);
        return value;
    }

    public static void WriteNeurologistSuggestion(Boolean value){
        try{
            SharedPreferences Table = getMechanicalThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(NeurologistSuggestion+ReadAndroidID(), value);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static String ReadCodeOwnerMechanicalThrombectomy(){
        SharedPreferences Table = getMechanicalThrombectomy(mContext);
        // Returns the code stored under CodeOwnerMechanicalThrombectomy, or the empty string when
        // unset.
        String score = Table.getString(CodeOwnerMechanicalThrombectomy+ReadAndroidID(),"");
        return score;
    }

    public static void WriteCodeOwnerMechanicalThrombectomy(String score){
        try{
            SharedPreferences Table = getMechanicalThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();
            // A null argument removes the key rather than storing null.
            editor.putString(CodeOwnerMechanicalThrombectomy+ReadAndroidID(), score);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static Boolean ReadInterventionistWasInput(){
        SharedPreferences Table = getMechanicalThrombectomy(mContext);
        // Reads false until true is written, so callers cannot tell a flag that was never written
        // from one written as false.
        Boolean value = Table.getBoolean(InterventionistWasInput+ReadAndroidID(),false);
        return value;
    }

    public static void WriteInterventionistWasInput(Boolean value){
        try{
            SharedPreferences Table = getMechanicalThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(InterventionistWasInput+ReadAndroidID(), value);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static Boolean ReadNeurologistWasInput(){
        SharedPreferences Table = getMechanicalThrombectomy(mContext);
        Boolean value = Table.getBoolean(NeurologistWasInput+ReadAndroidID(),false);
        return value;
    }

    public static void WriteNeurologistWasInput(Boolean value){
        try{
            SharedPreferences Table = getMechanicalThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(NeurologistWasInput+ReadAndroidID(), value);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static String ReadNeurologistReason(){
        SharedPreferences Table = getMechanicalThrombectomy(mContext);
        // Returns the empty string when no reason has been saved.
        String value = Table.getString(NeurologistReason+ReadAndroidID(),"");
        return value;
    }

    public static void WriteNeurologistReason(String value){
        try{
            SharedPreferences Table = getMechanicalThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(NeurologistReason+ReadAndroidID(), value);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static String ReadInterventionistReason(){
        SharedPreferences Table = getMechanicalThrombectomy(mContext);
        // Reads the key built from the IntervrntionistReason prefix, the same one
        // WriteInterventionistReason writes.
        String value = Table.getString(InterventionistReason+ReadAndroidID(),"");
        return value;
    }

    public static void WriteInterventionistReason(String value){
        try{
            SharedPreferences Table = getMechanicalThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(InterventionistReason+ReadAndroidID(), value);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static String ReadCodeOwnerInterventionist(){
        SharedPreferences Table = getMechanicalThrombectomy(mContext);
        // The interventionist owner code uses the CodeOwnerInterventtion prefix; reader and writer
        // must keep using this same constant.
        String value = Table.getString(CodeOwnerInterventtion+ReadAndroidID(),"");
        return value;
    }

    public static void WriteCodeOwnerInterventionist(String value){
        try{
            SharedPreferences Table = getMechanicalThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(CodeOwnerInterventtion+ReadAndroidID(), value);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public static String ReadCodeOwnerNeurogist(){
        SharedPreferences Table = getMechanicalThrombectomy(mContext);
        // This owner code lives in the MechanicalThrombectomy file, separate from the
        // CodeOwnerNeurologist key that Neurologist keeps in its own file.
        String value = Table.getString(CodeOwnerNeurogist+ReadAndroidID(),"");
        return value;
    }

    public static void WriteCodeOwnerNeurogist(String value){
        try{
            SharedPreferences Table = getMechanicalThrombectomy(mContext);
            SharedPreferences.Editor editor = Table.edit();
            // As with the other string writers, null removes the entry, and the read then returns
            // the empty string.
            editor.putString(CodeOwnerNeurogist+ReadAndroidID(), value);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


}
