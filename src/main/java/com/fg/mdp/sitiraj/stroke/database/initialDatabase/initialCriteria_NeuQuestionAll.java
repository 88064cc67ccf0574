/*
 * Resets the Criteria_NeuQuestionAll table to a fixed set of 39 rows and then calls two fetch
 * helpers. The one static method wraps all of the work in a single Runnable handed to
 * systemInfo.runOnLogicThread. Inside it, the table is first cleared through the model's
 * deleteAll. Each row is then written with an explicit id through
 * Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll, and the fetches come last. Rows 1 to 28
 * are tagged TPA and rows 29 to 39 Thrombec, and each group is split into an In block followed by
 * an Ex block.
 */
package com.fg.mdp.sitiraj.stroke.database.initialDatabase;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Functions.Criteria_NeuQuestionAllFunc;
import com.mdp.core.system.systemInfo;

/**
 * Holds only a static method and keeps no state of its own.
 */
public class initialCriteria_NeuQuestionAll {

    /**
     * mDb is final so that the anonymous Runnable can capture it; the method returns nothing, and
     * all database work happens inside run().
     */
    public static void initialDatabaseCriteria_NeuQuestionAll(final AppDatabase mDb){
        // The delete, the 39 inserts and the two fetches sit in one run() body, so they execute
        // one after another in source order on whatever thread runOnLogicThread uses.
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // Clearing first makes the seeding repeatable: every row below carries a fixed id
                // from 1 to 39, so a second call starts from an empty table rather than adding to
                // rows left by an earlier run.
                mDb.Criteria_NeuQuestionAllModel().deleteAll();
                // Argument order on every row: id, group (TPA or Thrombec), In or Ex, a boolean,
                // two string flags, an int flag, a category (System, Neuro or CTScan) and the
                // criterion text. Rows 1 and 2 differ in the string flags, "1","0" against
                // "0","1".
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,1, "TPA","In",true,"1","0",0,"System","Onset of symptoms within 3 hours");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,2, "TPA","In",true,"0","1",0,"System","Onset of symptoms within 3 to 4.5 hours");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,3, "TPA","In",true,"1","0",0,"System","Age >= 18 years");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,4, "TPA","In",true,"1","1",0,"System","Diagnosis of Acute Ischemic Stroke (AIS)");

                // Ex rows pass false where the In rows pass true; in this file the boolean follows
                // the In/Ex value on every row. Most TPA exclusions set both string flags to "1".
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,5, "TPA","Ex",false,"1","1",0,"System","SBP > 185 or DBP > 110 mm Hg");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,6, "TPA","Ex",false,"1","1",0,"CTScan","Early ischemic change on CT > 1/3 cerebral");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,7, "TPA","Ex",false,"1","1",0,"Neuro","Hx of previous ICH");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,8, "TPA","Ex",false,"1","1",0,"System","Symtoms suggest SAH");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,9, "TPA","Ex",false,"1","1",0,"Neuro","Significant head trauma or prior stroke < 3 month");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,10, "TPA","Ex",false,"1","1",0,"System","Current use of anticoagulant with INR > 1.7 or PT > 15 seconds");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,11, "TPA","Ex",false,"1","1",0,"Neuro","Heparin received within 48 hours, resulting in aPTT > the upper limited of normal");
                // The int argument is 1 only on rows 12, 16, 31 and 34; every other row passes 0.
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,12, "TPA","Ex",false,"1","1",1,"System","Platelet count < 100,000/mm3");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,13, "TPA","Ex",false,"1","1",0,"Neuro","Active internal bleeding");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,14, "TPA","Ex",false,"1","1",0,"Neuro","Acute bleeding diathesis, including but not limited to");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,15, "TPA","Ex",false,"1","1",0,"Neuro","Arterial puncture at noncompressible site < 7 days");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,16, "TPA","Ex",false,"1","1",1,"System","BS < 50 mg/dL");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,17, "TPA","Ex",false,"1","1",0,"Neuro","Only minor or rapidly improving stroke symptoms (clearing spontaneously)");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,18, "TPA","Ex",false,"1","1",0,"Neuro","Major surgery or serious trauma <= 14 days");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,19, "TPA","Ex",false,"1","1",0,"Neuro","Recent GI or urinary tract hemorrhage <= 21 days");
                // Rows 20 to 23 are the TPA exclusions that carry "0","1", the same flag pair as
                // row 2, whereas the other TPA exclusions carry "1","1".
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,20, "TPA","Ex",false,"0","1",0,"Neuro","Taking an oral anticoagulant regardless of INR");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,21, "TPA","Ex",false,"0","1",0,"System","Age > 80 years");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,22, "TPA","Ex",false,"0","1",0,"Neuro","History of both diabetes AND prior ischemic stroke");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,23, "TPA","Ex",false,"0","1",0,"System","Servere stroke (NIHSS > 25)");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,24,"TPA", "Ex",false,"1","1",0,"Neuro","Seizure at onset with postictal residual neurological impairments");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,25, "TPA","Ex",false,"1","1",0,"Neuro","Recent acute myocardial infarction (within previous 3 months)");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,26, "TPA","Ex",false,"1","1",0,"Neuro","Pregnancy");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,27, "TPA","Ex",false,"1","1",0,"Neuro","Intracranial neoplasm, AVM, or aneurysm");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,28, "TPA","Ex",false,"1","1",0,"Neuro","Current use of direct thrombin inhiBitors or direct factor Xa inhiBitors with elevated sensitive laboratory tests (such as aPTT, INR, platelet count, and ECT; TT; or appropriate factor Xa activity assays)");

                // Thrombec rows pass empty strings for both string flags, so code that reads those
                // flags gets "" for ids 29 to 39 instead of "0" or "1".
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,29, "Thrombec","In",true,"","",0,"System","NIHSS Score >= 6");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,30, "Thrombec","In",true,"","",0,"System","ASPECT Score >= 6");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,31, "Thrombec","In",true,"","",1,"Neuro","Collateral Score >= 3");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,32, "Thrombec","In",true,"","",0,"Neuro","Mismatched area >= 2/3 of the territoty");

                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,33, "Thrombec","Ex",false,"","",0,"Neuro","Life expectancy < 3 month");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,34, "Thrombec","Ex",false,"","",1,"System","Platelet count < 30,000/mm3");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,35, "Thrombec","Ex",false,"","",0,"System","Subarachnoid or intracranial hemorrhage");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,36, "Thrombec","Ex",false,"","",0,"Neuro","History of severe allergy to contrast media");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,37, "Thrombec","Ex",false,"","",0,"Neuro","Clinical-radiographic match");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,38, "Thrombec","Ex",false,"","",0,"Neuro","Extensive brainstem infarction");
                Criteria_NeuQuestionAllFunc.addCriteria_NeuQuestionAll(mDb,39, "Thrombec","Ex",false,"","",0,"Neuro","Initial Modified Rankin Scale > 3");
                // Both fetch helpers are called only after all 39 add calls have returned inside
                // this run(), and each receives the literal "fetch" as its second argument.
                Criteria_NeuQuestionAllFunc.fetchCriteria_NeuQuestionAll(mDb,"fetch");
                Criteria_NeuQuestionAllFunc.fetchCriteria_NeuQuestionAll_thrombec(mDb,"fetch");

            }
        });
    }
}
