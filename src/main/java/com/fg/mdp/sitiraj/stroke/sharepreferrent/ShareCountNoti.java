/*
 * Keeps one unread-notification counter under the key "NOTI_NUMBER" in the "NOTI_COUNT_NUMBER"
 * preferences file and passes it to a registered NotiCount listener. Every mutator except
 * RemoveCountNoti commits its change and then calls ReadCountNoti, which re-reads the stored value
 * and forwards it to the listener, so the listener sees the count after each write.
 * RemoveonClickNotiCenter ties the counter to ShareOnclickNoti: a notification lowers the count
 * only when its click flag there is true. All state is static, so every caller shares one counter
 * and one listener.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.fg.mdp.sitiraj.stroke.listener.NotiCount;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;
import com.mdp.core.util.NumberUtil;

public class ShareCountNoti {

    private static int loopAddUnreadnoti = 0;
     /**
      * Holds a single listener for count changes; setting a new one replaces the old, and while it
      * is null ReadCountNoti notifies no one.
      */
     private static NotiCount ListenerNotiCount;




    public ShareCountNoti(){

    }

    /**
     * Adds a signed delta to the stored count: with 2 stored, noti 3 gives 5 and noti -1 gives 1;
     * no lower bound is applied here.
     */
    public static void UpdateCountNoti(int noti , Context context){
        SharedPreferences Table = getShareCountNoti(context);
        SharedPreferences.Editor  editor = Table.edit();
        int notiNumber = Table.getInt("NOTI_NUMBER",0);
        notiNumber = notiNumber + noti;

        editor.putInt("NOTI_NUMBER",notiNumber );

        editor.commit();
        ReadCountNoti(context);

    }

    public static void setListenerNotiCount(NotiCount listenerNotiCount){
        ListenerNotiCount=listenerNotiCount;
    }
    public static NotiCount getListenerNotiCount(){
        return ListenerNotiCount;
    }


    // Stores the given count only when it differs from the stored one
    public static void AddCountNoti(String noti , Context context) {
        // For example, "7" with 7 already stored writes nothing and skips the listener callback.
        if (com.mdp.core.util.NumberUtil.IsNumber(noti)) {
            int CountInShare = ShareCountNoti.ReadCountNotiinShare(context);
            int countInJsonNoti = com.mdp.core.util.NumberUtil.parseInteger(noti);
            if(countInJsonNoti!=CountInShare) {

                SharedPreferences Table = getShareCountNoti(context);
                SharedPreferences.Editor editor = Table.edit();

                editor.putInt("NOTI_NUMBER", NumberUtil.parseInteger(noti));
                editor.commit();
                ReadCountNoti(context);
                Logging.LogDebug("NOTI_NUMBER", "AddCountNoti : " + noti);
            }
        }
    }

    public static void ClearCountNoti(Context context)
    {
        SharedPreferences Table = getShareCountNoti(context);
        SharedPreferences.Editor  editor = Table.edit();
        // Clears every key in the file, so the next read falls back to the default 0 and the
        // listener receives 0.
        editor.clear();
        editor.commit();
        ReadCountNoti(context);
    }

    public static void  RemoveonClickNotiCenter(String NotiID,Context context){

        boolean ClickInShare = ShareOnclickNoti.ReadOnClick(NotiID,context);
        // For example, a count of 3 with a true flag becomes 2, while a count of 0 stays 0.
        if( ClickInShare == true && NotiID != null){

            SharedPreferences Table = getShareCountNoti(context);
            SharedPreferences.Editor  editor = Table.edit();
            int current = Table.getInt("NOTI_NUMBER",0);
            if(current >0) {
              --current;
                editor.putInt("NOTI_NUMBER", current);
                editor.commit();
                ReadCountNoti(context);
            }
        }
    }



     public static int ReadCountNotiinShare(Context context) {

         SharedPreferences Table = getShareCountNoti(context);
         int notiCount = Table.getInt("NOTI_NUMBER", 0);
                  return notiCount;
    }



    public static int ReadCountNoti(Context context) {
        SharedPreferences Table = getShareCountNoti(context);
        if(context==null && systemInfo.getMainActivity()!=null)
        {
            context = systemInfo.getMainActivity().getApplicationContext();
        }
        int notiCount = Table.getInt("NOTI_NUMBER", 0);

        // The listener is called only while the main activity exists, but the stored count is
        // returned either way.
        if(systemInfo.getMainActivity()!=null && ListenerNotiCount!=null)
        {
            ListenerNotiCount.insertNumberCountNoti(notiCount);
        }

        return notiCount;
    }

    private static SharedPreferences getShareCountNoti(Context context)
    {


        if(context==null && systemInfo.getMainActivity()!=null)
        {
            context = systemInfo.getMainActivity().getApplicationContext();
        }
        SharedPreferences Table = context.getSharedPreferences("NOTI_COUNT_NUMBER", Context.MODE_PRIVATE);
        return Table;
    }

    /**
     * Deletes the key without calling ReadCountNoti, so the listener keeps its last value until
     * another read happens.
     */
    public  static void RemoveCountNoti()
    {
        SharedPreferences Table = getShareCountNoti(null);
        SharedPreferences.Editor  editor = Table.edit();
        editor.remove("NOTI_NUMBER");
        editor.commit();
    }

}
