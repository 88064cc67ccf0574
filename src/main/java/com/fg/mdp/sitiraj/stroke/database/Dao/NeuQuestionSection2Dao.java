/*
 * Declares the operations on the NeuQuestionSection2 table: inserts, loads of all rows or by
 * strokeId, deletes by entity, by questionId or of everything, and an answer-flag update, each
 * defined by its SQL or annotation.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection2;

import java.util.List;

@Dao
public interface NeuQuestionSection2Dao {
    /**
     * Uses the default conflict strategy, so a conflicting row makes the insert fail instead of
     * replacing the stored row.
     */
    @Insert
    public void insertNeuQuestionSection2(NeuQuestionSection2 neuQuestionSection2);

    @Query("select * from NeuQuestionSection2")
    List<NeuQuestionSection2> loadAllNeuQuestionSection2();

    @Query("select * from NeuQuestionSection2 where strokeId = :strokeId")
    public List<NeuQuestionSection2> loadNeuQuestionSection2ById(int strokeId);

    /**
     * REPLACE overwrites conflicting rows with the new values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertOrReplaceNeuQuestionSection2(NeuQuestionSection2... neuQuestionSection2);

    @Delete
    public void deleteNeuQuestionSection2Id(NeuQuestionSection2 neuQuestionSection2Id);

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE from NeuQuestionSection2 where questionId like :questionId")
    public int deleteNeuQuestionSection2ById(int questionId);

    /**
     * Changes only rows matching both strokeId and questionId; the flag is stored as 1 or 0.
     */
    @Query("UPDATE NeuQuestionSection2 SET anwserFlag = :anwserFlag WHERE strokeId = :strokeId and questionId = :questionId ")
    public void updateAnwserFlag(boolean anwserFlag,String strokeId, int questionId);

    @Query("DELETE FROM NeuQuestionSection2")
    public void deleteAll();
}
