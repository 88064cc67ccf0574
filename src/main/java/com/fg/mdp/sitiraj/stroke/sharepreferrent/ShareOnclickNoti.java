/*
 * Stores one boolean per notification ID in the "Click" preferences file, recording whether that
 * notification has been clicked. WriteOnClick sets the flag to false, UpdateOnClick sets it to
 * true, and ReadOnClick returns false for any ID that was never written, so unknown and unclicked
 * IDs look the same. ShareCountNoti.RemoveonClickNotiCenter reads these flags before lowering the
 * unread count.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

public class ShareOnclickNoti {
    public ShareOnclickNoti(){

    }


    public static void WriteOnClick(String NotiID ,Context context)
    {
        if(NotiID !=null) {
            try {
                SharedPreferences Table = getShareOnClick(context);
                SharedPreferences.Editor editor = Table.edit();
                editor.putBoolean(NotiID, false);
                editor.commit();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    }
    public static boolean ReadOnClick(String NotiID,Context context) {
        SharedPreferences Table = getShareOnClick(context);
        boolean click = Table.getBoolean(NotiID ,false);
        return click;
    }
    public static void UpdateOnClick(String NotiID , Context context)
    {


        SharedPreferences Table = getShareOnClick(context);
        SharedPreferences.Editor  editor = Table.edit();
         // This method stores no flag for a null or empty ID and leaves the file unchanged.
         if(NotiID != null && NotiID.isEmpty()==false){
             editor.putBoolean(NotiID, true);
             editor.commit();
         }
    }

    public static void  RemoveOnClick(String NotiID,Context context){
        SharedPreferences Table = getShareOnClick(context);
        SharedPreferences.Editor  editor = Table.edit();
        editor.remove(NotiID);
        editor.commit();


    }

    public static void ClearOnClick(Context context)
    {
        SharedPreferences Table = getShareOnClick(context);
        SharedPreferences.Editor  editor = Table.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * With a null context, the main activity's application context is used instead; every method
     * here goes through this lookup.
     */
    private static SharedPreferences getShareOnClick(Context context)
    {

        if(systemInfo.getMainActivity()!=null) {

        }
        if(context==null && systemInfo.getMainActivity()!=null)
        {
            context = systemInfo.getMainActivity().getApplicationContext();
        }
        SharedPreferences Table = context.getSharedPreferences("Click", Context.MODE_PRIVATE);
        return Table;
    }


}
