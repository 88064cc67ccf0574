package com.fg.mdp.sitiraj.stroke.screen;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.Angiogram;
import com.fg.mdp.sitiraj.stroke.database.Entity.Criteria_NeuQuestionAll;
import com.fg.mdp.sitiraj.stroke.database.Entity.ListEvenStroke;
import com.fg.mdp.sitiraj.stroke.database.Entity.MecanicalThrombectomy;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.FileManage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import server.HospitalServerStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 16: thrombectomy, angiogram, the treatment summary and sending the case (jobs 22-26, 4). */
public class ThrombectomyToSendingTest extends AppHarness {

    @Before
    public void online() {
        MainActivity.connected = true;
        MainActivity.isNatDemo = false;
        JsonAPI.getInstance().clearInstance();
    }

    @After
    public void putCameraAway() {
        System.clearProperty("camera.image");
    }

    @Test
    public void thrombectomyCriteriaAreRecordedOnceTheCtaTimeIsStamped() throws Exception {
        openCase("20000000");
        open(new ThrombectomyScreen2());
        ViewGroup inclusion = in(R.id.relative_inclusion), exclusion = in(R.id.relative_exclusion);
        assertEquals(2, inclusion.getChildCount());
        assertEquals(5, exclusion.getChildCount());
        assertFalse(in(R.id.btn_timestamp).isEnabled());

        enter(R.id.edt_sap_no, "20000000");
        assertTrue(in(R.id.btn_timestamp).isEnabled());
        assertFalse("no record before the CTA time", view(R.id.btn_record).isEnabled());
        answer(inclusion, 1, "No");
        answer(exclusion, 0, "Yes");
        answer(exclusion, 2, "Yes");
        tap(R.id.btn_timestamp);
        assertTrue(view(R.id.btn_record).isEnabled());
        JSONObject ctaTime = block("cta_time");
        assertEquals("20000000", ctaTime.getString("sap_id"));
        assertEquals(350, ctaTime.getInt("stepid"));

        click(R.id.btn_record);
        assertTrue(child() instanceof MechanicalThrombectomyScreen);
        JSONArray sent = block("criteria_for_thrombectomy").getJSONArray("criteria");
        StringBuilder answers = new StringBuilder();
        for (int i = 0; i < sent.length(); i++)
            answers.append(sent.getJSONObject(i).getInt("CriteriaId")).append('=').append(sent.getJSONObject(i).getInt("Result")).append(' ');
        assertEquals("31=1 32=0 33=1 36=0 37=1 38=0 39=0 ", answers.toString());
        AppDatabase db = db();
        List<Criteria_NeuQuestionAll> stored = onLogic(() -> db.Criteria_NeuQuestionAllModel().loadCriteria_NeuQuestionAll_thrombec("Thrombec"));
        StringBuilder yes = new StringBuilder();
        for (Criteria_NeuQuestionAll c : stored) if (c.criteriaBoolean && c.CriteriaBy.equals("Neuro")) yes.append(c.CriteriaId).append(' ');
        assertEquals("31 33 37 ", yes.toString());
        assertEquals("cta_time,criteria_for_thrombectomy", new JSONObject(caseDocument()).getString("seqno"));
    }

    @Test
    public void thrombectomyGoesToTheAngiogramOnlyWhenBothDoctorsSayYes() throws Exception {
        openCase("20000000");
        open(new MechanicalThrombectomyScreen());
        enter(R.id.edt_sap_no, "20000000");
        assertTrue(in(R.id.btn_in_thrombectomy).isEnabled());

        tap(R.id.btn_in_thrombectomy);
        tap(R.id.btn_neu_not_thrombectomy);
        Dialog reason = ShadowDialog.getLatestDialog();
        assertFalse(reason.findViewById(R.id.btn_record_reason).isEnabled());
        ((EditText) reason.findViewById(R.id.edt_reason)).setText("Large core");
        reason.findViewById(R.id.btn_record_reason).performClick();
        settle();

        enter(R.id.edt_interventionsist_select, "หม");
        assertEquals("must enter 3 character", lastToast());
        enter(R.id.edt_interventionsist_select, "หมอซี");
        assertEquals("1 นพ.หมอซี ตัวอย่าง", pickDoctor(3, 1));
        assertFalse(view(R.id.btn_record).isEnabled());
        enter(R.id.edt_ineurologist_select, "Dr. Somsak");
        assertEquals("Dr. Somsak", ((TextView) in(R.id.txt_neurologist_selectt)).getText().toString());
        assertTrue(view(R.id.btn_record).isEnabled());
        click(R.id.btn_record);

        assertTrue(child() instanceof TreatmentSummaryScreen2);
        AppDatabase db = db();
        String id = CaseID.ReadStrokeID();
        MecanicalThrombectomy row = onLogic(() -> db.MecanicalThrombectomyModel().loadMechanicalById(id));
        assertTrue(row.interventionistFlag);
        assertFalse(row.neurologistFlag);
        assertEquals("Large core", row.reasonNeurologist);
        assertTrue(timeline().contains("CT Departure"));
        JSONObject decision = block("thrombectomy_decision");
        assertEquals("1", decision.getString("intervention_flag"));
        assertEquals("0", decision.getString("neuro_flag"));
        assertEquals("0", decision.getString("thrombec_flag"));
        assertEquals("Large core", decision.getString("neuro_reason"));

        open(new MechanicalThrombectomyScreen());
        enter(R.id.edt_sap_no, "20000000");
        enter(R.id.edt_ineurologist_select, "หมอบี");
        assertEquals("neurologists only", "นพ.หมอบี ตัวอย่าง", pickDoctor(1, 0));
        enter(R.id.edt_interventionsist_select, "Dr. Wichai");
        tap(R.id.btn_in_thrombectomy);
        tap(R.id.btn_neu_thrombectomy);
        click(R.id.btn_record);
        assertTrue(child() instanceof AngiogramOperationStepsScreen2);
        assertEquals("1", block("thrombectomy_decision").getString("thrombec_flag"));
    }

    @Test
    public void angiogramStepsAreStampedInOrderThenTheSummaryShowsThem() throws Exception {
        openCase("20000000");
        open(new AngiogramOperationStepsScreen2());
        assertFalse(in(R.id.btn_stamp_anes).isEnabled());
        enter(R.id.edt_sap_no, "40000000");
        assertTrue(in(R.id.btn_stamp_anes).isEnabled());
        assertFalse(in(R.id.btn_stamp_grain).isEnabled());
        tap(R.id.btn_stamp_anes);
        assertEquals("40000000", block("angiogram_anesthetic_timestamp").getString("sap_id"));
        enter(R.id.edt_sap_no, "30000000");
        assertFalse(view(R.id.btn_record).isEnabled());
        tap(R.id.btn_stamp_grain);
        assertTrue("NEXT after the groin puncture", view(R.id.btn_record).isEnabled());
        assertEquals("30000000", block("angiogram_groin_puncture").getString("sap_id"));
        tap(R.id.btn_stamp_pos);
        tap(R.id.btn_stamp_re);

        tap(R.id.btn_stamp_ia);
        assertEquals("Please Select IAName And Volume", lastToast());
        assertFalse(new JSONObject(caseDocument()).has("angiogram_ia_timestamp"));
        ((Spinner) in(R.id.spin_ia)).setSelection(1);
        ((EditText) in(R.id.edt_ia_mg)).setText("20");
        settle();
        tap(R.id.btn_stamp_ia);
        JSONObject ia = block("angiogram_ia_timestamp");
        assertEquals(1, ia.getInt("iaid"));
        assertEquals(20, ia.getInt("iaamt"));
        tap(R.id.btn_stamp_end);

        AppDatabase db = db();
        String id = CaseID.ReadStrokeID();
        Angiogram row = onLogic(() -> db.AngiogramModel().loadAngiogramById(id));
        assertEquals("Actilyse", row.IANamePhamacy);
        assertEquals(text(R.id.edt_last_hr_end) + ":" + text(R.id.edt_last_sec_end), row.endTheProcedureTime);
        assertTrue(timeline().containsAll(Arrays.asList("Anesthesiologist Arrival", "Groin Puncture",
                "Positive Angiogram", "Recanalization", "End the procedure", "Angiogram Departure")));

        click(R.id.btn_record);
        assertEquals("angiogram_anesthetic_timestamp,angiogram_groin_puncture,positive_angiogram_timestamp,"
                        + "angiogram_recanalization_timestamp,angiogram_ia_timestamp,angiogram_end_procedure_timestamp,angiogram_next",
                new JSONObject(caseDocument()).getString("seqno"));
        assertTrue(child() instanceof TreatmentSummaryScreen2);
        assertEquals("Anesthetic, Groin Puncture, Positive Angiogram, Recanalization, IA, End The Procedure",
                ((TextView) in(R.id.txt_angiogram)).getText().toString());
        enter(R.id.edt_sap_no, "20000000");
        Spinner ward = in(R.id.spin_ward);
        assertEquals("Stroke Unit", ward.getSelectedItem());
        assertFalse("this caller sets the ward", ward.isEnabled());
    }

    @Test
    public void summaryConfirmAdmitsToTheChosenWardAndFinishes() throws Exception {
        openCase("20000000");
        open(TreatmentSummaryScreen2.newInstance("PatientInformationSheetScreen", "null"));
        enter(R.id.edt_sap_no, "");
        assertEquals(View.GONE, in(R.id.btn_confirm).getVisibility());
        enter(R.id.edt_sap_no, "20000000");
        assertEquals(View.VISIBLE, in(R.id.btn_confirm).getVisibility());
        assertTrue(timeline().contains("Stroke Unit Arrival"));
        Spinner ward = in(R.id.spin_ward);
        assertTrue(ward.isEnabled());
        ward.setSelection(1);
        settle();

        tap(R.id.btn_confirm);
        JSONObject strokeUnit = block("treatment_summary_strokeunit");
        assertEquals("20000000", strokeUnit.getString("sap_id"));
        assertEquals(510, strokeUnit.getInt("stepid"));
        assertEquals("Admit Stroke Unit", ((Button) in(R.id.btn_confirm)).getText().toString());
        String id = CaseID.ReadStrokeID();
        tap(R.id.btn_confirm);

        assertTrue(screen() instanceof MainBoardScreen);
        JSONObject summary = new JSONObject(FileManage.readFile(id)).getJSONObject("treatment_summary");
        assertEquals(1, summary.getInt("ward_id"));
        assertEquals(480, summary.getInt("stepid"));
        assertEquals("1", summary.getString("finish_flag"));
        assertEquals("20000000", summary.getString("sap_id"));
        assertEquals("treatment_summary_strokeunit,treatment_summary", new JSONObject(FileManage.readFile(id)).getString("seqno"));
    }

    @Test
    public void caseSentAfterTheStaffScanArrivesWholeAndClearsTheCase() throws Exception {
        openCase("20000000");
        open(new ThrombectomyScreen2());
        enter(R.id.edt_sap_no, "20000000");
        tap(R.id.btn_timestamp);
        click(R.id.btn_record);
        open(TreatmentSummaryScreen2.newInstance(MechanicalThrombectomyScreen.TAG, "null"));
        assertFalse(view(R.id.btn_record).isEnabled());
        scan("20000000");
        assertTrue(view(R.id.btn_record).isEnabled());
        String document = caseDocument(), id = CaseID.ReadStrokeID();
        JsonAPI before = JsonAPI.getInstance();

        FileManage.deleteFile(id);
        click(R.id.btn_record);
        assertTrue("a refused send keeps the screen", child() instanceof TreatmentSummaryScreen2);
        assertNotEquals("Success", lastToast());
        assertEquals(0, HospitalServerStub.receivedDocuments().size());
        assertSame(before, JsonAPI.getInstance());

        before.json();
        click(R.id.btn_record);
        assertEquals("Success", lastToast());
        assertTrue(screen() instanceof MainBoardScreen);
        assertNotSame(before, JsonAPI.getInstance());
        List<String> received = HospitalServerStub.receivedDocuments();
        assertEquals(1, received.size());
        assertEquals(document, received.get(0));
        JSONObject arrived = new JSONObject(received.get(0));
        assertEquals("cta_time,criteria_for_thrombectomy", arrived.getString("seqno"));
        for (String step : arrived.getString("seqno").split(",")) assertTrue(step, arrived.has(step));
        assertEquals(id, arrived.getJSONObject("genstrokeid").getString("stroke_mobile_id"));
    }

    @Test
    public void pendingCasesAreResentOrDeletedFromTheBell() throws Exception {
        openCase("20000000");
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

        FileManage.deleteFile(second);
        row(rows, second).findViewById(R.id.send_btn).performClick();
        answerDialog("Yes");
        assertEquals("an empty file sends nothing", 1, HospitalServerStub.receivedDocuments().size());
        FileManage.writeFile("{\"seqno\":", second);
        row(rows, second).findViewById(R.id.send_btn).performClick();
        answerDialog("Yes");
        assertEquals("NO PUSH DATA TO SERVER", lastToast());

        row(rows, second).findViewById(R.id.delete_btn).performClick();
        answerDialog("Yes");
        assertEquals("DELETED", lastToast());
        assertEquals(1, rows.getChildCount());
        AppDatabase db = db();
        assertEquals(1, (int) onLogic(() -> db.PatientProfileModel().loadAllPatientProfile().size()));
        click(R.id.ic_back);
        assertTrue(screen() instanceof MainBoardScreen);
    }

    private Fragment child() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contain_main);
    }

    private void open(DashboardMainScreen step) {
        ((DashboardMainScreen) screen()).ReplaceScreenChildStroke(step);
        settle();
    }

    /** A view of the current step (the dashboard has views of the same ids). */
    @SuppressWarnings("unchecked")
    private <T extends View> T in(int id) {
        return (T) child().getView().findViewById(id);
    }

    private void tap(int id) {
        in(id).performClick();
        settle();
    }

    private void enter(int id, String text) {
        EditText field = in(id);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    private JSONObject block(String step) throws Exception {
        return new JSONObject(caseDocument()).getJSONObject(step);
    }

    private List<String> timeline() {
        AppDatabase db = db();
        String id = CaseID.ReadStrokeID();
        List<ListEvenStroke> rows = onLogic(() -> db.ListEvenStrokeModel().loadListEvenStrokeById(id));
        List<String> details = new ArrayList<>();
        for (ListEvenStroke row : rows) details.add(row.detail);
        return details;
    }

    /** Presses the Yes or No of criteria row i. */
    private void answer(ViewGroup list, int i, String choice) {
        ViewGroup row = (ViewGroup) list.getChildAt(i);
        for (int c = 0; c < row.getChildCount(); c++)
            if (row.getChildAt(c) instanceof Button && ((Button) row.getChildAt(c)).getText().toString().equals(choice))
                row.getChildAt(c).performClick();
        settle();
    }

    /** Picks doctor i of the search dialog, which lists the given number of hits. */
    private String pickDoctor(int hits, int i) {
        Dialog picker = ShadowDialog.getLatestDialog();
        RadioGroup doctors = (RadioGroup) picker.findViewById(R.id.radiogroup_x);
        assertEquals(hits, doctors.getChildCount());
        doctors.getChildAt(i).performClick();
        picker.findViewById(R.id.btn_done).performClick();
        settle();
        return ((TextView) doctors.getChildAt(i)).getText().toString();
    }

    private void answerDialog(String button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button.equals("Yes") ? Dialog.BUTTON_POSITIVE : Dialog.BUTTON_NEGATIVE).performClick();
        settle();
    }

    private static View row(ViewGroup rows, String strokeId) {
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((TextView) rows.getChildAt(i).findViewById(R.id.stroke_id)).getText().toString().equals(strokeId))
                return rows.getChildAt(i);
        throw new AssertionError("no row " + strokeId);
    }

    /** Drags the row leftwards with a finger until its Send and Delete show. */
    private void swipeOpen(View row) {
        float y = row.getHeight() / 2f, x = row.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++)
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x - step * 40, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 400, y, 0));
        settle();
        View send = row.findViewById(R.id.send_btn);
        assertTrue("Send shows", ((View) send.getParent()).getLeft() < row.getWidth());
    }

    /** Holds a Code 128 badge before the camera stand-in and runs the scanner the Scan button starts. */
    private void scan(String badge) throws Exception {
        BufferedImage image = new BufferedImage(400, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 160; y++) image.setRGB(x, y, 0xFFFFFF);
        BitMatrix bars = new Code128Writer().encode(badge, BarcodeFormat.CODE_128, 360, 120);
        for (int x = 0; x < bars.getWidth(); x++)
            for (int y = 0; y < bars.getHeight(); y++)
                if (bars.get(x, y)) image.setRGB(20 + x, 20 + y, 0);
        File file = File.createTempFile("badge", ".png");
        ImageIO.write(image, "png", file);
        System.setProperty("camera.image", file.getPath());
        tap(R.id.btn_scan);
        Intent started = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(ScanBarcodeActivity.class, started).setup();
        settle();
    }
}
