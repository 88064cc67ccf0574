package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class Criteria_NeuQuestionAll {

    /**
     * index is the generated key, so CriteriaId itself may repeat across rows.
     */
    @PrimaryKey(autoGenerate = true)
    public int index;

    public boolean criteriaBoolean;
    public int CriteriaId;

    public String desc;
    public String Category;
    public String CriteriaBy;
    public String CriteriaType;
    public String WithIn3;
    public String WithIn4dot5;
    public int flag;

}
