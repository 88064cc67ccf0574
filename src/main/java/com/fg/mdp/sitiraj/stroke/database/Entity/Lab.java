/*
 * Room entity storing integer lab values, with INR as text, and who recorded them under a string
 * stroke id, plus error and upload fields.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

@Entity
public class Lab{

    @PrimaryKey(autoGenerate = true)
    public int labId;
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public String labTime;
    public String labById;

    public int PT;
    public int aPTT;
    public int platelet;
    /**
     * Being text, a decimal INR such as 1.2 is kept as entered instead of being truncated as an
     * int would be.
     */
    public String INR;

    public String strokeId;
    public String error;
    public int errorCode;
    public String dataUrlLink;
    public boolean uploadFlag;

}
