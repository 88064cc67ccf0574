package com.fg.mdp.sitiraj.stroke;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.screen.MainBoardScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: the app starts on the main board, answers a refused permission and asks before it exits. */
public class LaunchTest extends AppHarness {

    @Test
    public void startsOnTheMainBoardAndAsksBeforeExiting() {
        assertTrue(screen() instanceof MainBoardScreen);
        assertTrue(text(R.id.txt_version).startsWith("Version  1.1.0"));
        assertTrue("the network check ran to its end", MainActivity.connected);

        String[] camera = {Manifest.permission.CAMERA};
        activity.onRequestPermissionsResult(17, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("PERMISSION_DENIED", lastToast());

        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit Application", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }
}
