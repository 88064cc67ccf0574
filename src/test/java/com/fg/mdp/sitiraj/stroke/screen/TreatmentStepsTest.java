/*
 * Tests stroke type, attending doctor, tPA decision, BP lowering, rt-PA dose and CTA decision
 * screens under Robolectric. caseAtTreatment prepares each case through the app's own Func helpers
 * and MainActivity static fields before a screen is opened. Assertions read the shown text and
 * visibility, the entity rows fetched through onLogic, and the JSON blocks of the case document.
 * Because age, onset hours, CT, NIHSS, vital signs and exclusion answers are set before the screen
 * opens, a screen reopened after a change shows the new options or jumps to another step.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.LowerBP;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeTypes;
import com.fg.mdp.sitiraj.stroke.database.Entity.ivTPA;
import com.fg.mdp.sitiraj.stroke.database.Functions.CTscanFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.NIHSSOwnerFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.PatientProfileFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.VitalSignFunc;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.LoweringBloodPressure;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.StrokeFasTrackWeight;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Stroke type and attending doctor, the tPA decision, lowering BP, the rt-PA dose and
 * the CTA decision, each reached with the earlier steps' state set through the app's own classes.
 */
public class TreatmentStepsTest extends AppHarness {

    /**
     * Set by caseAtTreatment or directly by a test, and used by every helper that writes rows.
     */
    private AppDatabase db;

    /** Opens a case and sets what the earlier steps leave: age, CT with ASPECTS, onset hours. */
    private void caseAtTreatment(int age, int aspects, double hours) {
        // Sets age, one CT row with the given ASPECTS at 10:00, onset hours in
        // MainActivity.HrStrokeFastTrack, and clears isSAH so only the stroke type step sets it.
        openCase("20000000");
        db = db();
        PatientProfileFunc.updateAge(db, age);
        CTscanFunc.addCTscan(db, aspects, "10:00", "", false, "10:00", "20000000");
        MainActivity.HrStrokeFastTrack = hours;
        MainActivity.isSAH = false;
        settle();
    }

    private void vitalSign(int sbp, int dbp) {
        // Adds one vital-sign row stamped now; the other readings are fixed. Tests call it
        // repeatedly, so rows accumulate within a case.
        VitalSignFunc.addVitalSign(db, new Date(), 16, dbp, sbp, 80, 12000000L, new Date(), 37, 98);
        settle();
    }

    private boolean shown(int id) {
        return in(id).getVisibility() == View.VISIBLE;
    }

    /** Gives a reason in the open DialogReason: Record stays off while it is empty. */
    private void giveReason(String reason) {
        // Record is checked both ways: off while the reason is empty, and on once text is set.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View record = dialog.findViewById(R.id.btn_record_reason);
        assertFalse(record.isEnabled());
        ((EditText) dialog.findViewById(R.id.edt_reason)).setText(reason);
        assertTrue(record.isEnabled());
        record.performClick();
        settle();
    }

    private String strokeId() {
        return CaseID.ReadStrokeID();
    }

    // ---- stroke type and attending doctor ----

    @Test
    public void strokeTypeWithPickedAttendingOpensTheTreatmentStep() throws Exception {
        caseAtTreatment(60, 8, 2.0);
        open(new StrokeTypesScreen3());
        typeDoneIn(R.id.edt_sap_no, "20000000");
        assertEquals("Please Add VitalSign", dialogMessage());
        assertFalse(in(R.id.btn_search).isEnabled());

        vitalSign(150, 90);
        open(new StrokeTypesScreen3());
        typeDoneIn(R.id.edt_sap_no, "20000000");
        assertTrue(in(R.id.btn_search).isEnabled());

        // The trailing space still counts as short; three characters pass.
        typeDoneIn(R.id.edt_attending, "หม ");
        assertEquals("must enter 3 character", lastToast());
        typeDoneIn(R.id.edt_attending, "หมอ");
        // The second of two matches is picked, and its label becomes the attending name.
        String second = pickDoctor(2, 1);                       // both neurologists of the directory
        assertEquals(second, textIn(R.id.txt_attendingName));
        assertFalse("no type chosen yet", view(R.id.btn_record).isEnabled());

        clickIn(R.id.btn_mm_sdh);
        clickIn(R.id.btn_stroke_ais);
        clickIn(R.id.btn_stroke_sah);
        assertTrue(view(R.id.btn_record).isEnabled());
        click(R.id.btn_record);

        assertTrue(child() instanceof TreatmentScreen2);
        assertTrue(MainActivity.isSAH);
        StrokeTypes row = onLogic(() -> db.StrokeTypesModel().loadStrokeTypes(strokeId()));
        assertTrue(row.strokeFlagAIS && row.strokeFlagSAH);
        // Choosing a group-1 type after the SDH mimic clears the mimic flag.
        assertFalse("a group-1 type clears the mimic", row.strokeFlagSDH);
        // The typed staff number 20000000 is stored as a long owner id.
        assertEquals(20000000L, row.strokeTypesById);
        JSONObject sent = block("stroke_type");
        assertEquals(1, sent.getInt("stroke_type_ids"));
        // The picked attending is sent by staff number, not by name.
        assertEquals("21000000", sent.getString("attending_id"));
    }

    @Test
    public void otherTypesAndMimicsGoToTheSummary() throws Exception {
        caseAtTreatment(60, 8, 2.0);
        vitalSign(150, 90);
        open(new StrokeTypesScreen3());
        typeDoneIn(R.id.edt_sap_no, "20000000");
        typeDoneIn(R.id.edt_attending, "Dr. Nobody");
        assertEquals("no match: the typed name is the attending", "Dr. Nobody", textIn(R.id.txt_attendingName));
        clickIn(R.id.btn_stroke_tia);
        clickIn(R.id.btn_stroke_ich);
        click(R.id.btn_record);
        assertTrue(child() instanceof TreatmentSummaryScreen2);
        assertEquals("Ischemic", child().getArguments().getString("Type"));
        assertEquals(2, block("stroke_type").getInt("stroke_type_ids"));

        open(new StrokeTypesScreen3());
        typeDoneIn(R.id.edt_sap_no, "20000000");
        typeDoneIn(R.id.edt_attending, "Dr. Nobody");
        clickIn(R.id.btn_stroke_ais);
        clickIn(R.id.btn_mm_hyp);
        click(R.id.btn_record);
        assertEquals("MIMICS", child().getArguments().getString("Type"));
        StrokeTypes row = onLogic(() -> db.StrokeTypesModel().loadStrokeTypes(strokeId()));
        assertTrue(row.strokeFlagHYPO);
        assertFalse("a mimic clears group 1", row.strokeFlagAIS || row.strokeFlagTIA || row.strokeFlagICH);
        assertEquals(5, block("stroke_type").getInt("stroke_type_ids"));
    }

    // ---- tPA decision ----

    @Test
    public void bloodPressureAtTheLimitsOffersTpa() throws Exception {
        caseAtTreatment(60, 8, 2.0);
        vitalSign(170, 0);
        vitalSign(0, 95);
        vitalSign(185, 110);
        open(new TreatmentScreen2());

        assertEquals("tPA", textIn(R.id.btn_left_top));
        assertEquals("Not tPA", textIn(R.id.btn_right_top));
        assertTrue("tPA drawn big within 4.5 h", shown(R.id.linear_button_top));
        assertFalse(shown(R.id.linear_button_bottom));
        typeDoneIn(R.id.edt_sap_no, "");
        assertFalse(in(R.id.btn_left_top).isEnabled());
        typeDoneIn(R.id.edt_sap_no, "20000000");
        clickIn(R.id.btn_left_top);

        assertTrue(child() instanceof IVTPAScreen);
        JSONObject sent = block("treatment");
        assertEquals("1", sent.getString("tpa_flag"));
        assertEquals("20000000", sent.getString("sap_id"));
    }

    @Test
    public void bloodPressureOrTimeOverTheLimitsChangeTheOptions() throws Exception {
        caseAtTreatment(60, 8, 2.0);
        vitalSign(186, 110);
        open(new TreatmentScreen2());
        assertEquals("SBP 186", "Lowering BP", textIn(R.id.btn_left_top));

        vitalSign(185, 111);
        open(new TreatmentScreen2());
        assertEquals("DBP 111", "Lowering BP", textIn(R.id.btn_left_top));
        typeDoneIn(R.id.edt_sap_no, "20000000");
        clickIn(R.id.btn_left_top);
        assertTrue(child() instanceof LoweringBloodPressureScreen3);
        assertEquals("1", block("treatment").getString("tpa_flag"));

        MainActivity.HrStrokeFastTrack = 4.5;
        open(new TreatmentScreen2());
        assertTrue("4.5 h stays on the step", child() instanceof TreatmentScreen2);
        assertTrue("Not tPA drawn big", shown(R.id.linear_button_bottom));
        typeDoneIn(R.id.edt_sap_no, "20000000");
        // Not tPA needs a reason, which is sent alongside tpa_flag "0".
        clickIn(R.id.btn_right_bottom);
        giveReason("bleeding risk");
        assertTrue(child() instanceof CTACriteriaScreen);
        JSONObject sent = block("treatment");
        assertEquals("0", sent.getString("tpa_flag"));
        assertEquals("bleeding risk", sent.getString("tpa_flag_reason"));

        MainActivity.HrStrokeFastTrack = 4.6;
        open(new TreatmentScreen2());
        assertTrue("over 4.5 h jumps to CTA", child() instanceof CTACriteriaScreen);

        MainActivity.HrStrokeFastTrack = 2.0;
        PatientProfileFunc.updateAge(db, 17);
        open(new TreatmentScreen2());
        assertTrue("under 18 jumps to CTA", child() instanceof CTACriteriaScreen);
        PatientProfileFunc.updateAge(db, 18);
        open(new TreatmentScreen2());
        assertTrue("18 stays on the step", child() instanceof TreatmentScreen2);
    }

    // ---- lowering BP ----

    @Test
    public void nicardipinePushesAndDripThenIvTpa() throws Exception {
        caseAtTreatment(60, 8, 2.0);
        open(new LoweringBloodPressureScreen3());
        assertFalse(in(R.id.btn_first_push).isEnabled());
        typeDoneIn(R.id.edt_sap_no_nurse, "2200000");
        assertEquals("Please fill SAP No. with 8 Character", dialogMessage());
        assertFalse(in(R.id.btn_first_push).isEnabled());

        typeDoneIn(R.id.edt_sap_no_nurse, "22000000");
        assertEquals("22000000", textIn(R.id.txt_code));
        clickIn(R.id.btn_first_push);
        clickIn(R.id.btn_second_push);
        clickIn(R.id.btn_stamp_time);
        // The stamp fills the hour and minute fields; joined with a colon they form the stored
        // time.
        String drip = textIn(R.id.edt_hr) + ":" + textIn(R.id.edt_min);

        LowerBP row = onLogic(() -> db.LowerBPModel().loadLowerBPById(strokeId()));
        assertTrue(row.lowerBP1PushFlag && row.lowerBP2PushFlag && row.lowerBPDripFlag);
        assertEquals(drip, row.lowerBPDripTime);
        assertEquals(drip, row.lowerBPTime);
        assertEquals(22000000, row.lowerBPById);
        assertTrue(LoweringBloodPressure.ReadNicardipine1() && LoweringBloodPressure.ReadNicardipine2());
        assertEquals("22000000", block("nicardipine_1").getString("sap_id"));
        assertEquals("1", block("nicardipine_2").getString("lower_bp2_push_flag"));
        assertEquals("1", block("record_nicardipine").getString("lowerbpdripflag"));

        click(R.id.btn_record);
        assertEquals(drip, LoweringBloodPressure.ReadDripTimeStamp());
        assertTrue(child() instanceof IVTPAScreen);
    }

    // ---- rt-PA dose ----

    @Test
    public void doseStampsAndRecordOpenTheCtaStep() throws Exception {
        caseAtTreatment(60, 8, 2.0);
        StrokeFasTrackWeight.WriteBodyWeight("70");
        MainActivity.isWardStroke = false;
        open(new IVTPAScreen());
        assertEquals("63", textIn(R.id.txt_rt_pa_detail));
        assertEquals("6.3", textIn(R.id.txt_rt_pa_push_detail));
        assertEquals("56.7", textIn(R.id.txt_rt_pa_drip_detail));
        assertFalse(in(R.id.btn_stamp_time_push).isEnabled());

        typeDoneIn(R.id.edt_sap_no, "20000000");
        clickIn(R.id.btn_stamp_time_push);
        assertFalse("push alone", view(R.id.btn_record).isEnabled());
        typeDoneIn(R.id.edt_sap_no_nurse, "12000000");
        clickIn(R.id.btn_stamp_time_drip);
        assertTrue(view(R.id.btn_record).isEnabled());
        // Emptying the drip minute field turns Record off until the drip is stamped again.
        type(R.id.edt_min_drip, "");
        assertFalse("an emptied drip field", view(R.id.btn_record).isEnabled());
        clickIn(R.id.btn_stamp_time_drip);
        click(R.id.btn_record);

        assertTrue(child() instanceof CTACriteriaScreen);
        assertTrue(MainActivity.isWardStroke);
        ivTPA row = onLogic(() -> db.ivTPAModel().loadivTPAById(strokeId()));
        assertEquals("63", row.rtPATotal);
        assertEquals("6.3", row.rtPAPush10);
        assertEquals("56.7", row.rtPADrip90);
        List<String> timeline = storedTimeline();
        assertTrue(timeline.toString(), timeline.contains("Push rt-PA 6.3 mg") && timeline.contains("Drip rt-PA 56.7 mg"));
        JSONObject push = block("iv_tpa");
        assertEquals("6.3", push.getString("rtpa_push_amt"));
        assertEquals("20000000", push.getString("sap_id"));
        JSONObject drip = block("tpa_push_time");
        // The drip amount is sent as "56.7"; getInt reads it as 56. The nurse's number rides in
        // this block.
        assertEquals(56, drip.getInt("rtpa_drip_amt"));
        assertEquals("12000000", drip.getString("sap_id"));
    }

    @Test
    public void doseIsCappedAt90MgFrom100Kg() {
        caseAtTreatment(60, 8, 2.0);
        String[][] cases = {{"99", "89.1", "8.91", "80.19"}, {"100", "90", "9", "81"}, {"150", "90", "9", "81"}};
        for (String[] c : cases) {
            StrokeFasTrackWeight.WriteBodyWeight(c[0]);
            open(new IVTPAScreen());
            assertEquals(c[0] + " kg total", c[1], textIn(R.id.txt_rt_pa_detail));
            assertEquals(c[0] + " kg push", c[2], textIn(R.id.txt_rt_pa_push_detail));
            assertEquals(c[0] + " kg drip", c[3], textIn(R.id.txt_rt_pa_drip_detail));
        }
    }

    // ---- CTA decision ----

    @Test
    public void nihssAndAspectsSixOrMoreMakeCtaTheMainOption() throws Exception {
        caseAtTreatment(60, 6, 2.0);
        NIHSSOwnerFunc.addNIHSSOwner(db, 6, 20000000L, new Date());
        MainActivity.isCTA = false;
        open(new CTACriteriaScreen());
        assertEquals("6", textIn(R.id.txt_nihss_score));
        assertTrue("CTA drawn big", shown(R.id.linear_button_top));
        assertFalse(shown(R.id.linear_button_bottom));
        assertEquals("CTA", textIn(R.id.btn_left_top));
        typeDoneIn(R.id.edt_sap_no, "");
        assertFalse(in(R.id.btn_left_top).isEnabled());
        typeDoneIn(R.id.edt_sap_no, "20000000");
        clickIn(R.id.btn_left_top);

        assertTrue(child() instanceof ThrombectomyScreen2);
        assertTrue(MainActivity.isCTA);
        JSONObject sent = block("cta_criteria");
        assertEquals("1", sent.getString("cta_flag"));
        assertEquals("20000000", sent.getString("sap_id"));
    }

    @Test
    public void lowOrMissingScoresMakeNotCtaTheMainOption() throws Exception {
        openCase("20000000");
        db = db();
        NIHSSOwnerFunc.addNIHSSOwner(db, 6, 20000000L, new Date());
        settle();
        open(new CTACriteriaScreen());
        assertEquals("No Data", textIn(R.id.txt_aspect_score));
        assertFalse(shown(R.id.linear_button_top) || shown(R.id.linear_button_bottom));

        // ASPECTS 5 alone, with NIHSS 6, is enough to make Not CTA the large option.
        CTscanFunc.addCTscan(db, 5, "10:00", "", false, "10:00", "20000000");
        open(new CTACriteriaScreen());
        assertTrue("ASPECTS 5", shown(R.id.linear_button_bottom) && !shown(R.id.linear_button_top));

        CTscanFunc.updateCTscan(db, 6, "10:00", "", false, "10:00", "20000000");
        NIHSSOwnerFunc.addNIHSSOwner(db, 5, 20000000L, new Date());
        open(new CTACriteriaScreen());
        assertTrue("NIHSS 5", shown(R.id.linear_button_bottom) && !shown(R.id.linear_button_top));
        assertEquals("Not CTA", textIn(R.id.btn_right_bottom));
        typeDoneIn(R.id.edt_sap_no, "20000000");
        // Taking CTA against the main option records cta_flag "1" together with the reason typed.
        clickIn(R.id.btn_left_bottom);
        giveReason("occlusion seen on CT");
        assertTrue(child() instanceof ThrombectomyScreen2);
        JSONObject sent = block("cta_criteria");
        assertEquals("1", sent.getString("cta_flag"));
        assertEquals("occlusion seen on CT", sent.getString("cta_flag_reason"));

        open(new CTACriteriaScreen());
        typeDoneIn(R.id.edt_sap_no, "20000000");
        // Not CTA asks for no reason; it clears isCTA and sends cta_flag "0".
        clickIn(R.id.btn_right_bottom);
        assertTrue(child() instanceof TreatmentSummaryScreen2);
        assertFalse(MainActivity.isCTA);
        assertEquals("0", block("cta_criteria").getString("cta_flag"));
    }

    /** The scanned doctor and nurse are stored with the push and drip stamps. */
    @Test
    public void scannedDoctorAndNurseAreStoredWithTheStamps() throws Exception {
        caseAtTreatment(60, 8, 2.0);
        StrokeFasTrackWeight.WriteBodyWeight("70");
        open(new IVTPAScreen());
        scan(R.id.btn_scan, "20000000").pause().stop().destroy();
        clickIn(R.id.btn_stamp_time_push);
        scan(R.id.btn_scan_nurse, "12000000").pause().stop().destroy();
        clickIn(R.id.btn_stamp_time_drip);
        settle();
        ivTPA row = onLogic(() -> db.ivTPAModel().loadivTPAById(strokeId()));
        assertEquals("20000000", row.rtPAPushById);
        assertEquals("12000000", row.rtPADripById);
    }

    @Test
    public void typedSapIsTheOwnerAndUndoingTheFirstPushClearsTheStoredSteps() throws Exception {
        caseAtTreatment(60, 8, 2.0);
        open(new LoweringBloodPressureScreen3());
        typeDoneIn(R.id.edt_sap_no_nurse, "22000000");
        assertEquals("22000000", LoweringBloodPressure.ReadCodeOwnerLoweringBloodPressure());
        clickIn(R.id.btn_first_push);
        clickIn(R.id.btn_second_push);
        clickIn(R.id.btn_stamp_time);
        clickIn(R.id.btn_first_push);

        LowerBP row = onLogic(() -> db.LowerBPModel().loadLowerBPById(strokeId()));
        assertFalse(row.lowerBP1PushFlag || row.lowerBP2PushFlag || row.lowerBPDripFlag);
        assertFalse(view(R.id.btn_record).isEnabled());
    }

    @Test
    public void typedSapOnTheStrokeTypeStepOutlastsATabOpenedAndClosed() throws Exception {
        toWeightStep();                                        // the weight step turns Add VS on
        db = db();
        PatientProfileFunc.updateAge(db, 60);
        // MainActivity.doctorCTScan is static, so it is reset after the clicks, before later code
        // reads it.
        MainActivity.doctorCTScan = "21000000";                // the CT step's doctor
        vitalSign(150, 90);
        open(new StrokeTypesScreen3());
        typeDoneIn(R.id.edt_sap_no, "20000000");
        click(R.id.add_vs);
        click(R.id.add_vs);
        MainActivity.doctorCTScan = "";
        assertTrue(child() instanceof StrokeTypesScreen3);
        assertEquals(20000000L, onLogic(() -> db.StrokeTypesModel().loadStrokeTypes(strokeId())).strokeTypesById);
    }

    // ---- tPA decision: the neurologist's exclusions ----

    /** Stores an exclusion answer as the neurologist's checklist does. */
    private void answerExclusion(int criteriaId, boolean yes) {
        // Writes the flag straight to the criteria row with this id.
        onLogic(() -> {
            db.Criteria_NeuQuestionAllModel().updateFlag(criteriaId, yes);
            return null;
        });
    }

    @Test
    public void anExclusionAnsweredYesInItsTimeWindowMakesNotTpaTheMainOption() throws Exception {
        caseAtTreatment(60, 8, 2.0);
        vitalSign(150, 90);
        answerExclusion(7, true);                              // Hx of previous ICH: within 3 and 4.5 h
        open(new TreatmentScreen2());
        assertTrue("Not tPA drawn big", shown(R.id.linear_button_bottom));
        assertFalse(shown(R.id.linear_button_top));
        typeDoneIn(R.id.edt_sap_no, "20000000");
        clickIn(R.id.btn_left_bottom);
        giveReason("benefit outweighs the risk");
        assertTrue("the small tPA button opens the dose step", child() instanceof IVTPAScreen);
        assertEquals("1", block("treatment").getString("tpa_flag"));

        answerExclusion(7, false);
        answerExclusion(20, true);                             // oral anticoagulant: 3 - 4.5 h only
        open(new TreatmentScreen2());
        assertTrue("within 3 h it does not count", shown(R.id.linear_button_top));
        MainActivity.HrStrokeFastTrack = 4.0;
        open(new TreatmentScreen2());
        assertTrue("4 h stays on the step", child() instanceof TreatmentScreen2);
        assertTrue("within 3 - 4.5 h it counts", shown(R.id.linear_button_bottom));
    }
}
