/*
 * Room entity holding who scored, when and the total score, linked by a string stroke id.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity
public class NIHSSOwner {

    @PrimaryKey(autoGenerate = true)
    public int NIHSSOwnerId;
    public String strokeId;

    public long NIHSSById;
    /**
     * Uses this package's DateConverter, so the Date is stored as epoch milliseconds and null
     * stays null.
     */
    @TypeConverters(DateConverter.class)
    public Date NIHSSTime;
    public int NIHSSTotalScore;

}
