/*
 * Base class of the preference stores. It generates and keeps the current case ID in the "CaseID"
 * preference store, and subclasses append ReadAndroidID() to their keys so that every value
 * belongs to one case. Creating a new case with WriteAndroidID replaces the stored ID, which
 * switches all subclass keys to fresh, empty entries. A separate stroke ID string is kept in the
 * same store, and the shared mContext is read once and used by every store getter.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.mdp.core.system.systemInfo;
import com.mdp.core.util.Hashing;
import com.mdp.core.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class  CaseID  {

  protected static final String CASE_ID = "CaseID";
  protected static final String StrokeId = "StrokeId";
  /**
   * Set once when the class is initialised, from whatever systemInfo.getMainActivity() returns at
   * that moment; if that is null, each store getter falls back to the main activity at call time.
   */
  protected static Context mContext = systemInfo.getMainActivity();


  private static SharedPreferences getShareCaseID(Context context){
    SharedPreferences Table ;
    if(context == null){
      Table = systemInfo.getMainActivity().getApplicationContext().getSharedPreferences("CaseID",Context.MODE_PRIVATE );
    }
    else{
      Table = context.getSharedPreferences("CaseID",Context.MODE_PRIVATE );
    }

    return Table;
  }

  protected static ArrayList<String> ReadAndroidIDtoArray(){
    SharedPreferences sharedPreferences = getShareCaseID(mContext);
    // Null when no ID has been written, giving an empty list.
    Set<String> caseID = sharedPreferences.getStringSet(CASE_ID, null);
    ArrayList<String> arrCaseID = new ArrayList<>();
    if (caseID != null){
      if (caseID.size() > 0){
        String[] caseIDstring = caseID.toArray(new String[caseID.size()]);
        for (int i = 0; i < caseIDstring.length; i++) {
          arrCaseID.add(i, ""+caseIDstring[i]);
        }
      }
    }
    return arrCaseID;
  }

  /**
   * The current case is the last entry in the list, the only one that WriteAndroidID keeps.
   */
  protected static String ReadAndroidID(){
    String Casid;
      try{
        // An empty list makes the index 0, so get throws IndexOutOfBoundsException and the branch
        // below creates the ID; a NullPointerException yields "" as the ID.
        Casid = String.valueOf(ReadAndroidIDtoArray().get((ReadAndroidIDtoArray().size() > 0 ? ReadAndroidIDtoArray().size() - 1 : 0)));
      }
      catch (NullPointerException e){
        Casid = String.valueOf("");
      }
      catch (IndexOutOfBoundsException e){
        // no case id stored yet: create one and read it back
        WriteAndroidID();
        // If WriteAndroidID stored nothing, the list is still empty and this get throws to the
        // caller.
        Casid = String.valueOf(ReadAndroidIDtoArray().get((ReadAndroidIDtoArray().size() > 0 ? ReadAndroidIDtoArray().size() - 1 : 0)));
      }

    return Casid;
  }

  protected static Set<String> ReadAndroidIDSet(){
    SharedPreferences Table = getShareCaseID(mContext);
    // Returns null rather than an empty set when no case ID exists.
    return Table.getStringSet(CASE_ID, null);
  }

  /**
   * Each call stores a new ID built from ANDROID_ID followed by the CurrentDate() hash, in place of
   * the earlier ones: a stored set keeps no order, so it holds only the current case.
   */
  public static void WriteAndroidID(){
    try {
            SharedPreferences Table = getShareCaseID(mContext);
            SharedPreferences.Editor editor = Table.edit();
            // Each call produces a new ID that joins ANDROID_ID with a hash newly made by
            // CurrentDate.
            String androidID = Settings.Secure.getString(systemInfo.getMainActivity().getContentResolver(), Settings.Secure.ANDROID_ID) + CurrentDate();
            Set<String> set = new HashSet<>();
            set.add(androidID);
            editor.putStringSet(CASE_ID, set);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }

  }
  public static void WriteStrokeID(String strokeId){

    try {
            ClearStrokeId();
            SharedPreferences Table = getShareCaseID(mContext);
            SharedPreferences.Editor editor = Table.edit();
            // ClearStrokeId has just committed the removal, so this read sees "" and the given ID
            // is stored.
            if(ReadStrokeID().isEmpty()) {
                editor.putString(StrokeId,strokeId);
                editor.commit();
            }

    } catch(NullPointerException e){
      e.printStackTrace();
    }

  }
  public static void WriteStrokeID(){
    try {
            ClearStrokeId();
            SharedPreferences Table = getShareCaseID(mContext);
            SharedPreferences.Editor editor = Table.edit();
            // Built the same way as a case ID but generated separately, so it does not match the
            // current case ID.
            String androidID = Settings.Secure.getString(systemInfo.getMainActivity().getContentResolver(), Settings.Secure.ANDROID_ID)+CurrentDate();
            editor.putString(StrokeId, androidID);
            editor.commit();
    } catch(NullPointerException e){
      e.printStackTrace();
    }

  }


  public static String  ReadStrokeID(){
    SharedPreferences Table = getShareCaseID(mContext);
    return Table.getString(StrokeId, "");
  }

  // MD5 of the current time in milliseconds followed by a 3-digit random number
  private static String CurrentDate() {
    String wildcard;
    Random rand = new Random();
    // nextInt(999) gives 0 to 998, so the suffix is 1 to 999 before padding; for example, 7
    // becomes a 3-character string.
    String temp = "" + (rand.nextInt(999) + 1);
    temp = StringUtil.PaddingLeft(temp, 3);
    wildcard = new Date().getTime() + temp;
    return Hashing.MD5(wildcard);
  }

  public static void ClearStrokeId(){
    SharedPreferences prefs = getShareCaseID(mContext);
    SharedPreferences.Editor edit = prefs.edit();
    edit.remove(StrokeId);
    edit.commit();
  }

}
