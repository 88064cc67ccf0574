/*
 * Room entity holding a patient's name, age, gender text and id, HN, citizen and passport ids,
 * photo path and arrival time for a stroke id.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity
public class PatientProfile {

    @PrimaryKey(autoGenerate = true)
    public int patientProfileId;

    public String strokeId;

    public String name;
    public int BPalertNumber;
    public int age;
    public String gender;
    public int genderId;
    /**
     * HN, citizenId and passportId are longs, so any leading zeros in these ids are lost on
     * storage.
     */
    public long HN;
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date arrivalTime;
    public long citizenId;
    public long passportId;
    public String photoPath;

}
