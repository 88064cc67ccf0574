/*
 * Inserts and logs rows of the MCriteria table, whose entries are keyed by CriteriaId rather than
 * by stroke case. addMCriteria hands the insert to systemInfo.runOnLogicThread. fetchMCriteria
 * reads every row on the calling thread.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.MCriteria;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.List;
import java.util.Locale;

public class MCriteriaFunc {

    /**
     * No CaseID lookup happens here. The caller supplies CriteriaId and every other column, and no
     * log follows the insert.
     */
    public static void addMCriteria(final AppDatabase db,
                                    final int CriteriaId,
                                    final String Category,
                                    final String CriteriaType,
                                    final String WithIn3 ,
                                    final String WithIn4dot5 ,
                                    final int flag ,
                                    final String CriteriaBy,
                                    final String desc) {

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {

                MCriteria mCriteria = new MCriteria();
                mCriteria.CriteriaId = CriteriaId;
                mCriteria.Category = Category;
                mCriteria.CriteriaType = CriteriaType;
                mCriteria.WithIn3 = WithIn3;
                mCriteria.WithIn4dot5 = WithIn4dot5;
                mCriteria.CriteriaBy = CriteriaBy;
                mCriteria.flag = flag;
                mCriteria.desc = desc;
                db.MCriteriaModel().insertMCriteria(mCriteria);

            }
        });
    }
    public static void fetchMCriteria(final AppDatabase mDb, final String func) {
        final StringBuilder sb = new StringBuilder();

        List<MCriteria> MCriteria = mDb.MCriteriaModel().MCriteria();
        for (MCriteria mCriteria : MCriteria) {
            sb.append(String.format(Locale.US, "CriteriaId = %s; Category = %s; CriteriaType = %s WithIn3 = %s WithIn4dot5 = %s flag = %s CriteriaBy = %s desc = %s \n", mCriteria.CriteriaId, mCriteria.Category, mCriteria.CriteriaType, mCriteria.WithIn3, mCriteria.WithIn4dot5, mCriteria.flag,  mCriteria.CriteriaBy, mCriteria.desc));

            // The builder is never cleared and the log call sits inside the loop, so each entry
            // repeats all the earlier ones. With three rows, the log receives one line, then two,
            // then three. An empty list logs nothing.
            Logging.LogDebug("MCriteria " + func, "" + sb);
        }
    }
}
