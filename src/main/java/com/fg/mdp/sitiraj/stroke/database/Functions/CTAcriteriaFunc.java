/*
 * Inserts and deletes CTA criteria rows through CTAcriteriaModel, in both cases on the calling
 * thread.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.CTAcriteria;

import java.util.Date;

public class CTAcriteriaFunc {


    /**
     * Takes the stroke id as an int argument instead of reading CaseID, and the time as a
     * java.util.Date. The row is inserted synchronously and the filled object is returned.
     */
    public static CTAcriteria addCTAcriteria(AppDatabase db,
                                             int strokeId,
                                             boolean CTACriteriaFlag,
                                             int CTACriteriaById,
                                             Date CTACriteriaTime,
                                             boolean uploadFlag,
                                             String dataUrlLink,
                                             String error,
                                             int errorCode){
        CTAcriteria ctAcriteria = new CTAcriteria();
        ctAcriteria.strokeId = strokeId;
        ctAcriteria.CTACriteriaFlag = CTACriteriaFlag;
        ctAcriteria.CTACriteriaById = CTACriteriaById;
        ctAcriteria.CTACriteriaTime = CTACriteriaTime;

        ctAcriteria.uploadFlag =uploadFlag;
        ctAcriteria.dataUrlLink = dataUrlLink;
        ctAcriteria.error = error;
        ctAcriteria.errorCode = errorCode;

        db.CTAcriteriaModel().insertCTAcriteria(ctAcriteria);
        return ctAcriteria;
    }

    /**
     * Takes the id as a String even though addCTAcriteria takes an int, so an int id must be
     * turned into text before this call.
     */
    public static void removeRecodeByStrokeId(AppDatabase db,String strokeId) {
        db.CTAcriteriaModel().deleteByStrokeId(strokeId);
    }

}
