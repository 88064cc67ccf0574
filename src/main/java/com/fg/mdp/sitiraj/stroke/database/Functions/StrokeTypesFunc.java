/*
 * Stores and edits the stroke-type row for the current case: a set of diagnosis flags, an
 * attending name, a by-id and a time. Each write method queues its work with
 * systemInfo.runOnLogicThread and returns at once, so callers get no result back. Inside each task
 * the case id is read from CaseID, the row is inserted or one column is updated for that id, and
 * fetchDataStrokeTypes then reads the row back and logs it under the calling method's name. Only
 * removeAllRecodeById runs directly on the caller's thread.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeTypes;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Date;
import java.util.Locale;

public class StrokeTypesFunc {

    /**
     * Builds a full StrokeTypes row from the arguments and inserts it under the case id that
     * CaseID holds when the task runs, not when this method is called. strokeTypesId is not set
     * here. The row is then read back and logged.
     */
    public static void addStrokeTypesfinal(final AppDatabase db, final boolean strokeFlagAIS, final boolean strokeFlagBRAIN, final boolean strokeFlagHYPO, final boolean strokeFlagICH, final boolean strokeFlagMIG, final boolean strokeFlagTIA, final boolean strokeFlagSAH, final boolean strokeFlagSDH, final boolean strokeFlagPOST, final String attending, final long strokeTypesById, final Date strokeTypesTime) {

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                StrokeTypes strokeTypes = new StrokeTypes();
                // This is read inside the task, so if the case changes between queuing and
                // running, the row is stored under the new case id.
                strokeTypes.strokeId = CaseID.ReadStrokeID();
                strokeTypes.strokeFlagAIS =strokeFlagAIS;
                strokeTypes.strokeFlagBRAIN =strokeFlagBRAIN;
                strokeTypes.strokeFlagHYPO =strokeFlagHYPO;
                strokeTypes.strokeFlagICH =strokeFlagICH;
                strokeTypes.strokeFlagMIG =strokeFlagMIG;
                strokeTypes.strokeFlagTIA =strokeFlagTIA;
                strokeTypes.strokeFlagSAH =strokeFlagSAH;
                strokeTypes.strokeFlagSDH =strokeFlagSDH;
                strokeTypes.strokeFlagPOST =strokeFlagPOST;
                strokeTypes.attending =attending;
                strokeTypes.strokeTypesById =strokeTypesById;
                strokeTypes.strokeTypesTime = strokeTypesTime;

                // The log read comes after the insert in the same task, so it sees the new row.
                db.StrokeTypesModel().insertStrokeTypes(strokeTypes);
                fetchDataStrokeTypes(db, "addStrokeTypesfinal");
            }
        });
    }

    /**
     * Deletes every stroke-type row whose strokeId matches, on the caller's thread with no queuing
     * and no log. The id is passed in rather than read from CaseID.
     */
    public static void removeAllRecodeById(AppDatabase mDb, String strokeId) {
        mDb.StrokeTypesModel().deleteByStrokeId(strokeId);
    }

    /**
     * Seeds one row for the current case with every flag false, an empty attending name, -1 as the
     * by-id and a null time. The insert itself is queued by addStrokeTypesfinal.
     */
    private static void populateWithTestData(AppDatabase db) {
        addStrokeTypesfinal(db, false, false, false, false, false, false, false, false, false, "", -1, null);
    }

    /**
     * Returns before the seed row is written, because addStrokeTypesfinal only queues the insert.
     */
    public static void populateSync(@NonNull final AppDatabase db) {
        populateWithTestData(db);
    }

    /**
     * Sets only the AIS column on the current case's row. The other single-column setters in this
     * class follow the same queue, update and log pattern for their own column.
     */
    public static void updateStrokeFlagAIS(final AppDatabase db, final boolean strokeFlagAIS){

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.StrokeTypesModel().updateStrokeFlagAIS(strokeFlagAIS, CaseID.ReadStrokeID());
                fetchDataStrokeTypes(db, "updateStrokeFlagAIS");
            }
        });
    }

    public static void updateAttending(final AppDatabase db, final String attending){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.StrokeTypesModel().updateAttending(attending, CaseID.ReadStrokeID());
                fetchDataStrokeTypes(db, "updateAttending");

            }
        });
    }

    public static void updateStrokeFlagHYPO(final AppDatabase db, final boolean strokeFlagHYPO){

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.StrokeTypesModel().updateStrokeFlagHYPO(strokeFlagHYPO, CaseID.ReadStrokeID());
                fetchDataStrokeTypes(db, "updateStrokeFlagHYPO");

            }
        });
    }

    public static void updateStrokeFlagICH(final AppDatabase db, final boolean strokeFlagICH){

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.StrokeTypesModel().updateStrokeFlagICH(strokeFlagICH, CaseID.ReadStrokeID());
                fetchDataStrokeTypes(db, "updateStrokeFlagICH");

            }
        });
    }

    public static void updateStrokeFlagMIG(final AppDatabase db, final boolean strokeFlagMIG){

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.StrokeTypesModel().updateStrokeFlagMIG(strokeFlagMIG, CaseID.ReadStrokeID());
                fetchDataStrokeTypes(db, "updateStrokeFlagMIG");

            }
        });
    }

    public static void updateStrokeFlagTIA(final AppDatabase db, final boolean strokeFlagTIA){

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.StrokeTypesModel().updateStrokeFlagTIA(strokeFlagTIA, CaseID.ReadStrokeID());
                fetchDataStrokeTypes(db, "updateStrokeFlagTIA");

            }
        });
    }

    /**
     * This works like the other flag setters. The method name and its log tag use a lowercase s,
     * so callers must spell it that way.
     */
    public static void updatestrokeFlagSAH(final AppDatabase db, final boolean strokeFlagSAH){


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.StrokeTypesModel().updateStrokeFlagSAH(strokeFlagSAH, CaseID.ReadStrokeID());
                fetchDataStrokeTypes(db, "updatestrokeFlagSAH");

            }
        });
    }

    public static void updateStrokeFlagBRAIN(final AppDatabase db, final boolean strokeFlagBRAIN){


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.StrokeTypesModel().updateStrokeFlagBRAIN(strokeFlagBRAIN, CaseID.ReadStrokeID());
                fetchDataStrokeTypes(db, "updateStrokeFlagBRAIN");

            }
        });
    }

    public static void updateStrokeFlagPOST(final AppDatabase db, final boolean strokeFlagPOST){

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.StrokeTypesModel().updateStrokeFlagPOST(strokeFlagPOST, CaseID.ReadStrokeID());
                fetchDataStrokeTypes(db, "updateStrokeFlagPOST");

            }
        });
    }

    /**
     * Passes DateFunction.todayDaete() along with the by-id. It is evaluated when the task runs,
     * not when this method is called.
     */
    public static void updateStrokeTypesById(final AppDatabase db, final long StrokeTypesById){

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.StrokeTypesModel().updateStrokeTypesById(StrokeTypesById, DateFunction.todayDaete(), CaseID.ReadStrokeID());
                fetchDataStrokeTypes(db, "updateStrokeTypesById");

            }
        });
    }

    public static void updateStrokeFlagSDH(final AppDatabase db, final boolean strokeFlagSDH){

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.StrokeTypesModel().updateStrokeFlagSDH(strokeFlagSDH, CaseID.ReadStrokeID());
                fetchDataStrokeTypes(db, "updateStrokeFlagSDH");

            }
        });
    }

    /**
     * Loads the current case's row and logs its id, case id, attending name, by-id, time and every
     * flag except POST on one debug line tagged with func. Each caller's log therefore shows the
     * row as it stands after its own write. It runs on the calling thread; every caller here is
     * already inside a logic-thread task. A row must exist for the case id, since its fields are
     * read directly.
     */
    private static void fetchDataStrokeTypes(AppDatabase mDb, String func) {
        StringBuilder sb = new StringBuilder();
        StrokeTypes youngUser = mDb.StrokeTypesModel().loadStrokeTypesId(CaseID.ReadStrokeID());
        sb.append(String.format(Locale.US, "strokeTypesId =  %s strokeId = %s" +
                "strokeFlagAIS = %s strokeFlagBRAIN = %s strokeFlagHYPO = %s strokeFlagMIG = %s" +
                " strokeFlagICH = %s strokeFlagSAH = %s strokeFlagSDH = %s strokeFlagTIA = %s" +
                " attending = %s strokeTypesById = %s strokeTypesTime = %s " +
                " \n", youngUser.strokeTypesId, youngUser.strokeId ,
                youngUser.strokeFlagAIS, youngUser.strokeFlagBRAIN, youngUser.strokeFlagHYPO,
                youngUser.strokeFlagMIG, youngUser.strokeFlagICH, youngUser.strokeFlagSAH,
                youngUser.strokeFlagSDH, youngUser.strokeFlagTIA, youngUser.attending,
                youngUser.strokeTypesById, youngUser.strokeTypesTime));
        Logging.LogDebug("StrokeTypes " + func, " " + sb.toString());
    }
}
