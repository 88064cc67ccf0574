/*
 * Stores sap numbers for the current stroke case. Both public methods queue their work with
 * systemInfo.runOnLogicThread and return before the database changes. Each task reads the case id
 * from CaseID when it runs, then logs a row through fetchDataSapNumberTable.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Locale;

public class SapNumberTableFunc {
    /**
     * Copies screen, doctorFlag and sapNumber exactly as given. The stroke id comes from CaseID
     * when the task runs, so a case switch before then files the entry under the new case.
     */
    public static void addSapNumberTable(final AppDatabase db, final String screen, final boolean doctorFlag, final long sapNumber) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                SapNumberTable sapNumberTable = new SapNumberTable();
                sapNumberTable.strokeId = CaseID.ReadStrokeID();
                sapNumberTable.screen = screen;
                sapNumberTable.doctorFlag = doctorFlag;
                sapNumberTable.sapNumber = sapNumber;
                db.SapNumberTableModel().insertSapNumberTable(sapNumberTable);
                SapNumberTableFunc.fetchDataSapNumberTable(db,"addSapNumberTable");
            }
        });

    }

    /**
     * Logs the row with the highest id, not one matched by stroke id. After updateName it may show
     * a different row from the one renamed. An empty table logs nothing.
     */
    private static void fetchDataSapNumberTable(AppDatabase mDb,String func){
        StringBuilder sb = new StringBuilder();
        SapNumberTable youngUser = mDb.SapNumberTableModel().loadSapNumberTableMaxId();
        if (youngUser == null) {
            return;
        }
        sb.append(String.format(Locale.US,"SapNumberTableId =  %s strokeId = %s screen = %s " +
                        "doctorFlag = %s sapNumber = %s \n",youngUser.sapNumberTableId,
                youngUser.strokeId,youngUser.screen,youngUser.doctorFlag,youngUser.sapNumber));
        Logging.LogDebug("SapNumberTable "+func," "+sb);
    }
    /**
     * Sends the names, the current case id and sapNo to the model's update. Which rows change
     * depends on that model query.
     */
    public static void updateName(final AppDatabase db, final String fname, final String lname, final long sapNo){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // Logs the inputs before the update, so they appear even when the update changes
                // no row. CaseID is read once for this log and again for the update.
                Logging.LogDebug("SapNumberTable updateName","firstName "+fname+" lastName "+lname
                        +" strokeId "+CaseID.ReadStrokeID()+" sapNumber "+sapNo);
                db.SapNumberTableModel().updateName(fname,lname, CaseID.ReadStrokeID(),sapNo);
                SapNumberTableFunc.fetchDataSapNumberTable(db,"updateName");
            }
        });
    }
}
