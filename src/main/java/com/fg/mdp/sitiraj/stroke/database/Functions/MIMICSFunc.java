/*
 * Seeds the MIMICS table through populateSync with five fixed stroke-mimic names, using ids 1 to
 * 5. Each name is inserted in its own Runnable on systemInfo.runOnLogicThread, and that Runnable
 * then logs the whole table.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;
import android.util.Log;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.MIMICS;
import com.mdp.core.system.systemInfo;

public class MIMICSFunc{

    /**
     * Populate the database in the background with the default stroke mimics.
     */
    private static void populateWithTestData(AppDatabase db) {
        addMimics(db, 1, "Hypoglycemia");
        addMimics(db, 2, "SDH");
        addMimics(db, 3, "Brain Metastasis");
        addMimics(db, 4, "Migraine");
        addMimics(db, 5, "Post Ictal Paralysis");
    }

    private static void addMimics(final AppDatabase db, final int MIMICId, final String MIMICName) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                MIMICS mimics = new MIMICS();
                mimics.mimicId = MIMICId;
                mimics.mimicName = MIMICName;
                db.MIMICSModel().insertMIMIC(mimics);

                // Logs the list from loadAllMIMICS by string concatenation. Each of the five
                // Runnables prints the table as it stands after its own insert.
                Log.d("DBMIMICS", "mimics : " + db.MIMICSModel().loadAllMIMICS());
            }
        });


    }

    public static void populateSync(@NonNull final AppDatabase db) {
        populateWithTestData(db);
    }

}
