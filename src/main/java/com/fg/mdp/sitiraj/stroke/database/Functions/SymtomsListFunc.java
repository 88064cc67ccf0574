/*
 * Keeps the per-case symptom checklist: each row ties a symptom id and name to the current case
 * id, with a selected flag and a free-text reason. Writes are queued on the logic thread and
 * return at once. loadonclickFlag, loadonclickFlagAll, loadOtherReason and
 * loadReasonOtherSymtomSummary queue their query and then spin on the caller's thread until it
 * reports back. loadStrokeSymtomsList instead queries directly on the caller's thread. Summaries
 * join row names into a comma-separated string, which is either returned or pushed to a list
 * adapter on the UI thread.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;
import android.util.Log;

import com.fg.mdp.sitiraj.stroke.adapter.ListViewCenterAdapter;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.SymtomsList;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Manages one SymtomsList row per symptom for the current case. Queued loads hand their results
 * back through the static fields below, so those fields are shared by every caller; each load
 * waits until its task has set loaded before it returns the field.
 */
public class SymtomsListFunc {
    /**
     * Result slot for loadonclickFlag, written by the logic thread and read by the waiting caller.
     */
    private static boolean onclick = false;
    private static String reason;
    /**
     * Result slot for loadonclickFlagAll. Each call replaces the reference, and the caller
     * receives that list object itself.
     */
    private static List<SymtomsList> onclickall = new ArrayList<SymtomsList>();
    /**
     * Summary text written by loadReasonOtherSymtomSummary and loadSymtomSummary. Both reset it to
     * an empty string before queuing.
     */
    private static String strReturnSummary = "";
    private static ListViewCenterAdapter listViewCenterAdapter;
    /**
     * A load sets this false before queuing, and its task sets it true right after writing the
     * result slot. Because it is volatile, a caller that sees true also sees that result.
     */
    private volatile static boolean loaded;

    // ADD
    public static void addStrokeTypesfinal(final AppDatabase db, final int symtomsId, final String otherReason, final String symtomsName, final boolean onclickFlag) {

        // Inserts one row built from the arguments under the case id read when the task runs, then
        // logs every row of that case with all columns.
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                SymtomsList symtomsList = new SymtomsList();
                symtomsList.strokeId = CaseID.ReadStrokeID();
                symtomsList.symtomsId = symtomsId;
                symtomsList.otherReason = otherReason;
                symtomsList.symtomsName = symtomsName;
                symtomsList.onclickFlag = onclickFlag;

                db.SymtomsListModel().insertSymtomsList(symtomsList);

                fetchDataStrokeSymtoms(db);
            }
        });
    }

    /**
     * Returns the selected flag of one symptom in the current case. The task copies the value into
     * onclick, and the method returns it once loaded turns true.
     */
    public static boolean loadonclickFlag(final AppDatabase db, final int symtomsId){
        loaded = false;
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                onclick = db.SymtomsListModel().loadonclickFlag(CaseID.ReadStrokeID(), symtomsId);
                // loaded is set before the log read, so the caller can return while the task is
                // still logging.
                loaded = true;
                fetchDataStrokeSymtoms2("loadonclickFlag" ,db);
            }
        });
        while (!loaded) {
            // busy-wait until the logic thread has loaded the flag
        }
        return onclick;
    }

    /**
     * Returns all rows of the current case through onclickall, as the list the DAO produced.
     */
    public static List<SymtomsList> loadonclickFlagAll(final AppDatabase db){
        loaded = false;
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                onclickall = db.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
                loaded = true;
                fetchDataStrokeSymtoms2("loadonclickFlagAll", db);
            }
        });
        while (!loaded) {
            // busy-wait until the logic thread has loaded the rows
        }
        return onclickall;
    }

    /**
     * Returns the free-text reason stored for one symptom in the current case, handed over through
     * reason. The full-row log runs after loaded is set.
     */
    public static String loadOtherReason(final AppDatabase db, final int symtomsId){
        loaded = false;
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                reason = db.SymtomsListModel().loadOtherReason(CaseID.ReadStrokeID(), symtomsId);
                loaded = true;
                fetchDataStrokeSymtoms(db);
            }
        });
        while (!loaded) {
            // busy-wait until the logic thread has loaded the reason
        }
        return reason;



    }

    // UPDATE
    public static void updateStrokeTypesfinal(final AppDatabase db, final int symtomsId, final String otherReason, final String symtomsName, final boolean onclickFlag) {
        // Builds a fresh SymtomsList from the arguments and the case id read at run time, passes
        // it to the DAO's updateSymtomsList, then logs every row with all columns.
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                SymtomsList symtomsList = new SymtomsList();
                symtomsList.strokeId = CaseID.ReadStrokeID();
                symtomsList.symtomsId = symtomsId;
                symtomsList.otherReason = otherReason;
                symtomsList.symtomsName = symtomsName;
                symtomsList.onclickFlag = onclickFlag;

                db.SymtomsListModel().updateSymtomsList(symtomsList);

                fetchDataStrokeSymtoms(db);
            }
        });
    }

    /**
     * Writes the selected flag for one symptom of the current case. The two log lines run on the
     * caller's thread before queuing. After the write, the short log lists each symptom id with
     * its flag.
     */
    public static void updateOnclickFlag(final AppDatabase db, final boolean onclickFlag, final int symtomsId) {
        Logging.LogDebug("onclickSymtomsListFunc", "updateOnclickFlag : " +onclickFlag );
        Log.d("Btn", "Update id : " +symtomsId + " value : " +onclickFlag);
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.SymtomsListModel().updateOnclickFlag(onclickFlag, CaseID.ReadStrokeID(), symtomsId);
                fetchDataStrokeSymtoms2("updateOnclickFlag" , db);
            }
        });
    }

    /**
     * Stores the free-text reason for one symptom of the current case, then logs all rows.
     */
    public static void updateReasonOtherSymtom(final AppDatabase db, final String otherReason, final int symtomsId) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.SymtomsListModel().updateReasonOtherSymtom(otherReason, CaseID.ReadStrokeID(), symtomsId);
                fetchDataStrokeSymtoms(db);
            }
        });
    }

    /**
     * Writes otherReason through the same DAO update as updateReasonOtherSymtom and returns
     * nothing.
     */
    public static void loadReasonOtherSymtom(final AppDatabase db, final String otherReason, final int symtomsId) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.SymtomsListModel().updateReasonOtherSymtom(otherReason, CaseID.ReadStrokeID(), symtomsId);
                fetchDataStrokeSymtoms(db);
            }
        });
    }

    // LOAD
    public static String loadReasonOtherSymtomSummary(final AppDatabase mDb) {
        // Unlike loadSymtomSummary, this joins the name of every row of the case, selected or not.
        // Rows named "Speech Problem" and "Visual Problem" give "Speech Problem, Visual Problem",
        // and no rows give an empty string.
        strReturnSummary = "";
        loaded = false;
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                List<SymtomsList> youngUsers = mDb.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
                for (SymtomsList youngUser : youngUsers) {
                    sb.append(String.format(Locale.US, "%s, ", youngUser.symtomsName));
                }
                strReturnSummary = sb.length() >= 2 ? sb.substring(0, sb.length() - 2) : "";
                loaded = true;
            }
        });
        while (!loaded) {
            // busy-wait until the logic thread has built the summary
        }
        return (!"".equals(strReturnSummary)) ? strReturnSummary : "";
    }

    /**
     * Queues a task that calls addStrokeTypesfinal ten times. Each call queues its own insert, so
     * the ten rows (ids 1 to 10, all unselected, with empty reasons) are written by later tasks
     * rather than by this one.
     */
    private static void populateWithTestData(final AppDatabase db) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                addStrokeTypesfinal(db, 1, "", "Left Weakness", false);
                addStrokeTypesfinal(db, 2, "", "Right Weakness", false);
                addStrokeTypesfinal(db, 3, "", "Left Numbness", false);
                addStrokeTypesfinal(db, 4, "", "Right Numbness", false);
                addStrokeTypesfinal(db, 5, "", "Language Problem", false);
                addStrokeTypesfinal(db, 6, "", "Speech Problem", false);
                addStrokeTypesfinal(db, 7, "", "Visual Problem", false);
                addStrokeTypesfinal(db, 8, "", "Consciousness Change", false);
                addStrokeTypesfinal(db, 9, "", "Dizziness Vertigo/Ataxia", false);
                addStrokeTypesfinal(db, 10, "", "Other Stroke Symptom", false);
            }
        });
    }

    /**
     * Queues the DAO's deleteAll. Unlike the other writes, it takes no case id and logs nothing.
     */
    private static void deleteTableSymtom(final AppDatabase db){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.SymtomsListModel().deleteAll();
            }
        });
    }

    /**
     * The seed inserts are queued again inside populateWithTestData and addStrokeTypesfinal rather
     * than run by this task, and this method returns before any of them.
     */
    public static void populateSync(@NonNull final AppDatabase db) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                populateWithTestData(db);
                fetchDataStrokeSymtoms(db);
            }
        });
    }

    /**
     * Queries on the caller's thread without the logic thread. Returns null, not an empty list,
     * when CaseID holds no id or an empty one.
     */
    public static List<SymtomsList> loadStrokeSymtomsList(final AppDatabase mDb) {
        List<SymtomsList> youngUser = null;
        if (CaseID.ReadStrokeID() != null && !CaseID.ReadStrokeID().isEmpty()) {
            youngUser = mDb.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
        }
        return youngUser;
    }

    /**
     * Short log: one line per row with only the symptom id and selected flag, prefixed by the
     * caller name in txt.
     */
    private static void fetchDataStrokeSymtoms2(String txt ,AppDatabase mDb) {
        StringBuilder sb = new StringBuilder();
        List<SymtomsList> youngUsers = mDb.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
        for (SymtomsList youngUser : youngUsers) {
            sb.append(String.format(Locale.US, "symtomsId = %d; onclickFlag = %s \n", youngUser.symtomsId, youngUser.onclickFlag));
        }
        Logging.LogDebug("SymtomsListFunc2", txt + " " + sb.toString());
    }

    /**
     * Full log: one line per row with case id, symptom id, reason, name and flag, under a fixed
     * tag.
     */
    private static void fetchDataStrokeSymtoms(AppDatabase mDb) {
        StringBuilder sb = new StringBuilder();
        List<SymtomsList> youngUsers = mDb.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
        for (SymtomsList youngUser : youngUsers) {
            sb.append(String.format(Locale.US, "strokeId = %s; symtomsId = %d; otherReason = %s symtomsName = %s onclickFlag = %s \n", youngUser.strokeId, youngUser.symtomsId, youngUser.otherReason, youngUser.symtomsName, youngUser.onclickFlag));
        }
        Logging.LogDebug("SymtomsListFunc", "" + sb.toString());
    }

    /**
     * Builds the summary of selected symptoms and hands it to the given adapter, with an empty
     * first argument and the screen name. It returns at once without waiting, so callers get the
     * result through the adapter rather than through strReturnSummary, which is only reset here.
     */
    public static void loadSymtomSummary(final AppDatabase mDb, final String screen, final ListViewCenterAdapter listViewCenterAdapter) {
        strReturnSummary = "";
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // An IndexOutOfBoundsException in this block is caught and dropped, and then the
                // adapter is not updated.
                try {
                    StringBuilder sb = new StringBuilder();
                    // The query already asks for rows whose flag is true, and the loop checks
                    // onclickFlag again before adding each name.
                    List<SymtomsList> youngUsers = mDb.SymtomsListModel().loadClickFlag(true, CaseID.ReadStrokeID());
                    for (SymtomsList youngUser : youngUsers) {
                        if (youngUser.onclickFlag) {
                            sb.append(String.format(Locale.US, "%s, ", youngUser.symtomsName));
                        }
                    }
                    // Drops the trailing ", ", so "Speech, Visual, " becomes "Speech, Visual".
                    // With nothing selected the builder is empty and the summary is "".
                    final String summary = sb.length() >= 2 ? sb.substring(0, sb.length() - 2) : "";
                    strReturnSummary = summary;
                    // The adapter is only updated on the UI thread, also with an empty summary
                    // when nothing is selected.
                    systemInfo.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            listViewCenterAdapter.updateList("", summary, screen);
                        }
                    });
                }catch(IndexOutOfBoundsException ex){
                }
            }
        });
    }
}
