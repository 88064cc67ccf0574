/*
 * Room entity linking a stroke id and screen to a person's sapNumber and first and last names,
 * with doctorFlag set for doctors.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class SapNumberTable {

    @PrimaryKey(autoGenerate = true)
    public int sapNumberTableId;
    public String strokeId;

    public String screen;
    public boolean doctorFlag;
    public long sapNumber;
    public String firstName;
    public String lastName;
}
