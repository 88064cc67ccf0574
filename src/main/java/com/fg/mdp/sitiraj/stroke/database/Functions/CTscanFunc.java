/*
 * Stores and logs the CT scan row of the current stroke case through CTscanModel. addCTscan and
 * updateCTscan each queue a Runnable on systemInfo.runOnLogicThread that writes the row for
 * CaseID's current stroke id and then calls fetchDataCTScan to log it. populateSync goes through
 * addCTscan, so its blank row is queued the same way rather than inserted on the caller's thread.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.CTscan;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Locale;

public class CTscanFunc {


    /**
     * The stroke id is read when the Runnable runs; every other field comes from the final
     * parameters captured by the anonymous class.
     */
    public static void addCTscan(final AppDatabase db, final int ASPESTScore, final String CTscanTime, final String criteriaId, final boolean criteriaFlag, final String ASPESTtime, final String ASPESTbyId) {
        systemInfo.runOnLogicThread(new Runnable() {

            @Override
            public void run() {
                CTscan ctscan = new CTscan();
                ctscan.strokeId = CaseID.ReadStrokeID();
                ctscan.ASPESTScore = ASPESTScore;
                ctscan.CTscanTime = CTscanTime;
                ctscan.criteriaId = criteriaId;
                ctscan.criteriaFlag = criteriaFlag;
                ctscan.ASPESTtime = ASPESTtime;
                ctscan.ASPESTbyId = ASPESTbyId;


                // The insert comes before the fetch, so the log reflects the row as it was stored.
                db.CTscanModel().insertCTscan(ctscan);

                fetchDataCTScan(db,"addCTscan");
            }
        });
    }

    /**
     * Queues a row with ASPESTScore 0, criteriaFlag false and empty strings for all text fields.
     */
    private static void populateWithTestData(AppDatabase db) {
        addCTscan(db,0,"","",false,"","");
    }

    public static void populateSync(@NonNull final AppDatabase db) {
        populateWithTestData(db);
    }

    /**
     * Writes all six values in one call, passing the current stroke id last; the debug line logs
     * only the score.
     */
    public static void updateCTscan(final AppDatabase db, final int ASPESTScore, final String CTscanTime, final String criteriaId, final boolean criteriaFlag, final String ASPESTtime, final String ASPESTbyId) {
        systemInfo.runOnLogicThread(new Runnable() {

            @Override
            public void run() {
                Logging.LogDebug("ivTPA updateCTscan", " strokeId " + CaseID.ReadStrokeID() + " updateCTscan "  + ASPESTScore);


                db.CTscanModel().updateCTscan(ASPESTScore,CTscanTime,criteriaId,criteriaFlag,ASPESTtime,ASPESTbyId, CaseID.ReadStrokeID());

                fetchDataCTScan(db,"updateCTscan");
            }
        });
    }

    /**
     * Called only after a write on the logic thread. Nothing is logged when no row is loaded.
     */
    private static void fetchDataCTScan(AppDatabase mDb, String func) {
        StringBuilder sb = new StringBuilder();

        CTscan youngUser = mDb.CTscanModel().loadCTscanId(CaseID.ReadStrokeID());
        if (youngUser == null) {
            return;
        }
        // The two literals join into one format with eight %s slots, which match the eight fields
        // in order.
        sb.append(String.format(Locale.US,"CTscanId =  %s strokeId = %s ASPESTScore = %s CTscanTime = %s criteriaId = %s " +
                        "criteriaFlag = %s ASPESTtime = %s ASPESTbyId = %s  \n",
                youngUser.CTscanId,
                youngUser.strokeId,
                youngUser.ASPESTScore,
                youngUser.CTscanTime,
                youngUser.criteriaId,
                youngUser.criteriaFlag,
                youngUser.ASPESTtime,
                youngUser.ASPESTbyId
        ));

        Logging.LogDebug("CTScan " + func, " " + sb);

    }
}
