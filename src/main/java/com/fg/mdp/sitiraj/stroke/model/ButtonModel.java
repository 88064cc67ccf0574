/*
 * Keeps the dashboard's buttons, images and text views in static fields so other screens can reach
 * them through static getters without a reference to the owner. The constructor must run first:
 * each construction overwrites every static field, so the getters return the views passed to the
 * most recent ButtonModel, and null before any has been built. Only the context is kept per
 * instance, and no getter exposes it. BloodPressureMonitorScreen relies on this by reading the
 * record button through getBtnRecord on every resume.
 */
package com.fg.mdp.sitiraj.stroke.model;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ButtonModel {

    /**
     * Static, so one value is shared by all instances even though the constructor assigns it
     * through this.
     */
    private static TextView btnAddNISHH;
    private static TextView btnAddVS;
    private static Button btnRecord;
    private static TextView btnSettingVS;
    private static TextView btnViewBP;
    private static TextView btnViewLab;
    private static TextView btnViewNISHH;
    private static TextView btnViewVS;
    private static ImageView imgBrain;
    private static ImageView imgConvoy;
    private static ImageView imgRadio;
    private static ImageView imgSecurity;
    private static ImageView imgSharp;
    private static TextView tvBP;
    private static TextView tvLAB;
    private static TextView tvNIHSS;
    private static TextView tvTEAMS;
    private static TextView tvVS;
    private static TextView txtNishhNumber;
    private static TextView txtShowPressure;
    /**
     * Per-instance, unlike the views; nothing in this class reads it after the constructor stores
     * it.
     */
    Context mContext;

    /**
     * Stores every view into its static field in one call, replacing whatever an earlier instance
     * stored. Argument order must match the parameter list exactly: most parameters share the
     * TextView type, so a swap compiles without error and wires the wrong view to the wrong
     * getter.
     */
    public ButtonModel(Context mContext, TextView btnAddNISHH, TextView btnAddVS, Button btnRecord, TextView btnSettingVS, TextView btnViewBP, TextView btnViewLab, TextView btnViewNISHH, TextView btnViewVS, ImageView imgBrain, ImageView imgConvoy, ImageView imgRadio, ImageView imgSecurity, ImageView imgSharp, TextView tvBP, TextView tvLAB, TextView tvNIHSS, TextView tvTEAMS, TextView tvVS, TextView txtNishhNumber, TextView txtShowPressure) {
        this.mContext = mContext;
        this.btnAddNISHH = btnAddNISHH;
        this.btnAddVS = btnAddVS;
        this.btnRecord = btnRecord;
        this.btnSettingVS = btnSettingVS;
        this.btnViewBP = btnViewBP;
        this.btnViewLab = btnViewLab;
        this.btnViewNISHH = btnViewNISHH;
        this.btnViewVS = btnViewVS;
        this.imgBrain = imgBrain;
        this.imgConvoy = imgConvoy;
        this.imgRadio = imgRadio;
        this.imgSecurity = imgSecurity;
        this.imgSharp = imgSharp;
        this.tvBP = tvBP;
        this.tvLAB = tvLAB;
        this.tvNIHSS = tvNIHSS;
        this.tvTEAMS = tvTEAMS;
        this.tvVS = tvVS;
        this.txtNishhNumber = txtNishhNumber;
        this.txtShowPressure = txtShowPressure;
    }

    /**
     * Like every getter below, this is static and returns null until a ButtonModel has been
     * constructed.
     */
    public static ImageView getImgBrain() {
        return imgBrain;
    }

    public static ImageView getImgConvoy() {
        return imgConvoy;
    }

    public static ImageView getImgRadio() {
        return imgRadio;
    }

    public static ImageView getImgSecurity() {
        return imgSecurity;
    }

    public static ImageView getImgSharp() {
        return imgSharp;
    }

    public static TextView getBtnAddNISHH() {
        return btnAddNISHH;
    }

    public static TextView getBtnAddVS() {
        return btnAddVS;
    }

    /**
     * The only getter typed as Button rather than TextView or ImageView.
     */
    public static Button getBtnRecord() {
        return btnRecord;
    }

    public static TextView getBtnSettingVS() {
        return btnSettingVS;
    }

    public static TextView getBtnViewBP() {
        return btnViewBP;
    }

    public static TextView getBtnViewLab() {
        return btnViewLab;
    }

    public static TextView getBtnViewNISHH() {
        return btnViewNISHH;
    }

    public static TextView getBtnViewVS() {
        return btnViewVS;
    }

    public static TextView getTvBP() {
        return tvBP;
    }

    public static TextView getTvLAB() {
        return tvLAB;
    }

    public static TextView getTvNIHSS() {
        return tvNIHSS;
    }

    public static TextView getTvTEAMS() {
        return tvTEAMS;
    }

    public static TextView getTvVS() {
        return tvVS;
    }

    public static TextView getTxtNishhNumber() {
        return txtNishhNumber;
    }

    public static TextView getTxtShowPressure() {
        return txtShowPressure;
    }
}
