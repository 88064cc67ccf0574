/*
 * Records the total stroke scale score, the scorer id and the time for the current case, and
 * deletes those records by case id. Each insert and delete runs as a task on the logic thread and
 * ends with a debug dump of the current case's records.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSOwner;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NIHSSOwnerFunc {


    /**
     * The case id is read inside the task, when the insert actually runs, not when addNIHSSOwner
     * is called.
     */
    public static void addNIHSSOwner(final AppDatabase db , final int NIHSSTotalScore, final long NIHSSById, final Date NIHSSTime){

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                NIHSSOwner mNIHSSOwner = new NIHSSOwner();

                mNIHSSOwner.NIHSSTotalScore = NIHSSTotalScore;
                mNIHSSOwner.NIHSSById = NIHSSById;
                mNIHSSOwner.NIHSSTime = NIHSSTime;
                mNIHSSOwner.strokeId = CaseID.ReadStrokeID();
                db.NIHSSOwnerModel().insertNIHSSOwner(mNIHSSOwner);
                fetNIHSSOwner(db,"addNIHSSOwner");

            }
        });


    }



    private static void populateWithTestData(AppDatabase db) {


        // Seeds one record for the current case with total score -1, scorer id -1 and no time.
        addNIHSSOwner(db,-1,-1, null);




    }



    public static void populateSync(@NonNull final AppDatabase db) {
        // The outer task only calls addNIHSSOwner, which then queues the insert as a further task
        // of its own.
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                populateWithTestData(db);
            }
        });
    }

    public static void removeRecodeByStrokeId(final AppDatabase db,final String strokeId){

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.NIHSSOwnerModel().deleteByStrokeId(strokeId);
                fetNIHSSOwner(db,"removeRecodeByStrokeId");

            }
        });
    }

    /**
     * Logs the total score, scorer id, time and case of every record in the current case as one
     * debug message.
     */
    private static void fetNIHSSOwner(final AppDatabase mDb, String func){
        StringBuilder sb= new StringBuilder();
        List<NIHSSOwner> youngUsers = mDb.NIHSSOwnerModel().loadNIHSSOwner(CaseID.ReadStrokeID());
        for( NIHSSOwner youngUser: youngUsers){
            sb.append(String.format(Locale.US,"NIHSSTotalScore = %s NIHSSById = %s NIHSSTime = %s strokeId = %s \n", youngUser.NIHSSTotalScore, youngUser.NIHSSById, youngUser.NIHSSTime, youngUser.strokeId));
        }

        Logging.LogDebug("NIHSSOwner "+func,""+sb);
    }
}
