/*
 * Declares the Room access operations on the NeurologistQuestion table. Single loads and deletes
 * are keyed by questionSectionId, and there is an extra bulk delete by strokeId.
 * NeurologistQuestionDao_Impl runs each call against a RoomDatabase.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.NeurologistQuestion;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.IGNORE;
import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface NeurologistQuestionDao {
    @Query("select * from NeurologistQuestion where questionSectionId = :questionSectionId")
    NeurologistQuestion loadNeurologistQuestionById(int questionSectionId);

    @Query("select * from NeurologistQuestion")
    List<NeurologistQuestion> NeurologistQuestion();

    @Insert(onConflict = IGNORE)
    void insertNeurologistQuestion(NeurologistQuestion neurologistQuestion);

    @Insert(onConflict = REPLACE)
    void insertOrReplaceNeurologistQuestion(NeurologistQuestion... neurologistQuestionsVararg);

    @Delete
    void deleteNeurologistQuestionId(NeurologistQuestion  neurologistQuestionId);

    @Query("DELETE from NeurologistQuestion where questionSectionId like :questionSectionId")
    int deleteNeurologistQuestionById(int questionSectionId);

    /**
     * strokeId is a String matched with LIKE, so % and _ act as wildcards: "1%" would remove rows
     * with strokeId 1, 10, 15 and so on.
     */
    @Query("delete from NeurologistQuestion where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

    @Query("DELETE FROM NeurologistQuestion")
    void deleteAll();
}
