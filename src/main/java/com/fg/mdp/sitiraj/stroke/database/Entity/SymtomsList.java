/*
 * Room entity where each row marks whether a symptom, given by id and name, was clicked for a
 * stroke id, with a free-text otherReason.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class SymtomsList {

    @PrimaryKey(autoGenerate = true)
    public int symtomsListId;
    public String strokeId;

    public int symtomsId;
    public String symtomsName;
    public String otherReason;
    public boolean onclickFlag;
}
