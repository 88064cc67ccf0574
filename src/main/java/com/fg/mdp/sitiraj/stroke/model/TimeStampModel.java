/*
 * Record of date, time, detail and screen strings. The constructor takes screen last, though the
 * field is declared first.
 */
package com.fg.mdp.sitiraj.stroke.model;

public class TimeStampModel {

    public String screen;
    public String date;
    public String time;
    public String detail;
    public TimeStampModel(String date, String time, String detail, String screen) {
        this.screen = screen;
        this.date = date;
        this.time = time;
        this.detail = detail;
    }
}
