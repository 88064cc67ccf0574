/*
 * Deletes the Treatment rows for one given stroke id, on the calling thread.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;

public class TreatmentFunc {
    public static void removeAllRecodeById(AppDatabase mDb, String strokeId) {
        mDb.TreatmentModel().deleteByStrokeId(strokeId);
    }
}
