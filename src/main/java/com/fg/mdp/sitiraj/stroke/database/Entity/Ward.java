/*
 * Room entity for a ward entry under an int stroke id: name, ordinal, active flag, creator id and
 * creation date, plus error and upload fields.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity
public class Ward{

    @PrimaryKey(autoGenerate = true)
    public int wardId;

    public boolean isActive;
    public int strokeId;
    public int ordinal;
    public String wardName;
    public int createById;

    /**
     * SQLite has no date column, so the Date goes through the named converter class.
     */
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date createDate;

    public String error;
    public String errorCode;
    public String dataUrlLink;
    public boolean uploadFlag;
}
