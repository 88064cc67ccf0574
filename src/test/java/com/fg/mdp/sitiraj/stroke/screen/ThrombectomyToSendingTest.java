/*
 * Drives the thrombectomy, angiogram, treatment-summary and case-sending screens end to end under
 * Robolectric. For each screen it checks which buttons turn on, the database rows written, and the
 * JSON blocks added to the case document. Each test opens a case, swaps in a screen, types or
 * scans staff numbers and clicks through. It then reads back entity rows through onLogic, the
 * document's comma-joined seqno order, and what HospitalServerStub received. Shared state lives in
 * MainActivity's static flags, the current case id held by CaseID, and the per-case file read and
 * written through FileManage.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.Angiogram;
import com.fg.mdp.sitiraj.stroke.database.Entity.Criteria_NeuQuestionAll;
import com.fg.mdp.sitiraj.stroke.database.Entity.MecanicalThrombectomy;
import com.fg.mdp.sitiraj.stroke.database.Functions.AngiogramFunc;
import com.fg.mdp.sitiraj.stroke.database.Functions.LowerBPFunc;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.FileManage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import server.HospitalServerStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Thrombectomy, angiogram, the treatment summary and sending the case. */
public class ThrombectomyToSendingTest extends AppHarness {

    /**
     * Runs before every test so each starts online, outside demo mode, and with the JsonAPI
     * singleton cleared; the sending test relies on this when it compares instance identity across
     * a refused and a successful send.
     */
    @Before
    public void online() {
        MainActivity.connected = true;
        MainActivity.isNatDemo = false;
        JsonAPI.getInstance().clearInstance();
    }

    /**
     * Two inclusion rows and five exclusion rows are shown. The timestamp button waits for a staff
     * number, and Record waits for the CTA time stamp. Recording sends every row's answer, not
     * just the pressed ones.
     */
    @Test
    public void thrombectomyCriteriaAreRecordedOnceTheCtaTimeIsStamped() throws Exception {
        openCase("20000000");
        open(new ThrombectomyScreen2());
        ViewGroup inclusion = in(R.id.relative_inclusion), exclusion = in(R.id.relative_exclusion);
        assertEquals(2, inclusion.getChildCount());
        assertEquals(5, exclusion.getChildCount());
        assertFalse(in(R.id.btn_timestamp).isEnabled());

        typeDoneIn(R.id.edt_sap_no, "20000000");
        assertTrue(in(R.id.btn_timestamp).isEnabled());
        // The newest SAP number row is tagged with the screen's name, so each screen's typed
        // number can be told apart.
        assertEquals("ThrombectomyScreen2", onLogic(() -> db().SapNumberTableModel().loadSapNumberTableMaxId()).screen);
        assertFalse("no record before the CTA time", view(R.id.btn_record).isEnabled());
        // Only three of the seven rows are pressed. With rows sent in order, the untouched
        // inclusion row goes out as 1 and untouched exclusion rows as 0, as the expected string
        // below pins down.
        answer(inclusion, 1, "No");
        answer(exclusion, 0, "Yes");
        answer(exclusion, 2, "Yes");
        clickIn(R.id.btn_timestamp);
        assertTrue(view(R.id.btn_record).isEnabled());
        JSONObject ctaTime = block("cta_time");
        assertEquals("20000000", ctaTime.getString("sap_id"));
        // The CTA time block carries step id 350 together with the typed staff number.
        assertEquals(350, ctaTime.getInt("stepid"));

        click(R.id.btn_record);
        assertTrue(child() instanceof MechanicalThrombectomyScreen);
        JSONArray sent = block("criteria_for_thrombectomy").getJSONArray("criteria");
        StringBuilder answers = new StringBuilder();
        for (int i = 0; i < sent.length(); i++)
            answers.append(sent.getJSONObject(i).getInt("CriteriaId")).append('=').append(sent.getJSONObject(i).getInt("Result")).append(' ');
        // Seven CriteriaId=Result pairs, one per shown row, in the order the sent array lists
        // them.
        assertEquals("31=1 32=0 33=1 36=0 37=1 38=0 39=0 ", answers.toString());
        AppDatabase db = db();
        List<Criteria_NeuQuestionAll> stored = onLogic(() -> db.Criteria_NeuQuestionAllModel().loadCriteria_NeuQuestionAll_thrombec("Thrombec"));
        StringBuilder yes = new StringBuilder();
        // Only rows answered by Neuro with a true flag are collected, so this matches the pairs
        // sent with Result 1: 31, 33 and 37.
        for (Criteria_NeuQuestionAll c : stored) if (c.criteriaBoolean && c.CriteriaBy.equals("Neuro")) yes.append(c.CriteriaId).append(' ');
        assertEquals("31 33 37 ", yes.toString());
        // seqno lists the blocks in the order they were added: the stamp, then the criteria.
        assertEquals("cta_time,criteria_for_thrombectomy", new JSONObject(caseDocument()).getString("seqno"));
    }

    /**
     * Record needs both an interventionist and a neurologist. Unless both doctors vote for
     * thrombectomy, the case goes to the summary with thrombec_flag 0. When both vote for it, the
     * angiogram steps open.
     */
    @Test
    public void thrombectomyGoesToTheAngiogramOnlyWhenBothDoctorsSayYes() throws Exception {
        openCase("20000000");
        open(new MechanicalThrombectomyScreen());
        typeDoneIn(R.id.edt_sap_no, "20000000");
        assertTrue(in(R.id.btn_in_thrombectomy).isEnabled());

        clickIn(R.id.btn_in_thrombectomy);
        clickIn(R.id.btn_neu_not_thrombectomy);
        // Voting against opens a reason dialog whose Record stays off until text is typed.
        Dialog reason = ShadowDialog.getLatestDialog();
        assertFalse(reason.findViewById(R.id.btn_record_reason).isEnabled());
        ((EditText) reason.findViewById(R.id.edt_reason)).setText("Large core");
        reason.findViewById(R.id.btn_record_reason).performClick();
        settle();

        // A search shorter than three characters is refused with a toast, and nothing is listed.
        typeDoneIn(R.id.edt_interventionsist_select, "หม");
        assertEquals("must enter 3 character", lastToast());
        typeDoneIn(R.id.edt_interventionsist_select, "หมอซี");
        assertEquals("1 นพ.หมอซี ตัวอย่าง", pickDoctor(3, 1));
        assertFalse(view(R.id.btn_record).isEnabled());
        // A name typed without picking from a list is taken as the neurologist as it stands.
        typeDoneIn(R.id.edt_ineurologist_select, "Dr. Somsak");
        assertEquals("Dr. Somsak", textIn(R.id.txt_neurologist_selectt));
        // Record turns on only once the second doctor is set, whichever side was filled first.
        assertTrue(view(R.id.btn_record).isEnabled());
        click(R.id.btn_record);

        assertTrue(child() instanceof TreatmentSummaryScreen2);
        AppDatabase db = db();
        String id = CaseID.ReadStrokeID();
        MecanicalThrombectomy row = onLogic(() -> db.MecanicalThrombectomyModel().loadMechanicalById(id));
        assertTrue(row.interventionistFlag);
        assertFalse(row.neurologistFlag);
        assertEquals("Large core", row.reasonNeurologist);
        assertTrue(storedTimeline().contains("CT Departure"));
        // Flags go out as the strings "1" and "0"; thrombec_flag is "0" because the neurologist
        // said no, although the interventionist said yes.
        JSONObject decision = block("thrombectomy_decision");
        assertEquals("1", decision.getString("intervention_flag"));
        assertEquals("0", decision.getString("neuro_flag"));
        assertEquals("0", decision.getString("thrombec_flag"));
        assertEquals("Large core", decision.getString("neuro_reason"));

        // A second pass on the same case, with both doctors voting yes, leads to the angiogram and
        // records thrombec_flag "1".
        open(new MechanicalThrombectomyScreen());
        typeDoneIn(R.id.edt_sap_no, "20000000");
        typeDoneIn(R.id.edt_ineurologist_select, "หมอบี");
        // The neurologist search lists one match here, where the interventionist search listed
        // three.
        assertEquals("neurologists only", "นพ.หมอบี ตัวอย่าง", pickDoctor(1, 0));
        typeDoneIn(R.id.edt_interventionsist_select, "Dr. Wichai");
        clickIn(R.id.btn_in_thrombectomy);
        clickIn(R.id.btn_neu_thrombectomy);
        click(R.id.btn_record);
        assertTrue(child() instanceof AngiogramOperationStepsScreen2);
        assertEquals("1", block("thrombectomy_decision").getString("thrombec_flag"));
    }

    /**
     * Stamps unlock in order: anesthetic after a staff number, and groin puncture after
     * anesthetic. Record needs the groin puncture, and IA needs a drug and an amount. Each stamp
     * carries the staff number typed just before it.
     */
    @Test
    public void angiogramStepsAreStampedInOrderThenTheSummaryShowsThem() throws Exception {
        openCase("20000000");
        open(new AngiogramOperationStepsScreen2());
        assertFalse(in(R.id.btn_stamp_anes).isEnabled());
        typeDoneIn(R.id.edt_sap_no, "40000000");
        assertTrue(in(R.id.btn_stamp_anes).isEnabled());
        assertFalse(in(R.id.btn_stamp_grain).isEnabled());
        clickIn(R.id.btn_stamp_anes);
        assertEquals("40000000", block("angiogram_anesthetic_timestamp").getString("sap_id"));
        // Changing the number between stamps gives the groin puncture 30000000 while the
        // anesthetic keeps 40000000.
        typeDoneIn(R.id.edt_sap_no, "30000000");
        assertFalse(view(R.id.btn_record).isEnabled());
        clickIn(R.id.btn_stamp_grain);
        assertTrue("NEXT after the groin puncture", view(R.id.btn_record).isEnabled());
        assertEquals("30000000", block("angiogram_groin_puncture").getString("sap_id"));
        clickIn(R.id.btn_stamp_pos);
        clickIn(R.id.btn_stamp_re);

        // Without a drug and an amount, the IA stamp only shows a toast and adds no block.
        clickIn(R.id.btn_stamp_ia);
        assertEquals("Please Select IAName And Volume", lastToast());
        assertFalse(new JSONObject(caseDocument()).has("angiogram_ia_timestamp"));
        ((Spinner) in(R.id.spin_ia)).setSelection(1);
        ((EditText) in(R.id.edt_ia_mg)).setText("20");
        settle();
        clickIn(R.id.btn_stamp_ia);
        JSONObject ia = block("angiogram_ia_timestamp");
        assertEquals(1, ia.getInt("iaid"));
        assertEquals(20, ia.getInt("iaamt"));
        clickIn(R.id.btn_stamp_end);

        AppDatabase db = db();
        String id = CaseID.ReadStrokeID();
        Angiogram row = onLogic(() -> db.AngiogramModel().loadAngiogramById(id));
        assertEquals("Actilyse", row.IANamePhamacy);
        // The stored end time is the two end fields joined by a colon.
        assertEquals(text(R.id.edt_last_hr_end) + ":" + text(R.id.edt_last_sec_end), row.endTheProcedureTime);
        assertTrue(storedTimeline().containsAll(Arrays.asList("Anesthesiologist Arrival", "Groin Puncture",
                "Positive Angiogram", "Recanalization", "End the procedure", "Angiogram Departure")));

        click(R.id.btn_record);
        // Blocks appear in stamp order; Record appends angiogram_next last.
        assertEquals("angiogram_anesthetic_timestamp,angiogram_groin_puncture,positive_angiogram_timestamp,"
                        + "angiogram_recanalization_timestamp,angiogram_ia_timestamp,angiogram_end_procedure_timestamp,angiogram_next",
                new JSONObject(caseDocument()).getString("seqno"));
        assertTrue(child() instanceof TreatmentSummaryScreen2);
        // The summary lists each stamped step by name, comma-separated, in procedure order.
        assertEquals("Anesthetic, Groin Puncture, Positive Angiogram, Recanalization, IA, End The Procedure",
                textIn(R.id.txt_angiogram));
        typeDoneIn(R.id.edt_sap_no, "20000000");
        // Coming from the angiogram, the ward is fixed to Stroke Unit and cannot be changed.
        Spinner ward = in(R.id.spin_ward);
        assertEquals("Stroke Unit", ward.getSelectedItem());
        assertFalse("this caller sets the ward", ward.isEnabled());
    }

    /**
     * Opened from the patient sheet, Confirm stays hidden until a staff number is typed. The first
     * press sends the stroke-unit block (step 510) and relabels the button. The second press
     * writes the summary with the chosen ward and finishes the case.
     */
    @Test
    public void summaryConfirmAdmitsToTheChosenWardAndFinishes() throws Exception {
        openCase("20000000");
        open(TreatmentSummaryScreen2.newInstance("PatientInformationSheetScreen", "null"));
        typeDoneIn(R.id.edt_sap_no, "");
        assertEquals(View.GONE, in(R.id.btn_confirm).getVisibility());
        typeDoneIn(R.id.edt_sap_no, "20000000");
        assertEquals(View.VISIBLE, in(R.id.btn_confirm).getVisibility());
        assertTrue(storedTimeline().contains("Stroke Unit Arrival"));
        Spinner ward = in(R.id.spin_ward);
        assertTrue(ward.isEnabled());
        // Position 1 of the ward spinner is later sent as ward_id 1.
        ward.setSelection(1);
        settle();

        clickIn(R.id.btn_confirm);
        JSONObject strokeUnit = block("treatment_summary_strokeunit");
        assertEquals("20000000", strokeUnit.getString("sap_id"));
        assertEquals(510, strokeUnit.getInt("stepid"));
        assertEquals("Admit Stroke Unit", ((Button) in(R.id.btn_confirm)).getText().toString());
        // Captured before finishing; the checks afterwards read the case file by this id.
        String id = CaseID.ReadStrokeID();
        clickIn(R.id.btn_confirm);

        assertTrue(screen() instanceof MainBoardScreen);
        // The finished summary carries step id 480, finish_flag "1" and the staff number; seqno
        // shows the stroke-unit block came first.
        JSONObject summary = new JSONObject(FileManage.readFile(id)).getJSONObject("treatment_summary");
        assertEquals(1, summary.getInt("ward_id"));
        assertEquals(480, summary.getInt("stepid"));
        assertEquals("1", summary.getString("finish_flag"));
        assertEquals("20000000", summary.getString("sap_id"));
        assertEquals("treatment_summary_strokeunit,treatment_summary", new JSONObject(FileManage.readFile(id)).getString("seqno"));
    }

    /**
     * Record waits for a scanned staff member. A send made after the case file is deleted is
     * refused: the screen stays, nothing reaches the stub, and JsonAPI keeps its instance.
     */
    @Test
    public void caseSentAfterTheStaffScanArrivesWholeAndClearsTheCase() throws Exception {
        openCase("20000000");
        open(new ThrombectomyScreen2());
        typeDoneIn(R.id.edt_sap_no, "20000000");
        clickIn(R.id.btn_timestamp);
        click(R.id.btn_record);
        open(TreatmentSummaryScreen2.newInstance(MechanicalThrombectomyScreen.TAG, "null"));
        assertFalse(view(R.id.btn_record).isEnabled());
        scan(R.id.btn_scan, "20000000");
        assertTrue(view(R.id.btn_record).isEnabled());
        String document = caseDocument(), id = CaseID.ReadStrokeID();
        JsonAPI before = JsonAPI.getInstance();

        // Deleting the file makes the first send fail, while the document captured above still
        // holds the expected content.
        FileManage.deleteFile(id);
        click(R.id.btn_record);
        assertTrue("a refused send keeps the screen", child() instanceof TreatmentSummaryScreen2);
        assertNotEquals("Success", lastToast());
        assertEquals(0, HospitalServerStub.receivedDocuments().size());
        assertSame(before, JsonAPI.getInstance());

        // json() is called on the kept instance before retrying. After the retry, a success toast,
        // a return to the main board and a new JsonAPI instance are expected.
        before.json();
        click(R.id.btn_record);
        assertEquals("Success", lastToast());
        assertTrue(screen() instanceof MainBoardScreen);
        assertNotSame(before, JsonAPI.getInstance());
        List<String> received = HospitalServerStub.receivedDocuments();
        assertEquals(1, received.size());
        // The stub receives exactly one document, identical to the case document read before the
        // file was deleted.
        assertEquals(document, received.get(0));
        JSONObject arrived = new JSONObject(received.get(0));
        assertEquals("cta_time,criteria_for_thrombectomy", arrived.getString("seqno"));
        // Every step named in seqno must have a block of that name in the sent document.
        for (String step : arrived.getString("seqno").split(",")) assertTrue(step, arrived.has(step));
        assertEquals(id, arrived.getJSONObject("genstrokeid").getString("stroke_mobile_id"));
    }

    /**
     * Two unfinished cases are counted on the bell and listed. Each row's Send asks first: No
     * sends nothing and Yes sends the file. A missing file sends nothing, and unparsable content
     * shows a toast. Delete removes both the row and the patient profile.
     */
    @Test
    public void pendingCasesAreResentOrDeletedFromTheBell() throws Exception {
        openCase("20000000");
        // Going back to the main board after each openCase leaves each case pending, so the bell
        // counts 2.
        String first = CaseID.ReadStrokeID();
        activity.ReplaceFragment(new MainBoardScreen());
        settle();
        openCase("12000000");
        String second = CaseID.ReadStrokeID();
        activity.ReplaceFragment(new MainBoardScreen());
        settle();
        assertEquals("2", text(R.id.hotlist_hot));

        click(R.id.hotlist_bell);
        assertTrue(activity.getCurrentIntentScreen() instanceof ScreenListPatient);
        ViewGroup rows = view(R.id.rec_view);
        assertEquals(2, rows.getChildCount());

        swipeOpen(row(rows, first));
        row(rows, first).findViewById(R.id.send_btn).performClick();
        answerDialog("No");
        assertEquals(0, HospitalServerStub.receivedDocuments().size());
        row(rows, first).findViewById(R.id.send_btn).performClick();
        answerDialog("Yes");
        assertEquals("SUCCESS", lastToast());
        assertEquals(FileManage.readFile(first), HospitalServerStub.receivedDocuments().get(0));

        // With the file gone, Yes still sends nothing: the stub keeps only the first document.
        FileManage.deleteFile(second);
        row(rows, second).findViewById(R.id.send_btn).performClick();
        answerDialog("Yes");
        assertEquals("an empty file sends nothing", 1, HospitalServerStub.receivedDocuments().size());
        // A file cut off mid-object cannot be parsed, and the app reports that nothing was pushed.
        FileManage.writeFile("{\"seqno\":", second);
        row(rows, second).findViewById(R.id.send_btn).performClick();
        answerDialog("Yes");
        assertEquals("NO PUSH DATA TO SERVER", lastToast());

        row(rows, second).findViewById(R.id.delete_btn).performClick();
        answerDialog("Yes");
        assertEquals("DELETED", lastToast());
        assertEquals(1, rows.getChildCount());
        AppDatabase db = db();
        // Deleting the second case leaves only the first case's patient profile in the database.
        assertEquals(1, (int) onLogic(() -> db.PatientProfileModel().loadAllPatientProfile().size()));
        click(R.id.ic_back);
        assertTrue(screen() instanceof MainBoardScreen);
    }

    /** Presses the Yes or No of criteria row i. */
    private void answer(ViewGroup list, int i, String choice) {
        // Presses every Button in row i whose text equals choice exactly; if none matches, nothing
        // is pressed and no error is raised.
        ViewGroup row = (ViewGroup) list.getChildAt(i);
        for (int c = 0; c < row.getChildCount(); c++)
            if (row.getChildAt(c) instanceof Button && ((Button) row.getChildAt(c)).getText().toString().equals(choice))
                row.getChildAt(c).performClick();
        settle();
    }

    /**
     * Any text other than "Yes" presses the negative button of the latest dialog.
     */
    private void answerDialog(String button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button.equals("Yes") ? Dialog.BUTTON_POSITIVE : Dialog.BUTTON_NEGATIVE).performClick();
        settle();
    }

    /**
     * Matches rows by the text of their stroke_id view. Fails the test with AssertionError when no
     * row shows that id, so a vanished row cannot pass silently.
     */
    private static View row(ViewGroup rows, String strokeId) {
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((TextView) rows.getChildAt(i).findViewById(R.id.stroke_id)).getText().toString().equals(strokeId))
                return rows.getChildAt(i);
        throw new AssertionError("no row " + strokeId);
    }

    /** Drags the row leftwards with a finger until its Send and Delete show. */
    private void swipeOpen(View row) {
        // Starts 10 px inside the right edge at mid-height. Ten moves of 40 px each, 10 ms apart,
        // cover 400 px, and the lift at 120 ms lands at x - 400.
        float y = row.getHeight() / 2f, x = row.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++)
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x - step * 40, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 400, y, 0));
        settle();
        View send = row.findViewById(R.id.send_btn);
        // The buttons' container counts as revealed once its left edge has moved inside the row's
        // width.
        assertTrue("Send shows", ((View) send.getParent()).getLeft() < row.getWidth());
    }

    /** A scanned doctor unlocks one step, and the steps reached stay open when the screen resumes. */
    @Test
    public void angiogramScanCountsOneDoctorAndResumeKeepsTheStepsReached() throws Exception {
        // One scan is taken through pause, stop and destroy. It unlocks only the
        // anesthesiologist's stamp, and that only after the activity pauses and resumes. Steps
        // stamped before a later pause and resume keep IA and end-of-procedure enabled.
        openCase("20000000");
        open(new AngiogramOperationStepsScreen2());
        scan(R.id.btn_scan, "40000000").pause().stop().destroy();
        // Before any resume, the groin-puncture stamp is still off, since only one doctor has been
        // scanned.
        assertFalse("one scan is one doctor", in(R.id.btn_stamp_grain).isEnabled());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        settle();
        assertTrue("the scanned anesthesiologist's step", in(R.id.btn_stamp_anes).isEnabled());
        clickIn(R.id.btn_stamp_anes);
        typeDoneIn(R.id.edt_sap_no, "30000000");
        clickIn(R.id.btn_stamp_grain);
        clickIn(R.id.btn_stamp_pos);
        clickIn(R.id.btn_stamp_re);

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        settle();
        assertTrue(in(R.id.btn_stamp_ia).isEnabled());
        assertTrue(in(R.id.btn_stamp_end).isEnabled());
        clickIn(R.id.btn_stamp_end);
        click(R.id.btn_record);
        assertTrue(child() instanceof TreatmentSummaryScreen2);
    }

    @Test
    public void doctorPickedLastEnablesRecordAndTheTypedSapIsStored() throws Exception {
        openCase("20000000");
        open(new MechanicalThrombectomyScreen());
        typeDoneIn(R.id.edt_sap_no, "12000000");
        clickIn(R.id.btn_in_thrombectomy);
        clickIn(R.id.btn_neu_thrombectomy);
        typeDoneIn(R.id.edt_ineurologist_select, "Dr. Somsak");
        typeDoneIn(R.id.edt_interventionsist_select, "หมอซี");
        pickDoctor(3, 1);
        assertTrue(view(R.id.btn_record).isEnabled());
        click(R.id.btn_record);

        assertTrue(child() instanceof AngiogramOperationStepsScreen2);
        AppDatabase db = db();
        String id = CaseID.ReadStrokeID();
        assertEquals("12000000", onLogic(() -> db.MecanicalThrombectomyModel().loadMechanicalById(id)).mecanicalById);
    }

    @Test
    public void summaryShowsTheNicardipinePushesAndOnlyTheAngiogramStepsDone() throws Exception {
        openCase("20000000");
        AppDatabase db = db();
        onLogic(() -> {
            LowerBPFunc.populateSync(db);
            AngiogramFunc.populateSync(db);
            return null;
        });
        LowerBPFunc.updateLowerBP1PushFlag(db, true, "10:00");
        LowerBPFunc.updateLowerBP2PushFlag(db, true, "10:10");
        AngiogramFunc.updateAnestheticTime(db, "11:00", "20000000");
        settle();
        open(TreatmentSummaryScreen2.newInstance("AngiogramOperationStepsScreen2", "null"));
        assertEquals("2", textIn(R.id.txt_lowering_bp_push));
        assertEquals("no recanalization time stored", "Anesthetic", textIn(R.id.txt_angiogram));
    }
}
