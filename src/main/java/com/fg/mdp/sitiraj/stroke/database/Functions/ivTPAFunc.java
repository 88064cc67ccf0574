/*
 * Holds the rtPA push and drip record for the current case, with every field stored as a String.
 * addivTPA, updateIvTPAPush and updateIvTPADrip each post a task with systemInfo.runOnLogicThread,
 * read the stroke id from CaseID when the task runs, write through ivTPAModel, and then call
 * fetchDataIvTPA, which reloads the case's row and logs it. populateSync inserts a row of empty
 * strings that the two update methods later fill in; removeRecodeByStrokeId deletes synchronously.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.ivTPA;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Locale;

public class ivTPAFunc {

    public static void addivTPA(final AppDatabase db, final String rtPADrip90, final String rtPADripById,
                                final String rtPADripTime, final String rtPAPush10, final String rtPAPushById,
                                final String rtPAPushTime, final String rtPATotal) {


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                ivTPA ivtPa = new ivTPA();
                // Read when the task runs, not when addivTPA is called.
                ivtPa.strokeId = CaseID.ReadStrokeID();
                ivtPa.rtPADrip90 = rtPADrip90;
                ivtPa.rtPADripById = rtPADripById;
                ivtPa.rtPADripTime = rtPADripTime;
                ivtPa.rtPAPush10 = rtPAPush10;
                ivtPa.rtPAPushById = rtPAPushById;
                ivtPa.rtPAPushTime = rtPAPushTime;
                ivtPa.rtPATotal = rtPATotal;

                db.ivTPAModel().insertivTPA(ivtPa);
                fetchDataIvTPA(db, "addivTPA");
            }
        });

    }

    /**
     * Runs on the caller's thread and takes an explicit stroke id instead of reading CaseID.
     */
    public static void removeRecodeByStrokeId(AppDatabase db, String strokeId) {
        db.ivTPAModel().deleteByStrokeId(strokeId);
    }

    private static void populateWithTestData(AppDatabase db) {
        // Seven empty strings, one per field, so later updates keyed by stroke id have a row to
        // change.
        addivTPA(db, "","","","","","","");
    }

    public static void populateSync(@NonNull final AppDatabase db) {
        populateWithTestData(db);
    }

    /**
     * The push step also writes rtPATotal, so the total is set along with the 10% push and not in
     * the drip step.
     */
    public static void updateIvTPAPush(final AppDatabase db, final String rtPATotal, final String rtPAPush10,
                                       final String rtPAPushTime, final String rtPAPushById) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Logging.LogDebug("ivTPA updateIvTPAPush", " strokeId "+ CaseID.ReadStrokeID() + " updateIvTPAPush "+ rtPATotal);
                db.ivTPAModel().updateIvTPAPush(rtPATotal, rtPAPush10, rtPAPushTime, rtPAPushById, CaseID.ReadStrokeID());
                fetchDataIvTPA(db, "updateIvTPAPush");
            }
        });
    }

    /**
     * Writes only the three drip fields; the total and the push fields stay as the push step left
     * them.
     */
    public static void updateIvTPADrip(final AppDatabase db, final String rtPADrip90, final String rtPADripTime,
                                       final String rtPADripById) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // This log line and the following reload use the "updateIvTPAPush" label, so drip
                // updates appear under that tag.
                Logging.LogDebug("ivTPA updateIvTPAPush", " strokeId "+ CaseID.ReadStrokeID() + " updateIvTPAPush "+ rtPADripTime);
                db.ivTPAModel().updateIvTPADrip(rtPADrip90, rtPADripTime, rtPADripById, CaseID.ReadStrokeID());
                fetchDataIvTPA(db, "updateIvTPAPush");
            }
        });
    }



    /**
     * Loads the row with loadivTPAById using the current stroke id and formats every field with
     * %s.
     */
    private static void fetchDataIvTPA(final AppDatabase mDb, String func) {
        StringBuilder sb = new StringBuilder();
        ivTPA youngUser = mDb.ivTPAModel().loadivTPAById(CaseID.ReadStrokeID());
        sb.append(String.format(
                Locale.US,
                "ivTPAId =  %s strokeId = %s rtPATotal = %s rtPAPush10 = %s rtPADrip90 = %s rtPAPushById = %s rtPAPushTime = %s rtPADripById = %s rtPADripTime = %s  \n",
                youngUser.ivTPAId,
                youngUser.strokeId,
                youngUser.rtPATotal,
                youngUser.rtPAPush10,
                youngUser.rtPADrip90,
                youngUser.rtPAPushById,
                youngUser.rtPAPushTime,
                youngUser.rtPADripById,
                youngUser.rtPADripTime

        ));
        Logging.LogDebug("ivTPA " + func, " " + sb);
    }
}
