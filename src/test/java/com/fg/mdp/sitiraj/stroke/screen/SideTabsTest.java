/*
 * Exercises the dashboard's side tabs on a case moved to the weight step by toWeightStep. The tabs
 * cover adding vital signs, viewing them as a list and as an SBP/DBP line chart, the laboratory
 * form, NIHSS results returned from the form activity, and the BP alert dialog. Each test opens a
 * tab as a child screen, types values, and checks text colors, toasts, enabled state, rows read
 * through onLogic, and the JSON from caseDocument. A second press on View VS or View NIHSS returns
 * to the weight screen, and Add VS closes its own form.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.Entity.Lab;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.FunctionUI;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import Model.Answers;
import Model.ResultForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's right tabs: Add VS, View VS, View BP, View Lab, View NIHSS and the BP alert setting. */
public class SideTabsTest extends AppHarness {

    private int color(int res) {
        // Resolves a color resource against the activity so it can be compared with an EditText's
        // current text color.
        return ContextCompat.getColor(activity, res);
    }

    private int textColor(int id) {
        return ((EditText) view(id)).getCurrentTextColor();
    }

    /** Stamps the time, which opens the vital fields; returns the stamped "HH:mm". */
    private String stamp() {
        click(R.id.btn_stamp_time);
        return text(R.id.edt_hr) + ":" + text(R.id.edt_min);
    }

    @Test
    public void vitalSignsAreRecordedListedAndCharted() throws Exception {
        toWeightStep();
        click(R.id.add_vs);
        assertTrue(child() instanceof VitalSignScreen);
        // Each BP field is judged as it is typed. SBP 201 turns red and, with DBP still empty,
        // raises a DBP toast and keeps Record disabled.
        String time1 = stamp();
        type(R.id.txt_heart_rate_detail, "88");
        type(R.id.edit_sbp, "201");
        assertEquals(color(R.color.Red), textColor(R.id.edit_sbp));
        assertEquals("Please enter DBP", lastToast());
        assertFalse(view(R.id.btn_record).isEnabled());
        // Black holds up to 185 and 110, orange appears just above (186, 111), and red appears
        // higher (201, 131).
        type(R.id.edit_sbp, "185");
        assertEquals(color(R.color.Black), textColor(R.id.edit_sbp));
        type(R.id.edit_dbp, "111");
        assertEquals(color(R.color.Pumpkin_Orange), textColor(R.id.edit_dbp));
        type(R.id.edit_dbp, "110");
        assertEquals(color(R.color.Black), textColor(R.id.edit_dbp));
        assertTrue(view(R.id.btn_record).isEnabled());
        // Record stores the set, toasts Success and returns to the weight screen showing the
        // latest BP. It also enables View VS and View BP.
        click(R.id.btn_record);
        assertEquals("Success", lastToast());
        assertTrue(child() instanceof StrokeFastTrackWeightScreen);
        assertEquals("185/110", text(R.id.txt_bp));
        assertTrue(view(R.id.btn_vs_view).isEnabled());
        assertTrue(view(R.id.btn_bp_view).isEnabled());

        // the second set: the tab opens the form again at once
        click(R.id.add_vs);
        assertTrue(child() instanceof VitalSignScreen);
        stamp();
        type(R.id.edit_dbp, "131");
        assertEquals("Please enter SBP", lastToast());
        assertFalse(view(R.id.btn_record).isEnabled());
        assertEquals(color(R.color.Red), textColor(R.id.edit_dbp));
        type(R.id.edit_sbp, "186");
        assertEquals(color(R.color.Pumpkin_Orange), textColor(R.id.edit_sbp));
        click(R.id.btn_record);
        assertEquals("186/131", text(R.id.txt_bp));

        // Rows come back in record order, first set first. The case document keeps only the latest
        // set in vital_sign_result, with values as strings.
        List<VitalSign> rows = onLogic(() -> db().VitalSignModel().loadListVitalSignId(CaseID.ReadStrokeID()));
        assertEquals(2, rows.size());
        assertEquals(88, rows.get(0).heartRate);
        assertEquals(185, rows.get(0).SBP);
        assertEquals(131, rows.get(1).DBP);
        JSONObject doc = new JSONObject(caseDocument());
        assertTrue(doc.getString("seqno").contains("vital_sign_time"));
        JSONObject result = doc.getJSONObject("vital_sign_result");
        assertEquals("186", result.getString("value_sbp"));
        assertEquals("131", result.getString("value_dbp"));
        assertEquals("88", result.getString("value_hr"));

        // View VS lists both sets
        click(R.id.btn_vs_view);
        assertTrue(child() instanceof VitalSignViewScreen);
        // Both list items are already laid out, so getChildAt finds each row's txt_bp.
        RecyclerView list = view(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("185/110", ((TextView) list.getChildAt(0).findViewById(R.id.txt_bp)).getText().toString());
        assertEquals("186/131", ((TextView) list.getChildAt(1).findViewById(R.id.txt_bp)).getText().toString());
        click(R.id.btn_vs_view);
        assertTrue(child() instanceof StrokeFastTrackWeightScreen);

        // View BP charts SBP and DBP by record; red above 185 / 110, else blue
        click(R.id.btn_bp_view);
        assertTrue(child() instanceof BloodPressureMonitorScreen);
        LineChart chart = view(R.id.chart);
        List<ILineDataSet> sets = chart.getData().getDataSets();
        assertEquals("SBP", sets.get(0).getLabel());
        assertEquals("DBP", sets.get(1).getLabel());
        int blue = android.graphics.Color.rgb(0, 0, 255), red = android.graphics.Color.rgb(255, 0, 0);
        assertEquals(185f, sets.get(0).getEntryForIndex(0).getY(), 0);
        assertEquals(186f, sets.get(0).getEntryForIndex(1).getY(), 0);
        // Entries are indexed by record, so the second set sits at x = 1; each point then gets its
        // own circle color.
        assertEquals(1f, sets.get(0).getEntryForIndex(1).getX(), 0);
        assertEquals(blue, sets.get(0).getCircleColor(0));
        assertEquals(red, sets.get(0).getCircleColor(1));
        assertEquals(110f, sets.get(1).getEntryForIndex(0).getY(), 0);
        assertEquals(blue, sets.get(1).getCircleColor(0));
        assertEquals(red, sets.get(1).getCircleColor(1));
        // the x labels are the record times (the formatter loads them on its first call)
        XAxis x = chart.getXAxis();
        // The first call only starts the load, and its result is ignored. After settle the same
        // call returns the first record's stamped time.
        x.getValueFormatter().getFormattedValue(0f, x);
        settle();
        assertEquals(time1, x.getValueFormatter().getFormattedValue(0f, x));
    }

    @Test
    public void labResultsAreStoredAndAnEmptyFormSavesNothing() throws Exception {
        toWeightStep();
        // btnViewLab is a static view on DashboardMainScreen, so it is clicked directly rather
        // than looked up by id.
        DashboardMainScreen.btnViewLab.performClick();
        settle();
        assertTrue(child() instanceof LaboratoryScreen);
        EditText inr = view(R.id.edt_inr_detail);
        // Record becomes enabled only after INR is typed and focus leaves it, so focus moves to PT
        // before the check.
        inr.requestFocus();
        type(R.id.edt_inr_detail, "1.2");
        view(R.id.edt_pt_detail).requestFocus();
        settle();
        assertTrue(view(R.id.btn_record).isEnabled());
        type(R.id.edt_pt_detail, "13");
        type(R.id.edt_platelet_detail, "250000");
        // Platelet is shown with grouping commas but is stored and sent as the plain 250000.
        assertEquals("250,000", text(R.id.edt_platelet_detail));
        click(R.id.btn_record);
        assertEquals("Success", lastToast());
        assertTrue(child() instanceof StrokeFastTrackWeightScreen);
        Lab lab = onLogic(() -> db().LabModel().loadLabByStrokeID(CaseID.ReadStrokeID()));
        assertEquals("1.2", lab.INR);
        assertEquals(13, lab.PT);
        // aPTT left empty is stored as -1 and is not among the three lab entries sent; platelet
        // comes third.
        assertEquals(-1, lab.aPTT);
        assertEquals(250000, lab.platelet);
        JSONArray sent = new JSONObject(caseDocument()).getJSONObject("lab_result").getJSONArray("lab");
        assertEquals(3, sent.length());
        assertEquals("platelet", sent.getJSONObject(2).getString("type"));
        assertEquals(250000, sent.getJSONObject(2).getInt("value"));

        // reopened: the stored values show; emptied, Record saves nothing
        DashboardMainScreen.btnViewLab.performClick();
        settle();
        assertEquals("250,000", text(R.id.edt_platelet_detail));
        assertEquals("", text(R.id.edt_aptt_detail));
        // All three filled fields are emptied before Record.
        for (int id : new int[]{R.id.edt_inr_detail, R.id.edt_pt_detail, R.id.edt_platelet_detail})
            type(id, "");
        // Clearing earlier toasts lets a null from lastToast mean that this Record showed none,
        // and the stored PT and platelet stay unchanged.
        ShadowToast.reset();
        click(R.id.btn_record);
        assertNull(lastToast());
        Lab kept = onLogic(() -> db().LabModel().loadLabByStrokeID(CaseID.ReadStrokeID()));
        assertEquals(13, kept.PT);
        assertEquals(250000, kept.platelet);
    }

    private int background(Dialog d, int id) {
        // The same resource-id check as for views, but looked up inside a dialog.
        return shadowOf(d.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private int storedAlert() {
        // Reads BPalertNumber from the current case's PatientProfile.
        return onLogic(() -> db().PatientProfileModel().loadPatientProfilebyStrokeId(CaseID.ReadStrokeID()).BPalertNumber);
    }

    @Test
    public void bpAlertChoiceIsStoredAndShownOnReopening() {
        openCase("12000000");
        click(R.id.setting_vs);
        Dialog first = ShadowDialog.getLatestDialog();
        // The 10-minute choice stores 2 and the one-time choice stores 0; each press on setting_vs
        // then opens a new dialog.
        first.findViewById(R.id.btn_10min).performClick();
        settle();
        assertEquals(2, storedAlert());
        first.cancel();
        settle();

        click(R.id.setting_vs);
        Dialog second = ShadowDialog.getLatestDialog();
        // The reopened dialog is a new instance. It marks the stored choice with the red
        // background and the others with the plain one.
        assertTrue(second != first && second.isShowing());
        assertEquals(R.drawable.btn_scan_red, background(second, R.id.btn_10min));
        assertEquals(R.drawable.btn_scan, background(second, R.id.btn_1time));
        second.findViewById(R.id.btn_1time).performClick();
        settle();
        assertEquals(0, storedAlert());
        second.cancel();
        settle();

        click(R.id.setting_vs);
        Dialog third = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.btn_scan_red, background(third, R.id.btn_1time));
        assertEquals(R.drawable.btn_scan, background(third, R.id.btn_10min));
    }

    /** One NIHSS assessment coming back from the form through the Add NIHSS tab, as FormActivity returns it. */
    private void nihss(int total, String... scores) {
        ((DashboardMainScreen) screen()).setButtonFollowState(DashboardMainScreen.btnAddNISHH, FunctionUI.enable);
        // The tab is enabled by hand first. Its click starts the form for a result, and the intent
        // that was started is the one answered.
        DashboardMainScreen.btnAddNISHH.performClick();
        settle();
        Intent form = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<Answers> answers = new ArrayList<>();
        // Answer ids run "1", "2", … in the order of the given score strings.
        for (int i = 0; i < scores.length; i++)
            answers.add(new Answers("" + (i + 1), "answer " + i, scores[i]));
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK,
                new Intent().putExtra("Result", new ResultForm(total, 42, answers)));
        settle();
    }

    @Test
    public void nihssViewListsEachAssessment() {
        toWeightStep();
        // The first assessment has total 3 and scores 1, UN, 2. The list shows UN as 0 in
        // txt_score2.
        nihss(3, "1", "UN", "2");
        nihss(5, "2", "3");
        click(R.id.btn_view_nishh);
        assertTrue(child() instanceof StrokeNeurologistExclusionViewScreen);
        RecyclerView list = view(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("3", ((TextView) first.findViewById(R.id.txt_total_score)).getText().toString());
        assertEquals("1", ((TextView) first.findViewById(R.id.txt_score1)).getText().toString());
        assertEquals("0", ((TextView) first.findViewById(R.id.txt_score2)).getText().toString());
        click(R.id.btn_view_nishh);
        assertTrue(child() instanceof StrokeFastTrackWeightScreen);
    }

    /** Add VS closes its own form from under the lab, and opens it with one tap after the step moves on. */
    @Test
    public void addVsClosesItsOwnFormAndOpensAgainOnTheNextStep() {
        toWeightStep();
        click(R.id.add_vs);
        assertTrue(child() instanceof VitalSignScreen);
        // With the vital sign form open, the lab replaces it as the child, yet Add VS still acts
        // on its own form and returns to the weight screen.
        DashboardMainScreen.btnViewLab.performClick();
        settle();
        assertTrue(child() instanceof LaboratoryScreen);
        click(R.id.add_vs);
        assertTrue("the vital sign form closes, not the lab", child() instanceof StrokeFastTrackWeightScreen);

        // The form is left open here on purpose, so the step change below starts from that state.
        click(R.id.add_vs);
        assertTrue(child() instanceof VitalSignScreen);
        open(new StrokeNeurologistScreen());
        click(R.id.add_vs);
        assertTrue("one tap opens the form on the next step", child() instanceof VitalSignScreen);
    }

    /** A SAP No. typed on the lab screen is the one stored with the results. */
    @Test
    public void labResultsAreStoredWithTheSapNoTypedOnTheLabScreen() throws Exception {
        toWeightStep();
        DashboardMainScreen.btnViewLab.performClick();
        settle();
        // The SAP No. is typed before INR, and the lab row keeps it as a string in labById.
        typeDone(R.id.edt_sap_no, "13000000");
        view(R.id.edt_inr_detail).requestFocus();
        type(R.id.edt_inr_detail, "1.2");
        view(R.id.edt_pt_detail).requestFocus();
        settle();
        click(R.id.btn_record);
        Lab lab = onLogic(() -> db().LabModel().loadLabByStrokeID(CaseID.ReadStrokeID()));
        assertEquals("1.2", lab.INR);
        assertEquals("13000000", lab.labById);
    }

    @Test
    public void aStampedTimeCorrectedByHandIsTheOneStored() throws Exception {
        toWeightStep();
        click(R.id.add_vs);
        String stamped = stamp();
        // An hour different from the stamp is chosen so that a hand edit can be told apart from
        // the stamp: 08 when the stamp already starts with 07, otherwise 07.
        String hour = stamped.startsWith("07") ? "08" : "07";
        type(R.id.edt_hr, hour);
        type(R.id.edt_min, "05");
        type(R.id.edit_sbp, "150");
        type(R.id.edit_dbp, "90");
        click(R.id.btn_record);

        // VitalSign is written out in full because the entity class of that name is imported. The
        // corrected time must appear both in the stamp preference and in the row's recordTime
        // formatted as HH:mm.
        assertEquals(hour + ":05", com.fg.mdp.sitiraj.stroke.sharepreferrent.VitalSign.ReadStampTime());
        List<VitalSign> rows = onLogic(() -> db().VitalSignModel().loadListVitalSignId(CaseID.ReadStrokeID()));
        assertEquals(hour + ":05", new SimpleDateFormat("HH:mm").format(rows.get(0).recordTime));
    }
}
