/*
 * Mutable holder that pairs a beacon with its room name, major and minor strings, UUID string and
 * range. Some getter names differ from their fields: getRoomName reads name and getBeaconUUIDname
 * reads beaconUUID, and their matching setters are the only writers. Unset fields stay null, and
 * the range defaults to 0.0.
 */
package com.fg.mdp.sitiraj.stroke.model;

import org.altbeacon.beacon.Beacon;

public class ModelBecon {

    private String name;

    private String major;

    private String minor;

    private Beacon becon;

    private String beaconUUID;

    private double beaconRange;

    public double getBeaconRange() {
        return beaconRange;
    }

    public String getBeaconUUIDname() {
        return beaconUUID;
    }

    public String getRoomName() {
        return name;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    public Beacon getBecon() {
        return becon;
    }

    public void setBeaconRange(double beaconRange) {
        this.beaconRange = beaconRange;
    }

    public void setBeaconUUIDname(String beaconUUID) {
        this.beaconUUID = beaconUUID;
    }

    public void setBecon(Beacon becon) {
        this.becon = becon;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public void setRoomName(String name) {
        this.name = name;
    }


}
