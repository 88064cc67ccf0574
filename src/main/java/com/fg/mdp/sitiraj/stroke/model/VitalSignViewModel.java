/*
 * Record of one vital-sign row: a time string and five int readings, set by the constructor in the
 * order bp, hr, rr, o2, temp.
 */
package com.fg.mdp.sitiraj.stroke.model;

public class VitalSignViewModel {
    public String recordTime;
    public int bp;
    public int hr;
    public int rr;
    public int o2;
    public int temp;

    public VitalSignViewModel(String recordTime, int bp, int hr, int rr, int o2, int temp) {
        this.recordTime = recordTime;
        this.bp = bp;
        this.hr = hr;
        this.rr = rr;
        this.o2 = o2;
        this.temp = temp;
    }
}
