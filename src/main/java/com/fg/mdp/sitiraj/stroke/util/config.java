/*
 * Holds shared constants: the role codes that authen maps screens to and sends with SAP number
 * checks, plus numeric thresholds for SBP, DBP, weight and differences.
 */
package com.fg.mdp.sitiraj.stroke.util;

public class config {
    /**
     * These are the role codes that the authen mapping methods return and pass to
     * Connections.checkSapNo; X001, the fallback there, is not among them.
     */
    public static final String AuthorityTypeERNurse = "N001";
    public static final String AuthorityTypeStrokeUnitNurse = "N002";
    public static final String AuthorityTypeERDoctor = "D001";
    public static final String AuthorityTypeNeurologist = "D002";
    public static final String AuthorityTypeInterventionist = "D003";
    public static final String AuthorityTypeAnesthesiologist = "D004";

    public static final double SBPOver185 = 185;
    public static final double SBPOver200 = 200;

    public static final double DBPOver110 = 110;
    public static final double DBPOver130 = 130;

    public static final double weightOver100 = 100;
    public static final double weightOver150 = 150;
    public static final double weightOver200 = 200;

    public static final double diff8 = 8;
    public static final double  diff3 = 3;
    public static final double  diff4dot5 = 4.3;
}
