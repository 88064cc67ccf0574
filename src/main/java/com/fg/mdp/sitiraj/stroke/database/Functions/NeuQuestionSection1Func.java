/*
 * Keeps a checklist of thirteen numbered question texts for each case. Each item is inserted
 * unticked with the current case id, and updateAnwserFlag later sets the flag of one item in the
 * current case. Every insert and update runs as its own task on the logic thread, so populateSync
 * returns as soon as it has queued thirteen inserts. After each task, the whole table across all
 * cases is written to the debug log.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection1;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.List;
import java.util.Locale;

public class NeuQuestionSection1Func {

    /**
     * Question ids run from 1 to 13, and updateAnwserFlag finds an item by this id together with
     * the current case id.
     */
    private static void populateWithTestData(AppDatabase db) {
        addNeuQuestionSection1(db,1,"Hx of previous ICH");
        addNeuQuestionSection1(db,2,"Significant head trauma or prior stroke < 3 mo");
        addNeuQuestionSection1(db,3,"Active internal bleeding");
        addNeuQuestionSection1(db,4,"Acute bleeding diathesis, including but not limited to");
        addNeuQuestionSection1(db,5,"Arterial puncture at noncompressible site < 7 days");
        addNeuQuestionSection1(db,6,"Only minor or rapidly improving stroke symptoms (clearing spontaneously)");
        addNeuQuestionSection1(db,7,"Major surgery or serious trauma < = 14 days");
        addNeuQuestionSection1(db,8,"Recent GI or urinary tract hemorrhage <= 21 days");
        addNeuQuestionSection1(db,9,"Seizure at onset with postictal residual neurological impairments");
        addNeuQuestionSection1(db,10,"Recent acute myocardial infarction (within previous 3 months)");
        addNeuQuestionSection1(db,11,"Pregnancy");
        addNeuQuestionSection1(db,12,"Intracranial neoplasm, AVM, or aneurysm");
        addNeuQuestionSection1(db,13,"Current use of direct thrombin inhibitors or direct factor Xa inhibitors with elevated sensitive laboratory tests (such as aPTT, INR, platelet count, and ECT; TT; or appropriate factor Xa activity assays)");

    }

    /**
     * The flag and question id are fixed at call time, while the case id is read when the task
     * runs.
     */
    public static void updateAnwserFlag(final AppDatabase db ,final boolean anwserFlag, final int questionId){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.NeuQuestionSection1Model().updateAnwserFlag(anwserFlag,CaseID.ReadStrokeID(),questionId);
                fetchDataNeuQuestionSection1(db,"updateAnwserFlag");
            }
        });

    }

    /**
     * Every new item starts with anwserFlag false and is ticked afterwards through
     * updateAnwserFlag.
     */
    public static void addNeuQuestionSection1(final AppDatabase db , final int questionId , final String questionSectionName){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {

                NeuQuestionSection1 mNeuQuestionSection1 = new NeuQuestionSection1();

                mNeuQuestionSection1.questionId = questionId;
                mNeuQuestionSection1.questionSectionName= questionSectionName;
                mNeuQuestionSection1.strokeId = CaseID.ReadStrokeID();
                mNeuQuestionSection1.anwserFlag = false;

                db.NeuQuestionSection1Model().insertNeuQuestionSection1(mNeuQuestionSection1);
                fetchDataNeuQuestionSection1(db,"addNeuQuestionSection1");
            }
        });

    }

    public static void populateSync(@NonNull final AppDatabase db) {
        // Calls the seed directly on the caller's thread, and the thread hop happens separately
        // for each item inside addNeuQuestionSection1.
        populateWithTestData(db);
    }

    /**
     * Loads the whole table rather than only the current case, so the dump grows with every seeded
     * case. It is logged under the tag NeuQuestionSection3Hr.
     */
    private static void fetchDataNeuQuestionSection1(final AppDatabase mDb,String func){
        StringBuilder sb = new StringBuilder();
        List<NeuQuestionSection1> youngUsers = mDb.NeuQuestionSection1Model().loadAllNeuQuestionSection1();
        for (NeuQuestionSection1 youngUser : youngUsers) {
            sb.append(String.format(Locale.US,"questionId = %d" +
                            "questionSectionName = %s strokeId = %s " +
                            "anwserFlag = %s\n"
                    , youngUser.questionId, youngUser.questionSectionName, youngUser.strokeId, youngUser.anwserFlag));

        }
        Logging.LogDebug("NeuQuestionSection3Hr "+func,""+sb);
    }
}
