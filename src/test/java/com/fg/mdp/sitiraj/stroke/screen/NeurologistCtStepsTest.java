/*
 * Drives the neurologist side of a stroke case through its screens in turn: symptom review, the
 * tPA exclusion checklist, the patient information sheet with consent, and the CT and ASPECTS
 * step. Each test builds a case with openCase, and some also seed symptom flags and
 * shared-preference times. It then opens a screen, acts on its views through click, type, typeDone
 * or scan, and checks the next child screen, rows read through onLogic, and named JSON blocks.
 * MainActivity.isSapNoStrokeNeurologistExclusion2 and MainActivity.HrStrokeFastTrack are static,
 * so they are reset before each test. HrStrokeFastTrack must be set before a screen that depends
 * on it is opened.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.Entity.CTscan;
import com.fg.mdp.sitiraj.stroke.database.Entity.Criteria_NeuQuestionAll;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInformation;
import com.fg.mdp.sitiraj.stroke.database.Functions.PatientProfileFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.SymtomsListFunc;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.StrokeSymptoms;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.StrokeTime;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Neurologist review, tPA exclusion checklist, information sheet/consent, NCCT + ASPECTS. */
public class NeurologistCtStepsTest extends AppHarness {

    /**
     * The badge number that the scan and typed-SAP paths accept here. It is expected back as the
     * stored neurologist id and as sap_id in the recorded blocks.
     */
    private static final String NEURO = "20000000"; // D002 in stubs/server/directory.tsv

    /**
     * Runs before every test, because both fields are static on MainActivity and would otherwise
     * carry one test's values into the next.
     */
    @Before
    public void freshStatics() {
        MainActivity.isSapNoStrokeNeurologistExclusion2 = false;
        MainActivity.HrStrokeFastTrack = 0;
    }

    // ---- neurologist review ---------------------------------------------------------------------

    @Test
    public void neurologistScansBadgeReviewsSymptomsAndRecords() throws Exception {
        // Seeds weakness left and speech, with last seen 21:10 and onset 21:40 yesterday. The
        // screen reads these back as 21 and 10 for last seen and 40 for the onset minute.
        caseWithSavedSymptoms();
        open(new StrokeNeurologistScreen());
        assertEquals("21", text(R.id.edt_last_hr));
        assertEquals("10", text(R.id.edt_last_min));
        assertEquals("40", text(R.id.edt_min_onset));
        // Weakness left, which the nurse picked, shows the red scan background; visual, which was
        // not picked, shows the plain one.
        assertEquals(R.drawable.btn_scan_red, background(R.id.btn_weakness_left));
        assertEquals(R.drawable.btn_scan, background(R.id.btn_visual));
        // The time fields stay locked until a valid badge is known.
        assertFalse(view(R.id.edt_last_hr).isEnabled());

        // A seven-digit code is refused with a toast, and the fields stay locked.
        scan(R.id.btn_scan, "1234567");
        assertEquals("Not barcode format", lastToast());
        assertFalse(view(R.id.edt_last_hr).isEnabled());

        // A valid scan shows the doctor's name, unlocks the time fields and stores the badge as
        // neurologistById on the newest symptoms row.
        scan(R.id.btn_scan, NEURO);
        assertEquals("นพ.หมอบี ตัวอย่าง(ว.00002)", text(R.id.txt_name));
        assertTrue(view(R.id.edt_last_hr).isEnabled());
        assertEquals(20000000L, (long) onLogic(() -> db().StrokeSymtomsModel().loadStrokeSymtomsMaxId().neurologistById));

        // After these two toggles the symptoms come out as 6|7: the seeded weakness left is
        // dropped, speech (6) stays, and one new id is added.
        click(R.id.btn_weakness_left);
        click(R.id.btn_visual);
        // The date1 buttons choose yesterday, as the yyyyMMdd prefix expected below shows.
        click(R.id.btn_last_seen_date1);
        click(R.id.btn_stroke_onset1);
        click(R.id.btn_record);

        // Record moves on to the exclusion checklist and sends symptoms_time_neuro, with ":00"
        // seconds appended to each HH:mm time.
        assertTrue(child() instanceof StrokeNeurologistExclusion2);
        JSONObject neuro = block("symptoms_time_neuro");
        assertEquals("6|7", neuro.getString("symptoms"));
        String yesterday = DateFunction.YesterdaydateCustomFormat("yyyyMMdd");
        assertEquals(yesterday + " 21:10:00", neuro.getString("last_seen_normal"));
        assertEquals(yesterday + " 21:40:00", neuro.getString("onset"));
    }

    @Test
    public void neurologistTimeEditsFollowTheNurseStepRules() throws Exception {
        caseWithSavedSymptoms();
        open(new StrokeNeurologistScreen());
        // typeDone on the SAP field accepts the badge and attaches Record's click listener.
        typeDone(R.id.edt_sap_no, NEURO);
        assertTrue(view(R.id.btn_record).hasOnClickListeners());

        // clearing a time field takes Record away
        view(R.id.edt_last_min).requestFocus();
        type(R.id.edt_last_min, "");
        view(R.id.edt_last_hr).requestFocus();
        settle();
        assertFalse(view(R.id.btn_record).hasOnClickListeners());

        // Both dates are now the same day. The minute 75 clamps to 59, and the onset 21:40 is now
        // earlier than last seen 23:59, so it is raised to match.
        click(R.id.btn_last_seen_date1);
        click(R.id.btn_stroke_onset1);
        type(R.id.edt_last_hr, "23");
        typeDone(R.id.edt_last_min, "75");
        assertEquals("59", text(R.id.edt_last_min));           // minute > 59 -> 59
        assertEquals("23", text(R.id.edt_hr_onset));            // onset before last seen -> raised
        assertEquals("59", text(R.id.edt_min_onset));

        // The SAP No. is typed again so that Record has a listener once more before it is clicked.
        typeDone(R.id.edt_sap_no, NEURO);
        click(R.id.btn_record);
        String yesterday = DateFunction.YesterdaydateCustomFormat("yyyyMMdd");
        assertEquals(yesterday + " 23:59:00", block("symptoms_time_neuro").getString("last_seen_normal"));
        assertEquals(yesterday + " 23:59:00", block("symptoms_time_neuro").getString("onset"));
    }

    // ---- tPA exclusion checklist ----------------------------------------------------------------

    @Test
    public void exclusionChecklistStoresEachAnswerAndRecordsWithSap() throws Exception {
        // Age 65 with 3.5 hours since onset selects the 3 – 4.5 h list of 16 criteria. The first
        // row's Yes is disabled until a SAP No. is given.
        caseOfAge(65);
        MainActivity.HrStrokeFastTrack = 3.5;
        open(new StrokeNeurologistExclusion2());
        assertEquals("iv tPA within 3 – 4.5 hrs.", text(R.id.tv_iv_tpa_within));
        List<ViewGroup> rows = rows();
        assertEquals(16, rows.size());
        assertFalse(yes(rows.get(0)).isEnabled());

        // no SAP No.: Record stays disabled
        assertFalse(view(R.id.btn_record).isEnabled());
        // Clicking the disabled Record leaves the checklist on screen.
        click(R.id.btn_record);
        assertTrue(child() instanceof StrokeNeurologistExclusion2);

        typeDone(R.id.edt_sap_no, NEURO);
        assertTrue(view(R.id.btn_record).isEnabled());
        // In this list the first three rows are criterion ids 7, 9 and 11. Each Yes or No click
        // writes criteriaBoolean for its row, so the last choice wins for id 11.
        yes(rows.get(0)).performClick();               // id 7
        yes(rows.get(1)).performClick();               // id 9
        yes(rows.get(2)).performClick();               // id 11, then changed back
        no(rows.get(2)).performClick();
        settle();
        assertEquals(Boolean.TRUE, flags().get(7));
        assertEquals(Boolean.TRUE, flags().get(9));
        assertEquals(Boolean.FALSE, flags().get(11));

        // Record moves to the information sheet and sends tpa_criteria_neuro with one entry per
        // row (16), keyed by criteriaid: 1 for the two Yes answers and 0 for the No on 11.
        click(R.id.btn_record);
        assertTrue(child() instanceof PatientInformationSheetScreen);
        JSONObject tpa = block("tpa_criteria_neuro");
        assertEquals(NEURO, tpa.getString("sap_id"));
        Map<String, Integer> results = new HashMap<>();
        JSONArray criteria = tpa.getJSONArray("criteria");
        for (int i = 0; i < criteria.length(); i++) {
            results.put(criteria.getJSONObject(i).getString("criteriaid"), criteria.getJSONObject(i).getInt("result"));
        }
        assertEquals(16, results.size());
        assertEquals(1, (int) results.get("7"));
        assertEquals(1, (int) results.get("9"));
        assertEquals(0, (int) results.get("11"));
    }

    @Test
    public void exclusionTimeWindowFollowsAgeAndHours() {
        // The window depends on both age and hours. Over 80 (81) with more than 3 h skips the
        // checklist and opens the information sheet at once.
        caseOfAge(81);
        MainActivity.HrStrokeFastTrack = 3.1;                  // over 80 and over 3 h: straight on
        open(new StrokeNeurologistExclusion2());
        assertTrue(child() instanceof PatientInformationSheetScreen);

        // Exactly 3.0 h is not over 3, so the under-3-h list with 14 rows is shown.
        MainActivity.HrStrokeFastTrack = 3.0;                  // over 80, 3 h: the under-3-h list
        open(new StrokeNeurologistExclusion2());
        assertEquals("iv tPA less than 3 hrs.", text(R.id.tv_iv_tpa_within));
        assertEquals(14, rows().size());

        // updateAge rewrites the age on the same case, and the next open of the checklist picks up
        // the new value.
        PatientProfileFunc.updateAge(db(), 80);
        MainActivity.HrStrokeFastTrack = 4.4;                  // 80 and over 4.3 h: straight on
        open(new StrokeNeurologistExclusion2());
        assertTrue(child() instanceof PatientInformationSheetScreen);

        // At age 80 the cutoff moves to 4.3 h. The 3 – 4.5 h list includes the oral anticoagulant
        // criterion.
        MainActivity.HrStrokeFastTrack = 4.3;                  // 80, 4.3 h: the 3 - 4.5 h list
        open(new StrokeNeurologistExclusion2());
        assertEquals("iv tPA within 3 – 4.5 hrs.", text(R.id.tv_iv_tpa_within));
        assertTrue(descriptions().contains("Taking an oral anticoagulant regardless of INR"));
    }

    // ---- information sheet and consent ----------------------------------------------------------

    @Test
    public void infoSheetAndConsentAfterTypedSap() throws Exception {
        caseOfAge(65);
        open(new PatientInformationSheetScreen());
        typeDone(R.id.edt_sap_no, "");                         // no SAP No.: all stay disabled
        assertFalse(view(R.id.btn_patient).isEnabled());
        assertFalse(view(R.id.btn_consent).isEnabled());
        assertFalse(view(R.id.btn_notTreat).isEnabled());
        assertFalse(view(R.id.btn_record).isEnabled());

        // A typed SAP No. enables consent, not treatment and Record. btn_patient is clicked next
        // without its enabled state being checked.
        typeDone(R.id.edt_sap_no, NEURO);
        assertTrue(view(R.id.btn_consent).isEnabled());
        assertTrue(view(R.id.btn_notTreat).isEnabled());
        assertTrue(view(R.id.btn_record).isEnabled());
        // Marking the sheet and then consent moves on to CT. Both flags are stored on the
        // PatientInformation row, and patient_info_sheet is sent.
        click(R.id.btn_patient);
        click(R.id.btn_consent);

        assertTrue(child() instanceof CTScanScreen2);
        PatientInformation row = information();
        assertTrue(row.patientInformationSheetFlag);
        assertTrue(row.contentsignFlag);
        JSONObject sheet = block("patient_info_sheet");
        // patient_infosheet_flag is read back as a string, while consent_signed_flag is read as an
        // int.
        assertEquals("1", sheet.getString("patient_infosheet_flag"));
        assertEquals(1, sheet.getInt("consent_signed_flag"));
        assertEquals(NEURO, sheet.getString("sap_id"));
    }

    @Test
    public void infoSheetScanThenNextAndNotTreatment() throws Exception {
        caseOfAge(65);
        open(new PatientInformationSheetScreen());
        scan(R.id.btn_scan, "21000000");                          // a scan enables NEXT only
        assertEquals("พญ.หมออี ทดสอบ(ว.00005)", text(R.id.txt_name));
        assertFalse(view(R.id.btn_consent).isEnabled());
        click(R.id.btn_record);                                // NEXT: on to CT without consent
        assertTrue(child() instanceof CTScanScreen2);
        // consent_signed_flag 0, together with the scanned badge as sap_id, shows that NEXT
        // records the sheet without consent.
        JSONObject sheet = block("patient_info_sheet");
        assertEquals(0, sheet.getInt("consent_signed_flag"));
        assertEquals("21000000", sheet.getString("sap_id"));

        // Reopened with a typed SAP No., Not Treatment jumps to the treatment summary and sets
        // notTreatmentFlag on the same row.
        open(new PatientInformationSheetScreen());
        typeDone(R.id.edt_sap_no, NEURO);
        click(R.id.btn_notTreat);
        assertTrue(child() instanceof TreatmentSummaryScreen2);
        assertTrue(information().notTreatmentFlag);
    }

    // ---- CT and ASPECTS -------------------------------------------------------------------------

    @Test
    public void ctStampAspectsAndExclusionRecorded() throws Exception {
        // With 2 h since onset the CT step shows a single criterion row. Stamping stays locked
        // until a SAP No. is typed, and typing it also writes the CT Arrival timeline entry.
        caseOfAge(65);
        MainActivity.HrStrokeFastTrack = 2.0;
        open(new CTScanScreen2());
        assertFalse(view(R.id.btn_stamp_timeX).isEnabled());
        typeDone(R.id.edt_sap_no, NEURO);
        assertTrue(storedTimeline().contains("CT Arrival"));

        // The stamp fills the hour and minute fields. The pair is kept so it can be compared with
        // the stored CTscanTime.
        click(R.id.btn_stamp_timeX);
        String stamped = text(R.id.edt_hr_ctscan) + ":" + text(R.id.edt_min_ctscan);
        assertFalse(view(R.id.btn_record).isEnabled());        // stamp but no score yet
        List<ViewGroup> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("Early ischemic change on CT > 1/3 cerebral", desc(rows.get(0)));
        // Clicking three and then seven leaves 7 as the score, so a later score button replaces an
        // earlier one.
        click(R.id.btn_score_three);
        click(R.id.btn_score_seven);
        // Record becomes enabled once the stamp, the score and the row's Yes are all set.
        yes(rows.get(0)).performClick();
        settle();
        assertTrue(view(R.id.btn_record).isEnabled());

        // Record writes the CTscan row (score, SAP No., stamped time), criterion 6's flag and the
        // static MainActivity.doctorCTScan. It then sends ct_scan and moves to StrokeTypesScreen3.
        click(R.id.btn_record);
        assertTrue(child() instanceof StrokeTypesScreen3);
        CTscan ct = onLogic(() -> db().CTscanModel().loadCTscanId(CaseID.ReadStrokeID()));
        assertEquals(7, ct.ASPESTScore);
        assertEquals(NEURO, ct.ASPESTbyId);
        assertEquals(stamped, ct.CTscanTime);
        assertEquals(Boolean.TRUE, flags().get(6));
        assertEquals(NEURO, MainActivity.doctorCTScan);
        JSONObject sent = block("ct_scan");
        assertEquals("7", sent.getString("ct_aspect"));
        JSONArray criteria = sent.getJSONArray("criteria");
        assertEquals(1, criteria.length());                    // the Yes given, for its criterion
        assertEquals("6", criteria.getJSONObject(0).getString("criteriaid"));
        assertEquals(1, criteria.getJSONObject(0).getInt("result"));
    }

    @Test
    public void ctScannedGateTimeClampAndCriteriaByHours() throws Exception {
        caseOfAge(65);
        // At exactly 3.0 h the CT criterion row is still shown.
        MainActivity.HrStrokeFastTrack = 3.0;
        open(new CTScanScreen2());
        assertEquals(1, rows().size());
        scan(R.id.btn_scan, NEURO);                               // scanned gate: arrival, fields on
        assertEquals(NEURO, text(R.id.txt_code));
        assertTrue(storedTimeline().contains("CT Arrival"));
        assertTrue(view(R.id.edt_hr_ctscan).isEnabled());
        // Hour 25 and minute 75 clamp to 23 and 59 once the minute is done. Single digits are
        // zero-padded, so 7 and 5 become 07 and 05.
        type(R.id.edt_hr_ctscan, "25");
        typeDone(R.id.edt_min_ctscan, "75");
        assertEquals("23", text(R.id.edt_hr_ctscan));
        assertEquals("59", text(R.id.edt_min_ctscan));
        type(R.id.edt_hr_ctscan, "7");
        typeDone(R.id.edt_min_ctscan, "5");
        assertEquals("07", text(R.id.edt_hr_ctscan));
        assertEquals("05", text(R.id.edt_min_ctscan));

        MainActivity.HrStrokeFastTrack = 3.1;                  // past 3 h: no CT criterion, no header
        open(new CTScanScreen2());
        assertEquals(0, rows().size());
        assertEquals(View.GONE, view(R.id.tv_exclusion).getVisibility());
    }

    // ---- helpers -----------------------------------------------------------------------------

    private void caseOfAge(int age) {
        // Opens a fresh case with this SAP No., then writes the age to its profile. settle runs
        // before returning so that screens opened later see the age.
        openCase("12000000");
        PatientProfileFunc.updateAge(db(), age);
        settle();
    }

    /** Earlier steps: symptoms screen seeds its rows, nurse picked weakness left + speech, times 21:10 / 21:40 yesterday. */
    private void caseWithSavedSymptoms() {
        // The nurse's picks are set both in the StrokeSymptoms preferences and on the symptom rows
        // by id (1 and 6). The times go through StrokeTime as a date plus HH:mm.
        caseOfAge(65);
        open(new StrokeSymptomsScreen());
        StrokeSymptoms.WriteLeftWeakness(true);
        SymtomsListFunc.updateOnclickFlag(db(), true, 1);
        StrokeSymptoms.WriteSpeechProblem(true);
        SymtomsListFunc.updateOnclickFlag(db(), true, 6);
        StrokeTime.WriteLastSeenNormalDate(DateFunction.YesterdayDateString());
        StrokeTime.WriteLastSeenNormalTime("21:10");
        StrokeTime.WriteStrokeOnsetDate(DateFunction.YesterdayDateString());
        StrokeTime.WriteStrokeOnsetTime("21:40");
        settle();
    }

    private int background(int id) {
        // Identifies a background by the drawable resource it was created from, through
        // Robolectric's shadow, so it can be compared with R.drawable values.
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    private List<ViewGroup> rows() {
        // Collects each direct child of relative_list as a criteria row, in screen order; an empty
        // list gives an empty result.
        ViewGroup list = in(R.id.relative_list);
        List<ViewGroup> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add((ViewGroup) list.getChildAt(i));
        return rows;
    }

    // a criteria row holds: divider, Yes, No, description
    private static View yes(ViewGroup row) {
        // Index 1 follows the row layout above; a change to the child order would break yes, no
        // and desc together.
        return row.getChildAt(1);
    }

    private static View no(ViewGroup row) {
        return row.getChildAt(2);
    }

    private static String desc(ViewGroup row) {
        return ((TextView) row.getChildAt(3)).getText().toString();
    }

    private List<String> descriptions() {
        List<String> texts = new ArrayList<>();
        for (ViewGroup row : rows()) texts.add(desc(row));
        return texts;
    }

    private Map<Integer, Boolean> flags() {
        Map<Integer, Boolean> flags = new HashMap<>();
        // Maps every Criteria_NeuQuestionAll row from CriteriaId to criteriaBoolean. If an id
        // appears twice, the later row overwrites the earlier one.
        for (Criteria_NeuQuestionAll c : onLogic(() -> db().Criteria_NeuQuestionAllModel().loadCriteria_NeuQuestionAll())) {
            flags.put(c.CriteriaId, c.criteriaBoolean);
        }
        return flags;
    }

    private PatientInformation information() {
        // Reads the PatientInformation row for the current case id through onLogic.
        return onLogic(() -> db().PatientInformationModel().loadPatientInformation(CaseID.ReadStrokeID()));
    }

    // ---- information sheet and consent: a badge that is not 8 digits after an earlier scan ------

    @Test
    public void infoSheetShortBadgeStoresNoOne() throws Exception {
        caseWithSavedSymptoms();
        open(new StrokeNeurologistScreen());
        // A valid scan on the neurologist screen comes first. The information sheet's stored id is
        // then captured before the bad scan.
        scan(R.id.btn_scan, NEURO);
        open(new PatientInformationSheetScreen());
        int nobody = information().patientInformationById;
        // The seven-digit badge is refused, and patientInformationById keeps the value captured
        // before it.
        scan(R.id.btn_scan, "1234567");
        assertEquals("Not barcode format", lastToast());
        assertEquals(nobody, information().patientInformationById);
    }

    @Test
    public void typedSapIsStoredAsTheNeurologist() throws Exception {
        caseWithSavedSymptoms();
        open(new StrokeNeurologistScreen());
        // A typed SAP No. on the neurologist screen lands in the same place as a scan:
        // neurologistById on the newest symptoms row.
        typeDone(R.id.edt_sap_no, "21000000");
        assertEquals(21000000L, (long) onLogic(() -> db().StrokeSymtomsModel().loadStrokeSymtomsMaxId().neurologistById));
    }

    @Test
    public void reopenedExclusionChecklistRecordsTheStoredAnswersAndTheTypedSap() throws Exception {
        caseOfAge(65);
        MainActivity.HrStrokeFastTrack = 3.5;
        open(new StrokeNeurologistExclusion2());
        scan(R.id.btn_scan, "21000000");                          // a colleague scans first
        // The typed number overrides the scanned one, so the newest SapNumberTable row holds
        // 20000000.
        typeDone(R.id.edt_sap_no, NEURO);
        assertEquals(20000000L, (long) onLogic(() -> db().SapNumberTableModel().loadSapNumberTableMaxId().sapNumber));
        yes(rows().get(0)).performClick();                      // id 7
        settle();

        // On reopening, the stored Yes for id 7 is read back. Record sends it without the row
        // being touched again or the SAP No. being retyped.
        open(new StrokeNeurologistExclusion2());                 // back to the list, Record straight away
        click(R.id.btn_record);
        Map<String, Integer> results = new HashMap<>();
        JSONArray criteria = block("tpa_criteria_neuro").getJSONArray("criteria");
        for (int i = 0; i < criteria.length(); i++) {
            results.put(criteria.getJSONObject(i).getString("criteriaid"), criteria.getJSONObject(i).getInt("result"));
        }
        assertEquals(1, (int) results.get("7"));
    }
}
