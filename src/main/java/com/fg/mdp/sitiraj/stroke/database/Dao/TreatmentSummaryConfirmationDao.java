/*
 * Declares the Room data-access methods for the TreatmentSummaryConfirmation table: inserts with
 * two conflict policies, deletes by object, id, stroke or all rows, and loads of every row or one
 * row by id.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.TreatmentSummaryConfirmation;

import java.util.List;

@Dao
public interface TreatmentSummaryConfirmationDao {

    /**
     * On a conflict the existing row is kept and the new one dropped without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE )
    void insertTreatmentSummaryConfirmationId(TreatmentSummaryConfirmation treatment);

    /**
     * On a conflict the existing row is replaced by the passed object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE )
    void insertOrReplaceTTreatmentSummaryConfirmationId(TreatmentSummaryConfirmation... treatmentSummaryConfirmations);

    @Delete
    void deleteTreatmentSummaryConfirmationId(TreatmentSummaryConfirmation treatment);

    /**
     * Returns the number of deleted rows, e.g. 0 when no id matched.
     */
    @Query("delete from TreatmentSummaryConfirmation where treatmentSummaryId like :treatmentSummaryId")
    int deleteTreatmentSummaryConfirmationId(final int treatmentSummaryId);

    @Query("delete from TreatmentSummaryConfirmation where strokeId like :strokeId")
    void deleteByStrokeId(final String strokeId);

    @Query("DELETE FROM TreatmentSummaryConfirmation")
    void deleteAll();

    @Query("select * from TreatmentSummaryConfirmation")
    List<TreatmentSummaryConfirmation> loadAllTreatmentSummaryConfirmationId();

    @Query("select * from TreatmentSummaryConfirmation where treatmentSummaryId = :treatmentSummaryId")
    TreatmentSummaryConfirmation loadTreatmentSummaryConfirmationId(int treatmentSummaryId);
}
