/*
 * Inserts symptom rows on the caller's thread and, for seeding, adds a fixed list of ten named
 * symptoms.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.Symtoms;

public class SymtomsFunc {

    /**
     * Inserts at once rather than on the logic thread, and returns the same object that was handed
     * to the insert.
     */
    public static Symtoms addSymtoms(final AppDatabase db, int strokeId, String symtomsName) {
        Symtoms Symtoms = new Symtoms();

        Symtoms.strokeId = strokeId;
        Symtoms.symtomsName = symtomsName;

        db.SymtomsModel().insertSymtoms(Symtoms);
        return Symtoms;
    }

    private static void populateWithTestData(AppDatabase db) {
        // Each name gets its own number, 1 to 10, stored in strokeId.
        addSymtoms(db, 1, "L Weakness");
        addSymtoms(db, 2, "R Weakness");
        addSymtoms(db, 3, "L Numbness");
        addSymtoms(db, 4, "R Numbness");
        addSymtoms(db, 5, "Language");
        addSymtoms(db, 6, "Speech");
        addSymtoms(db, 7, "Visual");
        addSymtoms(db, 8, "Consciousness");
        addSymtoms(db, 9, "Dizziness");
        addSymtoms(db, 10, "Other Stroke Symptom");
    }

    public static void populateSync(@NonNull final AppDatabase db) {
        populateWithTestData(db);
    }
}
