/*
 * Manages the PatientProfile rows for the current stroke case. Almost every public method wraps
 * its database work in a task handed to systemInfo.runOnLogicThread, so the caller returns before
 * anything is written. Inside each task the case id is read from CaseID.ReadStrokeID() when the
 * task runs. Most tasks then call fetchDataPatientProfile, which logs that case's stored row as a
 * debug trace. removeAllTableById sends one stroke id to the delete method of many models in a
 * single queued task. removeAllRecodeById instead deletes on the calling thread.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Date;
import java.util.Locale;

/**
 * Holds no state. Every method is static, and the methods share only the database passed in and
 * the case id kept by CaseID.
 */
public class PatientProfileFunc {

    /**
     * Inserts a new row for the current case. Only the final insert call touches storage, so the
     * order of the field assignments before it does not matter.
     */
    public static void addPatientProfile(final AppDatabase db,final int HN,final int citizenId,final int passportId,final String name,final int age,final String gender,final int genderId,
                                         final Date arrivalTime,final int BPalertNumber) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                PatientProfile patientProfile = new PatientProfile();
                // The id is read when the task runs, not when addPatientProfile is called. If the
                // case changes in between, the row is stored under the newer id.
                patientProfile.strokeId = CaseID.ReadStrokeID();
                patientProfile.HN = HN;
                patientProfile.citizenId = citizenId;
                patientProfile.passportId = passportId;
                patientProfile.name = name;
                patientProfile.age = age;
                patientProfile.gender = gender;
                patientProfile.genderId = genderId;
                patientProfile.arrivalTime = arrivalTime;
                patientProfile.BPalertNumber = BPalertNumber;
                db.PatientProfileModel().insertPatientProfile(patientProfile);
                // The trace runs after the insert, so the log shows what was actually stored for
                // the current case.
                PatientProfileFunc.fetchDataPatientProfile(db,"insertPatientProfile");
            }
        });

    }

    /**
     * Queues a placeholder row with -1 for HN, citizenId, passportId, age and genderId, empty
     * strings for name and gender, today's date, and a BPalertNumber of 0. The non-null date lets
     * fetchDataPatientProfile format the row.
     */
    private static void populateWithTestData(AppDatabase db) {
        addPatientProfile(db,-1,-1,-1,"",-1,"",-1, DateFunction.todayDaete(),0);
    }

    /**
     * Returns as soon as the placeholder insert is queued. The row exists only after the logic
     * thread has run that task.
     */
    public static void populateSync(@NonNull final AppDatabase db) {
        populateWithTestData(db);
    }

    /**
     * Targets the strokeId passed in rather than the id from CaseID. Age is never assigned here,
     * so the entity handed to the model carries the int default of 0 for it.
     */
    public static void updatePatientProfile(AppDatabase db,final String strokeId,final int HN,final int citizenId,final int passportId,final String name,
                                            final String gender,final int genderId,final Date arrivalTime,final int BPalertNumber) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                PatientProfile patientProfile = new PatientProfile();
                patientProfile.strokeId = strokeId;
                patientProfile.HN = HN;
                patientProfile.citizenId = citizenId;
                patientProfile.passportId = passportId;
                patientProfile.name = name;
                patientProfile.gender = gender;
                patientProfile.genderId = genderId;
                patientProfile.arrivalTime = arrivalTime;
                patientProfile.BPalertNumber = BPalertNumber;
                db.PatientProfileModel().updatePatientProfile(patientProfile);
                // The trace reads the current case's row, so it shows this update only when
                // strokeId equals CaseID.ReadStrokeID().
                PatientProfileFunc.fetchDataPatientProfile(db,"updatePatientProfile");

            }
        });

    }

    /**
     * Like the other single-field updates below, it changes one column of the row whose stroke id
     * is current when the task runs, then logs that row.
     */
    public static void updateBPalertNumber(final AppDatabase db,final int BPalertNumber){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.PatientProfileModel().updateBPalertNumber(BPalertNumber, CaseID.ReadStrokeID());
                PatientProfileFunc.fetchDataPatientProfile(db,"updateBPalertNumber");
            }
        });
    }

    public static void updateHN(final AppDatabase db,final long HN){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.PatientProfileModel().updateHN(HN, CaseID.ReadStrokeID());
                PatientProfileFunc.fetchDataPatientProfile(db,"updateHN");
            }
        });
    }

    public static void updateCitizenId(final AppDatabase db,final long citizenId){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.PatientProfileModel().updateCitizenId(citizenId, CaseID.ReadStrokeID());
                PatientProfileFunc.fetchDataPatientProfile(db,"updateCitizenId");
            }
        });
    }

    public static void updatePassportId(final AppDatabase db,final long passportId){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.PatientProfileModel().updatePassportId(passportId, CaseID.ReadStrokeID());
                PatientProfileFunc.fetchDataPatientProfile(db,"updatePassportId");
            }
        });
    }

    public static void updateAge(final AppDatabase db,final int age){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.PatientProfileModel().updateAge(age, CaseID.ReadStrokeID());
                PatientProfileFunc.fetchDataPatientProfile(db,"updateAge");
            }
        });
    }

    public static void updateName(final AppDatabase db,final String name){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.PatientProfileModel().updateName(name, CaseID.ReadStrokeID());
                PatientProfileFunc.fetchDataPatientProfile(db,"updateName");
            }
        });
    }

    public static void updateGender(final AppDatabase db,final String gender){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.PatientProfileModel().updateGender(gender, CaseID.ReadStrokeID());
                PatientProfileFunc.fetchDataPatientProfile(db,"updateGender");
            }
        });
    }

    /**
     * Unlike most single-field updates, this one and updateArrivalTime log nothing after the
     * write.
     */
    public static void updateGenderId(final AppDatabase db,final int genderId){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.PatientProfileModel().updateGenderId(genderId, CaseID.ReadStrokeID());
            }
        });
    }

    /**
     * A row found by fetchDataPatientProfile must have a non-null arrivalTime, so storing null
     * here breaks the later traces for this case.
     */
    public static void updateArrivalTime(final AppDatabase db,final Date arrivalTime){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.PatientProfileModel().updateArrivalTime(arrivalTime, CaseID.ReadStrokeID());
            }
        });
    }

    public static void updatePhotoPath(final AppDatabase db,final String photoPath){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.PatientProfileModel().updatePhotoPath(photoPath, CaseID.ReadStrokeID());
                PatientProfileFunc.fetchDataPatientProfile(db,"updatePhotoPath");
            }
        });
    }

    /**
     * Deletes by the id given. The trace that follows looks up the current case, so it logs "no
     * row" whenever strokeId is the current case's id.
     */
    public static void deletePatientProfile(AppDatabase db,final String strokeId) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.PatientProfileModel().deletepatientProfileId(strokeId);
                PatientProfileFunc.fetchDataPatientProfile(db,"deletePatientProfile");
            }
        });

    }

    /**
     * The only visible result is the debug log, which fetchDataPatientProfile writes after
     * querying the same id a second time.
     */
    public static void loadPatientProfilebyStrokeId(final AppDatabase db) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.PatientProfileModel().loadPatientProfilebyStrokeId(CaseID.ReadStrokeID());
                PatientProfileFunc.fetchDataPatientProfile(db,"loadPatientProfilebyStrokeId");
            }
        });

    }

    /**
     * Call only from the logic thread after a write. When no row exists for the current stroke id
     * it logs that and returns; a row found must have a non-null arrivalTime, or the field reads
     * throw NullPointerException. Locale.US keeps the logged digits in ASCII whatever the device
     * locale.
     */
    private static void fetchDataPatientProfile(AppDatabase mDb,String func){
        StringBuilder sb = new StringBuilder();
        PatientProfile youngUser = mDb.PatientProfileModel().loadPatientProfilebyStrokeId(CaseID.ReadStrokeID());
        if (youngUser == null) {
            Logging.LogDebug("PatientProfile "+func, "no row for current strokeId");
            return;
        }
        sb.append(String.format(Locale.US,"strokeId = %s; HN = %d; citizenId = %d passportId = %d age = %d" +
                        "name = %s gender = %s genderId = %d arrivalTime = %s BPalertNumber = %s \n",
                youngUser.strokeId,youngUser.HN,youngUser.citizenId,youngUser.passportId,youngUser.age,
                youngUser.name,youngUser.gender,youngUser.genderId,youngUser.arrivalTime.toString(),youngUser.BPalertNumber));
        Logging.LogDebug("PatientProfile "+func, ""+sb);
    }



    /**
     * Runs at once on the caller's thread rather than being queued. It touches only the
     * PatientProfile model and writes no log.
     */
    public static void removeAllRecodeById(final AppDatabase mDb,String strokeId){
        mDb.PatientProfileModel().deleteByStrokeId(strokeId);
    }

    /**
     * Clears the rows for strokeId from each listed model in a single queued task, in the order
     * written. If one delete throws, the deletes after it in this task do not run. No trace is
     * logged afterwards.
     */
    public static void removeAllTableById(final AppDatabase mDb, final String strokeId){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                mDb.AngiogramModel().deleteByStrokeId(strokeId);
                mDb.PatientProfileModel().deleteByStrokeId(strokeId);
                mDb.CTAcriteriaModel().deleteByStrokeId(strokeId);
                mDb.ivTPAModel().deleteByStrokeId(strokeId);
                mDb.LabModel().deleteByStrokeId(strokeId);
                mDb.LowerBPModel().deleteByStrokeId(strokeId);
                mDb.MecanicalThrombectomyModel().deleteByStrokeId(strokeId);
                mDb.NeurologistQuestionModel().deleteByStrokeId(strokeId);
                mDb.NIHSSModel().deleteByStrokeId(strokeId);
                mDb.PatientInformationModel().deleteByStrokeId(strokeId);
                mDb.StrokeTypesModel().deleteByStrokeId(strokeId);
                mDb.StrokeSymtomsModel().deleteByStrokeId(strokeId);
                mDb.TeamModel().deleteByStrokeId(strokeId);
                mDb.ThrombectomyModel().deleteByStrokeId(strokeId);
                mDb.TreatmentModel().deleteByStrokeId(strokeId);
                mDb.TreatmentSummaryConfirmationModel().deleteByStrokeId(strokeId);
                mDb.VitalSignModel().deleteByStrokeId(strokeId);
                mDb.WardModel().deleteByStrokeId(strokeId);
            }
        });
    }

}
