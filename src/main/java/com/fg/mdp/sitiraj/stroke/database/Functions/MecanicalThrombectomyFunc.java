/*
 * Keeps a mechanical-thrombectomy record for each stroke case. The record holds an interventionist
 * flag, id and reason, the same three values for a neurologist, and a recorder id and time.
 * Inserts and updates run inside Runnables passed to systemInfo.runOnLogicThread and take the case
 * key from CaseID.ReadStrokeID() when they run. They finish by calling
 * fetchDataMecanicalThrombectomy, which reloads and logs the row. populateSync seeds an empty
 * record for the current case, and removeRecodeByStrokeId deletes by an explicit id on the
 * caller's thread.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.MecanicalThrombectomy;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Locale;

public class MecanicalThrombectomyFunc {

    /**
     * Builds a new entity from the eight arguments. mechanicalId is never set here, and the stroke
     * id comes from CaseID when the Runnable runs, not when this method is called.
     */
    public static void addMecanicalThrombectomy(final AppDatabase db,
                                                final boolean interventionistFlag , final String   interventionistId ,
                                                final String reasonInterventionist ,
                                                final boolean neurologistFlag ,
                                                final String neurologistId ,
                                                final String reasonNeurologist ,
                                                final String mecanicalById,
                                                final String mecanicalTime) {

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {

                MecanicalThrombectomy mecanicalThrombectomy = new MecanicalThrombectomy();
                mecanicalThrombectomy.strokeId =                CaseID.ReadStrokeID();
                mecanicalThrombectomy.interventionistFlag =     interventionistFlag;
                mecanicalThrombectomy.interventionistId =       interventionistId ;
                mecanicalThrombectomy.reasonInterventionist =   reasonInterventionist ;
                mecanicalThrombectomy.neurologistFlag =         neurologistFlag ;
                mecanicalThrombectomy.neurologistId =           neurologistId ;
                mecanicalThrombectomy.reasonNeurologist =       reasonNeurologist ;
                mecanicalThrombectomy.mecanicalById =           mecanicalById ;
                mecanicalThrombectomy.mecanicalTime =           mecanicalTime ;
                db.MecanicalThrombectomyModel().insertMecanicalThrombectomy(mecanicalThrombectomy);
                // The log must follow the insert, because the fetch reads fields of the loaded row
                // without checking for null.
                MecanicalThrombectomyFunc.fetchDataMecanicalThrombectomy(db ,"addMecanicalThrombectomy");
            }
        });
    }

    /**
     * Populate the database in the background with an empty record.
     */
    private static void populateWithTestData(AppDatabase db) {
        // Placeholder row with both flags false and all six strings empty. Later calls to
        // updateMecanicalThrombectomy, which match on the current stroke id, then find a row to
        // write to.
        addMecanicalThrombectomy(db, false, "" ,
                "" , false ,
                "" ,"" ,"", "");
    }

    /**
     * This method only delegates. The insert still goes through runOnLogicThread inside
     * addMecanicalThrombectomy.
     */
    public static void populateSync(@NonNull final AppDatabase db) {
        populateWithTestData(db);
    }

    /**
     * Does not go through runOnLogicThread. It matches the given strokeId, so it may target a case
     * other than the current one.
     */
    public static void removeRecodeByStrokeId(final AppDatabase mDb, final String strokeId) {
        mDb.MecanicalThrombectomyModel().deleteByStrokeId(strokeId);
    }
    //start logic for Mecanical Thrombectomy
    public static void updateMecanicalThrombectomy(final AppDatabase db,
                                                   final boolean interventionistFlag , final String   interventionistId ,
                                                   final String reasonInterventionist ,
                                                   final boolean neurologistFlag ,
                                                   final String neurologistId ,
                                                   final String reasonNeurologist ,
                                                   final String mecanicalById,
                                                   final String mecanicalTime) {


        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // The debug tag starts with ivTPA, and only the interventionist flag is logged
                // here. The full row is logged by the fetch that follows.
                Logging.LogDebug("ivTPA updateMecanicalThrombectomy", " strokeId " + CaseID.ReadStrokeID() + " updateMecanicalThrombectomy " + interventionistFlag);

                db.MecanicalThrombectomyModel().updateMecanicalThrombectomy(interventionistFlag ,
                        interventionistId ,reasonInterventionist ,  neurologistFlag ,  neurologistId ,
                        reasonNeurologist ,  mecanicalById, mecanicalTime ,CaseID.ReadStrokeID());
                MecanicalThrombectomyFunc.fetchDataMecanicalThrombectomy(db,"updateMecanicalThrombectomy");
            }
        });
    }

    //logs the mechanical thrombectomy record of the current stroke case
    private static void fetchDataMecanicalThrombectomy(AppDatabase mDb, String func) {
        StringBuilder sb = new StringBuilder();
            // Loads the row by the current stroke id. It formats the row id, the stroke id and all
            // eight columns into one line, tagged with the caller's name from func.
            MecanicalThrombectomy mecanicalThrombectomy = mDb.MecanicalThrombectomyModel().loadMechanicalById(CaseID.ReadStrokeID());

            sb.append(String.format(Locale.US, "mechanicalId =  %s strokeId = %s interventionistFlag = %s interventionistId = %s reasonInterventionist = %s neurologistFlag = %s neurologistId = %s reasonNeurologist = %s mecanicalById = %s mecanicalTime = %s  \n", mecanicalThrombectomy.mechanicalId, mecanicalThrombectomy.strokeId, mecanicalThrombectomy.interventionistFlag, mecanicalThrombectomy.interventionistId,mecanicalThrombectomy.reasonInterventionist ,mecanicalThrombectomy.neurologistFlag, mecanicalThrombectomy.neurologistId, mecanicalThrombectomy.reasonNeurologist, mecanicalThrombectomy.mecanicalById, mecanicalThrombectomy.mecanicalTime));
        Logging.LogDebug("MecanicalThrombectomy " + func, " " + sb);

    }

}
