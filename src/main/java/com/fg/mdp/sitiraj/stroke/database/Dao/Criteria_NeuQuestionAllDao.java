/*
 * Reads and writes Criteria_NeuQuestionAll rows through Room: inserts, list queries filtered by
 * Category, CriteriaType, CriteriaBy and the WithIn3 and WithIn4dot5 values, updates to
 * criteriaBoolean, and a full delete. Each list query returns an empty list when nothing matches.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.Criteria_NeuQuestionAll;

import java.util.List;

@Dao
public interface Criteria_NeuQuestionAllDao {
    /**
     * IGNORE skips, without an error, any insert that conflicts with an existing key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertMCriteria(Criteria_NeuQuestionAll mCriteria);

    @Query("select * from Criteria_NeuQuestionAll")
    List<Criteria_NeuQuestionAll> loadCriteria_NeuQuestionAll();

    @Query("select * from Criteria_NeuQuestionAll where Category = :Category")
    List<Criteria_NeuQuestionAll> loadCriteria_NeuQuestionAll_thrombec(String Category);

    /**
     * All five filters must match with =, so a null argument matches no rows.
     */
    @Query("select * from Criteria_NeuQuestionAll where Category = :Category and CriteriaType = :CriteriaType and CriteriaBy = :CriteriaBy and WithIn3 = :withIn3 and WithIn4dot5 = :withIn4dot5")
    List<Criteria_NeuQuestionAll> selectCriteriaQuestion1(String Category,String CriteriaType,String CriteriaBy,String withIn3,String withIn4dot5);

    /**
     * Adds a filter on criteriaBoolean; Room stores a Boolean as the integer 1 or 0.
     */
    @Query("select * from Criteria_NeuQuestionAll where Category = :Category and CriteriaType = :CriteriaType and CriteriaBy = :CriteriaBy and WithIn3 = :withIn3 and WithIn4dot5 = :withIn4dot5 and criteriaBoolean = :isYes")
    List<Criteria_NeuQuestionAll> selectCriteriaQuestionExclusion(String Category,String CriteriaType,String CriteriaBy,String withIn3,String withIn4dot5, Boolean isYes);

    @Query("select * from Criteria_NeuQuestionAll where Category = :Category and CriteriaType = :CriteriaType and CriteriaBy = :CriteriaBy and WithIn3 = :withIn3 and WithIn4dot5 = :withIn4dot5")
    List<Criteria_NeuQuestionAll> selectCriteriaQuestionxx(String Category,String CriteriaType,String CriteriaBy,String withIn3,String withIn4dot5);

    /**
     * Leaves out the WithIn4dot5 filter, so rows match whatever that column holds.
     */
    @Query("select * from Criteria_NeuQuestionAll where Category = :Category and CriteriaType = :CriteriaType and CriteriaBy = :CriteriaBy and WithIn3 = :withIn3 ")
    List<Criteria_NeuQuestionAll> selectCriteriaQuestionxxIn3(String Category,String CriteriaType,String CriteriaBy,String withIn3);

    /**
     * Leaves out the WithIn3 filter and keeps the other four.
     */
    @Query("select * from Criteria_NeuQuestionAll where Category = :Category and CriteriaType = :CriteriaType and CriteriaBy = :CriteriaBy and WithIn4dot5 = :withIn4dot5")
    List<Criteria_NeuQuestionAll> selectCriteriaQuestionxxIn4dot5(String Category,String CriteriaType,String CriteriaBy,String withIn4dot5);

    /**
     * Sets the flag on the row or rows with this CriteriaId.
     */
    @Query("UPDATE Criteria_NeuQuestionAll SET criteriaBoolean = :logic WHERE CriteriaId = :CriteriaId")
    void updateFlag(int CriteriaId,Boolean logic);

    /**
     * Sets the flag on every row of the CriteriaType, across all categories and CriteriaBy values.
     */
    @Query("UPDATE Criteria_NeuQuestionAll SET criteriaBoolean = :logic WHERE CriteriaType = :CriteriaType")
    void updateFlagNo(Boolean logic,String CriteriaType);

    @Query("UPDATE Criteria_NeuQuestionAll SET criteriaBoolean = :logic WHERE CriteriaType = :CriteriaType")
    void updateFlagYes(Boolean logic,String CriteriaType);

    /**
     * The Java parameter order differs from the order in the SQL; Room binds each value by its
     * name.
     */
    @Query("UPDATE Criteria_NeuQuestionAll SET criteriaBoolean = :logic WHERE Category = :Category and CriteriaType = :CriteriaType and CriteriaBy = :CriteriaBy")
    void updateFlagThrombec(String Category,String CriteriaType,Boolean logic,String CriteriaBy);

    /**
     * Removes every row in the table.
     */
    @Query("DELETE FROM Criteria_NeuQuestionAll")
    void deleteAll();

}
