/*
 * Room entity for one criteria row: description, category, CriteriaBy, type, the WithIn3 and
 * WithIn4dot5 text columns and an int flag.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class MCriteria {


    @PrimaryKey(autoGenerate = true)
    public int index;
    public int CriteriaId;

    public String desc;
    public String Category;
    public String CriteriaBy;

    public String CriteriaType;
    public String WithIn3;
    public String WithIn4dot5;

    public int flag;



}
