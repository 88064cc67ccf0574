/*
 * Room entity under an int stroke id recording when and by whom the entry was made. It also holds
 * two criteria booleans, two more timestamps, a collateral score, and error and upload fields.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity
public class Thrombectomy{

    @PrimaryKey(autoGenerate = true)
    public int thrombectomyId;

    public int strokeId;

    /**
     * SQLite has no date column, so the Date is persisted through the named converter class.
     */
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date thrombectomyTime;

    public int thrombectomyById;
    public boolean criteriaFalg;
    public boolean criteriaType;

    /**
     * criteriaQuestion is a Date, so it needs the converter just like the other two time fields.
     */
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date criteriaQuestion;

    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date CTAtimeStamp;

    public int collateralScore;

    /**
     * errorCode is a String here, not the int used in some other tables.
     */
    public String error;
    public String errorCode;
    public String dataUrlLink;
    public boolean uploadFlag;
}
