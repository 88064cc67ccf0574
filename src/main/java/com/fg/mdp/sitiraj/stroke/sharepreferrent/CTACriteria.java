/*
 * Holds the CTA-stage inputs of the current case: the NIHSS score, the CTA click state, whether
 * criteria were entered, and the neurologist code. These live in the "CTACriteria" preference
 * store, with each key suffixed by CaseID.ReadAndroidID. The ASPECT score is the exception: its
 * reader and writer go through CTscan's store and key, so this class and CTscan share one stored
 * value.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

public class CTACriteria extends CaseID {

  static final String NIHSS_SCORE = "NIHSS_SCORE";
  static final String CTA = "CTA";
  static final String criteriaWasInput = "criteriaWasInput";
  /**
   * This field is public and not final, so assigning it from elsewhere changes the key and hides
   * codes saved under the old one.
   */
  public static String CodeNeurologistDoctor = "CodeNeurologistDoctor";

  public static SharedPreferences getCTACriteria(Context context){
    SharedPreferences Table ;
    if(context == null){
      Table = systemInfo.getMainActivity().getApplicationContext().getSharedPreferences("CTACriteria",Context.MODE_PRIVATE );
    }
    else{
      Table = context.getSharedPreferences("CTACriteria",Context.MODE_PRIVATE );
    }

    return Table;
  }

  public static int ReadNIHSSscore(){
    SharedPreferences Table = getCTACriteria(mContext);
    // Returns 0 when no score was saved, which can't be told apart from a stored score of 0.
    int score = Table.getInt(NIHSS_SCORE + ReadAndroidID(), 0);
    return score;
  }

  /**
   * Reads the same entry as CTscan.ReadASPECTScore but defaults to 0 instead of 99, so with no
   * score saved the two return different numbers.
   */
  public static int ReadASPECTScore(){
    SharedPreferences Table = CTscan.getCTscan(mContext);
    int score = Table.getInt(CTscan.ASPECTScore + ReadAndroidID(), 0);
    return score;
  }

  public static void WriteASPECTScore(int score){
    try {
            SharedPreferences Table = CTscan.getCTscan(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putInt(CTscan.ASPECTScore + ReadAndroidID(),score);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  public static void WriteNIHSSscore(int score){
    try {
            SharedPreferences Table = getCTACriteria(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putInt(NIHSS_SCORE + ReadAndroidID(),score);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  public static Boolean ReadcriteriaWasInput(){
    SharedPreferences Table = getCTACriteria(mContext);
    Boolean criteriaValue = Table.getBoolean(criteriaWasInput + ReadAndroidID(), false);
    return criteriaValue;
  }

  /**
   * A null argument is skipped without writing, which leaves any earlier flag in place; otherwise
   * the value is unboxed and committed.
   */
  public static void WriteCriteriaWasInput(Boolean _criteriaWasInput){
    if(_criteriaWasInput != null) {
      try {
              SharedPreferences Table = getCTACriteria(mContext);
              SharedPreferences.Editor editor = Table.edit();
              editor.putBoolean(criteriaWasInput + ReadAndroidID(), _criteriaWasInput);
              editor.commit();
      } catch(NullPointerException e){
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns false until WriteCTAOnclick has stored a value for the current case.
   */
  public static boolean ReadCTAOnclick(){
    SharedPreferences Table = getCTACriteria(mContext);
    boolean state = Table.getBoolean(CTA + ReadAndroidID(), false);
    return state;
  }

  public static void WriteCTAOnclick(boolean onclick){
    try {
            SharedPreferences Table = getCTACriteria(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putBoolean(CTA + ReadAndroidID(),onclick);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  /**
   * The code is stored as a string under the current value of CodeNeurologistDoctor plus the case
   * ID, and "" is returned when it is absent.
   */
  public static String ReadCodeNeurologistDoctor(){
    SharedPreferences Table = getCTACriteria(mContext);
    String score = Table.getString(CodeNeurologistDoctor + ReadAndroidID(), "");
    return score;
  }

  public static void WriteCodeNeurologistDoctor(String score){
    try {
            SharedPreferences Table = getCTACriteria(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(CodeNeurologistDoctor + ReadAndroidID(), score);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

}
