/*
 * Writes and logs the angiogram row for a stroke case through the database's AngiogramModel.
 * addAngiogram builds a row, fills its stroke id from CaseID and inserts it on the calling thread;
 * populateSync uses it to insert one row of empty strings and zeros. Each update method hands
 * systemInfo.runOnLogicThread a Runnable that writes one pair of values for the current stroke id.
 * That Runnable then calls fetchDataAngiogram, which reloads the row and writes every column to
 * the debug log. removeRecodeByStrokeId deletes on the calling thread, using the id it is given.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.Angiogram;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Locale;

public class AngiogramFunc {

    /**
     * Copies each argument into a new Angiogram, takes strokeId from CaseID at call time, inserts
     * on the calling thread and returns the same object. The recanalization fields are not among
     * the parameters, so they keep the entity's defaults until updateRecanalizationTime writes
     * them. The by-id values are ints here, while the update methods take them as Strings.
     */
    public static Angiogram addAngiogram(AppDatabase db,
                                         String anestheticTime,int anestheticById,
                                         String groinTime,int groinById,
                                         String positiveTime,int positiveById,
                                         String IATime,int IAById,
                                         String IANamePhamacy,int IAPhamacyWeight,
                                         int endTheProcedureId,String endTheProcedureTime,
                                         int angiogramById,String angiogrambyTime,
                                         boolean uploadFlag,
                                         String dataUrlLink,
                                         String error,
                                         int errorCode) {

        Angiogram angiogram = new Angiogram();
        angiogram.strokeId = CaseID.ReadStrokeID();
        angiogram.anestheticTime = anestheticTime;
        angiogram.anestheticById = anestheticById;
        angiogram.groinTime = groinTime;
        angiogram.groinById = groinById;
        angiogram.positiveTime = positiveTime;
        angiogram.positiveById = positiveById;
        angiogram.IATime = IATime;
        angiogram.IAById = IAById;
        angiogram.IANamePhamacy = IANamePhamacy;
        angiogram.IAPhamacyWeight = IAPhamacyWeight;
        angiogram.endTheProcedureId = endTheProcedureId;
        angiogram.endTheProcedureTime = endTheProcedureTime;
        angiogram.angiogramById = angiogramById;
        angiogram.angiogrambyTime = angiogrambyTime;
        angiogram.uploadFlag = uploadFlag;
        angiogram.dataUrlLink = dataUrlLink;
        angiogram.error = error;
        angiogram.errorCode = errorCode;
        db.AngiogramModel().insertAngiogram(angiogram);
        return angiogram;
    }

    /**
     * Inserts one row for the current stroke id with empty strings for every time and name field,
     * 0 for every numeric field, uploadFlag false and errorCode 0.
     */
    private static void populateWithTestData(AppDatabase db) {
        addAngiogram(db,
                "",0,
                "",0,
                "",0,
                "",0,
                "",0,
                0,"",
                0,"",
                false,"","",0);
    }

    /**
     * Runs the insert directly on the caller's thread rather than through runOnLogicThread as the
     * update methods do.
     */
    public static void populateSync(@NonNull final AppDatabase db) {
        populateWithTestData(db);
    }

    /**
     * Deletes by the id passed in, not by CaseID's current one, and does so on the calling thread.
     */
    public static void removeRecodeByStrokeId(AppDatabase db,String strokeId) {
        db.AngiogramModel().deleteByStrokeId(strokeId);
    }

    /**
     * The stroke id is read inside run(), so the row written belongs to the id that is current
     * when the Runnable executes, not when this method was called. After the write,
     * fetchDataAngiogram logs the whole row under the tag "Angiogram updateAnestheticTime".
     */
    public static void updateAnestheticTime(final AppDatabase db, final String anestheticTime, final String anestheticById) {
        systemInfo.runOnLogicThread(new Runnable() {

            @Override
            public void run() {
                Logging.LogDebug("Angiogram updateAnestheticTime", " strokeId " + CaseID.ReadStrokeID() + " anestheticTime "  + anestheticTime);
                db.AngiogramModel().updateAnestheticTime(anestheticTime,anestheticById, CaseID.ReadStrokeID());
                fetchDataAngiogram(db,"updateAnestheticTime");
            }
        });
    }
    /**
     * Same pattern as updateAnestheticTime, for the groin puncture time and the person id stored
     * with it.
     */
    public static void updateGroinPunctureTime(final AppDatabase db, final String groinTime, final String groinById) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("Angiogram updateGroinPunctureTime", " strokeId " + CaseID.ReadStrokeID() + " updateGroinPunctureTime "  + groinTime);
                db.AngiogramModel().updateGroinPunctureTime(groinTime,groinById, CaseID.ReadStrokeID());
                fetchDataAngiogram(db,"updateGroinPunctureTime");
            }
        });
    }
    /**
     * Same pattern, for the positive angiogram time and its by-id value.
     */
    public static void updatePositiveAngiogramTime(final AppDatabase db, final String positiveTime, final String positiveById) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("Angiogram updatePositiveAngiogramTime", " strokeId " + CaseID.ReadStrokeID() + " updatePositiveAngiogramTime "  + positiveTime);
                db.AngiogramModel().updatePositiveAngiogramTime(positiveTime,positiveById, CaseID.ReadStrokeID());
                fetchDataAngiogram(db,"updatePositiveAngiogramTime");
            }
        });
    }
    /**
     * Sets the recanalization pair, which addAngiogram never sets, so within this class this is
     * the only method that fills those columns.
     */
    public static void updateRecanalizationTime(final AppDatabase db, final String recanalizationTime, final String recanalizationById) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("Angiogram updateRecanalizationTime", " strokeId " + CaseID.ReadStrokeID() + " updateRecanalizationTime "  + recanalizationTime);
                db.AngiogramModel().updateRecanalizationTime(recanalizationTime,recanalizationById, CaseID.ReadStrokeID());
                fetchDataAngiogram(db,"updateRecanalizationTime");
            }
        });
    }
    /**
     * Writes IATime and IAById as one pair, keyed to the stroke id read when the Runnable runs.
     */
    public static void updateIATime(final AppDatabase db, final String IATime, final String IAById) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("Angiogram updateIANamePhamacy", " strokeId " + CaseID.ReadStrokeID() + " updateIANamePhamacy "  + IATime);
                db.AngiogramModel().updateIATime(IATime,IAById, CaseID.ReadStrokeID());
                fetchDataAngiogram(db,"updateIANamePhamacy");
            }
        });
    }
    /**
     * The weight arrives here as a String, whereas addAngiogram takes IAPhamacyWeight as an int.
     */
    public static void updateIANamePhamacy(final AppDatabase db, final String IANamePhamacy, final String IAPhamacyWeight) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("Angiogram updateIANamePhamacy", " strokeId " + CaseID.ReadStrokeID() + " updateIANamePhamacy "  + IANamePhamacy);
                db.AngiogramModel().updateIANamePhamacy(IANamePhamacy,IAPhamacyWeight, CaseID.ReadStrokeID());
                fetchDataAngiogram(db,"updateIANamePhamacy");
            }
        });
    }
    /**
     * The argument order is time first, then the procedure id, which is the reverse of
     * addAngiogram's endTheProcedureId, endTheProcedureTime pair.
     */
    public static void updateEndTheProcedureTime(final AppDatabase db, final String endTheProcedureTime, final String endTheProcedureId) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("Angiogram updateEndTheProcedureTime", " strokeId " + CaseID.ReadStrokeID() + " updateEndTheProcedureTime "  + endTheProcedureTime);
                db.AngiogramModel().updateEndTheProcedureTime(endTheProcedureTime,endTheProcedureId, CaseID.ReadStrokeID());
                fetchDataAngiogram(db,"updateEndTheProcedureTime");
            }
        });
    }
    /**
     * Writes the angiogram time and by-id pair, with the time first here as in the DAO call.
     */
    public static void updateAngiogrambyTime(final AppDatabase db, final String angiogrambyTime, final String angiogramById) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("Angiogram updateEndTheProcedureTime", " strokeId " + CaseID.ReadStrokeID() + " updateAngiogrambyTime "  + angiogrambyTime);
                db.AngiogramModel().updateAngiogrambyTime(angiogrambyTime,angiogramById, CaseID.ReadStrokeID());
                fetchDataAngiogram(db,"updateAngiogrambyTime");
            }
        });
    }



    /**
     * Loads the row for the current stroke id on the calling thread, which is the logic thread
     * when reached from the update methods, and logs its fields as one line. func is appended to
     * the tag, so a call from updateGroinPunctureTime logs under "Angiogram
     * updateGroinPunctureTime".
     */
    private static void fetchDataAngiogram(AppDatabase mDb, String func) {
        StringBuilder sb = new StringBuilder();

        Angiogram youngUser = mDb.AngiogramModel().loadAngiogramById(CaseID.ReadStrokeID());
        // All 18 values go through %s, so ints print in their string form and a null String prints
        // as "null"; the format string and the argument list must keep the same order and count.
        sb.append(String.format(Locale.US,"angiogramId =  %s strokeId = %s anestheticTime = %s anestheticById = %s groinTime = %s groinById = %s positiveTime = %s positiveById = %s recanalizationTime = %s recanalizationById = %sIATime = %s IAById = %s IANamePhamacy = %s IAPhamacyWeight = %s endTheProcedureId = %s endTheProcedureTime = %sangiogramById = %s angiogrambyTime = %s  \n",
                youngUser.angiogramId,
                youngUser.strokeId,
                youngUser.anestheticTime,
                youngUser.anestheticById,
                youngUser.groinTime,
                youngUser.groinById,
                youngUser.positiveTime,
                youngUser.positiveById,
                youngUser.recanalizationTime,
                youngUser.recanalizationById,
                youngUser.IATime,
                youngUser.IAById,
                youngUser.IANamePhamacy,
                youngUser.IAPhamacyWeight,
                youngUser.endTheProcedureId,
                youngUser.endTheProcedureTime,
                youngUser.angiogramById,
                youngUser.angiogrambyTime
        ));

        Logging.LogDebug("Angiogram " + func, " " + sb);

    }

}
