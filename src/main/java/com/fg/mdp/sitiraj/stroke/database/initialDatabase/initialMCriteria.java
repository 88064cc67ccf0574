/*
 * Seeds the MCriteria table with 39 criteria through MCriteriaFunc.addMCriteria. It uses the same
 * ids, texts, TPA/Thrombec groups and In/Ex blocks as the NeuQuestionAll seeder. The single static
 * method puts the work in one Runnable for systemInfo.runOnLogicThread, clears the table with
 * deleteAll and then adds the rows in id order. Unlike the NeuQuestionAll seeder, these rows carry
 * no boolean argument, and no fetch is called after the inserts.
 */
package com.fg.mdp.sitiraj.stroke.database.initialDatabase;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Functions.MCriteriaFunc;
import com.mdp.core.system.systemInfo;

public class initialMCriteria {
    /**
     * mDb is final so the anonymous Runnable can use it; the method's only statement hands that
     * Runnable to systemInfo.runOnLogicThread.
     */
    public static void initialDatabase(final AppDatabase mDb){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // Deleting every row before the adds stops a repeated call from leaving rows from
                // an earlier run beside the fixed ids 1 to 39.
                mDb.MCriteriaModel().deleteAll();
                // Arguments are id, group, In or Ex, two string flags, an int flag, a category and
                // the criterion text. Rows 1 and 2 split the string flags as "1","0" and "0","1",
                // and row 3 uses the same pair as row 1.
                MCriteriaFunc.addMCriteria(mDb,1, "TPA","In","1","0",0,"System","Onset of symptoms within 3 hours");
                MCriteriaFunc.addMCriteria(mDb,2, "TPA","In","0","1",0,"System","Onset of symptoms within 3 to 4.5 hours");
                MCriteriaFunc.addMCriteria(mDb,3, "TPA","In","1","0",0,"System","Age >= 18 years");
                MCriteriaFunc.addMCriteria(mDb,4, "TPA","In","1","1",0,"System","Diagnosis of Acute Ischemic Stroke (AIS)");

                MCriteriaFunc.addMCriteria(mDb,5, "TPA","Ex","1","1",0,"System","SBP > 185 or DBP > 110 mm Hg");
                MCriteriaFunc.addMCriteria(mDb,6, "TPA","Ex","1","1",0,"CTScan","Early ischemic change on CT > 1/3 cerebral");
                MCriteriaFunc.addMCriteria(mDb,7, "TPA","Ex","1","1",0,"Neuro","Hx of previous ICH");
                MCriteriaFunc.addMCriteria(mDb,8, "TPA","Ex","1","1",0,"System","Symtoms suggest SAH");
                MCriteriaFunc.addMCriteria(mDb,9, "TPA","Ex","1","1",0,"Neuro","Significant head trauma or prior stroke < 3 month");
                MCriteriaFunc.addMCriteria(mDb,10, "TPA","Ex","1","1",0,"System","Current use of anticoagulant with INR > 1.7 or PT > 15 seconds");
                // Row 11 is filed under System here, while the NeuQuestionAll seeder files the
                // same text under Neuro.
                MCriteriaFunc.addMCriteria(mDb,11, "TPA","Ex","1","1",0,"System","Heparin received within 48 hours, resulting in aPTT > the upper limited of normal");
                // The int flag is 1 only on rows 12, 16, 31 and 34; all other rows pass 0.
                MCriteriaFunc.addMCriteria(mDb,12, "TPA","Ex","1","1",1,"System","Platelet count < 100,000/mm3");
                MCriteriaFunc.addMCriteria(mDb,13, "TPA","Ex","1","1",0,"Neuro","Active internal bleeding");
                MCriteriaFunc.addMCriteria(mDb,14, "TPA","Ex","1","1",0,"Neuro","Acute bleeding diathesis, including but not limited to");
                MCriteriaFunc.addMCriteria(mDb,15, "TPA","Ex","1","1",0,"Neuro","Arterial puncture at noncompressible site < 7 days");
                MCriteriaFunc.addMCriteria(mDb,16, "TPA","Ex","1","1",1,"System","BS < 50 mg/dL");
                MCriteriaFunc.addMCriteria(mDb,17, "TPA","Ex","1","1",0,"Neuro","Only minor or rapidly improving stroke symptoms (clearing spontaneously)");
                MCriteriaFunc.addMCriteria(mDb,18, "TPA","Ex","1","1",0,"Neuro","Major surgery or serious trauma <= 14 days");
                MCriteriaFunc.addMCriteria(mDb,19, "TPA","Ex","1","1",0,"Neuro","Recent GI or urinary tract hemorrhage <= 21 days");
                // Rows 20 to 23 use "0","1" like row 2, while the other TPA exclusions use
                // "1","1".
                MCriteriaFunc.addMCriteria(mDb,20, "TPA","Ex","0","1",0,"Neuro","Taking an oral anticoagulant regardless of INR");
                MCriteriaFunc.addMCriteria(mDb,21, "TPA","Ex","0","1",0,"System","Age > 80 years");
                MCriteriaFunc.addMCriteria(mDb,22, "TPA","Ex","0","1",0,"Neuro","History of both diabetes AND prior ischemic stroke");
                MCriteriaFunc.addMCriteria(mDb,23, "TPA","Ex","0","1",0,"System","Servere stroke (NIHSS > 25)");
                MCriteriaFunc.addMCriteria(mDb,24,"TPA", "Ex","1","1",0,"Neuro","Seizure at onset with postictal residual neurological impairments");
                MCriteriaFunc.addMCriteria(mDb,25, "TPA","Ex","1","1",0,"Neuro","Recent acute myocardial infarction (within previous 3 months)");
                MCriteriaFunc.addMCriteria(mDb,26, "TPA","Ex","1","1",0,"Neuro","Pregnancy");
                MCriteriaFunc.addMCriteria(mDb,27, "TPA","Ex","1","1",0,"Neuro","Intracranial neoplasm, AVM, or aneurysm");
                MCriteriaFunc.addMCriteria(mDb,28, "TPA","Ex","1","1",0,"Neuro","Current use of direct thrombin inhiBitors or direct factor Xa inhiBitors with elevated sensitive laboratory tests (such as aPTT, INR, platelet count, and ECT; TT; or appropriate factor Xa activity assays)");

                // Thrombec rows 29 to 39 pass empty strings for both string flags, so they hold
                // neither "0" nor "1" there.
                MCriteriaFunc.addMCriteria(mDb,29, "Thrombec","In","","",0,"System","NIHSS Score >= 6");
                MCriteriaFunc.addMCriteria(mDb,30, "Thrombec","In","","",0,"System","ASPECT Score >= 6");
                MCriteriaFunc.addMCriteria(mDb,31, "Thrombec","In","","",1,"Neuro","Collateral Score >= 3");
                MCriteriaFunc.addMCriteria(mDb,32, "Thrombec","In","","",0,"Neuro","Mismatched area >= 2/3 of the territoty");

                MCriteriaFunc.addMCriteria(mDb,33, "Thrombec","Ex","","",0,"Neuro","Life expectancy < 3 month");
                MCriteriaFunc.addMCriteria(mDb,34, "Thrombec","Ex","","",1,"System","Platelet count < 30,000/mm3");
                MCriteriaFunc.addMCriteria(mDb,35, "Thrombec","Ex","","",0,"System","Subarachnoid or intracranial hemorrhage");
                MCriteriaFunc.addMCriteria(mDb,36, "Thrombec","Ex","","",0,"Neuro","History of severe allergy to contrast media");
                MCriteriaFunc.addMCriteria(mDb,37, "Thrombec","Ex","","",0,"Neuro","Clinical-radiographic match");
                MCriteriaFunc.addMCriteria(mDb,38, "Thrombec","Ex","","",0,"Neuro","Extensive brainstem infarction");
                MCriteriaFunc.addMCriteria(mDb,39, "Thrombec","Ex","","",0,"Neuro","Initial Modified Rankin Scale > 3");
            }
        });
    }
}
