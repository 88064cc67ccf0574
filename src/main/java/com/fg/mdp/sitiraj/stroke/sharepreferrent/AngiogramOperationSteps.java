/*
 * Keeps the timestamps, drug entries and doctor codes of one angiogram procedure in the
 * "AngiogramOperationSteps" preference store, with one Read/Write pair per value. Each key is a
 * constant name with the current case ID from CaseID.ReadAndroidID appended, so values written
 * under one case are not seen once a new case ID is created. Every accessor gets the store through
 * getAngiogramOperationSteps, using the shared mContext inherited from CaseID. Values are plain
 * strings and readers return "" when nothing was saved, except ReadPositiveAngiogramTime, which
 * turns its string into a flag.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

public class AngiogramOperationSteps extends CaseID {

  /**
   * These are key prefixes: the stored key is the prefix followed by the case ID, so Anesthetic
   * with case ID "abc" becomes "Anestheticabc". Renaming a prefix leaves values saved under the
   * old key unreachable.
   */
  static final  String Anesthetic = "Anesthetic";
  static final  String GroinPuncture = "GroinPuncture";
  static final String PositiveAngiogram = "PositiveAngiogram";
  static final String EndTheProcedure = "EndTheProcedure";
  static final String Recanalization = "Recanalization";
  static final String IA = "IA";
  static final String IA_PHAMACY = "IA_PHAMACY";
  static final String IA_PHAMACY_mg = "IA_PHAMACY_mg";
  static final String CodeInterventionistDoctor = "CodeInterventionistDoctor";
  static final String CodeAnesthesiologistDoctor = "CodeAnesthesiologistDoctor";


  /**
   * Uses the given context when there is one, otherwise the main activity's application context,
   * so a null mContext still reaches the same private store by name.
   */
  public static SharedPreferences getAngiogramOperationSteps(Context context){
    SharedPreferences Table ;
    if(context == null){
      Table = systemInfo.getMainActivity().getApplicationContext().getSharedPreferences("AngiogramOperationSteps",Context.MODE_PRIVATE );
    }
    else{
      Table = context.getSharedPreferences("AngiogramOperationSteps",Context.MODE_PRIVATE );
    }

    return Table;
  }

  /**
   * Reading can itself create a case ID, because ReadAndroidID writes a new one first when none is
   * stored. Readers catch no exceptions, unlike the writers.
   */
  public static String ReadAnestheticTime(){

    SharedPreferences Table = getAngiogramOperationSteps(mContext);
    String stateEKG = Table.getString(Anesthetic + ReadAndroidID(),  "");
    return stateEKG;
  }

  /**
   * commit() writes synchronously on the calling thread. A NullPointerException while getting the
   * store, the editor or the case ID is printed and the value is dropped without telling the
   * caller.
   */
  public static void WriteAnestheticTime(String time){
    try {
            SharedPreferences Table = getAngiogramOperationSteps(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(Anesthetic + ReadAndroidID(), time);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  public static String ReadGroinPunctureTime(){
    SharedPreferences Table = getAngiogramOperationSteps(mContext);
    String stateEKG = Table.getString(GroinPuncture + ReadAndroidID(),  "");
    return stateEKG;
  }

  public static void WriteGroinPunctureTime(String time){
    try {
            SharedPreferences Table = getAngiogramOperationSteps(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(GroinPuncture + ReadAndroidID(), time);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  /**
   * Despite its name this returns a flag: true for any non-empty value other than "false" in any
   * letter case. For example, "" gives false, "FALSE" gives false, and "10:45" or "true" gives
   * true.
   */
  public static Boolean ReadPositiveAngiogramTime(){
    SharedPreferences Table = getAngiogramOperationSteps(mContext);
    String value = Table.getString(PositiveAngiogram + ReadAndroidID(),  "");
    Boolean onclick = !value.isEmpty() && !"false".equalsIgnoreCase(value);
    return onclick;
  }

  /**
   * The argument is stored as given, so passing "false" records a value that
   * ReadPositiveAngiogramTime reports as false.
   */
  public static void WritePositiveAngiogramTime(String time){
    try {
            SharedPreferences Table = getAngiogramOperationSteps(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(PositiveAngiogram + ReadAndroidID(),time);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  public static String ReadRecanalizationTime(){
    SharedPreferences Table = getAngiogramOperationSteps(mContext);
    String onclick = Table.getString(Recanalization + ReadAndroidID(), "");
    return onclick;
  }

  public static void WriteRecanalizationTime(String time){
    try {
            SharedPreferences Table = getAngiogramOperationSteps(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(Recanalization + ReadAndroidID(), time);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  public static String ReadEndTheProcedureTime(){
    SharedPreferences Table = getAngiogramOperationSteps(mContext);
    String time = Table.getString(EndTheProcedure + ReadAndroidID(),  "");
    return time;
  }

  public static void WriteEndTheProcedureTime(String time){
    try {
            SharedPreferences Table = getAngiogramOperationSteps(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(EndTheProcedure + ReadAndroidID(), time);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  public static String ReadIATime(){
    SharedPreferences Table = getAngiogramOperationSteps(mContext);
    String time = Table.getString(IA + ReadAndroidID(),  "");
    return time;
  }

  public static void WriteIATime(String time){
    try {
            SharedPreferences Table = getAngiogramOperationSteps(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(IA + ReadAndroidID(), time);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  /**
   * IA_PHAMACY and IA_PHAMACY_mg are separate keys, so the drug entry and its amount are written
   * and read independently, and reading one says nothing about whether the other was saved.
   */
  public static String ReadIAPhamacy(){
    SharedPreferences Table = getAngiogramOperationSteps(mContext);
    String phamacy = Table.getString(IA_PHAMACY + ReadAndroidID(),  "");
    return phamacy;
  }

  public static void WriteIAPhamacy(String phamacy){
    try {
            SharedPreferences Table = getAngiogramOperationSteps(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(IA_PHAMACY + ReadAndroidID(), phamacy);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  public static String ReadIAPHAMACYmg(){
    SharedPreferences Table = getAngiogramOperationSteps(mContext);
    String phamacy = Table.getString(IA_PHAMACY_mg + ReadAndroidID(),  "");
    return phamacy;
  }

  public static void WriteIAPHAMACYmg(String phamacy){
    try {
            SharedPreferences Table = getAngiogramOperationSteps(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(IA_PHAMACY_mg + ReadAndroidID(), phamacy);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  /**
   * The doctor codes use the same string storage as the times; the parameter name score has no
   * effect on what is stored.
   */
  public static String ReadCodeInterventionistDoctor(){
    SharedPreferences Table = getAngiogramOperationSteps(mContext);
    String score = Table.getString(CodeInterventionistDoctor + ReadAndroidID(), "");
    return score;
  }

  public static void WriteCodeInterventionistDoctor(String score){
    try {
            SharedPreferences Table = getAngiogramOperationSteps(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(CodeInterventionistDoctor + ReadAndroidID(), score);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  public static String ReadCodeAnesthesiologistDoctor(){
    SharedPreferences Table = getAngiogramOperationSteps(mContext);
    String score = Table.getString(CodeAnesthesiologistDoctor + ReadAndroidID(), "");
    return score;
  }

  /**
   * Same pattern as the other writers: the key is CodeAnesthesiologistDoctor plus the current case
   * ID, committed synchronously.
   */
  public static void WriteCodeAnesthesiologistDoctor(String score){
    try {
            SharedPreferences Table = getAngiogramOperationSteps(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(CodeAnesthesiologistDoctor + ReadAndroidID(),score);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

}
