/*
 * Lookup table of symptom names.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class Symtoms {

    @PrimaryKey
    public int strokeId;
    public String symtomsName;

}
