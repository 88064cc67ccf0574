/*
 * Stores a stroke case's symptom checklist in the private SharedPreferences file "StrokeSymptoms".
 * The checklist holds ten boolean flags, one of them for another symptom, plus that symptom's free
 * text, a code-owner string and a not-fast-track reason. Every key is a field constant with
 * ReadAndroidID() appended, so the file can hold one set of answers for each value that call
 * returns. Each Read/Write pair opens the file through getStrokeSymptoms using the inherited
 * mContext. A read made before any write returns false or the empty string, and each write commits
 * at once.
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import android.content.Context;
import android.content.SharedPreferences;

import com.mdp.core.system.systemInfo;

public class StrokeSymptoms extends CaseID{

	/**
	 * Key prefixes. They are not final, and every call rebuilds its key from them, so reassigning
	 * one makes later reads miss values stored under the old prefix. For example, if
	 * ReadAndroidID() returned "A1", the left-weakness flag would live under "Left_WeaknessA1".
	 */
	private static String LeftWeakness = "Left_Weakness";
	private static String RightWeakness = "Right_Weakness";
	private static String LeftNumbness = "Left_Numbness";
	private static String RightNumbness = "Right_Numbness";
	private static String LanguageProblem = "Language_Problem";
	private static String SpeechProblem = "Speech_Problem";
	private static String VisualProblem = "Visual_Problem";
	private static String ConsciousnessChange = "Consciousness_Change";
	private static String Dizziness = "Dizziness";
	private static String OtherStrokeSymptom = "Other_Stroke_Symptom";
	private static String OtherStrokeSymptomText = "Other_Stroke_Symptom_text";
	private static String CodeOwnerStrokeSymptoms = "CodeOwnerStrokeSymptoms";
	/**
	 * This key text differs from the one StrokeTime uses for its own not-fast-track reason, so the
	 * two classes keep separate values in the same file.
	 */
	private static String NotFastTrackReason = "Not_Fast_Track_Symtoms";
	
	/**
	 * Opens the "StrokeSymptoms" file. A null context falls back to the application context of
	 * systemInfo's main activity, so a null mContext still yields a file. MODE_PRIVATE limits
	 * access to this app.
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
	
	/**
	 * Returns false when nothing was ever written under this key, which includes the case where
	 * the id suffix has changed since the write. Unlike the writers, the readers do not catch
	 * NullPointerException, so a failure while getting the file or the id reaches the caller.
	 */
	public static boolean ReadLeftWeakness(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(LeftWeakness+ReadAndroidID(), false);
		return state;
	}
	
	/**
	 * commit() persists synchronously on the calling thread. If opening the file or building the
	 * key throws NullPointerException, the trace is printed and the value is not stored. Every
	 * other Write method here follows this same pattern with its own key.
	 */
	public static void WriteLeftWeakness(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(LeftWeakness+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static boolean ReadRightWeakness(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(RightWeakness+ReadAndroidID(), false);
		return state;
	}
	
	public static void WriteRightWeakness(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(RightWeakness+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static boolean ReadLeftNumbness(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(LeftNumbness+ReadAndroidID(), false);
		return state;
	}
	
	public static void WriteLeftNumbness(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(LeftNumbness+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static boolean ReadRightNumbness(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(RightNumbness+ReadAndroidID(), false);
		return state;
	}
	
	public static void WriteRightNumbness(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(RightNumbness+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static boolean ReadLanguageProblem(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(LanguageProblem+ReadAndroidID(), false);
		return state;
	}
	
	public static void WriteLanguageProblem(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(LanguageProblem+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static boolean ReadSpeechProblem(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(SpeechProblem+ReadAndroidID(), false);
		return state;
	}
	
	public static void WriteSpeechProblem(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(SpeechProblem+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static boolean ReadVisualProblem(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(VisualProblem+ReadAndroidID(), false);
		return state;
	}
	
	public static void WriteVisualProblem(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(VisualProblem+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static boolean ReadConsciousnessChange(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(ConsciousnessChange+ReadAndroidID(), false);
		return state;
	}
	
	public static void WriteConsciousnessChange(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(ConsciousnessChange+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static boolean ReadDizziness(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(Dizziness+ReadAndroidID(), false);
		return state;
	}
	
	public static void WriteDizziness(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(Dizziness+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	/**
	 * Returns "" when unset. StrokeTime hides this static method with one that reads a different
	 * key, so the class named in the call decides which value comes back.
	 */
	public static String ReadNotFastTrackReason(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		String state = Table.getString(NotFastTrackReason+ReadAndroidID(), "");
		return state;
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
	 * This flag and the text written by WriteOtherStrokeSymptomText sit under separate keys, and
	 * nothing here clears the text when the flag is written false.
	 */
	public static boolean ReadOtherStrokeSymptom(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		boolean state = Table.getBoolean(OtherStrokeSymptom+ReadAndroidID(), false);
		return state;
	}
	
	/**
	 * Passing null to putString is equivalent to removing the key, so a later
	 * ReadOtherStrokeSymptomText returns "" again.
	 */
	public static void WriteOtherStrokeSymptomText(String code){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putString(OtherStrokeSymptomText+ReadAndroidID(), code);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	public static String ReadOtherStrokeSymptomText(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		String state = Table.getString(OtherStrokeSymptomText+ReadAndroidID(), "");
		return state;
	}
	
	public static void WriteOtherStrokeSymptom(boolean onclick){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putBoolean(OtherStrokeSymptom+ReadAndroidID(), onclick);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
	
	/**
	 * An empty string means no code owner has been written for the current id suffix. As with the
	 * other string writers, writing null removes the key.
	 */
	public static String ReadCodeOwnerStrokeSymptoms(){
		SharedPreferences Table = getStrokeSymptoms(mContext);
		String state = Table.getString(CodeOwnerStrokeSymptoms+ReadAndroidID(), "");
		return state;
	}
	
	public static void WriteCodeOwnerStrokeSymptoms(String code){
		try{
			SharedPreferences Table = getStrokeSymptoms(mContext);
			SharedPreferences.Editor editor = Table.edit();
			editor.putString(CodeOwnerStrokeSymptoms+ReadAndroidID(), code);
			editor.commit();
		}catch( NullPointerException e){
					e.printStackTrace();
			}
	}
}
