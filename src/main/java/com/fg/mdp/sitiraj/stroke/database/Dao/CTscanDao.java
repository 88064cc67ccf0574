/*
 * Room data access for CTscan rows, keyed by strokeId: insert a row, then overwrite its score,
 * criteria and time columns in one update, and read the row back.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.CTscan;

import java.util.List;

@Dao
public interface CTscanDao {

    @Insert
    void insertCTscan(CTscan ctscan);

    /**
     * Writes all six columns at once for every row with the strokeId, so callers must pass current
     * values for any field they don't mean to change.
     */
    @Query("UPDATE CTscan SET ASPESTScore = :ASPESTScore, CTscanTime =:CTscanTime, criteriaId =:criteriaId, criteriaFlag =:criteriaFlag," +
            " ASPESTtime =:ASPESTtime, ASPESTbyId =:ASPESTbyId WHERE strokeId = :strokeId")
    public void updateCTscan(int ASPESTScore, String CTscanTime, String criteriaId, boolean criteriaFlag, String ASPESTtime, String ASPESTbyId, String strokeId);

    @Query("select * from CTscan")
    List<CTscan> loadAllCTscan();

    @Query("select * from CTscan where strokeId = :strokeId")
    CTscan loadCTscanId(String strokeId);

    /**
     * Runs the same query as loadCTscanId and returns the whole row, not just the score column.
     */
    @Query("select * from CTscan where strokeId = :strokeId")
    CTscan loadASPESTScore(String strokeId);


}
