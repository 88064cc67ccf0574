/*
 * Room entity recording one set of readings for a stroke id: temperature, heart rate, SBP, DBP,
 * oxygen saturation, respiratory rate, who took them and when.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity
public class VitalSign {

    @PrimaryKey(autoGenerate = true)
    public int vitalSignId;
    public String strokeId;
    /**
     * Only this Date field carries the converter annotation; recordTime beside it does not.
     */
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date vitalSignTime;
    public Date recordTime;
    public long vitalSignById;
    /**
     * A double, so fractional readings keep their decimals, while the other readings are ints.
     */
    public double temperature;
    public int heartRate;
    public int SBP;
    public int DBP;
    public int oxygenSaturation;
    public int respiratoryRate;

}
