/*
 * Stores a stroke case's timing answers in the same "StrokeSymptoms" preferences file as its
 * parent. It keeps flags for last-seen-normal and onset, times that default to "00:00", dates, a
 * code-owner string, a not-fast-track reason, a first date and a time sum. It declares its own
 * private getStrokeSymptoms because the parent's is private, but both open the same file name, so
 * keys from the two classes share one namespace. Keys again append ReadAndroidID() to a constant,
 * and every Write commits immediately.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.TimeUtil;
import com.mdp.core.system.systemInfo;

public class StrokeTime extends StrokeSymptoms{

	/**
	 * These key prefixes join those of StrokeSymptoms in one file. A prefix equal to one of the
	 * parent's would make the two classes overwrite each other's value for the same id.
	 */
	private static String LastSeenNormalFirst = "LastSeenNormalFirst";
	private static String LastSeenNormalLast = "LastSeenNormalLast";
	private static String LastSeenNormalTime = "LastSeenNormalTime";
	private static String StrokeOnsetFirst = "StrokeOnsetFirst";
	private static String StrokeOnsetLast = "StrokeOnsetLast";
	private static String StrokeOnsetTime = "StrokeOnsetTime";
	/**
	 * Backs ReadLastSeenNormalDate and WriteLastSeenNormalDate. The onset date itself uses
	 * StrokeOnsetDate instead.
	 */
	private static String StrokeOnsetDateLast = "StrokeOnsetDateLast";
	private static String StrokeOnsetDate = "StrokeOnsetDate";
	private static String CodeOwnerStrokeOnsetTime = "CodeOwnerStrokeOnsetTime";
	/**
	 * Hides the parent's field of the same name with a different key text, so this class's
	 * not-fast-track reason is stored apart from the symptoms one.
	 */
	private static String NotFastTrackReason = "NotFastTrackReason";
	private static String FirstDate = "FirstDate";
	private static String TimeSum = "TimeSum";
	
	/**
	 * Same logic and file name as the parent's private method. Changing the file name here alone
	 * would move this class's values into a separate file.
	 */
	private static SharedPreferences getStrokeSymptoms(Context context)
	{
		Context sys;
		if(context==null)
		{
			sys = systemInfo.getMainActivity().getApplicationContext();
		}
		else sys = context;
		
		SharedPreferences Table = sys.getSharedPreferences("StrokeSymptoms", Context.MODE_PRIVATE);
		return Table;
	}
	
	public static boolean ReadLastSeenNormalFirst(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(LastSeenNormalFirst+ReadAndroidID(), false);
		return state;
	}
	
	public static void WriteLastSeenNormalFirst(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(LastSeenNormalFirst+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static boolean ReadLastSeenNormalLast(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(LastSeenNormalLast+ReadAndroidID(), false);
		return state;
	}
	
	public static void WriteLastSeenNormalLast(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(LastSeenNormalLast+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	/**
	 * Returns "00:00" when unset, so a stored time of exactly "00:00" reads the same as no time at
	 * all.
	 */
	public static String ReadLastSeenNormalTime(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		String time = Table.getString(LastSeenNormalTime+ReadAndroidID(), "00:00");
		return time;
	}
	
	public static void WriteLastSeenNormalTime(String time){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putString(LastSeenNormalTime+ReadAndroidID(), time);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static boolean ReadStrokeOnsetFirst(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(StrokeOnsetFirst+ReadAndroidID(), false);
		return state;
	}
	
	public static void WriteStrokeOnsetFirst(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(StrokeOnsetFirst+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static boolean ReadStrokeOnsetLast(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(StrokeOnsetLast+ReadAndroidID(), false);
		return state;
	}
	
	public static void WriteStrokeOnsetLast(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(StrokeOnsetLast+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static String ReadStrokeOnsetTime(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		String time = Table.getString(StrokeOnsetTime+ReadAndroidID(), "00:00");
		return time;
	}
	
	public static void WriteStrokeOnsetTime(String time){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putString(StrokeOnsetTime+ReadAndroidID(), time);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	/**
	 * Reads the onset date written by WriteStrokeOnsetDate, returning "" if it is unset.
	 */
	public static String ReadStrokeOnsetData(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		String date = Table.getString(StrokeOnsetDate+ReadAndroidID(), "");
		return date;
	}
	
	public static void WriteStrokeOnsetDate(String date){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putString(StrokeOnsetDate+ReadAndroidID(), date);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	/**
	 * Uses the StrokeOnsetDateLast key, which is the one WriteLastSeenNormalDate writes.
	 */
	public static String ReadLastSeenNormalDate(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		String date = Table.getString(StrokeOnsetDateLast+ReadAndroidID(), "");
		return date;
	}
	
	public static void WriteLastSeenNormalDate(String date){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putString(StrokeOnsetDateLast+ReadAndroidID(), date);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static String ReadCodeOwnerStrokeOnsetTime(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		String code = Table.getString(CodeOwnerStrokeOnsetTime+ReadAndroidID(), "");
		return code;
	}
	
	public static void WriteCodeOwnerStrokeOnsetTime(String code){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putString(CodeOwnerStrokeOnsetTime+ReadAndroidID(), code);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	/**
	 * Hides StrokeSymptoms.ReadNotFastTrackReason. A call through StrokeTime reads the
	 * "NotFastTrackReason" key, while a call through StrokeSymptoms reads the parent's key.
	 */
	public static String ReadNotFastTrackReason(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		String reason = Table.getString(NotFastTrackReason+ReadAndroidID(), "");
		return reason;
	}
	
	public static void WriteNotFastTrackReason(String reason){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putString(NotFastTrackReason+ReadAndroidID(), reason);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	/**
	 * The default argument is built on every call, even when a value is stored:
	 * DateFunction.todayDaete() formatted as "yyyyMMdd HH:mm". Until WriteFirstDate runs, the
	 * result follows whatever that call returns at the moment of reading rather than a fixed
	 * value.
	 */
	public static String ReadFirstDate(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		String reason = Table.getString(FirstDate+ReadAndroidID(), TimeUtil.convertDateToString(DateFunction.todayDaete(),"yyyyMMdd HH:mm"));
		return reason;
	}
	
	/**
	 * Stores the string exactly as given. The read default uses "yyyyMMdd HH:mm", so a value
	 * written in another form will not match the shape of the unset case.
	 */
	public static void WriteFirstDate(String reason){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putString(FirstDate+ReadAndroidID(), reason);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	/**
	 * The sum is kept as a String that defaults to "0". Callers convert it to a number themselves,
	 * and a stored non-numeric string comes back unchanged.
	 */
	public static String ReadDiffTimesum(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		String reason = Table.getString(TimeSum+ReadAndroidID(), "0");
		return reason;
	}
	
	/**
	 * Overwrites the stored sum with the given string; this method does no addition.
	 */
	public static void WriteDiffTimesum(String time){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putString(TimeSum+ReadAndroidID(), time);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
}
