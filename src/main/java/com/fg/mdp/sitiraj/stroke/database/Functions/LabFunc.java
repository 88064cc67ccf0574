/*
 * Keeps the lab result row of a stroke case in LabModel and logs it after writes. addLab and
 * updateLabData run their DAO write inside a Runnable on systemInfo.runOnLogicThread and then call
 * fetchDataLaboratory, which reloads the row for CaseID's current stroke id. loadLabDataByStrokeID
 * and removeRecodeByStrokeId work on the calling thread with the id the caller passes.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.Lab;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Locale;

public class LabFunc {



    /**
     * The stroke id is read here at call time, before queuing. The blank row uses -1 for aPTT, pt,
     * platelet and errorCode, null for labTime and empty strings for the other text fields.
     */
    private static void populateWithTestData(AppDatabase db) {
        addLab(db, CaseID.ReadStrokeID(),"", -1,-1,-1, null,"",false,"","",-1);
    }

    public static void populateSync(@NonNull final AppDatabase db) {
        populateWithTestData(db);
    }

    /**
     * The write targets the strokeID argument, but the log afterwards reloads by CaseID's id, so
     * it shows this row only when the two match.
     */
    public static void updateLabData(final AppDatabase db,final String strokeID, final String INR, final int aPTT, final int pt, final int platelet, final String labTime, final String labById) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // The arguments are reordered for updateLab, with pt before aPTT and labById
                // before labTime, so keep this mapping in step with that signature.
                db.LabModel().updateLab(strokeID, INR,pt,aPTT,platelet, labById,labTime);
                fetchDataLaboratory(db,"updateLabData");
            }
        });
    }



    /**
     * The stroke id is a parameter here and the insert is queued rather than run on the calling
     * thread; the parameter pt goes into the PT field.
     */
    public static void addLab(final AppDatabase db, final String strokeId, final String INR, final int aPTT, final int pt, final int platelet,
                              final String labTime, final String labById,
                              final boolean uploadFlag,
                              final String dataUrlLink,
                              final String error,
                              final int errorCode) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {

                Lab lab = new Lab();
                lab.strokeId = strokeId;
                lab.aPTT = aPTT;
                lab.INR = INR;

                lab.PT = pt;
                lab.labById = labById;
                lab.labTime = labTime;

                lab.platelet = platelet;

                lab.uploadFlag = uploadFlag;
                lab.dataUrlLink = dataUrlLink;
                lab.error = error;
                lab.errorCode = errorCode;


                db.LabModel().insertLab(lab);
                fetchDataLaboratory(db,"add Laboratory");
            }
        });
    }

    /**
     * Deletes on the calling thread for the id given.
     */
    public static void removeRecodeByStrokeId(AppDatabase db,String strokeId) {
        db.LabModel().deleteByStrokeId(strokeId);
    }

    /**
     * Returns the DAO result directly on the calling thread; callers should handle null the way
     * fetchDataLaboratory does.
     */
    public static Lab loadLabDataByStrokeID(AppDatabase db,String strokeId) {
        return db.LabModel().loadLabByStrokeID(strokeId);
    }

    private static void fetchDataLaboratory(AppDatabase mDb, String func) {

        StringBuilder sb = new StringBuilder();

        // Nothing is logged when no lab row exists for the current CaseID id.
        Lab youngUser = mDb.LabModel().loadLabByStrokeID(CaseID.ReadStrokeID());
        if (youngUser == null) {
            return;
        }
        // Eleven %s slots, one per field in order; a blank row from populateSync prints its -1
        // values as "-1".
        sb.append(String.format(Locale.US,"strokeId = %s labById = %s labTime = %s INR = %s PT = %s aPTT = %s platelet = %s dataUrlLink = %s uploadFlag = %s error = %s errorCode = %s \n",
                youngUser.strokeId,
                youngUser.labById,
                youngUser.labTime,
                youngUser.INR,
                youngUser.PT,
                youngUser.aPTT,
                youngUser.platelet,
                youngUser.dataUrlLink,
                youngUser.uploadFlag,
                youngUser.error,
                youngUser.errorCode
        ));

        Logging.LogDebug("Laboratory " + func, " " + sb);

    }
}
