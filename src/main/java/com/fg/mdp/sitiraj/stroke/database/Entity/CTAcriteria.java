/*
 * Room entity storing a criteria flag with who set it and when, linked by an int stroke id, plus
 * error and upload fields.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity
public class CTAcriteria {

    @PrimaryKey(autoGenerate = true)
    public int CTACriteriaId;

    public int strokeId;

    public int CTACriteriaById;

    /**
     * SQLite has no date column, so the Date is persisted through the converter class named here.
     */
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date CTACriteriaTime;

    public boolean CTACriteriaFlag;

    public String error;
    public int errorCode;
    public String dataUrlLink;
    public boolean uploadFlag;
}
