/*
 * Stores the per-question answers of the stroke scale for the current case, each with its section,
 * answer text and score, and deletes them by case id. Each insert and delete runs as a task on the
 * logic thread and ends with a debug dump of the current case's results.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSResult;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.List;
import java.util.Locale;

public class NIHSSResultFunc {

    /**
     * All arguments are fixed as final values at call time. Only the case id is looked up later,
     * when the task runs.
     */
    public static void addNIHSSResult(final AppDatabase db ,final int NIHSSQuestionId,final String NIHSSsection,final String NIHSSanswer ,final int NIHSSScore ){

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                NIHSSResult mNIHSSResult = new NIHSSResult();

                mNIHSSResult.NIHSSQuestionId = NIHSSQuestionId;
                mNIHSSResult.NIHSSsection = NIHSSsection;
                mNIHSSResult.NIHSSanswer = NIHSSanswer;
                mNIHSSResult.strokeId = CaseID.ReadStrokeID();
                mNIHSSResult.NIHSSScore = NIHSSScore;
                db.NIHSSResultModel().insertNIHSSResult(mNIHSSResult);
                fetNIHSSResult(db,"addNIHSSResult");

            }
        });

    }

    private static void populateWithTestData(AppDatabase db) {


        // Seeds one result row under the current case, with question id and score -1 and empty
        // section and answer text.
        addNIHSSResult(db,-1,"","",-1);


    }


    public static void populateSync(@NonNull final AppDatabase db) {
        // The outer task only calls addNIHSSResult, which queues the actual insert as a second
        // task.
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                populateWithTestData(db);
            }
        });
    }
    /**
     * Deletes the rows of the given case id, while the follow-up log lists the current case, which
     * may be a different one.
     */
    public static void removeRecodeByStrokeId(final AppDatabase db, final String strokeId){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.NIHSSResultModel().deleteByStrokeId(strokeId);
                fetNIHSSResult(db,"removeRecodeByStrokeId");

            }
        });

    }

    /**
     * Logs each result row of the current case, including its NIHSSResultId, as one debug message.
     */
    private static void fetNIHSSResult(final AppDatabase mDb, String func) {
        StringBuilder sb= new StringBuilder();
        List<NIHSSResult> youngUsers = mDb.NIHSSResultModel().loadNIHSSResult(CaseID.ReadStrokeID());
        for(NIHSSResult youngUser : youngUsers){
            sb.append(String.format(Locale.US,"NIHSSQuestionId = %s strokeId = %s NIHSSResultId = %s NIHSSsection = %s NIHSSanswer = %s NIHSSScore = %s \n", youngUser.NIHSSQuestionId, youngUser.strokeId, youngUser.NIHSSResultId, youngUser.NIHSSsection, youngUser.NIHSSanswer, youngUser.NIHSSScore));

        }

        Logging.LogDebug("NIHSSResult "+func,""+sb);
    }
}
