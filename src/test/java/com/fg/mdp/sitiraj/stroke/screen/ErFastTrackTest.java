/*
 * Walks the ER fast track as staff would: symptoms, then nurse times, then the doctor's activate
 * or not-activate choice, then blood draw and glucose, then EKG and body weight, then the
 * neurologist. Private helpers chain from openPatient to reach each step. Results are checked on
 * the screen, in the stored rows read through onLogic, in the dashboard timeline adapter, and in
 * the case JSON blocks read through block(). @Before clears the JSON instance and MainActivity
 * statics that the steps read. Times set to "now" are compared with the clock taken on both sides
 * of the action, so either minute passes if the minute rolls over.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInvestigation;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.database.Entity.SymtomsList;
import com.fg.mdp.sitiraj.stroke.model.TimeStampModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The ER fast-track steps, driven from the main board as staff do. */
public class ErFastTrackTest extends AppHarness {

    /**
     * Yesterday in yyyyMMdd form, the date format used by minute() and the timeline rows.
     */
    private static final String YESTERDAY =
            LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);

    /** Each test starts the app as a new process would: the statics these steps read are reset. */
    @Before
    @Override
    public void startApp() throws Exception {
        super.startApp();
        // These are statics, so they keep their values across tests in one JVM. HrStrokeFastTrack
        // starts at -1, so the later checks of >= 0 prove that a new value was written.
        json().clearInstance();
        MainActivity.HrStrokeFastTrack = -1;
        MainActivity.itemsSelectedMIMICSReason = "";
    }

    // ---- symptoms ----

    @Test
    public void symptomsAreRecordedAndTheTimeScreenOpens() throws Exception {
        openPatient();
        assertTrue(child() instanceof StrokeSymptomsScreen);
        assertFalse(recordOn());
        // Record turns on only while at least one symptom is chosen, so a second click on
        // dizziness turns it off again.
        click(R.id.btn_dizziness);
        assertTrue(recordOn());
        click(R.id.btn_dizziness);
        assertFalse("no symptom left", recordOn());

        typeDone(R.id.edt_sap_no_nurse, "20000001");
        click(R.id.btn_weakness_left);
        click(R.id.btn_speech);
        // "No any" opens the other-symptom dialog, and its record button stays disabled until a
        // reason is typed.
        click(R.id.btn_noany);
        Dialog reason = ShadowDialog.getLatestDialog();
        assertEquals("Other Stroke Symptom", dialogText(reason, R.id.tv_title_dialog));
        assertFalse(reason.findViewById(R.id.btn_record_reason).isEnabled());
        ((EditText) reason.findViewById(R.id.edt_reason)).setText("Headache");
        reason.findViewById(R.id.btn_record_reason).performClick();
        settle();
        assertFalse(reason.isShowing());
        click(R.id.btn_record);

        assertTrue(child() instanceof StrokeTimeScreen);
        List<SymtomsList> rows = onLogic(() -> db().SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID()));
        for (SymtomsList row : rows) {
            // Left weakness, speech and other are ids 1, 6 and 10; every other row must have
            // onclickFlag false.
            assertEquals("symptom " + row.symtomsId, Arrays.asList(1, 6, 10).contains(row.symtomsId), row.onclickFlag);
        }
        assertEquals("Headache", rows.get(9).otherReason);
        // The nurse id typed at the start of the step is stored as symtomsById.
        assertEquals(20000001L, strokeSymtoms().symtomsById);
        JSONObject symptoms = block("symptoms");
        assertEquals("1|6|10", symptoms.getString("symptoms"));
        assertEquals("Headache", symptoms.getString("other_symptom"));
        assertEquals("20000001", symptoms.getString("sap_id"));
    }

    // ---- nurse times ----

    @Test
    public void nurseTimesAreClampedRaisedAndRecorded() throws Exception {
        openTimeScreen();
        // The hour field stays disabled until btn_time_last_seen is clicked, and lastSeen() clicks
        // it first.
        assertFalse(view(R.id.edt_hr_lastseen).isEnabled());
        typeDone(R.id.edt_sap_no, "20000002");
        click(R.id.btn_seen_yester);
        // Out-of-range input is clamped: hour 25 becomes 23 and minute 70 becomes 59.
        lastSeen("25", "70");
        assertEquals("23:59", text(R.id.edt_hr_lastseen) + ":" + text(R.id.edt_min_lastseen));
        lastSeen("8", "30");
        // Onset stays yesterday with last seen; 07:15 comes before 08:30 and is raised to it.
        onset("7", "15");
        assertEquals("08:30", text(R.id.edit_hr_onset) + ":" + text(R.id.edit_min_onset));
        assertTrue(recordOn());
        // Emptying any time field turns record off.
        type(R.id.edit_min_onset, "");
        assertFalse("a time field is empty", recordOn());
        onset("9", "5");
        assertEquals("09:05", text(R.id.edit_hr_onset) + ":" + text(R.id.edit_min_onset));
        click(R.id.btn_record);

        // Recording the times moves on to the doctor step, whose name field shows the ER-doctor
        // hint.
        assertEquals(getString(R.string.er_doctor), ((android.widget.TextView) view(R.id.txt_name)).getHint().toString());
        StrokeSymtoms row = strokeSymtoms();
        // One time is kept in three forms: a Date in the row, "yyyyMMdd HH:mm" in the timeline,
        // and the same with ":00" seconds in the JSON.
        assertEquals(YESTERDAY + " 08:30", minute(row.lastseenTime));
        assertEquals(YESTERDAY + " 09:05", minute(row.onsetTime));
        assertEquals(YESTERDAY + " 08:30", timeline("Last seen normal"));
        assertEquals(YESTERDAY + " 09:05", timeline("Stroke onset"));
        JSONObject times = block("symptoms_time");
        assertEquals(YESTERDAY + " 08:30:00", times.getString("last_seen_normal"));
        assertEquals(YESTERDAY + " 09:05:00", times.getString("onset"));
    }

    // ---- a time after now, then Activate within 8 h ----

    @Test
    public void futureTimesBecomeNowAndActivateOpensTheFastTrack() throws Exception {
        openTimeScreen();
        typeDone(R.id.edt_sap_no, "20000002");
        String before = now();
        // Without btn_seen_yester both times are today, so 23:59 is later than now and is replaced
        // by the current minute.
        lastSeen("23", "59");
        onset("23", "59");
        String after = now();
        String lastSeen = text(R.id.edt_hr_lastseen) + ":" + text(R.id.edt_min_lastseen);
        String onset = text(R.id.edit_hr_onset) + ":" + text(R.id.edit_min_onset);
        assertTrue(lastSeen, lastSeen.equals(before) || lastSeen.equals(after));
        assertTrue(onset, onset.equals(before) || onset.equals(after));
        click(R.id.btn_record);

        typeDone(R.id.edt_sap_no, "20000000");
        click(R.id.btn_fast);
        assertTrue(child() instanceof StrokeFastTrackScreen);
        StrokeSymtoms row = strokeSymtoms();
        assertTrue(row.activateFastTrackFlag);
        assertEquals(20000000L, row.activateFastTrackById);
        // Last seen is about now, so the hours since it must fall between 0 and 0.1, which is six
        // minutes.
        assertTrue("hours since last seen: " + MainActivity.HrStrokeFastTrack,
                MainActivity.HrStrokeFastTrack >= 0 && MainActivity.HrStrokeFastTrack <= 0.1);
        assertTrue(timeline("Activate Stroke Fast Track") != null);
        assertEquals("1", block("symptoms_time_act").getString("activate_fast_track_flag"));
    }

    // ---- over 8 h since the first timeline entry ----

    @Test
    public void activateAfterEightHoursAsksAReason() throws Exception {
        toDoctorStep();
        click(R.id.btn_fast);
        Dialog reason = ShadowDialog.getLatestDialog();
        assertTrue(reason.isShowing());
        assertEquals("Activate Reason", dialogText(reason, R.id.tv_title_dialog));
        // The reason's record button stays disabled until text is typed.
        assertFalse(reason.findViewById(R.id.btn_record_reason).isEnabled());
        ((EditText) reason.findViewById(R.id.edt_reason)).setText("Wake-up stroke");
        reason.findViewById(R.id.btn_record_reason).performClick();
        settle();

        assertTrue(child() instanceof StrokeFastTrackScreen);
        assertEquals("Wake-up stroke", MainActivity.reasonSmallButtonActivate);
        assertTrue(strokeSymtoms().activateFastTrackFlag);
        assertTrue("whole days count: " + MainActivity.HrStrokeFastTrack, MainActivity.HrStrokeFastTrack >= 24);
        assertTrue(timeline("Activate Stroke Fast Track") != null);
        assertEquals("1", block("symptoms_time_act").getString("activate_fast_track_flag"));
    }

    @Test
    public void notActivatingAsksTheMimicAndItsReason() throws Exception {
        // Not activating opens the mimics dialog. Choosing "other" with no reason shows a toast
        // and keeps the dialog open.
        toDoctorStep();
        click(R.id.btn_notfast);
        Dialog mimics = ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) mimics.findViewById(R.id.radio_other)).setChecked(true);
        mimics.findViewById(R.id.btn_done).performClick();
        settle();
        assertEquals("Please enter a reason.", lastToast());
        assertTrue(mimics.isShowing());
        ((EditText) mimics.findViewById(R.id.edt_reason)).setText("Bell palsy");
        mimics.findViewById(R.id.btn_done).performClick();
        settle();

        assertFalse(mimics.isShowing());
        // With a reason typed, the case goes to the treatment summary with mimics_id 10, that
        // reason, and flag "0".
        assertTrue(child() instanceof TreatmentSummaryScreen2);
        JSONObject act = block("symptoms_time_act");
        assertEquals(10, act.getInt("mimics_id"));
        assertEquals("Bell palsy", act.getString("reason"));
        assertEquals("0", act.getString("activate_fast_track_flag"));
    }

    // ---- blood draw and glucose ----

    @Test
    public void bloodDrawTimeAndGlucoseAreRecorded() throws Exception {
        openFastTrackScreen();
        typeDone(R.id.edt_sap_no, "20000001");
        String before = now();
        // The stamp button fills the blood-draw hour and minute with the current time.
        click(R.id.btn_stamp);
        String stamped = text(R.id.edit_hg) + ":" + text(R.id.edit_mm);
        assertTrue(stamped, stamped.equals(before) || stamped.equals(now()));
        stamped = text(R.id.edit_hg);
        assertFalse("no glucose yet", recordOn());
        typeDone(R.id.edit_poct_glu, "110");
        assertTrue(recordOn());
        // Record needs glucose, a stamped hour and a stamped minute; emptying the minute turns it
        // off.
        type(R.id.edit_mm, "");
        assertFalse("no minute", recordOn());
        before = now();
        type(R.id.edit_mm, "75");
        // 75 becomes 59, and a time later than now becomes now.
        stamped = text(R.id.edit_hg) + ":" + text(R.id.edit_mm);
        assertTrue(stamped, stamped.equals(before) || stamped.equals(now()));
        assertTrue(recordOn());
        click(R.id.btn_record);

        assertTrue(child() instanceof StrokeFastTrackWeightScreen);
        PatientInvestigation row = investigation();
        assertEquals(110, row.glucose);
        // The row keeps the draw time as "HH:mm", and the timeline row is dated today.
        assertEquals(stamped, row.bloodDrawnStampTime);
        assertEquals(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + " " + stamped,
                timeline("Blood drawn"));
        // Recording the blood draw also leaves an ER Departure row on the timeline.
        assertTrue(timeline("ER Departure") != null);
        assertTrue(block("blood_drawn_time").has("blood_drawn_time"));
        assertEquals(110, block("glucose").getInt("poct_glucose"));
    }

    // ---- EKG and body weight ----

    @Test
    public void ekgAndWeightAreRecorded() throws Exception {
        openFastTrackScreen();
        typeDone(R.id.edt_sap_no, "20000001");
        click(R.id.btn_stamp);
        typeDone(R.id.edit_poct_glu, "95");
        click(R.id.btn_record);
        assertTrue(child() instanceof StrokeFastTrackWeightScreen);

        typeDone(R.id.edt_sap_no, "20000001");
        click(R.id.btn_yes);
        // 250 kg is refused with a toast, and the screen stays on the weight step.
        typeDone(R.id.edit_bodyW, "250");
        click(R.id.btn_record);
        assertEquals("Weight must be between 0 - 200", lastToast());
        assertTrue(child() instanceof StrokeFastTrackWeightScreen);

        enter(R.id.edit_TotalW, "80");
        // A bed weight above the total weight is refused.
        enter(R.id.edit_BedW, "90");
        assertEquals("Weight incorrect", lastToast());
        // The body weight is total minus bed: 80 − 12.5 = 67.5, shown with two decimals as
        // "67.50".
        enter(R.id.edit_BedW, "12.5");
        assertEquals("67.50", text(R.id.edit_bodyW));
        click(R.id.btn_record);

        assertTrue(child() instanceof StrokeNeurologistScreen);
        PatientInvestigation row = investigation();
        assertTrue(row.ekgFlag);
        assertEquals("67.50", row.bodyWeight);
        assertTrue(timeline("Body weight 67.50 Kg") != null);
        assertEquals("1", block("ekg").getString("ekg_flag"));
        // The JSON's body_weight read as an int truncates 67.5 to 67.
        assertEquals(67, block("body_weight").getInt("body_weight"));
    }

    // ---- driving the app ----

    private void openPatient() {
        openCase("20000000");
        ((Spinner) view(R.id.spin_gender_profile)).setSelection(1);
        settle();
        type(R.id.edt_age_profile, "70");
        type(R.id.edt_name_profile, "Somchai");
    }

    private void openTimeScreen() {
        openPatient();
        // The nurse's SAP No. and one symptom are enough for record, which opens the time screen.
        typeDone(R.id.edt_sap_no_nurse, "20000001");
        click(R.id.btn_weakness_right);
        click(R.id.btn_record);
    }

    /** Last seen yesterday 00:00, more than 8 h ago whatever the hour; onset an hour later. */
    private void toDoctorStep() {
        openTimeScreen();
        typeDone(R.id.edt_sap_no, "20000002");
        click(R.id.btn_seen_yester);
        lastSeen("00", "00");
        onset("01", "00");
        click(R.id.btn_record);
        typeDone(R.id.edt_sap_no, "20000000");
    }

    /** The symptoms and times screens done, the app's own replace opens the blood-draw step. */
    private void openFastTrackScreen() {
        openPatient();
        ((DashboardMainScreen) child()).ReplaceScreenChildStroke(new StrokeFastTrackScreen());
        settle();
    }

    private void lastSeen(String hr, String min) {
        // The button is clicked first because it enables the hour and minute fields; Done on the
        // minute applies the clamping.
        click(R.id.btn_time_last_seen);
        type(R.id.edt_hr_lastseen, hr);
        typeDone(R.id.edt_min_lastseen, min);
    }

    private void onset(String hr, String min) {
        click(R.id.btn_time_stroke_onset);
        type(R.id.edit_hr_onset, hr);
        typeDone(R.id.edit_min_onset, min);
    }

    /** Types, lets the field's watchers run, then presses Done, as staff do. */
    private void enter(int id, String text) {
        type(id, text);
        ((EditText) view(id)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        settle();
    }

    private boolean recordOn() {
        // Both must hold, so a button that is enabled but has no click listener counts as off.
        return view(R.id.btn_record).isEnabled() && view(R.id.btn_record).hasOnClickListeners();
    }

    private String getString(int id) {
        return activity.getString(id);
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String now() {
        // Current time as "HH:mm", the same form as the screens' time fields.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    private static String minute(Date date) {
        // Formats a stored Date in the same "yyyyMMdd HH:mm" form that YESTERDAY plus a time
        // produces.
        return new SimpleDateFormat("yyyyMMdd HH:mm").format(date);
    }

    private StrokeSymtoms strokeSymtoms() {
        return onLogic(() -> db().StrokeSymtomsModel().loadStrokeSymtomsById(CaseID.ReadStrokeID()));
    }

    private PatientInvestigation investigation() {
        return onLogic(() -> db().PatientInvestigationModel().loadPatientInvestigation(CaseID.ReadStrokeID()));
    }

    /** "date time" of the timeline row, as the dashboard lists it, whose text starts so, or null. */
    private String timeline(String detail) {
        for (TimeStampModel row : DashboardMainScreen.listViewCenterAdapter.arrList) {
            // A prefix match, so rows carrying a value, such as "Body weight 67.50 Kg", are found
            // by their leading words; the first match wins.
            if (row.detail.startsWith(detail)) return row.date + " " + row.time;
        }
        return null;
    }

    // ---- blood draw and body weight: SAP No. typed after another nurse's scan ----

    @Test
    public void typedSapNoIsStoredAndAWeightOfOnlyAPointIsRefused() throws Exception {
        openPatient();
        // Another nurse's badge is scanned first, then the typed SAP No. on the blood-draw step
        // must take its place.
        scan(R.id.btn_scan_nurse, "12000000");
        ((DashboardMainScreen) child()).ReplaceScreenChildStroke(new StrokeFastTrackScreen());
        settle();
        typeDone(R.id.edt_sap_no, "20000001");
        // The typed SAP No. is stored as soon as Done is pressed, before anything is recorded.
        assertEquals(20000001L, investigation().bloodDrawnByID);
        click(R.id.btn_stamp);
        typeDone(R.id.edit_poct_glu, "95");
        click(R.id.btn_record);

        typeDone(R.id.edt_sap_no, "20000001");
        click(R.id.btn_yes);
        assertEquals(20000001, investigation().ekgByID);
        // A weight of only "." is refused with the same range toast as 250.
        enter(R.id.edit_bodyW, ".");
        click(R.id.btn_record);
        assertEquals("Weight must be between 0 - 200", lastToast());
        assertTrue(child() instanceof StrokeFastTrackWeightScreen);
    }
}
