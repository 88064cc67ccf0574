/*
 * Four shared static Boolean view flags, each starting false, that any code can read or set.
 */
package com.fg.mdp.sitiraj.stroke.util;

public class configShowView {
    public static Boolean isViewNIHSS = false;
    public static Boolean isViewLAB = false;
    public static Boolean isViewVS = false;
    public static Boolean isViewBP = false;

}
