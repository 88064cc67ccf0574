/*
 * Declares the Room operations on the SystemConfigure table: a single insert and a batch insert
 * with different conflict rules, delete and update by entity, deletes by strokeId or of all rows,
 * and reads of every row or of the row for one strokeId.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fg.mdp.sitiraj.stroke.database.Entity.SystemConfigure;

import java.util.List;

@Dao
public interface SystemConfigureDao {

    /**
     * IGNORE means an insert that breaks a constraint is skipped without error, and the existing
     * row stays as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public void insertSystemConfigure(SystemConfigure systemConfigure);

    /**
     * Unlike the single insert, an existing row with the same key is replaced, per element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertOrReplaceSystemConfigureId(SystemConfigure... systemConfigureId);

    @Delete
    public void deleteSystemConfigureId(SystemConfigure systemConfigureId);

    @Update
    public void updateSystemConfigure(SystemConfigure... systemConfigureId);

    /**
     * LIKE without wildcards compares the int as text against the whole stored value. The method
     * returns the number of rows deleted.
     */
    @Query("delete from SystemConfigure where strokeId like :strokeId")
    public int deleteSystemConfigureId(int strokeId);

    @Query("DELETE FROM SystemConfigure")
    public void deleteAll();

    @Query("select * from SystemConfigure")
    public List<SystemConfigure> loadAllSystemConfigure();

    /**
     * A single object is returned. If several rows match, only the first is used; if none match,
     * Room returns null.
     */
    @Query("select * from SystemConfigure where strokeId = :strokeId")
    public SystemConfigure loadSystemConfigureId(int strokeId);

}
