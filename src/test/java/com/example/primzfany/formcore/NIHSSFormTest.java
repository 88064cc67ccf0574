/*
 * Drives the NIHSS form the way staff reach it: a case on the dashboard with Add NIHSS enabled, a
 * tap that starts FormActivity for a result, a tap per section in the sidebar and pager, and
 * Submit with Yes. Then it hands the form's result back to MainActivity and checks what the
 * dashboard shows, the Room rows (read on the logic worker), the timeline and the case document's
 * nihss block. Calls must come in order: toDashboardWithAddNIHSS, openForm, answer, submit,
 * because submit returns the result against the intent openForm kept.
 */
package com.example.primzfany.formcore;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSS;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSOwner;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSResult;
import com.fg.mdp.sitiraj.stroke.model.TimeStampModel;
import com.fg.mdp.sitiraj.stroke.screen.DashboardMainScreen;
import com.fg.mdp.sitiraj.stroke.screen.StrokeNeurologistExclusion2;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Add NIHSS on the dashboard opens the NIHSS form (FormActivity), whose answers give the
 * score that the dashboard shows and stores.
 */
public class NIHSSFormTest extends AppHarness {

    /**
     * The button id comes from the stroke app's R, not from this package's R, which holds the
     * form's ids.
     */
    private static final int STROKE_R_ADD_NIHSS = com.fg.mdp.sitiraj.stroke.R.id.btn_add_nishh;
    private FormActivity form;
    /**
     * Kept so submit can hand the result back against the same intent the dashboard started.
     */
    private ShadowActivity.IntentForResult started;

    @Before
    public void freshProcess() {
        // The flag is static and the JVM keeps it between tests, so each test resets it before it
        // adds a first NIHSS.
        MainActivity.firstNIHSS = false;
    }

    /** Taps Add NIHSS (enabled by the neurologist's exclusion screen) and starts the form it asks for. */
    private void openForm() {
        click(STROKE_R_ADD_NIHSS);
        started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is the one the dashboard expects in its result.
        assertEquals(1, started.requestCode);
        // Pauses MainActivity, as when the form covers it; submit resumes it later.
        instrumentation().callActivityOnPause(activity);
        form = Robolectric.buildActivity(FormActivity.class, started.intent).setup().get();
        settle();
    }

    /** Goes to section s in the sidebar, then taps its choice c on the pager page. */
    private void answer(int s, int c) {
        FormScreen screen = (FormScreen) form.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        screen.listView.performItemClick(null, s, s);
        idle();
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            // Each page shows two sections, and pos_left is the even one: section 7 is on page 6,
            // in its right list.
            if (f instanceof PageScreen && ((PageScreen) f).pos_left == s - s % 2) {
                ListView list = f.getView().findViewById(s % 2 == 0 ? R.id.listview_left : R.id.listview_right);
                list.performItemClick(null, c, c);
                idle();
                return;
            }
        }
        fail("no page shows section " + s);
    }

    /** Submit, Yes in the dialog; the form's result goes back to MainActivity, which resumes. */
    private void submit() {
        form.findViewById(R.id.bt_submit).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();
        settle();
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        settle();
        instrumentation().callActivityOnResume(activity);
        settle();
    }

    /** A tap on the form is UI work only. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Instrumentation instrumentation() {
        return InstrumentationRegistry.getInstrumentation();
    }

    private String score() {
        return ((TextView) form.findViewById(R.id.total)).getText().toString();
    }

    private boolean submitEnabled() {
        return form.findViewById(R.id.bt_submit).isEnabled();
    }

    private void toDashboardWithAddNIHSS() {
        openCase("20000000");
        ((DashboardMainScreen) screen()).ReplaceScreenChildStroke(new StrokeNeurologistExclusion2());
        settle();
    }

    private JSONObject sentNIHSS() throws Exception {
        return new JSONObject(caseDocument()).getJSONObject("nihss");
    }

    @Test
    public void answeredFormGivesTheDashboardItsScoreAndStoresIt() throws Exception {
        toDashboardWithAddNIHSS();
        openForm();
        // Before any answer, the total is 0 out of 42.
        assertEquals("0/42", score());
        // Arm strength (L), section 6, is "UN" (limb amputated): its 4 points leave the total.
        int[] choice = {1, 2, 0, 1, 3, 2, 5, 4, 1, 0, 2, 1, 0, 2, 1};
        // Same as choice except section 6, which scores 0; the points add up to 20.
        int[] points = {1, 2, 0, 1, 3, 2, 0, 4, 1, 0, 2, 1, 0, 2, 1};
        // Answers sections 0 to 13 only. While section 14 is unanswered, Submit stays disabled.
        for (int s = 0; s < 14; s++) answer(s, choice[s]);
        assertFalse(submitEnabled());
        answer(14, choice[14]);
        assertEquals("20/38", score());
        assertTrue(submitEnabled());
        submit();

        assertEquals("20/38", text(com.fg.mdp.sitiraj.stroke.R.id.txt_nishh_number));
        final String id = CaseID.ReadStrokeID();
        List<NIHSSResult> rows = onLogic(() -> db().NIHSSResultModel().loadNIHSSResult(id));
        assertEquals(15, rows.size());
        // NIHSSQuestionId counts from 1, hence the -1. The section name labels a failing row.
        for (NIHSSResult row : rows) assertEquals(row.NIHSSsection, points[row.NIHSSQuestionId - 1], row.NIHSSScore);
        NIHSSOwner owner = onLogic(() -> db().NIHSSOwnerModel().loadNIHSSOwnerMaxId(id));
        assertEquals(20, owner.NIHSSTotalScore);
        assertTrue(timeline().contains("NIHSS score 20"));
        JSONObject sent = sentNIHSS();
        assertEquals(20, sent.getInt("score"));
        assertEquals(38, sent.getInt("total_score"));
        JSONArray scores = sent.getJSONArray("nihss_scores");
        // Item 6 is flagged as not answered because of its UN choice; item 7 is not flagged.
        assertEquals("1", scores.getJSONObject(6).getString("not_answer"));
        assertEquals("0", scores.getJSONObject(7).getString("not_answer"));
    }

    @Test
    public void changedOrClearedAnswersMoveTheScoreAndOnlyTheFirstResultIsSent() throws Exception {
        toDashboardWithAddNIHSS();
        openForm();
        for (int s = 0; s < 15; s++) if (s != 6) answer(s, 0);
        // Choice 5 is UN here, which gives 0/38.
        answer(6, 5);
        assertEquals("0/38", score());
        // Any other choice puts the section back in the total: choice 4 gives 4 points out of 42.
        answer(6, 4);
        assertEquals("4/42", score());
        answer(6, 5);
        assertEquals("0/38", score());
        // A second tap on the chosen answer clears it: the section is unanswered again.
        answer(6, 5);
        assertEquals("0/42", score());
        assertFalse(submitEnabled());
        answer(6, 2);
        // The second tap clears choice 2 again, so the score and Submit stay as they were with no
        // answer.
        answer(6, 2);
        assertEquals("0/42", score());
        assertFalse(submitEnabled());
        answer(6, 3);
        assertEquals("3/42", score());
        assertTrue(submitEnabled());
        submit();
        assertEquals("3/42", text(com.fg.mdp.sitiraj.stroke.R.id.txt_nishh_number));

        // A second NIHSS on the same case: 15 sections at choice 1 give one point each, 15/42.
        openForm();
        for (int s = 0; s < 15; s++) answer(s, 1);
        submit();
        assertEquals("15/42", text(com.fg.mdp.sitiraj.stroke.R.id.txt_nishh_number));
        assertTrue(timeline().toString(), timeline().contains("NIHSS score 15"));
        // The case document keeps the score of the first submit, 3, and not 15.
        assertEquals(3, sentNIHSS().getInt("score"));
    }

    private static List<String> timeline() {
        List<String> rows = new ArrayList<>();
        // Reads the dashboard's timeline through its static adapter list.
        for (TimeStampModel m : DashboardMainScreen.listViewCenterAdapter.arrList) rows.add(m.detail);
        return rows;
    }

    @Test
    public void languageAndInattentionAnswersMarkTheirChoicesInTheCaseRows() throws Exception {
        toDashboardWithAddNIHSS();
        openForm();
        // Only section 14 takes choice 1; every other section takes choice 0.
        for (int s = 0; s < 15; s++) answer(s, s == 14 ? 1 : 0);
        submit();

        final String id = CaseID.ReadStrokeID();
        List<String> marked = new ArrayList<>();
        for (NIHSS row : onLogic(() -> db().NIHSSModel().loadNNIHSS(id))) {
            // NIHSSflag marks the chosen answer of each section among its choice rows.
            if (row.NIHSSflag) marked.add(row.NIHSSsection + ": " + row.NIHSSChoice);
        }
        assertTrue(marked.toString(), marked.contains("Language: Without language alteration"));
        assertTrue(marked.toString(), marked.contains("Inattention: Mild inattention"));
    }
}
