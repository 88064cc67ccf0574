/*
 * Room entity where each row ties a stroke id to a screen name, a detail text and separate date
 * and time strings.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class ListEvenStroke {

    @PrimaryKey(autoGenerate = true)
    public int list_id;

    public String strokeId;

    public String time;
    public String date;
    public String screen;
    public String detail;

}
