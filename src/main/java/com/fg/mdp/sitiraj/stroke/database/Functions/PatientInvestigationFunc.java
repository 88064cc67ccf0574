/*
 * Static helpers that insert, overwrite, update field by field and log the PatientInvestigation
 * row of a stroke case through the PatientInvestigationModel DAO. Each single-field update runs
 * inside a Runnable on the logic thread: it logs the requested value, calls the DAO with the
 * strokeID argument, then calls fetchDataPatientInvestigation in the same task to reload and log
 * the stored row. That reload reads CaseID's current stroke id rather than the argument, so the
 * log matches the write only when both ids agree. populateSync seeds the current case's row with
 * default values, and the read helper runs synchronously on the caller's thread.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInvestigation;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Locale;

/**
 * Helpers for the PatientInvestigation row. Writes are queued on the logic thread and use the
 * strokeID argument.
 */
public class PatientInvestigationFunc {
    void insertOrReplacePatientInvestigation(PatientInvestigation... patientInvestigation) {

    }

    /**
     * Captures every argument in the Runnable and builds a fresh entity only when the logic thread
     * runs it. Unlike the update helpers, it logs nothing after the insert.
     */
    public static void addPatientInvetigation(final AppDatabase db, final String _strokeID, final String _bloodDrawnByTime, final long _bloodDrawnByID, final String _bloodDrawnStampTime, final int _glucose, final boolean _ekgFlag, final int _ekgByID, final String _bodyWeight, final int _bodyWeightByID, final String _error, final int _errorCode)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                PatientInvestigation patientInvestigation = new PatientInvestigation();
                patientInvestigation.bloodDrawnByTime = _bloodDrawnByTime;
                patientInvestigation.bloodDrawnStampTime = _bloodDrawnStampTime;
                patientInvestigation.bloodDrawnByID = _bloodDrawnByID;
                patientInvestigation.glucose = _glucose;
                patientInvestigation.ekgFlag = _ekgFlag;
                patientInvestigation.ekgByID = _ekgByID;
                patientInvestigation.bodyWeight = _bodyWeight;
                patientInvestigation.bodyWeightByID = _bodyWeightByID;
                patientInvestigation.bodyWeight = _bodyWeight;
                patientInvestigation.error = _error;
                patientInvestigation.errorCode = _errorCode;
                // Stored under the stroke id the caller passed, whatever CaseID holds when the
                // task executes.
                patientInvestigation.strokeID = _strokeID;
                db.PatientInvestigationModel().insertPatientInvestigation(patientInvestigation);

            }
        });

    }

    public static void populateWithTestData(AppDatabase db) {
        // Default seed with null blood-drawn times and zero for every by-id, glucose and error
        // code. The EKG flag is false, body weight and error are empty strings, and the row is
        // keyed to CaseID's stroke id as read at call time.
        addPatientInvetigation(db,CaseID.ReadStrokeID(),null,0,null,0,false,0,"",0,"",0);
    }

    public static void populateSync(@NonNull final AppDatabase db) {
        // Returns before the row exists, since the insert is only queued; a read made right after
        // this call can still find no row.
        populateWithTestData(db);
    }

    /**
     * Queries on the calling thread using the id CaseID holds at call time, so a write still
     * queued on the logic thread is not reflected yet.
     */
    public static PatientInvestigation loadPatientInvestigationByStrokeID(AppDatabase db)
    {
        return db.PatientInvestigationModel().loadPatientInvestigationFromStrokeID(CaseID.ReadStrokeID());
    }

    /**
     * Sets every listed field from the arguments before the DAO update, which picks the row by
     * the strokeID argument.
     */
    public static void updatePatientInvestigation(final AppDatabase db, final String _strokeID, final String _bloodDrawnByTime, final long _bloodDrawnByID, final String _bloodDrawnStampTime, final int _glucose, final boolean _ekgFlag, final int _ekgByID, final String _bodyWeight, final int _bodyWeightByID, final String _error, final int _errorCode) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                PatientInvestigation patientInvestigation = new PatientInvestigation();
                patientInvestigation.bloodDrawnByTime = _bloodDrawnByTime;
                patientInvestigation.bloodDrawnStampTime = _bloodDrawnStampTime;
                patientInvestigation.bloodDrawnByID = _bloodDrawnByID;
                patientInvestigation.glucose = _glucose;
                patientInvestigation.ekgFlag = _ekgFlag;
                patientInvestigation.ekgByID = _ekgByID;
                patientInvestigation.bodyWeight = _bodyWeight;
                patientInvestigation.bodyWeightByID = _bodyWeightByID;
                patientInvestigation.bodyWeight = _bodyWeight;
                patientInvestigation.error = _error;
                patientInvestigation.errorCode = _errorCode;
                patientInvestigation.strokeID = _strokeID;
                db.PatientInvestigationModel().updatePatientInvestigation(patientInvestigation);
                // Logs the row for CaseID's stroke id, which is the row just updated only when
                // _strokeID equals CaseID.ReadStrokeID() at run time.
                fetchDataPatientInvestigation(db,"updatePatientInvestigation");
            }
        });

    }

    /**
     * Public, so callers can log from any thread. Nothing is logged when no row exists for
     * CaseID's current stroke id.
     */
    public static void fetchDataPatientInvestigation(AppDatabase mDb, String func)
    {
        StringBuilder log = new StringBuilder();
        PatientInvestigation patientInvast = mDb.PatientInvestigationModel().loadPatientInvestigationFromStrokeID(CaseID.ReadStrokeID());
        if (patientInvast == null) {
            return;
        }
        // Locale.US keeps the output independent of the device locale. Every value goes through
        // %s, so primitives print as their plain text and null strings print as null.
        log.append(String.format(Locale.US,"strokeId = %s bloodDrawnStampTime = %s bloodDrawnByTime = %s bloodDrawByID = %s glucose = %s ekgFlag = %s ekgByID = %s bodyWeight = %s bodyWeightByID = %s error = %s errorCode = %s \n",patientInvast.strokeID,patientInvast.bloodDrawnStampTime,patientInvast.bloodDrawnByTime,patientInvast.bloodDrawnByID,patientInvast.glucose,patientInvast.ekgFlag,patientInvast.ekgByID,patientInvast.bodyWeight,patientInvast.bodyWeightByID,patientInvast.error,patientInvast.errorCode));
        Logging.LogDebug("PatientInvestigation " + func, " " + log);

    }

    public static void updateBloodDrawnStampTime(final AppDatabase db, final String strokeID, final String bloodDrawStampTime)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // Logging the request before the write means the two log lines bracket the DAO
                // update: first the argument values, then the row as reloaded.
                Logging.LogDebug("PatientInvestigation updateBloodDrawnStampTime", "strokeID : "+ strokeID +" bloodDrawStampTime : "+ bloodDrawStampTime);
                // For example, with strokeID "A" while CaseID holds "B", row A is changed but row
                // B is the one logged, and nothing is logged if B has no row.
                db.PatientInvestigationModel().updateBloodDrawnStampTime(strokeID,bloodDrawStampTime);
                fetchDataPatientInvestigation(db,"updateBloodDrawnStampTime");
            }
        });

    }

    public static void updateBloodDrawnByTime(final AppDatabase db, final String strokeID, final String bloodDrawByTime)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInvestigation updateBloodDrawnByTime", "strokeID : "+ strokeID +" bloodDrawByTime : "+ bloodDrawByTime);
                db.PatientInvestigationModel().updateBloodDrawnByTime(strokeID,bloodDrawByTime);
                fetchDataPatientInvestigation(db,"updateBloodDrawnByTime");
            }
        });

    }

    public static void updateBloodDrawnByID(final AppDatabase db, final String strokeID, final long bloodDrawByID)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInvestigation updateBloodDrawnByID", "strokeID : "+ strokeID +" bloodDrawByID : "+ bloodDrawByID);
                db.PatientInvestigationModel().updateBloodDrawnByID(strokeID,bloodDrawByID);
                fetchDataPatientInvestigation(db,"updateBloodDrawnByID");
            }
        });

    }

    public static void updateGlucose(final AppDatabase db, final String strokeID, final int glucose)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInvestigation updateGlucose", "strokeID : "+ strokeID +" glucose : "+ glucose);
                // For example, updateGlucose(db, id, 120) queues a task that logs glucose : 120,
                // stores 120 in the row for id, and then logs the reloaded row.
                db.PatientInvestigationModel().updateGlucose(strokeID,glucose);
                fetchDataPatientInvestigation(db,"updateGlucose");
            }
        });

    }

    public static void updateEKGFlag(final AppDatabase db, final String strokeID, final boolean ekgFlag)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInvestigation updateEKGFlag", "strokeID : "+ strokeID +" ekgFlag : "+ ekgFlag);
                db.PatientInvestigationModel().updateEKGFlag(strokeID,ekgFlag);
                fetchDataPatientInvestigation(db,"updateEKGFlag");
            }
        });

    }

    public static void updateEKGByID(final AppDatabase db, final String strokeID, final int ekgByID)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInvestigation updateEKGByID", "strokeID : "+ strokeID +" ekgByID : "+ ekgByID);
                db.PatientInvestigationModel().updateEKGByID(strokeID,ekgByID);
                fetchDataPatientInvestigation(db,"updateEKGByID");
            }
        });

    }

    /**
     * Body weight is kept as a String, so no unit conversion or number check happens on this path
     * before the DAO stores it.
     */
    public static void updateBodyWeight(final AppDatabase db, final String strokeID, final String bodyWeight)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInvestigation updateBodyWeight", "strokeID : "+ strokeID +" bodyWeight : "+ bodyWeight);
                db.PatientInvestigationModel().updateBodyWeight(strokeID,bodyWeight);
                fetchDataPatientInvestigation(db,"updateBodyWeight");
            }
        });

    }

    public static void updatebodyWeightByID(final AppDatabase db, final String strokeID, final int bodyWeightByID)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInvestigation updatebodyWeightByID", "strokeID : "+ strokeID +" bodyWeightByID : "+ bodyWeightByID);
                db.PatientInvestigationModel().updatebodyWeightByID(strokeID,bodyWeightByID);
                fetchDataPatientInvestigation(db,"updatebodyWeightByID");
            }
        });

    }

    public static void updateError(final AppDatabase db, final String strokeID, final int error)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInvestigation updateError", "strokeID : "+ strokeID +" error : "+ error);
                db.PatientInvestigationModel().updateError(strokeID,error);
                fetchDataPatientInvestigation(db,"updateError");
            }
        });

    }

    /**
     * Like every update here, this returns at once; the error code reaches the database, and its
     * log lines appear, only once the logic thread reaches the task.
     */
    public static void updateErrorCode(final AppDatabase db, final String strokeID, final int errorCode)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInvestigation updateErrorCode", "strokeID : "+ strokeID +" errorCode : "+ errorCode);
                db.PatientInvestigationModel().updateErrorCode(strokeID,errorCode);
                fetchDataPatientInvestigation(db,"updateErrorCode");
            }
        });

    }
}
