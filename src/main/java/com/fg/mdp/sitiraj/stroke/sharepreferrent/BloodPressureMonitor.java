/*
 * Collects high and low blood pressure readings for the current case in the "BloodPressureMonitor"
 * preference store, each side as a string set keyed by its prefix plus CaseID.ReadAndroidID.
 * Writers add one reading to the stored set, and readers turn the set back into integers through
 * NumberUtil.parseInteger.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;
import com.mdp.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class BloodPressureMonitor extends CaseID {

  private static final String BPHIGH = "BPHIGH";
  /**
   * The low prefix contains a space, so its full key is "BPLOW Score" followed by the case ID;
   * changing either prefix loses earlier readings.
   */
  private static final String BPLOW = "BPLOW Score";

  private static SharedPreferences getShareBloodPressureMonitor(Context context){
    SharedPreferences Table ;
    if(context == null){
      Table = systemInfo.getMainActivity().getApplicationContext().getSharedPreferences("BloodPressureMonitor",Context.MODE_PRIVATE );
    }
    else{
      Table = context.getSharedPreferences("BloodPressureMonitor",Context.MODE_PRIVATE );
    }

    return Table;
  }

  protected static ArrayList<Integer> ReadBPHIGH(){
    SharedPreferences sharedPreferences = getShareBloodPressureMonitor(mContext);
    ArrayList<Integer> arrPoint = new ArrayList<>();
    // The set is null when nothing was stored for this case, which yields an empty list. The list
    // order follows the set's iteration order, not the order in which readings were written.
    Set<String> point = sharedPreferences.getStringSet(BPHIGH + ReadAndroidID(), null);
    if (point != null){
      if (point.size() > 0){
        String[] caseIDstring = point.toArray(new String[point.size()]);
        for (int i = 0; i < caseIDstring.length; i++) {
          arrPoint.add(i, NumberUtil.parseInteger(caseIDstring[i]));
        }
      }
    }
    return arrPoint;
  }

  public static void WriteBPLOW(String point){
    try {
      SharedPreferences Table = getShareBloodPressureMonitor(mContext);
      SharedPreferences.Editor editor = Table.edit();
      // Copies the stored set into a new HashSet before adding, because the set returned by
      // getStringSet must not be modified and a new instance is needed for the change to persist.
      // Being a set, a repeated reading collapses: writing "120" twice keeps one entry.
      Set<String> set = new HashSet<>(Table.getStringSet(BPLOW + ReadAndroidID(), new HashSet<String>()));
      set.add(point);
      editor.putStringSet(BPLOW + ReadAndroidID(), set);
      // apply() saves asynchronously, unlike the commit() used by the other writers here.
      editor.apply();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }

  protected static ArrayList<Integer> ReadBPLOW(){
    SharedPreferences sharedPreferences = getShareBloodPressureMonitor(mContext);
    ArrayList<Integer> arrPoint = new ArrayList<>();
    Set<String> point = sharedPreferences.getStringSet(BPLOW + ReadAndroidID(), null);
    if (point != null){
      if (point.size() > 0){
        String[] caseIDstring = point.toArray(new String[point.size()]);
        for (int i = 0; i < caseIDstring.length; i++) {
          arrPoint.add(i, NumberUtil.parseInteger(caseIDstring[i]));
        }
      }
    }
    return arrPoint;
  }

  public static void WriteBPHIGH(String point){
    try {
      SharedPreferences Table = getShareBloodPressureMonitor(mContext);
      SharedPreferences.Editor editor = Table.edit();
      Set<String> set = new HashSet<>(Table.getStringSet(BPHIGH + ReadAndroidID(), new HashSet<String>()));
      set.add(point);
      editor.putStringSet(BPHIGH + ReadAndroidID(), set);
      editor.apply();
    } catch(NullPointerException e){
      e.printStackTrace();
    }
  }
}
