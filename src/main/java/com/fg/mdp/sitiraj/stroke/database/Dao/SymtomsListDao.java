/*
 * Declares Room access to SymtomsList rows, each tied to a stroke by strokeId and to a symptom by
 * symtomsId. The updates, the single-value reads and the keyed delete all match on both columns,
 * so they touch only the rows with that pair.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fg.mdp.sitiraj.stroke.database.Entity.SymtomsList;

import java.util.List;

@Dao
public interface SymtomsListDao {

    @Insert
    public abstract void insertSymtomsList(SymtomsList symtomsList);

    @Delete
    public abstract void deleteSymtomsListId(SymtomsList symtomsList);

    @Query("select * from SymtomsList")
    public abstract List<SymtomsList> loadAllSymtomsList();

    @Query("SELECT * FROM SymtomsList WHERE strokeId = :strokeId")
    public abstract List<SymtomsList> loadSymtomsListId(final String strokeId);

    @Query("UPDATE SymtomsList SET onclickFlag = :onclickFlag WHERE strokeId = :strokeId and symtomsId = :symtomsId")
    public abstract void updateOnclickFlag(boolean onclickFlag,String strokeId,int symtomsId);

    @Query("UPDATE SymtomsList SET otherReason = :otherReason WHERE strokeId = :strokeId and symtomsId = :symtomsId")
    public abstract void updateReasonOtherSymtom(String otherReason,String strokeId,int symtomsId);

    /**
     * Returns null when no row matches or when the stored reason is null.
     */
    @Query("select otherReason from SymtomsList where strokeId = :strokeId and symtomsId = :symtomsId ")
    public abstract String loadOtherReason(String strokeId,int symtomsId);

    /**
     * onclickFlag is stored as 0 or 1, so passing true returns the rows currently marked; an
     * unmatched stroke gives an empty list.
     */
    @Query("select * from SymtomsList where strokeId = :strokeId and onclickFlag = :onclickFlag ")
    public abstract List<SymtomsList> loadClickFlag(boolean onclickFlag, String strokeId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrReplaceSymtomsListId(SymtomsList... symtomsList);

    @Update
    public abstract void updateSymtomsList(SymtomsList symtomsList);

    /**
     * Returns the number of rows removed, 0 when the pair is absent.
     */
    @Query("DELETE from SymtomsList WHERE strokeId = :strokeId and symtomsId = :symtomsId")
    public abstract int deleteSymtomsListId(final String strokeId, final int symtomsId);

    @Query("DELETE FROM SymtomsList")
    public abstract void deleteAll();

    /**
     * Each IN list holds one value, so it matches like equality. With a primitive boolean result
     * Room yields false when no row matches, which looks the same as a stored false.
     */
    @Query("SELECT onclickFlag FROM SymtomsList WHERE strokeId IN (:strokeId) and symtomsId IN (:symtomsId) ")
    public abstract boolean loadonclickFlag(String strokeId,int symtomsId);
}
