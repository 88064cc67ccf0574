package com.fg.mdp.sitiraj.stroke.beacon;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.fg.mdp.sitiraj.stroke.AppHarness;
import com.fg.mdp.sitiraj.stroke.model.TimeStampModel;
import com.fg.mdp.sitiraj.stroke.screen.DashboardMainScreen;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.distance.ModelSpecificDistanceCalculator;
import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's ranging callback turns beacons heard near the rooms into timeline rows. The
 * radio is the device: the test turns Bluetooth on and hands the callback what the library would.
 */
public class BeaconRoomTest extends AppHarness {

    private static final String UUID = "d529212a-dc8a-4c03-a65a-a4445f705e5b";
    private final Region region = new Region("myRangingUniqueId", null, null, null);
    private RangeNotifier ranging;

    /** A beacon about a metre away (its RSSI equals its calibrated power at 1 m), or far off. */
    private static Beacon beacon(int major, int minor, int rssi) {
        return new Beacon.Builder().setId1(UUID).setId2("" + major).setId3("" + minor)
                .setRssi(rssi).setTxPower(-59).build();
    }

    private static Beacon beacon(int major, int minor) {
        return beacon(major, minor, -59);
    }

    private void hear(Beacon... beacons) {
        ranging.didRangeBeaconsInRegion(new ArrayList<>(Arrays.asList(beacons)), region);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Advances the clock; the departure countdowns run on the main looper. */
    private void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private List<String> timeline() {
        List<String> rows = new ArrayList<>();
        for (TimeStampModel m : DashboardMainScreen.listViewCenterAdapter.arrList) rows.add(m.detail);
        return rows;
    }

    /** Opens a case with Bluetooth on and takes the app's ranging callback. */
    private void openCaseAndListen() {
        openCase("20000000");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        BeaconReferenceApplication app = (BeaconReferenceApplication) activity.getApplication();
        BeaconManager manager = BeaconManager.getInstanceForApplication(app);
        // No BLE scanner under Robolectric, so the library never connects: connect as it would.
        if (manager.getRangingNotifiers().isEmpty()) app.onBeaconServiceConnect();
        // The library's scanner sets the distance model as it starts.
        Beacon.setDistanceCalculator(new ModelSpecificDistanceCalculator(app, null));
        ranging = manager.getRangingNotifiers().iterator().next();
    }

    @Test
    public void roomsHeardOnTheDashboardPostArrivalOnceAndDepartureWhenUnseenOrFar() {
        openCaseAndListen();
        List<String> before = timeline();

        hear(beacon(9, 9));
        assertEquals(before, timeline());

        hear(beacon(1, 2));
        hear(beacon(1, 3), beacon(2, 1));
        List<String> rows = timeline();
        assertEquals(before.size() + 2, rows.size());
        assertEquals(1, count(rows, "ER Arrival"));
        assertEquals(1, count(rows, "CT Arrival"));

        // 10 s on, CT is near and ER is heard beyond 5.5 m: ER has left at once.
        later(10);
        hear(beacon(2, 2), beacon(1, 2, -95));
        assertEquals(1, count(timeline(), "ER Departure"));
        // CT is gone 15 s after it was last heard, not before; ER leaves only once.
        later(14);
        assertEquals(0, count(timeline(), "CT Departure"));
        later(2);
        assertEquals(1, count(timeline(), "CT Departure"));
        assertEquals(1, count(timeline(), "ER Departure"));
        assertEquals(before.size() + 4, timeline().size());
    }

    private static int count(List<String> rows, String detail) {
        int n = 0;
        for (String r : rows) if (r.equals(detail)) n++;
        return n;
    }

    @Test
    public void aRoomFirstHeardBeyondFiveAndAHalfMetresIsEnteredOnlyWhenHeardNear() {
        openCaseAndListen();
        List<String> before = timeline();

        hear(beacon(2, 1, -95));
        later(16);
        assertEquals("CT heard only far off: not entered, not left", before, timeline());

        hear(beacon(2, 1));
        hear(beacon(2, 1, -95));
        List<String> rows = timeline();
        assertEquals(Arrays.asList("CT Arrival", "CT Departure"), rows.subList(before.size(), rows.size()));
    }
}
