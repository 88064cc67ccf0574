/*
 * Checks the case store that every job uses: AppDatabase through its *Func helpers and its Daos.
 * Writes go through the helpers, settle() is called, and reads then run on the logic thread
 * through onLogic. Each test that updates a table first seeds it with populateSync or a load of
 * the current row id. Reads are keyed by CaseID.ReadStrokeID(), so they see the current case's
 * rows. The last test calls the helper loads directly on the test's own thread rather than through
 * onLogic.
 */
package com.fg.mdp.sitiraj.stroke.database;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.database.Entity.SystemConfigure;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;
import com.fg.mdp.sitiraj.stroke.database.Functions.PatientProfileFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.StrokeSymtomsFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.SymtomsListFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.SystemConfigureFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.VitalSignFunc;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.StrokeFastTrack;

import org.junit.Test;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The store every job rests on: a case row written on the logic thread reads back through its Dao. */
public class CaseStoreTest extends AppHarness {

    @Test
    public void caseRowWrittenOffTheMainThreadReadsBack() {
        AppDatabase db = db();
        // The profile row is seeded before the name and age updates, which act on the current
        // case's row.
        PatientProfileFunc.populateSync(db);
        PatientProfileFunc.updateName(db, "Somchai");
        PatientProfileFunc.updateAge(db, 72);
        settle();
        // Reading through onLogic keeps the Dao call off the test's thread; the stroke id picks
        // this case's row.
        PatientProfile row = onLogic(() -> db.PatientProfileModel().loadPatientProfilebyStrokeId(CaseID.ReadStrokeID()));
        assertEquals("Somchai", row.name);
        assertEquals(72, row.age);
    }

    /** Preferences follow the newest case id: a new case starts empty, not with an earlier case's values. */
    @Test
    public void eachNewCaseIdStartsWithEmptyPreferences() {
        // Six rounds. Each WriteAndroidID starts a new case id, so the glucose written in one
        // round (for example "13" in round 3) must read back as "" in the next round.
        for (int round = 1; round <= 6; round++) {
            CaseID.WriteAndroidID();
            assertEquals("", StrokeFastTrack.ReadPOCTglucose());
            StrokeFastTrack.WritePOCTglucose("1" + round);
        }
    }

    /** Single-column updates store what their columns hold: a date as its time, a fraction. */
    @Test
    public void singleColumnUpdatesKeepTheirValues() {
        final AppDatabase db = db();
        final String strokeId = CaseID.ReadStrokeID();
        Date seen = new Date();
        // The target row id is read first with loadmaxId on the logic thread, and the last-seen
        // time is written to that row.
        StrokeSymtomsFunc.updatelastseenTime(db, seen, onLogic(() -> db.StrokeSymtomsModel().loadmaxId()));
        settle();
        // The Dao returns the stored time as milliseconds. The (long) cast unboxes onLogic's
        // result, so the primitive assertEquals(long, long) overload is used.
        assertEquals(seen.getTime(), (long) onLogic(() -> db.StrokeSymtomsModel().getLastseenNormalTime()));

        VitalSignFunc.populateSync(db);
        VitalSignFunc.updateRecordTime(db, seen);
        VitalSignFunc.updateTemperature(db, 37.8);
        settle();
        VitalSign vitals = onLogic(() -> db.VitalSignModel().loadVitalSignId(strokeId));
        // recordTime goes back into a Date, so the whole Date must compare equal, not just its
        // time value.
        assertEquals(seen, vitals.recordTime);
        // A delta of 0 demands that exactly 37.8 is stored, with no rounding.
        assertEquals(37.8, vitals.temperature, 0);
    }

    /** A whole-row update keeps the flags it has no argument for. */
    @Test
    public void wholeRowUpdateKeepsTheOnsetAndLastSeenFlags() {
        final AppDatabase db = db();
        final int id = onLogic(() -> db.StrokeSymtomsModel().loadmaxId());
        StrokeSymtomsFunc.updateOnsetFlag(db, true, id);
        StrokeSymtomsFunc.updatelastseenFlag(db, true, id);
        // This whole-row update has no argument for the onset or last-seen flags, both set just
        // above. The true passed here is the fast-track flag checked below.
        StrokeSymtomsFunc.updateStrokeSymtoms(db, id, 0, null, null, true, 20000000L, "", "", 0, 20000000L, 0, false, "", "", 0);
        settle();
        StrokeSymtoms row = onLogic(() -> db.StrokeSymtomsModel().loadStrokeSymtomsById(CaseID.ReadStrokeID()));
        assertTrue(row.activateFastTrackFlag);
        assertTrue(row.onsetFlag);
        assertTrue(row.lastseenFlag);
    }

    /** The criteria and rtPA settings are stored when seeded. */
    @Test
    public void systemSettingsAreStoredWhenSeeded() {
        final AppDatabase db = db();
        // Seeding and loading run in one onLogic block, so the load always sees the seeded rows.
        List<SystemConfigure> rows = onLogic(() -> {
            SystemConfigureFunc.populateSync(db);
            return db.SystemConfigureModel().loadAllSystemConfigure();
        });
        assertFalse(rows.isEmpty());
        // The first seeded row is the SBP criterion, and its value is stored as the text "185".
        assertEquals("SBP", rows.get(0).configName);
        assertEquals("185", rows.get(0).value);
    }

    /** Called from the UI thread, the symptom loads return what is stored, not an earlier call's value. */
    @Test
    public void symptomLoadsReturnTheStoredValues() {
        AppDatabase db = db();
        // The ten symptom rows must exist before the click flag and the other reason can be
        // updated.
        SymtomsListFunc.populateSync(db);
        settle();
        SymtomsListFunc.updateOnclickFlag(db, true, 3);
        SymtomsListFunc.updateReasonOtherSymtom(db, "Headache", 10);
        settle();
        // These loads are called on the test's own thread, not through onLogic, and must still
        // return the values settled above.
        assertTrue(SymtomsListFunc.loadonclickFlag(db, 3));
        assertEquals("Headache", SymtomsListFunc.loadOtherReason(db, 10));
        // One row for each symptom: ten in all, with id 10 holding the free-text reason.
        assertEquals(10, SymtomsListFunc.loadonclickFlagAll(db).size());
        assertTrue(SymtomsListFunc.loadReasonOtherSymtomSummary(db).startsWith("Left Weakness, Right Weakness"));
    }
}
