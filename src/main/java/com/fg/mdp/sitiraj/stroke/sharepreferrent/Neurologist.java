/*
 * Stores one owner code string in the private SharedPreferences file named Neurologist, keyed by
 * CodeOwnerNeurologist plus the ReadAndroidID() result. Here mContext and ReadAndroidID come
 * through StrokeTime rather than CaseID, and a null mContext falls back to the main activity's
 * application context.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

public class Neurologist extends StrokeTime{

    private static String CodeOwnerNeurologist = "CodeOwnerNeurologist";
    private static SharedPreferences getShareNeurologist(Context context){
        Context sys;
        if(context == null){
            sys = systemInfo.getMainActivity().getApplicationContext();

        }
        else{
            sys = context;
        }
        SharedPreferences Table = sys.getSharedPreferences("Neurologist",context.MODE_PRIVATE);
        return Table;
    }

    public static String ReadCodeOwnerNeurologist(){
        SharedPreferences Table = getShareNeurologist(mContext);
        // Returns the empty string when no code is saved; writing null removes the key.
        String code = Table.getString(CodeOwnerNeurologist+ReadAndroidID(),"");
        return code;
    }
    public static void WriteCodeOwnerNeurologist(String code){
        try{
            SharedPreferences Table = getShareNeurologist(mContext);
            SharedPreferences.Editor editor = Table.edit();
            editor.putString(CodeOwnerNeurologist+ReadAndroidID(), code);
            editor.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
