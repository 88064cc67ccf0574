/*
 * Room data access for CTAcriteria rows: insert, replace, delete by object, by id, by stroke or
 * all, and read all rows or one by id. CTAcritrriaDao_Impl holds the SQL each call runs.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.CTAcriteria;

import java.util.List;

@Dao
public interface CTAcritrriaDao {

    /**
     * A row whose key already exists is skipped silently, and the stored row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertCTAcriteria(CTAcriteria ctAcriteria);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceUsers(CTAcriteria... ctAcriteria);

    @Delete
    void deleteCTACriteria(CTAcriteria ctAcriteria);

    @Query("delete from CTAcriteria where CTACriteriaId like :CTACriteriaId")
    int deleteUsersByName(int CTACriteriaId);

    @Query("delete from CTAcriteria where strokeId like :strokeId")
    public void deleteByStrokeId(final String strokeId);

    @Query("select * from CTAcriteria")
    List<CTAcriteria> loadAllCTACriteria();

    /**
     * Returns null when no row has the id.
     */
    @Query("select * from CTAcriteria where CTACriteriaId = :CTACriteriaId")
    CTAcriteria loadCTACriteriaById(int CTACriteriaId);

    @Query("DELETE FROM CTAcriteria")
    public void deleteAll();


}
