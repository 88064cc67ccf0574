/*
 * Declares Room queries for the ivTPA table, most of them selecting, deleting or updating rows by
 * strokeId. The two update methods change only their named drip or push columns on matching rows
 * and leave the other columns as they are.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.ivTPA;

import java.util.List;

@Dao
public interface ivTPADao {

    @Query("delete from ivTPA where ivTPAId like :ivTPAId")
    int deleteUsersByName(int ivTPAId);

    @Query("select * from ivTPA where strokeId = :strokeId")
    List<ivTPA> loadivTPA(String strokeId);

    @Query("select * from ivTPA")
    List<ivTPA> loadAllivTPA();
    /**
     * With a single ivTPA as result, Room returns one row, or null when none match.
     */
    @Query("select * from ivTPA where strokeId = :strokeId")
    ivTPA loadivTPAById(String strokeId);


    /**
     * Uses the default conflict strategy, so a duplicate key makes this insert throw.
     */
    @Insert
    void insertivTPA(ivTPA ivTPA);



    @Delete
    void deleteivTPAId(ivTPA ivTPA);

    @Query("delete from ivTPA where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

    /**
     * A conflicting row replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceivTPA(ivTPA... ivTPA);

    @Query("DELETE FROM ivTPA")
    void deleteAll();

    @Query("UPDATE ivTPA SET rtPADrip90 = :rtPADrip90, rtPADripTime =:rtPADripTime, rtPADripById =:rtPADripById WHERE strokeId = :strokeId")
    void updateIvTPADrip(String rtPADrip90, String rtPADripTime, String rtPADripById, String strokeId);

    @Query("UPDATE ivTPA SET rtPATotal = :rtPATotal, rtPAPush10 =:rtPAPush10, rtPAPushTime =:rtPAPushTime, rtPAPushById =:rtPAPushById WHERE strokeId = :strokeId")
    void updateIvTPAPush(String rtPATotal, String rtPAPush10, String rtPAPushTime, String rtPAPushById, String strokeId);
}
