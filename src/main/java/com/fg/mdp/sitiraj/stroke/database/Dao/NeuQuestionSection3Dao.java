/*
 * Declares the Room access operations on the NeuQuestionSection3 table, where single loads and
 * deletes are keyed by questionId. Callers can read one row or all rows, insert one row, insert or
 * replace several rows, and delete by entity, by questionId or everything.
 * NeuQuestionSection3Dao_Impl carries out each call against a RoomDatabase.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection3;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.IGNORE;
import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface NeuQuestionSection3Dao {
    @Query("select * from NeuQuestionSection3 where questionId = :questionId")
    NeuQuestionSection3 loadNeuQuestionSection3ById(int questionId);

    @Query("select * from NeuQuestionSection3")
    List<NeuQuestionSection3> loadAllNeuQuestionSection3();

    /**
     * If a row with the same questionId is already stored, that row is kept and the new one is
     * dropped without an error.
     */
    @Insert(onConflict = IGNORE)
    void insertNeuQuestionSection3(NeuQuestionSection3 neuQuestionSection3);

    /**
     * Unlike the single insert, a row whose key already exists is overwritten.
     */
    @Insert(onConflict = REPLACE)
    void insertOrReplaceNeuQuestionSection3(NeuQuestionSection3... neuQuestionSection3Vararg);

    @Delete
    void deleteNeuQuestionSection3Id(NeuQuestionSection3  neuQuestionSection3Id);

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE from NeuQuestionSection3 where questionId like :questionId")
    int deleteNeuQuestionSection3ById(int questionId);

    @Query("DELETE FROM NeuQuestionSection3")
    void deleteAll();
}
