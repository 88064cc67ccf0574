/*
 * Declares Room access to Symtoms rows, which pair an int strokeId with a symptom name;
 * SymtomsDao_Impl carries out each method.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fg.mdp.sitiraj.stroke.database.Entity.Symtoms;

import java.util.List;

@Dao
public interface SymtomsDao {

    @Insert
    void insertSymtoms(final Symtoms symtoms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceSymtomsId(Symtoms... symtoms);

    @Delete
    void deleteSymtomsId(final Symtoms symtoms);

    @Update
    void updateSymtoms(final Symtoms... symtoms);

    /**
     * Shares its SQL with deleteByStrokeId; this variant takes an int and returns the deleted row
     * count.
     */
    @Query("delete from Symtoms where strokeId like :strokeId")
    public int deleteStrokeSymtomsId(final int strokeId);

    @Query("DELETE FROM Symtoms")
    void deleteAll();

    @Query("delete from Symtoms where strokeId like :strokeId")
    void deleteByStrokeId(final String strokeId);

    /**
     * Returns null when no row has the given strokeId.
     */
    @Query("select * from Symtoms where strokeId = :strokeId")
    Symtoms loadSymtomsId(final int strokeId);

    @Query("select * from Symtoms")
    public List<Symtoms> loadAllSymtoms();

}
