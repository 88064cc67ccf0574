/*
 * Static helpers for NeurologistQuestion rows through the NeurologistQuestionModel DAO: one copies
 * its arguments into a new entity and inserts it, and the other deletes rows by stroke id. Both
 * call the DAO directly on the caller's thread, with no logic-thread queueing.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.NeurologistQuestion;

import java.util.Date;

public class NeurologistQuestionFunc {
    public static void addNeurologistQuestion(AppDatabase db, int strokeId, int questionId, boolean result, int resultById, Date resultTime, boolean uploadFlag, String dataUrlLink, String error, int errorCode)
    {
        NeurologistQuestion neurologistQuestion = new NeurologistQuestion();
        neurologistQuestion.strokeId = strokeId;
        neurologistQuestion.questionId = questionId;
        neurologistQuestion.result = result;
        neurologistQuestion.resultById = resultById;
        neurologistQuestion.resultTime = resultTime;
        neurologistQuestion.uploadFlag = uploadFlag;
        neurologistQuestion.dataUrlLink = dataUrlLink;
        neurologistQuestion.error = error;
        neurologistQuestion.errorCode = errorCode;
        db.NeurologistQuestionModel().insertNeurologistQuestion(neurologistQuestion);
    }

    /**
     * Runs at once on the calling thread. It can therefore act before writes that other helpers
     * have queued on the logic thread for the same case.
     */
    public static void removeRecodeByStrokeId(AppDatabase db, String strokeId)
    {
        db.NeurologistQuestionModel().deleteByStrokeId(strokeId);
    }
}
