/*
 * Stores the CT scan stage of the current case in the "CTscan" preference store: the scan time,
 * ASPECT score, a criteria flag, an owner name and a criteria-entered flag. Each key is a constant
 * followed by CaseID.ReadAndroidID. CTACriteria reads and writes the ASPECT score here through
 * getCTscan and ASPECTScore, so both classes see the same value.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

public class CTscan extends CaseID {

  /**
   * The key text is "NameOwnerLaboratoryResult", so owner names are stored under that prefix plus
   * the case ID.
   */
  private static String NameOwnerCTscan = "NameOwnerLaboratoryResult";
  protected static final String ASPECTScore = "ASPECTScore";
  protected static final String criteria = "criteria";
  /**
   * This is a Boolean, not a string: concatenated with the case ID it yields a key starting with
   * the text "false", such as "falseabc" for case "abc".
   */
  protected static final Boolean criteriaWasInput = false;
  protected static final String CTScanTime = "CTScanTime";

  public static SharedPreferences getCTscan(Context context){
    SharedPreferences Table ;
    if(context == null){
      Table = systemInfo.getMainActivity().getApplicationContext().getSharedPreferences("CTscan",Context.MODE_PRIVATE );
    }
    else{
      Table = context.getSharedPreferences("CTscan",Context.MODE_PRIVATE );
    }

    return Table;
  }

  public static String ReadCTScanTime(){
    SharedPreferences Table = getCTscan(mContext);
    String time = Table.getString(CTScanTime + ReadAndroidID(), "");
    return time;
  }

  /**
   * commit() saves synchronously; a NullPointerException during the write is printed and the time
   * is not stored.
   */
  public static void WriteCTScanTime(String time){
      try {
          SharedPreferences Table = getCTscan(mContext);
          SharedPreferences.Editor editor = Table.edit();
          editor.putString(CTScanTime + ReadAndroidID(), time);
          editor.commit();
      } catch(NullPointerException e){
          e.printStackTrace();
      }
  }

  public static int ReadASPECTScore(){
    SharedPreferences Table = getCTscan(mContext);
    // Returns 99 when no score was stored, while CTACriteria.ReadASPECTScore returns 0 for the
    // same empty entry.
    int score = Table.getInt(ASPECTScore + ReadAndroidID(), 99);
    return score;
  }

  public static void WriteASPECTScore(int score){
      try {
          SharedPreferences Table = getCTscan(mContext);
          SharedPreferences.Editor editor = Table.edit();
          editor.putInt(ASPECTScore + ReadAndroidID(), score);
          editor.commit();
      } catch(NullPointerException e){
          e.printStackTrace();
      }
  }

  public static Boolean Readcriteria(){
    SharedPreferences Table = getCTscan(mContext);
    Boolean criteriaValue = Table.getBoolean(criteria + ReadAndroidID(), false);
    return criteriaValue;
  }

  public static void WriteCriteria(Boolean _criteria){
    if(_criteria != null) {
        try {
            SharedPreferences Table = getCTscan(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(criteria + ReadAndroidID(), _criteria);
            editor.commit();
        } catch(NullPointerException e){
            e.printStackTrace();
        }
    }
  }

  public static String ReadNameOwnerCTscan(){
    SharedPreferences Table = getCTscan(mContext);
    String name = Table.getString(NameOwnerCTscan + ReadAndroidID(), "");
    return name;
  }

  /**
   * Like WriteCriteria, this skips a null argument instead of writing it, so any previous value
   * stays.
   */
  public static void WritecrNameOwnerCTscan(String name){
    if(name != null) {
        try {
            SharedPreferences Table = getCTscan(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(NameOwnerCTscan + ReadAndroidID(), name);
            editor.commit();
        } catch(NullPointerException e){
            e.printStackTrace();
        }
    }
  }

  /**
   * Uses the key built from the Boolean constant, so it reads whatever WriteCriteriaWasInput
   * stored for this case and returns false otherwise. It is a different entry from CTACriteria's
   * criteriaWasInput, which uses another key in another store.
   */
  public static Boolean ReadcriteriaWasInput(){
    SharedPreferences Table = getCTscan(mContext);
    Boolean criteriaValue = Table.getBoolean(criteriaWasInput + ReadAndroidID(), false);
    return criteriaValue;
  }

  public static void WriteCriteriaWasInput(Boolean _criteriaWasInput){
    if(_criteriaWasInput != null) {
        try {
            SharedPreferences Table = getCTscan(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(criteriaWasInput + ReadAndroidID(), _criteriaWasInput);
            editor.commit();
        } catch(NullPointerException e){
            e.printStackTrace();
        }
    }
  }
}
