package com.fg.mdp.sitiraj.stroke;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.ListEvenStroke;
import com.fg.mdp.sitiraj.stroke.screen.DashboardMainScreen;
import com.fg.mdp.sitiraj.stroke.screen.StrokeFastTrackWeightScreen;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.FileManage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.mdp.core.screen.ScreenFragment;
import com.mdp.core.system.systemInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import server.HospitalServerStub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host does (the manifest's Application, then MainActivity in landscape)
 * with the hospital server stand-in listening, and drives the two threads the app runs on: the
 * logic worker and the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public abstract class AppHarness {

    protected MainActivity activity;

    @Before
    public void startApp() throws Exception {
        startServer();
        // Each test is a new process to the app, but the JVM keeps the statics that it caches
        // once per process: the case-id preferences' context and the database.
        Field caseContext = CaseID.class.getDeclaredField("mContext");
        caseContext.setAccessible(true);
        caseContext.set(null, RuntimeEnvironment.getApplication());
        AppDatabase.destroyInstance();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    /** Waits while another test run on this machine still holds the stand-in's port. */
    private static void startServer() throws Exception {
        for (int tries = 0; ; tries++) {
            try {
                HospitalServerStub.start(8787);
                return;
            } catch (java.net.BindException busy) {
                if (tries > 600) throw busy;
                Thread.sleep(200);
            }
        }
    }

    @After
    public void stopServer() {
        HospitalServerStub.stop();
    }

    @After
    public void putCameraAway() {
        System.clearProperty("camera.image");
    }

    /** Runs queued logic tasks and UI posts, over and over, until neither has work left. */
    protected void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int round = 0; round < 40; round++) {
            drainLogic();
            if (!main.isIdle()) {
                main.idle();
                continue;
            }
            long next = main.getNextScheduledTaskTime().toMillis();
            long wait = next - SystemClock.uptimeMillis();
            if (next == 0 || wait > 2000) {
                drainLogic();
                if (main.isIdle()) return;
                continue;
            }
            main.idleFor(Duration.ofMillis(Math.max(wait, 1)));
        }
    }

    private static void drainLogic() {
        final CountDownLatch done = new CountDownLatch(1);
        systemInfo.runOnLogicThread(done::countDown);
        try {
            done.await(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs a read on the logic worker, as the app does: Room refuses the main thread. */
    protected <T> T onLogic(final Callable<T> read) {
        final Object[] result = new Object[1];
        final CountDownLatch done = new CountDownLatch(1);
        systemInfo.runOnLogicThread(() -> {
            try {
                result[0] = read.call();
            } catch (Exception e) {
                result[0] = e;
            } finally {
                done.countDown();
            }
        });
        try {
            done.await(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (result[0] instanceof Exception) throw new AssertionError((Exception) result[0]);
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    protected AppDatabase db() {
        return AppDatabase.getInMemoryDatabase(activity);
    }

    protected ScreenFragment screen() {
        return activity.getCurrentScreen();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void click(int id) {
        View v = view(id);
        v.performClick();
        settle();
    }

    /** Types into a field and presses the keyboard's Done key, as staff do. */
    protected void typeDone(int id, String text) {
        typeDone((EditText) view(id), text);
    }

    private void typeDone(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    protected void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        settle();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens a new case from the main board with a typed staff SAP No.: the dashboard shows. */
    protected void openCase(String sapNo) {
        typeDone(R.id.edit_sap, sapNo);
    }

    /** The case document JsonAPI keeps for the current stroke id. */
    protected String caseDocument() {
        return FileManage.readFile(CaseID.ReadStrokeID());
    }

    protected JsonAPI json() {
        return JsonAPI.getInstance();
    }

    /** The step of the case the dashboard shows in its child area. */
    protected Fragment child() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contain_main);
    }

    /** Opens a step in the dashboard's child area, as the previous step's Record does. */
    protected void open(DashboardMainScreen step) {
        ((DashboardMainScreen) screen()).ReplaceScreenChildStroke(step);
        settle();
    }

    /** A view of the current step (the dashboard has views of the same ids). */
    @SuppressWarnings("unchecked")
    protected <T extends View> T in(int id) {
        return (T) child().getView().findViewById(id);
    }

    protected String textIn(int id) {
        return ((TextView) in(id)).getText().toString();
    }

    protected void clickIn(int id) {
        in(id).performClick();
        settle();
    }

    /** Types into a field of the current step and presses Done. */
    protected void typeDoneIn(int id, String text) {
        typeDone((EditText) in(id), text);
    }

    /** A case at the EKG/weight step with the nurse's SAP typed: that step enables Add VS and View Lab. */
    protected void toWeightStep() {
        openCase("12000000");
        open(new StrokeFastTrackWeightScreen());
        typeDone(R.id.edt_sap_no, "12000000");
    }

    /** A step's block of the case document, once the queued work has run. */
    protected JSONObject block(String step) throws Exception {
        settle();
        return new JSONObject(caseDocument()).getJSONObject(step);
    }

    /** The details of the case's timeline rows as stored. */
    protected List<String> storedTimeline() {
        List<String> details = new ArrayList<>();
        for (ListEvenStroke row : onLogic(() -> db().ListEvenStrokeModel().loadListEvenStrokeById(CaseID.ReadStrokeID())))
            details.add(row.detail);
        return details;
    }

    /** The message of the latest app dialog. */
    protected String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg)).getText().toString();
    }

    /** Picks doctor i of the search dialog, which lists the given number of hits; returns the picked name. */
    protected String pickDoctor(int hits, int i) {
        Dialog picker = ShadowDialog.getLatestDialog();
        RadioGroup doctors = (RadioGroup) picker.findViewById(R.id.radiogroup_x);
        assertEquals(hits, doctors.getChildCount());
        doctors.getChildAt(i).performClick();
        picker.findViewById(R.id.btn_done).performClick();
        settle();
        return ((TextView) doctors.getChildAt(i)).getText().toString();
    }

    /**
     * Holds a Code 128 badge of the given text (null: a blank card) before the camera stand-in,
     * presses the Scan button of that id and runs the scanner it starts for a few frames.
     */
    protected ActivityController<ScanBarcodeActivity> scan(int scanButton, String badge) throws Exception {
        BufferedImage image = new BufferedImage(400, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 160; y++) image.setRGB(x, y, 0xFFFFFF);
        if (badge != null) {
            BitMatrix bars = new Code128Writer().encode(badge, BarcodeFormat.CODE_128, 360, 120);
            for (int x = 0; x < bars.getWidth(); x++)
                for (int y = 0; y < bars.getHeight(); y++)
                    if (bars.get(x, y)) image.setRGB(20 + x, 20 + y, 0);
        }
        File file = File.createTempFile("badge", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty("camera.image", file.getPath());
        click(scanButton);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanBarcodeActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ScanBarcodeActivity> scanner = Robolectric.buildActivity(ScanBarcodeActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        return scanner;
    }
}
