/*
 * Callback that receives a collection of AltBeacon Beacon objects in one call.
 */
package com.fg.mdp.sitiraj.stroke.listener;

import java.util.Collection;

import org.altbeacon.beacon.Beacon;

public interface OnReciveBeconArray {

    void reciveBecon(Collection<Beacon> beacons);
}
