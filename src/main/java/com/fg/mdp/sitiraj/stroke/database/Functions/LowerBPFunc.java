/*
 * Stores and updates the lowering-blood-pressure record of the current stroke case through
 * AppDatabase.LowerBPModel(). Each insert and update is wrapped in a Runnable that is handed to
 * systemInfo.runOnLogicThread. Each Runnable reads the case key from CaseID.ReadStrokeID() only
 * when it runs, so the row it touches belongs to whichever case is current at that moment. After
 * each write, the same Runnable calls fetchDataLowerBP, which reloads the row for that key and
 * logs its fields. Deletion is the exception: it runs on the caller's thread and takes the stroke
 * id as an argument.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.LowerBP;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Locale;

public class LowerBPFunc {

    /**
     * Creates one LowerBP row from the given values. The stroke id is not a parameter; it comes
     * from CaseID when the Runnable runs. lowerBPId is never assigned here.
     */
    public static void addLowerBPF(final AppDatabase db,
                                   final boolean lowerBP1PushFlag , final String  lowerBP1PushTime ,
                                   final boolean lowerBP2PushFlag ,
                                   final String lowerBP2PushTime ,
                                   final boolean lowerBPDripFlag ,
                                   final int lowerBPById,
                                   final String lowerBPDripTime,
                                   final String lowerBPTime ,final boolean uploadFlag ,final String dataUrlLink ,final String error ,final int errorCode ) {

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {

                LowerBP lowerBP = new LowerBP();
                lowerBP.strokeId =                  CaseID.ReadStrokeID();
                lowerBP.lowerBP1PushFlag =          lowerBP1PushFlag ;
                lowerBP.lowerBP1PushTime =          lowerBP1PushTime ;
                lowerBP.lowerBP2PushFlag =          lowerBP2PushFlag ;
                lowerBP.lowerBP2PushTime =          lowerBP2PushTime ;
                lowerBP.lowerBPById =               lowerBPById ;
                lowerBP.lowerBPDripFlag =           lowerBPDripFlag ;
                lowerBP.lowerBPDripTime =           lowerBPDripTime ;
                lowerBP.lowerBPTime =               lowerBPTime ;
                lowerBP.uploadFlag =                uploadFlag ;
                lowerBP.dataUrlLink =               dataUrlLink ;
                lowerBP.error =                     error ;
                lowerBP.errorCode =                 errorCode ;
                // The insert must come before the fetch in the same Runnable. fetchDataLowerBP
                // loads by the current stroke id and reads fields from the result without a null
                // check, so the row has to exist before it is called.
                db.LowerBPModel().insertLowerBP(lowerBP);
                LowerBPFunc.fetchDataLowerBP(db, "addLowerBPF");
            }
        });
    }
    /**
     * Unlike the writers above, this calls deleteByStrokeId directly on the calling thread and
     * matches the strokeId argument rather than CaseID. It can therefore clear a case other than
     * the current one.
     */
    public static void removeRecodeByStrokeId(final AppDatabase mDb, final String strokeId) {
        mDb.LowerBPModel().deleteByStrokeId(strokeId);
    }


    /**
     * Populate the database in the background with an empty record.
     */
    private static void populateWithTestData(AppDatabase db) {
        // Inserts a placeholder row for the current case. Both push flags, the drip flag and
        // uploadFlag are false, every time, link and error string is empty, and lowerBPById and
        // errorCode are 0.
        addLowerBPF(db, false, "", false,
                "", false, 0,
                "", "" , false ,""  ,"" ,0 );
    }

    /**
     * This method only delegates. The insert itself still happens inside the Runnable that
     * addLowerBPF passes to runOnLogicThread.
     */
    public static void populateSync(@NonNull final AppDatabase db) {
        populateWithTestData(db);

    }

    //logic for Lower bp 1 push notification

    public static void updateLowerBP1PushFlag(final AppDatabase db, final boolean lowerBP1PushFlag ,final String lowerBP1PushTime) {

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // Sets the first push flag and its time on the current case's row only.
                // CaseID.ReadStrokeID() is read twice, once for the log and once for the update.
                // The BP2 and drip variants below follow the same pattern.
                Logging.LogDebug("LowerBP updateLowerBP1PushFlag", " strokeId " + CaseID.ReadStrokeID() + " updateLowerBP1PushFlag " + lowerBP1PushFlag);

                db.LowerBPModel().updateLowerBP1PushFlag(lowerBP1PushFlag ,lowerBP1PushTime ,CaseID.ReadStrokeID());
                LowerBPFunc.fetchDataLowerBP(db, "updateLowerBP1PushFlag");
            }
        });
    }

    //logic for Lower bp 2 push notification
    public static void updateLowerBP2PushFlag(final AppDatabase db, final boolean lowerBP2PushFlag,final String lowerBP2PushTime) {

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("LowerBP updateLowerBP2PushFlag", " strokeId " + CaseID.ReadStrokeID() + " updateLowerBP2PushFlag " + lowerBP2PushFlag);

                db.LowerBPModel().updateLowerBP2PushFlag(lowerBP2PushFlag,lowerBP2PushTime,CaseID.ReadStrokeID());
                LowerBPFunc.fetchDataLowerBP(db, "updateLowerBP2PushFlag");
            }
        });
    }

    //logic for Lower bp drip push notification
    public static void updateLowerBPDripFlag(final AppDatabase db, final boolean lowerBPDripFlag,final String lowerBPDripTime) {

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("LowerBP updateLowerBPDripFlag", " strokeId " + CaseID.ReadStrokeID() + " updateLowerBPDripFlag " + lowerBPDripFlag);

                db.LowerBPModel().updateLowerBPDripFlag(lowerBPDripFlag,lowerBPDripTime,CaseID.ReadStrokeID());
                LowerBPFunc.fetchDataLowerBP(db, "updateLowerBPDripFlag");
            }
        });
    }


    //start logic for Lower bp time
    public static void updateLowerBPTime(final AppDatabase db ,final String lowerBPTime ,final String lowerBPById) {

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("LowerBP updateLowerBPTime", " strokeId " + CaseID.ReadStrokeID() + " updateLowerBPTime " + lowerBPTime);

                // Writes the time and lowerBPById of the current case in one update, then logs the
                // reloaded row so the new values can be checked.
                db.LowerBPModel().updateLowerBPTime(lowerBPTime,lowerBPById,CaseID.ReadStrokeID());

                LowerBPFunc.fetchDataLowerBP(db,"updateLowerBPTime");

            }
        });
    }

    //logs the lower BP record of the current stroke case
    private static void fetchDataLowerBP(AppDatabase mDb, String func) {
        StringBuilder sb = new StringBuilder();
            // Only ten fields are formatted: the row id, the stroke id, the three flags with their
            // times, lowerBPTime and lowerBPById. uploadFlag, dataUrlLink, error and errorCode
            // never appear in this log. The tag includes func, so a call from addLowerBPF logs
            // under "LowerBP addLowerBPF".
            LowerBP mcase_name = mDb.LowerBPModel().loadLowerBPById(CaseID.ReadStrokeID());

            sb.append(String.format(Locale.US, "lowerBPId =  %s strokeId = %s lowerBP1PushFlag = %s lowerBP1PushTime = %s lowerBP2PushFlag = %s lowerBP2PushTime = %s lowerBPDripFlag = %s lowerBPDripTime = %s lowerBPTime = %s lowerBPById = %s  \n", mcase_name.lowerBPId, mcase_name.strokeId, mcase_name.lowerBP1PushFlag, mcase_name.lowerBP1PushTime,mcase_name.lowerBP2PushFlag ,mcase_name.lowerBP2PushTime, mcase_name.lowerBPDripFlag, mcase_name.lowerBPDripTime, mcase_name.lowerBPTime ,mcase_name.lowerBPById));

        Logging.LogDebug("LowerBP " + func, " " + sb);
    }
}
