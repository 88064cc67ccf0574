/*
 * Declares the queries on the MCriteria table. Three filtered lookups all match Category,
 * CriteriaType and CriteriaBy, and add WithIn3, WithIn4dot5 or both. The rest are a full read, a
 * full delete and a single-row insert that skips conflicting rows; MCriteriaDao_Impl carries out
 * each call.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.MCriteria;

import java.util.List;

@Dao
public interface MCriteriaDao {

    /**
     * Each :name is bound by name, so the Java argument order (withIn3, then withIn4dot5, then
     * CriteriaBy) need not match the placeholder order in the SQL.
     */
    @Query("select * from MCriteria where Category = :Category and CriteriaType = :CriteriaType and CriteriaBy = :CriteriaBy and WithIn3 = :withIn3 and WithIn4dot5 = :withIn4dot5")
    List<MCriteria> selectMCriteriaWhere(String Category, String CriteriaType, String withIn3, String withIn4dot5, String CriteriaBy);

    @Query("select * from MCriteria where Category = :Category and CriteriaType = :CriteriaType and CriteriaBy = :CriteriaBy and WithIn4dot5 = :withIn4dot5")
    List<MCriteria> selectMCriteriaWhereIn4dot5(String Category, String CriteriaType, String withIn4dot5, String CriteriaBy);

    @Query("select * from MCriteria where Category = :Category and CriteriaType = :CriteriaType and CriteriaBy = :CriteriaBy and WithIn3 = :withIn3")
    List<MCriteria> selectMCriteriaWhereIn3(String Category, String CriteriaType, String withIn3, String CriteriaBy);

    @Query("select * from MCriteria")
    List<MCriteria> MCriteria();

    @Query("DELETE FROM MCriteria")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertMCriteria(MCriteria mCriteria);

}
