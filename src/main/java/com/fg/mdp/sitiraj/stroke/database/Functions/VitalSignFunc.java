/*
 * Stores one case's vital signs. removeAllRecodeById deletes synchronously for a stroke id given
 * by the caller. addVitalSign and the eight update methods each post a task with
 * systemInfo.runOnLogicThread, read the current stroke id from CaseID inside that task, write
 * through VitalSignModel, and then call fetchVitalSign. fetchVitalSign loads the last vital-sign
 * row for that stroke id and logs it. The updates are keyed by stroke id alone, not by
 * vitalSignId. populateSync seeds one placeholder row whose numbers are -1 and whose dates are
 * null.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Date;
import java.util.Locale;

public class VitalSignFunc {
    /**
     * Unlike the other methods here, it runs on the calling thread and uses the caller's stroke id
     * rather than CaseID.
     */
    public static void removeAllRecodeById(AppDatabase mDb, String strokeId) {
        mDb.VitalSignModel().deleteByStrokeId(strokeId);
    }

    /**
     * DBP comes before SBP in the parameter list, and both are ints, so swapped arguments still
     * compile.
     */
    public static void addVitalSign(final AppDatabase db, final Date recordTime, final int respiratoryRate, final int DBP, final int SBP, final int heartRate, final long vitalSignById, final Date vitalSignTime, final double temperature, final int oxygenSaturation) {


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {

                VitalSign vitalSign = new VitalSign();
                // Read when the task runs, so a case change before then moves the row to the new
                // case.
                vitalSign.strokeId = CaseID.ReadStrokeID();
                vitalSign.recordTime = recordTime;
                vitalSign.respiratoryRate = respiratoryRate;
                vitalSign.DBP = DBP;
                vitalSign.SBP = SBP;
                vitalSign.heartRate = heartRate;
                vitalSign.vitalSignById = vitalSignById;
                vitalSign.vitalSignTime = vitalSignTime;
                vitalSign.temperature = temperature;
                vitalSign.oxygenSaturation = oxygenSaturation;

                db.VitalSignModel().insertVitalSign(vitalSign);

                // Logs the latest row for the case, which is normally the one just inserted.
                fetchVitalSign(db, "addVitalSign");
            }
        });

    }

    /**
     * Placeholder row: -1 marks each unset number (temperature becomes -1.0 and vitalSignById
     * becomes -1L), and null marks both dates.
     */
    private static void populateWithTestData(AppDatabase db) {
        addVitalSign(db,
                null,
                -1,
                -1,
                -1,
                -1,
                -1,
                null,
                -1,
                -1 );
    }

    public static void populateSync(@NonNull final AppDatabase db) {
        populateWithTestData(db);

    }


    /**
     * Reads the row returned by loadVitalSignIdLast for the current stroke id, so with several
     * rows it shows only that one.
     */
    private static void fetchVitalSign(final AppDatabase mDb, String func) {
        StringBuilder sb = new StringBuilder();
        VitalSign youngUser = mDb.VitalSignModel().loadVitalSignIdLast(CaseID.ReadStrokeID());
        // Most fields use %s, so null dates print as "null" and the -1 placeholders print as "-1".
        sb.append(String.format(
                Locale.US,
                "vitalSignId= %d; strokeId = %s ; recordTime = %s ; respiratoryRate = %d DBP = %s SBP = %s heartRate = %s vitalSignById = %s vitalSignTime = %s temperature = %s oxygenSaturation = %s  \n",
                youngUser.vitalSignId,
                youngUser.strokeId,
                youngUser.recordTime,
                youngUser.respiratoryRate,
                youngUser.DBP,
                youngUser.SBP,
                youngUser.heartRate,
                youngUser.vitalSignById,
                youngUser.vitalSignTime,
                youngUser.temperature,
                youngUser.oxygenSaturation
        ));
        Logging.LogDebug("VitalSign " + func, "" + sb);
    }

    // update
    public static void updateRecordTime(final AppDatabase db, final Date recordTime) {


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("VitalSign updateRecordTime", " strokeId "+ CaseID.ReadStrokeID() + " recordTime "+ recordTime);

                db.VitalSignModel().updateRecordTime(recordTime, CaseID.ReadStrokeID());
                fetchVitalSign(db, "updateRecordTime");
            }
        });
    }

    /**
     * Same pattern: log, update by current stroke id, reload; each call is its own queued task.
     */
    public static void updateRespiratoryRate(final AppDatabase db, final int respiratoryRate) {


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("VitalSign updateRespiratoryRate", " strokeId "+ CaseID.ReadStrokeID() + " respiratoryRate "+ respiratoryRate);

                db.VitalSignModel().updateRespiratoryRate(respiratoryRate, CaseID.ReadStrokeID());
                fetchVitalSign(db, "updateRespiratoryRate");
            }
        });
    }

    public static void updateDBP(final AppDatabase db, final int DBP) {


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("VitalSign updateDBP", " strokeId "+ CaseID.ReadStrokeID() + " DBP "+ DBP);

                db.VitalSignModel().updateDBP(DBP, CaseID.ReadStrokeID());
                fetchVitalSign(db, "updateDBP");
            }
        });
    }

    /**
     * SBP and DBP are updated by separate tasks, so setting both takes two calls.
     */
    public static void updateSBP(final AppDatabase db, final int SBP) {


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("VitalSign updateSBP", " strokeId "+ CaseID.ReadStrokeID() + " SBP "+ SBP);

                db.VitalSignModel().updateSBP(SBP, CaseID.ReadStrokeID());
                fetchVitalSign(db, "updateSBP");
            }
        });
    }

    public static void updateHeartRate(final AppDatabase db, final int heartRate) {


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("StrokeSymtoms updateHeartRate", " strokeId "+ CaseID.ReadStrokeID() + " HeartRate "+ heartRate);

                db.VitalSignModel().updateHeartRate(heartRate, CaseID.ReadStrokeID());
                fetchVitalSign(db, "updateHeartRate");
            }
        });
    }

    /**
     * The recorder id is a long, unlike the int vital values.
     */
    public static void updateVitalSignById(final AppDatabase db, final long vitalSignById) {


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("VitalSign updateVitalSignById", " strokeId "+ CaseID.ReadStrokeID() + " vitalSignById "+ vitalSignById);
                db.VitalSignModel().updateVitalSignById(vitalSignById, CaseID.ReadStrokeID());
                fetchVitalSign(db, "updateVitalSignById");
            }
        });

    }

    /**
     * Temperature is a double and is passed through unchanged.
     */
    public static void updateTemperature(final AppDatabase db, final double temperature) {


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {

                Logging.LogDebug("VitalSign updateTemperature", " strokeId "+ CaseID.ReadStrokeID() + " temperature "+ temperature);
                db.VitalSignModel().updateTemperature(temperature, CaseID.ReadStrokeID());
                fetchVitalSign(db, "updateTemperature");
            }
        });


    }

    /**
     * Last of the eight single-field updates; like the others, it changes every row matching the
     * current stroke id.
     */
    public static void updateOxygenSaturation(final AppDatabase db, final int oxygenSaturation) {


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("VitalSign updateOxygenSaturation", " strokeId "+ CaseID.ReadStrokeID() + " oxygenSaturation "+ oxygenSaturation);

                db.VitalSignModel().updateOxygenSaturation(oxygenSaturation, CaseID.ReadStrokeID());
                fetchVitalSign(db, "updateOxygenSaturation");

            }
        });
    }
}
