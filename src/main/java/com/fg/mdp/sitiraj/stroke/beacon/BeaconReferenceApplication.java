/*
 * Turns Bluetooth beacon sightings into arrival and departure events for four rooms named by the
 * labels below. onCreate configures the beacon library and binds to its service; once connected,
 * onBeaconServiceConnect registers a range callback that, when Bluetooth is on and the dashboard
 * screen is current, hands each batch of beacons to addArrayBeacon. There each beacon's major and
 * minor ids are mapped to a room by checkMajorMinor, then checkLastOutBeacon and
 * checkFirstInBeacon post events to the dashboard's ListViewCenterAdapter and drive a 15-second
 * CountDownTimer per room. Static first/last flags shared by these paths let each arrival and each
 * departure be posted at most once per process run.
 */
package com.fg.mdp.sitiraj.stroke.beacon;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.fg.mdp.sitiraj.stroke.adapter.ListViewCenterAdapter;
import com.fg.mdp.sitiraj.stroke.listener.OnReciveBeconArray;
import com.fg.mdp.sitiraj.stroke.model.ModelBecon;
import com.fg.mdp.sitiraj.stroke.screen.DashboardMainScreen;
import com.mdp.core.activity.AppCompatCore;
import com.mdp.core.screen.ScreenFragment;
import com.mdp.core.system.systemInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.service.RangedBeacon;
import org.altbeacon.beacon.service.RunningAverageRssiFilter;
import org.altbeacon.beacon.startup.BootstrapNotifier;

public class BeaconReferenceApplication extends Application implements BootstrapNotifier, BeaconConsumer {

    private static final String TAG = BeaconReferenceApplication.class.getSimpleName();
    /**
     * checkMajorMinor returns the arrival labels and both switch statements match on them, so case
     * labels and returned values must be these same constants.
     */
    static final String ER = "ER Arrival";
    static final String ERDeparture = "ER Departure";
    static final String CT = "CT Arrival";
    static final String CTDeparture = "CT Departure";
    static final String ANGIOGRAM = "Angiogram Arrival";
    static final String ANGIOGRAMDeparture = "Angiogram Departure";
    private static final String strokeUUID = "d529212a-dc8a-4c03-a65a-a4445f705e5b";
    private ModelBecon modelBecon;
    private AppCompatCore mainActivity = null;
    static final String STOKEUNIT = "StrokeUnit Arrival";
    static final String STOKEUNITDeparture = "StrokeUnit Departure";
    private static OnReciveBeconArray _onReciveBeconArray;
    /**
     * Assigned from DashboardMainScreen.listViewCenterAdapter when a batch arrives while that
     * screen is current; every event post writes through it, and the timers are started only after
     * that assignment.
     */
    private static ListViewCenterAdapter listViewCenterAdapter;
    public static ArrayList<ModelBecon> beacons;

    public void setOnReciveBeconArray(OnReciveBeconArray onReciveBeconArray) {
        _onReciveBeconArray = onReciveBeconArray;
    }


    /**
     * Arrival flags are set when a room's first near reading posts its arrival; the departure
     * flags below are set when its departure is posted, by distance or by timer. Only onCreate
     * clears them, so repeat events for the same room are dropped.
     */
    private static boolean firstER = false;
    private static boolean firstCT = false;
    private static boolean firstANGIOGRAM = false;
    private static boolean firstSTOKEUNIT = false;
    private static boolean lastER = false;
    private static boolean lastCT = false;
    private static boolean lastANGIOGRAM = false;
    private static boolean lastSTOKEUNIT = false;

    public double beaconRange;
    private DecimalFormat formatter;

    private BeaconManager beaconManager;
    private Region region;


    @Override
    public void onCreate() {
        super.onCreate();

        MultiDexApplication multiDexApplication = new MultiDexApplication();

        // bind starts the connection to the beacon service; onBeaconServiceConnect runs once it is
        // up, and only then are the range callback and ranging set.
        beaconManager = BeaconManager.getInstanceForApplication(this);
        beaconManager.bind(this);

        //setup debug
        BeaconManager.setDebug(true);
        // Clearing first leaves this single layout as the only parser, so the id2 and id3 read
        // later come from it.
        beaconManager.getBeaconParsers().clear();
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));


        Log.d(TAG, "setting up background monitoring for beacons and power saving");
        // Null identifiers make the region match any beacon.
        region = new Region("fg.mdp.research.beaconreference.boostrapRegion",
                null, null, null);


        beaconManager.setBackgroundMode(false);

        // Distances come from a running average of RSSI samples; with samples expiring after 1000
        // ms, only about the last second of readings feeds each estimate.
        BeaconManager.setRssiFilterImplClass(RunningAverageRssiFilter.class);
        RangedBeacon.setSampleExpirationMilliseconds(1000);
        // Scans of 3000 ms with 500 ms pauses give a range callback roughly every 3.5 s while in
        // foreground mode.
        beaconManager.setForegroundScanPeriod(3000);
        beaconManager.setForegroundBetweenScanPeriod(500);
        firstER = false;
        firstCT = false;
        firstANGIOGRAM = false;
        firstSTOKEUNIT = false;
        lastER = false;
        lastCT = false;
        lastANGIOGRAM = false;
        lastSTOKEUNIT = false;

        // Each room's timer lasts 15000 ms, so at one scan cycle per 3.5 s about four cycles
        // without a near reading pass before the timer posts a departure.
        initCountdonw(15000);

    }

    private CountDownTimer countTimeER;
    private CountDownTimer countTimeCT;
    private CountDownTimer countTimeANGIOGRAM;
    private CountDownTimer countTimeSTOKEUNIT;

    /**
     * Builds one timer per room, all the same length, with a 1000 ms tick that only logs; they are
     * started only by checkFirstInBeacon and cancelled only by checkLastOutBeacon.
     */
    private void initCountdonw(long _totalTime) {

        countTimeER = new CountDownTimer(_totalTime, 1000) {
            public void onTick(long millisUntilFinished) {

                Log.d(TAG, "countTimeER  [" + millisUntilFinished + "]");
            }

            // Fires when no near reading restarted the timer within the period; lastER stops a
            // second departure post if checkLastOutBeacon already sent one. The timer is started
            // only where firstER is set, so a timer departure comes after an arrival.
            public void onFinish() {


                if (!lastER) {
                    lastER = true;
                    listViewCenterAdapter.updateList("", ERDeparture, TAG + "5");

                }


            }
        };

        countTimeCT = new CountDownTimer(_totalTime, 1000) {
            public void onTick(long millisUntilFinished) {

                Log.d(TAG, "countTimeCT  [" + millisUntilFinished + "]");
            }

            public void onFinish() {

                if (!lastCT) {
                    lastCT = true;
                    listViewCenterAdapter.updateList("", CTDeparture, TAG + "6");

                }

            }
        };


        countTimeANGIOGRAM = new CountDownTimer(_totalTime, 1000) {
            public void onTick(long millisUntilFinished) {

                Log.d(TAG, "countTimeANGIOGRAM  [" + millisUntilFinished + "]");
            }

            public void onFinish() {

                if (!lastANGIOGRAM) {
                    lastANGIOGRAM = true;

                    listViewCenterAdapter.updateList("", ANGIOGRAMDeparture, TAG + "7");


                }


            }
        };


        countTimeSTOKEUNIT = new CountDownTimer(_totalTime, 1000) {
            public void onTick(long millisUntilFinished) {

                Log.d(TAG, "countTimeSTOKEUNIT  [" + millisUntilFinished + "]");
            }

            public void onFinish() {

                if (!lastSTOKEUNIT) {
                    lastSTOKEUNIT = true;
                    listViewCenterAdapter.updateList("", STOKEUNITDeparture, TAG + "8");
                }


            }
        };

    }


    @Override
    public void didEnterRegion(Region region) {
        Log.d(TAG, "did enter region.");

    }

    @Override
    public void didExitRegion(Region region) {

        beaconRange = 0;
        Log.d(TAG, "exit region");

    }

    @Override
    public void didDetermineStateForRegion(int state, Region region) {
        if (mainActivity != null) {
            Log.d(TAG, "switch from see/not see");
        }
    }

    public void setMainActivity(AppCompatCore activity) {
        this.mainActivity = activity;
    }

    /**
     * Registers the range callback, then ranges over a region with no identifiers, so every beacon
     * the parser recognises is reported.
     */
    @Override
    public void onBeaconServiceConnect() {
        Log.d(TAG, "beacon service");
        beaconManager.addRangeNotifier(new RangeNotifier() {

            @Override
            public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {


                // Initializes Bluetooth adapter.
                BluetoothAdapter adapter = null;
                // Bluetooth state is read only on API 18 and above, through the BluetoothManager
                // system service; on older devices adapter stays null and the batch is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        adapter = ((BluetoothManager) getBaseContext().getSystemService("bluetooth")).getAdapter();
                    } else {
                        adapter = BluetoothAdapter.getDefaultAdapter();
                    }
                }

                if (adapter != null) {

                    // When Bluetooth is not on, the else branch shortens the region exit period to
                    // 1000 ms and drops the batch.
                    if (adapter.getState() == BluetoothAdapter.STATE_ON) {


                        Log.d(TAG, "bluetooth on.");
                        // Empty batches are skipped, and a batch is handled only while
                        // DashboardMainScreen is current, since its static adapter is where events
                        // are posted.
                        if (beacons.size() > 0) {
                            Log.d(TAG, "found beacon.");

                            ScreenFragment sc = systemInfo.getMainActivity().getCurrentScreen();
                            Log.d(TAG, "getCurrentScreen. " + sc);

                            if (sc instanceof DashboardMainScreen) {
                                listViewCenterAdapter = DashboardMainScreen.listViewCenterAdapter;
                                addArrayBeacon(beacons);
                            }
                        }


                    } else {
                        // bluetooth off
                        BeaconManager.setRegionExitPeriod(1000L);
                    }

                }
            }

        });

        try {
            beaconManager.startRangingBeaconsInRegion(new Region("myRangingUniqueId", null, null, null));
        } catch (RemoteException e) {
        }
    }


    /**
     * Handles one ranged batch inside a Runnable passed to systemInfo.runOnUIThread, so timer
     * starts and list updates all happen within that runnable.
     */
    private void addArrayBeacon(final Collection<Beacon> newBeacons) {

        Log.d(TAG + " addArrayBeacon", "newBeacons  [" + newBeacons + "]");
        systemInfo.runOnUIThread(new Runnable() {
            @Override
            public void run() {


                for (Iterator<Beacon> firstBeacon = newBeacons.iterator(); firstBeacon.hasNext(); ) {
                    Beacon firstBeaconTemp = firstBeacon.next();

                    // Major and minor become strings here and are parsed back to ints in
                    // checkMajorMinor.
                    String major = "" + firstBeaconTemp.getId2();
                    String minor = "" + firstBeaconTemp.getId3();
                    double beaconRange = firstBeaconTemp.getDistance();

                    // For example, major 2 and minor 3 map to the CT label; a pair not in the
                    // table maps to the empty string, which matches no case in either check, so
                    // that beacon is ignored.
                    String majorminorCheckedTopic = checkMajorMinor(major, minor);

                    // A reading beyond 5.5 m cancels the room's timer and posts departure (once)
                    // if the room was entered. Only nearer readings count as a sighting, which
                    // posts arrival and restarts the room's countdown.
                    checkLastOutBeacon(majorminorCheckedTopic, beaconRange);
                    // A reading of exactly 5.5 counts as near. Tracing CT at 4.0 m:
                    // checkLastOutBeacon does nothing, checkFirstInBeacon starts countTimeCT and,
                    // on the first such reading, posts CT Arrival; a later CT reading at 6.2 m
                    // cancels the timer and posts CT Departure.
                    if (beaconRange <= 5.5) {
                        checkFirstInBeacon(majorminorCheckedTopic);
                    }


                }

            }
        });

    }


    /**
     * Every near reading starts the room's timer again, so the 15 s are counted from the latest
     * sighting, while the arrival is posted only for the first one.
     */
    private void checkFirstInBeacon(String strokeRoom) {

        switch (strokeRoom) {
            case CT:
                countTimeCT.start();
                if (!firstCT) {
                    firstCT = true;
                    listViewCenterAdapter.updateList("", CT, TAG + "2");
                }
                break;
            case ER:
                countTimeER.start();
                if (!firstER) {
                    firstER = true;
                    listViewCenterAdapter.updateList("", ER, TAG + "1");
                }
                break;
            case ANGIOGRAM:
                if (countTimeANGIOGRAM != null)
                    countTimeANGIOGRAM.start();

                if (!firstANGIOGRAM) {
                    firstANGIOGRAM = true;
                    listViewCenterAdapter.updateList("", ANGIOGRAM, TAG + "3");

                }
                break;
            case STOKEUNIT:
                countTimeSTOKEUNIT.start();
                if (!firstSTOKEUNIT) {
                    firstSTOKEUNIT = true;
                    listViewCenterAdapter.updateList("", STOKEUNIT, TAG + "4");
                }
                break;
        }


    }

    /**
     * Acts only for rooms already entered, so a far reading before any arrival is ignored and a
     * departure cannot precede its arrival. Cancelling keeps the timer from reaching the same
     * departure later.
     */
    private void checkLastOutBeacon(String strokeRoom, double beaconRange) {

        switch (strokeRoom) {
            case CT:
                if (beaconRange > 5.5 && firstCT) {
                    Log.d(TAG, "countTimeCT stop " + beaconRange);
                    countTimeCT.cancel();
                    if (!lastCT) {
                        lastCT = true;
                        listViewCenterAdapter.updateList("", CTDeparture, TAG + "6");
                    }
                }
                break;
            case ER:
                if (beaconRange > 5.5 && firstER) {
                    Log.d(TAG, "countTimeCT stop " + beaconRange);
                    countTimeER.cancel();
                    if (!lastER) {
                        lastER = true;
                        listViewCenterAdapter.updateList("", ERDeparture, TAG + "5");
                    }
                }
                break;
            case ANGIOGRAM:
                if (beaconRange > 5.5 && firstANGIOGRAM) {
                    Log.d(TAG, "countTimeANGIOGRAM stop " + beaconRange);
                    countTimeANGIOGRAM.cancel();
                    if (!lastANGIOGRAM) {
                        lastANGIOGRAM = true;
                        listViewCenterAdapter.updateList("", ANGIOGRAMDeparture, TAG + "7");
                    }
                }
                break;
            case STOKEUNIT:
                if (beaconRange > 5.5 && firstSTOKEUNIT) {
                    Log.d(TAG, "countTimeSTOKEUNIT stop " + beaconRange);
                    countTimeSTOKEUNIT.cancel();
                    if (!lastSTOKEUNIT) {
                        lastSTOKEUNIT = true;
                        listViewCenterAdapter.updateList("", STOKEUNITDeparture, TAG + "8");
                    }
                }
                break;
        }

    }

    /******
     * 1/2 ER
     * 1/3 ER
     * 2/1 CT
     * 2/2 CT
     * 2/3 CT
     * 3/1 Angiogram
     * 4/1 Stroke Unit
     ******/
    public String checkMajorMinor(String _major, String _minor) {
        // Parses the strings built in addArrayBeacon; input that is not a decimal integer makes
        // parseInt throw NumberFormatException.
        int major = Integer.parseInt(_major);
        int minor = Integer.parseInt(_minor);
        String topic = "";
        if (major == 1 && minor == 2) {

            topic = ER;
        } else if (major == 1 && minor == 3) {

            topic = ER;
        } else if (major == 2 && minor == 1) {

            topic = CT;
        } else if (major == 2 && minor == 2) {

            topic = CT;
        } else if (major == 2 && minor == 3) {

            topic = CT;
        } else if (major == 3 && minor == 1) {

            topic = ANGIOGRAM;
        } else if (major == 4 && minor == 1) {

            topic = STOKEUNIT;
        }

        return topic;
    }


    /**
     * Compares the whole string exactly, case included, with strokeUUID and returns a fixed topic
     * on a match or an empty string otherwise.
     */
    public String checkUUID(String _beaconUUID) {

        String topic = "";
        if (_beaconUUID.equals(strokeUUID)) {

            topic = "UUID/Stroke_siriraj";
        }

        return topic;
    }


}
