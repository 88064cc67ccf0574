package com.fg.mdp.sitiraj.stroke;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.FileManage;
import com.mdp.core.screen.ScreenFragment;
import com.mdp.core.system.systemInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.HospitalServerStub;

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
        EditText field = view(id);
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
}
