package com.fg.mdp.sitiraj.stroke.database;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.database.Functions.PatientProfileFunc;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The store every job rests on: a case row written on the logic thread reads back through its Dao. */
public class CaseStoreTest extends AppHarness {

    @Test
    public void caseRowWrittenOffTheMainThreadReadsBack() {
        AppDatabase db = db();
        PatientProfileFunc.populateSync(db);
        PatientProfileFunc.updateName(db, "Somchai");
        PatientProfileFunc.updateAge(db, 72);
        settle();
        PatientProfile row = onLogic(() -> db.PatientProfileModel().loadPatientProfilebyStrokeId(CaseID.ReadStrokeID()));
        assertEquals("Somchai", row.name);
        assertEquals(72, row.age);
    }
}
