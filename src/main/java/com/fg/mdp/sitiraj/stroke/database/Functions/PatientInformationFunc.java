/*
 * Static helpers that create, update, read and delete the PatientInformation row of a stroke case
 * through the PatientInformationModel DAO. The insert and every update are wrapped in a Runnable
 * handed to systemInfo.runOnLogicThread, so they return before the database changes. Each update
 * targets the row keyed by CaseID.ReadStrokeID(), read when the task runs rather than when it is
 * requested. In the same task it then reloads that row and writes all its fields to the debug log.
 * Any update needs a row for the current case to exist already, since the reload reads its fields
 * without a null check.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInformation;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInvestigation;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Date;
import java.util.Locale;

public class PatientInformationFunc {

    public static void populateWithTestData(AppDatabase db) {
        // Seeds a row for the current case id, read at call time. Both flags and the sheet flag
        // are false, the reason is empty, the by-id is -1 and there is no date. The insert itself
        // happens later on the logic thread.
        addPatientInformation(db, CaseID.ReadStrokeID(), false, false, "", false, -1, null);
    }

    public static void populateSync(@NonNull final AppDatabase db) {
        // Returns before the row exists, because the insert is only queued on the logic thread via
        // populateWithTestData and addPatientInformation.
        populateWithTestData(db);
    }

    /**
     * Reads the PatientInvestigation row, not PatientInformation, for the current case id on the
     * calling thread. A write still waiting on the logic thread is not reflected in the result.
     */
    public static PatientInvestigation loadPatientInvestigationByStrokeID(AppDatabase db)
    {
        return db.PatientInvestigationModel().loadPatientInvestigationFromStrokeID(CaseID.ReadStrokeID());
    }


    /**
     * All arguments are captured as finals by the Runnable, so the entity is built and inserted
     * only when the logic thread runs the task. The row is keyed by the strokeId argument, unlike
     * the update helpers, which read CaseID.
     */
    public static void addPatientInformation(final AppDatabase db, final String strokeId, final boolean contentsignFlag, final boolean notTreatmentFlag, final String notTreatmentReason, final boolean patientInformationSheetFlag, final int patientInformationById, final Date patientInformationDate)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                PatientInformation patientInformation = new PatientInformation();
                patientInformation.contentsignFlag = contentsignFlag;
                patientInformation.notTreatmentFlag = notTreatmentFlag;
                patientInformation.notTreatmentReason = notTreatmentReason;
                patientInformation.patientInformationSheetFlag = patientInformationSheetFlag;
                patientInformation.patientInformationById = patientInformationById;
                patientInformation.patientInformationDate = patientInformationDate;
                patientInformation.strokeId = strokeId;
                db.PatientInformationModel().insertPatientInformation(patientInformation);
            }
        });
    }
    /**
     * Deletes on the caller's thread rather than the logic thread, so it can run ahead of inserts
     * or updates still queued there.
     */
    public static void removeRecodeByStrokeId(AppDatabase db, String strokeId)
    {
        db.PatientInformationModel().deleteByStrokeId(strokeId);
    }

    /**
     * Reloads the current case's row and logs every field under a tag that ends in func. Locale.US
     * keeps the formatting the same on every device, and a null date or reason prints as the text
     * null.
     */
    private static void fetchPatientInformation(AppDatabase mDb, String func)
    {
        StringBuilder log = new StringBuilder();
        PatientInformation patientInformation = mDb.PatientInformationModel().loadPatientInformation(CaseID.ReadStrokeID());
        log.append(String.format(Locale.US,"patientInformationId = %s contentsignFlag = %s notTreatmentFlag = %s notTreatmentReason = %s patientInformationSheetFlag = %s patientInformationById = %s patientInformationDate = %s strokeId = %s \n",patientInformation.patientInformationId,patientInformation.contentsignFlag,patientInformation.notTreatmentFlag,patientInformation.notTreatmentReason,patientInformation.patientInformationSheetFlag,patientInformation.patientInformationById,patientInformation.patientInformationDate,patientInformation.strokeId));
        Logging.LogDebug("PatientInformation " + func, " " + log);
    }
    public static void updateContentsignFlag(final AppDatabase db, final boolean ContentsignFlag)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInformation ContentsignFlag", " ContentsignFlag : "+ String.valueOf(ContentsignFlag));
                // CaseID is read inside the task, so if the case id changes between the call and
                // the task's run, the update goes to the new case.
                db.PatientInformationModel().updateContentsignFlag(CaseID.ReadStrokeID(),ContentsignFlag);
                // Runs after the update in the same task, so the logged row already holds the new
                // value.
                fetchPatientInformation(db,"updateContentsignFlag");
            }
        });

    }

    public static void updateNotTreatmentFlag(final AppDatabase db,final boolean notTreatmentFlag)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInformation updateNotTreatmentFlag", " notTreatmentFlag : "+ String.valueOf(notTreatmentFlag));
                db.PatientInformationModel().updateNotTreatmentFlag(CaseID.ReadStrokeID(),notTreatmentFlag);
                fetchPatientInformation(db,"updateNotTreatmentFlag");
            }
        });

    }

    public static void updateNotTreatmentReason(final AppDatabase db,final String Reason)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInformation updateBloodDrawnByID", " Reason : "+ String.valueOf(Reason));
                db.PatientInformationModel().updateNotTreatmentReason(CaseID.ReadStrokeID(),Reason);
                fetchPatientInformation(db,"updateNotTreatmentReason");
            }
        });

    }
    public static void updatePatientInformationById(final AppDatabase db,final long PatientInformationById)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInformation updatePatientInformationById", " PatientInformationById : "+ String.valueOf(PatientInformationById));
                db.PatientInformationModel().updatePatientInformationById(CaseID.ReadStrokeID(),PatientInformationById);
                fetchPatientInformation(db,"updatePatientInformationById");
            }
        });

    }
    public static void updatePatientInformationSheetFlag(final AppDatabase db,final boolean PatientInformationSheetFlag)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInformation updatePatientInformationSheetFlag", " PatientInformationSheetFlag : "+ String.valueOf(PatientInformationSheetFlag));
                db.PatientInformationModel().updatePatientInformationSheetFlag(CaseID.ReadStrokeID(),PatientInformationSheetFlag);
                fetchPatientInformation(db,"updatePatientInformationSheetFlag");
            }
        });

    }
    public static void updatePatientInformationDate(final AppDatabase db,final Date patientInformationDate)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("PatientInformation updatePatientInformationDate", " patientInformationDate : "+ String.valueOf(patientInformationDate));
                db.PatientInformationModel().updatePatientInformationDate(CaseID.ReadStrokeID(),patientInformationDate);
                fetchPatientInformation(db,"updatePatientInformationDate");
            }
        });

    }
}
