package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class NeuQuestionSection3 {


        @PrimaryKey(autoGenerate = true)
        public int questionId;
        public int strokeId;

        /**
         * This default of 3 only applies to new objects; when Room reads a row it sets the stored
         * value.
         */
        public int questionSectionId = 3;
        public String questionSection;
        public boolean anwserFlag;
}
