/*
 * Checks MainActivity as AppHarness starts it: the first screen, the version label, the network
 * check, the reply to a denied or cancelled permission request, and the Back key's exit dialog,
 * where No keeps the activity and Yes finishes it. The second test builds its own MainActivity and
 * sets a Wi-Fi-only network on it before setup, so the check sees that network when the activity
 * starts.
 */
package com.fg.mdp.sitiraj.stroke;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.screen.MainBoardScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts on the main board, answers a refused permission and asks before it exits. */
public class LaunchTest extends AppHarness {

    @Test
    public void startsOnTheMainBoardAndAsksBeforeExiting() {
        assertTrue(screen() instanceof MainBoardScreen);
        assertTrue(text(R.id.txt_version).startsWith("Version  1.1.0"));
        // connected is static and is set true only when the start-up network check finishes.
        assertTrue("the network check ran to its end", MainActivity.connected);

        String[] camera = {Manifest.permission.CAMERA};
        activity.onRequestPermissionsResult(17, camera, new int[]{PackageManager.PERMISSION_DENIED});
        // The app replies to a denial with a toast.
        assertEquals("PERMISSION_DENIED", lastToast());

        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit Application", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        // The negative button is No: the activity must not finish.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }

    /** A Wi-Fi-only tablet has no mobile network: the app starts online; a cancelled permission request is no crash. */
    @Test
    public void aWifiOnlyTabletStartsOnlineAndACancelledPermissionRequestIsIgnored() {
        ActivityController<MainActivity> tablet = Robolectric.buildActivity(MainActivity.class);
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) tablet.get().getSystemService(Context.CONNECTIVITY_SERVICE));
        // A null entry means the device has no mobile network.
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Cleared first, so a true value below can only come from this start.
        MainActivity.connected = false;
        activity = tablet.setup().get();
        settle();
        assertTrue(screen() instanceof MainBoardScreen);
        assertTrue("Wi-Fi counts as connected", MainActivity.connected);

        // An empty results array is what a cancelled request delivers; the activity must not
        // finish.
        activity.onRequestPermissionsResult(17, new String[]{Manifest.permission.CAMERA}, new int[0]);
        assertFalse(activity.isFinishing());
    }
}
