/*
 * Room DAO that declares inserts, deletes, reads and one flag update for NeuQuestionSection1 rows;
 * Room builds the implementation from these annotations.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection1;

import java.util.List;

@Dao
public interface NeuQuestionSection1Dao {

    /**
     * Without onConflict this uses ABORT, so a conflicting row makes the insert throw.
     */
    @Insert
    public void insertNeuQuestionSection1(NeuQuestionSection1 NeuQuestionSection1);

    // on conflict the existing row is replaced
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertOrReplaceNeuQuestionSection1(NeuQuestionSection1... NeuQuestionSection1);

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    public void deleteNeuQuestionSection1Id(NeuQuestionSection1 NeuQuestionSection1);

    @Query("DELETE from NeuQuestionSection1 where questionId like :questionId")
    public int deleteNeuQuestionSection1ById(int questionId);

    @Query("DELETE FROM NeuQuestionSection1")
    public void deleteAll();

    @Query("select * from NeuQuestionSection1")
    public List<NeuQuestionSection1> loadAllNeuQuestionSection1();


    /**
     * Exact = match on strokeId with an int argument; no match yields an empty list.
     */
    @Query("select * from NeuQuestionSection1 where strokeId = :strokeId")
    public List<NeuQuestionSection1> loadNeuQuestionSection1ById(int strokeId);

    /**
     * Sets the flag only on rows matching both strokeId and questionId; with no match, nothing
     * changes.
     */
    @Query("UPDATE NeuQuestionSection1 SET anwserFlag = :anwserFlag WHERE strokeId = :strokeId and questionId = :questionId ")
    public void updateAnwserFlag(boolean anwserFlag, String strokeId, int questionId);

}
