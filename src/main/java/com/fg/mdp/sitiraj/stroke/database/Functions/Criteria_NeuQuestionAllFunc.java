/*
 * Inserts criteria question answers through Criteria_NeuQuestionAllModel and dumps them to the
 * debug log. The add method copies its arguments into an entity and inserts it inside a Runnable
 * on systemInfo.runOnLogicThread, and it attaches no stroke id from CaseID. The two fetch methods
 * query on whichever thread calls them: one loads every row, the other only the rows returned for
 * the value "Thrombec". Each fetch logs one line per row.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.Criteria_NeuQuestionAll;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.List;
import java.util.Locale;

public class Criteria_NeuQuestionAllFunc {
    /**
     * The YesNo argument goes into criteriaBoolean. Every value is captured as final and applied
     * only when the Runnable runs.
     */
    public static void addCriteria_NeuQuestionAll(final AppDatabase db, final int CriteriaId, final String Category, final String CriteriaType ,
                                                  final Boolean YesNo,final String WithIn3,final String WithIn4dot5,
                                                  final int flag,final String CriteriaBy,final String desc) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                Criteria_NeuQuestionAll criteria_neuQuestionAll = new Criteria_NeuQuestionAll();
                criteria_neuQuestionAll.CriteriaId = CriteriaId;
                criteria_neuQuestionAll.Category = Category;
                criteria_neuQuestionAll.criteriaBoolean = YesNo;
                criteria_neuQuestionAll.CriteriaType = CriteriaType;
                criteria_neuQuestionAll.WithIn3=WithIn3;
                criteria_neuQuestionAll.WithIn4dot5=WithIn4dot5;
                criteria_neuQuestionAll.CriteriaBy=CriteriaBy;
                criteria_neuQuestionAll.flag=flag;
                criteria_neuQuestionAll.desc=desc;

                // Nothing is logged after this insert, unlike the add methods elsewhere that call
                // a fetch helper.
                db.Criteria_NeuQuestionAllModel().insertMCriteria(criteria_neuQuestionAll);
            }

        });
    }


    /**
     * Builds one line per row and logs them together under "Criteria_NeuQuestionAll " + func; with
     * no rows the logged message is empty. The query runs on the calling thread.
     */
    public static void fetchCriteria_NeuQuestionAll(AppDatabase mDb,String func)
    {
        StringBuilder sb = new StringBuilder();

        List<Criteria_NeuQuestionAll> youngUsers = mDb.Criteria_NeuQuestionAllModel().loadCriteria_NeuQuestionAll();
        for(Criteria_NeuQuestionAll youngUser : youngUsers) {
            sb.append(String.format(Locale.US, "CriteriaId = %s; Category = %s; CriteriaType = %s WithIn3 = %s WithIn4dot5 = %s flag = %s CriteriaBy = %s desc = %s criteriaBoolean = %s \n",
                    youngUser.CriteriaId, youngUser.Category, youngUser.CriteriaType,youngUser.WithIn3,youngUser.WithIn4dot5,youngUser.flag,youngUser.CriteriaBy,youngUser.desc,youngUser.criteriaBoolean));
        }
        Logging.LogDebug("Criteria_NeuQuestionAll "+func, ""+sb);
    }

    public static void fetchCriteria_NeuQuestionAll_thrombec(AppDatabase mDb,String func)
    {
        StringBuilder sb = new StringBuilder();

        // The filter value is the literal "Thrombec", passed straight to the DAO.
        List<Criteria_NeuQuestionAll> youngUsers = mDb.Criteria_NeuQuestionAllModel().loadCriteria_NeuQuestionAll_thrombec("Thrombec");
        for(Criteria_NeuQuestionAll youngUser : youngUsers) {
            // criteriaBoolean is printed first and again last, so each line carries ten values for
            // ten %s slots.
            sb.append(String.format(Locale.US, "criteriaBoolean = %s; CriteriaId = %s; Category = %s; CriteriaType = %s WithIn3 = %s WithIn4dot5 = %s flag = %s CriteriaBy = %s desc = %s criteriaBoolean = %s \n",
                    youngUser.criteriaBoolean,youngUser.CriteriaId, youngUser.Category, youngUser.CriteriaType,youngUser.WithIn3,youngUser.WithIn4dot5,youngUser.flag,youngUser.CriteriaBy,youngUser.desc,youngUser.criteriaBoolean));
        }
        Logging.LogDebug("Criteria_NeuQuestionAll "+func, ""+sb);
    }
}
