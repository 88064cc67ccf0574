/*
 * Keeps a second checklist of seven numbered question texts for each case, built and updated like
 * the first. Each item is inserted unticked under the current case id and flagged later by its
 * question id and case. Inserts and updates each run as separate tasks on the logic thread, and
 * each ends with a debug dump of every row in the table across all cases.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection2;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.List;
import java.util.Locale;

public class NeuQuestionSection2Func {

    /**
     * Question ids 1 to 7 are numbered within this list only. Several texts also appear in the
     * first checklist under other ids; for example, Pregnancy is 11 there and 5 here.
     */
    private static void populateWithTestData(AppDatabase db) {
        addNeuQuestionSection2(db,1,"Taking an oral anticoagulant regardless");
        addNeuQuestionSection2(db,2,"History of both diabetes AND prior ischemic stroke");
        addNeuQuestionSection2(db,3,"Seizure at onset with postictal residual neurological impairments");
        addNeuQuestionSection2(db,4,"Recent acute myocardial infarction (within previous 3 months)");
        addNeuQuestionSection2(db,5,"Pregnancy");
        addNeuQuestionSection2(db,6,"Intracranial neoplasm, AVM, or aneurysm");
        addNeuQuestionSection2(db,7,"Current use of direct thrombin inhibitors or direct factor Xa inhibitors with elevated sensitive laboratory tests (such as aPTT, INR, platelet count, and ECT; TT; or appropriate factor Xa activity assays)");

    }
    /**
     * Finds the item by question id within the current case, and that case is read only when the
     * task runs.
     */
    public static void updateAnwserFlag(final AppDatabase db ,final boolean anwserFlag, final int questionId){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.NeuQuestionSection2Model().updateAnwserFlag(anwserFlag,CaseID.ReadStrokeID(),questionId);
                fetchDataNeuQuestionSection2(db,"updateAnwserFlag");
            }
        });

    }

    /**
     * A new item always starts with anwserFlag false, whatever state the same text has in the
     * first checklist.
     */
    public static void addNeuQuestionSection2(final AppDatabase db , final int questionId , final String questionSectionName){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {

                NeuQuestionSection2 mNeuQuestionSection2 = new NeuQuestionSection2();

                mNeuQuestionSection2.questionId = questionId;
                mNeuQuestionSection2.questionSectionName= questionSectionName;
                mNeuQuestionSection2.strokeId = CaseID.ReadStrokeID();
                mNeuQuestionSection2.anwserFlag = false;

                db.NeuQuestionSection2Model().insertNeuQuestionSection2(mNeuQuestionSection2);
                fetchDataNeuQuestionSection2(db,"addNeuQuestionSection2");
            }
        });

    }

    public static void populateSync(@NonNull final AppDatabase db) {
        // Runs on the caller's thread and queues seven separate insert tasks.
        populateWithTestData(db);
    }

    /**
     * Dumps every row of all cases, including questionSectionId, under the tag
     * NeuQuestionSection4.5Hr.
     */
    private static void fetchDataNeuQuestionSection2(final AppDatabase mDb,String func){
        StringBuilder sb = new StringBuilder();
        List<NeuQuestionSection2> youngUsers = mDb.NeuQuestionSection2Model().loadAllNeuQuestionSection2();
        for (NeuQuestionSection2 youngUser : youngUsers) {
            sb.append(String.format(Locale.US,"questionSectionId = %d questionId = %d " +
                            "questionSectionName = %s strokeId = %s " +
                            "anwserFlag = %s\n"
                    , youngUser.questionSectionId , youngUser.questionId, youngUser.questionSectionName, youngUser.strokeId, youngUser.anwserFlag));

        }
        Logging.LogDebug("NeuQuestionSection4.5Hr "+func,""+sb);
    }
}
