/*
 * Room entity keeping one boolean result per question id for an int stroke id, with who recorded
 * it and when, plus error and upload fields.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity
public class NeurologistQuestion {

    @PrimaryKey(autoGenerate = true)
    public int questionSectionId;
    public int strokeId;

    public int questionId;
    public int resultById;

    /**
     * SQLite has no date column, so the Date goes through the named converter class.
     */
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date resultTime;
    public boolean result;
    public String error;
    public int errorCode;
    public String dataUrlLink;
    public boolean uploadFlag;
}
