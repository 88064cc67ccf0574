/*
 * Stores the answer options of the stroke scale questionnaire as NIHSS rows tied to the current
 * case, and later updates or deletes those rows. populateSync writes one row per option through
 * addNIHSS, while the score, answer and delete requests each queue a task through
 * systemInfo.runOnLogicThread. The case id always comes from CaseID.ReadStrokeID() at the moment a
 * row is written or queried, so the current case must be set before any of these run. After each
 * write, fetNIHSS logs the rows of the current case for debugging.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSS;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.List;
import java.util.Locale;

public class NIHSSFunc {


    /**
     * Builds one NIHSS row and inserts it on the calling thread, with no thread hop of its own.
     * When reached through populateSync it therefore runs on the logic thread, but a direct caller
     * runs the insert on its own thread. NIHSSno groups rows by printed item, NIHSSQuestionId by
     * question, and NIHSScount gives the option's position within its question. strokeId is taken
     * from the current case, not from a parameter, so the same seed call lands under whichever
     * case is active.
     */
    public static void addNIHSS(final AppDatabase db, final String NIHSSno,final int NIHSSQuestionId,final int NIHSScount,
                                final String NIHSSsection, final String NIHSSChoice, final boolean NIHSSflag,final int NIHSSScore){

        NIHSS mNIHSS = new NIHSS();

        mNIHSS.NIHSSQuestionId = NIHSSQuestionId;
        mNIHSS.NIHSSsection = NIHSSsection;
        mNIHSS.NIHSSScore = NIHSSScore;
        mNIHSS.strokeId = CaseID.ReadStrokeID();
        mNIHSS.NIHSSChoice = NIHSSChoice;
        mNIHSS.NIHSSflag = NIHSSflag;
        mNIHSS.NIHSSno = NIHSSno;
        mNIHSS.NIHSScount = NIHSScount;

        // The table is read back and logged right after every insert, so seeding all 62 options
        // also performs 62 reads.
        db.NIHSSModel().insertNIHSS(mNIHSS);
        fetNIHSS(db,"addNIHSS");
    }



    /**
     * Seeds the full option list for the current case: 15 questions with ids 1 to 15, each with 3
     * to 6 options, 62 rows in all. Within a question the score rises with severity, except the
     * Limb amputated options, which score 0 like the first option.
     */
    private static void populateWithTestData(AppDatabase db) {

        //Sectio 1A
        addNIHSS(db,"1A",1,1,"Consciousness","Alert",false,0);
        addNIHSS(db,"1A",1,2,"Consciousness","Sleepliness",false,1);
        addNIHSS(db,"1A",1,3,"Consciousness","Stupor",false,2);
        addNIHSS(db,"1A",1,4,"Consciousness","Coma",false,3);

        //Sectio 1B
        addNIHSS(db,"1B",2,1,"Question","Answers both question",false,0);
        addNIHSS(db,"1B",2,2,"Question","Answers only one question",false,1);
        addNIHSS(db,"1B",2,3,"Question","Answers neither question",false,2);

        //Sectio 1C
        addNIHSS(db,"1C",3,1,"Commands","APerforms both task",false,0);
        addNIHSS(db,"1C",3,2,"Commands","Performs only one task",false,1);
        addNIHSS(db,"1C",3,3,"Commands","Performs neither task",false,2);

        //Sectio Best Gaze 2
        addNIHSS(db,"2",4,1,"Gaze","Normal",false,0);
        addNIHSS(db,"2",4,2,"Gaze","Partial gaze palsy",false,1);
        addNIHSS(db,"2",4,3,"Gaze","Total gaze palsy",false,2);

        //Sectio Visual Field 3
        addNIHSS(db,"3",5,1,"Visual field","No visual loss",false,0);
        addNIHSS(db,"3", 5,2,"Visual field","Partial hemianopsia",false,1);
        addNIHSS(db,"3", 5,3,"Visual field","Total hemianopsia",false,2);
        addNIHSS(db,"3", 5,4,"Visual field","Bilateral hemianopsia",false,3);

        //Sectio Facial Palsy 4
        addNIHSS(db,"4",6,1,"Facial Palsy","Without facial paralysis",false,0);
        addNIHSS(db,"4", 6,2,"Facial Palsy","Minor facial paralysis",false,1);
        addNIHSS(db,"4", 6,3,"Facial Palsy","Partial facial paralysis",false,2);
        addNIHSS(db,"4", 6,4,"Facial Palsy","Complete facial paralysis",false,3);

        //Section Arm 5
        //Arm(L)
        addNIHSS(db,"5",7,1,"Arm Strength (L)","Normal",false,0);
        addNIHSS(db,"5", 7,2,"Arm Strength (L)","Drifts down before 10 seconds",false,1);
        addNIHSS(db,"5", 7,3,"Arm Strength (L)","some effort against gravity",false,2);
        addNIHSS(db,"5", 7,4,"Arm Strength (L)","No effort against gravity",false,3);
        addNIHSS(db,"5", 7,5,"Arm Strength (L)","No movement",false,4);
        // Scores 0, the same as Normal, so for question 7 the scores run 0, 1, 2, 3, 4, 0 and the
        // highest is 4.
        addNIHSS(db,"5", 7,6,"Arm Strength (L)","Limb amputated",false,0);

        //Arm(R)
        addNIHSS(db,"5",8,1,"Arm Strength (R)","Normal",false,0);
        addNIHSS(db,"5", 8,2,"Arm Strength (R)","Drifts down before 10 seconds",false,1);
        addNIHSS(db,"5", 8,3,"Arm Strength (R)","some effort against gravity",false,2);
        addNIHSS(db,"5", 8,4,"Arm Strength (R)","No effort against gravity",false,3);
        addNIHSS(db,"5", 8,5,"Arm Strength (R)","No movement",false,4);
        addNIHSS(db,"5", 8,6,"Arm Strength (R)","Limb amputated",false,0);

        //Section Leg 6
        //Leg(L)
        addNIHSS(db,"6",9,1,"Leg Strength (L)","Normal",false,0);
        addNIHSS(db,"6", 9,2,"Leg Strength (L)","Drifts down before 5 seconds",false,1);
        addNIHSS(db,"6", 9,3,"Leg Strength (L)","some effort against gravity",false,2);
        addNIHSS(db,"6", 9,4,"Leg Strength (L)","No effort against gravity",false,3);
        addNIHSS(db,"6", 9,5,"Leg Strength (L)","No movement",false,4);
        addNIHSS(db,"6", 9,6,"Leg Strength (L)","Limb amputated",false,0);

        //Leg(R)
        addNIHSS(db,"6",10,1,"Leg Strength (R)","Normal",false,0);
        addNIHSS(db,"6", 10,2,"Leg Strength (R)","Drifts down before 5 seconds",false,1);
        addNIHSS(db,"6", 10,3,"Leg Strength (R)","some effort against gravity",false,2);
        addNIHSS(db,"6", 10,4,"Leg Strength (R)","No effort against gravity",false,3);
        addNIHSS(db,"6", 10,5,"Leg Strength (R)","No movement",false,4);
        addNIHSS(db,"6", 10,6,"Leg Strength (R)","Limb amputated",false,0);

        //Section Ataxia 7
        addNIHSS(db,"7",11,1,"Ataxia","Does not present ataxia",false,0);
        addNIHSS(db,"7", 11,2,"Ataxia","Ataxia in only one limb",false,1);
        addNIHSS(db,"7", 11,3,"Ataxia","Ataxia in 2 limbs",false,2);
        addNIHSS(db,"7", 11,4,"Ataxia","Limb amputated",false,0);

        //Section Sensory 8
        addNIHSS(db,"8",12,1,"Sensory","Without sensory alteration",false,0);
        addNIHSS(db,"8", 12,2,"Sensory","Mild to moderate sensory loss",false,1);
        addNIHSS(db,"8", 12,3,"Sensory","Severe or complete sensory loss",false,2);

        //Section Language 9
        addNIHSS(db,"9",13,1,"Language","Without language alteration",false,0);
        addNIHSS(db,"9", 13,2,"Language","Mild to moderate aphasia",false,1);
        addNIHSS(db,"9", 13,3,"Language","Severe aphasia",false,2);
        addNIHSS(db,"9", 13,4,"Language","Mute or global aphasia",false,3);

        //Section Dysarthria 10
        addNIHSS(db,"10",14,1,"Dysarthria","Without dysarthria",false,0);
        addNIHSS(db,"10", 14,2,"Dysarthria","Mild or moderate dysarthria",false,1);
        addNIHSS(db,"10", 14,3,"Dysarthria","Severe dysarthria or anarthria",false,2);

        //Section Extinction/Inattention (11)
        addNIHSS(db,"11",15,1,"Inattention","Without inattention",false,0);
        addNIHSS(db,"11", 15,2,"Inattention","Mild inattention",false,1);
        addNIHSS(db,"11", 15,3,"Inattention","Severe inattention",false,2);

    }



    public static void populateSync(@NonNull final AppDatabase db) {
        // The whole seed runs inside this single task, one insert after another, because addNIHSS
        // does not queue anything itself.
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                populateWithTestData(db);
            }
        });
    }

    /**
     * Queues the update and reads the case id only when the task runs. If the case changes between
     * the call and the task, the score goes to the new case.
     */
    public static void updateNIHSSScore(final AppDatabase db , int NIHSSScore){
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // The parameter is captured by the anonymous Runnable, so it must be effectively
                // final.
                int score = NIHSSScore;
                db.NIHSSModel().updateNIHSSScore(score, CaseID.ReadStrokeID());
                fetNIHSS(db, "updateNIHSSScore");
            }
        });
    }



    /**
     * Flag, section and choice are fixed at call time, but the case id is read when the task runs.
     * Choice texts repeat across questions ("Normal" appears under questions 4 and 7 to 10), so
     * only the section tells those rows apart.
     */
    public static void updateNIHSSanswer(final AppDatabase db , boolean NIHSSflag
            , String NIHSSsection, String NIHSSChoice){

        // These locals are captured by the anonymous Runnable below, and Java requires captured
        // locals to be effectively final.
        boolean flag = NIHSSflag;
        String section = NIHSSsection;
        String choice = NIHSSChoice;
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.NIHSSModel().updateNIHSSflag(flag,CaseID.ReadStrokeID(),section ,choice );
                fetNIHSS(db, "updateNIHSSanswer");
            }
        });
    }

    /**
     * Deletes the rows of the strokeId passed in, but the log afterwards lists the current case.
     * When the two ids differ, the log does not show the deleted case.
     */
    public static void removeRecodeByStrokeId(final AppDatabase db, final String strokeId){

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                db.NIHSSModel().deleteByStrokeId(strokeId);
                fetNIHSS(db,"removeRecodeByStrokeId");
            }
        });
    }






    /**
     * Writes one formatted line per row of the current case and sends them all as a single debug
     * message tagged with the caller's name. A case with no rows gives an empty message.
     */
    private static void fetNIHSS(final AppDatabase mDb, String func){
        StringBuilder sb= new StringBuilder();
        List<NIHSS> youngUsers = mDb.NIHSSModel().loadNNIHSS(CaseID.ReadStrokeID());
        for ( NIHSS youngUser : youngUsers) {
            sb.append (String.format(Locale.US, "NIHSSId = %s NIHSSQuestionId = %s ; NIHSSsection = %s ; NIHSSScore = %s strokeId = %s NIHSSChoice = %s NIHSSflag = %s NIHSSno = %s NIHSScount = %s \n", youngUser.NIHSSId, youngUser.NIHSSQuestionId, youngUser.NIHSSsection, youngUser.NIHSSScore, youngUser.strokeId, youngUser.NIHSSChoice, youngUser.NIHSSflag,youngUser.NIHSSno,youngUser.NIHSScount));

        }
        Logging.LogDebug("NIHSS "+func,""+sb);
    }

}
