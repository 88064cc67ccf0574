/*
 * Declares Room access to StrokeTypes rows, which belong to a stroke through strokeId. The reads,
 * the updates and one delete match on strokeId alone, so every row sharing that strokeId is
 * affected. The other two deletes work on strokeTypesId or on the entity's primary key.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeTypes;

import java.util.Date;
import java.util.List;

@Dao
public interface StrokeTypesDao {


    /**
     * loadStrokeTypes and loadStrokeTypesId run the same query. Each maps only the first matching
     * row and returns null when none match.
     */
    @Query("select * from StrokeTypes where strokeId = :strokeId")
    public abstract StrokeTypes loadStrokeTypes(final String strokeId);

    @Query("select * from StrokeTypes")
    public abstract List<StrokeTypes> loadAllStrokeTypes();

    @Query("select * from StrokeTypes where strokeId = :strokeId")
    public abstract StrokeTypes loadStrokeTypesId(final String strokeId);


    /**
     * Uses the default ABORT strategy, so inserting a key that already exists throws.
     */
    @Insert
    public abstract void insertStrokeTypes(StrokeTypes strokeTypes);

    /**
     * A row whose key already exists is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrReplaceStrokeTypesId(StrokeTypes... strokeTypes);

    /**
     * The int is compared with LIKE, so SQLite matches it as text. Returns how many rows were
     * removed, 0 when none.
     */
    @Query("delete from StrokeTypes where strokeTypesId like :strokeTypesId")
    public abstract int deleteStrokeTypesId(final int strokeTypesId);

    @Query("delete from StrokeTypes where strokeId like :strokeId")
    public abstract void deleteByStrokeId(final String strokeId);

    @Delete
    public abstract void deleteStrokeTypesId(StrokeTypes strokeTypes);

    /**
     * Sets the by-id value and the time in one statement, so both change together on all rows of
     * the stroke.
     */
    @Query("UPDATE StrokeTypes SET strokeTypesById = :strokeTypesById,strokeTypesTime = :strokeTypesTime WHERE strokeId = :strokeId")
    public abstract void updateStrokeTypesById(long strokeTypesById,Date strokeTypesTime,String strokeId);

    @Query("UPDATE StrokeTypes SET strokeTypesTime = :strokeTypesTime WHERE strokeId = :strokeId")
    public abstract void updateStrokeTypesTime(Date strokeTypesTime,String strokeId);

    @Query("UPDATE StrokeTypes SET attending = :attending WHERE strokeId = :strokeId")
    public abstract void updateAttending(String attending,String strokeId);

    /**
     * Each strokeFlag update writes one boolean column, which Room stores as 0 or 1, and leaves
     * the other flags as they are.
     */
    @Query("UPDATE StrokeTypes SET strokeFlagAIS = :strokeFlagAIS WHERE strokeId = :strokeId")
    public abstract void updateStrokeFlagAIS(boolean strokeFlagAIS,String strokeId);

    @Query("UPDATE StrokeTypes SET strokeFlagSAH = :strokeFlagSAH WHERE strokeId = :strokeId")
    public abstract void updateStrokeFlagSAH(boolean strokeFlagSAH,String strokeId);

    @Query("UPDATE StrokeTypes SET strokeFlagSDH = :strokeFlagSDH WHERE strokeId = :strokeId")
    public abstract void updateStrokeFlagSDH(boolean strokeFlagSDH,String strokeId);

    @Query("UPDATE StrokeTypes SET strokeFlagPOST = :strokeFlagPOST WHERE strokeId = :strokeId")
    public abstract void updateStrokeFlagPOST(boolean strokeFlagPOST,String strokeId);

    @Query("UPDATE StrokeTypes SET strokeFlagICH = :strokeFlagICH WHERE strokeId = :strokeId")
    public abstract void updateStrokeFlagICH(boolean strokeFlagICH,String strokeId);

    @Query("UPDATE StrokeTypes SET strokeFlagBRAIN = :strokeFlagBRAIN WHERE strokeId = :strokeId")
    public abstract void updateStrokeFlagBRAIN(boolean strokeFlagBRAIN,String strokeId);

    @Query("UPDATE StrokeTypes SET strokeFlagTIA = :strokeFlagTIA WHERE strokeId = :strokeId")
    public abstract void updateStrokeFlagTIA(boolean strokeFlagTIA,String strokeId);

    @Query("UPDATE StrokeTypes SET strokeFlagHYPO = :strokeFlagHYPO WHERE strokeId = :strokeId")
    public abstract void updateStrokeFlagHYPO(boolean strokeFlagHYPO,String strokeId);

    @Query("UPDATE StrokeTypes SET strokeFlagMIG = :strokeFlagMIG WHERE strokeId = :strokeId")
    public abstract void updateStrokeFlagMIG(boolean strokeFlagMIG,String strokeId);

    /**
     * Clears the whole table, whatever the stroke.
     */
    @Query("DELETE FROM StrokeTypes")
    public abstract void deleteAll();

}
