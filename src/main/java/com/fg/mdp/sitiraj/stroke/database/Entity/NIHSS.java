/*
 * Room entity whose rows each carry a section, question id, choice text, score, flag and count for
 * a string stroke id.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

@Entity
public class NIHSS {

    /**
     * The generated key lets one stroke id hold many answer rows.
     */
    @PrimaryKey(autoGenerate = true)
    public int NIHSSId;
    public String strokeId;
    public int NIHSSScore;
    public String NIHSSsection;
    public int NIHSSQuestionId;
    public String NIHSSChoice;
    public boolean NIHSSflag;
    public int NIHSScount;
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public String NIHSSno;
}
